package tv.own.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Stand-in for the TV's launcher provider (TvContract's authority, android.media.tv), which an
 * Android TV device has and the host lacks: its tables (channel, preview_program,
 * watch_next_program, ...) hold rows in memory for the life of the process, keyed by the _id each
 * insert hands out; a row's URI (table/id) is updated, deleted or read; a table's URI lists its rows.
 * Only what the app calls: insert, update and delete by id, query of a table or a row (selections
 * are not read). {@link #install} registers it, as the device's launcher is there before the app.
 */
public final class TvProviderStandIn extends ContentProvider {
    private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long lastId;

    /** Registers a stand-in under TvContract's authority and returns it. */
    public static TvProviderStandIn install() {
        return Robolectric.setupContentProvider(TvProviderStandIn.class, TvContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized Map<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new LinkedHashMap<>());
    }

    private static Long id(Uri uri) {
        return uri.getPathSegments().size() > 1 ? ContentUris.parseId(uri) : null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = ++lastId;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = table(uri).get(id(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        return table(uri).remove(id(uri)) == null ? 0 : 1;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        Long id = id(uri);
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : table(uri).values()) {
            if (id == null || id.equals(row.getAsLong("_id"))) {
                rows.add(row);
            }
        }
        String[] columns = projection;
        if (columns == null) {
            List<String> names = new ArrayList<>();
            for (ContentValues row : rows) {
                for (String key : row.keySet()) {
                    if (!names.contains(key)) {
                        names.add(key);
                    }
                }
            }
            columns = names.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
