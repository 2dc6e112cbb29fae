/*
 * Feeds PCM or encoded audio buffers to an Android AudioTrack with non-blocking writes and reports
 * how far playback has got, in microseconds. write counts what the track accepted: bytes for PCM,
 * frames for other encodings. getPositionFrames turns that count into frames. getCurrentPositionUs
 * joins three sources held in PositionState and its TimestampMonitor: a smoothed playhead offset,
 * a latency value polled by reflection, and a state machine over AudioTimestamp readings. It then
 * caps the result at the duration written so far. Both paths read and update these objects' fields
 * directly, with no locking.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;

/** Wraps an {@link AudioTrack} to expose its position. */
public final class AudioTrackWriter {

  public final PositionState positionState;
  public final AudioTrack audioTrack;
  /**
   * Null unless the track reports offloaded playback when the constructor runs.
   */
  public final ClockSource offloadState;
  /**
   * -1 for non-PCM encodings; otherwise the number of set bits in the channel mask times the bytes
   * per sample.
   */
  public final int frameBytes;
  public final AudioConfig config;
  public final ProtoFieldWriter owner;
  public final ThreadBoundDispatcher ownerThread;
  public final boolean isPcm;

  /**
   * For PCM this adds up bytes accepted by AudioTrack.write, not frames; getPositionFrames divides
   * it by frameBytes.
   */
  public long writtenFrames;
  /**
   * Used only for non-PCM encodings, and grows only when a whole buffer was accepted.
   */
  public long submittedFrames;
  /**
   * Presentation time in microseconds of the last timestamped write, reused when a caller passes
   * Long.MIN_VALUE.
   */
  public long lastWriteTimestamp;
  public int lastUnderrunCount;
  /**
   * Frames in one encoded buffer, counted from the first non-PCM buffer written; 0 until then.
   */
  public int frameSize;
  
  public static ScheduledExecutorService releaseExecutor;
  public static int activeCount;
  public static final Object lock = new Object();
  public boolean started;
  /**
   * Stays null when the constructor gets a null owner.
   */
  public RoutingListener routingListener;

  public AudioTrackWriter(
          AudioTrack audioTrack, AudioConfig config, ProtoFieldWriter owner, HandlerFactory handlerFactory) {
    this.audioTrack = audioTrack;
    this.config = config;
    this.owner = owner;
    // write compares the current thread with the thread stored here and reports underruns only on
    // it.
    this.ownerThread = new ThreadBoundDispatcher(Thread.currentThread());
    this.isPcm = AudioUtil.isPcmEncoding(config.encoding);
    this.frameBytes =
        isPcm ? Integer.bitCount(config.channelMask) * AudioUtil.bytesPerSample(config.encoding) : -1;
    this.positionState =
        new PositionState(
            new ProtoFieldWriter(this, (byte) 1),
            handlerFactory,
            audioTrack,
            config.encoding,
            frameBytes,
            config.offloadEnabled);
    // Routing changes are watched only when an owner exists to be told about them.
    if (owner != null) {
      RoutingListener listener = new RoutingListener();
      listener.audioTrack = audioTrack;
      listener.owner = owner;
      Handler handler = AudioUtil.createHandler(null);
      listener.handler = handler;
      RoutingChangedCallback callback = new RoutingChangedCallback(listener);
      listener.callback = callback;
      audioTrack.addOnRoutingChangedListener(callback, handler);
      this.routingListener = listener;
    }
    // Must run after audioTrack is assigned, because isOffloaded reads that field.
    this.offloadState = isOffloaded() ? new ClockSource(this) : null;
  }

