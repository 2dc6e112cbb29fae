package tv.own.owntv.features.more;

import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * Every kind sets $activePage to MorePage.ROOT. The byte only tells instances apart.
 */
public final class MoreRootReset implements h42 {
    public final byte $kind;
    public final x14 $activePage;

    public MoreRootReset(x14 activePage, byte kind) {
        $kind = kind;
        $activePage = activePage;
    }

    @Override
    public final Object a() {
        byte kind = this.$kind;
        id7 unit = id7.a;
        x14 activePage = this.$activePage;
        switch (kind) {
            case 0:
                activePage.setValue(MorePage.ROOT);
                return unit;
            case 1:
                activePage.setValue(MorePage.ROOT);
                return unit;
            case 2:
                activePage.setValue(MorePage.ROOT);
                return unit;
            default:
                activePage.setValue(MorePage.ROOT);
                return unit;
        }
    }
}
