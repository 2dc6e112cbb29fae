/*
 * One class with seven kinds that share three untyped fields, each method casting them to the
 * types its kind stores. Kind 0 is a codec factory: it creates a MediaCodec by name, wraps it with
 * a handler thread from primary and an output sink, configures it, and releases it if any step
 * fails. Kind 3 looks up pointer data, kind 4 describes a single selection, and kind 5 tracks
 * whether selection updates have changed the selection.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;

public final class MediaCodecCreator implements CodecFactory {
    public final byte kind;
    /**
     * Kind 0 holds the codec and sink HandlerSuppliers here and in secondary, 1 a TimestampSource,
     * 3 a LongObjectMap, 4 a Selection and 6 a name; kind 5 stores only the LayoutScope, in
     * secondary.
     */
    public Object primary;
    /**
     * Kind 0 uses this to allow the API 36 sink and configure path, kind 4 for the start handle,
     * and kind 5 as a mark that stays true until updateSelection sees a changed result.
     */
    public boolean flag;
    public Object secondary;

    public MediaCodecCreator(LongObjectMap longObjectMap, AnimationState2 animationState2) {
        this.kind = (byte) 3;
        this.primary = longObjectMap;
        this.secondary = animationState2;
    }

    public MediaCodecCreator(TimestampSource timestampSource) {
        this.kind = (byte) 1;
        timestampSource.getClass();
        this.primary = timestampSource;
        this.secondary = new TimestampHolder();
    }

    public MediaCodecCreator(LayoutScope layoutScope) {
        this.kind = (byte) 5;
        this.secondary = layoutScope;
        this.flag = true;
    }

    public MediaCodecCreator() {
        this.kind = (byte) 2;
    }

    public MediaCodecCreator(HandlerSupplier codecThreadSupplier, HandlerSupplier sinkThreadSupplier) {
        this.kind = (byte) 0;
        this.primary = codecThreadSupplier;
        this.secondary = sinkThreadSupplier;
        this.flag = true;
    }

    public MediaCodecCreator(boolean isStartHandle, Selection selection, SelectionInfo selectionInfo) {
        this.kind = (byte) 4;
        this.flag = isStartHandle;
        this.primary = selection;
        this.secondary = selectionInfo;
    }

    public MediaCodecCreator(String name, boolean z, ValueSupplier2 valueSupplier2) {
        this.kind = (byte) 6;
        this.primary = name;
        this.flag = z;
        this.secondary = valueSupplier2;
    }

    /**
     * Scans secondary's pointers in order and returns the flagged value of the first one
     * PointerIds.same matches to id, or false when none matches.
     */
    public boolean isFlagged(long id) {
        ArrayList pointers = (ArrayList) ((AnimationState2) this.secondary).pointers;
        int size = pointers.size();
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = pointers.get(i);
            if (PointerIds.same(((PointerData) found).id, id)) {
                break;
            }
            i++;
        }
        PointerData pointer = (PointerData) found;
        if (pointer != null) {
            return pointer.flagged;
        }
        return false;
    }

    @Override
    public CodecWrapper createCodec(CodecRequest request) throws IOException {
        String name = ((CodecInfo) request.info).name;
        CodecWrapper codecWrapper = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            // The BitPacker sink is used only when flag is set on API 36 or later; otherwise
            // output goes through a HandlerOutputSink on the thread from secondary.
            OutputSink sink = (!this.flag || Build.VERSION.SDK_INT < 36) ? new HandlerOutputSink(codec, (HandlerThread) ((HandlerSupplier) this.secondary).get()) : new BitPacker(codec, (byte) 23);
            codecWrapper = new CodecWrapper(codec, (HandlerThread) ((HandlerSupplier) this.primary).get(), sink, (AnimationState2) request.callback);
            Trace.endSection();
            Surface surface = (Surface) request.surface;
            int i = 0;
            boolean z = this.flag;
            // Configure flags start at 4 when flag is set on API 36+, else 0, and gain 8 for a
            // secure codec without a surface on API 35+; for example, flag set, API 36, secure and
            // no surface give 12.
            if (Build.VERSION.SDK_INT >= 36) {
                i = z ? 4 : 0;
            }
            if (surface == null && ((CodecInfo) request.info).requiresSecure && Build.VERSION.SDK_INT >= 35) {
                i |= 8;
            }
            codecWrapper.configure((MediaFormat) request.format, surface, (MediaCrypto) request.crypto, i);
            return codecWrapper;
        } catch (Exception e) {
            if (codecWrapper != null) {
                codecWrapper.release();
            } else if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    public LongObjectMap getNode() {
        return (LongObjectMap) this.primary;
    }

    /**
     * Compares the selection ends: start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give
     * CROSSED, and equal ends give COLLAPSED.
     */
    public CrossState getCrossState() {
        SelectionInfo selectionInfo = (SelectionInfo) this.secondary;
        int start = selectionInfo.start;
        int end = selectionInfo.end;
        return start < end ? CrossState.NOT_CROSSED : start > end ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    public MotionEvent getMotionEvent() {
        return (MotionEvent) ((AnimationState2) this.secondary).motionEvent;
    }

    public boolean isSelectionActive() {
        return this.flag;
    }

    /**
     * Applies primary through the LayoutScope only while flag is still true, that is, while no
     * updateSelection call has returned a result differing from primary.
     */
    public void release() {
        if (this.flag) {
            ((LayoutScope) this.secondary).applySelection((SelectionUtils) this.primary);
        }
    }

    /**
     * Computes the selection for the handle at offset and clears flag for good once the result
     * differs from primary. It then sets the handle state to Cursor for a collapsed result or
     * Selection otherwise.
     */
    public long updateSelection(Message2 message2, long offset, boolean isStartHandle, MultiDispatcher multiDispatcher) {
        LayoutScope layoutScope = (LayoutScope) this.secondary;
        long result = layoutScope.computeSelection(message2, offset, isStartHandle, false, multiDispatcher, false, null);
        if (!SelectionUtils.isSame(result, (SelectionUtils) this.primary)) {
            this.flag = false;
        }
        layoutScope.setHandleState(SelectionUtils.isCollapsed(result) ? Flag.Cursor : Flag.Selection);
        return result;
    }

    @Override
    public String toString() {
        // Only kind 4 builds its own text, listing the start-handle flag, the crossing state and
        // the SelectionInfo; other kinds use Object's default.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
                sb.append(this.flag);
                sb.append(", crossed=");
                sb.append(getCrossState());
                sb.append(", info=\n\t");
                sb.append((SelectionInfo) this.secondary);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
