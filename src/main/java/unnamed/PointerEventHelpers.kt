package unnamed

import android.os.Build
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFirstOrNull

/**
 * Members of PointerEvent that Compose 1.7.6 keeps internal, exposed for the gesture code.
 * classification is the MotionEvent's classification (2 = MotionEvent.CLASSIFICATION_DEEP_PRESS),
 * or 0 (none) when there is no MotionEvent or the platform is older than API 29.
 */
val PointerEvent.classification: Int
    get() {
        if (Build.VERSION.SDK_INT < 29) return 0
        val motionEvent = PointerEvent::class.java.getMethod("getMotionEvent\$ui_release").invoke(this) as MotionEvent?
        return motionEvent?.classification ?: 0
    }

/** True when the pointer [pointerId] is absent from this event or no longer pressed. */
fun PointerEvent.isPointerUp(pointerId: PointerId): Boolean =
    changes.fastFirstOrNull { it.id == pointerId }?.pressed != true
