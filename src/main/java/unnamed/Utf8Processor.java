package unnamed;

/**
 * Stand-in for protobuf-lite's Utf8.Processor (DataStore's shaded protobuf), which the copied Utf8
 * picks once: kind 0 is its SafeProcessor, kind 1 its UnsafeProcessor. It holds only the kind: the
 * program uses the library's own UTF-8 encoder.
 */
public final class Utf8Processor {
    public final byte kind;

    public Utf8Processor(byte kind) {
        this.kind = kind;
    }
}
