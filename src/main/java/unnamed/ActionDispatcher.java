/*
 * Adapts one of several receiver methods to a single-argument call, and a byte id fixed at
 * construction picks the behavior. Each constructor passes arity 1, a receiver, its class, a
 * method name and a JVM signature to FunctionRef. invoke then casts that stored receiver and the
 * input to the types its id expects. Setting ids hand a new task and the receiver's scope to dr7.N
 * and return id7.a, and panel ids return AppDatabase.panelFlow's result. Id 18 handles a key event
 * and returns whether it was consumed, and the default reads a JSON object into a map.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.HashMap;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.settings.PanelSection;
import tv.own.owntv.core.settings.SettingsRepository$CatchupPlayer;
import tv.own.owntv.core.settings.SettingsRepository$CatchupTimezone;

public final class ActionDispatcher extends FunctionRef implements Action {
    /**
     * Branch selector for invoke, never changed after construction; any value not matched by cases
     * 0 to 18 falls to the JSON-reading default.
     */
    public final byte id;

    /**
     * Binds ContentSyncRepository.apiConfig with the isPortalThrottle name and signature whatever
     * b is; ids 13 and 14 are the invoke branches that cast the receiver to ApiConfig.
     */
    public ActionDispatcher(byte b) {
        super(1, ContentSyncRepository.apiConfig, ApiConfig.class, "isPortalThrottle", "isPortalThrottle$core(Ljava/lang/Throwable;)Z", 0);
        this.id = b;
    }

    /**
     * General form for other receivers: the caller supplies the reference metadata and must pair b
     * with a receiver of the type invoke's branch for b casts to, or the cast fails.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = b;
    }

    /**
     * b 8 names setStartupChannelQuery, 9 names setAppIcon, and any other value names
     * startRemoteImageListener; name and signature are picked by the same two tests, so they
     * always agree.
     */
    public ActionDispatcher(Controller controller, byte b) {
        // the referenced Controller method depends on b
        super(1, controller, Controller.class,
                b == 8 ? "setStartupChannelQuery" : b == 9 ? "setAppIcon" : "startRemoteImageListener",
                b == 8
                        ? "setStartupChannelQuery(Ljava/lang/String;)V"
                        : b == 9 ? "setAppIcon(Ltv/own/owntv/core/brand/AppIcon;)V" : "startRemoteImageListener(I)V",
                0);
        this.id = b;
    }

    /**
     * b 11 names panelShares, 12 names panelWidthEnabled, and any other value names
     * cinematicDetailsHeight, with matching signatures; invoke ids 10 to 12 cast the receiver to
     * AppDatabase.
     */
    public ActionDispatcher(AppDatabase database, byte b) {
        // the referenced AppDatabase method depends on b
        super(1, database, AppDatabase.class,
                b == 11 ? "panelShares" : b == 12 ? "panelWidthEnabled" : "cinematicDetailsHeight",
                b == 11
                        ? "panelShares(Ltv/own/owntv/core/settings/PanelSection;)Lkotlinx/coroutines/flow/Flow;"
                        : b == 12
                                ? "panelWidthEnabled(Ltv/own/owntv/core/settings/PanelSection;)Lkotlinx/coroutines/flow/Flow;"
                                : "cinematicDetailsHeight(Ltv/own/owntv/core/settings/PanelSection;)Lkotlinx/coroutines/flow/Flow;",
                0);
        this.id = b;
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch runs inside this try, so any Throwable, checked ones included, leaves
        // through sneakyThrow unwrapped.
        try {
            // The bound receiver is read once; a ClassCastException in a branch means the id was
            // paired with the wrong receiver type.
            Object receiver = this.receiver;
            switch (this.id) {
                case 0:
                    {
                        // Unboxing a null Boolean throws NullPointerException, so null input fails
                        // before any task is created.
                        boolean enabled = (Boolean) input;
                        Controller controller = (Controller) receiver;
                        // getClass is called only as a null check, so a null receiver fails here
                        // rather than inside the task.
                        controller.getClass();
                        // The flag and byte 9 go into BooleanSettingTask, which reaches dr7.N with
                        // the controller's scope; case 1 differs only in byte 10.
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new BooleanSettingTask(controller, enabled, null, (byte) 9), 3);
                        return id7.a;
                    }
                case 1:
                    {
                        boolean enabled = (Boolean) input;
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new BooleanSettingTask(controller, enabled, null, (byte) 10), 3);
                        return id7.a;
                    }
                case 2:
                    {
                        // intValue narrows any Number to int before it reaches IntSettingTask with
                        // byte 9; cases 5 and 7 use bytes 0 and 1.
                        int value = ((Number) input).intValue();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new IntSettingTask(controller, value, null, (byte) 9), 3);
                        return id7.a;
                    }
                case 3:
                    {
                        // Unlike cases 2, 5 and 7, the value goes straight to updateIntSetting on
                        // the calling thread, with no task or scope.
                        int value = ((Number) input).intValue();
                        ((Controller) receiver).updateIntSetting(value);
                        return id7.a;
                    }
                case 4:
                    {
                        // The timezone goes to ValueSettingTask with byte 28; case 6 passes the
                        // player with 27 and case 9 the icon with 26.
                        SettingsRepository$CatchupTimezone timezone = (SettingsRepository$CatchupTimezone) input;
                        timezone.getClass();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new ValueSettingTask(controller, timezone, null, (byte) 28), 3);
                        return id7.a;
                    }
                case 5:
                    {
                        int value = ((Number) input).intValue();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new IntSettingTask(controller, value, null, (byte) 0), 3);
                        return id7.a;
                    }
                case 6:
                    {
                        SettingsRepository$CatchupPlayer player = (SettingsRepository$CatchupPlayer) input;
                        player.getClass();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new ValueSettingTask(controller, player, null, (byte) 27), 3);
                        return id7.a;
                    }
                case 7:
                    {
                        int value = ((Number) input).intValue();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new IntSettingTask(controller, value, null, (byte) 1), 3);
                        return id7.a;
                    }
                case 8:
                    {
                        String channel = (String) input;
                        channel.getClass();
                        // The query is written directly through updateState on
                        // startupChannelQuery, so the new value is in place when invoke returns.
                        StateFlow2 stateFlow2 = ((Controller) receiver).startupChannelQuery;
                        stateFlow2.getClass();
                        stateFlow2.updateState(null, channel);
                        return id7.a;
                    }
                case 9:
                    {
                        AppIcon icon = (AppIcon) input;
                        icon.getClass();
                        Controller controller = (Controller) receiver;
                        controller.getClass();
                        dr7.N(ScopeProvider.scopeOf(controller), null, null, new ValueSettingTask(controller, icon, null, (byte) 26), 3);
                        return id7.a;
                    }
                case 10:
                    {
                        PanelSection section = (PanelSection) input;
                        section.getClass();
                        AppDatabase database = (AppDatabase) receiver;
                        database.getClass();
                        // The three panel cases differ only in the PanelSettingsTransform byte, 0,
                        // 1 or 2, and return whatever panelFlow yields.
                        return database.panelFlow(new PanelSettingsTransform(database, section, (byte) 0));
                    }
                case 11:
                    {
                        PanelSection section = (PanelSection) input;
                        section.getClass();
                        AppDatabase database = (AppDatabase) receiver;
                        database.getClass();
                        return database.panelFlow(new PanelSettingsTransform(database, section, (byte) 1));
                    }
                case 12:
                    {
                        PanelSection section = (PanelSection) input;
                        section.getClass();
                        AppDatabase database = (AppDatabase) receiver;
                        database.getClass();
                        return database.panelFlow(new PanelSettingsTransform(database, section, (byte) 2));
                    }
                case 13:
                    {
                        Throwable error = (Throwable) input;
                        error.getClass();
                        ((ApiConfig) receiver).getClass();
                        // Cases 13 and 14 are identical: the receiver cast only checks type and
                        // nullness, and the static check's boxed result is returned.
                        return ApiConfig.isPortalThrottle(error);
                    }
                case 14:
                    {
                        Throwable error = (Throwable) input;
                        error.getClass();
                        ((ApiConfig) receiver).getClass();
                        return ApiConfig.isPortalThrottle(error);
                    }
                case 15:
                    {
                        SubtitleResult result = (SubtitleResult) input;
                        result.getClass();
                        SubtitleState subtitleState = (SubtitleState) receiver;
                        subtitleState.getClass();
                        // A result starts a SubtitleTask only while current holds null; once a
                        // value is present, later results are dropped, yet id7.a is still
                        // returned.
                        if (subtitleState.current.getValue() == null) {
                            dr7.N(ScopeProvider.scopeOf(subtitleState), null, null, new SubtitleTask(subtitleState, result, null, (byte) 4), 3);
                        }
                        return id7.a;
                    }
                case 16:
                    {
                        long offset = ((FocusEvent) input).packedValue;
                        SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) receiver;
                        settingsViewModel2.getClass();
                        SettingsItem settingsItem = (SettingsItem) Helpers.currentValueOf(settingsViewModel2, ItemLookup.local);
                        // Nothing is launched unless the ItemLookup.local value read through
                        // Helpers.currentValueOf is present; the packed offset feeds both
                        // PositionProvider and CategoryClickTask.
                        if (settingsItem != null) {
                            PositionProvider positionProvider = new PositionProvider(settingsViewModel2, offset);
                            dr7.N(settingsViewModel2.scope(), null, null, new CategoryClickTask(settingsViewModel2, offset, settingsItem, positionProvider, null), 3);
                        }
                        return id7.a;
                    }
                case 17:
                    {
                        Action action = (Action) input;
                        ((PairedBuffers) receiver).callbacks.add(action);
                        return id7.a;
                    }
                case 18:
                    {
                        // Starts true and is cleared on each path that does not use the event; its
                        // boxed value is the result.
                        boolean handled = true;
                        KeyEvent androidEvent = ((KeyEventHolder) input).nativeEvent;
                        KeyInputState keyInputState = (KeyInputState) receiver;
                        AutoScrollHandler selectionState = keyInputState.selectionState;
                        boolean editable = keyInputState.editable;
                        Message2 commit;
                        // Only key-down events (action 0, KeyEvent.ACTION_DOWN) whose Unicode
                        // value is not a control character can produce text; the rest go to the
                        // key-binding path.
                        if (androidEvent.getAction() == 0 && !Character.isISOControl(androidEvent.getUnicodeChar())) {
                            DeadKeyState deadKeyState = keyInputState.deadKeys;
                            deadKeyState.getClass();
                            int character = androidEvent.getUnicodeChar();
                            Integer codePoint;
                            // The top bit marks a combining accent: 0x80000041, for example,
                            // stores 0x41 as pendingDeadChar and commits nothing for this key.
                            if ((0x80000000 & character) != 0) {
                                // a dead key: remember it and combine it with the next character
                                deadKeyState.pendingDeadChar = character & 0x7fffffff;
                                codePoint = null;
                            } else {
                                Integer pending = deadKeyState.pendingDeadChar;
                                // A stored accent is consumed by the next printable key whether or
                                // not the two combine.
                                if (pending != null) {
                                    deadKeyState.pendingDeadChar = null;
                                    int deadChar = KeyCharacterMap.getDeadChar(pending, character);
                                    Integer combined = deadChar;
                                    // getDeadChar returns 0 when the pair has no combined form;
                                    // the accent is then dropped and the plain character is used.
                                    if (deadChar == 0) {
                                        combined = null;
                                    }
                                    codePoint = combined != null ? combined.intValue() : character;
                                } else {
                                    codePoint = character;
                                }
                            }
                            if (codePoint != null) {
                                int value = codePoint;
                                // appendCodePoint writes a surrogate pair above 0xFFFF, so the
                                // committed text can be two chars long.
                                String text = new StringBuilder().appendCodePoint(value).toString();
                                commit = new Message2(text, 1);
                            } else {
                                commit = null;
                            }
                        } else {
                            commit = null;
                        }
                        if (commit != null) {
                            // Text typed into a non-editable field is not applied and the event is
                            // reported as unhandled.
                            if (editable) {
                                keyInputState.apply(Helpers.listOf(commit));
                                // Clearing cachedX after inserting text drops any remembered
                                // horizontal caret position.
                                selectionState.cachedX = null;
                            } else {
                                handled = false;
                            }
                        } else if (AppHelpersKt.toKeyState(androidEvent) == 2) {
                            KeyBinding keyBinding = EmptyState3.keyMapping.map(androidEvent);
                            // A binding that edits text is ignored on a non-editable field, while
                            // bindings with editsText false still run.
                            if (keyBinding != null && (!keyBinding.editsText || editable)) {
                                BooleanBox consumed = new BooleanBox();
                                consumed.value = true;
                                TextActionHandler handler = new TextActionHandler(keyBinding, keyInputState, consumed, (byte) 0);
                                TextState textState = keyInputState.value;
                                TextSelection2 selection = new TextSelection2(textState, keyInputState.offsetMapping, keyInputState.layoutHolder.current(), selectionState);
                                handler.invoke(selection);
                                boolean sameSelection = SelectionUtils.sameRange(selection.selection, textState.selection);
                                Failure selectedText = selection.text;
                                // onValueChange fires only if the selection range or text differs
                                // after the handler ran, so a binding that changes nothing sends
                                // no update.
                                if (!sameSelection || !Objects2.areEqual(selectedText, textState.text)) {
                                    keyInputState.onValueChange.invoke(TextState.copyWith(textState, selectedText, selection.selection, 4));
                                }
                                // The tracker is marked even when nothing changed, and the result
                                // is whatever the handler left in consumed.
                                keyInputState.changeTracker.changed = true;
                                handled = consumed.value;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                default:
                    {
                        JsonReader reader = (JsonReader) input;
                        reader.getClass();
                        ((CategoryApi) receiver).getClass();
                        // Collects one JSON object as member name to value; a repeated name keeps
                        // its last value because put replaces it.
                        HashMap map = new HashMap();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String nextName = reader.nextName();
                            JsonToken peek = reader.peek();
                            // A null peek maps to -1 and takes the default; tokens mapped to 4 or
                            // 5 are skipped whole, 3 stores null after nextNull, and every other
                            // token is read with nextString.
                            switch (peek == null ? -1 : JsonTokenSwitchMap.$SwitchMap$android$util$JsonToken[peek.ordinal()]) {
                                case 4:
                                case 5:
                                    reader.skipValue();
                                    break;
                                case 3:
                                    reader.nextNull();
                                    map.put(nextName, null);
                                    break;
                                default:
                                    map.put(nextName, reader.nextString());
                                    break;
                            }
                        }
                        // endObject needs every member consumed, which the loop ensures by
                        // skipping or reading each value.
                        reader.endObject();
                        return map;
                    }
            }
        } catch (Throwable e) {
            // Rethrows the original Throwable unwrapped, so checked exceptions pass through
            // although invoke declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so this throws any Throwable while the
     * declared return type satisfies the compiler; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
