/*
 * Holds URIs for one source under string keys, one of them marked current, plus a list of integer
 * indices. The constructor seeds the map with the first key and makes it current, and
 * getCurrentUri reads the map at currentKey.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class SourceUriGroup {
  public final SourceRef source;
  public final HashMap uriByKey;
  public final ArrayList indices;
  public String currentKey;

  public SourceUriGroup(SourceRef source, String initialKey, Uri uri, int index) {
    this.source = source;
    HashMap map = new HashMap();
    this.uriByKey = map;
    map.put(initialKey, uri);
    currentKey = initialKey;
    ArrayList arrayList = new ArrayList();
    this.indices = arrayList;
    // -1 means no index is attached
    if (index != -1) {
      arrayList.add(Integer.valueOf(index));
    }
  }

  /**
   * Passes the map's key set to sm2.k.
   */
  public final sm2 keys() {
    Set keySet = uriByKey.keySet();
    return sm2.k(keySet);
  }

  public final Uri getCurrentUri() {
    Uri uri = (Uri) uriByKey.get(currentKey);
    // getClass throws NullPointerException when currentKey has no entry, so currentKey must always
    // name a key in uriByKey.
    uri.getClass();
    return uri;
  }
}
