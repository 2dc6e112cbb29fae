/*
 * Lays out a row of player buttons: previous, rewind, play/pause, forward and next, each drawn or
 * left out according to the captured flags and SkipState. Each button's click handler is built
 * once and kept until a value it wraps (callbacks, a handler or the position state) changes, or
 * nothing was stored yet.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class PlaybackControls implements y42 {
    public final SkipState state;
    public final MediaPlayerControls callbacks;
    public final boolean isPlaying;
    public final h42 onRewind;
    public final boolean isLive;
    public final kj6 position;
    public final boolean isPaused;
    public final cz1 scope;
    public final boolean canSkip;
    public final h42 onForward;

    public PlaybackControls(SkipState state, MediaPlayerControls callbacks, boolean isPlaying, h42 onRewind, boolean isLive, x14 position, boolean isPaused, cz1 scope, boolean canSkip, h42 onForward) {
        this.state = state;
        this.callbacks = callbacks;
        this.isPlaying = isPlaying;
        this.onRewind = onRewind;
        this.isLive = isLive;
        this.position = position;
        this.isPaused = isPaused;
        this.scope = scope;
        this.canSkip = canSkip;
        this.onForward = onForward;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        ae5 rowScope = (ae5) obj;
        r52 composer = (r52) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException if the row scope is null; the scope is otherwise unused.
        rowScope.getClass();
        // Bits 1 and 16 of the flags: the second argument is false only when they read exactly 16,
        // as with flags 16; flags 0 or 17 give true.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            vm6 empty = yg0.a;
            // Previous is drawn only with hasPrevious; the else branch calls a0 with its own
            // constant, so the shared p(false) below pairs with whichever a0 ran.
            if (this.state.hasPrevious) {
                composer.a0(-672454118);
                OwnTVIcon previousIcon = OwnTVIcon.SKIP_PREVIOUS;
                boolean changed = composer.h(this.callbacks);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    // PlayerControlAction variants 4, 5 and 6 serve the previous, play/pause and
                    // next buttons; each is rebuilt only when callbacks changes or nothing was
                    // stored.
                    remembered = new PlayerControlAction(this.callbacks, (byte) 4);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(previousIcon, 44, false, null, (h42) remembered, composer, 54, 12);
            } else {
                composer.a0(628826094);
            }
            composer.p(false);
            // Rewind: while playing it wraps onRewind in CallbackLambda 21; when not playing and
            // not live it seeks through SeekAction variant 0 over callbacks and position; when not
            // playing but live no button is drawn.
            if (this.isPlaying) {
                composer.a0(-672450288);
                OwnTVIcon rewindIcon = OwnTVIcon.REWIND;
                boolean changed = composer.f(this.onRewind);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new CallbackLambda(this.onRewind, (byte) 21);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(rewindIcon, 44, false, null, (h42) remembered, composer, 54, 12);
                composer.p(false);
            } else if (!this.isLive) {
                composer.a0(-672446502);
                OwnTVIcon rewindIcon = OwnTVIcon.REWIND;
                boolean changed = composer.h(this.callbacks) | composer.f(this.position);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new SeekAction(this.callbacks, this.position, (byte) 0);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(rewindIcon, 44, false, null, (h42) remembered, composer, 54, 12);
                composer.p(false);
            } else {
                composer.a0(629076078);
                composer.p(false);
            }
            // Play/pause is always drawn: PLAY while paused, else PAUSE, at size 64 with the third
            // argument true and a modifier built from dt3.b and scope, unlike the size-44 side
            // buttons.
            OwnTVIcon playIcon = this.isPaused ? OwnTVIcon.PLAY : OwnTVIcon.PAUSE;
            gt3 playModifier = h54.v(dt3.b, this.scope);
            boolean playChanged = composer.h(this.callbacks);
            Object playRemembered = composer.O();
            if (playChanged || playRemembered == empty) {
                playRemembered = new PlayerControlAction(this.callbacks, (byte) 5);
                composer.j0(playRemembered);
            }
            ObjectUtils.IconButton(playIcon, 64, true, playModifier, (h42) playRemembered, composer, 432, 0);
            // Forward differs from rewind: while playing it also needs canSkip, and live hides it
            // too; only not playing and not live uses SeekAction variant 1. With isPlaying true
            // and canSkip false, rewind is drawn but forward is not.
            if (this.isPlaying && this.canSkip) {
                composer.a0(-672435942);
                OwnTVIcon forwardIcon = OwnTVIcon.FORWARD;
                boolean changed = composer.f(this.onForward);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new CallbackLambda(this.onForward, (byte) 22);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(forwardIcon, 44, false, null, (h42) remembered, composer, 54, 12);
                composer.p(false);
            } else if (this.isLive || this.isPlaying) {
                composer.a0(629530414);
                composer.p(false);
            } else {
                composer.a0(-672431846);
                OwnTVIcon forwardIcon = OwnTVIcon.FORWARD;
                boolean changed = composer.h(this.callbacks) | composer.f(this.position);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new SeekAction(this.callbacks, this.position, (byte) 1);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(forwardIcon, 44, false, null, (h42) remembered, composer, 54, 12);
                composer.p(false);
            }
            // Next is drawn only with hasNext and is closed by the same shared p(false) as the
            // previous button.
            if (this.state.hasNext) {
                composer.a0(-672422734);
                OwnTVIcon nextIcon = OwnTVIcon.SKIP_NEXT;
                boolean changed = composer.h(this.callbacks);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new PlayerControlAction(this.callbacks, (byte) 6);
                    composer.j0(remembered);
                }
                ObjectUtils.IconButton(nextIcon, 44, false, null, (h42) remembered, composer, 54, 12);
            } else {
                composer.a0(629791310);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
