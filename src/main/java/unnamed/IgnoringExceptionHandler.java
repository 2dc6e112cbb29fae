package unnamed;

import kotlinx.coroutines.Job;

public final class IgnoringExceptionHandler extends LinkedTaskNode {
    @Override
    public final boolean isIgnorable(Throwable throwable) {
        return false;
    }

    public IgnoringExceptionHandler(Job job) {
        super(job);
    }
}