  public final long getCurrentPositionUs() {
    // This local holds the frame total from getPositionFrames; it becomes the upper bound on the
    // returned position.
    long writtenFrames=getPositionFrames();

    PositionState positionState = this.positionState;
    int sampleRateHz = positionState.sampleRate;
    TimestampMonitor timestampMonitor = positionState.clock;
    AudioTrack audioTrack = positionState.audioTrack;

    // A break out of this block skips the rest of the polling and goes straight to the final
    // position calculation.
    sampling:
    {
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        long[] playheadOffsets = positionState.playheadOffsets;
        long systemTimeUs = System.nanoTime() / 1000L;
        // Update the playhead timestamp, if it's time to do so.
        if (systemTimeUs - positionState.lastSampleUs >= 30000L) {
          long playbackHeadPositionUs =
              AudioUtil.framesToDurationUs(positionState.getPlaybackHeadPosition(), sampleRateHz);
          // A zero head position leaves the block at once, so latency and timestamps are not
          // polled on this call either.
          if (playbackHeadPositionUs == 0L) {
            break sampling;
          }
          // Each entry is the playout position minus the current time, kept in a ring of 10 slots
          // that overwrites the oldest entry.
          playheadOffsets[positionState.nextPlayheadOffsetIndex] =
              AudioUtil.toPlayoutDuration(playbackHeadPositionUs, positionState.speed) - systemTimeUs;
          positionState.nextPlayheadOffsetIndex = (positionState.nextPlayheadOffsetIndex + 1) % 10;
          if (positionState.playheadOffsetCount < 10) {
            positionState.playheadOffsetCount++;
          }
          positionState.lastSampleUs = systemTimeUs;
          positionState.smoothedPlayheadOffsetUs = 0L;
          // Average over the collected offsets.
          for (int i = 0; i < positionState.playheadOffsetCount; i++) {
            // Each offset is divided before it is added, so every term is truncated: three offsets
            // of 10 average to 3 + 3 + 3 = 9.
            positionState.smoothedPlayheadOffsetUs +=
                playheadOffsets[i] / positionState.playheadOffsetCount;
          }
        }

        long previousLatencyUs = positionState.latencyUs;
        if (positionState.needsLatencyCheck) {
          Method getLatencyMethod = positionState.getLatencyMethod;
          // The reflective latency call is made at most once every 500 ms.
          if (getLatencyMethod != null && systemTimeUs - positionState.lastLatencyCheckUs >= 500000L) {
            try {
              Integer latencyMs = (Integer) getLatencyMethod.invoke(audioTrack, (Object[]) null);
              // Milliseconds become microseconds, minus the buffer's own duration: 150 ms with
              // bufferSizeUs 100000 gives 50000 µs, and negative results are clamped to 0.
              positionState.latencyUs = latencyMs.intValue() * 1000L - positionState.bufferSizeUs;
              long latencyUs = Math.max(positionState.latencyUs, 0L);
              positionState.latencyUs = latencyUs;
              if (latencyUs > 10000000L) {
                LogUtil.warn("Ignoring impossibly large audio latency: " + latencyUs);
                positionState.latencyUs = 0L;
              }
            } catch (Exception e) {
              // Clearing the method turns off every later latency poll for this track.
              positionState.getLatencyMethod = null;
            }
            positionState.lastLatencyCheckUs = systemTimeUs;
          }
        }
        boolean latencyChanged = previousLatencyUs != positionState.latencyUs;

        float speed = positionState.speed;
        long estimatedPositionUs = positionState.estimatePositionUs(systemTimeUs);
        TimestampState timestampState = timestampMonitor.timestampState;
        int timestampSampleRate = timestampMonitor.sampleRate;
        // A latency change forces a timestamp poll even when sampleIntervalUs has not yet passed.
        if (latencyChanged
            || systemTimeUs - timestampMonitor.lastTimestampSampleTimeUs >= timestampMonitor.sampleIntervalUs) {
          timestampMonitor.lastTimestampSampleTimeUs = systemTimeUs;
          AudioTimestamp timestamp = timestampState.timestamp;
          boolean updated = timestampState.audioTrack.getTimestamp(timestamp);
          if (updated) {
            // Extend the 32-bit frame position, accounting for wraparound and resets.
            long framePosition = timestamp.framePosition;
            long lastFramePosition = timestampState.lastFramePosition;
            // A smaller raw position means either a pending reset, which folds the old position
            // into frameOffset, or a 32-bit wrap: last 4294967000 then 100 gives wrapCount 1 and a
            // position of 100 + frameOffset + 4294967296.
            if (lastFramePosition > framePosition) {
              if (timestampState.pendingReset) {
                timestampState.frameOffset += lastFramePosition;
                timestampState.pendingReset = false;
              } else {
                timestampState.wrapCount += 1L;
              }
            }
            timestampState.lastFramePosition = framePosition;
            timestampState.framePosition =
                framePosition + timestampState.frameOffset + (timestampState.wrapCount << 32);
          }
          if (updated) {
            ProtoFieldWriter listener = timestampMonitor.owner;
            long timestampSystemTimeUs = timestamp.nanoTime / 1000L;
            long timestampPositionFrames = timestampState.framePosition;
            long timestampTimeUs = timestampState.timestamp.nanoTime / 1000L;
            long timestampPositionUs =
                AudioUtil.framesToDurationUs(timestampPositionFrames, timestampSampleRate);
            long currentTimestampPositionUs =
                AudioUtil.scaleBySpeed(systemTimeUs - timestampTimeUs, speed) + timestampPositionUs;
            // A timestamp taken more than 5 s from now, or one that puts playback more than 5 s
            // from the estimate, is logged and moves the monitor to state 4.
            if (Math.abs(timestampSystemTimeUs - systemTimeUs) > 5000000L) {
              long framePosition = timestampState.framePosition;
              StringBuilder builder =
                  new StringBuilder("Spurious audio timestamp (system clock mismatch): ");
              builder.append(framePosition);
              builder.append(", ");
              builder.append(timestampSystemTimeUs);
              StringUtil.appendJoined(builder, ", ", systemTimeUs, ", ");
              String message =
                  builder
                      .append(estimatedPositionUs)
                      .append(", ")
                      .append(((AudioTrackWriter) listener.target).getPositionFrames())
                      .toString();
              LogUtil.warn(message);
              timestampMonitor.updateState(4);
            } else if (Math.abs(currentTimestampPositionUs - estimatedPositionUs) > 5000000L) {
              long framePosition = timestampState.framePosition;
              StringBuilder builder =
                  new StringBuilder("Spurious audio timestamp (frame position mismatch): ");
              builder.append(framePosition);
              builder.append(", ");
              builder.append(timestampSystemTimeUs);
              StringUtil.appendJoined(builder, ", ", systemTimeUs, ", ");
              String message =
                  builder
                      .append(estimatedPositionUs)
                      .append(", ")
                      .append(((AudioTrackWriter) listener.target).getPositionFrames())
                      .toString();
              LogUtil.warn(message);
              timestampMonitor.updateState(4);
            } else if (timestampMonitor.state == 4) {
              timestampMonitor.updateState(0);
            }
          }

          // States: 0 waits for a first usable timestamp, 1 checks that it advances, 2 trusts it,
          // 3 has given up for now, and 4 marks a rejected timestamp.
          byte state = timestampMonitor.state;
          if (state == 0) {
            if (updated) {
              long nanoTime = timestamp.nanoTime;
              // Timestamps taken before initializeSystemTimeUs are ignored.
              if (nanoTime / 1000L >= timestampMonitor.initializeSystemTimeUs) {
                timestampMonitor.initialTimestampPositionFrames = timestampState.framePosition;
                timestampMonitor.initialTimestampSystemTimeUs = nanoTime / 1000L;
                timestampMonitor.updateState(1);
              }
            } else if (systemTimeUs - timestampMonitor.initializeSystemTimeUs > 500000L) {
              timestampMonitor.updateState(3);
            }
          } else if (state == 1) {
            if (updated) {
              long currentFrames = timestampState.framePosition;
              long initialFrames = timestampMonitor.initialTimestampPositionFrames;
              if (currentFrames > initialFrames) {
                long initialSystemTimeUs = timestampMonitor.initialTimestampSystemTimeUs;
                long initialPositionUs = AudioUtil.framesToDurationUs(initialFrames, timestampSampleRate);
                long expectedPositionUs =
                    AudioUtil.scaleBySpeed(systemTimeUs - initialSystemTimeUs, speed) + initialPositionUs;
                long latestFrames = timestampState.framePosition;
                long latestTimeUs = timestampState.timestamp.nanoTime / 1000L;
                long latestPositionUs = AudioUtil.framesToDurationUs(latestFrames, timestampSampleRate);
                // The initial and latest timestamps must project to the same current position
                // within 1 ms; a gap of 1500 µs fails and the initial reference is replaced.
                if (Math.abs(
                        AudioUtil.scaleBySpeed(systemTimeUs - latestTimeUs, speed)
                            + latestPositionUs
                            - expectedPositionUs)
                    < 1000L) {
                  timestampMonitor.updateState(2);
                  break sampling;
                }
              }
              // Verification gives up after 2 s; until then the latest timestamp becomes the new
              // reference.
              if (systemTimeUs - timestampMonitor.initializeSystemTimeUs > 2000000L) {
                timestampMonitor.updateState(3);
              } else {
                timestampMonitor.initialTimestampPositionFrames = timestampState.framePosition;
                timestampMonitor.initialTimestampSystemTimeUs = timestamp.nanoTime / 1000L;
              }
            } else {
              timestampMonitor.updateState(0);
            }
          } else if (state == 2) {
            if (!updated) {
              timestampMonitor.updateState(0);
            }
          } else if (state == 3) {
            if (updated) {
              timestampMonitor.updateState(0);
            }
          } else if (state != 4) {
            // Any state outside 0 to 4 makes the method return position 0.
            Errors.unreachable();
            return 0L;
          }
        }
      }
    }

