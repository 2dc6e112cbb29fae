package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.customize.RenameRules;

/**
 * The bulk-rename dialog's Apply: the dialog's rules are checked as RenameRules.check does (the
 * rules that apply, or the string resource of the error); an error is shown through $message (the
 * dialog's message line, a MutableState the dialog reads as a State) and nothing applies; else the message is cleared and the callbacks get
 * the rules that apply with the current trim-spaces and ignore-case options. The states are read
 * when the button is pressed. The kind byte (3 at its one caller) only tells instances apart.
 */
public final class ApplyRulesAction implements Function0 {
    public final BulkRenameCallbacks callbacks;
    public final MutableState rules;
    public final MutableState message;
    public final MutableState trimSpaces;
    public final MutableState ignoreCase;
    public final byte kind;

    public ApplyRulesAction(BulkRenameCallbacks callbacks, MutableState rules, State message, MutableState trimSpaces, MutableState ignoreCase, byte kind) {
        this.callbacks = callbacks;
        this.rules = rules;
        this.message = (MutableState) message;
        this.trimSpaces = trimSpaces;
        this.ignoreCase = ignoreCase;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        Pair checked = RenameRules.check((List<RenameRule>) rules.getValue());
        Integer error = (Integer) checked.getSecond();
        message.setValue(error);
        if (error == null) {
            callbacks.apply((List<RenameRule>) checked.getFirst(), (Boolean) trimSpaces.getValue(), (Boolean) ignoreCase.getValue());
        }
        return Unit.INSTANCE;
    }
}
