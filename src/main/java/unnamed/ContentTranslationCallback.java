/*
 * Answers Android view translation requests by setting the view's content capture controller to a
 * show-translated or show-original state and then running each collected node's own translation
 * action. All three callbacks cast the view to AndroidViewSource, update the state, take a NodeMap
 * from collectTranslations and walk its open-addressed table in the same way. They differ only in
 * which nodes they pick and which action they call. Action results are ignored, and each callback
 * returns true, including when the table is empty.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentTranslationCallback implements ViewTranslationCallback {
    /**
     * The class has no other fields, so this one object can serve every view.
     */
    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        // Throws NullPointerException on a null view before the cast; a view that is not an
        // AndroidViewSource fails with ClassCastException.
        view.getClass();
        ContentCaptureController manager = ((AndroidViewSource) view).getContentCaptureManager$ui();
        manager.getClass();
        // The state changes even when no node is updated later.
        manager.state = TranslationState.SHOW_TRANSLATED;
        NodeMap nodes = manager.collectTranslations();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // With fewer than two metadata words, length is negative and nothing is walked; otherwise
        // i runs from 0 to length inclusive, so the final word visited is metadata[length].
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        // Walks the occupied slots of the hash table, eight metadata bytes per word
        while (true) {
            long j = metadata[i];
            // When the mask test matches every byte of the word, the whole word is skipped without
            // the per-slot loop.
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                // Evaluates to 8 while i < length and to 7 when i == length, because ~(i - length)
                // is then -1 and its top bit shifts down to 1; e.g. metadata of 3 words gives
                // length 1, so word 0 covers 8 slots and word 1 covers 7.
                int groupSize = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < groupSize; slot++) {
                    // The low byte belongs to the current slot; a value under 128 marks it as
                    // holding an entry, whose value sits at index i*8 + slot, e.g. word 2 slot 3
                    // is values[19].
                    if ((255 & j) < 128) {
                        PropertyConfig config = ((TrackPair) values[(i << 3) + slot]).getFormat().node.config;
                        Object showing = config.get(PropertyKeys.SHOWING_TRANSLATION);
                        Object found = null;
                        if (showing == null) {
                            showing = null;
                        }
                        // Only nodes that explicitly report FALSE are switched on; a node with no
                        // SHOWING_TRANSLATION entry gives null and is left alone.
                        if (Objects2.areEqual(showing, Boolean.FALSE)) {
                            Object actionValue = config.get(ActionKeys.SET_TRANSLATION_SHOWN);
                            if (actionValue != null) {
                                found = actionValue;
                            }
                            NodeAction nodeAction = (NodeAction) found;
                            if (nodeAction != null) {
                                OneArgFunction action = (OneArgFunction) nodeAction.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke(Boolean.TRUE);
                                }
                            }
                        }
                    }
                    // Moves the next slot's metadata byte into the low position for the test
                    // above.
                    j >>= 8;
                }
                // A short group only happens on the last word, so the walk ends here.
                if (groupSize != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            } else {
                i++;
            }
        }
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureController manager = ((AndroidViewSource) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.state = TranslationState.SHOW_ORIGINAL;
        NodeMap nodes = manager.collectTranslations();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = metadata[i];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                int groupSize = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < groupSize; slot++) {
                    if ((255 & j) < 128) {
                        PropertyConfig config = ((TrackPair) values[(i << 3) + slot]).getFormat().node.config;
                        Object showing = config.get(PropertyKeys.SHOWING_TRANSLATION);
                        Object found = null;
                        if (showing == null) {
                            showing = null;
                        }
                        // Mirror of the show path: only nodes that report TRUE get their
                        // SET_TRANSLATION_SHOWN action, called with FALSE.
                        if (Objects2.areEqual(showing, Boolean.TRUE)) {
                            Object actionValue = config.get(ActionKeys.SET_TRANSLATION_SHOWN);
                            if (actionValue != null) {
                                found = actionValue;
                            }
                            NodeAction nodeAction = (NodeAction) found;
                            if (nodeAction != null) {
                                OneArgFunction action = (OneArgFunction) nodeAction.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke(Boolean.FALSE);
                                }
                            }
                        }
                    }
                    j >>= 8;
                }
                if (groupSize != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            } else {
                i++;
            }
        }
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        view.getClass();
        ContentCaptureController manager = ((AndroidViewSource) view).getContentCaptureManager$ui();
        manager.getClass();
        // Clearing also returns the controller to the original-text state, the same as hiding.
        manager.state = TranslationState.SHOW_ORIGINAL;
        NodeMap nodes = manager.collectTranslations();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = metadata[i];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                int groupSize = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < groupSize; slot++) {
                    if ((255 & j) < 128) {
                        PropertyConfig config = ((TrackPair) values[(i << 3) + slot]).getFormat().node.config;
                        Object showing = config.get(PropertyKeys.SHOWING_TRANSLATION);
                        Object found = null;
                        if (showing == null) {
                            showing = null;
                        }
                        // Any node with a SHOWING_TRANSLATION entry, whether TRUE or FALSE, gets
                        // its CLEAR_TRANSLATION action, which takes no argument.
                        if (showing != null) {
                            Object actionValue = config.get(ActionKeys.CLEAR_TRANSLATION);
                            if (actionValue != null) {
                                found = actionValue;
                            }
                            NodeAction nodeAction = (NodeAction) found;
                            if (nodeAction != null) {
                                NoArgFunction action = (NoArgFunction) nodeAction.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke();
                                }
                            }
                        }
                    }
                    j >>= 8;
                }
                if (groupSize != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            } else {
                i++;
            }
        }
    }
}
