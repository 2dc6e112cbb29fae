package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Minimal file abstraction: metadata queries plus input and output streams, and either stream can
 * throw IOException.
 */
public interface FileHandle {
	String getName();

	boolean isFile();

	boolean isDirectory();

	InputStream openInputStream() throws IOException;

	void close();

	boolean isReadable();

	long getLastModified();

	OutputStream openOutputStream(boolean append) throws IOException;

	boolean isWritable();

	long length();
}
