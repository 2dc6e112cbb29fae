package unnamed;

public abstract class DefaultsHolder3 {
    public static final Painter2 DEFAULT_VALUE =
            new Painter2(
                    fh.c,
                    StateEqualityPolicy.CENTER
            );

    /**
     * Returns a Painter2 for the given alignments, reusing one instance where possible.
     */
    public static final Painter2 rememberDefaults(
            ArrangementStrategy alignment,
            HorizontalBias verticalAlignment,
            r52 $composer,
            int $changed
    ) {
        // The default arguments return the shared constant without reading or writing the
        // composer's remembered slot.
        if (alignment.equals(fh.c) && verticalAlignment.equals(StateEqualityPolicy.CENTER)) {
            // Default arguments share the single cached instance
            $composer.a0(-1446604504);
            $composer.p(false);
            return DEFAULT_VALUE;
        } else {
            $composer.a0(-1446550657);

            // invalid is set when either argument is flagged as changed in $changed, or when the
            // composer reports it changed. The cached value is rebuilt when invalid is set or when
            // the slot is still empty.
            int invalid = ((($changed & 0xE) ^ 6) > 4 && $composer.f(alignment) || ($changed & 6) == 4 ? 1 : 0)
                    | (((($changed & 0x70) ^ 0x30) <= 32 || !$composer.f(verticalAlignment)) && ($changed & 0x30) != 32 ? 0 : 1);
            Object cached = $composer.O();
            if (invalid != 0 || cached == NoValue.EMPTY) {
                cached = new Painter2(
                        alignment,
                        verticalAlignment
                );
                $composer.j0(cached);
            }
            Painter2 defaultValue = (Painter2) cached;
            $composer.p(false);
            return defaultValue;
        }
    }
}
