/*
 * Static wrappers over Android platform calls. They create a text classification session for a
 * given widget kind, read a display cutout's bounding rectangles and safe insets, and read an
 * Icon's resource id. Apart from the classifier, each wrapper passes its argument straight to one
 * platform method and returns that method's result.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class AndroidCompatHelper {

    /**
     * Ordinal 0 maps to an edit-text widget and 1 to a text view. Any other ordinal throws
     * (Logger2.j: a `when` that matched no branch). Each call creates a new session.
     */
    public static TextClassifier createTextClassifier(Context context, Enum settingsType) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        String widgetType;
        int nodeType = settingsType.ordinal();
        if (nodeType == 0) {
            widgetType = TextClassifier.WIDGET_TYPE_EDITTEXT;
        } else if (nodeType == 1) {
            widgetType = android.view.textclassifier.TextClassifier.WIDGET_TYPE_TEXTVIEW;
        } else {
            Logger2.j();
            return null;
        }
        String packageName = context.getPackageName();
        // The context names the calling package and the chosen widget type, and the builder sets
        // nothing else.
        TextClassificationContext assist = new TextClassificationContext.Builder(packageName, widgetType)
                .build();
        // The session comes from the system TextClassificationManager looked up on the given
        // context.
        TextClassifier session = manager.createTextClassificationSession(assist);
        return session;
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static int getBottomInset(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getLeftInset(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getRightInset(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getTopInset(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getIconResId(Object icon) {
        // The argument is typed Object, so anything that is not an Icon fails here with a
        // ClassCastException.
        return ((Icon) icon).getResId();
    }

}
