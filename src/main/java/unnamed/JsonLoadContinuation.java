/*
 * Resumable frame used by JsonLoader.load. On each resumption it stores the incoming result, sets
 * the sign bit of label and calls load again with itself, so load can carry on from the saved
 * label.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLoadContinuation extends ResumableFrame {
    public JSONObject json;
    public Object result;
    public int label;
    public final JsonLoader loader;

    public JsonLoadContinuation(JsonLoader loader, ResumableFrame completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object resumeStep(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
