package unnamed;

public final class ResultDispatcher implements b67 {

    public final e67 callback;
    public final ol2 result;

    public ResultDispatcher(e67 target, ol2 imageResult) {
        this.callback = target;
        this.result = imageResult;
    }

    /**
     * An fq6 result goes to onSuccess and a gp1 result goes to onError. Any other result type goes
     * to yg.j().
     */
    @Override
    public final void a() {
        ol2 imageResult = this.result;
        boolean z = imageResult instanceof fq6;
        bw6 listener = this.callback;
        if (z) {
            listener.onSuccess(((fq6) imageResult).a);
        } else if (imageResult instanceof gp1) {
            listener.onError(((gp1) imageResult).a);
        } else {
            yg.j();
        }
    }
}
