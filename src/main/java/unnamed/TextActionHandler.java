/*
 * Runs one of four unrelated jobs chosen by the opcode fixed at construction; the three arg fields
 * are fixed context and invoke's argument is the per-call subject. Opcode 0 applies an EditAction
 * to a text selection editor and its TextState, covering caret moves, selection changes, handle
 * creation, newline and tab input, and undo and redo. Opcode 1 appends cut, copy, paste,
 * select-all and autofill items between two separators in a context menu, each only when its
 * condition holds. Opcode 2 runs a SQL query with status ids bound and maps each row to a
 * TrendingSnapshotEntity, while every other opcode scores a catalog row against a trending
 * candidate and returns a match or null. Any throwable raised inside is passed on unchanged
 * through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.database.entity.TrendingAttemptStatus;
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus;
import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.trending.AdvertisedQuality;

public final class TextActionHandler implements Action {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own branches, and every other value
     * falls to the catalog-matching default branch.
     */
    public final byte opcode;
    /**
     * Typed by opcode and cast inside invoke: for 0 an EditAction, a TextState and a Flag2; for 1
     * a LayoutScope, a ScopedAction and a Context; for 2 the SQL text, a list of numeric status
     * ids and a RoomEntityRow; otherwise a MediaType, a list of CandidateKey signatures and a
     * TrendingCandidate.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The opcode comes last here but is read first in invoke. Nothing is checked at construction,
     * so an argument of the wrong type only shows up as a ClassCastException when invoke casts it.
     */
    public TextActionHandler(Object arg0, Object arg1, Object arg2, byte opcode) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The argument t is a TextSelection2 for opcode 0, a PairedBuffers for 1, a Database for 2 and
     * a TrendingCatalogRow otherwise. Opcodes 0 and 1 return id7.a, except that an unhandled
     * EditAction returns null; opcode 2 returns a list, and the default branch returns a
     * TrendingCandidateMatch or null.
     */
    @Override
    public final Object invoke(Object t) {
        // Every throwable, checked or not, is caught and handed to rethrow, which throws it again
        // unchanged rather than wrapping it.
        try {
            // The value returned by the side-effect branches; only the EditAction default case
            // replaces it with null.
            id7 result = id7.a;
            // Bind position for the SQL branch. It starts at 1 because SQLite numbers its
            // parameters from 1, and each bound id moves it on by one.
            int bindIndex = 1;
            switch (opcode) {
                case 0: {
                    EditAction action = (EditAction) arg0;
                    TextState state = (TextState) arg1;
                    Flag2 flag = (Flag2) arg2;
                    TextSelection2 editor = (TextSelection2) t;
                    // Dispatches on the EditAction's ordinal, so reordering that enum's constants
                    // changes which command runs. Ordinals 29 to 42 rerun the moves of ordinals
                    // 10, 11, 13, 14, 15, 16, 3, 2, 4, 5, 6, 7, 8 and 9, in that order, and then
                    // call collapseToEnd.
                    switch (action.ordinal()) {
                        // Clears dragState.state before looking at the text, so the drag state is
                        // dropped even on empty text. A collapsed selection is widened with
                        // selectWordAtOffset, while a range is collapsed to one of its edges.
                        case 0: {
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (SelectionUtils.isCollapsed(editor.selection)) {
                                    editor.selectWordAtOffset();
                                    break;
                                }
                                // The text direction at the cursor picks which edge is kept. If
                                // startOf gives 3 and endOf gives 8, a left-to-right cursor lands
                                // at 3 and a right-to-left one at 8.
                                boolean ltr = editor.isLtrAtCursor();
                                long selection = editor.selection;
                                if (ltr) {
                                    int startOf = SelectionUtils.startOf(selection);
                                    editor.setSelection(startOf, startOf);
                                    break;
                                }
                                int endOf = SelectionUtils.endOf(selection);
                                editor.setSelection(endOf, endOf);
                            }
                            break;
                        }
                        // Mirror of ordinal 0: a collapsed selection goes through
                        // selectWordForward, and a range collapses to endOf when the cursor is
                        // left-to-right and to startOf otherwise.
                        case 1: {
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (SelectionUtils.isCollapsed(editor.selection)) {
                                    editor.selectWordForward();
                                    break;
                                }
                                boolean ltr = editor.isLtrAtCursor();
                                long selection = editor.selection;
                                if (ltr) {
                                    int endOf = SelectionUtils.endOf(selection);
                                    editor.setSelection(endOf, endOf);
                                    break;
                                }
                                int startOf = SelectionUtils.startOf(selection);
                                editor.setSelection(startOf, startOf);
                            }
                            break;
                        }
                        // Left-to-right text moves the caret to findNextLineEnd and right-to-left
                        // text to findPreviousLineStart. A null result from either finder leaves
                        // the selection as it was.
                        case 2: {
                            DragState dragState = editor.dragState;
                            dragState.state = null;
                            Failure textContent = editor.textContent;
                            String text = textContent.text;
                            if (text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        // intValue is taken only after the null check, and the
                                        // caret is set as a collapsed range at that offset.
                                        Number findNextLineEnd = editor.findNextLineEnd();
                                        if (findNextLineEnd != null) {
                                            int intValue = findNextLineEnd.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                    break;
                                }
                                dragState.state = null;
                                if (text.length() > 0) {
                                    Number findPreviousLineStart = editor.findPreviousLineStart();
                                    if (findPreviousLineStart != null) {
                                        int intValue = findPreviousLineStart.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            break;
                        }
                        // The reverse of ordinal 2: left-to-right goes to findPreviousLineStart
                        // and right-to-left to findNextLineEnd, and a null result again changes
                        // nothing.
                        case 3: {
                            DragState dragState = editor.dragState;
                            dragState.state = null;
                            Failure textContent = editor.textContent;
                            String text = textContent.text;
                            if (text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        Number findPreviousLineStart = editor.findPreviousLineStart();
                                        if (findPreviousLineStart != null) {
                                            int intValue = findPreviousLineStart.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                    break;
                                }
                                dragState.state = null;
                                if (text.length() > 0) {
                                    Number findNextLineEnd = editor.findNextLineEnd();
                                    if (findNextLineEnd != null) {
                                        int intValue = findNextLineEnd.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            break;
                        }
                        // Ordinals 4 to 7 call the editor directly, with no empty-text check and
                        // no clearing of dragState in this code.
                        case 4:
                            editor.selectNextWord();
                            break;
                        case 5:
                            editor.selectPreviousWord();
                            break;
                        case 6:
                            editor.selectToEndHandle();
                            break;
                        case 7:
                            editor.selectToStartHandle();
                            break;
                        // Direction-aware form of ordinals 6 and 7: after clearing dragState,
                        // left-to-right calls selectToEndHandle and right-to-left calls
                        // selectToStartHandle; ordinal 9 swaps the two.
                        case 8:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    editor.selectToEndHandle();
                                    break;
                                }
                                editor.selectToStartHandle();
                            }
                            break;
                        case 9:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    editor.selectToStartHandle();
                                    break;
                                }
                                editor.selectToEndHandle();
                            }
                            break;
                        // Moves the caret to getOffsetForDrag(layout, -1), and ordinal 11 passes
                        // +1 instead. Nothing happens when the text is empty or editor.layout is
                        // null, and unlike ordinals 0 to 3 this leaves dragState alone.
                        case 10: {
                            if (editor.textContent.text.length() > 0) {
                                TextLayout textLayout = editor.layout;
                                if (textLayout != null) {
                                    int offsetForDrag = editor.getOffsetForDrag(textLayout, -1);
                                    editor.setSelection(offsetForDrag, offsetForDrag);
                                }
                            }
                            break;
                        }
                        case 11: {
                            if (editor.textContent.text.length() > 0) {
                                TextLayout textLayout = editor.layout;
                                if (textLayout != null) {
                                    int offsetForDrag = editor.getOffsetForDrag(textLayout, 1);
                                    editor.setSelection(offsetForDrag, offsetForDrag);
                                }
                            }
                            break;
                        }
                        // Ordinals 12 and 48 are no-ops that still return id7.a.
                        case 12:
                        case 48:
                            break;
                        // Same pattern as ordinals 10 and 11 but through getOffsetForLine and
                        // editor.layoutParams, with -1 here and +1 for ordinal 14; a null
                        // layoutParams skips the move.
                        case 13: {
                            if (editor.textContent.text.length() > 0) {
                                LayoutParams layoutParams = editor.layoutParams;
                                if (layoutParams != null) {
                                    int offsetForLine = editor.getOffsetForLine(layoutParams, -1);
                                    editor.setSelection(offsetForLine, offsetForLine);
                                }
                            }
                            break;
                        }
                        case 14: {
                            if (editor.textContent.text.length() > 0) {
                                LayoutParams layoutParams = editor.layoutParams;
                                if (layoutParams != null) {
                                    int offsetForLine = editor.getOffsetForLine(layoutParams, 1);
                                    editor.setSelection(offsetForLine, offsetForLine);
                                }
                            }
                            break;
                        }
                        // Puts the caret at offset 0 when there is any text; ordinal 16 puts it at
                        // the text length instead.
                        case 15:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            break;
                        case 16: {
                            editor.dragState.state = null;
                            Failure textContent = editor.textContent;
                            if (textContent.text.length() > 0) {
                                // For the text "hello" the length is 5, so the caret goes to 5,
                                // just after the last character.
                                int length = textContent.text.length();
                                editor.setSelection(length, length);
                            }
                            break;
                        }
                        // Ordinals 17 to 19 act only on state.controller and do not touch the
                        // editor or its selection.
                        case 17:
                            state.controller.setActive(false);
                            break;
                        case 18:
                            state.controller.dismiss();
                            break;
                        case 19:
                            state.controller.show();
                            break;
                        // Ordinals 20 to 25 each ask the editor for handles with a HandleAction
                        // whose byte is the ordinal plus 4, running from 24 up to 29. A null list
                        // means nothing is applied to state.
                        case 20: {
                            List handles = editor.createHandles(new HandleAction((byte) 24));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        case 21: {
                            List handles = editor.createHandles(new HandleAction((byte) 25));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        case 22: {
                            List handles = editor.createHandles(new HandleAction((byte) 26));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        case 23: {
                            List handles = editor.createHandles(new HandleAction((byte) 27));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        case 24: {
                            List handles = editor.createHandles(new HandleAction((byte) 28));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        case 25: {
                            List handles = editor.createHandles(new HandleAction((byte) 29));
                            if (handles != null) {
                                state.applyHandles(handles);
                            }
                            break;
                        }
                        // Selects the whole text, so for "hello" the selection becomes 0 to 5.
                        // Empty text leaves the selection unchanged, though dragState is still
                        // cleared.
                        case 26: {
                            editor.dragState.state = null;
                            Failure textContent = editor.textContent;
                            if (textContent.text.length() > 0) {
                                editor.setSelection(0, textContent.text.length());
                            }
                            break;
                        }
                        // Unlike ordinal 0, this runs selectWordAtOffset even when a range is
                        // already selected and does not clear dragState before collapseToEnd.
                        // Ordinal 28 does the same with selectWordForward.
                        case 27:
                            editor.selectWordAtOffset();
                            editor.collapseToEnd();
                            break;
                        case 28:
                            editor.selectWordForward();
                            editor.collapseToEnd();
                            break;
                        case 29: {
                            if (editor.textContent.text.length() > 0) {
                                TextLayout textLayout = editor.layout;
                                if (textLayout != null) {
                                    int offsetForDrag = editor.getOffsetForDrag(textLayout, -1);
                                    editor.setSelection(offsetForDrag, offsetForDrag);
                                }
                            }
                            // collapseToEnd runs even when the move was skipped for empty text or
                            // a null layout; the same holds for ordinals 30 to 42.
                            editor.collapseToEnd();
                            break;
                        }
                        case 30: {
                            if (editor.textContent.text.length() > 0) {
                                TextLayout textLayout = editor.layout;
                                if (textLayout != null) {
                                    int offsetForDrag = editor.getOffsetForDrag(textLayout, 1);
                                    editor.setSelection(offsetForDrag, offsetForDrag);
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 31: {
                            if (editor.textContent.text.length() > 0) {
                                LayoutParams layoutParams = editor.layoutParams;
                                if (layoutParams != null) {
                                    int offsetForLine = editor.getOffsetForLine(layoutParams, -1);
                                    editor.setSelection(offsetForLine, offsetForLine);
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 32: {
                            if (editor.textContent.text.length() > 0) {
                                LayoutParams layoutParams = editor.layoutParams;
                                if (layoutParams != null) {
                                    int offsetForLine = editor.getOffsetForLine(layoutParams, 1);
                                    editor.setSelection(offsetForLine, offsetForLine);
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 33:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.collapseToEnd();
                            break;
                        case 34: {
                            editor.dragState.state = null;
                            Failure textContent = editor.textContent;
                            if (textContent.text.length() > 0) {
                                int length = textContent.text.length();
                                editor.setSelection(length, length);
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 35: {
                            DragState dragState = editor.dragState;
                            dragState.state = null;
                            Failure textContent = editor.textContent;
                            String text = textContent.text;
                            if (text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        Number findPreviousLineStart = editor.findPreviousLineStart();
                                        if (findPreviousLineStart != null) {
                                            int intValue = findPreviousLineStart.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        Number findNextLineEnd = editor.findNextLineEnd();
                                        if (findNextLineEnd != null) {
                                            int intValue = findNextLineEnd.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 36: {
                            DragState dragState = editor.dragState;
                            dragState.state = null;
                            Failure textContent = editor.textContent;
                            String text = textContent.text;
                            if (text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        Number findNextLineEnd = editor.findNextLineEnd();
                                        if (findNextLineEnd != null) {
                                            int intValue = findNextLineEnd.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    dragState.state = null;
                                    if (text.length() > 0) {
                                        Number findPreviousLineStart = editor.findPreviousLineStart();
                                        if (findPreviousLineStart != null) {
                                            int intValue = findPreviousLineStart.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        }
                        case 37:
                            editor.selectNextWord();
                            editor.collapseToEnd();
                            break;
                        case 38:
                            editor.selectPreviousWord();
                            editor.collapseToEnd();
                            break;
                        case 39:
                            editor.selectToEndHandle();
                            editor.collapseToEnd();
                            break;
                        case 40:
                            editor.selectToStartHandle();
                            editor.collapseToEnd();
                            break;
                        case 41:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    editor.selectToEndHandle();
                                } else {
                                    editor.selectToStartHandle();
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        case 42:
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                if (editor.isLtrAtCursor()) {
                                    editor.selectToStartHandle();
                                } else {
                                    editor.selectToEndHandle();
                                }
                            }
                            editor.collapseToEnd();
                            break;
                        // Collapses a range to a caret at its end offset, whichever edge that is,
                        // so a selection packed with end 7 becomes 7 to 7. Unlike ordinals 29 to
                        // 42, no collapseToEnd call follows.
                        case 43: {
                            editor.dragState.state = null;
                            if (editor.textContent.text.length() > 0) {
                                long selection = editor.selection;
                                // the low 32 bits of the packed selection hold its end offset
                                int end = (int) (selection & 0xffffffffL);
                                editor.setSelection(end, end);
                            }
                            break;
                        }
                        // Before state.ready, a newline TextSpan is wrapped by h54.A and applied
                        // through state.applyHandles. Once ready, nothing is inserted; instead
                        // flag.value receives checkOffset of state.index from the selection host's
                        // layout result.
                        case 44: {
                            if (!state.ready) {
                                state.applyHandles(h54.A(new TextSpan("\n", 1)));
                                break;
                            }
                            SelectionHost selectionHost = state.owner.selectionHost;
                            int cursorIndex = state.index;
                            flag.value = selectionHost.measureResult.layoutResult.checkOffset(cursorIndex);
                            break;
                        }
                        // Same split as ordinal 44 but with a tab: before state.ready the tab is
                        // applied, and afterwards flag.value is set to false and the text is left
                        // as it is.
                        case 45:
                            if (!state.ready) {
                                state.applyHandles(h54.A(new TextSpan("\t", 1)));
                                break;
                            }
                            flag.value = false;
                            break;
                        case 46: {
                            // Records the current value, text and selection through history.push
                            // before stepping back.
                            state.history.push(TextSnapshot.create(editor.currentValue, editor.textContent, editor.selection, 4));
                            EditHistory history = state.history;
                            // A step back needs at least two undo entries. With one or none,
                            // restored stays null, the stacks are not changed and nothing is sent
                            // to state.sink.
                            LinkedEntry undoTop = history.undoStack;
                            LinkedEntry previous;
                            TextSnapshot restored;
                            // step back: the newest snapshot moves to the redo stack, the one below it is restored
                            if (undoTop != null && (previous = (LinkedEntry) undoTop.next) != null) {
                                history.undoStack = previous;
                                // storedChars follows the text lengths on the undo stack: popping
                                // a snapshot of 5 characters subtracts 5, and ordinal 47 adds the
                                // length back when it returns an entry.
                                history.storedChars -= ((TextSnapshot) undoTop.value).content.text.length();
                                TextSnapshot undone = (TextSnapshot) undoTop.value;
                                LinkedEntry redoTop = history.redoStack;
                                history.redoStack = new LinkedEntry(redoTop, undone, (byte) 21);
                                restored = (TextSnapshot) previous.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                // Only a non-null snapshot reaches state.sink.
                                state.sink.apply(restored);
                            }
                            break;
                        }
                        // Redo takes no snapshot of the current state first, unlike ordinal 46,
                        // and an empty redo stack makes it a no-op.
                        case 47: {
                            EditHistory history = state.history;
                            LinkedEntry redoTop = history.redoStack;
                            TextSnapshot restored;
                            // step forward: the top of the redo stack goes back onto the undo stack
                            if (redoTop != null) {
                                history.redoStack = (LinkedEntry) redoTop.next;
                                TextSnapshot redone = (TextSnapshot) redoTop.value;
                                LinkedEntry undoTop = history.undoStack;
                                history.undoStack = new LinkedEntry(undoTop, redone, (byte) 21);
                                int storedChars = history.storedChars;
                                // Adds the redone text length back, so a 5-character snapshot
                                // raises storedChars by 5.
                                history.storedChars = redone.content.text.length() + storedChars;
                                restored = (TextSnapshot) redoTop.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                state.sink.apply(restored);
                            }
                            break;
                        }
                        // An ordinal without a case is reported through Logger2.reportError. This
                        // is the only path of this branch that makes invoke return null.
                        default:
                            Logger2.reportError();
                            result = null;
                            break;
                    }
                    return result;
                }
                // Fills pairedBuffers.menuBuilder, placing the shared Separator.INSTANCE at the
                // start and at the end. Between them, items appear in the fixed order cut, copy,
                // paste, select all, autofill. Every action object is built whether or not its
                // item is added, and only the matching boolean decides inclusion.
                case 1: {
                    LayoutScope scope = (LayoutScope) arg0;
                    ScopedAction scopedAction = (ScopedAction) arg1;
                    Context context = (Context) arg2;
                    PairedBuffers pairedBuffers = (PairedBuffers) t;
                    ItemList menuBuilder = pairedBuffers.menuBuilder;
                    Separator separator = Separator.INSTANCE;
                    menuBuilder.add(separator);

                    // Cut needs a non-collapsed selection, an editable field, a transformation
                    // that is not HiddenInput, and a clipboard.
                    boolean canCut = !SelectionUtils.isCollapsed(scope.currentValue().selection) && scope.isEditable() && !(scope.transformation instanceof HiddenInput) && scope.clipboard != null;
                    // Each clipboard item wraps its own MenuCallback in a ScopedLaunch bound to
                    // scopedAction, and then in a MenuAction with no second callback.
                    MenuCallback cutCallback = new MenuCallback(scope, null, (byte) 1);
                    ScopedLaunch cutLaunch = new ScopedLaunch(scopedAction, cutCallback, (byte) 15);
                    Resources resources = context.getResources();
                    MenuAction cutAction = new MenuAction(cutLaunch, null, (byte) 15);
                    if (canCut) {
                        // Labels come from the platform's built-in string resources and icons from
                        // the action-mode drawable theme attributes, so they follow the device
                        // language and theme.
                        menuBuilder.add(new ContextMenuItem(ScopeWriter.CUT, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutAction));
                    }

                    // Copy has the same conditions as cut apart from editability, so text in a
                    // read-only field can still be copied.
                    boolean canCopy = !SelectionUtils.isCollapsed(scope.currentValue().selection) && !(scope.transformation instanceof HiddenInput) && scope.clipboard != null;
                    MenuCallback copyCallback = new MenuCallback(scope, null, (byte) 2);
                    ScopedLaunch copyLaunch = new ScopedLaunch(scopedAction, copyCallback, (byte) 15);
                    Resources resources1 = context.getResources();
                    MenuAction copyAction = new MenuAction(copyLaunch, null, (byte) 15);
                    if (canCopy) {
                        menuBuilder.add(new ContextMenuItem(ScopeWriter.COPY, resources1.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                    }

                    // Paste ignores the selection but needs an editable field, pasteAvailable
                    // holding true, and a clipboard.
                    boolean canPaste = scope.isEditable() && ((Boolean) scope.pasteAvailable.getValue()).booleanValue() && scope.clipboard != null;
                    MenuCallback pasteCallback = new MenuCallback(scope, null, (byte) 3);
                    ScopedLaunch pasteLaunch = new ScopedLaunch(scopedAction, pasteCallback, (byte) 15);
                    Resources resources2 = context.getResources();
                    MenuAction pasteAction = new MenuAction(pasteLaunch, null, (byte) 15);
                    if (canPaste) {
                        menuBuilder.add(new ContextMenuItem(ScopeWriter.PASTE, resources2.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteAction));
                    }

                    // Offered unless the selection already covers as many characters as the text.
                    // With 10 characters and 0 to 10 selected it is hidden, and empty text with a
                    // caret gives 0 equal to 0, so it is hidden too.
                    boolean canSelectAll = SelectionUtils.lengthOf(scope.currentValue().selection) != scope.currentValue().content.text.length();
                    SelectionCallback selectAllCheck = new SelectionCallback(scope, (byte) 0);
                    SelectionCallback selectAllRun = new SelectionCallback(scope, (byte) 1);
                    Resources resources3 = context.getResources();
                    // Select all is the only item whose MenuAction gets a second SelectionCallback
                    // as well as the one that runs.
                    MenuAction selectAllAction = new MenuAction(selectAllRun, selectAllCheck, (byte) 15);
                    if (canSelectAll) {
                        menuBuilder.add(new ContextMenuItem(ScopeWriter.SELECT_ALL, resources3.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                    }

                    MenuItemKind autofill = MenuItemKind.Autofill;
                    // Autofill is the reverse of cut and copy: it needs a collapsed caret, plus an
                    // editable field.
                    boolean canAutofill = scope.isEditable() && SelectionUtils.isCollapsed(scope.currentValue().selection);
                    SelectionCallback autofillCallback = new SelectionCallback(scope, (byte) 2);
                    Resources resources4 = context.getResources();
                    MenuAction autofillAction = new MenuAction(autofillCallback, null, (byte) 15);
                    if (canAutofill) {
                        // Autofill takes its label object, string resource and icon from
                        // MenuItemKind.Autofill instead of the platform ids used above.
                        Object label = autofill.label;
                        String string = resources4.getString(autofill.labelRes);
                        int iconResId = autofill.iconResId;
                        menuBuilder.add(new ContextMenuItem(label, string, iconResId, autofillAction));
                    }
                    menuBuilder.add(separator);
                    return result;
                }
                // Prepares sql on the Database given as t and binds each status id as a long at
                // positions 1, 2, 3 and so on, so the query needs one placeholder per id. The
                // finally block closes the statement whether binding, reading and mapping succeed
                // or throw.
                case 2: {
                    String sql = (String) arg0;
                    List statusIds = (List) arg1;
                    RoomEntityRow columnMappings = (RoomEntityRow) arg2;
                    Database database = (Database) t;
                    SqliteStatement statement = database.prepare(sql);
                    ArrayList<TrendingSnapshotEntity> snapshots;
                    try {
                        for (Number number : (List<Number>) statusIds) {
                            statement.bindLong(number.longValue(), bindIndex);
                            bindIndex++;
                        }
                        // Column positions are looked up by name once, before the row loop, so the
                        // order of columns in the query does not matter.
                        int sourceIdColumn = CursorColumns.indexOf(statement, "sourceId");
                        int statusColumn = CursorColumns.indexOf(statement, "status");
                        int metadataLanguageColumn = CursorColumns.indexOf(statement, "metadataLanguage");
                        int refreshedAtColumn = CursorColumns.indexOf(statement, "refreshedAt");
                        int candidateFetchedAtColumn = CursorColumns.indexOf(statement, "candidateFetchedAt");
                        int generationIdColumn = CursorColumns.indexOf(statement, "generationId");
                        int itemCountColumn = CursorColumns.indexOf(statement, "itemCount");
                        int matchedItemCountColumn = CursorColumns.indexOf(statement, "matchedItemCount");
                        int lastAttemptAtColumn = CursorColumns.indexOf(statement, "lastAttemptAt");
                        int lastAttemptStatusColumn = CursorColumns.indexOf(statement, "lastAttemptStatus");
                        int failureStageColumn = CursorColumns.indexOf(statement, "failureStage");
                        snapshots = new ArrayList<>();
                        // Each row becomes one TrendingSnapshotEntity, appended in the order the
                        // statement returns the rows.
                        while (statement.hasRow()) {
                            long sourceId = statement.getLong(sourceIdColumn);
                            String status = statement.getString(statusColumn);
                            TypeTag converter = columnMappings.converter;
                            // Enum valueOf throws IllegalArgumentException when the stored text is
                            // not exactly a constant name. That ends the whole query; the
                            // statement is still closed and the exception leaves invoke unchanged.
                            TrendingSnapshotStatus snapshotStatus = TrendingSnapshotStatus.valueOf(status);
                            String metadataLanguage = statement.getString(metadataLanguageColumn);
                            long refreshedAt = statement.getLong(refreshedAtColumn);
                            long candidateFetchedAt = statement.getLong(candidateFetchedAtColumn);
                            String generationId = statement.getString(generationIdColumn);
                            // Both counts are read as long and narrowed to int, so a stored value
                            // beyond the int range wraps around.
                            int itemCount = (int) statement.getLong(itemCountColumn);
                            int matchedItemCount = (int) statement.getLong(matchedItemCountColumn);
                            long lastAttemptAt = statement.getLong(lastAttemptAtColumn);
                            String attemptStatus = statement.getString(lastAttemptStatusColumn);
                            TrendingAttemptStatus lastAttemptStatus = TrendingAttemptStatus.valueOf(attemptStatus);
                            // failureStage is the only column checked with isNull, which gives
                            // null for a SQL NULL; the other columns are read directly.
                            String failureStage = statement.isNull(failureStageColumn) ? null : statement.getString(failureStageColumn);
                            snapshots.add(new TrendingSnapshotEntity(sourceId, snapshotStatus, metadataLanguage, refreshedAt, candidateFetchedAt, generationId, itemCount, matchedItemCount, lastAttemptAt, lastAttemptStatus, failureStage));
                        }
                    } finally {
                        statement.close();
                    }
                    // With no rows the result is an empty list, not null.
                    return snapshots;
                }
                // Builds a CatalogEntry and a ProviderAudit from the row, then decides whether the
                // row matches the candidate. A TrendingCandidateMatch comes back only when the
                // year rule passes, the title key is longer than 3 characters or equals a
                // signature's normalized value, and the score is at least 0.9; otherwise the
                // result is null.
                default: {
                    MediaType type = (MediaType) arg0;
                    List signatures = (List) arg1;
                    TrendingCandidate candidate = (TrendingCandidate) arg2;
                    TrendingCatalogRow row = (TrendingCatalogRow) t;
                    Integer year = row.year;
                    long id = row.id;
                    long sourceId = row.sourceId;
                    Long parentId = row.parentId;
                    String providerItemId = row.providerItemId;
                    Integer yearOverride = row.yearOverride;
                    // A non-null yearOverride wins over year: with year 2019 and override 2020,
                    // both the entry and the audit get 2020.
                    Integer entryYear = yearOverride == null ? year : yearOverride;
                    String posterPath = row.posterPath;
                    int rank = row.rank;
                    CatalogEntry entry = new CatalogEntry(id, sourceId, parentId, type, providerItemId, entryYear, posterPath, rank);
                    String title = row.title;
                    String key = row.titleKey;
                    Integer domainYear = yearOverride == null ? year : yearOverride;
                    String overview = row.overview;
                    int qualityCode = row.qualityCode;
                    // row.qualityCode is turned into an AdvertisedQuality through
                    // QualityLookup.fromCode.
                    AdvertisedQuality quality = QualityLookup.fromCode(qualityCode);
                    String tagsText = row.tagsText;
                    List tags;
                    if (tagsText != null) {
                        // Tags are split on a space, a bullet and a space. A null tagsText becomes
                        // EmptyCollections.LIST in the audit instead of null.
                        tags = TextSplitter.split(tagsText, new String[]{" \u2022 "});
                    } else {
                        tags = null;
                    }
                    List tagList = tags == null ? EmptyCollections.LIST : tags;
                    ProviderAudit domain = new ProviderAudit(entry, title, key, domainYear, overview, quality, tagList);

                    boolean keyMatched = false;
                    if (signatures == null || !signatures.isEmpty()) {
                        // Stops at the first signature whose normalizedValue equals the row's
                        // titleKey; an empty list leaves keyMatched false.
                        Iterator it = signatures.iterator();
                        while (it.hasNext()) {
                            if (((CandidateKey) it.next()).normalizedValue.equals(key)) {
                                keyMatched = true;
                                break;
                            }
                        }
                    }

                    Integer candidateYear = candidate.year;
                    Integer auditYear = domain.year;
                    boolean yearMatched;
                    // With both years known, a MOVIE needs equal years, a SERIES allows one year
                    // apart (2019 against 2020 passes, 2018 against 2020 fails), and any other
                    // MediaType fails. If either year is missing, the key match alone decides.
                    if (auditYear != null && candidateYear != null) {
                        int abs = Math.abs(auditYear.intValue() - candidateYear.intValue());
                        switch (type) {
                            case MOVIE:
                                yearMatched = abs == 0;
                                break;
                            case SERIES:
                                yearMatched = abs <= 1;
                                break;
                            default:
                                yearMatched = false;
                                break;
                        }
                    } else {
                        yearMatched = keyMatched;
                    }

                    // The length test applies only when no signature matched, so a key of 3
                    // characters or fewer passes only through an exact match.
                    if (yearMatched && (key.length() > 3 || keyMatched)) {
                        double score;
                        // An exact key match scores 1.0 without computing similarity. Otherwise
                        // TitleSimilarity compares the audit title and year with the first
                        // signature's value, the second signature's value if there is one, and the
                        // candidate year.
                        if (keyMatched) {
                            score = 1.0;
                        } else {
                            String firstValue = ((CandidateKey) ListUtils.first(signatures)).value;
                            CandidateKey second = (CandidateKey) ListUtils.getOrNull(1, signatures);
                            String secondValue = second != null ? second.value : null;
                            Integer year2 = candidate.year;
                            score = TitleSimilarity.score(domain.title, auditYear, firstValue, secondValue, year2);
                        }
                        // The cut-off is inclusive: a score of exactly 0.9 returns a match, while
                        // 0.89 returns null.
                        if (!(score < 0.9)) {
                            return new TrendingCandidateMatch(candidate, domain, score);
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets this catch block end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged. The cast to T is erased at runtime, so a checked exception
     * leaves invoke even though invoke declares none. The RuntimeException return type is never
     * produced; it only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
