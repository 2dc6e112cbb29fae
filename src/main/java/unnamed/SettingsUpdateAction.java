/*
 * Turns one settings edit into view-model work. The kind byte chooses both how the argument is
 * cast and which work follows. Kind 0 calls startWithDefaults on the view model's companionServer,
 * and kind 5 gives a SourceEvent to sourceEvents.k. Every other kind builds a coroutine object
 * from the view model, the value, a null and a sub-kind byte, and passes it to dr7.N with
 * el7.a(viewModel). b returns id7.a as soon as that hand-off call returns.
 */
package unnamed;

import tv.own.owntv.core.companion.CompanionMode;
import tv.own.owntv.core.settings.SubtitleStyle$Position;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class SettingsUpdateAction implements j42 {
    /**
     * Selects the branch in b. The factories below fix 1 for a String argument and 2 for an
     * Integer argument. Kinds 14 and above, and negative bytes, share the default branch.
     */
    public final byte kind;
    public final ScopeHolder2 viewModel;

    public SettingsUpdateAction(ScopeHolder2 viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public static SettingsUpdateAction forStringValue(ScopeHolder2 viewModel) {
        return new SettingsUpdateAction(viewModel, (byte) 1);
    }

    public static SettingsUpdateAction forIntValue(ScopeHolder2 viewModel) {
        return new SettingsUpdateAction(viewModel, (byte) 2);
    }

    @Override
    public final Object b(Object obj) {
        byte kind = this.kind;
        id7 unit = id7.a;
        ScopeHolder2 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                CompanionServerController companionServerController = viewModel.companionServer;
                // A null companionServer throws NullPointerException here, before the start call.
                companionServerController.getClass();
                // Passes the integer together with CompanionMode.ADD_SOURCE, a null and 60.
                CompanionServerController.startWithDefaults(companionServerController, intValue, CompanionMode.ADD_SOURCE, null, 60);
                return unit;
            case 1:
                String str = (String) obj;
                kd1 companionActive = SettingsComponents.FontLocal;
                // getClass() makes a null String throw here instead of inside the coroutine
                // object. Kinds 4 and 10 do the same.
                str.getClass();
                // FetchContinuation6 gets sub-kind 3 here, 1 in kind 4 and 11 in kind 10. Only
                // that byte tells the three String branches apart.
                dr7.N(el7.a(viewModel), null, null, new FetchContinuation6(viewModel, str, null, (byte) 3), 3);
                return unit;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                kd1 companionActive2 = SettingsComponents.FontLocal;
                // Continuation6Holder serves every integer branch except kind 0. The sub-kind
                // bytes are 7 here, 20 in kind 12, 3 in kind 13 and 6 in the default. A null
                // argument throws on unboxing.
                dr7.N(el7.a(viewModel), null, null, new Continuation6Holder(viewModel, intValue2, null, (byte) 7), 3);
                return unit;
            case 3:
                AccentColor accentColor = (AccentColor) obj;
                // The AccentColor is null-checked before use, as is the subtitle position in kind
                // 11.
                accentColor.getClass();
                dr7.N(el7.a(viewModel), null, null, new ActionCoroutine(viewModel, accentColor, null, (byte) 24), 3);
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                dr7.N(el7.a(viewModel), null, null, new FetchContinuation6(viewModel, str2, null, (byte) 1), 3);
                return unit;
            case 5:
                SourceEvent sourceEvent = (SourceEvent) obj;
                // Handled at once, with no dr7.N call, by passing the event straight to
                // sourceEvents.k.
                viewModel.sourceEvents.k(sourceEvent);
                return unit;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                dr7.N(el7.a(viewModel), null, null, new ToggleSettingCoroutine(viewModel, booleanValue, null, (byte) 28), 3);
                return unit;
            case 7:
                float floatValue = ((Float) obj).floatValue();
                // Kinds 7 and 8 both take a Float and build a CoroutineRunner. They differ only in
                // its byte, 0 versus 1.
                dr7.N(el7.a(viewModel), null, null, new CoroutineRunner(viewModel, floatValue, null, (byte) 0), 3);
                return unit;
            case 8:
                float floatValue2 = ((Float) obj).floatValue();
                dr7.N(el7.a(viewModel), null, null, new CoroutineRunner(viewModel, floatValue2, null, (byte) 1), 3);
                return unit;
            case 9:
                AppFontFamily appFontFamily = (AppFontFamily) obj;
                // The font family goes to ChoiceSettingCoroutine with sub-kind 6, and the subtitle
                // position in kind 11 uses 7.
                dr7.N(el7.a(viewModel), null, null, new ChoiceSettingCoroutine(viewModel, appFontFamily, null, (byte) 6), 3);
                return unit;
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                dr7.N(el7.a(viewModel), null, null, new FetchContinuation6(viewModel, str3, null, (byte) 11), 3);
                return unit;
            case 11:
                SubtitleStyle$Position subtitlePosition = (SubtitleStyle$Position) obj;
                subtitlePosition.getClass();
                dr7.N(el7.a(viewModel), null, null, new ChoiceSettingCoroutine(viewModel, subtitlePosition, null, (byte) 7), 3);
                return unit;
            case 12:
                int intValue3 = ((Integer) obj).intValue();
                dr7.N(el7.a(viewModel), null, null, new Continuation6Holder(viewModel, intValue3, null, (byte) 20), 3);
                return unit;
            case 13:
                int intValue4 = ((Integer) obj).intValue();
                dr7.N(el7.a(viewModel), null, null, new Continuation6Holder(viewModel, intValue4, null, (byte) 3), 3);
                return unit;
            default:
                int intValue5 = ((Integer) obj).intValue();
                dr7.N(el7.a(viewModel), null, null, new Continuation6Holder(viewModel, intValue5, null, (byte) 6), 3);
                return unit;
        }
    }
}
