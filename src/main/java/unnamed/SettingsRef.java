package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tv.own.owntv.core.nav.MainSection;

/**
 * A reference to one of SettingsViewModel's setters (`settingsViewModel::name`), as MainContent
 * hands them to the shell: the name picks the setter, the arity says whether it takes the value.
 * The kind byte is the caller's tag.
 */
public final class SettingsRef extends FunctionRef implements Function0, Function1 {
    public final byte kind;

    public SettingsRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        if ("clearCustomAvatar".equals(getName())) {
            viewModel.clearCustomAvatar();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SettingsRef " + getName() + " takes a value");
    }

    @Override
    public final Object invoke(Object value) {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (getName()) {
            case "selectSection":
                viewModel.selectSection((MainSection) value);
                break;
            case "setUiZoom":
                viewModel.setUiZoom(((Number) value).intValue());
                break;
            case "setFontCustomization":
                viewModel.setFontCustomization((PaletteSettings) value);
                break;
            case "setAvatar":
                viewModel.setAvatar(((Number) value).intValue());
                break;
            case "setCustomAvatar":
                viewModel.setCustomAvatar((Uri) value);
                break;
            case "setActivePlaylist":
                viewModel.setActivePlaylist(((Number) value).longValue());
                break;
            default:
                throw new IllegalStateException("SettingsRef " + getName() + " takes no value");
        }
        return Unit.INSTANCE;
    }
}
