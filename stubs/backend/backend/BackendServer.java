// Stand-in for the app's backend server at RestManager.url (see the class comment).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend at RestManager.url: answers every MyApiEndpointInterface path
 * and imageupload.php from data.json (path from the backend.data property, default
 * stubs/backend/data.json), keeping passwords, positions, photos and requests in memory. It
 * listens on 127.0.0.1 only and serves the images it names as solid-colour PNGs.
 */
public class BackendServer {
    /** Every key of the app's directory Member, each sent as "" when a member lacks it. */
    private static final String[] MEMBER_FIELDS = {"id", "membership_id", "name", "relationid", "relationship",
            "relation_sort_order", "address", "mobile_no", "mobile_no1", "landphone_no", "email_id", "civil_id",
            "company_name", "working_discipline", "family_kuwait", "unitid", "unit", "blood_group", "dob", "wedding",
            "wife_work_place", "moh", "home_address", "phone_no_india", "image", "family_photo", "latitude",
            "longitude", "lat_kuwait", "lon_kuwait", "last_modified", "del_status"};
    /** The sections ModifiedDate reports, named as the data file names them. */
    private static final String[] SECTIONS = {"about", "flashnews", "members", "message", "meeting", "news",
            "parish", "history", "commitee", "worshiptime"};
    private static final Set<String> IMAGE_KEYS = Set.of("image", "family_photo", "parish_pic", "group_photo");
    private static final Set<String> PRIVATE_KEYS = Set.of("password", "authorised", "fcm_id");
    private static final Map<String, Color> COLOURS = Map.of("member", new Color(0x3F51B5),
            "family", new Color(0x4CAF50), "parish", new Color(0x9C27B0), "committee", new Color(0xFF9800));

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long lastStamp;
    private final Map<String, Function<JsonObject, JsonObject>> routes = Map.ofEntries(
            Map.entry("loginrequest.php", this::login),
            Map.entry("changepass.php", this::changePass),
            Map.entry("updatelocation.php", r -> location(r, "latitude", "longitude")),
            Map.entry("updatelocationkuwait.php", r -> location(r, "lat_kuwait", "lon_kuwait")),
            Map.entry("otp_verify.php", this::otpVerify),
            Map.entry("initload.php", r -> changed(r, "members", "members")),
            Map.entry("achansmessage.php", r -> single(r, "message", "messages")),
            Map.entry("parishapi.php", r -> single(r, "parish", "parish")),
            Map.entry("modifieddate.php", r -> modifiedDates()),
            Map.entry("committee_members.php", r -> committees()),
            Map.entry("prayermeeting.php", r -> changed(r, "meeting", "meeting")),
            Map.entry("churchhistory.php", r -> single(r, "history", "history")),
            Map.entry("newsevents.php", r -> changed(r, "news", "announcement_event")),
            Map.entry("about.php", r -> changed(r, "about", "about")),
            Map.entry("worshiptime.php", r -> changed(r, "worshiptime", "worshiptime")),
            Map.entry("classifieds.php", r -> changed(r, "classifieds", "classifieds")),
            Map.entry("flashnews.php", r -> changed(r, "flashnews", "flashnews")),
            Map.entry("contact.php", r -> keep(r, "contact_requests")),
            Map.entry("prayerrequest.php", r -> keep(r, "prayer_requests")),
            Map.entry("checkversion.php", this::checkVersion));

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Backend listening at " + server.base());
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.data",
                "stubs/backend/data.json")))).getAsJsonObject();
        prepare();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live data: "members" (flattened families, with passwords and positions as changed),
     * "contact_requests" and "prayer_requests" (each {sender, message, received}) and the sections.
     */
    public JsonObject data() {
        return data;
    }

    /** Flattens families into members and turns day offsets into dates counted from today. */
    private void prepare() {
        Map<String, String> groups = new HashMap<>();
        for (JsonElement g : data.getAsJsonArray("prayer_groups")) {
            groups.put(str(g, "id"), str(g, "name"));
        }
        JsonArray members = new JsonArray();
        for (JsonElement f : data.remove("families").getAsJsonArray()) {
            JsonObject family = f.getAsJsonObject();
            for (JsonElement e : family.remove("members").getAsJsonArray()) {
                JsonObject member = e.getAsJsonObject();
                family.entrySet().forEach(x -> {
                    if (!member.has(x.getKey())) member.add(x.getKey(), x.getValue());
                });
                member.addProperty("unit", groups.get(str(member, "unitid")));
                for (String key : MEMBER_FIELDS) {
                    if (!member.has(key)) member.addProperty(key, "");
                }
                members.add(member);
            }
        }
        data.add("members", members);
        for (JsonElement e : data.getAsJsonArray("meeting")) {
            JsonObject meeting = e.getAsJsonObject();
            meeting.addProperty("meeting_date", day(meeting.remove("day_offset"), "dd/MM/yyyy"));
            meeting.addProperty("groupname", groups.get(str(meeting, "groupid")));
        }
        for (JsonElement e : data.getAsJsonArray("news")) {
            e.getAsJsonObject().addProperty("date", day(e.getAsJsonObject().remove("day_offset"), "dd-MM-yyyy"));
        }
        data.add("contact_requests", new JsonArray());
        data.add("prayer_requests", new JsonArray());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (ex.getRequestMethod().equals("GET")) {
                if (uploads.containsKey(path)) {
                    send(ex, 200, "image/jpeg", uploads.get(path));
                } else if (path.startsWith("images/")) {
                    send(ex, 200, "image/png", png(path.split("/")[1]));
                } else {
                    send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject reply;
            if (path.equals("imageupload.php")) {
                reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (routes.containsKey(path)) {
                JsonObject request = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                reply = key().equals(str(request, "key")) ? routes.get(path).apply(request)
                        : path.equals("loginrequest.php") ? loginReply("0", null, "Invalid key") : reply(0, "Invalid key");
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private JsonObject login(JsonObject request) {
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "membership_id").equals(str(request, "member_id")) && str(m, "mobile_no").equals(str(request, "mobile"))
                    && m.has("password") && str(m, "password").equals(str(request, "password"))) {
                m.addProperty("fcm_id", str(request, "fcm_id")); // the push token, kept to reach the member
                JsonObject user = new JsonObject();
                user.addProperty("id", str(m, "id"));
                user.addProperty("name", str(m, "name"));
                user.addProperty("phone", str(m, "mobile_no"));
                user.addProperty("profile_pic", url(str(m, "image")));
                user.addProperty("family_photo", url(str(m, "family_photo")));
                user.addProperty("unit", str(m, "unitid"));
                user.addProperty("unit_name", str(m, "unit"));
                user.addProperty("headid", str(m, "relationid").equals("1") ? "0" : headOf(str(m, "membership_id")));
                return loginReply("1", user, "Login successful");
            }
        }
        return loginReply("0", null, "Invalid membership ID, mobile number or password");
    }

    private JsonObject changePass(JsonObject request) {
        JsonObject m = member(str(request, "userid"));
        if (m == null) return reply(0, "Unknown user");
        m.addProperty("password", str(request, "password"));
        return reply(1, "Password changed successfully");
    }

    /** Stores the member's position under the given keys and marks the member changed for the next sync. */
    private JsonObject location(JsonObject request, String latKey, String lonKey) {
        JsonObject m = member(str(request, "userid"));
        if (m == null) return reply(0, "Unknown user");
        m.addProperty(latKey, str(request, "lat"));
        m.addProperty(lonKey, str(request, "lon"));
        m.addProperty("last_modified", stamp());
        return reply(1, "Location updated successfully");
    }

    private JsonObject otpVerify(JsonObject request) {
        for (JsonElement e : data.getAsJsonArray("members")) {
            if (str(e, "mobile_no").equals(str(request, "mobile_no")) && str(data, "otp_code").equals(str(request, "otp_code"))) {
                return reply(1, "OTP verified");
            }
        }
        return reply(0, "Invalid OTP");
    }

    /** The rows of a section changed after the request's modified_date, deletions included. */
    private JsonObject changed(JsonObject request, String section, String field) {
        long since = number(str(request, "modified_date"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(section)) {
            if (number(str(e, "last_modified")) > since) rows.add(out(e.getAsJsonObject()));
        }
        JsonObject r = reply(1, rows.size() + " changed");
        r.add(field, rows);
        r.addProperty("modified_date", newest(data.get(section)));
        return r;
    }

    /** A one-object section: sent only when it changed after the request's modified_date. */
    private JsonObject single(JsonObject request, String section, String field) {
        JsonObject row = data.getAsJsonObject(section);
        if (number(str(row, "last_modified")) <= number(str(request, "modified_date"))) return reply(0, "No changes");
        JsonObject r = reply(1, "Success");
        r.add(field, out(row));
        r.addProperty("modified_date", newest(row));
        return r;
    }

    /** The ModifiedDate reply: each section's newest last_modified under "modified_date". */
    public JsonObject modifiedDates() {
        JsonObject dates = new JsonObject();
        for (String section : SECTIONS) {
            dates.addProperty(section, newest(data.get(section)));
        }
        JsonObject r = reply(1, "Success");
        r.add("modified_date", dates);
        return r;
    }

    /** Every committee (the app replaces its whole table), with member ids resolved from the directory. */
    private JsonObject committees() {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("commitee")) {
            JsonObject committee = out(c.getAsJsonObject());
            for (JsonElement p : committee.getAsJsonArray("positions")) {
                JsonArray people = new JsonArray();
                for (JsonElement e : p.getAsJsonObject().getAsJsonArray("member")) {
                    people.add(e.isJsonPrimitive() ? committeeMember(member(e.getAsString())) : e);
                }
                p.getAsJsonObject().add("member", people);
            }
            list.add(committee);
        }
        JsonObject r = reply(1, "Success");
        r.add("commitee", list);
        r.addProperty("modified_date", newest(data.get("commitee")));
        return r;
    }

    private static JsonObject committeeMember(JsonObject m) {
        JsonObject person = new JsonObject();
        person.addProperty("id", str(m, "id"));
        person.addProperty("name", str(m, "name"));
        person.addProperty("phone1", str(m, "mobile_no"));
        person.addProperty("phone2", str(m, "mobile_no1"));
        person.addProperty("email1", str(m, "email_id"));
        person.addProperty("email2", "");
        return person;
    }

    private JsonObject keep(JsonObject request, String list) {
        if (str(request, "message").isEmpty()) return reply(0, "Message is empty");
        JsonObject kept = new JsonObject();
        kept.addProperty("sender", str(request, "sender"));
        kept.addProperty("message", str(request, "message"));
        kept.addProperty("received", System.currentTimeMillis() / 1000);
        data.getAsJsonArray(list).add(kept);
        return reply(1, "Your request has been received");
    }

    private JsonObject checkVersion(JsonObject request) {
        JsonObject m = member(str(request, "userid"));
        JsonObject r = reply(1, "Success");
        r.addProperty("version", data.get("version").getAsInt());
        r.addProperty("access", m != null && m.has("authorised") && !m.get("authorised").getAsBoolean() ? 1 : 0);
        return r;
    }

    /** Reads the multipart "param" JSON and "profile" file; the photo becomes the member's image. */
    private JsonObject upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
        }
        JsonObject param = JsonParser.parseString(new String(parts.get("param"), UTF_8)).getAsJsonObject();
        JsonObject m = member(str(param, "user_id"));
        JsonObject r = new JsonObject();
        if (!key().equals(str(param, "key")) || m == null || !parts.containsKey("profile")) {
            r.addProperty("status", 0);
            r.addProperty("message", key().equals(str(param, "key")) ? "Upload failed" : "Invalid key");
            return r;
        }
        String path = "uploads/" + str(m, "id") + ".jpg";
        uploads.put(path, parts.get("profile"));
        m.addProperty("image", path);
        m.addProperty("last_modified", stamp());
        r.addProperty("status", 1);
        r.addProperty("message", "Profile picture updated successfully");
        r.addProperty("profile_pic", url(path));
        return r;
    }

    private JsonObject member(String id) {
        for (JsonElement e : data.getAsJsonArray("members")) {
            if (str(e, "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private String headOf(String membershipId) {
        for (JsonElement e : data.getAsJsonArray("members")) {
            if (str(e, "membership_id").equals(membershipId) && str(e, "relationid").equals("1")) return str(e, "id");
        }
        return "";
    }

    /** A copy of a row as the app sees it: no private keys, image paths as full URLs. */
    private JsonObject out(JsonObject row) {
        JsonObject o = row.deepCopy();
        PRIVATE_KEYS.forEach(o::remove);
        for (String key : IMAGE_KEYS) {
            if (o.has(key)) o.addProperty(key, url(str(o, key)));
        }
        return o;
    }

    private String url(String path) {
        return path.isEmpty() ? "" : base() + path;
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Now in epoch seconds, always later than the previous stamp so each change is seen by a sync. */
    private String stamp() {
        lastStamp = Math.max(System.currentTimeMillis() / 1000, lastStamp + 1);
        return String.valueOf(lastStamp);
    }

    /** The newest last_modified of a section, one object or an array of rows. */
    private static String newest(JsonElement section) {
        long newest = 0;
        for (JsonElement e : section.isJsonArray() ? section.getAsJsonArray() : Set.of(section)) {
            newest = Math.max(newest, number(str(e, "last_modified")));
        }
        return String.valueOf(newest);
    }

    /** The key the app sends: SHA-256 hex of the package name and today's UTC date. */
    private static String key() {
        try {
            String today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE);
            return java.util.HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(("com.allelia.focus_kuwait:" + today).getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String day(JsonElement offset, String pattern) {
        return LocalDate.now().plusDays(offset.getAsLong()).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static byte[] png(String kind) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(COLOURS.getOrDefault(kind, Color.GRAY));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static JsonObject reply(int status, String response) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("response", response);
        return r;
    }

    private static JsonObject loginReply(String status, JsonObject user, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("response", message);
        r.addProperty("msg", message);
        r.add("data", user);
        return r;
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(String text) {
        try {
            return new BigDecimal(text).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
