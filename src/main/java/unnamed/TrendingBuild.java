/*
 * DownloadWrapper holding one non-null ActiveBuild. Equality, hashing and toString all delegate to
 * the wrapped build, so two wrappers around equal builds compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingBuild implements DownloadWrapper {
    public final ActiveBuild build;

    public TrendingBuild(ActiveBuild build) {
        // getClass makes a null build fail with NullPointerException at construction, which
        // hashCode relies on.
        build.getClass();
        this.build = build;
    }

    public final ActiveBuild getBuild() {
        return this.build;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingBuild)) {
            return false;
        }
        TrendingBuild trendingBuild = (TrendingBuild) obj;
        return Intrinsics.areEqual(this.build, trendingBuild.build);
    }

    @Override
    public final int hashCode() {
        return this.build.hashCode();
    }

    @Override
    public final String toString() {
        return "Trending(build=" + this.build + ")";
    }
}
