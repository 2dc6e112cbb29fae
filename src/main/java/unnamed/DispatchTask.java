/*
 * Packs one of four deferred operations into an Action whose execute argument supplies the
 * context: a DrawScope for a bottom progress line, a ContentDrawScope for content plus an offset
 * gradient rectangle, a DbConnection for a group query, or a ParagraphInfo for collecting
 * character boxes. Each constructor fixes kind and fills p0 to p3, and execute casts the slots
 * back by kind, so both must agree. Kind 3 also mutates the Counter and Ref it holds, which carry
 * state between successive calls.
 */
package unnamed;

import android.text.Layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.model.MediaType;

public final class DispatchTask implements Action {
    /**
     * Chooses the execute branch: 0 progress line, 1 offset gradient rectangle, 2 group query, and
     * 3, reached through default, character boxes.
     */
    public final byte kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    /**
     * The one long argument: passed to drawLine or drawRect in kinds 0 and 1, bound as the first
     * query parameter in kind 2, and read as a packed text range in kind 3.
     */
    public final long p3;

    public DispatchTask(ValueState obj, LayoutDirection layoutDirection, long j, ValueState obj2) {
        this.kind = 0;
        this.p0 = obj;
        this.p2 = layoutDirection;
        this.p3 = j;
        this.p1 = obj2;
    }

    public DispatchTask(PointF pointF, BrushHolder brushHolder, long j, BlendModeColorFilter colorFilter) {
        this.kind = 1;
        this.p0 = pointF;
        this.p1 = brushHolder;
        this.p3 = j;
        this.p2 = colorFilter;
    }

    /**
     * p0 must hold SQL whose placeholders match the binds in execute: two fixed ones, then one per
     * string in the list.
     */
    public DispatchTask(String obj, long j, GroupDao groupDao, MediaType obj2, List obj3) {
        this.kind = 2;
        this.p0 = obj;
        this.p3 = j;
        this.p1 = obj2;
        this.p2 = obj3;
    }

    /**
     * The Counter is the next free index in the float array and the Ref the vertical offset for
     * the next paragraph; both are mutated on each call.
     */
    public DispatchTask(long j, float[] fArr, Counter counter, Ref ref) {
        this.kind = 3;
        this.p3 = j;
        this.p0 = fArr;
        this.p1 = counter;
        this.p2 = ref;
    }

