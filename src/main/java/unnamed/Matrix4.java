/*
 * Helpers for 4x4 float matrices stored as 16-element arrays, where index row*4+col holds each
 * entry. Points are treated as row vectors, so row 3 holds the translation and column 3 the
 * perspective terms. The static methods work on raw arrays and do nothing, or return their input
 * unchanged, when given fewer than 16 entries. The Matrix4 wrapper adds value equality and a
 * printable grid.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Matrix4 {
    /**
     * Held by reference, so changes made to the array through the static helpers show up in
     * equals, hashCode and toString.
     */
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * Returns a new array on each call, so callers may change it freely.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    // The point is packed as two float bit patterns: x in the high word, y in the low word.
    public static final long projectPoint(long packed, float[] m) {
        // Too short a matrix leaves the packed point as it was.
        if (m.length < 16) return packed;
        float m03 = m[3], m13 = m[7], m33 = m[15];
        float m00 = m[0], m01 = m[1], m31 = m[13];
        float m10 = m[4], m11 = m[5], m30 = m[12];
        float sx = Float.intBitsToFloat((int) (packed >> 32));
        float sy = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        // z is taken as 0, so row 2 plays no part. For example, after translate(m, 5, 3) on an
        // identity m, the point (2, 1) gets w = 1 and maps to (7, 4).
        float w = 1.0f / ((m13 * sy) + (m03 * sx) + m33);
        // A non-finite reciprocal collapses the result to the origin.
        float w2 = ((Float.floatToRawIntBits(w) & Integer.MAX_VALUE) >= 2139095040) ? 0.0f : w;
        int yFloat = Float.floatToRawIntBits(((m11 * sy) + (m01 * sx) + m31) * w2);
        int xFloat = Float.floatToRawIntBits(((m10 * sy) + (m00 * sx) + m30) * w2);
        // The mask keeps a negative y bit pattern from sign-extending over the x bits in the high
        // word.
        return (((long) xFloat) << 32) | (((long) yFloat) & 4294967295L);
    }

    // Projects the four corners of the rect and stores their bounding box back into it.
    public static final void transformBounds(float[] m, androidx.compose.ui.geometry.MutableRect rect) {
        // A short matrix leaves the rect untouched.
        if (m.length < 16) {
            return;
        }
        float m03 = m[3], m13 = m[7], m33 = m[15];
        float m00 = m[0], m01 = m[1], m31 = m[13];
        float m10 = m[4], m11 = m[5], m30 = m[12];
        float rl = rect.getLeft();
        float rt = rect.getTop();
        float rr = rect.getRight();
        float rb = rect.getBottom();
        // First corner is (left, top); each corner gets its own perspective divide.
        float mbt = (m03 * rl) + (m13 * rt) + m33;
        float inv = 1.0f / mbt;
        boolean nonFinite = (Float.floatToRawIntBits(inv) & Integer.MAX_VALUE) >= 2139095040;
        float f = nonFinite ? 0.0f : inv;
        float lx = ((m00 * rl) + (m10 * rt) + m30) * f;
        float ly = ((m01 * rl) + (m11 * rt) + m31) * f;
        // Second corner is (left, bottom).
        float mbt2 = (m03 * rl) + (m13 * rb) + m33;
        float inv2 = 1.0f / mbt2;
        boolean nonFinite2 = (Float.floatToRawIntBits(inv2) & Integer.MAX_VALUE) >= 2139095040;
        float f2 = nonFinite2 ? 0.0f : inv2;
        float lx2 = ((m00 * rl) + (m10 * rb) + m30) * f2;
        float ly2 = ((m01 * rl) + (m11 * rb) + m31) * f2;
        // Third corner is (right, top).
        float mbt3 = (m13 * rt) + (m03 * rr) + m33;
        float inv3 = 1.0f / mbt3;
        boolean nonFinite3 = (Float.floatToRawIntBits(inv3) & Integer.MAX_VALUE) >= 2139095040;
        float f3 = nonFinite3 ? 0.0f : inv3;
        float lx3 = ((m00 * rr) + (m10 * rt) + m30) * f3;
        float ly3 = ((m11 * rt) + (m01 * rr) + m31) * f3;
        // Fourth corner is (right, bottom).
        float mbt4 = (m03 * rr) + (m13 * rb) + m33;
        float inv4 = 1.0f / mbt4;
        boolean nonFinite4 = (Float.floatToRawIntBits(inv4) & Integer.MAX_VALUE) >= 2139095040;
        float f4 = nonFinite4 ? 0.0f : inv4;
        float lx4 = ((m00 * rr) + (m10 * rb) + m30) * f4;
        float ly4 = ((m01 * rr) + (m11 * rb) + m31) * f4;
        // A corner whose divide was non-finite sits at (0, 0), so it can pull the box out to
        // include the origin.
        rect.setLeft(Math.min(lx, Math.min(lx2, Math.min(lx3, lx4))));
        rect.setTop(Math.min(ly, Math.min(ly2, Math.min(ly3, ly4))));
        rect.setRight(Math.max(lx, Math.max(lx2, Math.max(lx3, lx4))));
        rect.setBottom(Math.max(ly, Math.max(ly2, Math.max(ly3, ly4))));
    }

    /**
     * Overwrites every one of the 16 entries in place; a shorter array is left as it is.
     */
    public static final void setIdentity(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    /**
     * Replaces a with the product a × b, where r[i][j] is the sum over k of a[i][k] × b[k][j].
     * Every input is read into locals before any write, so a and b may be the same array. For
     * example, a translation by (1, 0) times a translation by (2, 0) leaves row 3 as (3, 0, 0, 1).
     */
    public static final void multiplyInto(float[] a, float[] b) {
        if (a.length < 16 || b.length < 16) {
            return;
        }
        float a00 = a[0], a01 = a[1], a02 = a[2], a03 = a[3];
        float a10 = a[4], a11 = a[5], a12 = a[6], a13 = a[7];
        float a20 = a[8], a21 = a[9], a22 = a[10], a23 = a[11];
        float a30 = a[12], a31 = a[13], a32 = a[14], a33 = a[15];
        float b00 = b[0], b01 = b[1], b02 = b[2];
        float b10 = b[4], b11 = b[5], b12 = b[6];
        float b20 = b[8], b21 = b[9], b22 = b[10];
        float b30 = b[12], b31 = b[13], b32 = b[14];
        float b03 = b[3], b13 = b[7], b23 = b[11], b33 = b[15];
        float r00 = (a03 * b30) + ((a02 * b20) + ((a01 * b10) + (a00 * b00)));
        float r01 = (a03 * b31) + ((a02 * b21) + ((a01 * b11) + (a00 * b01)));
        float r02 = (a03 * b32) + ((a02 * b22) + ((a01 * b12) + (a00 * b02)));
        float r03 = (a03 * b33) + ((a02 * b23) + ((a01 * b13) + (a00 * b03)));
        float r10 = (a13 * b30) + ((a12 * b20) + ((a11 * b10) + (a10 * b00)));
        float r11 = (a13 * b31) + ((a12 * b21) + ((a11 * b11) + (a10 * b01)));
        float r12 = (a13 * b32) + ((a12 * b22) + ((a11 * b12) + (a10 * b02)));
        float r13 = (a13 * b33) + ((a12 * b23) + ((a11 * b13) + (a10 * b03)));
        float r20 = (a23 * b30) + ((a22 * b20) + ((a21 * b10) + (a20 * b00)));
        float r21 = (a23 * b31) + ((a22 * b21) + ((a21 * b11) + (a20 * b01)));
        float r22 = (a23 * b32) + ((a22 * b22) + ((a21 * b12) + (a20 * b02)));
        float r23 = (a23 * b33) + ((a22 * b23) + ((a21 * b13) + (a20 * b03)));
        float r30 = (a33 * b30) + ((a32 * b20) + ((a31 * b10) + (a30 * b00)));
        float r31 = (a33 * b31) + ((a32 * b21) + ((a31 * b11) + (a30 * b01)));
        float r32 = (a33 * b32) + ((a32 * b22) + ((a31 * b12) + (a30 * b02)));
        float r33 = (a33 * b33) + ((a32 * b23) + ((a31 * b13) + (a30 * b03)));

        a[0] = r00;
        a[1] = r01;
        a[2] = r02;
        a[3] = r03;
        a[4] = r10;
        a[5] = r11;
        a[6] = r12;
        a[7] = r13;
        a[8] = r20;
        a[9] = r21;
        a[10] = r22;
        a[11] = r23;
        a[12] = r30;
        a[13] = r31;
        a[14] = r32;
        a[15] = r33;
    }

    /**
     * Pre-multiplies m by a translation, so the shift happens in m's own space before m's
     * transform. Only row 3 changes: it becomes x times row 0, plus y times row 1, plus row 3.
     */
    public static final void translate(float[] m, float x, float y) {
        float newM12, newM13, newM14, newM15;
        if (m.length < 16) {
            return;
        }
        float m0 = m[0], m1 = m[1], m2 = m[2], m3 = m[3];
        float m4 = m[4], m5 = m[5], m6 = m[6], m7 = m[7];
        float m8 = m[8], m9 = m[9], m10 = m[10], m11 = m[11];
        float m12 = m[12], m13 = m[13], m14 = m[14], m15 = m[15];
        // Row 2 is scaled by z = 0; under IEEE arithmetic an infinite entry there still turns into
        // NaN.
        newM12 = ((m8 * 0.0f) + ((m4 * y) + (m0 * x))) + m12;
        newM13 = ((m9 * 0.0f) + ((m5 * y) + (m1 * x))) + m13;
        newM14 = ((m10 * 0.0f) + ((m6 * y) + (m2 * x))) + m14;
        newM15 = ((m11 * 0.0f) + ((m7 * y) + (m3 * x))) + m15;
        m[12] = newM12;
        m[13] = newM13;
        m[14] = newM14;
        m[15] = newM15;
    }

    /**
     * Arrays.equals compares floats by bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
     * consistent with Arrays.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Matrix4) {
            return Arrays.equals(this.values, ((Matrix4) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Reads all 16 entries, so an array shorter than 16 throws ArrayIndexOutOfBoundsException.
        float m00 = this.values[0];
        float m01 = this.values[1];
        float m02 = this.values[2];
        float m03 = this.values[3];
        float m10 = this.values[4];
        float m11 = this.values[5];
        float m12 = this.values[6];
        float m13 = this.values[7];
        float m20 = this.values[8];
        float CoroutineDispatcher = this.values[9];
        float m22 = this.values[10];
        float m23 = this.values[11];
        float m30 = this.values[12];
        float m31 = this.values[13];
        float m32 = this.values[14];
        float m33 = this.values[15];

        StringBuilder sb = new StringBuilder();
        sb.append("\n            |");
        sb.append(m00); sb.append(" ");
        sb.append(m01); sb.append(" ");
        sb.append(m02); sb.append(" ");
        sb.append(m03);
        sb.append("|\n            |");
        sb.append(m10); sb.append(" ");
        sb.append(m11); sb.append(" ");
        sb.append(m12); sb.append(" ");
        sb.append(m13);
        sb.append("|\n            |");
        sb.append(m20); sb.append(" ");
        sb.append(CoroutineDispatcher); sb.append(" ");
        sb.append(m22); sb.append(" ");
        sb.append(m23);
        sb.append("|\n            |");
        sb.append(m30); sb.append(" ");
        sb.append(m31); sb.append(" ");
        sb.append(m32); sb.append(" ");
        sb.append(m33);
        sb.append("|\n        ");

        String str = sb.toString();
        // trimMargin drops the blank first and last lines and everything up to each leading bar.
        // What is left is four rows of four space-separated values, each ending with its closing
        // bar.
        return kotlin.text.StringsKt.trimMargin(str, "|");
    }
}
