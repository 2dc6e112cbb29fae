package unnamed;

/** The R8-merged outline holder ComposeText under the name some screens call it by. */
public final class ComposeHelpers extends ComposeText {
    private ComposeHelpers() {
    }
}
