package unnamed;

import java.util.Set;

/**
 * Preference edit block run as a suspend step. Type 0 resets startup modes for the given ids, and
 * any other type stores ids as the nav-menu-hidden set.
 */
public final class StartupSettingsWriter extends ArityContinuation implements TwoArgFunction {
    public final byte type;
    public final Set ids;
    public Object L$0;

    public StartupSettingsWriter(Set set, Resumable continuation, byte b) {
        super(2, continuation);
        this.type = b;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        UnitResult unit = UnitResult.INSTANCE;
        PreferenceEditor editor = (PreferenceEditor) obj;
        Resumable continuation = (Resumable) obj2;
        switch (b) {
            case 0:
                ((StartupSettingsWriter) create(continuation, editor)).runSuspend(unit);
                return unit;
            default:
                ((StartupSettingsWriter) create(continuation, editor)).runSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        switch (this.type) {
            case 0: {
                StartupSettingsWriter startupSettingsWriter = new StartupSettingsWriter(this.ids, continuation, (byte) 0);
                // L$0 carries the editor into runSuspend. It must be set before runSuspend is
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
    public final Object runSuspend(Object obj) {
        byte b = this.type;
        UnitResult unit = UnitResult.INSTANCE;
        Set set = this.ids;
        PreferenceEditor editor = (PreferenceEditor) this.L$0;
        switch (b) {
            case 0:
                // A failure passed in on resume is rethrown before any preference is touched.
                Results.throwOnFailure(obj);
                // Falls back to HOME when the stored startup channel does not pass the check
                for (Number number : (Set<Number>) set) {
                    long longValue = number.longValue();
                    PreferenceKey modeKey = new PreferenceKey(KeyNames.withPrefix(longValue, "startup_mode_"));
                    // Only profiles in SPECIFIC_CHANNEL mode are checked. Every other mode is left
                    // as stored.
                    if (Objects2.equal(editor.get(modeKey), "SPECIFIC_CHANNEL")) {
                        String channelKey = KeyNames.withPrefix(longValue, "startup_channel_");
                        if (Checks.validate((String) editor.get(new PreferenceKey(channelKey))) == null) {
                            editor.set(modeKey, "HOME");
                        }
                    }
                }
                return unit;
            default:
                Results.throwOnFailure(obj);
                // An empty set removes the key instead of storing an empty set, so no stored entry
                // remains.
                if (set.isEmpty()) {
                    editor.remove(StartupPreferenceKeys.navMenuHidden);
                } else {
                    editor.put(StartupPreferenceKeys.navMenuHidden, set);
                }
                return unit;
        }
    }
}
