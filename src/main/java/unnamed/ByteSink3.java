package unnamed;

/**
 * Sink holding source and output objects, configured by format and offset.
 */
public interface ByteSink3 {
    void end();

    void flush();

    Object getOutput();

    Object getSource();

    void setFormat(FormatInfo format);

    void setOffset(long offset);
}
