/*
 * Finds the HlsSupport entry whose code equals the argument by a linear scan of getEntries in
 * order, so the first match wins if codes repeat. A null entry reached during the scan would throw
 * when its code is read.
 */
package unnamed;

import java.util.Iterator;
import tv.own.owntv.core.model.HlsSupport;

public final class HlsSupportMapper {
    // Falls back to UNKNOWN when no entry has the given code
    public static HlsSupport fromCode(int code) {
        Iterator iterator = HlsSupport.getEntries().iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((HlsSupport) entry).getCode() != code);
        HlsSupport support = (HlsSupport) entry;
        if (support == null) {
            return HlsSupport.UNKNOWN;
        }
        return support;
    }
}
