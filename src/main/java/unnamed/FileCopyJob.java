package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FileCopyJob extends SuspendLambda implements Function2 {

    public final File source;
    public final File destination;
    /**
     * Modes 0 and 2 delete the source after the copy attempt; other modes keep it. Every mode
     * returns the copy result, or null when the copy threw.
     */
    public final byte mode;

    public FileCopyJob(File file, File file2, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.source = file;
        this.destination = file2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (mode) {
            case (byte) 0:
                // Every mode does the same here: it binds a fresh copy of this job to the scope,
                // then runs z with Unit.INSTANCE.
                return ((FileCopyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case (byte) 1:
                return ((FileCopyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case (byte) 2:
                return ((FileCopyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileCopyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
                // Any mode outside 0 to 2 becomes 3 in the copy, which z treats like mode 1.
                FileCopyJob fileCopyJob = new FileCopyJob(this.source, this.destination, continuation, (byte) 3);
                fileCopyJob.scope = obj;
                return fileCopyJob;
            }
        }
    }

    public java.lang.Object scope;

    @Override
    public final java.lang.Object z(java.lang.Object obj) {
        switch (mode) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    // A throwing copy becomes a kotlin.Result.Failure, which is turned into null below, so a
                    // failure shows only as a null result.
                    destinationFile = kotlin.ResultKt.createFailure(th);
                }

                if (destinationFile instanceof kotlin.Result.Failure) {
                    destinationFile = null;
                }

                // A successful copy result must be a String, or this cast throws.
                String result = (String) destinationFile;

                // The source is removed whether or not the copy succeeded.
                try {
                    // Failures of the delete are ignored and do not change the result.
                    source.delete();
                } catch (Throwable unused) {
                }
                return result;
            }

            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = kotlin.ResultKt.createFailure(th);
                }
                // The source is kept in this mode.
                return !(destinationFile instanceof kotlin.Result.Failure) ? destinationFile : null;
            }

            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = kotlin.ResultKt.createFailure(th);
                }

                if (!(destinationFile instanceof kotlin.Result.Failure)) {
                } else {
                    destinationFile = null;
                }

                String result = (String) destinationFile;

                try {
                    // As in mode 0, the source is deleted after any outcome.
                    source.delete();
                } catch (Throwable unused2) {
                }
                return result;
            }

            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                Object destinationFile;
                try {
                    destinationFile = EmptyState3.copy(source, destination);
                } catch (Throwable th) {
                    destinationFile = kotlin.ResultKt.createFailure(th);
                }
                return !(destinationFile instanceof kotlin.Result.Failure) ? destinationFile : null;
            }
        }
    }
}
