/*
 * One Function1 whose behaviour is fixed at construction by a tag byte, with the boolean as its
 * parameter. Tag 0 sets mpv's "target-colorspace-hint" property to "yes" or "no", and tag 1
 * enables or disables a View; both return Unit. Any other tag reads a release-asset JSONObject and
 * returns its download URL or null.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import org.json.JSONObject;

public final class ApkAssetSelector implements kotlin.jvm.functions.Function1 {

  public final byte $$delegatedClass;
  public final boolean $is64;

  public ApkAssetSelector(byte b, boolean z) {
    this.$$delegatedClass = b;
    this.$is64 = z;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.$$delegatedClass;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    boolean z = this.$is64;
    switch (b) {
      case 0:
        ((MPVLib) obj).setPropertyString("target-colorspace-hint", z ? "yes" : "no");
        return unit;
      case 1:
        android.view.View controller = (android.view.View) obj;
        controller.getClass();
        controller.setEnabled(z);
        return unit;
      default:
        // Picks the download URL of an .apk asset whose x86_64 marker matches the flag
        JSONObject asset = (JSONObject) obj;
        String name = asset.optString("name");
        String downloadUrl = asset.optString("browser_download_url");
        name.getClass();
        // The result is null unless the name passes the ".apk" check, the URL is not turned into
        // null by the km6.Q check, and the x86_64 test agrees with the flag.
        boolean isApk = sm6.r(name, ".apk", false);
        if (isApk) {
          downloadUrl.getClass();
          boolean blank = km6.Q(downloadUrl);
          if (blank) {
            downloadUrl = null;
          }
          if (downloadUrl != null) {
            // The test is an equality of booleans. With the flag true, only assets that the x86_64
            // test accepts are returned; with the flag false, only those it rejects.
            Boolean abiMatches =
                Boolean.valueOf(km6.D(name, "x86_64", true) == z);
            if (abiMatches.booleanValue()) {
              return downloadUrl;
            }
          }
        }
        return null;
    }
  }
}
