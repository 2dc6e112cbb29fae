/*
 * Holds a file, an import preview and an optional password, with equals, hashCode and toString
 * built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class SyncPayload {
    public final File file;
    public final ImportPreview preview;
    public final String password;

    public SyncPayload(File file, ImportPreview importPreview, String str) {
        this.file = file;
        this.preview = importPreview;
        this.password = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncPayload)) {
            return false;
        }
        SyncPayload syncPayload = (SyncPayload) other;
        return Intrinsics.areEqual(this.file, syncPayload.file) && Intrinsics.areEqual(this.preview, syncPayload.preview) && Intrinsics.areEqual(this.password, syncPayload.password);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on file and preview directly, so a null in either throws
        // NullPointerException here even though equals tolerates nulls; a null password adds 0.
        int result = ((this.file.hashCode() * 31) + this.preview.hashCode()) * 31;
        String str = this.password;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        File file = this.file;
        ImportPreview importPreview = this.preview;
        String str = this.password;
        // Prints all three fields, including the password value as stored.
        return "SyncPayload(file=" + file + ", preview=" + importPreview + ", password=" + str + ")";
    }
}
