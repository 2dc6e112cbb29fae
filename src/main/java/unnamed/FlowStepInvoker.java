package unnamed;

public final class FlowStepInvoker implements Function2 {
    public final double scale;
    public final Action mapper;
    public final ValueSupplier2 reducer;

    public FlowStepInvoker(double scale, Action mapper, ValueSupplier2 reducer, int mode) {
        this.scale = scale;
        this.mapper = mapper;
        this.reducer = reducer;
    }

    /**
     * Redraws PlaybackSpeedRow with the captured scale, mapper and reducer. The flags come from a
     * fixed value, not from changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer target = (Composer) composer;
        int flags = ContextChecks.changedFlags(385);
        PlayerSettingsKt.PlaybackSpeedRow(this.scale, this.mapper, this.reducer, target, flags);
        return UnitValue.INSTANCE;
    }
}
