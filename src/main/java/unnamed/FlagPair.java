/*
 * Records, as sticky flags, whether the pause and done callbacks have fired.
 */
package unnamed;

public final class FlagPair implements PauseDoneListener {
    public boolean paused;
    public boolean done;

    @Override
    public final void onPaused() {
        this.paused = true;
    }

    @Override
    public final void onDone() {
        this.done = true;
    }
}
