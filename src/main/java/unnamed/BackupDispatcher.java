package unnamed;

import tv.own.owntv.core.backup.BackupManager;
import kotlin.jvm.functions.Function1;

/**
 * The backup cases of ActionDispatcher3 (modes 13, 14 and 15), copied with their text unchanged
 * into a class of their own: ActionDispatcher3 merges them with copies of library internals
 * (Compose semantics and text layout, SQLite statements) and cannot compile whole. The
 * first-commit ActionDispatcher3 stays as it is. Any other mode goes to mode 15.
 */
public final class BackupDispatcher implements Function1 {
    public final byte mode;

    public BackupDispatcher(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        switch (mode) {
            case 13:
                return ((BackupManager.Section) obj).name();
            case 14:
                return ((BackupManager.Section) obj).name();
            case 15:
            default:
                // Non-strings and empty strings both map to null; a non-empty string is returned
                // unchanged.
                String str2 = obj instanceof String ? (String) obj : null;
                if (str2 == null || str2.length() <= 0) {
                    return null;
                }
                return str2;
        }
    }
}
