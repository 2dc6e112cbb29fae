/*
 * Supplies alignment specs and a placement helper. Two KeyMaps, built at class load, hold one
 * KeyedSpec for each of nine preset keys, one map per direction. getSpec reads from these maps and
 * falls back to building a new spec. layoutWithOffset picks a density from a child's parent data
 * and places the child at the offset that density computes. ProvideLocals is a composable that
 * emits a node and applies the default policy, local context, merged modifier and key hash to it.
 */
package unnamed;

public abstract class MotionSpecs {

    public static final KeyMap enterSpecs;

    public static final KeyMap exitSpecs;

    public static final LayoutPolicy defaultEffect;

    /**
     * The nine preset keys return the cached spec; any other density gets a new, uncached
     * KeyedSpec on every call.
     */
    public static final Painter2 getSpec(Density2 density, boolean forward) {
        Painter2 spec = (Painter2) (forward ? enterSpecs : exitSpecs).get(density);
        if (spec == null) {
            return new KeyedSpec(density, forward);
        }
        return spec;
    }

    public static final void layoutWithOffset(Notifier notifier, Placeable placeable, IntrinsicMeasurable iMeasurable, LayoutDirection layoutDirection, int containerWidth, int containerHeight, Density2 defaultDensity) {
        Object dependency = iMeasurable.k();
        // The parent data overrides defaultDensity only when it is a DensityData whose density is
        // non-null.
        DensityData localData = dependency instanceof DensityData ? (DensityData) dependency : null;
        Density2 layoutDensity = defaultDensity;
        if (localData != null) {
            Density2 override = localData.density;
            if (override != null) {
                layoutDensity = override;
            }
        }
        // Packs placeable.l into the high 32 bits and placeable.m into the low 32. Masking the low
        // half keeps a negative value from filling the high bits. For example, 100 and 50 pack to
        // (100 << 32) | 50.
        long size = (long) placeable.l << 32 | ((long) placeable.m & 4294967295L);
        // The container width and height are packed the same way, so align receives both sizes in
        // one format.
        long container = ((long) containerWidth << 32) | ((long) containerHeight & 4294967295L);
        Notifier.place(notifier, placeable, layoutDensity.align(size, container, layoutDirection));
    }

    /**
     * Each KeyedSpec wraps the same key it is stored under. The KeyMap is created with 9, matching
     * the nine entries put here.
     */
    public static final KeyMap createSpecMap(boolean forward) {
        KeyMap map = new KeyMap(9);

        ShapeKey key0 = StateEqualityPolicy.topStart;
        map.put(key0, new KeyedSpec(key0, forward));

        ShapeKey key1 = StateEqualityPolicy.topCenter;
        map.put(key1, new KeyedSpec(key1, forward));

        ShapeKey key2 = StateEqualityPolicy.topEnd;
        map.put(key2, new KeyedSpec(key2, forward));

        ShapeKey key3 = StateEqualityPolicy.centerStart;
        map.put(key3, new KeyedSpec(key3, forward));

        ShapeKey key4 = StateEqualityPolicy.center;
        map.put(key4, new KeyedSpec(key4, forward));

        ShapeKey key5 = StateEqualityPolicy.centerEnd;
        map.put(key5, new KeyedSpec(key5, forward));

        ShapeKey key6 = StateEqualityPolicy.bottomStart;
        map.put(key6, new KeyedSpec(key6, forward));

        ShapeKey key7 = StateEqualityPolicy.bottomCenter;
        map.put(key7, new KeyedSpec(key7, forward));

        ShapeKey key8 = StateEqualityPolicy.bottomEnd;
        map.put(key8, new KeyedSpec(key8, forward));

        return map;
    }

    public static final void ProvideLocals(Modifier3 modifier, Composer composer, int changed) {
        composer.b0(-211209833);
        int dirty = changed;
        // When bits 1 and 2 of changed are both clear, the result of composer.f(modifier) sets
        // dirty's bit 2 (value 4) or bit 1 (value 2).
        if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        // If composer.R returns false, nothing is emitted and composer.U runs instead.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            int contextId = Long.hashCode(composer.T);
            Modifier3 merged = Closer2.materialize(composer, modifier);
            ComposeRoot platformContext = composer.l();
            DefaultsHolder4.defaultValue.getClass();
            composer.d0();
            // composer.S decides between creating a node with ViewState.nodeFactory and calling
            // composer.m0.
            if (composer.S) {
                composer.k(ViewState.nodeFactory);
            } else {
                composer.m0();
            }
            // The setters run in a fixed order: policy, then locals, then the node callback
            // through recordNode, then modifier, then key hash. Each setter is called through
            // updateIfChanged.
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setPolicy, composer, MotionSpecs.defaultEffect);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setLocals, composer, platformContext);
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.nodeCallback);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setModifier, composer, merged);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setKeyHash, composer, Integer.valueOf(contextId));
            composer.p(true);
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The stored block captures the original modifier and changed, not the computed dirty
            // value.
            scopeUpdate.updateBlock = new AlphaRenderFunction(modifier, changed);
        }
    }

    static {
        // enterSpecs is built with forward set to true and exitSpecs with it set to false.
        enterSpecs = createSpecMap(true);
        exitSpecs = createSpecMap(false);
        defaultEffect = LayoutPolicy.DEFAULT;
    }
}
