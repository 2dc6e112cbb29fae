/*
 * Closeable handle exposing a writable database, its name and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable
{

	public WritableDatabase getWritableDatabase();

	public String getDatabaseName();

	public void setWriteAheadLoggingEnabled(boolean enabled);
}
