/*
 * Two-argument function whose mode byte picks one of three updates to state reached through the
 * shared mn6 holder; every mode returns unit.
 */
package unnamed;

public final class ViewModelAction2 implements x42 {

  public final byte mode;
  public final mn6 holder;

  public ViewModelAction2(mn6 sourceHolder, byte mode) {
    this.mode = mode;
    this.holder = sourceHolder;
  }

  @Override
  public final Object l(Object p1, Object p2) {
    final byte mode = this.mode;
    id7 unit=id7.a;
    mn6 holder = this.holder;
    switch (mode) {
      case 0: {
        fw2 state = (fw2) p1;
        mn6 holder2 = (mn6) p2;
        pn6 callback = holder.a;
        vw2 subcomposeState = state.T;
        // The vw2 is created and stored in the fw2's T field only once, and later calls reuse it.
        if (subcomposeState == null) {
          subcomposeState = new vw2(state, callback);
          state.T = subcomposeState;
        }
        holder.b =subcomposeState;
        holder.a().h();
        vw2 state2 = holder.a();
        pn6 itemCallback = state2.n;
        // The assignment and the two calls that follow run only when the callback held by the
        // state differs from the holder's.
        if (itemCallback != callback) {
          state2.n = callback;
          state2.i(false);
          fw2.Y(state2.l, false, 7);
        }
        break;
      }
      case 1: {
        fw2 oldState = (fw2) p1;
        jh0 subcomposeCallback= (jh0) p2;
        holder.a().m =subcomposeCallback;
        break;
      }
      default: {
        fw2 viewState = (fw2) p1;
        x42 action = (x42) p2;
        vw2 subcomposeState = holder.a();
        String key= subcomposeState.A;
        // Any other mode hands f0 an rw2 built from the state, the given action and that state's A
        // key.
        viewState.f0(new rw2(subcomposeState, action, key));
        break;
      }
    }

    return unit;
  }
}
