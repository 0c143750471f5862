/* Stand-in for the app's backend: the in-memory store of the stand-in server, seeded from seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collections of JSON objects by name ("users", "cars", "approvals"...), each object with a
 * string "id". Everything a screen submits lands here and every answer is read from here. The
 * server handles one request at a time, so the store needs no locking.
 */
public final class Store {

    private final JsonObject db;
    /** Uploaded files by their path relative to the server's base URL ("files/12-photo.jpg"). */
    final Map<String, Upload> files = new LinkedHashMap<>();
    /** While the seed's requests are replayed, the time they name; otherwise null. */
    String clock;

    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Store(JsonObject seed) {
        this.db = seed;
    }

    /** Reads backend/seed.json from the class path, or stubs/backend/seed.json from the working directory. */
    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            Path file = Paths.get("stubs", "backend", "seed.json");
            if (!Files.exists(file)) {
                throw new IOException("backend/seed.json is neither on the class path nor in stubs/backend");
            }
            in = Files.newInputStream(file);
        }
        StringBuilder text = new StringBuilder();
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buf = new char[8192];
            int n;
            while ((n = r.read(buf)) > 0) {
                text.append(buf, 0, n);
            }
        }
        return new Store(JsonParser.parseString(relativeDays(text.toString())).getAsJsonObject());
    }

    /**
     * The seed names its days relative to today ("{today-2}" is the day before yesterday), so
     * its trips, alarms and notices are recent on whatever day the server starts.
     */
    static String relativeDays(String text) {
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            m.appendReplacement(out, day.toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    /** The live objects of a collection, in stored order; changes to them are changes to the store. */
    public List<JsonObject> all(String collection) {
        return Js.objects(array(collection));
    }

    public JsonObject byId(String collection, String id) {
        return find(collection, "id", id);
    }

    public JsonObject find(String collection, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : all(collection)) {
            if (value.equals(Js.s(o, key))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (value != null && value.equals(Js.s(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds the object, giving it the next free id when it has none. */
    public JsonObject add(String collection, JsonObject o) {
        if (!o.has("id") || Js.s(o, "id").isEmpty()) {
            o.addProperty("id", nextId(collection));
        }
        array(collection).add(o);
        return o;
    }

    public boolean remove(String collection, JsonObject o) {
        return o != null && array(collection).remove(o);
    }

    /** One more than the highest numeric id in the collection, at least 1. */
    String nextId(String collection) {
        long max = 0;
        for (JsonObject o : all(collection)) {
            try {
                max = Math.max(max, Long.parseLong(Js.s(o, "id")));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    JsonObject settings() {
        JsonObject s = db.getAsJsonObject("settings");
        if (s == null) {
            s = new JsonObject();
            db.add("settings", s);
        }
        return s;
    }

    JsonArray array(String collection) {
        JsonElement a = db.get(collection);
        if (a == null || !a.isJsonArray()) {
            a = new JsonArray();
            db.add(collection, a);
        }
        return a.getAsJsonArray();
    }

    /** "yyyy-MM-dd HH:mm:ss", the form every time field of the app uses. */
    String now() {
        return clock != null ? clock : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String today() {
        return now().substring(0, 10);
    }
}
