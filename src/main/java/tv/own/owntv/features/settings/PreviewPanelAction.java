/*
 * Turns live preview off or on, or opens the preview panel, depending on two boolean states read
 * at call time. The first true state wins: auto-refresh turns preview off, otherwise the preview
 * state turns it on, and only when both are false does the panel open.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import unnamed.ScopeHolder2;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewPanelAction implements Function0 {
    public final ScopeHolder2 sourcesRepo;
    public final ScrollState service;
    public final State autoRefreshState;
    public final State previewState;
    public final MutableIntState panelController;
    public final MutableState dialogState;

    public PreviewPanelAction(ScopeHolder2 viewModel, ScrollState service, MutableState autoRefreshState, MutableState previewState, MutableIntState activeSlotTracker, MutableState dialogState) {
        this.sourcesRepo = viewModel;
        this.service = service;
        this.autoRefreshState = autoRefreshState;
        this.previewState = previewState;
        this.panelController = activeSlotTracker;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (((Boolean) this.autoRefreshState.getValue()).booleanValue()) {
            this.sourcesRepo.setLivePreview(false);
        } else if (((Boolean) this.previewState.getValue()).booleanValue()) {
            this.sourcesRepo.setLivePreview(true);
        } else {
            // Copies the ScrollState's current position, in pixels, into the int state before the
            // panel dialog opens.
            this.panelController.setIntValue(this.service.getValue());
            this.dialogState.setValue(Dialog.LIVE_PREVIEW_PANEL);
        }
        return Unit.INSTANCE;
    }
}
