/*
 * Collection of unrelated static helpers for XML attributes, user state, value narrowing, view
 * parents, work-database flows and bit packing. The methods share no state and can be called in
 * any order.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;

public abstract class MiscUtils3 {
    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static byte toByteChecked(long value) {
        // (value >> 8) == 0 accepts only 0 to 255, and the arithmetic shift also rejects
        // negatives. 300 >> 8 is 1 and fails, while 255 passes and casts to the byte -1.
        Checks.require(value, "out of range: %s", (value >> 8) == 0);
        return (byte) value;
    }

    public static final ViewSequence getComposeRoot(View view) {
        ViewParent parent = view.getParent();
        // The sequence is seeded with the view's parent, not the view itself.
        return SequenceUtils.generate(ParentGetter.INSTANCE, parent);
    }

    public static final Delegate observeWorkFlow(WorkDatabase2 workDatabase, Dispatch2 shareInCoroutineContext, String tableName) {
        // Builds a flow over the four listed tables for tableName, and wraps it before checking
        // the context.
        PageResult pageResult = Launcher.createFlow(workDatabase.database, true, new String[]{"WorkTag", "WorkProgress", "workspec", "workname"}, new DispatchFunction3(tableName, workDatabase, (byte) 27));
        Delegate sharedProcess = Bits.wrap(new Handler2(pageResult, (byte) 4));
        // A context that holds a job is rejected, and null is returned.
        if (shareInCoroutineContext.get(Alignment3.jobKey) != null) {
            Logger2.failWith(shareInCoroutineContext, "Flow context cannot contain job in it. Had ");
            return null;
        }
        // The empty context leaves the flow as is; any other context is fused into it.
        if (shareInCoroutineContext.equals(MainDispatcher.empty)) {
            return sharedProcess;
        }
        return sharedProcess instanceof FusibleFlow ? FusibleFlow.fuseDefault((FusibleFlow) sharedProcess, shareInCoroutineContext, 0, null, 6) : new FusableChannelFlow(sharedProcess, shareInCoroutineContext, 0, null, 12);
    }

    public static final long packFloats(float f2, float f3) {
        // x fills the high 32 bits and y the low 32. The mask stops a negative y bit pattern from
        // sign-extending over x; packFloats(1f, 0f) gives 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
    }

    public static final int getAndSetFlag(AtomicInteger atomicInteger, int i) {
        int i2;
        // Returns 0 when any bit of i is already set. Otherwise it sets the bits with
        // compareAndSet, retrying if another thread changed the value meanwhile, and returns the
        // new value: value 0b01 with i 0b10 returns 0b11. With i 0 nothing is set and the current
        // value comes back, which is also 0 when that value is 0.
        do {
            i2 = atomicInteger.get();
            if ((i2 & i) != 0) {
                return 0;
            }
        } while (!atomicInteger.compareAndSet(i2, i2 | i));
        return i2 | i;
    }

    public static BoundsHolder createPlaceholder(int cornerRadiusDp, String profilePicUrl) {
        // All insets are zero; the URL is passed through unchanged.
        return new BoundsHolder(new InsetsValues(0, 0, 0, 0), profilePicUrl);
    }
}
