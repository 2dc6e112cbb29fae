/*
 * Value object for a MatchResult that carries only a channel name. Equality and hashCode use that
 * name alone, so two instances with the same name are interchangeable. toString prints
 * NoMatch(channelName=...). The constructor's getClass call throws a NullPointerException on a
 * null name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoMatchResult implements MatchResult {
    public final String channelName;

    public NoMatchResult(String str) {
        str.getClass();
        this.channelName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoMatchResult)) {
            return false;
        }
        NoMatchResult noMatchResult = (NoMatchResult) obj;
        if (!Intrinsics.areEqual(this.channelName, noMatchResult.channelName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channelName.hashCode();
    }

    @Override
    public final String toString() {
        return "NoMatch(channelName=" + this.channelName + ")";
    }
}
