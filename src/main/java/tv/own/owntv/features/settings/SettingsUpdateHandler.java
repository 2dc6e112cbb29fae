/*
 * Turns a dialog result into a settings change and then closes the dialog. For kinds 0 to 17,
 * invoke converts the chosen String in the way the branch needs: parseBoolean, sm6.A with a
 * per-branch fallback, EnginePreference.valueOf, or no conversion. It hands the resulting update
 * object, with the ScopeHolder2's view-model scope, to dr7.N, or calls the holder directly, and
 * only then resets dialogState. An exception during conversion leaves invoke before that reset.
 */
package tv.own.owntv.features.settings;

import tv.own.owntv.core.player.EnginePreference;

import unnamed.BooleanSettingUpdate;
import unnamed.EnginePreferenceContinuation;
import unnamed.FetchContinuation6;
import unnamed.IntSettingUpdate;
import unnamed.ScopeHolder2;
import unnamed.StepwiseSuspendLambda;
import unnamed.dr7;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.sm6;
import androidx.compose.runtime.MutableState;

/**
 * One callback for many settings dialogs, with kind picking the branch. Kinds 0 to 17 come from
 * the first constructor and expect target to be a ScopeHolder2 and obj to be a String. Kind 18
 * comes from the second constructor and expects two MutableState states and a SubDialog.
 */
public final class SettingsUpdateHandler implements Function1 {

    public final byte kind;

    /**
     * Kinds 0 and 1 reset this to ChNavDialog.NONE and kinds 2 to 17 reset it to Dialog.NONE, so
     * the caller must pass the state that matches the kind.
     */
    public final MutableState dialogState;

    /**
     * Each branch casts this to the type its kind expects.
     */
    public final Object target;

    /**
     * kind must stay within 0 to 17 here. Any other value reaches the default branch, which casts
     * target to MutableState and throws ClassCastException on a ScopeHolder2.
     */
    public SettingsUpdateHandler(ScopeHolder2 scopeHolder2, MutableState dialogState, byte kind) {
        this.kind = kind;
        this.target = scopeHolder2;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                // Boolean.parseBoolean is true only for "true" in any letter case and false for
                // null or anything else. Only that answer passes the StepwiseSuspendLambda on, and
                // the dialog closes either way.
                if (Boolean.parseBoolean((String) obj)) {
                    dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new StepwiseSuspendLambda((byte) 6, null, holder), 3);
                }
                this.dialogState.setValue(ChNavDialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                boolean parseBoolean = Boolean.parseBoolean((String) obj);
                // Unlike kind 0, the parsed boolean itself is sent, so both true and false reach
                // BooleanSettingUpdate.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new BooleanSettingUpdate(holder, parseBoolean, null, (byte) 6), 3);
                this.dialogState.setValue(ChNavDialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                // When sm6.A returns null, 0 is sent instead. The trailing byte given to
                // IntSettingUpdate (15 here) is unrelated to the kind number.
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 15), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 22), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 23), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                // An unparsable value leaves the setting untouched
                if (parsed != null) {
                    dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed.intValue(), null, (byte) 21), 3);
                }
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                // This branch falls back to 1, not 0, when sm6.A returns null.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 1, null, (byte) 24), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 2), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                // The fallback here is 30: if sm6.A yields null for the chosen string,
                // IntSettingUpdate receives 30.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 30, null, (byte) 13), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                // valueOf needs the exact constant name, such as "EXO_FIRST". Any other string
                // throws IllegalArgumentException and null throws NullPointerException, so invoke
                // exits before dialogState is reset and the dialog stays as it was.
                EnginePreference preference = EnginePreference.valueOf((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new EnginePreferenceContinuation(holder, preference, null, (byte) 0), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                EnginePreference preference = EnginePreference.valueOf((String) obj);
                // Same conversion as kind 9. Only the trailing byte given to
                // EnginePreferenceContinuation differs, 1 instead of 0.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new EnginePreferenceContinuation(holder, preference, null, (byte) 1), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                // The string reaches FetchContinuation6 unconverted. Kinds 13 and 14 do the same
                // with trailing bytes 9 and 8.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new FetchContinuation6(holder, (String) obj, null, (byte) 2), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                String str = (String) obj;
                // The only kind that skips dr7.N: setResumeMode is called on the holder directly
                // and returns before the dialog closes.
                holder.setResumeMode(str);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new FetchContinuation6(holder, (String) obj, null, (byte) 9), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new FetchContinuation6(holder, (String) obj, null, (byte) 8), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 12), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 0, null, (byte) 14), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                ScopeHolder2 holder = (ScopeHolder2) this.target;
                Integer parsed = sm6.A((String) obj);
                // The fallback here is 10 when sm6.A returns null.
                dr7.N(ViewModelKt.getViewModelScope(holder), null, null, new IntSettingUpdate(holder, parsed != null ? parsed.intValue() : 10, null, (byte) 19), 3);
                this.dialogState.setValue(Dialog.NONE);
                unit = Unit.INSTANCE;
                break;
            }
            default:
                // obj must be a SubDialog here. The same value goes into dialogState first and
                // then into the MutableState held in target.
                this.dialogState.setValue((SubDialog) obj);
                ((MutableState) this.target).setValue((SubDialog) obj);
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch yields Unit, the value a Kotlin Function1 caller expects from a callback
        // with no result.
        return unit;
    }

    /**
     * kind is fixed to 18, so only the default branch runs. target holds the second MutableState state
     * instead of a ScopeHolder2.
     */
    public SettingsUpdateHandler(MutableState dialogState, MutableState otherState) {
        this.kind = 18;
        this.dialogState = dialogState;
        this.target = otherState;
    }
}
