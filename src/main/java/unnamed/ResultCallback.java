/*
 * Image callback whose start, success and error hooks do nothing by default.
 */
package unnamed;

import coil3.Image;

public interface ResultCallback {
    default void onStart(Image state) {
    }

    default void onSuccess(Image result) {
    }

    default void onError(Image e) {
    }
}
