// Stand-in for the app's REST server: in-memory state seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    public static JsonObject seed;
    private static int seq;

    static void load(String root) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(root, "stubs/server/seed.json")), StandardCharsets.UTF_8);
        seed = StubServer.GSON.fromJson(text, JsonObject.class);
        seq = 1000;
    }

    /** A fresh id for a new record, e.g. newId("U") → "U1001". */
    public static synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    public static JsonArray users() {
        return seed.getAsJsonObject("core").getAsJsonArray("users");
    }

    /** The logged-in user by the envelope's UserID (or the "UserID" param). */
    public static JsonObject user(Req r) {
        String id = r.userId == null || r.userId.isEmpty() ? r.s("UserID") : r.userId;
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("UserTBID").getAsString().equals(id)) return u.getAsJsonObject();
        }
        throw new Fail("请先登录");
    }

    /** A ResultBody page: PageIndex from the params (default 1), PageSize from the params (default size). */
    public static Map<String, Object> page(List<JsonElement> all, Req r, int size) {
        int index = r.p.has("PageIndex") ? r.p.get("PageIndex").getAsInt() : 1;
        if (r.p.has("PageSize")) size = r.p.get("PageSize").getAsInt();
        int from = Math.min(all.size(), Math.max(0, (index - 1) * size));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Entity", all.subList(from, Math.min(all.size(), from + size)));
        body.put("PageIndex", index);
        body.put("Total", (all.size() + size - 1) / size);
        return body;
    }
}
