/*
 * One class that fills several unrelated roles, chosen by the kind byte each constructor sets,
 * with payload holding the object that role works on. Kind 1 wraps a SupportDatabase and opens
 * connections to it; kind 7 wraps ScopeDefaults and forwards the curve methods; kind 4 holds a
 * thread pool, kind 8 a weak reference and kind 0 a float animation. Query binding and getKey read
 * payload as a BoundQuery, and toString prints it as text for kind 3. Methods cast payload to the
 * type their role needs without checking kind.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DriverHandle implements SqlDriver, SqlSchema, CurveSource, RowSource {
    public final byte kind;
    /**
     * Its type depends on kind; the no-argument constructor leaves it null.
     */
    public Object payload;

    public DriverHandle(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    public DriverHandle() {
        this.kind = (byte) 5;
    }

    /**
     * The target is held only weakly, so this handle does not stop it from being garbage
     * collected.
     */
    public DriverHandle(LifecycleTarget target) {
        this.kind = (byte) 8;
        this.payload = new WeakReference<>(target);
    }

    public DriverHandle(SpringParams springParams) {
        this.kind = (byte) 0;
        this.payload = new FloatSpecAnimation(SpecDefaults.DEFAULT, springParams);
    }

    public DriverHandle(SupportDatabase supportDatabase) {
        this.kind = (byte) 1;
        supportDatabase.getClass();
        this.payload = supportDatabase;
    }

    public DriverHandle(WorkerThreadFactory threadFactory) {
        this.kind = (byte) 4;
        // Zero core threads, no thread limit, a 60-second idle timeout and a SynchronousQueue:
        // each task goes straight to an idle thread or a new one, and threads left idle for a
        // minute end.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

    public DriverHandle(float f, float f2, AnimVector animVector) {
        this.kind = (byte) 7;
        int level = AnimationConfig.level;
        // The shared default spring is reused only when no vector is given and the floats are
        // exactly 1.0 and 1500.0; for example (1.0, 1500.0, null) gets the preset, while (1.0,
        // 1000.0, null) builds a new BitPacker.
        CurveSource curve = (animVector == null && f == 1.0f && f2 == 1500.0f) ? SpringPresets.DEFAULT_SPRING : animVector != null ? new BitPacker(f, f2, animVector) : new BitPacker(f, f2);
        this.payload = new ScopeDefaults(curve);
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public SqlConnection open(String name) {
        name.getClass();
        SupportDatabase supportDatabase = (SupportDatabase) this.payload;
        String databaseName = supportDatabase.getDatabaseName();
        if (databaseName == null) {
            // With no configured name the database lives in memory, so only the ':memory:' name is
            // accepted.
            if (!name.equals(":memory:")) {
                Logger2.fail(StringBuilders.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name) && !StringUtils.afterLast(databaseName, '/', databaseName).equals(StringUtils.afterLast(name, '/', name))) {
            Assertions.failWithFourValues("This driver is configured to open a database named '", supportDatabase.getDatabaseName(), "' but '", name, "' was requested.");
            return null;
        }
        return new SupportSqlConnection(supportDatabase.getOpenHelper());
    }

    @Override
    public AnimVector valueAt(long keyframeIndex, AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((ScopeDefaults) this.payload).valueAt(keyframeIndex, animVector, animVector2, animVector3);
    }

    @Override
    public String getKey() {
        return ((BoundQuery) this.payload).sql;
    }

    @Override
    public AnimVector velocityAt(long keyframeIndex, AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((ScopeDefaults) this.payload).velocityAt(keyframeIndex, animVector, animVector2, animVector3);
    }

    @Override
    public AnimVector endVelocity(AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((ScopeDefaults) this.payload).endVelocity(animVector, animVector2, animVector3);
    }

    @Override
    public void attach(Releasable releasable) {
        BoundQuery query = (BoundQuery) this.payload;
        int length = query.bindingTypes.length;
        // Starts at 1, so slot 0 of the binding arrays is never read; the type code at each index
        // picks the array that holds its value, and codes other than 1 to 5 bind nothing.
        for (int i = 1; i < length; i++) {
            int i2 = query.bindingTypes[i];
            if (i2 == 1) {
                releasable.bindLong(query.longBindings[i], i);
            } else if (i2 == 2) {
                releasable.bindDouble(i, query.doubleBindings[i]);
            } else if (i2 == 3) {
                String str = query.stringBindings[i];
                str.getClass();
                releasable.bindString(i, str);
            } else if (i2 == 4) {
                byte[] bArr = query.blobBindings[i];
                bArr.getClass();
                releasable.bindBlob(i, bArr);
            } else if (i2 == 5) {
                releasable.bindNull(i);
            }
        }
    }

    @Override
    public FloatAnimation get(int index) {
        return (FloatAnimation) this.payload;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long duration(AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((ScopeDefaults) this.payload).duration(animVector, animVector2, animVector3);
    }

    @Override
    public String toString() {
        if (this.kind != 3) {
            return super.toString();
        }
        return "<" + (String) this.payload + ">";
    }
}
