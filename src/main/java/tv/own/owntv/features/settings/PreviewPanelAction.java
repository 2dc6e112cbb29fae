package tv.own.owntv.features.settings;

import unnamed.ActiveSlotTracker;
import unnamed.ContentState2;
import unnamed.SettingsViewModel;
import unnamed.ValueSupplier2;
import unnamed.eh5;
import unnamed.id7;
import unnamed.x14;

public final class PreviewPanelAction implements ValueSupplier2 {
    public final SettingsViewModel sourcesRepo;
    public final eh5 service;
    public final ContentState2 autoRefreshState;
    public final ContentState2 previewState;
    public final ActiveSlotTracker panelController;
    public final x14 dialogState;

    public PreviewPanelAction(SettingsViewModel viewModel, eh5 service, x14 autoRefreshState, x14 previewState, ActiveSlotTracker activeSlotTracker, x14 dialogState) {
        this.sourcesRepo = viewModel;
        this.service = service;
        this.autoRefreshState = autoRefreshState;
        this.previewState = previewState;
        this.panelController = activeSlotTracker;
        this.dialogState = dialogState;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        if (((Boolean) this.autoRefreshState.getValue()).booleanValue()) {
            this.sourcesRepo.setLivePreview(false);
        } else if (((Boolean) this.previewState.getValue()).booleanValue()) {
            this.sourcesRepo.setLivePreview(true);
        } else {
            // The slot is set before the dialog state changes, so anything reacting to the dialog
            // already sees it.
            this.panelController.setActiveSlot(this.service.a.g());
            this.dialogState.setValue(Dialog.LIVE_PREVIEW_PANEL);
        }
        return id7.a;
    }
}
