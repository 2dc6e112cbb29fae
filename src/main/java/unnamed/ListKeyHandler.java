/*
 * Key handler for a programme list with two modes. Only events for which z45.O returns 2 are
 * considered; all others return false. In seek mode, keys bt2.g and bt2.h move to the adjacent
 * programme through seekToAdjacent, and keys bt2.i or bt2.C select the programme at the current
 * position. In the other mode, bt2.i or bt2.C close the list and bt2.g calls cz1.a on the focus
 * requester. The returned Boolean tells whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListKeyHandler implements j42 {
    public final boolean $useSeekNavigation;
    public final long $youtubePositionMs;
    public final long $youtubeDurationMs;
    public final j42 $onSeek;
    public final h42 $onClose;
    public final kj6 $youtubeListItems$delegate;
    public final j42 $onSelect;
    public final cz1 $youtubeFocusRequester;

    public ListKeyHandler(boolean useSeekNavigation, long youtubePositionMs, long youtubeDurationMs, j42 onSeek, h42 onClose, x14 youtubeListItems, j42 onSelect, cz1 youtubeFocusRequester) {
        this.$useSeekNavigation = useSeekNavigation;
        this.$youtubePositionMs = youtubePositionMs;
        this.$youtubeDurationMs = youtubeDurationMs;
        this.$onSeek = onSeek;
        this.$onClose = onClose;
        this.$youtubeListItems$delegate = youtubeListItems;
        this.$onSelect = onSelect;
        this.$youtubeFocusRequester = youtubeFocusRequester;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent event = ((dt2) obj).a;
        if (z45.O(event) == 2) {
            // The list is read from the delegate on each event and may be null.
            List items = (List) this.$youtubeListItems$delegate.getValue();
            boolean useSeekNavigation = this.$useSeekNavigation;
            boolean handled = false;
            if (useSeekNavigation) {
                long key = ad5.e(event.getKeyCode());
                if (bt2.a(key, bt2.g)) {
                    // Direction -1 here and 1 below are passed with the current position and
                    // duration; seekToAdjacent reports the result through onSeek.
                    SeekHelpersKt.seekToAdjacent(items, this.$youtubePositionMs, -1, this.$youtubeDurationMs, this.$onSeek);
                    handled = true;
                } else if (bt2.a(key, bt2.h)) {
                    SeekHelpersKt.seekToAdjacent(items, this.$youtubePositionMs, 1, this.$youtubeDurationMs, this.$onSeek);
                    handled = true;
                } else if (bt2.a(key, bt2.i) || bt2.a(key, bt2.C)) {
                    if (items != null) {
                        long position = this.$youtubePositionMs;
                        // Pick the item whose range contains the position, else the last one starting before it, else the first one.
                        Object current = null;
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            EpgProgrammeEntity item = (EpgProgrammeEntity) candidate;
                            // Ranges are half-open. With programmes at 0–100 and 100–200 ms,
                            // position 100 matches the second one.
                            if (position < item.endMs && item.startMs <= position) {
                                current = candidate;
                                break;
                            }
                        }
                        EpgProgrammeEntity target = (EpgProgrammeEntity) current;
                        if (target == null) {
                            // Reached when the position lies in a gap or outside every range. With
                            // programmes at 0–100 and 150–200, position 120 picks the first,
                            // because it is the last one starting at or before 120.
                            Object previous = null;
                            ListIterator reverseIterator = items.listIterator(items.size());
                            while (reverseIterator.hasPrevious()) {
                                Object candidate = reverseIterator.previous();
                                if (((EpgProgrammeEntity) candidate).startMs <= position) {
                                    previous = candidate;
                                    break;
                                }
                            }
                            target = (EpgProgrammeEntity) previous;
                            if (target == null) {
                                target = (EpgProgrammeEntity) jb0.p0(items);
                            }
                        }
                        // Nothing is selected when no target was found.
                        if (target != null) {
                            this.$onSelect.b(target);
                        }
                    }
                    // The key is consumed even when the list is null or nothing was selected.
                    handled = true;
                }
            } else {
                long key = ad5.e(event.getKeyCode());
                if (!bt2.a(key, bt2.i) && !bt2.a(key, bt2.C)) {
                    if (bt2.a(key, bt2.g)) {
                        try {
                            // Any failure from the focus request is ignored, and the key still
                            // counts as handled.
                            cz1.a(this.$youtubeFocusRequester);
                        } catch (Throwable ignored) {
                        }
                        handled = true;
                    }
                } else {
                    // Close runs only when the list has items, but the key is consumed either way.
                    if (items != null && !items.isEmpty()) {
                        this.$onClose.a();
                    }
                    handled = true;
                }
            }
            return handled;
        }
        return Boolean.FALSE;
    }
}
