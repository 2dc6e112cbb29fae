/*
 * Singleton function reference to ViewParent.getParent: invoke casts its argument to ViewParent,
 * throws NullPointerException on null through getClass, and returns that parent's own parent,
 * which is null at the top of the hierarchy.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
  public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

 @Override
 public final Object invoke(Object obj) {
  ViewParent viewParent = (ViewParent) obj;
  viewParent.getClass();
  return viewParent.getParent();
 }

 public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
  super(arity, owner, name, signature, flags);
 }
}
