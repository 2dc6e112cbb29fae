package tv.own.owntv.features.settings;

import tv.own.owntv.core.settings.LiveLatency;

import unnamed.Action;
import unnamed.Banner;
import unnamed.BooleanStateSetter;
import unnamed.DependencyFactory3;
import unnamed.LiveLatencies;
import unnamed.Pair2;
import unnamed.SettingsViewModel;
import unnamed.SourceEntity;
import unnamed.SourceSelectAction;
import unnamed.id7;
import unnamed.x14;

/**
 * Handles a picked latency key in one of two modes fixed by kind: 0 sets the global live latency,
 * 1 sets the latency of the selected source.
 */
public final class LatencySelectAction implements Action {
    public final byte kind;
    public final x14 dialogState;
    public final x14 sourceState;
    public final SettingsViewModel sourcesRepo;
    public final x14 loadingState;

    /**
     * Parameter order picks the mode. View model first gives kind 0, and dialog state first gives
     * kind 1.
     */
    public LatencySelectAction(SettingsViewModel viewModel, x14 dialogState, x14 sourceState, x14 loadingState) {
        this.kind = 0;
        this.sourcesRepo = viewModel;
        this.dialogState = dialogState;
        this.sourceState = sourceState;
        this.loadingState = loadingState;
    }

    public LatencySelectAction(x14 dialogState, x14 sourceState, SettingsViewModel viewModel, x14 loadingState) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.sourceState = sourceState;
        this.sourcesRepo = viewModel;
        this.loadingState = loadingState;
    }

    @Override // unnamed.Action
    public final Object perform(Object obj) {
        byte b = this.kind;
        id7 unit = id7.a;
        x14 loadingState = this.loadingState;
        x14 sourceState = this.sourceState;
        switch (b) {
            case 0:
                String key = (String) obj;
                LiveLatency liveLatencyFromName = LiveLatencies.fromName(key);
                x14 dialogState = this.dialogState;
                // The dialog is closed first, and the branches below may open another one over it.
                dialogState.setValue(Dialog.NONE);
                // Dispatch is by ordinal, so it follows the declaration order of LiveLatency.
                // Ordinal 0 posts a Banner pair instead of saving, 3 opens the custom dialog, and
                // any other value is saved at once.
                int ordinalValue = liveLatencyFromName.ordinal();
                SettingsViewModel viewModel = this.sourcesRepo;
                if (ordinalValue == 0) {
                    sourceState.setValue(new Pair2(new Banner(viewModel, liveLatencyFromName, (byte) 19), new DependencyFactory3((byte) 27)));
                } else if (ordinalValue != 3) {
                    viewModel.setLiveLatency(liveLatencyFromName);
                } else {
                    loadingState.setValue(Boolean.FALSE);
                    dialogState.setValue(Dialog.LIVE_CUSTOM);
                }
                return unit;
            default:
                String key2 = (String) obj;
                // In this mode dialogState holds the selected SourceEntity and sourceState holds
                // the open dialog.
                x14 selectedState = this.dialogState;
                SourceEntity sourceEntity = (SourceEntity) selectedState.getValue();
                sourceState.setValue(Dialog.NONE);
                // Each case re-checks equals because distinct strings can share a hash code.
                switch (key2.hashCode()) {
                    case 0:
                        if (key2.equals("")) {
                            SettingsViewModel repo = this.sourcesRepo;
                            // The empty key saves null instead of the key. Without a selected
                            // source nothing is saved, but the list dialog still reopens.
                            if (sourceEntity != null) {
                                repo.setSourceLatency(sourceEntity.id, -1, null);
                            }
                            sourceState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                            return unit;
                        }
                        break;
                    case 75572:
                        if (key2.equals("LOW")) {
                            // LOW saves nothing here. It posts an action pair to loadingState and
                            // leaves the dialog closed.
                            loadingState.setValue(new Pair2(new SourceSelectAction(sourceEntity, this.sourcesRepo, key2, selectedState, (byte) 28), new BooleanStateSetter(selectedState, (byte) 6)));
                            return unit;
                        }
                        break;
                    case 1999208305:
                        if (key2.equals("CUSTOM")) {
                            sourceState.setValue(Dialog.LIVE_LATENCY_CUSTOM_SOURCE);
                            return unit;
                        }
                        break;
                }
                // Any other key, including an unknown name, is saved as given.
                SettingsViewModel repo = this.sourcesRepo;
                if (sourceEntity != null) {
                    repo.setSourceLatency(sourceEntity.id, -1, key2);
                }
                sourceState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                return unit;
        }
    }
}
