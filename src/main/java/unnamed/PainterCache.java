package unnamed;

public abstract class PainterCache {
    public static final zd5 DEFAULT = new zd5(fh.a, StateEqualityPolicy.CENTER);

    /**
     * With the default arguments, the shared DEFAULT is returned and nothing is remembered. Both
     * branches end with composer.p(false).
     */
    public static final zd5 remember(bh horizontal, Alignment2 verticalAlignment, r52 composer, int i) {
        if (horizontal.equals(fh.a) && Objects2.equal(verticalAlignment, StateEqualityPolicy.CENTER)) {
            composer.a0(-1073830487);
            composer.p(false);
            return DEFAULT;
        }

        composer.a0(-1073779616);

        // Non-zero when either argument differs from the remembered call.
        int changed = ((i & 14 ^ 6) > 4 && composer.f(horizontal) || (i & 6) == 4 ? 1 : 0)
                | (((i & 112 ^ 48) <= 32 || !composer.f(verticalAlignment)) && (i & 48) != 32 ? 0 : 1);

        Object objRememberedValue = composer.O();

        // A new zd5 is built and stored when either argument changed or no value has been
        // remembered yet.
        if (changed != 0 || objRememberedValue == ComposerUtils.EMPTY) {
            objRememberedValue = new zd5(horizontal, verticalAlignment);
            composer.j0(objRememberedValue);
        }
        zd5 policy = (zd5) objRememberedValue;
        composer.p(false);
        return policy;
    }
}
