package unnamed;

/**
 * The kotlin.Result helpers the app's Java code calls by their stdlib facade name; each hands on
 * to kotlin.ResultKt.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a raw Result value holds when it is a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failed-Result value holding exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Compose's collectAsState of a StateFlow (its value first), as the recording settings call it;
     * the state Compose returns (produceState's) is a MutableState, the type they keep it as.
     */
    public static androidx.compose.runtime.MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Compose foundation's Spacer(modifier), composer first. */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The same Spacer under the name the font settings dialog calls it by (SettingsComponents5). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacer(composer, modifier);
    }
}
