package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ChildGroup {
    public final rb6 children = new rb6();

    /**
     * Bit 8 of defaultsMask means extraContent was left out, so null is used instead; no other
     * mask bit is read here.
     */
    public static void addChild$default(ChildGroup childGroup, Function2 content, ag0 extraContent, Function0 callback, int defaultsMask) {
        ag0 resolvedExtraContent = (defaultsMask & 8) != 0 ? null : extraContent;
        rb6 childList = childGroup.children;
        childList.add(new ag0(-1789283891, true, new tm0(content, childGroup, resolvedExtraContent, callback)));
    }

    public final void renderChildren(sm0 contextMenuColors, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Bits 4 or 2 reflect composer.changed on contextMenuColors and bits 32 or 16 reflect it on
        // this; each child gets only bits 14.
        int dirty = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            rb6 childList = this.children;
            int size = childList.size();
            for (int index = 0; index < size; index++) {
                ((Function3) childList.get(index)).k(contextMenuColors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new p8(this, contextMenuColors, changed, (byte) 7));
        }
    }
}
