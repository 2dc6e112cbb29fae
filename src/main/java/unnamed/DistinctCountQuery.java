package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A COUNT(DISTINCT ...) over an IN list of ids: the same binding and result as CountQuery, which
 * it hands on to.
 */
public final class DistinctCountQuery implements Function1 {
    public final CountQuery query;

    public DistinctCountQuery(String sql, List ids, byte kind) {
        this.query = new CountQuery(sql, ids, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.query.invoke(obj);
    }
}