    @Override // unnamed.Action
    public final Object execute(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Object obj2 = this.p0;
                    Object obj3 = this.p2;
                    Object obj4 = this.p1;
                    long j = this.p3;
                    Unit unit = Unit.INSTANCE;
                    PickState pickState = (PickState) obj2;
                    LayoutDirection layoutDirection = (LayoutDirection) obj3;
                    PickState pickState2 = (PickState) obj4;
                    DrawScope drawScope = (DrawScope) obj;
                    // Progress ratio of the two state values, kept within 0 to 1; the first long
                    // is converted to float so the division is not integer division.
                    float clamp = MathUtils.clamp((float) ((Number) pickState.getValue()).longValue() / ((Number) pickState2.getValue()).longValue(), 0.0f, 1.0f);
                    float px = drawScope.toPx(1.5f);
                    // The size long holds width in its high 32 bits and height in its low 32 bits
                    // as float bits; for width 200 and progress 30 of 120, the ratio 0.25 gives a
                    // 50 px line.
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * clamp;
                    // In right-to-left layouts the line is anchored to the right edge, so the
                    // example runs from x 150 to 200 instead of 0 to 50.
                    float startX = layoutDirection == LayoutDirection.Rtl ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - intBitsToFloat : 0.0f;
                    float startY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - px;
                    // Offsets are packed the same way as the size: x bits high, y bits low, with y
                    // 1.5 dp above the bottom edge.
                    long lineStartPoint = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                    long lineEndPoint = ((long) Float.floatToRawIntBits(startX + intBitsToFloat) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                    DrawScope.drawLine(drawScope, j, lineStartPoint, lineEndPoint, 0.0f, 120);
                    return unit;
                case 1:
                    Object obj5 = this.p0;
                    Object obj6 = this.p1;
                    Object obj7 = this.p2;
                    long j2 = this.p3;
                    PointF pointF = (PointF) obj5;
                    BrushHolder brushHolder = (BrushHolder) obj6;
                    BlendModeColorFilter colorFilter = (BlendModeColorFilter) obj7;
                    ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                    contentDrawScope.drawContent();
                    float offsetX = pointF.x;
                    float offsetY = pointF.y;
                    // The canvas is translated to the point so the rectangle, drawn at the origin
                    // after the content, lands there; the finally block undoes the translation
                    // even if drawing throws, keeping later drawing in this scope unshifted.
                    CanvasDrawScope canvasDrawScope = contentDrawScope.canvasDrawScope;
                    ((DrawTransform) canvasDrawScope.drawContext.transform).translate(offsetX, offsetY);
                    try {
                        DrawScope.drawRect(contentDrawScope, (Gradient) brushHolder.brush, j2, 0L, 0L, 0.0f, colorFilter, 0, 890);
                    } finally {
                        ((DrawTransform) canvasDrawScope.drawContext.transform).translate(-offsetX, -offsetY);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Object obj8 = this.p0;
                    long j3 = this.p3;
                    Object obj9 = this.p1;
                    Object obj10 = this.p2;
                    String sql = (String) obj8;
                    MediaType mediaType = (MediaType) obj9;
                    List list = (List) obj10;
                    DbConnection dbConnection = (DbConnection) obj;
                    dbConnection.getClass();
                    DbStatement prepare = dbConnection.prepare(sql);
                    ArrayList arrayList;
                    try {
                        // Parameter 1 is the long, parameter 2 the media type text, and parameters
                        // 3 onward take the list strings in order; with an empty list only two are
                        // bound.
                        prepare.bindLong(1, j3);
                        prepare.bindText(2, MediaTypeConverters.mediaTypeToString(mediaType));
                        Iterator iterator = list.iterator();
                        int index = 3;
                        while (iterator.hasNext()) {
                            prepare.bindText(index, (String) iterator.next());
                            index++;
                        }
                        // Column indices are looked up by name once, before stepping, and the
                        // lookup throws if the result lacks any of these columns.
                        int idColumn = StatementUtils.getColumnIndexOrThrow(prepare, "id");
                        int sourceIdColumn = StatementUtils.getColumnIndexOrThrow(prepare, "sourceId");
                        int mediaTypeColumn = StatementUtils.getColumnIndexOrThrow(prepare, "mediaType");
                        int nameColumn = StatementUtils.getColumnIndexOrThrow(prepare, "name");
                        int remoteIdColumn = StatementUtils.getColumnIndexOrThrow(prepare, "remoteId");
                        int sortOrderColumn = StatementUtils.getColumnIndexOrThrow(prepare, "sortOrder");
                        arrayList = new ArrayList();
                        while (prepare.step()) {
                            long id = prepare.getLong(idColumn);
                            long sourceId = prepare.getLong(sourceIdColumn);
                            MediaType rowMediaType = MediaTypeConverters.stringToMediaType(prepare.getText(mediaTypeColumn));
                            String name = prepare.getText(nameColumn);
                            // remoteId is the only nullable column read; a NULL becomes null
                            // rather than text, and sortOrder below is narrowed from long to int.
                            String remoteId = prepare.isNull(remoteIdColumn) ? null : prepare.getText(remoteIdColumn);
                            int sortOrder = (int) prepare.getLong(sortOrderColumn);
                            arrayList.add(new GroupEntity(id, sourceId, rowMediaType, name, remoteId, sortOrder));
                        }
                    } finally {
                        // The statement is closed whether binding, column lookup or row reading
                        // succeeds or throws.
                        prepare.close();
                    }
                    return arrayList;
                default:
                    Object obj11 = this.p2;
                    float[] fArr = (float[]) this.p0;
                    Counter counter = (Counter) this.p1;
                    Ref ref = (Ref) obj11;
                    ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                    int i = paragraphInfo.startIndex;
                    Paragraph paragraph = paragraphInfo.paragraph;
                    int i2 = paragraphInfo.endIndex;
                    long j4 = this.p3;
                    // Intersects the packed range with this paragraph's global span and converts
                    // it to paragraph-local offsets; for a range 5 to 12 and a paragraph spanning
                    // 10 to 20, that is global 10 to 12, two characters and eight floats.
                    int max = Math.max(i, TextRanges.getStart(j4));
                    int min = Math.min(i2, TextRanges.getEnd(j4));
                    long textRange = TextRangeKt.TextRange(paragraphInfo.toLocalIndex(max), paragraphInfo.toLocalIndex(min));
                    int i4 = counter.value;
                    TextLayout textLayout = paragraph.textLayout;
                    int i5 = TextRanges.getStart(textRange);
                    int i6 = TextRanges.getEnd(textRange);
                    Layout layout = textLayout.layout;
                    CharSequence charSequence = layout.getText();
                    int length = charSequence.length();
                    // These checks require a non-empty local range inside the text and enough room
                    // in the array; a paragraph that does not overlap the range gives an end not
                    // after the start and fails here.
                    if (i5 < 0) {
                        ArgumentChecks.throwIllegalArgumentException("startOffset must be > 0");
                    }
                    if (i5 >= length) {
                        ArgumentChecks.throwIllegalArgumentException("startOffset must be less than text length");
                    }
                    if (i6 <= i5) {
                        ArgumentChecks.throwIllegalArgumentException("endOffset must be greater than startOffset");
                    }
                    if (i6 > length) {
                        ArgumentChecks.throwIllegalArgumentException("endOffset must be smaller or equal to text length");
                    }
                    if (((i6 - i5) * 4) > fArr.length - i4) {
                        ArgumentChecks.throwIllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    // The last line is taken from the offset before the end, because the end
                    // offset itself may fall on the following line.
                    int lineForOffset = textLayout.getLineForOffset(i5);
                    int lineForOffset2 = textLayout.getLineForOffset(i6 - 1);
                    ScrollOffsetCache scrollOffsetCache = new ScrollOffsetCache(textLayout);
                    if (lineForOffset <= lineForOffset2) {
                        while (true) {
                            int lineStart = layout.getLineStart(lineForOffset);
                            int lineEnd = textLayout.getLineEnd(lineForOffset);
                            // Clips the character range to the current line so each character is
                            // visited once across the lines.
                            int max2 = Math.max(i5, lineStart);
                            int min2 = Math.min(i6, lineEnd);
                            float lineTop = textLayout.getLineTop(lineForOffset);
                            float lineBottom = textLayout.getLineBottom(lineForOffset);
                            // Android's Layout reports 1 for a left-to-right paragraph, so z marks
                            // paragraphs whose base direction is left-to-right.
                            boolean z = layout.getParagraphDirection(lineForOffset) == 1;
                            // Left and right edge of every character, depending on paragraph and character direction
                            while (max2 < min2) {
                                boolean isRtlCharAt = layout.isRtlCharAt(max2);
                                float left;
                                float right;
                                if (z && !isRtlCharAt) {
                                    left = scrollOffsetCache.resolveOffset(max2, false, false, true);
                                    right = scrollOffsetCache.resolveOffset(max2 + 1, true, true, true);
                                } else if (z && isRtlCharAt) {
                                    right = scrollOffsetCache.resolveOffset(max2, false, false, false);
                                    left = scrollOffsetCache.resolveOffset(max2 + 1, true, true, false);
                                } else if (!z && isRtlCharAt) {
                                    right = scrollOffsetCache.resolveOffset(max2, false, false, true);
                                    left = scrollOffsetCache.resolveOffset(max2 + 1, true, true, true);
                                } else {
                                    left = scrollOffsetCache.resolveOffset(max2, false, false, false);
                                    right = scrollOffsetCache.resolveOffset(max2 + 1, true, true, false);
                                }
                                // Each character takes four slots in order left, top, right,
                                // bottom, with top and bottom still relative to this paragraph.
                                fArr[i4] = left;
                                fArr[i4 + 1] = lineTop;
                                fArr[i4 + 2] = right;
                                fArr[i4 + 3] = lineBottom;
                                i4 += 4;
                                max2++;
                            }
                            if (lineForOffset == lineForOffset2) {
                                break;
                            }
                            lineForOffset++;
                        }
                    }
                    int i8 = counter.value;
                    int limit = TextRanges.getLength(textRange) * 4 + i8;
                    // Shifts only the tops and bottoms written by this call by the heights of
                    // earlier paragraphs, turning them into whole-text coordinates.
                    for (int i9 = counter.value; i9 < limit; i9 += 4) {
                        fArr[i9 + 1] = fArr[i9 + 1] + ref.value;
                        fArr[i9 + 3] = fArr[i9 + 3] + ref.value;
                    }
                    // Advancing the counter and adding this paragraph's height to the ref prepare
                    // both for the next paragraph, so calls must come in paragraph order.
                    counter.value = limit;
                    ref.value += paragraph.height;
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Any Throwable, including checked ones from the database calls, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
