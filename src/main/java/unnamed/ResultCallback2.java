package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

/**
 * Receives a result.
 */
public interface ResultCallback2 {

    /**
     * Single callback that receives each delivered EditingBuffer.
     */
    void onResult(EditingBuffer result);
}
