/*
 * An int record keyed by id: a copies c from another gb6, and b makes a new gb6 with the given id
 * and the same c.
 */
package unnamed;

public final class gb6 extends uj6 {
    public int c;

    public gb6(long id, int value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void a(uj6 record) {
        record.getClass();
        this.c = ((gb6) record).c;
    }

    @Override
    public final uj6 b(long id) {
        return new gb6(id, this.c);
    }
}
