/*
 * A WebChromeClient that passes the custom view a page shows to host.l, calls host.l.b() when that
 * view is hidden, and supplies a placeholder poster when the platform has none.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;

public final class VideoChromeClient extends WebChromeClient {
    public final zn7 host;

    public VideoChromeClient(zn7 host) {
        super();
        this.host = host;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
        if (defaultVideoPoster != null) {
            return defaultVideoPoster;
        }
        // A 1x1 RGB_565 bitmap is used when the platform returns null, so the method always
        // returns a non-null poster.
        Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        placeholder.getClass();
        return placeholder;
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        super.onHideCustomView();
        this.host.l.b();
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        view.getClass();
        customViewCallback.getClass();
        super.onShowCustomView(view, customViewCallback);
        // The platform callback is wrapped in a TaskDispatcher2 of kind 24 and passed along with
        // the view.
        this.host.l.a(view, new TaskDispatcher2(customViewCallback, (byte) 24));
    }
}
