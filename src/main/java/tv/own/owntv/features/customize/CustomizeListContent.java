package tv.own.owntv.features.customize;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChannelItem2;
import unnamed.Client;
import unnamed.CustomizeScreens;
import unnamed.LockState;
import unnamed.fd4;

/**
 * The customise screen's list body (CustomizeUi.CustomizeScreen hands it the screen's states;
 * the first commit's body of this class is not in the tree): CustomizeScreens.customizeList draws
 * it from the states it reads (the PIN rows from pinInfo, the lock as it is now; inSheet and selectedItem,
 * for the focus after a sheet or a category's channels close). The states it does not read (sections, section order, hidden
 * sections, the delete and reset flags, cloud sync, the extra focus requesters) are kept as the
 * screen passes them.
 */
public final class CustomizeListContent implements Function2 {
    public final Modifier modifier;
    public final Client viewModel;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final FocusRequester focusRequester;
    public final fd4 colors;
    public final State items;
    public final int virtualLastIndex;
    public final Map pendingAssignments;
    public final State sections;
    public final State mediaType;
    public final State movingItem;
    public final State focusedItem;
    public final State statusMessage;
    public final State inSheet;
    public final FocusRequester focusRequester2;
    public final FocusRequester focusRequester3;
    public final FocusRequester focusRequester4;
    public final FocusRequester focusRequester5;
    public final FocusRequester focusRequester6;
    public final FocusRequester focusRequester7;
    public final State hiddenSections;
    public final MutableState isReordering;
    public final State categories;
    public final MutableState isDeleting;
    public final State sectionOrder;
    public final MutableState isRenaming;
    public final MutableState isResetting;
    public final State lockState;
    public final MutableState pinInput;
    public final MutableState isSubmitting;
    public final MutableState isMoving;
    public final MutableState pinEdit;
    public final State pinInfo;
    public final MutableState activeSource;
    public final State canLongClick;
    public final State cloudSyncBusy;
    public final State cloudSyncStatus;
    public final MutableIntState slotTracker;
    public final MutableState itemToEdit;
    public final MutableState itemToMove;
    public final MutableState showResetDialog;
    public final MutableState selectedItem;

    public CustomizeListContent(Modifier modifier, Client viewModel, CoroutineScope scope, LazyListState listState, FocusRequester focusRequester,
            fd4 colors, State items, int virtualLastIndex, Map pendingAssignments, State sections, State mediaType, State movingItem,
            State focusedItem, State statusMessage, State inSheet, FocusRequester focusRequester2, FocusRequester focusRequester3,
            FocusRequester focusRequester4, FocusRequester focusRequester5, FocusRequester focusRequester6, FocusRequester focusRequester7,
            State hiddenSections, MutableState isReordering, State categories, MutableState isDeleting, State sectionOrder,
            MutableState isRenaming, MutableState isResetting, State lockState, MutableState pinInput, MutableState isSubmitting,
            MutableState isMoving, MutableState pinEdit, State pinInfo, MutableState activeSource, State canLongClick,
            State cloudSyncBusy, State cloudSyncStatus, MutableIntState slotTracker, MutableState itemToEdit, MutableState itemToMove,
            MutableState showResetDialog, MutableState selectedItem) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.scope = scope;
        this.listState = listState;
        this.focusRequester = focusRequester;
        this.colors = colors;
        this.items = items;
        this.virtualLastIndex = virtualLastIndex;
        this.pendingAssignments = pendingAssignments;
        this.sections = sections;
        this.mediaType = mediaType;
        this.movingItem = movingItem;
        this.focusedItem = focusedItem;
        this.statusMessage = statusMessage;
        this.inSheet = inSheet;
        this.focusRequester2 = focusRequester2;
        this.focusRequester3 = focusRequester3;
        this.focusRequester4 = focusRequester4;
        this.focusRequester5 = focusRequester5;
        this.focusRequester6 = focusRequester6;
        this.focusRequester7 = focusRequester7;
        this.hiddenSections = hiddenSections;
        this.isReordering = isReordering;
        this.categories = categories;
        this.isDeleting = isDeleting;
        this.sectionOrder = sectionOrder;
        this.isRenaming = isRenaming;
        this.isResetting = isResetting;
        this.lockState = lockState;
        this.pinInput = pinInput;
        this.isSubmitting = isSubmitting;
        this.isMoving = isMoving;
        this.pinEdit = pinEdit;
        this.pinInfo = pinInfo;
        this.activeSource = activeSource;
        this.canLongClick = canLongClick;
        this.cloudSyncBusy = cloudSyncBusy;
        this.cloudSyncStatus = cloudSyncStatus;
        this.slotTracker = slotTracker;
        this.itemToEdit = itemToEdit;
        this.itemToMove = itemToMove;
        this.showResetDialog = showResetDialog;
        this.selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CustomizeScreens.customizeList(modifier, viewModel, listState, focusRequester, colors, (List) items.getValue(),
                (ChannelItem2) movingItem.getValue(), pendingAssignments, (LockState) pinInfo.getValue(), (String) statusMessage.getValue(),
                itemToEdit, showResetDialog, pinEdit, pinInput, isSubmitting, isMoving, (MutableState) inSheet, selectedItem, c, 0, 0);
        return Unit.INSTANCE;
    }
}
