/*
 * Two-argument function object that casts its first argument to r52. It then calls one of nine
 * screen functions, chosen by kind, with ContextChecks.keyOf(1), that r52 and the stored name. It
 * always returns id7.a.
 */
package unnamed;

import tv.own.owntv.features.more.MoreScreens;

/**
 * Composable lambda that renders one of several screens for the given name.
 */
public final class RouteAction implements x42 {
    /**
     * 0 calls showRoute, 1 hideRoute, 2 dispatch, 3 openSettings, 4 openAbout, 5 openHelp, 6
     * openLicense, 7 openFlow, and any other value closeFlow.
     */
    public final byte kind;
    public final String name;

    public RouteAction(String str, int i, byte kind2) {
        this.kind = kind2;
        this.name = str;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte b = this.kind;
        id7 value = id7.a;
        String key = this.name;
        r52 navHandlers = (r52) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                RouteScreens.showRoute(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 1:
                RouteScreens.hideRoute(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 2:
                DispatchScreens.dispatch(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 3:
                MoreScreens.openSettings(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 4:
                MoreScreens.openAbout(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 5:
                MoreScreens.openHelp(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 6:
                MoreScreens.openLicense(ContextChecks.keyOf(1), navHandlers, key);
                break;
            case 7:
                FlowScreens.openFlow(ContextChecks.keyOf(1), navHandlers, key);
                break;
            default:
                FlowScreens.closeFlow(ContextChecks.keyOf(1), navHandlers, key);
                break;
        }
        return value;
    }
}
