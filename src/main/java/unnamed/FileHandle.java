package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Minimal file abstraction: metadata queries plus input and output streams, and either stream can
 * throw IOException. reset() drops the content, prepare() tells whether it can be written (appended
 * to), freeSpace() is the usable space of its volume.
 */
public interface FileHandle {
	String path();

	boolean exists();

	boolean isDirectory();

	InputStream openInputStream() throws IOException;

	void reset();

	boolean prepare();

	long freeSpace();

	OutputStream openOutput(boolean append) throws IOException;

	boolean delete();

	long length();
}
