/*
 * Cancellation exception that carries a job reference and records no stack trace. Equality is
 * defined by message, job and cause, and a null job is treated as NoValue.INSTANCE in equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException
{
    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    public final transient LinkedNode job;

    public JobCancellationException(String message, Throwable cause, LinkedNode coroutineId)
    {
        super((String)message);
        this.job = coroutineId;
        // initCause is skipped for a null cause, which leaves the cause unset rather than fixing
        // it to null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace()
    {
        // No stack is captured, so the trace is always empty and construction stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this) return true;
        if (object instanceof JobCancellationException) {
            JobCancellationException other = (JobCancellationException)object;
            if (Objects2.areEqual(other.getMessage(), this.getMessage()) && Objects2.areEqual(
                other.job != null ? other.job : NoValue.INSTANCE,
                this.job != null ? this.job : NoValue.INSTANCE
            ) && Objects2.areEqual(other.getCause(), this.getCause()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        String message = this.getMessage();
        // A null message throws NullPointerException here, so hashCode needs a message.
        message.getClass();
        int hash = message.hashCode();
        Object selfState = this.job != null ? this.job : NoValue.INSTANCE;
        hash = hash * 31 + selfState.hashCode();
        hash = hash * 31;
        Throwable cause = this.getCause();
        // The result is (message hash * 31 + job hash) * 31 + cause hash, where the cause hash is
        // 0 when there is no cause.
        int caught = cause != null ? cause.hashCode() : 0;
        return hash + caught;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder().append(super.toString()).append("; job=");
        Object selfState = this.job != null ? this.job : NoValue.INSTANCE;
        return sb.append(selfState).toString();
    }
}
