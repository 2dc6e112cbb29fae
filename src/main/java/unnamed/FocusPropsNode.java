package unnamed;

/**
 * Stand-in for the state of Compose's FocusPropertiesNode (the block that sets focus properties,
 * held as a DelegateKey), so the copied element FocusPropertiesElement compiles. It applies
 * nothing: the program uses Compose's own focusProperties modifier.
 */
public final class FocusPropsNode extends DisplayNode {
    public DelegateKey scope;
}
