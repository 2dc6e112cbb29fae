/*
 * Gives each key its own saved-state registry built from the restored map stored for that key in
 * values. It provides that registry to the content through two composition locals and registers a
 * disposable effect keyed on Unit. keyCheck decides whether a key's type can be used. SAVER pairs
 * a factory dispatcher with a restore function.
 */
package unnamed;

import java.util.Map;

public final class BundleStateSaver implements EventHandler {
    public static final ActivityStateHolder SAVER;
    public final Map values;
    public final MutableKeyMap holder;
    public final CallbackDispatcher keyCheck;
    public SettingsStore lastValue;

    static {
        FactoryDispatcher ig1 = new FactoryDispatcher((byte) 26);
        RestoreFunction hd = new RestoreFunction((byte) 15);
        SAVER = new ActivityStateHolder(ig1, hd);
    }

    public BundleStateSaver(Map map) {
        this.values = map;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.holder = new MutableKeyMap();
        this.keyCheck = new CallbackDispatcher(this, (byte) 24);
    }

    @Override
    public final void dispatch(Object objA, ComposableBody composable, ComposeContext composer, int i) {
        composer.startRestartGroup(533563200);
        int i0;
        // Each argument gets two change bits. For objA, 4 means changed and 2 means same; for
        // composable the pair is 32 and 16, and for this it is 256 and 128. A pair the caller
        // already set is left untouched.
        if ((i & 6) == 0) {
            i0 = i | (composer.changedInstance(objA) ? 4 : 2);
        } else {
            i0 = i;
        }
        if ((i & 48) == 0) {
            i0 |= composer.changedInstance(composable) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i0 |= composer.changedInstance(this) ? 256 : 128;
        }
        // The body runs unless bit 1 is clear and (i0 & 147) equals 146, which means all three
        // arguments are reported unchanged.
        if (composer.shouldExecute(i0 & 1, (i0 & 147) != 146)) {
            // The key group keyed by objA gives each key its own remembered registry slot.
            composer.startKeyGroup(objA);
            Object objO = composer.rememberedValue();
            TypeTag typeTag = NoValue.EMPTY;
            if (objO == typeTag) {
                CallbackDispatcher dispatcher = this.keyCheck;
                // An unsupported key type ends in failWithValues, and the method returns before
                // anything is remembered.
                if (!((Boolean) dispatcher.invoke(objA)).booleanValue()) {
                    Preconditions2.failWithValues(
                        "Type of the key ",
                        objA,
                        " is not supported. On Android you can only use types which can be stored inside the Bundle."
                    );
                    return;
                }
                // values.get returns null when no map was restored for this key, and that null is
                // what RegistryMap receives.
                Map map = (Map) values.get(objA);
                ProvidableLocal registryLocal = SaveableLocals.registry;
                RegistryMap df = new RegistryMap(map, dispatcher);
                SavedStateRegistryOwnerImpl dfVar = new SavedStateRegistryOwnerImpl(df);
                composer.updateRememberedValue(dfVar);
                objO = dfVar;
            }
            SavedStateRegistryOwnerImpl ffVar = (SavedStateRegistryOwnerImpl) objO;
            AppHelpersKt.provideLocals(
                new LocalBinding[]{
                    SaveableLocals.registry.provides(ffVar),
                    SavedStateLocals.owner.provides(ffVar)},
                composable,
                composer,
                (i0 & 112) | 8
            );
            BundleStateSaver bVar = this;
            // The effect object is rebuilt when this saver, the key or the registry instance
            // changes.
            boolean z = composer.changedInstance(bVar)
                    | composer.changedInstance(objA)
                    | composer.changedInstance(ffVar);
            Object objO2 = composer.rememberedValue();
            if (z || objO2 == typeTag) {
                objO2 = new AnimationSpec2(bVar, objA, ffVar, (byte) 5);
                composer.updateRememberedValue(objO2);
            }
            ComposeHelpers.disposableEffect(UnitValue.INSTANCE, (Action) objO2, composer);
            // Leaving the group that started reuse clears the reusing state.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded. Otherwise the block
        // re-dispatches with the same key, content and flags.
        ScopeUpdate h1tVarT = composer.endRestartGroup();
        if (h1tVarT != null) {
            h1tVarT.block = new DispatchLambda(this, objA, composable, i, (byte) 4);
        }
    }
}
