/*
 * Declares a media sink that takes a Format and offset, can be flushed and ended, and exposes its
 * output and source.
 */
package unnamed;

import androidx.media3.common.Format;

public interface ByteSink3 {
    void end();

    void flush();

    Object getOutput();

    Object getSource();

    void setFormat(Format format);

    void setOffset(long offset);
}
