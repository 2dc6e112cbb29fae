/*
 * Metadata entry holding a control code and a URL, both fixed at construction; toString prints
 * them as Ait(controlCode=…,url=…).
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class AitDescriptor implements Metadata.Entry {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    public final String toString() {
        return new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url=").append(this.url).append(")").toString();
    }
}
