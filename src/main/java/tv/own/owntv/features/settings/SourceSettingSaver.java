/*
 * Saves a value typed for the selected source and moves the dialog back to the matching list, as a
 * Function1 callback. The kind byte picks the setting: 0 and 1 pass text, 2 passes a parsed
 * Integer that may be null, and any other kind passes an int. Each write is launched as a
 * coroutine in the view model's scope through SourceSettingWriter. launch returns without waiting
 * for the write to complete.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.NumberParser;
import unnamed.SettingsViewModel;
import unnamed.SourceEntity;
import unnamed.SourceSettingWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceSettingSaver implements Function1 {
    public final byte kind;
    public final MutableState selectedState;
    public final SettingsViewModel sourcesRepo;
    public final MutableState dialogState;

    public SourceSettingSaver(byte b, MutableState selectedState, MutableState dialogState, SettingsViewModel viewModel) {
        this.kind = b;
        this.selectedState = selectedState;
        this.sourcesRepo = viewModel;
        this.dialogState = dialogState;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState dialogState = this.dialogState;
        State selectedState = this.selectedState;
        String value = (String) obj;
        switch (b) {
            case 0:
                SourceEntity sourceEntity = (SourceEntity) selectedState.getValue();
                // A null selection skips the write, but the list dialog is still set below.
                if (sourceEntity != null) {
                    // An empty value is passed as null and any other text unchanged. Kinds 0 and 1
                    // differ only in the SourceSettingWriter kind and the dialog reopened.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.sourcesRepo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceSettingWriter(this.sourcesRepo, sourceEntity.id, !value.equals("") ? value : null, null, (byte) 0));
                }
                // Set right after launch returns, and set even when no source was selected.
                dialogState.setValue(Dialog.LIVE_ENGINE_SOURCES);
                return unit;
            case 1:
                SourceEntity sourceEntity2 = (SourceEntity) selectedState.getValue();
                if (sourceEntity2 != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.sourcesRepo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceSettingWriter(this.sourcesRepo, sourceEntity2.id, !value.equals("") ? value : null, null, (byte) 1));
                }
                dialogState.setValue(Dialog.VOD_ENGINE_SOURCES);
                return unit;
            case 2:
                SourceEntity sourceEntity3 = (SourceEntity) selectedState.getValue();
                if (sourceEntity3 != null) {
                    // A value parseIntOrNull cannot read is passed on as null here, not -1 as in
                    // the default kind; "30" gives 30 and "abc" gives null.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.sourcesRepo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceSettingWriter(this.sourcesRepo, sourceEntity3.id, NumberParser.parseIntOrNull(value), null, (byte) 6));
                }
                dialogState.setValue(Dialog.LIVE_TUNE_TIMEOUT_SOURCES);
                return unit;
            default:
                SourceEntity sourceEntity4 = (SourceEntity) selectedState.getValue();
                if (sourceEntity4 != null) {
                    // With input "15" the writer gets 15, and with "x" it gets -1. This writer
                    // call takes a plain int and no kind byte, unlike the three above.
                    long sourceId = sourceEntity4.id;
                    Integer parsed = NumberParser.parseIntOrNull(value);
                    // Unparsable input is stored as -1
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.sourcesRepo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceSettingWriter(this.sourcesRepo, sourceId, parsed != null ? parsed.intValue() : -1, null));
                }
                dialogState.setValue(Dialog.LIVE_PREROLL_SOURCES);
                return unit;
        }
    }
}
