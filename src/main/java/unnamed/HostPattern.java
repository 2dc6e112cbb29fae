/*
 * Pairs a MatchScope with a name and shares one compiled pattern among all instances.
 */
package unnamed;

public final class HostPattern {
    /**
     * Alternatives cover text starting or ending with a dot, or whose last dot-separated part is
     * decimal digits or 0x hex, e.g. "a." or "x.0x1F".
     */
    public static final PatternWrapper DOMAIN_PATTERN = new PatternWrapper("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");

    public final MatchScope scope;
    public final String name;

    public HostPattern(MatchScope scope, String name) {
        this.name = name;
        this.scope = scope;
    }

    public final MatchScope getScope() {
        return this.scope;
    }

    public final String getName() {
        return this.name;
    }

}
