/*
 * Serves an EventStream's events as samples: each read encodes one event into the decoder buffer
 * with its presentation time, and the format goes out on the first read and whenever read-flag bit
 * 2 asks. readIndex is the next event to read; skipData only moves it forward, and reset swaps in
 * a new EventStream while keeping the position by time.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.dash.manifest.EventStream;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.emsg.EventMessageEncoder;

public final class SampleQueueStream implements SampleStream {
	public final EventMessageEncoder encoder;
	public final Format formatHolder;
	public int readIndex;
	public EventStream chunk;
	public long[] sampleTimesUs;
	public long pendingSeekUs;
	public boolean loadingFinished;
	public boolean formatSent;

	public SampleQueueStream(EventStream chunk, Format format, boolean loadingFinished) {
			this.formatHolder = format;
			this.chunk = chunk;
			this.encoder = new EventMessageEncoder();
			this.pendingSeekUs = -9223372036854775807L;
			// Assigned before reset, which reads sampleTimesUs; readIndex is still 0 here, so
			// reset does no repositioning.
			this.sampleTimesUs = chunk.presentationTimesUs;
			reset(chunk, loadingFinished);
	}

	@Override
	public boolean isReady() {
		// Always ready, since every event is already held in chunk; maybeThrowError likewise has
		// nothing to report.
		return true;
	}

	@Override
	public void maybeThrowError() {
		// no-op
	}

	// Returns -4 when the buffer was filled, -5 when the format was read and -3 when nothing was read
	@Override
	public int readData(FormatHolder holder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
		// Once every event is read and loadingFinished is false, flag 4 is set on the buffer and
		// -4 returned before any format check.
		if(readIndex == sampleTimesUs.length) {
			if(!loadingFinished) {
				decoderInputBuffer.setFlags(4);
				return -4;
			}
		}

		if((readFlags & 2) != 0 || !formatSent) {
			holder.format = formatHolder;
			formatSent = true;
			return -5;
		}
		int readIndex = this.readIndex;
		if(readIndex == sampleTimesUs.length) {
			return -3;
		} else {
			// Read-flag bit 1 leaves readIndex as it is, so the next read returns the same event.
			if((readFlags & 1) == 0) {
				this.readIndex = readIndex + 1;
			}

			// Read-flag bit 4 skips encoding, so only the time and flag 1 are set.
			if((readFlags & 4) == 0) {
				EventMessage sample = chunk.events[readIndex];
				byte[] buf = encoder.encode(sample);
				decoderInputBuffer.ensureSpaceForWrite(buf.length);
				decoderInputBuffer.data.put(buf);
			}
			decoderInputBuffer.timeUs = sampleTimesUs[readIndex];
			decoderInputBuffer.setFlags(1);
			return -4;

		}
	}

	@Override
	public int skipData(long positionUs) {
		// First index at or after positionUs, but never behind readIndex. Example: times
		// [0,1000,2000], readIndex 0 and positionUs 1500 give 2, so 2 events are skipped.
		int newReaderIndex = Math.max(this.readIndex, Util.binarySearchCeil(sampleTimesUs, positionUs, true, false));
		int skipCount = newReaderIndex - this.readIndex;
		this.readIndex = newReaderIndex;
		return skipCount;
	}

	public void reset(EventStream chunk, boolean loadingFinished) {
		int readIndex = this.readIndex;
		// Read from the old times before they are replaced: the time of the last event already
		// read.
		long bufferedPositionUs = readIndex == 0 ? -9223372036854775807L : sampleTimesUs[readIndex - 1];
		this.loadingFinished = loadingFinished;
		this.chunk = chunk;
		long[] times = chunk.presentationTimesUs;
		sampleTimesUs = times;
		long pendingSeekUs = this.pendingSeekUs;

		if(pendingSeekUs != -9223372036854775807L) {
			this.readIndex = Util.binarySearchCeil(times, pendingSeekUs, true, false);
			// The pending seek is kept only while it still lies past the last sample
			this.pendingSeekUs = loadingFinished && this.readIndex == sampleTimesUs.length
					? pendingSeekUs
					: -9223372036854775807L;
		} else if(bufferedPositionUs != -9223372036854775807L) {
			// Strict ceiling resumes after the last read time. Example: old times [0,1000,2000]
			// with readIndex 2 give 1000; new times [0,1000,2000,3000] set readIndex to 2, the
			// 2000 event.
			this.readIndex = Util.binarySearchCeil(times, bufferedPositionUs, false, false);
		}
	}
}
