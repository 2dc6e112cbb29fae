/*
 * Back-handler callback: when b() is called, it forwards to the owning ToggleGroup's listener. The
 * constructor sets a to the given BackHandlerInfo and sets b to false.
 */
package unnamed;

public final class OwnerCancelHandler extends o34 {
    public final ToggleGroup owner;

    @Override // unnamed.o34
    public final void b() {
        this.owner.listener.a();
    }

    public OwnerCancelHandler(ToggleGroup toggleGroup, BackHandlerInfo backHandlerInfo) {
        this.owner = toggleGroup;
        this.a = backHandlerInfo;
        this.b = false;
    }
}
