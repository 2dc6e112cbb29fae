package unnamed;

import java.util.Collections;
import java.util.Map;

/** The request headers PlayerController2 sends with a stream. */
public final class HeaderUtils {
    /** No headers beyond the User-Agent. */
    public static final Map defaultHeaders = Collections.emptyMap();

    private HeaderUtils() {
    }

    /** The User-Agent among headers (the name in any case), or null when none or blank. */
    public static String userAgentFrom(Map headers) {
        if (headers == null) {
            return null;
        }
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object name = entry.getKey();
            Object value = entry.getValue();
            if (name instanceof String && "User-Agent".equalsIgnoreCase((String) name) && value instanceof String
                    && !((String) value).trim().isEmpty()) {
                return (String) value;
            }
        }
        return null;
    }
}
