// Stand-in for the app's backend (its server can't be had here): the in-memory state, seeded from
// stubs/backend/seed.json (or the file named by the system property backend.seed), and the JSON,
// money and time helpers the handlers share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static JsonObject root;
    /** Session token to UID. */
    static Map<String, Integer> tokens;
    /** Mobile number to the last SMS code sent to it. */
    static Map<String, String> codes;
    /** Uploaded files by their relative path. */
    static Map<String, byte[]> files;
    static final SecureRandom RANDOM = new SecureRandom();

    private Store() {
    }

    static void load() {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            // "{month}" in the seed is the current month, for records that must be recent.
            text = text.replace("{month}", new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date()));
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + path, e);
        }
        tokens = new HashMap<String, Integer>();
        codes = new HashMap<String, String>();
        files = new HashMap<String, byte[]>();
        // Files the server hosts from the start (the published APK), base64 under their path.
        for (Map.Entry<String, JsonElement> f : obj(root, "Files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    // ---- collections ----

    static JsonObject settings() {
        return obj(root, "Settings");
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(key, e);
        }
        return e.getAsJsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> all(String coll) {
        return objects(arr(root, coll));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Items of a collection matching p, newest (last added) first. */
    static List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        List<JsonObject> list = all(coll);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (p.test(list.get(i))) out.add(list.get(i));
        }
        return out;
    }

    static int count(String coll, Predicate<JsonObject> p) {
        return where(coll, p).size();
    }

    static JsonObject find(String coll, String key, int id) {
        for (JsonObject o : all(coll)) {
            if (i(o, key) == id) return o;
        }
        return null;
    }

    /** Appends o to a collection with the next free id under key; ads and reward tasks share one sequence. */
    static JsonObject insert(String coll, String key, JsonObject o) {
        int max = 0;
        for (String c : coll.equals("Ads") || coll.equals("Tasks") ? new String[]{"Ads", "Tasks"} : new String[]{coll}) {
            for (JsonObject x : all(c)) max = Math.max(max, i(x, key));
        }
        o.addProperty(key, max + 1);
        arr(root, coll).add(o);
        return o;
    }

    static void remove(String coll, JsonObject o) {
        arr(root, coll).remove(o);
    }

    static JsonObject user(int uid) {
        return find("Users", "UID", uid);
    }

    // ---- field access ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        return parse(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equalsIgnoreCase(v) || parse(v) != 0;
    }

    static double parse(String v) {
        if ("true".equalsIgnoreCase(v)) return 1;
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsString().equals(v)) return true;
        }
        return false;
    }

    static void removeValue(JsonArray a, String v) {
        for (int n = a.size() - 1; n >= 0; n--) {
            if (!a.get(n).isJsonNull() && a.get(n).getAsString().equals(v)) a.remove(n);
        }
    }

    /** A JSON object from key/value pairs; values may be strings, numbers, booleans, JSON or lists. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) out.add((String) kv[n], json(kv[n + 1]));
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A copy of the named fields of src that it has. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) out.add(k, src.get(k).deepCopy());
        }
        return out;
    }

    // ---- money and time ----

    static double money(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String fmt(double v) {
        return new BigDecimal(Double.toString(money(v))).stripTrailingZeros().toPlainString();
    }

    /**
     * Changes a balance field of a user by delta and logs it; a balance may not go below zero.
     */
    static void pay(JsonObject user, String field, double delta, String title) {
        double now = money(d(user, field) + delta);
        if (now < 0) throw new StubServer.Fail(400, "余额不足，请先充值");
        user.addProperty(field, now);
        insert("MoneyLogs", "LogID", o("UID", i(user, "UID"), "Field", field, "Amount", money(delta),
                "Money", (delta >= 0 ? "+" : "") + fmt(delta), "Title", title, "OptTime", now()));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String hoursLater(double hours) {
        return time(System.currentTimeMillis() + (long) (hours * 3600000L));
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < bytes; n++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }
}
