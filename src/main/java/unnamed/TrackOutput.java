/*
 * Receives an extractor's track output: the format, sample bytes from an input or from a buffer,
 * and per-sample metadata. The default methods forward to the abstract ones, and flush does
 * nothing unless overridden.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput.CryptoData;

public interface TrackOutput {

    void format(Format format);

    int sampleDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput);

    void sampleData(ParsableByteArray data, int length, int offset);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    default void flush(long offset) {}

    default int appendDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        return sampleDataFromInput(input, length, allowEndOfInput);
    }

    /**
     * Arguments come in as length then data and are passed on as data then length, with offset 0.
     */
    default void appendData(int length,ParsableByteArray data) {
        sampleData(data,length,0);
    }
}
