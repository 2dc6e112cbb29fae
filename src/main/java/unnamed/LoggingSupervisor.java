package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingSupervisor extends w {
    @Override
    public final boolean S(Throwable exception) {
        wq2.D(this.o, exception);
        return true;
    }

    public LoggingSupervisor(CoroutineContext context, boolean flag) {
        super(context, flag);
    }
}
