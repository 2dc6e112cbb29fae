package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

public abstract class PainterCache {
    public static final zd5 DEFAULT = new zd5(Arrangement.INSTANCE.getStart(), StateEqualityPolicy.CENTER);

    /**
     * With the default arguments, the shared DEFAULT is returned and nothing is remembered. Both
     * branches end with composer.endReplaceGroup().
     */
    public static final zd5 remember(bh horizontal, Alignment2 verticalAlignment, Composer composer, int i) {
        if (horizontal.equals(Arrangement.INSTANCE.getStart()) && kotlin.jvm.internal.Intrinsics.areEqual(verticalAlignment, StateEqualityPolicy.CENTER)) {
            composer.startReplaceGroup(-1073830487);
            composer.endReplaceGroup();
            return DEFAULT;
        }

        composer.startReplaceGroup(-1073779616);

        // Non-zero when either argument differs from the remembered call.
        int changed = ((i & 14 ^ 6) > 4 && composer.changed(horizontal) || (i & 6) == 4 ? 1 : 0)
                | (((i & 112 ^ 48) <= 32 || !composer.changed(verticalAlignment)) && (i & 48) != 32 ? 0 : 1);

        Object objRememberedValue = composer.rememberedValue();

        // A new zd5 is built and stored when either argument changed or no value has been
        // remembered yet.
        if (changed != 0 || objRememberedValue == ComposerUtils.EMPTY) {
            objRememberedValue = new zd5(horizontal, verticalAlignment);
            composer.updateRememberedValue(objRememberedValue);
        }
        zd5 policy = (zd5) objRememberedValue;
        composer.endReplaceGroup();
        return policy;
    }
}
