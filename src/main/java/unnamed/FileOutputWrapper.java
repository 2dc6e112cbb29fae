/*
 * Adapts a FileOutputStream to the plain OutputStream type by forwarding each write and flush call
 * to it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps a {@link FileOutputStream}; {@link #close()} does nothing, so the wrapped stream stays open.
 */
public final class FileOutputWrapper extends OutputStream {
    public final FileOutputStream output;

    public FileOutputWrapper(FileOutputStream fileOutputStream) {
        this.output = fileOutputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.output.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.output.write(i);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // This overload declares no IOException. Any failure, checked or not, is therefore
        // rethrown unchanged through sneakyThrow instead of being wrapped.
        try {
            this.output.write(bytes, off, len);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        this.output.write(bytes);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
