/*
 * Wraps one no-argument action on a view model, Runnable or other target behind the Callback entry
 * point get3(), so the action can be passed around as a function reference. The constructors
 * record the target, its class, a method name and a "()V" descriptor in BaseFunction, but only
 * kind decides what get3() does. Most guide and channel cases read a StateFlow2 value and then
 * either build a replacement or clear it. Longer work goes to a coroutine object that is passed to
 * dr7.N with the view model's scope. Every branch returns id7.a except kind 2, which returns the
 * result of the Playlist's compute().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.core.customize.MoveKind;
import tv.own.owntv.core.settings.SettingsRepository$SortMode;

// Function reference adapter; kind selects which call get3() makes on the wrapped target.
public final class ActionTask2 extends BaseFunction implements Callback {
    // 0 = Runnable.run(), 1 = ImportViewModel.clearRestoredIcon(); other values pick
    // the guide, channel, player or subtitle action handled in get3().
    public final byte kind;

    /**
     * Kind 1 makes get3() set the view model's resultState to null directly instead of calling a
     * method by name.
     */
    public ActionTask2(ImportViewModel p0) {
        super(0, p0, ImportViewModel.class, "clearRestoredIcon", "clearRestoredIcon()V", 0);
        this.kind = 1;
    }

    /**
     * The same kind both picks the recorded method name and later selects the branch in get3().
     */
    public ActionTask2(GuideViewModel p0, byte kind) {
        super(0, p0, GuideViewModel.class, guideMethodName(kind), formatDescriptor(guideMethodName(kind)), 0);
        this.kind = kind;
    }

    /**
     * Kinds 10 to 17 map to a named channel move method; any other kind is recorded under the name
     * moveUp but still runs its own branch in get3().
     */
    public ActionTask2(ChannelsViewModel p0, byte dummyKind) {
        super(0, p0, ChannelsViewModel.class, channelMethodName(dummyKind), formatDescriptor(channelMethodName(dummyKind)), 0);
        this.kind = dummyKind;
    }

    public ActionTask2(Runnable p0) {
        super(0, p0, Runnable.class, "run", "run()V", 0);
        this.kind = 0;
    }

    /**
     * Passes all six arguments to BaseFunction unchanged and sets kind separately, so callers must
     * choose a kind whose branch in get3() casts to the type of the target they pass.
     */
    public ActionTask2(int p0, Object p1, Class p2, String p3, String p4, int p5, byte kind) {
        super(p0, p1, p2, p3, p4, p5);
        this.kind = kind;
    }

    /**
     * Kinds without a case, such as 0 or 9, fall back to cycleGuideSort.
     */
    private static String guideMethodName(byte kind) {
        switch (kind) {
            case 1: case 3: return "cycleGuideSort";
            case 4: return "autoMatchEpg";
            case 5: case 7: case 8: return "clearReview";
            case 6: return "acceptAllSuggestions";
            default: return "cycleGuideSort";
        }
    }

    private static String channelMethodName(byte kind) {
        switch (kind) {
            case 10: return "moveUp";
            case 11: return "moveDown";
            case 12: return "commitMove";
            case 13: return "cancelMove";
            case 14: return "moveCategoryUp";
            case 15: return "moveCategoryDown";
            case 16: return "commitCategoryMove";
            case 17: return "cancelCategoryMove";
            default: return "moveUp";
        }
    }

    /**
     * Builds the descriptor of a method with no parameters and a void return, e.g. "clearReview"
     * becomes "clearReview()V".
     */
    private static String formatDescriptor(String name) {
        return name + "()V";
    }

    @Override
    public final Object get3() {
        // Each branch casts target to the type its kind expects, so a kind that does not match the
        // target type throws ClassCastException.
        switch (kind) {
            case 0:
                ((Runnable) this.target).run();
                return id7.a;
            case 1:
                ((ImportViewModel) this.target).resultState.set(null);
                return id7.a;
            case 2:
                return ((Playlist) this.target).compute();
            case 3: {
                GuideViewModel viewModel = (GuideViewModel) this.target;
                // getClass() throws NullPointerException on a null target before any coroutine is
                // handed off.
                viewModel.getClass();
                dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new GuideSortCycler((byte) 1, null, viewModel), 3);
                return id7.a;
            }
            case 4: {
                GuideViewModel viewModel = (GuideViewModel) this.target;
                // Skips the sync while loading is true, so repeated triggers during a load start
                // no second job.
                if (!((Boolean) viewModel.loading.getValue()).booleanValue()) {
                    dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new SyncCoroutine(viewModel, null), 3);
                }
                return id7.a;
            }
            case 5:
                ((GuideViewModel) this.target).clearReview();
                return id7.a;
            case 6: {
                GuideViewModel viewModel = (GuideViewModel) this.target;
                List pending = (List) viewModel.pendingChannels.getValue();
                // With no pending channels nothing is launched; otherwise the current list is
                // handed to the job.
                if (!pending.isEmpty()) {
                    dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new MediaJobContinuation(viewModel, pending, null, (byte) 2), 3);
                }
                return id7.a;
            }
            case 7:
                ((GuideViewModel) this.target).clearReview();
                return id7.a;
            case 8:
                ((GuideViewModel) this.target).clearReview();
                return id7.a;
            case 9: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.target;
                viewModel.getClass();
                dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new SortModePreferenceJob((byte) 1, null, viewModel), 3);
                return id7.a;
            }
            case 10: {
                StateFlow2 catOrderState = ((ChannelsViewModel) this.target).channelMove;
                CategoryOrder current = (CategoryOrder) catOrderState.getValue();
                if (current != null) {
                    int idx = current.index;
                    List items = current.items;
                    // Index 0 has no slot above it. Example: items [A,B,C] at index 2 become
                    // [A,C,B] at index 1.
                    if (idx != 0) {
                        // Swaps within a copy, so the list held by the current CategoryOrder is
                        // left untouched.
                        ArrayList copy = new ArrayList(items);
                        int newIdx = idx - 1;
                        copy.set(newIdx, items.get(idx));
                        copy.set(idx, items.get(newIdx));
                        catOrderState.replace(null, CategoryOrder.copy(current, copy, newIdx));
                    }
                }
                return id7.a;
            }
            case 11: {
                StateFlow2 catOrderState = ((ChannelsViewModel) this.target).channelMove;
                CategoryOrder current = (CategoryOrder) catOrderState.getValue();
                if (current != null) {
                    int idx = current.index;
                    List items = current.items;
                    // The last index has nothing below it. Example: items [A,B,C] at index 0
                    // become [B,A,C] at index 1.
                    if (idx != items.size() - 1) {
                        ArrayList copy = new ArrayList(items);
                        int newIdx = idx + 1;
                        copy.set(newIdx, items.get(idx));
                        copy.set(idx, items.get(newIdx));
                        catOrderState.replace(null, CategoryOrder.copy(current, copy, newIdx));
                    }
                }
                return id7.a;
            }
            case 12: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.target;
                StateFlow2 catOrderState = viewModel.channelMove;
                CategoryOrder current = (CategoryOrder) catOrderState.getValue();
                if (current != null) {
                    // Clears the move state and the saved sort mode before launching the job,
                    // which receives the captured CategoryOrder.
                    catOrderState.set(null);
                    viewModel.sortMode = null;
                    dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new PlaybackCoroutine(viewModel, current, null, (byte) 12), 3);
                }
                return id7.a;
            }
            case 13: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.target;
                // Cancel drops the pending order without passing it to any job.
                viewModel.channelMove.set(null);
                SettingsRepository$SortMode originalMode = viewModel.sortMode;
                if (originalMode != null) {
                    viewModel.sortMode = null;
                    // A saved mode other than PLAYLIST is handed to a launched job; PLAYLIST
                    // launches none.
                    if (originalMode != SettingsRepository$SortMode.PLAYLIST) {
                        dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new LambdaContinuation(viewModel, originalMode, null, (byte) 21), 3);
                    }
                }
                return id7.a;
            }
            case 14: {
                StateFlow2 moveState = ((ChannelsViewModel) this.target).categoryMove;
                MoveState current = (MoveState) moveState.getValue();
                if (current != null) {
                    // A null result from move leaves the state unchanged.
                    MoveState moved = current.move(MoveKind.UP);
                    if (moved != null) {
                        moveState.replace(null, moved);
                    }
                }
                return id7.a;
            }
            case 15: {
                StateFlow2 moveState = ((ChannelsViewModel) this.target).categoryMove;
                MoveState current = (MoveState) moveState.getValue();
                if (current != null) {
                    MoveState moved = current.move(MoveKind.DOWN);
                    if (moved != null) {
                        moveState.replace(null, moved);
                    }
                }
                return id7.a;
            }
            case 16: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.target;
                StateFlow2 moveState = viewModel.categoryMove;
                MoveState current = (MoveState) moveState.getValue();
                if (current != null) {
                    // The state is cleared first, and the captured MoveState goes to the job.
                    moveState.set(null);
                    dr7.N(ScopeProvider.scopeOf(viewModel), null, null, new PlaybackCoroutine(viewModel, current, null, (byte) 11), 3);
                }
                return id7.a;
            }
            case 17:
                ((ChannelsViewModel) this.target).categoryMove.set(null);
                return id7.a;
            case 18: {
                PlayerController viewModel = (PlayerController) this.target;
                // Cancels any pending job, then clears the field even when it was already null.
                Cancellable job = viewModel.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.pendingJob = null;
                return id7.a;
            }
            case 24:
                ((SubtitleLoader) this.target).load(null);
                return id7.a;
            // Every kind without its own case, including 19 to 23 and 25 upward, calls refresh()
            // on the SubtitleLoader.
            default:
                ((SubtitleLoader) this.target).refresh();
                return id7.a;
        }
    }
}
