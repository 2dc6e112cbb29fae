/*
 * One callback class whose kind byte chooses how the incoming value is written into a single
 * MutableState. Most kinds store a non-null String, a Boolean, or the value inside a Result2.
 * Kinds 4, 12 and 15 keep only the digits and pass them to StringUtils.take with 6, 5 and 7. Kind
 * 24 calls the Action0 held in the state instead of replacing it. Kind 26 returns a DisposeAction
 * wrapping the state instead of Unit. Every other kind returns Unit.
 */
package unnamed;

import tv.own.owntv.core.settings.RemoteShortcutAction;

public final class SettingsSetter implements Action0 {
    public final byte kind;
    /**
     * The only state this callback touches; kind 24 reads it as an Action0, kind 26 hands it to a
     * DisposeAction, and every other kind overwrites it.
     */
    public final MutableState state;

    public SettingsSetter(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override // unnamed.Action0
    public final Object call(Object obj) {
        // Index shared by the three digit-filtering cases; each case returns before another could
        // reuse it, so starting at 0 is enough.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // getClass throws NullPointerException on a null argument before the state
                // changes; the same check comes first in every case that follows.
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 1: {
                Result2 result = (Result2) obj;
                result.getClass();
                // Only the value unwrapped from the Result2 is stored, not the wrapper.
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 2: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 3: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) obj;
                text.getClass();
                // Non-digit characters are dropped and the rest kept in order; for example, "12-34
                // 567 8" becomes "12345678" before take. Character.isDigit also accepts Unicode
                // digits outside ASCII.
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                while (i < length) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                    i++;
                }
                mutableState.setValue(StringUtils.take(6, sb.toString()));
                return unit;
            }
            case 5: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 8: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 9: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 10: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 11: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String) obj;
                text.getClass();
                // Same digit filter as kind 4, but the count passed to take is 5.
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                while (i < length) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                    i++;
                }
                mutableState.setValue(StringUtils.take(5, sb.toString()));
                return unit;
            }
            case 13: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 15: {
                String text = (String) obj;
                text.getClass();
                // Same digit filter again, with a count of 7.
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                while (i < length) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                    i++;
                }
                mutableState.setValue(StringUtils.take(7, sb.toString()));
                return unit;
            }
            case 16: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 17: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 18: {
                // A null Boolean is rejected by getClass; cases 25, 27, 28 and the default reject
                // it through booleanValue instead.
                Boolean value = (Boolean) obj;
                value.getClass();
                mutableState.setValue(value);
                return unit;
            }
            case 19: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 20: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 21: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 22: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 23: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState.setValue(result.getValue());
                return unit;
            }
            case 24: {
                RemoteShortcutAction action = (RemoteShortcutAction) obj;
                action.getClass();
                ((Action0) mutableState.getValue()).call(action);
                return unit;
            }
            case 25: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                return unit;
            }
            case 26:
                ((EffectScope) obj).getClass();
                return new DisposeAction(mutableState, (byte) 0);
            case 27: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                return unit;
            }
            case 28: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                return unit;
            }
            // Any kind not listed, including values above 28, takes this Boolean path and fails
            // with ClassCastException if given anything else.
            default: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                return unit;
            }
        }
    }
}
