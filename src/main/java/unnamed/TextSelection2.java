/*
 * Tracks a text value and a mutable selection packed in a long, and computes cursor moves over it:
 * handle and line-edge offsets, vertical moves by line, and single-step and word steps. The low 32
 * bits of a selection are the end used as the cursor, and the high 32 bits are its start. Offsets
 * pass through offsetMapping.toTarget before layout queries, and layout offsets pass through
 * toSource on the way out. The select and move methods clear dragState.dragX, while
 * getOffsetForDrag fills it once so that repeated vertical moves keep one column.
 */
package unnamed;

import java.util.List;

public final class TextSelection2 {
    public final Failure text;
    public final long initialSelection;
    public final LaidOutText layout;
    public final IndexMapper offsetMapping;
    public final DragState dragState;

    public long selection;
    public final Failure textContent;
    public final Message2 params;
    public final LayoutHolder layoutParams;

    /**
     * text and textContent both take textState.text, and selection starts equal to
     * initialSelection; layout stays null when params is null.
     */
    public TextSelection2(Message2 textState, IndexMapper offsetMapping, LayoutHolder params, DragState dragState) {
        LaidOutText textLayout = null;
        Failure annotatedString = textState.text;
        long selRange = textState.selection;
        if (params != null) {
            textLayout = params.layout;
        }
        this.text = annotatedString;
        this.initialSelection = selRange;
        this.layout = textLayout;
        this.offsetMapping = offsetMapping;
        this.dragState = dragState;
        this.selection = this.initialSelection;
        this.textContent = this.text;
        this.params = textState;
        this.layoutParams = params;
    }

    public final List createHandles(Action block) {
        // A collapsed selection asks block for a single handle and returns null when block gives
        // none.
        if (SelectionUtils.isCollapsed(selection)) {
            ResultCallback2 handle = (ResultCallback2) block.invoke(this);
            if (handle != null) {
                return ComposeUtilsKt.singletonList(handle);
            }
            return null;
        }
        // Otherwise block is not called; the two entries are a TextSpan of empty text at 0 and a
        // SelectionChange collapsed at the selection end.
        ResultCallback2 startHandle = new TextSpan("", 0);
        ResultCallback2 endHandle = new SelectionChange(SelectionUtils.getEnd(selection), SelectionUtils.getEnd(selection));
        return ComposeUtilsKt.asListOrEmpty(new ResultCallback2[]{startHandle, endHandle});
    }

    public final Integer getStartHandleX() {
        LaidOutText layout = this.layout;
        if (layout != null) {
            LineTable internal = layout.lineMetrics;
            int selStart = SelectionUtils.getStart(selection);
            // The start is mapped into layout space, its line is found, and offsetForLine with
            // true for that line is mapped back.
            int sourcePos = offsetMapping.toTarget(selStart);
            int line = internal.lineForOffset(sourcePos);
            int x = internal.offsetForLine(line, true);
            return offsetMapping.toSource(x);
        }
        return null;
    }

    public final Integer getEndHandleX() {
        LaidOutText layout = this.layout;
        if (layout != null) {
            int selEnd = SelectionUtils.getEnd(selection);
            int sourcePos = offsetMapping.toTarget(selEnd);
            LineTable internal = layout.lineMetrics;
            int line = internal.lineForOffset(sourcePos);
            // Same route as getStartHandleX, but from the selection end and taking the layout's
            // line end offset.
            int lineEnd = layout.getLineEndOffset(line);
            return offsetMapping.toSource(lineEnd);
        }
        return null;
    }

    public final Integer findNextLineEnd() {
        LaidOutText layout = this.layout;
        if (layout != null) {
            int pos = getCursorOffset();
            while (true) {
                // Scans forward one offset at a time until a line bound ends past pos; reaching
                // the text length returns that length unmapped.
                int maxPos = this.text.value.length();
                if (pos >= maxPos) {
                    return Integer.valueOf(this.text.value.length());
                }
                int maxIndex = this.textContent.value.length() - 1;
                if (pos <= maxIndex) {
                    maxIndex = pos;
                }
                long lineBounds = layout.getLineBounds(maxIndex);
                // The lower 32 bits hold the end of the bounds
                int end = (int) (lineBounds & 0xFFFFFFFFL);
                // For example, if the bounds at 3 end at 3, pos becomes 4 and is tried again; an
                // end of 8 then returns toSource(8).
                if (end <= pos) {
                    pos++;
                    continue;
                }
                int sourceEnd = offsetMapping.toSource(end);
                return Integer.valueOf(sourceEnd);
            }
        }
        return null;
    }

