package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The metadata_cache statements of MetadataCacheDao that take one key, chosen by kind: 5 deletes
 * the rows whose key starts with the prefix, 6 deletes the row of the key, 7 reads the row of the
 * key (a MetadataCacheEntity, or null), 8 reads every row whose key starts with the prefix. A
 * prefix is compared as text (substr), so '%' and '_' in it are plain characters.
 */
public final class MetadataKeyQuery implements Function1 {
    public final String key;
    public final byte kind;

    public MetadataKeyQuery(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        switch (this.kind) {
            case 5:
                return write(connection, "DELETE FROM metadata_cache WHERE substr(key, 1, ?) = ?", true);
            case 6:
                return write(connection, "DELETE FROM metadata_cache WHERE key = ?", false);
            case 7: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM metadata_cache WHERE key = ?");
                try {
                    statement.bindText(1, this.key);
                    return statement.step() ? KeyListQueryLambda.read(statement) : null;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM metadata_cache WHERE substr(key, 1, ?) = ?");
                try {
                    statement.bindLong(1, this.key.length());
                    statement.bindText(2, this.key);
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(KeyListQueryLambda.read(statement));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
        }
    }

    private Object write(SQLiteConnection connection, String sql, boolean prefix) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (prefix) {
                statement.bindLong(1, this.key.length());
                statement.bindText(2, this.key);
            } else {
                statement.bindText(1, this.key);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
