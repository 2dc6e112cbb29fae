/*
 * Turns a set of changed table ids into table names and forwards them to an InvalidationService
 * through the host's MultiInstanceClient. tableIds and tableNames are parallel arrays fixed at
 * construction, and a one-table observer reuses a set built once. Names are sent only when at
 * least one id matches and client.e.get() is false.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collection;
import java.util.Set;

public final class TableInvalidationObserver {
    public final y12 host;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set singleTableSet;

    public TableInvalidationObserver(final y12 host, final int[] tableIds, final String[] tableNames) {
        super();
        this.host = host;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // The arrays must be the same length, since notifyTablesChanged reads tableNames at each
        // tableIds index.
        final int length = tableIds.length;
        if (length != tableNames.length) {
            Logger2.q("Check failed.");
            throw null;
        }
        Set set;
        if (length == 0) {
            set = hf1.l;
        }
        else {
            set = ol3.W(tableNames[0]);
        }
        this.singleTableSet = set;
    }

    public final void notifyTablesChanged(final Set set) {
        final int[] tableIds = this.tableIds;
        final int length = tableIds.length;
        Object tables = hf1.l;
        if (length != 0) {
            if (length != 1) {
                final KeyMap keyMap = new KeyMap();
                int i = 0;
                // i advances alongside the loop, so tableNames[i] names the current id; for ids
                // {3, 7}, names {x, y} and a changed set {7}, only y is collected.
                for (final int tableId : tableIds) {
                    final int next = i + 1;
                    if (set.contains(tableId)) {
                        keyMap.add(this.tableNames[i]);
                    }
                    i = next;
                }
                tables = ol3.q(keyMap);
            }
            else if (set.contains(tableIds[0])) {
                // With a single id, the set built in the constructor is reused instead of building
                // a new collection.
                tables = this.singleTableSet;
            }
        }
        if (!((Collection) tables).isEmpty()) {
            final y12 host = this.host;
            final MultiInstanceClient client = (MultiInstanceClient) host.n;
            if (!client.e.get()) {
                try {
                    final InvalidationService service = client.g;
                    // No call is made while the client has no service.
                    if (service != null) {
                        final int clientId = client.f;
                        service.d((String[]) ((Collection) tables).toArray(new String[0]), clientId);
                    }
                }
                catch (RemoteException e) {
                    // ignored: the remote service is unavailable
                }
            }
        }
    }
}
