// Stands in for the app's backend (stub server): small JSON and time helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {}

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
        return o;
    }

    static JsonElement t(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(t(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A field as text: "" when absent or null; numbers and booleans as written. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String s, double def) {
        try { return s == null || s.isBlank() ? def : Double.parseDouble(s.trim()); }
        catch (NumberFormatException e) { return def; }
    }

    static int i(JsonObject o, String k, int def) { return (int) num(s(o, k), def); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject copy(JsonObject o) { return o == null ? new JsonObject() : o.deepCopy(); }

    /** Fills the keys of defaults that o lacks (or has as null). */
    static JsonObject fill(JsonObject o, JsonObject defaults) {
        JsonObject r = copy(o);
        for (String k : defaults.keySet()) if (!r.has(k) || r.get(k).isJsonNull()) r.add(k, defaults.get(k));
        return r;
    }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String compact(long ms) { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(ms)); }

    /** "yyyy-MM-dd HH:mm:ss" (or a prefix of it) to millis; 0 when unreadable. */
    static long parse(String s) {
        String f = "yyyy-MM-dd HH:mm:ss";
        if (s == null || s.length() < 10) return 0;
        try { return new SimpleDateFormat(f.substring(0, Math.min(f.length(), s.length()))).parse(s).getTime(); }
        catch (Exception e) { return 0; }
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyyMMddHHmmss"; other text unchanged. */
    static String toCompact(String s) {
        long ms = parse(s);
        return ms == 0 ? s : compact(ms);
    }

    /** "MM:SS" or "HH:MM:SS" (any width) to seconds. */
    static long seconds(String f) {
        long r = 0;
        if (f == null || f.isBlank()) return 0;
        for (String p : f.trim().split(":")) r = r * 60 + (long) num(p, 0);
        return r;
    }

    static String hms(long sec) { return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60); }

    /** Dotted version compare: "1.10.0" > "1.9.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? (long) num(x[i].replaceAll("\\D", ""), 0) : 0;
            long q = i < y.length ? (long) num(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
