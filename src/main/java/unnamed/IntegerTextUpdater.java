package unnamed;

public final class IntegerTextUpdater implements Callback {
    public final Stoppable listener;
    public final Callback next;
    public final int fallback;
    public final x14 valueHolder;
    public final boolean signed;
    public final short step;
    public final Action callback;

    public IntegerTextUpdater(Stoppable listener, Callback next, int fallback, x14 valueHolder, int signed, int step, Action callback) {
        this.listener = listener;
        this.next = next;
        this.fallback = fallback;
        this.valueHolder = valueHolder;
        this.signed = signed != 0;
        this.step = (short) step;
        this.callback = callback;
    }

    @Override
    public final Object get3() {
        x14 valueHolder = this.valueHolder;
        // The text is trimmed before parsing. Text that cannot be parsed is replaced with
        // fallback, and the callback is not notified.
        Integer parsed = NumberParser.parseIntOrNull(StringUtils.trim((String) valueHolder.getValue()).toString());
        if (parsed != null) {
            // A parsed value is clamped to [signed ? 1 : 0, step]. For example, with step 10 and
            // signed true, "0" becomes 1 and "25" becomes 10.
            int clamped = MathUtils.clamp(parsed, this.signed ? 1 : 0, this.step);
            valueHolder.setValue(String.valueOf(clamped));
            Integer boxed = Integer.valueOf(clamped);
            this.callback.onValue(boxed);
        } else {
            valueHolder.setValue(String.valueOf(this.fallback));
        }
        // The listener is stopped and next runs on both paths.
        Stoppable stoppable = this.listener;
        if (stoppable != null) {
            ((StopHolder) stoppable).stop();
        }
        this.next.get3();
        return id7.a;
    }
}
