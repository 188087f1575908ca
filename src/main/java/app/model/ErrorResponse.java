package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's error body, {"message": "..."}. A body without a message does not parse.
 */
public class ErrorResponse {
    private final String message;

    public ErrorResponse(JSONObject json) throws JSONException {
        message = json.getString("message");
    }

    public String getMessage() {
        return message;
    }
}
