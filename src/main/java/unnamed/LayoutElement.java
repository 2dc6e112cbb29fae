/*
 * Node element that creates a CacheState frame from two callbacks, a spec and an enabled flag, and
 * later pushes new values into an existing frame. handleFrame resets gestures and invalidates the
 * frame when the secondary callback appears or disappears. When that presence or the enabled flag
 * changes, it also resets both pointer states. equals compares the spec, the flag and both
 * callbacks by reference.
 */
package unnamed;

final class LayoutElement extends AbstractFrameHandler {
    public final SourceSpec spec;
    public final Callback first;
    public final Callback second;
    public final boolean enabled;

    public LayoutElement(
            Callback first,
            Callback second,
            SourceSpec spec,
            boolean enabled
    ) {
        this.spec = spec;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final FrameNode createFrame() {
        return new CacheState(first, second, spec, enabled);
    }

    @Override
    public final void handleFrame(FrameNode node) {
        CacheState frame = (CacheState) node;
        frame.updated = true;

        // The two flags differ only when the presence of a secondary callback changes. For
        // example, the frame has none (true) while second is non-null (false), so gestures are
        // reset.
        boolean shouldEnable = frame.secondaryAction == null;
        boolean shouldDisable = second == null;

        boolean needsRegister;

        if (shouldEnable != shouldDisable) {
            needsRegister = true;

            frame.resetGestures();
            Bits.invalidate(frame);
        } else {
            needsRegister = false;
        }

        // Assigned only after the comparison above, which needs the old value.
        frame.secondaryAction = second;

        // Must run before update, which writes the new enabled value into the frame.
        if (frame.enabled != enabled) {
            needsRegister = true;
        }

        frame.update(spec, false, enabled, null, first);

        if (needsRegister) {
            frame.resetPointer(false);
            // Both pointer states are reset, once with false and once with true.
            frame.resetPointer(true);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, with fixed false and true constants, so
        // equal elements hash alike.
        int result = (spec != null ? spec.hashCode() : 0) * 961;
        result = MiscUtils.hashBoolean(result, 31, false);
        result = MiscUtils.hashBoolean(result, 29791, enabled);
        result = (first.hashCode() + result) * 961;
        result = (result + (second != null ? second.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class<?> self = getClass();

            if (self != other.getClass()) {
                return false;
            } else {
                LayoutElement otherElement = (LayoutElement) other;

                if (!Objects2.areEqual(spec, otherElement.spec)) {
                    return false;
                } else if (enabled != otherElement.enabled) {
                    return false;
                } else if (first != otherElement.first) {
                    return false;
                } else return second == otherElement.second;
            }
        }
    }
}
