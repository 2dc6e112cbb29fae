package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MeasureResult under its shrunk name and members (a width, b height, c alignment
 * lines, f rulers, d placeChildren), for the copies that implement and call those: an instance
 * is a real MeasureResult.
 */
public interface cm3 extends MeasureResult {
    int a();

    int b();

    Map c();

    void d();

    default Function1 f() {
        return null;
    }

    @Override
    default int getWidth() {
        return a();
    }

    @Override
    default int getHeight() {
        return b();
    }

    @Override
    default Map getAlignmentLines() {
        return c();
    }

    @Override
    default Function1 getRulers() {
        return f();
    }

    @Override
    default void placeChildren() {
        d();
    }
}
