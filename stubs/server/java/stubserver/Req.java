// Stands in for the app's backend (stub server): one request, its parameters and its caller.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class Req {
    final String path, baseUrl;
    final Map<String, String> query;
    final JsonElement body;
    final List<Multipart.Part> parts;
    final Store st;
    final String token;
    Store.User me;

    Req(String path, Map<String, String> query, JsonElement body, List<Multipart.Part> parts, Store st, String token, String baseUrl) {
        this.path = path;
        this.query = query;
        this.body = body;
        this.parts = parts;
        this.st = st;
        this.token = token;
        this.baseUrl = baseUrl;
    }

    JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

    JsonArray array() { return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

    boolean has(String k) {
        if (obj().has(k) && !obj().get(k).isJsonNull()) return true;
        if (query.containsKey(k)) return true;
        return parts.stream().anyMatch(p -> p.filename == null && p.name.equals(k));
    }

    /** A parameter from the JSON body, else the query, else a multipart field; "" when absent. */
    String str(String k) {
        if (obj().has(k) && !obj().get(k).isJsonNull()) return J.s(obj(), k);
        if (query.containsKey(k)) return query.get(k);
        for (Multipart.Part p : parts) if (p.filename == null && p.name.equals(k)) return p.text();
        return "";
    }

    int num(String k, int def) { return (int) J.num(str(k), def); }

    JsonArray arr(String k) { return J.arr(obj(), k); }

    Multipart.Part file() {
        return parts.stream().filter(p -> p.filename != null).findFirst().orElseThrow(() -> new Fail("000400", "没有文件"));
    }

    /** The caller's id, or "" for a guest. */
    String viewer() { return me == null ? "" : me.id; }

    /** A phone number or code as sent: AES-encrypted (Base64) or plain. */
    String plain(String k) { return Aes.decryptOrSame(str(k), st.aesKey); }
}
