package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change in the profile form (ProfileEditContent) written into its state: kind 14 the name, 15
 * the kids switch, 11 the remove-PIN switch, 12 the PIN, of which only digits are kept (the field
 * asks for 4 digits).
 */
public final class FormStateSetter implements Function1 {
    public final byte kind;
    public final MutableState state;

    public FormStateSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 12) {
            StringBuilder digits = new StringBuilder();
            for (char ch : ((String) value).toCharArray()) {
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            this.state.setValue(digits.toString());
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
