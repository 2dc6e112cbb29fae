/*
 * Menu entry made of a key kept by ValueHolder6, a label, an int icon id and a Function1 action.
 * toString shows the key, the quoted label and the icon, but never the action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContextMenuItem extends ValueHolder6 {
    public final String label;
    public final int leadingIcon;
    public final Function1 action;

    public ContextMenuItem(Object key, String label, int leadingIcon, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        // Prints the inherited value field under the name key.
        sb.append(this.value);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(")");
        return sb.toString();
    }

}
