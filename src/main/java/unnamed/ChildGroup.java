/*
 * Collects child content entries in a list and renders them. addChild$default wraps each child in
 * an ag0 and appends it. renderChildren calls every child in the order it was added, passing along
 * the same colors and composer.
 */
package unnamed;

public final class ChildGroup {
    public final rb6 children = new rb6();

    public static void addChild$default(ChildGroup childGroup, x42 content, ag0 extraContent, ValueSupplier2 callback, int defaultsMask) {
        // Bit 8 of defaultsMask marks extraContent as omitted, so null is stored in its place.
        ag0 resolvedExtraContent = (defaultsMask & 8) != 0 ? null : extraContent;
        rb6 childList = childGroup.children;
        childList.add(new ag0(-1789283891, true, new tm0(content, childGroup, resolvedExtraContent, callback)));
    }

    public final void renderChildren(sm0 contextMenuColors, r52 composer, int changed) {
        composer.b0(-798501095);
        // dirty merges the caller's changed bits with composer.f checks on the colors (4 if true,
        // 2 if not) and on this group (32 if true, 16 if not).
        int dirty = (composer.f(contextMenuColors) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            rb6 childList = this.children;
            int size = childList.size();
            // Each child gets only bits 1–3 of dirty (mask 14), which are the colors' flags.
            for (int index = 0; index < size; index++) {
                ((y42) childList.get(index)).k(contextMenuColors, composer, dirty & 14);
            }
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new p8(this, contextMenuColors, changed, (byte) 7);
        }
    }
}
