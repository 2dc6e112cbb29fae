/*
 * Suspending task that copies source to destination through EmptyState3.copy. It returns the
 * copy's result, or null if the copy throws anything. In modes 0 and 2 the source file is then
 * deleted, and any failure of that delete is ignored. Modes 1 and 3 leave the source in place.
 * Each call to l first builds a fresh instance through x, which carries both files, the mode and
 * the scope. It then runs z on that instance.
 */
package unnamed;

import java.io.File;

public final class FileCopyJob extends qr6 implements x42 {

    public final File source;
    public final File destination;
    public final byte mode;

    /**
     * The superclass receives arity 2 and the continuation. The mode byte picks the delete
     * behaviour in z.
     */
    public FileCopyJob(File file, File file2, an0 continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.source = file;
        this.destination = file2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {

        ro0 coroutineScope = (ro0) obj;
        an0 continuation = (an0) obj2;

        switch (mode) {
            case (byte) 0:
                return ((FileCopyJob) x(continuation, coroutineScope)).z(id7.a);
            case (byte) 1:
                return ((FileCopyJob) x(continuation, coroutineScope)).z(id7.a);
            case (byte) 2:
                return ((FileCopyJob) x(continuation, coroutineScope)).z(id7.a);
            default:
                return ((FileCopyJob) x(continuation, coroutineScope)).z(id7.a);
        }
    }

    /**
     * Copies source, destination and mode into a new instance and records the scope. Any mode
     * above 2 becomes 3, which z runs as its default branch.
     */
    @Override
    public final an0 x(an0 continuation, java.lang.Object obj) {
        switch (mode) {
            case 0: {
                FileCopyJob fileCopyJob = new FileCopyJob(this.source, this.destination, continuation, (byte) 0);
                fileCopyJob.scope = obj;
                return fileCopyJob;
            }

            case 1: {
                FileCopyJob fileCopyJob = new FileCopyJob(this.source, this.destination, continuation, (byte) 1);
                fileCopyJob.scope = obj;
                return fileCopyJob;
            }

            case 2: {
                FileCopyJob fileCopyJob = new FileCopyJob(this.source, this.destination, continuation, (byte) 2);
                fileCopyJob.scope = obj;
                return fileCopyJob;
            }

            default: {
                FileCopyJob fileCopyJob = new FileCopyJob(this.source, this.destination, continuation, (byte) 3);
                fileCopyJob.scope = obj;
                return fileCopyJob;
            }
        }
    }

    /**
     * Written only by x. z does not read it.
     */
    public java.lang.Object scope;

    @Override
    public final java.lang.Object z(java.lang.Object obj) {
        switch (mode) {
            case 0: {
                // wb7.a0 is called on the resume value before any file work starts.
                wb7.a0(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    // Any throwable from the copy, errors included, is held as a Failure3 value
                    // instead of propagating.
                    destinationFile = new Failure3(th);
                }

                if (destinationFile instanceof Failure3) {
                    destinationFile = null;
                }

                // The cast assumes a successful copy returns a String. After a failure this is
                // null.
                String result = (String) destinationFile;

                // The source is removed whether or not the copy succeeded.
                try {
                    // If delete itself throws, the exception is swallowed so the copy result is
                    // still returned.
                    source.delete();
                } catch (Throwable unused) {
                }
                return result;
            }

            case 1: {
                wb7.a0(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = new Failure3(th);
                }
                // Returns the copy result uncast, or null on failure. The source file is not
                // deleted in this mode.
                return !(destinationFile instanceof Failure3) ? destinationFile : null;
            }

            case 2: {
                wb7.a0(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = new Failure3(th);
                }

                // This mode behaves the same as mode 0. A failure becomes null and the source is
                // deleted afterwards.
                if (!(destinationFile instanceof Failure3)) {
                } else {
                    destinationFile = null;
                }

                String result = (String) destinationFile;

                try {
                    source.delete();
                } catch (Throwable unused2) {
                }
                return result;
            }

            default: {
                wb7.a0(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = new Failure3(th);
                }
                // The default (mode 3) matches mode 1. It returns the result or null, and the
                // source stays.
                return !(destinationFile instanceof Failure3) ? destinationFile : null;
            }
        }
    }
}
