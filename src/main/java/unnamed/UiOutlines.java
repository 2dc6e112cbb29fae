package unnamed;

/** The R8-merged outline holder ComposeText under the name some screens call it by. */
public final class UiOutlines extends ComposeText {
    private UiOutlines() {
    }
}
