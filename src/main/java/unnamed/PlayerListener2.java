/*
 * A callback interface with eight methods. Four take no arguments, and the other four take Compose
 * text-field values, IME options, offset mappings, layout results, rectangles or Function1
 * callbacks.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public interface PlayerListener2 {
    void onBuffering();

    void onCompleted();

    void onError(TextFieldValue message, ImeOptions source, Function1 runner, Function1 context);

    void onPrepared();

    void onSeekChanged(Rect position);

    void onStopped();

    void onStreamSelected(TextFieldValue message, OffsetMapping mapper, TextLayoutResult layout, Function1 binding, Rect start, Rect end);

    void onTrackChanged(TextFieldValue previous, TextFieldValue current);
}
