/*
 * Turns a single MutableState into one-argument callbacks whose behaviour is picked by a byte
 * variant fixed at construction. invoke casts its argument to the type that variant expects, so a
 * wrong type raises ClassCastException. Depending on the variant, it stores the value, stores
 * something computed from it, or uses the state to configure focus properties. Several variants
 * share identical bodies, for example storing booleans as given, mirroring a focus state through
 * isFocused or hasFocus, filtering strings, or building SplitWeights from an integer. Every branch
 * returns Unit except variant 16, which returns a float, and any byte outside 0 to 28 falls into
 * the default string store.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusState;
import tv.own.owntv.player.HudDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater3 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other byte,
     * negatives included, takes the default.
     */
    public final byte variant;
    /**
     * The one state each variant reads or writes. What it must hold depends on the variant: a
     * Boolean for 1, 2, 17 and 18, SplitWeights for 5 to 7, and a Function1 for 16.
     */
    public final MutableState state;

    public StateUpdater3(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Builds the variant 26 updater, which stores the given string after a null check.
     */
    public static StateUpdater3 textSetter(MutableState state) {
        return new StateUpdater3(state, (byte) 26);
    }

    // Each variant updates the held state from the given value in its own way
    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                {
                    // The result of booleanValue() is discarded; the call only makes a null
                    // argument fail before the store. getClass() and intValue() serve the same
                    // purpose in later cases.
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 1:
                {
                    // Copies the stored Boolean into canFocus. The state must already hold a
                    // non-null Boolean, or unboxing fails.
                    FocusProperties options = (FocusProperties) value;
                    options.getClass();
                    options.setCanFocus((Boolean) state.getValue());
                    return unit;
                }
            case 2:
                {
                    // Only ever clears the flag: it becomes false when it was true and the element
                    // is no longer focused, and gaining focus leaves it unchanged.
                    FocusState status = (FocusState) value;
                    status.getClass();
                    if ((Boolean) state.getValue() && !status.isFocused()) {
                        state.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    // The two weights add up to 100: an input of 30 gives SplitWeights(30, 70, 0).
                    int intValue = (Integer) value;
                    state.setValue(new SplitWeights(intValue, 100 - intValue, 0));
                    return unit;
                }
            case 4:
                {
                    // The mirror of variant 3: an input of 30 gives SplitWeights(70, 30, 0).
                    int intValue = (Integer) value;
                    state.setValue(new SplitWeights(100 - intValue, intValue, 0));
                    return unit;
                }
            case 5:
                {
                    int intValue = (Integer) value;
                    state.setValue(SplitWeights.copy((SplitWeights) state.getValue(), intValue, 0, 0, 6));
                    return unit;
                }
            case 6:
                {
                    int intValue = (Integer) value;
                    state.setValue(SplitWeights.copy((SplitWeights) state.getValue(), 0, intValue, 0, 5));
                    return unit;
                }
            case 7:
                {
                    int intValue = (Integer) value;
                    // Caps the current second weight at 90 when the input is 0 and at 80
                    // otherwise. For example, a second weight of 95 with input 0 becomes 90, with
                    // input 2 becomes 80, and a second weight of 50 stays 50.
                    SplitWeights current = (SplitWeights) state.getValue();
                    int second = ((SplitWeights) state.getValue()).second;
                    int limit;
                    if (intValue == 0) {
                        limit = 90;
                    } else {
                        limit = 80;
                    }
                    state.setValue(SplitWeights.copy(current, 0, second > limit ? limit : second, intValue, 1));
                    return unit;
                }
            case 8:
                {
                    Integer integer = (Integer) value;
                    integer.intValue();
                    state.setValue(integer);
                    return unit;
                }
            case 9:
                // Unlike most cases there is no null check, so a null argument is stored as null.
                state.setValue((PanelMode) value);
                return unit;
            case 10:
                {
                    HudDialog dialog = (HudDialog) value;
                    dialog.getClass();
                    state.setValue(dialog);
                    return unit;
                }
            case 11:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 12:
                {
                    // Accepts only strings of at most six characters that are all digits; anything
                    // else leaves the state unchanged. Character.isDigit also accepts non-ASCII
                    // digits, and an empty string passes the loop and is stored.
                    String text = (String) value;
                    text.getClass();
                    if (text.length() <= 6) {
                        for (; index < text.length(); index++) {
                            if (!Character.isDigit(text.charAt(index))) {
                                return unit;
                            }
                        }
                        state.setValue(text);
                        return unit;
                    }
                    return unit;
                }
            case 13:
                {
                    String text = (String) value;
                    text.getClass();
                    if (text.length() <= 6) {
                        for (; index < text.length(); index++) {
                            if (!Character.isDigit(text.charAt(index))) {
                                return unit;
                            }
                        }
                        state.setValue(text);
                        return unit;
                    }
                    return unit;
                }
            case 14:
                {
                    String text = (String) value;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 15:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 16:
                {
                    // Applies the function held in the state to the argument and returns its float
                    // result instead of Unit, so the function must return a Number.
                    Float number = (Float) value;
                    number.getClass();
                    return ((Number) ((Function1) state.getValue()).invoke(number)).floatValue();
                }
            case 17:
                {
                    FocusProperties options = (FocusProperties) value;
                    options.getClass();
                    options.setCanFocus((Boolean) state.getValue());
                    return unit;
                }
            case 18:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    if ((Boolean) state.getValue() && !status.isFocused()) {
                        state.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 19:
                {
                    // hasFocus is true when this element or any child inside it is focused; the
                    // variants using isFocused track only the element itself.
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.getHasFocus());
                    return unit;
                }
            case 20:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.getHasFocus());
                    return unit;
                }
            case 21:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.getHasFocus());
                    return unit;
                }
            case 22:
                {
                    String text = (String) value;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 23:
                {
                    String text = (String) value;
                    text.getClass();
                    // Keeps only digit characters and then at most the first four. For example,
                    // 12-34-56 becomes 123456 and then 1234, while shorter results are kept whole.
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    state.setValue(kotlin.text.StringsKt.take(builder.toString(), 4));
                    return unit;
                }
            case 24:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.isFocused());
                    return unit;
                }
            case 25:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.isFocused());
                    return unit;
                }
            case 26:
                {
                    String text = (String) value;
                    // The first commit read ShellComponents.DEFAULT here only to initialise that holder, which is not in the tree.
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 27:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.isFocused());
                    return unit;
                }
            case 28:
                {
                    FocusState status = (FocusState) value;
                    status.getClass();
                    state.setValue(status.getHasFocus());
                    return unit;
                }
            default:
                {
                    // Any variant without its own case stores the argument as a String after a
                    // null check.
                    String text = (String) value;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
        }
    }
}
