/*
 * Holds the onMpv flag, an engine preference and a reason string, compared and hashed by all
 * three.
 */
package unnamed;

import tv.own.owntv.core.player.EnginePreference;

public final class Route {
    public final boolean onMpv;
    public final EnginePreference preference;
    public final String reason;

    public Route(boolean onMpv, EnginePreference preference, String reason) {
        this.onMpv = onMpv;
        this.preference = preference;
        this.reason = reason;
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced here and in equals, so it must be non-null.
        return this.reason.hashCode() + ((this.preference.hashCode() + (Boolean.hashCode(this.onMpv) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The reason prints under the label why rather than its field name.
        return "Route(onMpv=" + this.onMpv + ", preference=" + this.preference + ", why=" + this.reason + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        return this.onMpv == route.onMpv && this.preference == route.preference && this.reason.equals(route.reason);
    }
}
