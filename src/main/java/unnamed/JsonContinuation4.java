/*
 * Continuation for AppDatabase.readJson: z saves the resumed value in result, sets the top bit of
 * label, and calls readJson again with this object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonContinuation4 extends bn0 {
    public int label;
    public final AppDatabase owner;
    public Object result;
    public String name;
    public JSONObject json;

    public JsonContinuation4(AppDatabase appDatabase, bn0 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object z(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readJson(this);
    }
}
