/*
 * A no-argument command bound to a receiver, covering list and category move editing, sort and
 * view toggles, remote-listener shutdown, channel source handling and pipeline launches. Each
 * constructor passes a receiver, its class and a method name and signature to FunctionRef and
 * stores a kind byte; get() ignores the name and picks its action by kind alone. Each action
 * either rewrites a StateFlow held by the receiver or starts a coroutine through BuildersKt.N on
 * the receiver's scope, and every call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.core.customize.MoveKind;
import tv.own.owntv.core.settings.SettingsRepository$SortMode;

public final class ListCommand extends FunctionRef implements ValueSupplier2 {
    public final byte kind;

    public ListCommand(HomeViewModel homeViewModel, byte kind) {
        // Kind 11 is labeled toggleViewMode and any other kind toggleSort; in get() kinds 10 and
        // 11 differ only in the byte given to SettingsToggleCoroutine.
        super(0, homeViewModel, HomeViewModel.class, kind == 11 ? "toggleViewMode" : "toggleSort", kind == 11 ? "toggleViewMode()V" : "toggleSort()V", 0);
        this.kind = kind;
    }

    /**
     * Kind 13 shares its branch in get() with kind 12; both call stopRemoteListener on the
     * ScopeHolder2.
     */
    public ListCommand(ScopeHolder2 scopeHolder2) {
        super(0, scopeHolder2, ScopeHolder2.class, "stopRemoteListener", "stopRemoteListener()V", 0);
        this.kind = (byte) 13;
    }

    public ListCommand(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kinds 3 to 9 are labeled with the matching move, commit and cancel methods, and any other
     * kind is labeled moveUp; in get() kind 2 is the move-up action.
     */
    public ListCommand(Object obj, byte kind) {
        super(0, obj, HomeViewModel.class, kind == 3 ? "moveDown" : kind == 4 ? "commitMove" : kind == 5 ? "cancelMove" : kind == 6 ? "moveCategoryUp" : kind == 7 ? "moveCategoryDown" : kind == 8 ? "commitCategoryMove" : kind == 9 ? "cancelCategoryMove" : "moveUp", kind == 3 ? "moveDown()V" : kind == 4 ? "commitMove()V" : kind == 5 ? "cancelMove()V" : kind == 6 ? "moveCategoryUp()V" : kind == 7 ? "moveCategoryDown()V" : kind == 8 ? "commitCategoryMove()V" : kind == 9 ? "cancelCategoryMove()V" : "moveUp()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        MoveState movedUp;
        MoveState movedDown;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kinds 0 and 1 do the same thing: they reset the receiver's configState to a
            // ConfigHolder holding false and NEUTRAL.
            case 0:
                StateFlow stateFlow = ((ConfigOwner) this.receiver).configState;
                stateFlow.H(new ConfigHolder(false, ThreeWayChoice.NEUTRAL));
                break;
            case 1:
                StateFlow stateFlow2 = ((ConfigOwner) this.receiver).configState;
                stateFlow2.H(new ConfigHolder(false, ThreeWayChoice.NEUTRAL));
                break;
            // Move up swaps the item at index with the one above it in a copy of the list and
            // moves the index with it, so [A, B, C] at index 2 becomes [A, C, B] at index 1. Reads
            // come from the old list, so the current MoveOrder's items stay untouched. Nothing
            // happens when no order is pending or the index is already 0.
            case 2:
                StateFlow stateFlow3 = ((HomeViewModel) this.receiver).pendingAction;
                MoveOrder moveOrder = (MoveOrder) stateFlow3.getValue();
                if (moveOrder != null) {
                    int i = moveOrder.index;
                    List list = moveOrder.items;
                    if (i != 0) {
                        ArrayList arrayList = new ArrayList(list);
                        int i2 = i - 1;
                        arrayList.set(i2, list.get(i));
                        arrayList.set(i, list.get(i2));
                        stateFlow3.l(null, MoveOrder.copy(moveOrder, arrayList, i2));
                        break;
                    }
                }
                break;
            case 3:
                StateFlow stateFlow4 = ((HomeViewModel) this.receiver).pendingAction;
                MoveOrder moveOrder2 = (MoveOrder) stateFlow4.getValue();
                if (moveOrder2 != null) {
                    int i3 = moveOrder2.index;
                    List list2 = moveOrder2.items;
                    // Move down mirrors move up and stops at the last index: [A, B, C] at index 0
                    // becomes [B, A, C] at index 1.
                    if (i3 != list2.size() - 1) {
                        ArrayList arrayList2 = new ArrayList(list2);
                        int i4 = i3 + 1;
                        arrayList2.set(i4, list2.get(i3));
                        arrayList2.set(i3, list2.get(i4));
                        stateFlow4.l(null, MoveOrder.copy(moveOrder2, arrayList2, i4));
                        break;
                    }
                }
                break;
            // Commit reads the pending order first, then clears pendingAction and sortMode, and
            // hands the captured order to the coroutine; with no pending order nothing is cleared
            // or launched.
            case 4:
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                MoveOrder moveOrder3 = (MoveOrder) homeViewModel.pendingAction.getValue();
                if (moveOrder3 != null) {
                    homeViewModel.pendingAction.k(null);
                    homeViewModel.sortMode = null;
                    BuildersKt.N(ScopeProvider.scopeOf(homeViewModel), null, null, new PlaybackCoroutine(homeViewModel, moveOrder3, null, (byte) 24), 3);
                    break;
                }
                break;
            // Cancel always clears pendingAction, then takes and clears the saved sortMode. Only a
            // saved mode other than PLAYLIST starts ActionCoroutine with it; a null mode or
            // PLAYLIST just clears.
            case 5:
                HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                homeViewModel2.pendingAction.k(null);
                SettingsRepository$SortMode sortMode = homeViewModel2.sortMode;
                if (sortMode != null) {
                    homeViewModel2.sortMode = null;
                    if (sortMode != SettingsRepository$SortMode.PLAYLIST) {
                        BuildersKt.N(ScopeProvider.scopeOf(homeViewModel2), null, null, new ActionCoroutine(homeViewModel2, sortMode, null, (byte) 17), 3);
                        break;
                    }
                }
                break;
            // Kinds 6 and 7 move the selection up or down through MoveState.move; a null state or
            // a null result leaves selectedChannelId unchanged.
            case 6:
                HomeViewModel homeViewModel3 = (HomeViewModel) this.receiver;
                StateFlow stateFlow5 = homeViewModel3.selectedChannelId;
                MoveState moveState = (MoveState) stateFlow5.getValue();
                if (moveState != null && (movedUp = moveState.move(MoveKind.UP)) != null) {
                    stateFlow5.l(null, movedUp);
                    break;
                }
                break;
            case 7:
                HomeViewModel homeViewModel4 = (HomeViewModel) this.receiver;
                StateFlow stateFlow6 = homeViewModel4.selectedChannelId;
                MoveState moveState2 = (MoveState) stateFlow6.getValue();
                if (moveState2 != null && (movedDown = moveState2.move(MoveKind.DOWN)) != null) {
                    stateFlow6.l(null, movedDown);
                    break;
                }
                break;
            // Commit clears selectedChannelId and launches PlaybackCoroutine with the state read
            // before clearing; kind 9 only clears.
            case 8:
                HomeViewModel homeViewModel5 = (HomeViewModel) this.receiver;
                StateFlow stateFlow7 = homeViewModel5.selectedChannelId;
                MoveState moveState3 = (MoveState) stateFlow7.getValue();
                if (moveState3 != null) {
                    stateFlow7.k(null);
                    BuildersKt.N(ScopeProvider.scopeOf(homeViewModel5), null, null, new PlaybackCoroutine(homeViewModel5, moveState3, null, (byte) 23), 3);
                    break;
                }
                break;
            case 9:
                ((HomeViewModel) this.receiver).selectedChannelId.k(null);
                break;
            // Kinds 10 and 11 both launch SettingsToggleCoroutine on the view model; only its
            // first argument, 0 or 1, differs.
            case 10:
                HomeViewModel homeViewModel6 = (HomeViewModel) this.receiver;
                homeViewModel6.getClass();
                BuildersKt.N(ScopeProvider.scopeOf(homeViewModel6), null, null, new SettingsToggleCoroutine((byte) 0, null, homeViewModel6), 3);
                break;
            case 11:
                HomeViewModel homeViewModel7 = (HomeViewModel) this.receiver;
                homeViewModel7.getClass();
                BuildersKt.N(ScopeProvider.scopeOf(homeViewModel7), null, null, new SettingsToggleCoroutine((byte) 1, null, homeViewModel7), 3);
                break;
            case 12:
            case 13:
                ((ScopeHolder2) this.receiver).stopRemoteListener();
                break;
            // Starts ChannelCoroutine with the pending source when one is set, leaving
            // pendingSource in place; kind 15 is the one that clears it and sets the flow to
            // EmptyState.
            case 14:
                ChannelState2 channelState = (ChannelState2) this.receiver;
                SourceRequest pendingSource = channelState.pendingSource;
                if (pendingSource != null) {
                    BuildersKt.N(ScopeProvider.scopeOf(channelState), null, null, new ChannelCoroutine(pendingSource, channelState, null, (byte) 12), 3);
                }
                break;
            case 15:
                ChannelState2 channelState2 = (ChannelState2) this.receiver;
                channelState2.pendingSource = null;
                channelState2.stateFlow.l(null, EmptyState.INSTANCE);
                break;
            // Kinds 16 and 17 launch GatedSuspendLambda with byte 1. Any kind outside 0 to 17
            // falls to default and launches it with byte 0, so the receiver must be a Pipeline
            // there.
            case 16:
                Pipeline pipeline = (Pipeline) this.receiver;
                pipeline.getClass();
                BuildersKt.N(ScopeProvider.scopeOf(pipeline), null, null, new GatedSuspendLambda(pipeline, null, (byte) 1), 3);
                break;
            case 17:
                Pipeline pipeline2 = (Pipeline) this.receiver;
                pipeline2.getClass();
                BuildersKt.N(ScopeProvider.scopeOf(pipeline2), null, null, new GatedSuspendLambda(pipeline2, null, (byte) 1), 3);
                break;
            default:
                Pipeline pipeline3 = (Pipeline) this.receiver;
                pipeline3.getClass();
                BuildersKt.N(ScopeProvider.scopeOf(pipeline3), null, null, new GatedSuspendLambda(pipeline3, null, (byte) 0), 3);
                break;
        }
        return unit;
    }
}
