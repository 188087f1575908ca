package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a folder listing: {"id", "name", "path", "folder"}. The id names the cached copy,
 * the path is relative to the served folder.
 */
public class RemoteFile {
    private final String id;
    private final String name;
    private final String path;
    private final boolean folder;

    public RemoteFile(JSONObject json) throws JSONException {
        id = json.getString("id");
        name = json.getString("name");
        path = json.getString("path");
        folder = json.getBoolean("folder");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isFolder() {
        return folder;
    }
}
