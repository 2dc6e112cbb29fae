/*
 * Wraps an Android Magnifier and shows it at positions packed two floats to a long, with x in the
 * high 32 bits and y in the low 32.
 */
package unnamed;

import android.widget.Magnifier;

public final  class MagnifierWrapper extends MagnifierBase  {

    public MagnifierWrapper(Magnifier   magnifier)   {
        super(magnifier);
    }

    @Override
    public   final   void   show(long   sourceCenter,   long   magnifierCenter,   float   zoom)   {
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if   (!Float.isNaN(zoom))   {
            this.magnifier.setZoom(zoom);
        }
        Magnifier   magnifier   =   this.magnifier;
        // Both sign bits are masked off before the comparison. When the centre matches this
        // constant, the two-argument show is used and only the source position is given.
        if   ((0x7fffffff7fffffffL   &   magnifierCenter)   !=   9205357640488583168L)   {
            magnifier.show(Float.intBitsToFloat((int)   (sourceCenter   >>   32)),   Float.intBitsToFloat((int)   (sourceCenter   &   4294967295L)),   Float.intBitsToFloat((int)   (magnifierCenter   >>   32)),   Float.intBitsToFloat((int)   (magnifierCenter   &   4294967295L)));
        }   else   {
            magnifier.show(Float.intBitsToFloat((int)   (sourceCenter   >>   32)),   Float.intBitsToFloat((int)   (sourceCenter   &   4294967295L)));
        }
    }
}
