// Stand-in for the app's REST server: one decrypted request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Req {
    public String path;
    public JsonObject p;
    public String userId;
    public List<byte[]> files = new ArrayList<>();

    /** The param as text ("" when absent or null). */
    public String s(String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
