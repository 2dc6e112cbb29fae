/*
 * Deferred composable call whose classId, fixed at construction, picks which of six target
 * functions l invokes. Each case passes the three captured objects, the composer given to l, and a
 * flag word built from $$changed. The field names do not match their roles: depending on the
 * constructor and the case, $manager, $visible and $launchLiveTv hold content, keys, holders or
 * state. The second argument of l is never read.
 */
package unnamed;

public final class DispatchLambda implements x42 {
   /**
    * Picks the case in l: 0 to 4 each name a target, and any other value falls to the default
    * case.
    */
   public final byte $r8$classId;
   public final Object $manager;
   public final Object $visible;
   public final Object $launchLiveTv;
   public final int $$changed;

   /**
    * General constructor that stores the objects in the fields of the same name.
    */
   public DispatchLambda(byte classId, int changed, Object manager, Object visible, Object launchLiveTv) {
      this.$r8$classId = classId;
      this.$manager = manager;
      this.$visible = visible;
      this.$launchLiveTv = launchLiveTv;
      this.$$changed = changed;
   }

   /**
    * Stores the holder in $launchLiveTv, the key in $visible and the content in $manager, which is
    * the layout cases 0, 2 and 4 expect.
    */
   public DispatchLambda(ze5 holder, Object key, ag0 content, int changed, byte classId) {
      this.$r8$classId = classId;
      this.$launchLiveTv = holder;
      this.$visible = key;
      this.$manager = content;
      this.$$changed = changed;
   }

   /**
    * Always builds a case 1 lambda; its last parameter is not stored.
    */
   public DispatchLambda(ly2 state, Object visible, int changed, Object launchLiveTv, int flags) {
      this.$r8$classId = 1;
      this.$manager = state;
      this.$visible = visible;
      this.$$changed = changed;
      this.$launchLiveTv = launchLiveTv;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      byte classId = this.$r8$classId;
      int changed = this.$$changed;
      Object launchLiveTv = this.$launchLiveTv;
      Object visible = this.$visible;
      id7 unit = id7.a;
      Object manager = this.$manager;
      switch (classId) {
         case 0: {
            ag0 content = (ag0) manager;
            r52 composer = (r52) composerArg;
            // Unlike the other cases, 1 is OR-ed after vq2.j0 is applied to changed rather than
            // before.
            content.i(visible, launchLiveTv, composer, vq2.j0(changed) | 1);
            return unit;
         }
         case 1: {
            ly2 state = (ly2) manager;
            r52 composer = (r52) composerArg;
            // Case 1 passes vq2.j0(1) as its flag word and hands $$changed over as an ordinary
            // argument.
            int flags = vq2.j0(1);
            wb7.a(state, this.$visible, this.$$changed, this.$launchLiveTv, composer, flags);
            return unit;
         }
         case 2: {
            j03 holder = (j03) launchLiveTv;
            ag0 content = (ag0) manager;
            r52 composer = (r52) composerArg;
            holder.b(visible, content, composer, vq2.j0(changed | 1));
            return unit;
         }
         case 3: {
            t13 owner = (t13) manager;
            StatusState status = (StatusState) visible;
            j42 callback = (j42) launchLiveTv;
            r52 composer = (r52) composerArg;
            h54.b(owner, status, callback, composer, vq2.j0(changed | 1));
            return unit;
         }
         case 4: {
            af5 holder = (af5) launchLiveTv;
            ag0 content = (ag0) manager;
            r52 composer = (r52) composerArg;
            holder.b(visible, content, composer, vq2.j0(changed | 1));
            return unit;
         }
         // Any classId above 4 runs this case.
         default: {
            mn6 layoutState = (mn6) manager;
            gt3 modifier = (gt3) visible;
            x42 measure = (x42) launchLiveTv;
            r52 composer = (r52) composerArg;
            jn6.b(layoutState, modifier, measure, composer, vq2.j0(changed | 1));
            return unit;
         }
      }
   }
}
