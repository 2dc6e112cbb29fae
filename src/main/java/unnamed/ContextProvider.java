/*
 * Contract for an object that is handed an Android Context through attach and returns one from
 * getContext.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {

   void attach(Context context);

   Context getContext();
}
