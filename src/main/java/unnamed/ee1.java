/*
 * Reader interface over media3 transport-stream types. d receives a ParsableByteArray, f receives
 * a time in microseconds and an int, and h receives an ExtractorOutput and a TrackIdGenerator; e
 * and g do nothing unless overridden.
 */
package unnamed;

public interface ee1 {

  void d(androidx.media3.common.util.ParsableByteArray reader);

  void a();

  default void e() {}

  default void g() {}

  void f(long timeUs, int reason);

  void h(androidx.media3.extractor.ExtractorOutput descriptor, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator failure);
}
