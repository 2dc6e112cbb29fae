package unnamed;

public final class SeekViewModel extends cl7 {
    /**
     * position starts null, and ready and seeking start false.
     */
    public final ContentState position = AppHelpersKt.createMutableState(null);
    public final ContentState ready;
    public final ContentState seeking;

    public SeekViewModel() {
        Boolean initial = Boolean.FALSE;
        this.ready = AppHelpersKt.createMutableState(initial);
        this.seeking = AppHelpersKt.createMutableState(initial);
    }

    /**
     * Both null and negative input become null. Any call ends seeking.
     */
    public final void setPosition(Long l) {
        if (l == null || l.longValue() < 0) {
            l = null;
        }
        this.position.setValue(l);
        this.seeking.setValue(Boolean.FALSE);
    }
}
