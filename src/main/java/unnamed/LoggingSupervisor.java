package unnamed;

public class LoggingSupervisor extends w {
    @Override
    public final boolean S(Throwable exception) {
        wq2.D(this.o, exception);
        return true;
    }

    public LoggingSupervisor(ho0 context, boolean flag) {
        super(context, flag);
    }
}
