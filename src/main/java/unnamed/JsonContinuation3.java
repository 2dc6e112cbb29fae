/*
 * Resumption record for AppDatabase.readSettings: on resume it saves the result, sets the label's
 * sign bit and calls readSettings again with itself. The key and json fields are neither read nor
 * written here.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonContinuation3 extends Continuation3 {
    public String key;
    public JSONObject json;
    public Object result;
    public int label;
    public final AppDatabase settingsRepository;

    public JsonContinuation3(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.settingsRepository = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.settingsRepository.readSettings(this);
    }
}
