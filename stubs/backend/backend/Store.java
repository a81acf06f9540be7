package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The stand-in backend's in-memory data. Records are Gson JsonObjects whose keys are the JSON names the app's
 * entities read, so a record goes back to the app as it is stored. Areas keep their records in named tables.
 */
public class Store {
    /** How long a token lives. */
    public static final long TOKEN_LIFE_MS = 2 * 60 * 60 * 1000L;

    private final Random random = new Random();
    private long nextId = 1000;
    /** user id -> user record (UserInfo's JSON). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** user id -> MD5 of the login password, as the app sends it. */
    public final Map<String, String> passwords = new HashMap<>();
    /** phone -> the last SMS code sent, as a phone would receive it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** captcha key -> the text its picture shows. */
    public final Map<String, String> captchas = new HashMap<>();
    /** token -> {userId, expires}. */
    private final Map<String, Object[]> sessions = new HashMap<>();
    /** uploaded file id -> bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public synchronized String digits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** The records of an area's table, created empty on first use. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of a table with this "id", or null. */
    public synchronized JsonObject find(String table, String id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsString().equals(id)) return row;
        }
        return null;
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject user : users.values()) {
            if (user.has("phone") && user.get("phone").getAsString().equals(phone)) return user;
        }
        return null;
    }

    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Object[]{userId, System.currentTimeMillis() + TOKEN_LIFE_MS});
        return token;
    }

    /** The user a live token belongs to, or null. */
    public synchronized String userOfToken(String token) {
        Object[] session = sessions.get(token);
        if (session == null || (Long) session[1] < System.currentTimeMillis()) return null;
        return (String) session[0];
    }

    /** Ends every session at once, as if every token had expired. */
    public synchronized void expireTokens() {
        sessions.clear();
    }

    /** Forgets everything. */
    public synchronized void clear() {
        users.clear();
        passwords.clear();
        smsCodes.clear();
        captchas.clear();
        sessions.clear();
        files.clear();
        tables.clear();
    }
}
