/*
 * Routes one-argument calls to a bound receiver, choosing the action by kind. The actions are:
 * refreshing invalidation versions for a table name, pushing settings into SettingsViewModel,
 * enabling or disabling a PlaybackController's markers, and passing a set of changed tables to
 * every TableInvalidationFlows listener. The receiver comes from BoundReference and is cast to the
 * type each kind expects, so a kind paired with the wrong receiver throws ClassCastException.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import tv.own.owntv.core.nav.MainSection;

public final class DispatchFunction2 extends BoundReference implements Action
{
    public final byte kind;
    
    public DispatchFunction2(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Covers every kind outside 0 to 5. The receiver is only null-checked, because
                // refreshVersionsAsync is static and takes just the table name.
                final String s = (String)o;
                s.getClass();
                ((InvalidationTrackerImpl)this.receiver).getClass();
                InvalidationTrackerImpl.refreshVersionsAsync(s);
                return Unit.INSTANCE;
            }
            case 4: {
                final int intValue = ((Number)o).intValue();
                final SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
                viewModel.getClass();
                // Kinds 4, 2 and 3 each hand the value to a different update object, which is
                // started through Coroutines.launch in the view model's own scope.
                Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null, new IntSettingChange(viewModel, intValue, null, (byte)1), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final MainSection mainSection = (MainSection)o;
                mainSection.getClass();
                final SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
                viewModel.getClass();
                final StateFlow2 stateFlow = viewModel.mainSection;
                stateFlow.getClass();
                // Unlike the other settings kinds, this launches no coroutine and writes the
                // section straight into the mainSection flow.
                stateFlow.updateState(null, mainSection);
                return Unit.INSTANCE;
            }
            case 0: {
                final boolean enabled = (Boolean)o;
                final PlaybackController controller = (PlaybackController)this.receiver;
                final MarkerSet markers = controller.markers;
                // Enabling only calls enable and leaves the current markers in place. Disabling
                // first sends requests for the existing markers and then empties the set.
                if (enabled) {
                    controller.enable();
                }
                else {
                    // Per-marker requests go out only when the controller has an owner. The
                    // markers are cleared and the controller disabled either way.
                    if (controller.owner != null) {
                        final Object[] elements = markers.elements;
                        final long[] metadata = markers.metadata;
                        // The metadata holds one byte per slot, eight slots per long. lastGroup is
                        // the last word scanned, and a table with fewer than two words skips the
                        // scan.
                        final int lastGroup = metadata.length - 2;
                        // Walk every occupied slot of the set's hash table, eight slots per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skips a word only when every one of its eight bytes has bit 7
                                // set and bit 0 clear; any other word is read byte by byte.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Worked: on the last word, group minus lastGroup is 0, ~0 >>>
                                    // 31 is 1, and 7 slots are read. On an earlier word the
                                    // difference is negative, its complement is non-negative, the
                                    // shift gives 0, and all 8 slots are read.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 marks an occupied slot, whose element
                                        // sits at index group*8 + slot.
                                        if ((slots & 0xffL) < 128L) {
                                            final Marker marker = (Marker)elements[(group << 3) + slot];
                                            Coroutines.launch(controller.getScope(), null, null, new MarkerRequest(controller, marker, null, (byte)0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last word reads fewer than eight slots, so the scan
                                    // ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        final Marker activeMarker = controller.activeMarker;
                        if (activeMarker != null) {
                            Coroutines.launch(controller.getScope(), null, null, new MarkerRequest(controller, activeMarker, null, (byte)1), 3);
                        }
                    }
                    // Clearing must wait until after the scan, because the loop reads the set's
                    // arrays directly.
                    markers.clear();
                    controller.activeMarker = null;
                    controller.disable();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Set set = (Set)o;
                set.getClass();
                final TableInvalidationFlows flows = (TableInvalidationFlows)this.receiver;
                final ReentrantLock lock = flows.lock;
                lock.lock();
                Iterable iterable;
                try {
                    // Copies the observers while holding the lock and releases it before
                    // notifying. Listeners therefore run without the lock, and observers added or
                    // removed meanwhile do not affect this round.
                    iterable = CollectionCopies.toList((Iterable)flows.observers.values());
                }
                finally {
                    lock.unlock();
                }
                for (final TableChangeListener listener : (Iterable<TableChangeListener>)iterable) {
                    listener.onChanged(set);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final int intValue = ((Number)o).intValue();
                final SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
                viewModel.getClass();
                Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null, new IntSettingUpdate(viewModel, intValue, null, (byte)3), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                final PaletteSettings paletteSettings = (PaletteSettings)o;
                paletteSettings.getClass();
                final SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
                viewModel.getClass();
                Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null, new SettingsUpdate(viewModel, paletteSettings, null, (byte)13), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
