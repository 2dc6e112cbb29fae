/*
 * Captures every argument of one ComposableContent.render call so that l can repeat that call
 * later with whatever composer it is handed, passing the stored values back in the same order they
 * are declared in render's parameter list.
 */
package unnamed;

public final class CallbackInvoker implements x42 {
    public final String attributes;
    public final int position;
    /**
     * Narrowed from the int constructor argument, so only the low 16 bits survive, e.g. 0x10001 is
     * stored as 1.
     */
    public final short flags;
    public final j42 callback;
    public final h42 render;
    public final String padding;
    public final String a_left;
    public final String a_right;
    public final String a_top;
    public final h42 enabledIf;
    public final boolean combat;

    public CallbackInvoker(String a_top, String a_right, j42 callback, h42 render, String padding, String a_left, String attributes, h42 enabledIf, boolean combat, int position, int flags) {
        this.a_top = a_top;
        this.a_right = a_right;
        this.callback = callback;
        this.render = render;
        this.padding = padding;
        this.a_left = a_left;
        this.attributes = attributes;
        this.enabledIf = enabledIf;
        this.combat = combat;
        this.position = position;
        this.flags = (short) flags;
    }

    // Re-invokes the composable with the captured arguments
    @Override
    public final Object l(Object composer, Object unused2) {
        r52 currentComposer = (r52) composer;
        // Forces the lowest bit of position on before vq2.j0 transforms it, e.g. position 4 is
        // passed as 5.
        int changedFlags = vq2.j0(position | 1);
        ComposableContent.render(this.a_top,
                this.a_right,
                this.callback,
                this.render,
                this.padding,
                this.a_left,
                this.attributes,
                this.enabledIf,
                this.combat,
                currentComposer,
                changedFlags,
                this.flags);
        // Always returns id7.a, whatever render did.
        return id7.a;
    }
}
