/*
 * accept casts its argument to PlayerListener and calls A with the owner's current Q.
 */
package unnamed;

public final class ElementBinder implements s33 {
    public final MediaPlayerHandle owner;

    public ElementBinder(MediaPlayerHandle owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        ((PlayerListener) o).A(owner.Q);
    }
}
