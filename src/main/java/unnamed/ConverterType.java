/*
 * One function class whose conversion is chosen by typeId, shared as constants for ids 0 to 8 plus
 * a typeId 9 instance built by the second constructor. Ids 2 and 3 convert between a long holding
 * two float bit patterns and a DoubleVector. Ids 0, 1 and 7 return their input; the rest return a
 * fixed value whatever the input.
 */
package unnamed;

public final class ConverterType extends SuspendLambda2 implements Action {
    public static final ConverterType BOOLEAN_CONVERTER = new ConverterType(1, (byte) 0);
    public static final ConverterType IDENTITY_CONVERTER = new ConverterType(1, (byte) 1);
    public static final ConverterType VECTOR2_CONVERTER = new ConverterType(1, (byte) 2);
    public static final ConverterType VECTOR2_LONG_CONVERTER = new ConverterType(1, (byte) 3);
    public static final ConverterType INT_VECTOR_CONVERTER = new ConverterType(1, (byte) 4);
    public static final ConverterType ZERO_INT_CONVERTER = new ConverterType(1, (byte) 5);
    public static final ConverterType ZERO_INT_OFFSET_CONVERTER = new ConverterType(1, (byte) 6);
    public static final ConverterType OBJECT_CONVERTER = new ConverterType(1, (byte) 7);
    public static final ConverterType VISIBILITY_CONVERTER = new ConverterType(1, (byte) 8);
    public final byte typeId;

    /**
     * arity is passed on to SuspendLambda2; typeId selects the branch in invoke.
     */
    public ConverterType(int arity, byte typeId) {
        super(arity);
        this.typeId = typeId;
    }

    /**
     * Neither argument is stored; every instance built here takes the default branch of invoke.
     */
    public ConverterType(NavigationAction navigationAction, ThemeConfig themeConfig) {
        super(1);
        this.typeId = (byte) 9;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.typeId) {
            case 0:
                // Unboxing makes a null or non-Boolean argument fail here; the same Boolean is
                // returned.
                Boolean bool = (Boolean) value;
                bool.booleanValue();
                return bool;
            case 1:
                return value;
            case 2:
                // The high 32 bits hold the first float's raw bits and the low 32 bits the
                // second's. Example: 0x3F800000_40000000 unpacks to (1.0, 2.0).
                long packed = ((PackedFloatPair) value).packedValue;
                float first = Float.intBitsToFloat((int) (packed >> 32));
                float second = Float.intBitsToFloat((int) (packed & 4294967295L));
                return new DoubleVector(first, second);
            case 3:
                DoubleVector doubleVector = (DoubleVector) value;
                float x = doubleVector.x;
                float y = doubleVector.y;
                // Inverse of case 2; masking y's bits to 32 stops sign extension from overwriting
                // x in the high half.
                long floatToRawIntBits = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                return new PackedFloatPair(floatToRawIntBits);
            case 4:
                KeyPair2 segment = (KeyPair2) value;
                // The segment is ignored; every call yields Objects2.createSpec(7, null).
                return Objects2.createSpec(7, null);
            case 5:
                ((Number) value).intValue();
                return 0;
            case 6:
                ((Number) value).intValue();
                return 0;
            case 7:
                // Returns the same pair unchanged.
                PackedIntPair pair = (PackedIntPair) value;
                long packedPair = pair.packedValue;
                return pair;
            case 8:
                KeyPair2 visibilitySegment = (KeyPair2) value;
                return ComposeStateHelper.visibilityValue;
            default:
                KeyPair2 keyPair2 = (KeyPair2) value;
                NavTransitionPhase preEnter = NavTransitionPhase.PreEnter;
                NavTransitionPhase visible = NavTransitionPhase.Visible;
                boolean matches = keyPair2.matches(preEnter, visible);
                // Both outcomes of the phase check return ComposeStateHelper.transitionValue.
                return (matches || !keyPair2.matches(visible, NavTransitionPhase.PostExit)) ? ComposeStateHelper.transitionValue : ComposeStateHelper.transitionValue;
        }
    }
}
