/*
 * Resume frame for owner.m: invokeSuspend stores the resumed value, sets the sign bit of state to
 * mark a resume, and calls m again with this frame so it continues from the saved state.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonContinuation extends Continuation3 {
    public String rawJson;

    public final AppDatabase owner;

    public Object result;
    public int state;

    public JSONObject json;

    public JsonContinuation(AppDatabase xtreamApiClient, Continuation3 continuation) {
        super(continuation);
        this.owner = xtreamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.m(this);
    }
}