    public final Integer findPreviousLineStart() {
        LaidOutText layout = this.layout;
        if (layout != null) {
            int pos = getCursorOffset();
            while (true) {
                // Mirror of findNextLineEnd: pos falls until a bound's start lies below it, and 0
                // is returned once pos reaches 0.
                if (pos <= 0) {
                    return Integer.valueOf(0);
                }
                int maxIndex = this.textContent.value.length() - 1;
                if (pos <= maxIndex) {
                    maxIndex = pos;
                }
                long lineBounds = layout.getLineBounds(maxIndex);
                // The upper 32 bits hold the start of the bounds
                int start = (int) (lineBounds >> 32);
                // For example, with the cursor at 6 and bounds starting at 6, pos becomes 5; a
                // start of 2 then returns toSource(2).
                if (start >= pos) {
                    pos--;
                    continue;
                }
                int sourceStart = offsetMapping.toSource(start);
                return Integer.valueOf(sourceStart);
            }
        }
        return null;
    }

    public final boolean isLtrAtCursor() {
        Direction direction;
        LaidOutText layout = this.layout;
        if (layout != null) {
            int pos = getCursorOffset();
            direction = layout.getDirection(pos);
        } else {
            direction = null;
        }
        // Anything but Rtl, including a missing layout, counts as left-to-right.
        return direction != Direction.Rtl;
    }

