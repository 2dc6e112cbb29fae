package unnamed;

public interface TrackOutput {

    void format(Event4 format);

    int sampleDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput);

    void sampleData(BinaryInput data, int length, int offset);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);

    /**
     * By default a flush is a no-op.
     */
    default void flush(long offset) {}

    default int appendDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        return sampleDataFromInput(input, length, allowEndOfInput);
    }

    /**
     * The length comes before the data here, the reverse of sampleData's order. The offset is
     * always 0.
     */
    default void appendData(int length,BinaryInput data) {
        sampleData(data,length,0);
    }
}
