/*
 * Writes a float for a key into a map owned by target, creating the map on first use. The map
 * keeps keys in map.b, floats in map.c and a state byte in map.d as parallel arrays, and map.a
 * counts the entries in use. The two float reads are passed straight to target.
 */
package unnamed;

import java.util.Arrays;

public final class AnimatedFloatSetter implements q41 {
    public boolean dirty;
    public final xg3 target;
    public long packedA;
    public long packedB;

    public AnimatedFloatSetter(xg3 target) {
        this.target = target;
        this.packedA = 9223372034707292159L;
        this.packedB = 0L;
    }

    public final void putKeyFrame(zh2 key, float f) {
        xg3 target = this.target;
        de5 map = target.B;
        if (map == null) {
            map = new de5();
            target.B = map;
        }
        // A negative result from ph.A0 is treated as a missing key, so the key is appended at
        // position map.a with state 3.
        int index = ph.A0(map.b, key);
        if (index < 0) {
            int size = map.a;
            zh2[] keys = map.b;
            if (size == keys.length) {
                // Storage is full: double all parallel arrays.
                int length = size * 2;
                map.b = Arrays.copyOf(keys, length);
                map.c = Arrays.copyOf(map.c, length);
                map.d = Arrays.copyOf(map.d, length);
            }
            map.b[size] = key;
            map.d[size] = 3;
            map.c[size] = f;
            map.a++;
            return;
        }
        float[] values = map.c;
        // Writing the value already stored changes only the state byte: 2 goes back to 0 and any
        // other state is kept. A different value is overwritten and its state set to 1.
        if (values[index] == f) {
            byte[] states = map.d;
            if (states[index] == 2) {
                states[index] = 0;
            }
            return;
        }
        values[index] = f;
        map.d[index] = 1;
    }

    @Override
    public final float b() {
        return this.target.b();
    }

    @Override
    public final float q() {
        return this.target.q();
    }
}
