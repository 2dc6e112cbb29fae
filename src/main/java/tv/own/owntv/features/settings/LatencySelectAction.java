/*
 * Handles a picked live-latency name as a Function1 callback, in one of two modes fixed by which
 * constructor built the instance. Mode 0 sets the app-wide latency through the view model, or
 * instead shows a banner or opens the custom-latency dialog. Mode 1 sets or clears a per-source
 * latency for the source held in dialogState. Each call closes or switches a dialog through the
 * shared MutableState fields and returns Unit.
 */
package tv.own.owntv.features.settings;

import tv.own.owntv.core.settings.LiveLatency;

import kotlin.jvm.functions.Function1;
import unnamed.Banner;
import unnamed.BooleanStateSetter;
import unnamed.LiveLatencies;
import kotlin.Pair;
import unnamed.SettingsViewModel;
import unnamed.SourceEntity;
import unnamed.SourceSelectAction;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LatencySelectAction implements Function1 {
    /**
     * Set only by the constructor used: 0 by the view-model-first one, 1 by the dialogState-first
     * one. invoke switches on it, and every value other than 0 takes the per-source path.
     */
    public final byte kind;
    public final MutableState dialogState;
    public final MutableState sourceState;
    public final SettingsViewModel sourcesRepo;
    public final MutableState loadingState;

    public LatencySelectAction(SettingsViewModel viewModel, MutableState dialogState, MutableState sourceState, MutableState loadingState) {
        this.kind = 0;
        this.sourcesRepo = viewModel;
        this.dialogState = dialogState;
        this.sourceState = sourceState;
        this.loadingState = loadingState;
    }

    public LatencySelectAction(MutableState dialogState, MutableState sourceState, SettingsViewModel viewModel, MutableState loadingState) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.sourceState = sourceState;
        this.sourcesRepo = viewModel;
        this.loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState loadingState = this.loadingState;
        MutableState sourceState = this.sourceState;
        switch (b) {
            case 0:
                String key = (String) obj;
                LiveLatency liveLatencyFromName = LiveLatencies.fromName(key);
                MutableState dialogState = this.dialogState;
                // The dialog is closed before branching, so every global branch starts from
                // Dialog.NONE; the custom branch then reopens LIVE_CUSTOM.
                dialogState.setValue(Dialog.NONE);
                int ordinalValue = liveLatencyFromName.ordinal();
                SettingsViewModel viewModel = this.sourcesRepo;
                // Branches on the enum position. Ordinal 0 stores a Banner paired with a no-op
                // callback in sourceState instead of saving, and ordinal 3 clears loadingState and
                // opens the custom dialog. Every other ordinal is saved at once.
                if (ordinalValue == 0) {
                    sourceState.setValue(new Pair(new Banner(viewModel, liveLatencyFromName, (byte) 19), (kotlin.jvm.functions.Function0) () -> Unit.INSTANCE));
                } else if (ordinalValue != 3) {
                    viewModel.setLiveLatency(liveLatencyFromName);
                } else {
                    loadingState.setValue(Boolean.FALSE);
                    dialogState.setValue(Dialog.LIVE_CUSTOM);
                }
                return unit;
            default:
                String key2 = (String) obj;
                MutableState selectedState = this.dialogState;
                // In this mode dialogState holds the selected SourceEntity and sourceState
                // receives the dialog. The source may be null, in which case no latency is written
                // but the dialog still changes.
                SourceEntity sourceEntity = (SourceEntity) selectedState.getValue();
                sourceState.setValue(Dialog.NONE);
                // The hashCode switch only narrows the match and equals confirms it, so a key
                // whose hash collides but whose text differs breaks out and falls through to the
                // generic save below.
                switch (key2.hashCode()) {
                    case 0:
                        if (key2.equals("")) {
                            SettingsViewModel repo = this.sourcesRepo;
                            if (sourceEntity != null) {
                                // Writes -1 with a null name for the selected source, then returns
                                // to the per-source list.
                                repo.setSourceLatency(sourceEntity.id, -1, null);
                            }
                            sourceState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                            return unit;
                        }
                        break;
                    case 75572:
                        if (key2.equals("LOW")) {
                            // Nothing is written for this key here: loadingState receives a Pair
                            // of a SourceSelectAction, carrying the source, view model and key,
                            // and a BooleanStateSetter over the selected state.
                            loadingState.setValue(new Pair(new SourceSelectAction(sourceEntity, this.sourcesRepo, key2, selectedState, (byte) 28), new BooleanStateSetter(selectedState, (byte) 6)));
                            return unit;
                        }
                        break;
                    case 1999208305:
                        if (key2.equals("CUSTOM")) {
                            // Opens the custom-value dialog for the source without writing
                            // anything.
                            sourceState.setValue(Dialog.LIVE_LATENCY_CUSTOM_SOURCE);
                            return unit;
                        }
                        break;
                }
                // Any key that none of the three literals matches is saved as the source's latency
                // name with -1, and the list dialog reopens.
                SettingsViewModel repo = this.sourcesRepo;
                if (sourceEntity != null) {
                    repo.setSourceLatency(sourceEntity.id, -1, key2);
                }
                sourceState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                return unit;
        }
    }
}
