package unnamed;

/**
 * The key goes to ValueHolder6 and toString reads it back as value.
 */
public final class ContextMenuItem extends ValueHolder6 {
    public final String label;
    public final int leadingIcon;
    public final Action action;

    public ContextMenuItem(Object key, String label, int leadingIcon, Action action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.value);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // Gives e.g. TextContextMenuItem(key=k, label="Copy", leadingIcon=3).
        return MiscUtils.appendIntAndString(sb, this.leadingIcon, ")");
    }

}
