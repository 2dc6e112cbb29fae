package unnamed;

/**
 * Implementers supply measure. The four intrinsic defaults wrap this node in a new ModifierHolder
 * on every call and pass lookaheadDelegate, measurable and size through unchanged.
 */
public interface MeasurePolicyNode extends LifecycleCallbacks {
    Result measure(ConfigurableFactory scope,
                   IntrinsicMeasurable measurable,
                   long constraints);

    default int minIntrinsicWidth(LayoutNodeBase lookaheadDelegate,
                                  IntrinsicMeasurable measurable,
                                  int size) {
        return TvComposeUtilsKt.minIntrinsicWidth(
                new ModifierHolder(this),
                lookaheadDelegate,
                measurable,
                size);
    }

    default int minIntrinsicHeight(LayoutNodeBase lookaheadDelegate,
                                   IntrinsicMeasurable measurable,
                                   int size) {
        return TvComposeUtilsKt.minIntrinsicHeight(
                new ModifierHolder(this),
                lookaheadDelegate,
                measurable,
                size);
    }

    default int maxIntrinsicWidth(LayoutNodeBase lookaheadDelegate,
                                  IntrinsicMeasurable measurable,
                                  int size) {
        return TvComposeUtilsKt.maxIntrinsicWidth(new ModifierHolder(this), lookaheadDelegate, measurable, size);
    }


    default int maxIntrinsicHeight(LayoutNodeBase lookaheadDelegate,
                                   IntrinsicMeasurable measurable,
                                   int size) {
        return TvComposeUtilsKt.maxIntrinsicHeight(new ModifierHolder(this), lookaheadDelegate, measurable, size);
    }

}
