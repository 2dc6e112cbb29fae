/*
 * Dispatches b on the id fixed at construction and returns id7.a from every branch. The deferring
 * ids come in pairs, each passing its partner to wy1.d: 0→1, 3→4, 8→7, 10→9, 13→14, 15→16, 18→17,
 * 20→19, 24→23, 26→25 and 28→29. Ids 2, 5 and 6 call wy1.j, and 11, 12, 21 and 22 call f, i, a and
 * e. Only the wy1 branches cast p0, so the branches that call cz1.a ignore their argument.
 */
package unnamed;

/**
 * One class for several focus callbacks, chosen by id. Some ids give the properties object a new
 * FocusRequestAction whose id calls cz1.a on the same handle. Other ids call a single wy1 method with
 * the handle.
 */
public final class FocusRequestAction implements j42 {
    /**
     * Selects the branch in b. It is fixed at construction and never reassigned.
     */
    public final byte id;
    /**
     * Passed unchanged into each nested action, so the deferred call reaches the same handle that
     * the installing action holds.
     */
    public final cz1 handle;

    public FocusRequestAction(final cz1 handle, final byte id) {
        super();
        this.id = id;
        this.handle = handle;
    }

    /**
     * In a wy1 branch, a p0 of another type throws ClassCastException, and that cast is outside
     * any try.
     */
    @Override
    public final Object b(final Object p0) {
        final byte id = this.id;
        // The same unit value comes back whichever branch runs, so the result tells a caller
        // nothing about whether the focus call worked.
        final id7 unit = id7.a;
        final cz1 handle = this.handle;
        // focus request failures are deliberately ignored
        switch (id) {
            case 0: {
                final wy1 properties = (wy1) p0;
                // Id 0 does no focus work itself: the id-1 action it hands to wy1.d makes the
                // guarded cz1.a call when that action's b runs.
                properties.d(new FocusRequestAction(handle, (byte) 1));
                break;
            }
            case 1: {
                try {
                    // Catching Throwable also swallows Error subclasses, not only exceptions, and
                    // b then returns normally.
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 2: {
                final wy1 properties = (wy1) p0;
                properties.j(handle);
                break;
            }
            case 3: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 4));
                break;
            }
            case 4: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 5: {
                final wy1 properties = (wy1) p0;
                properties.j(handle);
                break;
            }
            case 6: {
                final wy1 properties = (wy1) p0;
                properties.j(handle);
                break;
            }
            case 7: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 8: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 7));
                break;
            }
            case 9: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 10: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 9));
                break;
            }
            case 11: {
                final wy1 properties = (wy1) p0;
                // Ids 11, 12, 21 and 22 each make one direct wy1 call with no try, so anything
                // those methods throw propagates out of b.
                properties.f(handle);
                break;
            }
            case 12: {
                final wy1 properties = (wy1) p0;
                properties.i(handle);
                break;
            }
            case 13: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 14));
                break;
            }
            case 14: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 15: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 16));
                break;
            }
            case 16: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 17: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 18: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 17));
                break;
            }
            case 19: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 20: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 19));
                break;
            }
            case 21: {
                final wy1 properties = (wy1) p0;
                properties.a(handle);
                break;
            }
            case 22: {
                final wy1 properties = (wy1) p0;
                properties.e(handle);
                break;
            }
            case 23: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 24: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 23));
                break;
            }
            case 25: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 26: {
                final wy1 properties = (wy1) p0;
                properties.d(new FocusRequestAction(handle, (byte) 25));
                break;
            }
            case 27: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
            case 28: {
                final wy1 properties = (wy1) p0;
                // Id 28 is the only installer whose partner has no case of its own. Id 29 is
                // served by the default branch below, which makes the same guarded cz1.a call.
                properties.d(new FocusRequestAction(handle, (byte) 29));
                break;
            }
            // Covers 29, negative bytes and any other unlisted id, so an unknown id still makes a
            // guarded cz1.a call rather than failing.
            default: {
                try {
                    cz1.a(handle);
                } catch (final Throwable t) {}
                break;
            }
        }
        return unit;
    }
}