    long systemTimeUs = System.nanoTime() / 1000L;
    boolean hasAdvancingTimestamp = timestampMonitor.state == 2;
    long calculatedPositionUs;
    if (hasAdvancingTimestamp) {
      float speed = positionState.speed;
      TimestampState timestampState = timestampMonitor.timestampState;
      long timestampPositionFrames = timestampState.framePosition;
      long timestampTimeUs = timestampState.timestamp.nanoTime / 1000L;
      long timestampPositionUs =
          AudioUtil.framesToDurationUs(timestampPositionFrames, timestampMonitor.sampleRate);
      // Extrapolates from the trusted timestamp: the time since it was taken, scaled by speed,
      // plus its frame position as a duration.
      calculatedPositionUs =
          AudioUtil.scaleBySpeed(systemTimeUs - timestampTimeUs, speed) + timestampPositionUs;
    } else {
      calculatedPositionUs = positionState.estimatePositionUs(systemTimeUs);
    }

    long writtenDurationUs = AudioUtil.framesToDurationUs(writtenFrames, sampleRateHz);
    // A position at or past the written audio ends at the written duration, and the playhead and
    // timestamp state start over.
    if (calculatedPositionUs >= writtenDurationUs) {
      positionState.reset();
      timestampMonitor.updateState(0);
    } else {
      int playState = audioTrack.getPlayState();
      if (playState == AudioTrack.PLAYSTATE_PLAYING) {
        // The position is not recorded while timestamps are still being found or checked (states 0
        // and 1).
        if (!hasAdvancingTimestamp) {
          byte state = timestampMonitor.state;
          if (state != 0 && state != 1) {
            positionState.updatePosition(calculatedPositionUs);
          }
        } else {
          positionState.updatePosition(calculatedPositionUs);
        }
        long lastPositionSystemUs = positionState.lastPositionSystemUs;
        // -9223372036854775807L marks an unset time.
        if (lastPositionSystemUs != -9223372036854775807L) {
          long positionChangeUs = calculatedPositionUs - positionState.lastPositionUs;
          long expectedChangeUs =
              AudioUtil.scaleBySpeed(systemTimeUs - lastPositionSystemUs, positionState.speed);
          long expectedPositionUs = positionState.lastPositionUs + expectedChangeUs;
          long driftUs = Math.abs(expectedPositionUs - calculatedPositionUs);
          // Keep the position within 10% of the expected change to smooth out jitter.
          if (positionChangeUs != 0L && driftUs < 1000000L) {
            // With 100000 µs of expected change, the result is held within 10000 µs either side of
            // lastPositionUs + 100000.
            long maxAdjustmentUs = expectedChangeUs * 10L / 100L;
            calculatedPositionUs =
                AudioUtil.clamp(
                    calculatedPositionUs,
                    expectedPositionUs - maxAdjustmentUs,
                    expectedPositionUs + maxAdjustmentUs);
          }
        }
        positionState.lastPositionSystemUs = systemTimeUs;
        positionState.lastPositionUs = calculatedPositionUs;
      } else if (playState == AudioTrack.PLAYSTATE_STOPPED) {
        positionState.updatePosition(calculatedPositionUs);
      }
      writtenDurationUs = calculatedPositionUs;
    }
    return writtenDurationUs;
  }

  public final long getPositionFrames() {
    if (isPcm) {
      // Rounds the byte count up to whole frames: with frameBytes 4, 10 bytes gives (10 + 3) / 4 =
      // 3.
      long data = writtenFrames + frameBytes - 1;
      return (data / frameBytes);

    } else {
      return submittedFrames;
    }
  }

  public final boolean isOffloaded() {
    // The SDK check comes first, so isOffloadedPlayback is never called on platform versions below
    // 29.
    return Build.VERSION.SDK_INT >= 29 && audioTrack.isOffloadedPlayback();
  }

  public final boolean write(int frameCount, long presentationTimeUs, ByteBuffer buffer) {
        if (!isPcm && frameSize == 0) {
          frameSize = Frames.countFrames(config.encoding, buffer);
        }

        // Underruns are counted by comparing the track's running underrun total with the one seen
        // on the previous write from this thread.
        if (Thread.currentThread() == ownerThread.thread) {
          getPositionFrames();
          int underrunCount = audioTrack.getUnderrunCount();
          boolean underrun = underrunCount > lastUnderrunCount;
          lastUnderrunCount = underrunCount;
          if (underrun) {
            ownerThread.dispatch(-1, new MultiFunctionAdapter((byte) 5));
          }
        }

        // Read before writing, because AudioTrack.write moves the buffer's position forward by the
        // bytes it accepts.
        int buffersize= buffer.remaining();

        int dwrite;
        if (config.timestamped) {
          // Long.MIN_VALUE means the buffer has no time of its own, so it reuses the last one.
          if (presentationTimeUs == Long.MIN_VALUE) {
            presentationTimeUs = lastWriteTimestamp;
          } else {
            lastWriteTimestamp = (presentationTimeUs);
          }

          // The presentation time is changed from microseconds to the nanoseconds this overload
          // takes.
          dwrite = audioTrack.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING,
                  presentationTimeUs * 1000L);
        } else {
          dwrite = audioTrack.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING);
        }

        if(dwrite<0){
          // Only ERROR_DEAD_OBJECT and -32 count as recoverable; the sink's FAILED status is set
          // only when an owner exists and its sink has a listener.
          boolean isRecoverable =
                  dwrite == AudioTrack.ERROR_DEAD_OBJECT || dwrite == -32;
          if (isRecoverable && owner!=null) {

            ProtoFieldWriter audioSinkState=owner;
            AudioSink audioSink= (AudioSink) audioSinkState.target;

            if (audioSink.listener != null) {
              audioSink.state=WriteStatus.FAILED;
              audioSink.listener.onWriteStatus(WriteStatus.FAILED);
            }
          }
          // rethrow never returns; the throw only satisfies the compiler.
          throw rethrow(new WriteException(dwrite, isRecoverable));
        }

        // A non-blocking write may accept less than the buffer; false tells the caller to send the
        // rest again.
        boolean fullyWritten = (dwrite == buffersize);

        if (isPcm) {
          writtenFrames += dwrite;
          return fullyWritten;
        }

        if (fullyWritten) {
          // Partial writes add nothing here, so an encoded buffer is counted once, on the call
          // that finishes it.
          submittedFrames += (long) frameSize * frameCount;
        }
        return fullyWritten;
  }

  /** Throws the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is not checked at runtime, so checked exceptions pass
    // through without a throws clause.
    throw (T) thrown;
  }
}
