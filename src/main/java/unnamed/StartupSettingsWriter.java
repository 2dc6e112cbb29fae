/*
 * A suspend lambda that edits DataStore preferences for a set of ids, in one of two forms chosen
 * by the type byte. Type 0 walks through the ids and changes a startup mode of SPECIFIC_CHANNEL to
 * HOME when the stored channel fails Checks.validate. Type 1 stores the whole set under the hidden
 * navigation menu key. invoke builds a fresh copy through create, which places the editor in L$0,
 * and runs it at once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartupSettingsWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final byte type;
    /**
     * Type 0 reads these ids as Numbers; type 1 stores the set whole.
     */
    public final Set ids;
    public Object L$0;

    public StartupSettingsWriter(Set set, Continuation continuation, byte b) {
        super(2, continuation);
        this.type = b;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        MutablePreferences editor = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        // Both arms do the same work: the result of invokeSuspend is dropped and unit is returned.
        switch (b) {
            case 0:
                ((StartupSettingsWriter) create(editor, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StartupSettingsWriter) create(editor, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0: {
                StartupSettingsWriter startupSettingsWriter = new StartupSettingsWriter(this.ids, continuation, (byte) 0);
                // L$0 carries the editor into invokeSuspend. It must be set before invokeSuspend is
                // called.
                startupSettingsWriter.L$0 = obj;
                return startupSettingsWriter;
            }
            default: {
                StartupSettingsWriter startupSettingsWriter = new StartupSettingsWriter(this.ids, continuation, (byte) 1);
                startupSettingsWriter.L$0 = obj;
                return startupSettingsWriter;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        Set set = this.ids;
        MutablePreferences editor = (MutablePreferences) this.L$0;
        switch (b) {
            case 0:
                Results.throwOnFailure(obj);
                // Falls back to HOME when the stored startup channel does not pass the check
                for (Number number : (Set<Number>) set) {
                    long longValue = number.longValue();
                    // Keys are built per id with KeyNames.withPrefix, so each id has its own mode
                    // entry and its own channel entry.
                    Preferences.Key modeKey = new Preferences.Key(KeyNames.withPrefix(longValue, "startup_mode_"));
                    // An id whose mode is absent or is anything other than SPECIFIC_CHANNEL is
                    // left unchanged.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(editor.get(modeKey), "SPECIFIC_CHANNEL")) {
                        String channelKey = KeyNames.withPrefix(longValue, "startup_channel_");
                        if (Checks.validate((String) editor.get(new Preferences.Key(channelKey))) == null) {
                            editor.set(modeKey, "HOME");
                        }
                    }
                }
                return unit;
            default:
                Results.throwOnFailure(obj);
                // An empty set removes the key instead of storing an empty set.
                if (set.isEmpty()) {
                    editor.remove(StartupPreferenceKeys.navMenuHidden);
                } else {
                    editor.set(StartupPreferenceKeys.navMenuHidden, set);
                }
                return unit;
        }
    }
}
