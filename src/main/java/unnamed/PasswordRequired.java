/*
 * Import result saying a file needs a password, with retry and sealed flags. equals compares the
 * file and both flags, hashCode mixes all three, and toString prints them under the label
 * NeedPassword.
 */
package unnamed;

import java.io.File;

public final class PasswordRequired implements ImportResult {
    public final File file;
    public final boolean retry;
    public final boolean sealed;

    /**
     * Bit 4 of i decides sealed: i of 0 gives sealed true and i of 4 gives false, while retry is
     * always false here.
     */
    public PasswordRequired(File file, int i) {
        this(file, false, (i & 4) == 0);
    }

    public PasswordRequired(File file, boolean retry, boolean sealed) {
        // A null file fails here with a NullPointerException before any field is set.
        file.getClass();
        this.file = file;
        this.retry = retry;
        this.sealed = sealed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequired)) {
            return false;
        }
        PasswordRequired passwordRequired = (PasswordRequired) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, passwordRequired.file)) {
            return false;
        }
        if (this.retry != passwordRequired.retry) {
            return false;
        }
        return this.sealed == passwordRequired.sealed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.sealed) + MiscUtils.hashBoolean(this.file.hashCode() * 31, 31, this.retry);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedPassword(file=");
        sb.append(this.file);
        sb.append(", retry=");
        sb.append(this.retry);
        sb.append(", sealed=");
        return StringBuilders.appendBoolean(sb, this.sealed, ")");
    }
}
