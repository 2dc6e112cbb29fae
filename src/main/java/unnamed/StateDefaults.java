package unnamed;

/**
 * Shared default state, built from PointerKeyboardModifiers(0) when the class loads.
 */
public abstract class StateDefaults implements StateSource {

    public static final ContentState defaultState =
        AppHelpersKt.createState(new PointerKeyboardModifiers(0));
}