    public final int getOffsetForDrag(LaidOutText layout, int delta) {
        int pos = getCursorOffset();
        DragState dragState = this.dragState;
        // The column is taken from the cursor only on the first vertical move; the select and move
        // methods reset it to null.
        if (dragState.dragX == null) {
            dragState.dragX = layout.getCursorPoint(pos).x;
        }
        LineTable lineMetrics = layout.lineMetrics;
        int line = lineMetrics.lineForOffset(pos) + delta;
        if (line < 0) {
            return 0;
        }
        if (line >= lineMetrics.lineCount) {
            return this.textContent.value.length();
        }
        // One unit above the line bottom places the point just inside the target line's lower
        // edge.
        float y = lineMetrics.getLineBottom(line) - 1.0F;
        Float dragX = dragState.dragX;
        float columnX = dragX.floatValue();
        // When the kept column lies past the line's far edge for the text direction, the offset
        // from offsetForLine with true is returned without toSource mapping.
        if (isLtrAtCursor() && columnX >= layout.getLineRight(line) || !isLtrAtCursor() && columnX <= layout.getLineLeft(line)) {
            return lineMetrics.offsetForLine(line, true);
        }
        // Packs the point as x in the upper and y in the lower 32 bits
        long point = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(dragX.floatValue())) << 32;
        int offset = lineMetrics.offsetForPoint(point);
        return offsetMapping.toSource(offset);
    }

    public final int getOffsetForLine(LayoutHolder params, int lineDelta) {
        DrawScope2 monitoredLayoutCoordinates = params.scope;
        DrawScope2 referenceLayoutCoordinates = params.fallbackScope;

        // The step offset stays zero unless scope is set, and is also zero when scope is set but
        // fallbackScope is not.
        LayoutRect offset = LayoutRect.ZERO;
        if (monitoredLayoutCoordinates != null) {
            LayoutRect border = referenceLayoutCoordinates != null ? referenceLayoutCoordinates.convertPoint(monitoredLayoutCoordinates, true) : null;
            if (border == null) {
                border = LayoutRect.ZERO;
            }
            offset = border;
        }

        // The cursor comes from the low 32 bits of the selection in the state given to the
        // constructor, not from the mutable selection field.
        LayoutRect cursor = params.layout.getCursorPoint(offsetMapping.toTarget((int) (this.params.selection & 0xFFFFFFFFL)));
        float endX = cursor.x;
        float endY = cursor.y;
        // The float in the low 32 bits of offset is scaled by lineDelta and added to the cursor y;
        // for example, 20 with lineDelta 2 and y 15 gives 55.
        float y = Float.intBitsToFloat((int) (offset.toBits() & 0xFFFFFFFFL)) * lineDelta + endY;

        // The point keeps the cursor x, packed as in getOffsetForDrag, and the resulting layout
        // offset is mapped back.
        int sourcePos = offsetMapping.toSource(params.layout.lineMetrics.offsetForPoint(Float.floatToRawIntBits(y) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(endX)) << 32));

        return sourcePos;
    }

    public final void selectWordAtOffset() {
        dragState.dragX = null;
        if (textContent.value.length() > 0) {
            // Left-to-right text steps to the previous character offset through moveToWordStart;
            // otherwise the next character offset is taken from the low 32 bits, and a result of
            // -1 leaves the selection unchanged.
            if (isLtrAtCursor()) {
                moveToWordStart();
                return;
            }
            dragState.dragX = null;
            if (textContent.value.length() > 0) {
                String text = textContent.value;
                int next = TextBreaks.nextCharOffset((int) (selection & 0xFFFFFFFFL), text);
                if (next != -1) {
                    setSelection(next, next);
                }
            }
        }
    }

    public final void selectNextWord() {
        dragState.dragX = null;
        String text = textContent.value;
        if (text.length() <= 0) {
            return;
        }

        int nextWordStart = WordBreaks.nextWordOffset(text, SelectionUtils.getEnd(selection));
        // An unchanged result retries one character further, so the cursor advances unless it is
        // at the end. For example, a cursor of 5 returning 5 retries from 6.
        if (nextWordStart == SelectionUtils.getEnd(selection) && nextWordStart != text.length()) {
            nextWordStart++;
            nextWordStart = WordBreaks.nextWordOffset(text, nextWordStart);
        }
        setSelection(nextWordStart, nextWordStart);
    }

    public final void moveToWordStart() {
        dragState.dragX = null;
        if (textContent.value.length() > 0) {
            String text = textContent.value;
            int start = (int) (selection & 0xFFFFFFFFL);
            int wordStart = TextBreaks.previousCharOffset(start, text);
            if (wordStart != -1) {
                setSelection(wordStart, wordStart);
            }
        }
    }

    public final void selectPreviousWord() {
        dragState.dragX = null;
        String text = textContent.value;
        if (text.length() <= 0) {
            return;
        }
        int prevLineStart = WordBreaks.previousWordOffset(text, SelectionUtils.getEnd(selection));
        // As in selectNextWord, an unchanged result retries one step back unless already at 0; for
        // example, a cursor of 5 returning 5 retries from 4.
        if (prevLineStart == SelectionUtils.getEnd(selection) && prevLineStart != 0) {
            prevLineStart--;
            prevLineStart = WordBreaks.previousWordOffset(text, prevLineStart);
        }
        setSelection(prevLineStart, prevLineStart);
    }

    public final void selectWordForward() {
        dragState.dragX = null;
        if (textContent.value.length() <= 0) {
            return;
        }
        // The direction choice is the reverse of selectWordAtOffset: left-to-right moves to the
        // next character offset, and otherwise moveToWordStart steps back.
        if (isLtrAtCursor()) {
            dragState.dragX = null;
            if (textContent.value.length() > 0) {
                String text = textContent.value;
                int next = TextBreaks.nextCharOffset((int) (selection & 0xFFFFFFFFL), text);
                if (next != -1) {
                    setSelection(next, next);
                }
            }
        } else {
            moveToWordStart();
        }
    }

    public final void selectToStartHandle() {
        dragState.dragX = null;
        if (textContent.value.length() > 0) {
            // Collapses the selection onto getStartHandleX's offset; without a layout that returns
            // null and nothing moves.
            Integer startX = getStartHandleX();
            if (startX != null) {
                int x = startX.intValue();
                setSelection(x, x);
            }
        }
    }

    public final void selectToEndHandle() {
        dragState.dragX = null;
        if (textContent.value.length() <= 0) {
            return;
        }
        // Collapses onto getEndHandleX's offset, leaving the selection unchanged when there is no
        // layout.
        Integer endX = getEndHandleX();
        if (endX != null) {
            int x = endX.intValue();
            setSelection(x, x);
        }
    }

    public final void collapseToEnd() {
        if (textContent.value.length() > 0) {
            // Pairs the start of initialSelection with the current end; for example, an initial
            // start of 2 and a current end of 7 pass (2, 7) to TextRanges.of.
            int start = (int) (initialSelection >> 32);
            int end = (int) (selection & 0xFFFFFFFFL);
            selection = TextRanges.of(start, end);
        }
    }

    public final void setSelection(int start, int end) {
        selection = TextRanges.of(start, end);
    }

    public final int getCursorOffset() {
        // The cursor is the selection's low 32 bits mapped into layout space.
        return offsetMapping.toTarget((int) (selection & 0xFFFFFFFFL));
    }
}
