/*
 * Animator listener that, when the animation ends, sets its owner's impl fraction to 1.0 and then
 * calls InsetsAnimations.dispatchPrepare with the owner and the target view, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final   class   AnimationEndListener   extends   AnimatorListenerAdapter   {

    public   final   ViewAttacher   owner;
    public   final   View   target;

    public   AnimationEndListener(ViewAttacher   owner,   View   target)   {
        this.owner   =   owner;
        this.target   =   target;
    }

    @Override
    public   final   void   onAnimationEnd(Animator   animator)   {
        ViewAttacher   owner   =   this.owner;
        owner.impl.setFraction(1.0f);
        InsetsAnimations.dispatchPrepare(owner,   this.target);
    }
}
