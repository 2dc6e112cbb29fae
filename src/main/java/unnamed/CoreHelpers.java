package unnamed;

/**
 * R8-merged static helpers under the name their callers use; only the members called from
 * compiled code are written. throwOnFailure is kotlin.Result's: a resumed Result.Failure is
 * rethrown, any other value passes.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ComposeText.spacer: a Spacer with modifier. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeText.spacer(composer, modifier);
    }
}
