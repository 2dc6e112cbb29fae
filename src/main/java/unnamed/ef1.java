package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class ef1 implements SampleStream {
  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final void maybeThrowError() {}

  /**
   * Every read sets the buffer flags to 4 (end of stream) and returns -4; isReady() is always true.
   */
  @Override
  public final int readData(
          FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    buffer.setFlags(4);
    return -4;
  }

  @Override
  public final int skipData(long positionUs) {
    return 0;
  }
}
