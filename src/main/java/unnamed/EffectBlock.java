package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect's suspend block (scope, continuation), as Launcher.launchedEffect takes it. */
public interface EffectBlock extends Function2 {
}
