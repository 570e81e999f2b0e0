// Stand-in for the app's web server: the ListItems/*.php scripts, Server/*.txt and MLBG_DATA/** under
// /changer/, on the JDK's com.sun.net.httpserver, listening on 127.0.0.1 only.
// State lives in <data>/db/*.txt (one ';' row a line), read at start and written back when it changes:
//   users: serial;uid;coin;name;level;role;ppic;pborder;tacount;tadate;banned_until(s);noads;google;facebook;msgtitle;msgbody
//   items/<category>: the category's record (the ; row that size.php, list, search and getitem send; About: the credit rows); ids ascending = oldest first
//   notifications: id;to(all|role|uid);type;itemid;text;time;uids that read it   applies: id;uid;type;rid;time
//   orders: tranid;uid;serial;package;time;status   pictures: rtype;id;who(all|role|uid)
//   loading, ranks, themes, packages: one entry a line
// <data>/Server and <data>/MLBG_DATA are served as files, read on each request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    // users.txt columns
    static final int SERIAL = 0, UID = 1, COIN = 2, NAME = 3, LEVEL = 4, ROLE = 5, PPIC = 6, PBORDER = 7, TACOUNT = 8,
            TADATE = 9, BANNED = 10, NOADS = 11, GOOGLE = 12, FACEBOOK = 13, MSGTITLE = 14, MSGBODY = 15;
    final Path data;
    final HttpServer http;
    final Map<String, List<String[]>> db = new HashMap<>();

    public static Server start(Path dataDir, int port) throws IOException { return new Server(dataDir, port); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Paths.get(args[0]), Integer.parseInt(args[1])).baseUrl());
    }

    Server(Path dataDir, int port) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        Path d = data.resolve("db");
        try (Stream<Path> files = Files.walk(d)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".txt"))::iterator) {
                String k = d.relativize(f).toString().replace('\\', '/');
                db.put(k.substring(0, k.length() - 4), Files.readAllLines(f, UTF_8).stream()
                        .filter(l -> !l.isEmpty()).map(l -> l.split(";", -1)).collect(Collectors.toList()));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/changer/", this::handle);
        http.start();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/changer/"; }

    public void stop() { http.stop(0); }

    synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring("/changer/".length());
        int code = 200;
        byte[] body;
        try {
            if (path.startsWith("ListItems/")) {
                body = api(path.substring(10), query(x.getRequestURI().getRawQuery())).getBytes(UTF_8);
            } else {
                Path f = data.resolve(path).normalize();
                if (!(f.startsWith(data.resolve("Server")) || f.startsWith(data.resolve("MLBG_DATA"))) || !Files.isRegularFile(f))
                    throw new FileNotFoundException(path);
                body = Files.readAllBytes(f);
            }
        } catch (FileNotFoundException e) {
            code = 404;
            body = ("Not found: " + e.getMessage()).getBytes(UTF_8);
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", path.startsWith("MLBG_DATA/") && code == 200
                ? "application/octet-stream" : "text/plain; charset=utf-8");
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        return q;
    }

    String api(String name, Map<String, String> q) throws IOException {
        String cat = q.getOrDefault("tgdir", "");
        switch (name) {
            case "requestloadingloca.php":
                return cat.equals("Domains") ? "127.0.0.1:" + http.getAddress().getPort() : join(t("loading"));
            case "requestskinrank.php": return join(t("ranks"));
            case "requestthemes.php": return join(t("themes"));
            case "checkpackage.php": return join(t("packages"));
            case "userinfo.php": return userinfo(q.get("id"));
            case "requestprobor.php": return join(pictures(q.get("rtype"), q.get("utype"), q.get("uid")));
            case "": return list(cat, q);
            case "size.php": return size(cat);
            case "search.php": return search(cat, q.getOrDefault("search", ""), q.get("offset"));
            case "getitem.php": return getitem(cat, q.get("id"));
            case "apply.php": return apply(q);
            case "orderATADM.php": return order(q);
            case "changeprofile.php": return changeprofile(q);
            case "changename.php": return changename(q);
            default: throw new FileNotFoundException(name);
        }
    }

    List<String[]> t(String key) { return db.computeIfAbsent(key, k -> new ArrayList<>()); }

    static String join(List<String[]> rows) {
        return rows.stream().map(r -> String.join(";", r)).collect(Collectors.joining("<br>"));
    }

    void save(String key) throws IOException {
        Files.write(data.resolve("db/" + key + ".txt"),
                t(key).stream().map(r -> String.join(";", r) + "\n").collect(Collectors.joining()).getBytes(UTF_8));
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String today() { return LocalDate.now().toString(); }

    static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(UTF_8)); }

    static int nextId(List<String[]> rows, int col) {
        return rows.stream().mapToInt(r -> Integer.parseInt(r[col])).max().orElse(0) + 1;
    }

    // userinfo.php?id=<serial>: an unknown serial gets a new user
    String userinfo(String serial) throws IOException {
        if (serial == null || serial.isEmpty()) return "No id";
        String[] u = t("users").stream().filter(r -> r[SERIAL].equals(serial)).findFirst().orElse(null);
        if (u == null) {
            String uid = "" + nextId(t("users"), UID);
            u = new String[] {serial, uid, "0", "User" + uid, "1", "user", "0", "0", "0", "", "0", "0", "", "", "NONE", ""};
            t("users").add(u);
            save("users");
        }
        long now = now();
        return String.join("<br>", "Success", u[UID], u[COIN], u[NAME], u[LEVEL], u[ROLE], u[PPIC] + "," + u[PBORDER],
                u[TADATE].equals(today()) ? u[TACOUNT] : "0", "" + Math.max(0, Long.parseLong(u[BANNED]) - now), u[NOADS],
                "" + now, u[GOOGLE].isEmpty() ? "NULL" : b64(u[GOOGLE]), u[FACEBOOK].isEmpty() ? "0" : b64(u[FACEBOOK]),
                u[MSGTITLE], u[MSGBODY]);
    }

    // the user named by uid and serial together, or null
    String[] user(Map<String, String> q) {
        return t("users").stream().filter(r -> r[SERIAL].equals(q.get("serial")) && r[UID].equals(q.get("uid")))
                .findFirst().orElse(null);
    }

    // avatars (rtype ProfilePic) or borders (Border) this user may use: pictures.txt is rtype;id;who, who being
    // all, a role or a uid; the default id 0 comes last
    List<String[]> pictures(String rtype, String utype, String uid) {
        return t("pictures").stream().filter(r -> r[0].equals(rtype) && Arrays.asList("all", utype, uid).contains(r[2]))
                .sorted(Comparator.comparing((String[] r) -> r[1].equals("0"))).collect(Collectors.toList());
    }

    // ListItems/ : Notification (check=1: unread count), History (the user's applies), or a category's rows
    // by page (offset), role (type), hero, or all of them
    String list(String cat, Map<String, String> q) throws IOException {
        String uid = q.get("uid");
        if (cat.equals("Notification")) {
            List<String[]> mine = t("notifications").stream()
                    .filter(n -> Arrays.asList("all", q.get("utype"), uid).contains(n[1]))
                    .sorted(Comparator.comparing((String[] n) -> Long.parseLong(n[5])).reversed()).collect(Collectors.toList());
            List<String[]> unread = mine.stream().filter(n -> !Arrays.asList(n[6].split(",")).contains(uid))
                    .collect(Collectors.toList());
            if ("1".equals(q.get("check"))) return "" + unread.size();
            String out = mine.isEmpty() ? "SQL ERROR" : join(mine.stream().map(n -> new String[] {n[0], n[1], n[2], n[3],
                    n[4], n[5], "", unread.contains(n) ? "0" : "1"}).collect(Collectors.toList()));
            for (String[] n : unread) n[6] = n[6].isEmpty() ? uid : n[6] + "," + uid;
            if (!unread.isEmpty()) save("notifications");
            return out;
        }
        if (cat.equals("History")) {
            List<String[]> mine = new ArrayList<>();
            for (String[] a : t("applies")) if (a[1].equals(uid)) {
                String[] item = find(a[2], a[3]);
                mine.add(0, new String[] {a[0], a[1], a[2], a[3], item == null ? a[2] : item[title(a[2])], a[4]});
            }
            return mine.isEmpty() ? "SQL ERROR" : join(mine);
        }
        List<String[]> rows = t("items/" + cat);
        if (q.containsKey("offset")) rows = page(rows, q.get("offset"));
        else if (q.containsKey("type"))
            rows = rows.stream().filter(r -> Arrays.asList(r[cat.equals("Hero") ? 2 : 3].split("&")).contains(q.get("type")))
                    .collect(Collectors.toList());
        else if (q.containsKey("hero")) rows = rows.stream().filter(r -> r[2].equals(q.get("hero"))).collect(Collectors.toList());
        return rows.isEmpty() ? "SQL ERROR" : join(rows);
    }

    // the field holding a category's apply count ("love") and its title
    static int love(String cat) { return cat.equals("Hero_Analog") || cat.equals("Skin") ? 4 : 3; }

    static int title(String cat) { return cat.equals("Hero") || cat.equals("Skin") ? 1 : 2; }

    static List<String[]> page(List<String[]> rows, String offset) {
        int from = Math.max(0, (Integer.parseInt(offset) - 1) * 10);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()));
    }

    String[] find(String cat, String id) {
        return t("items/" + cat).stream().filter(r -> r[0].equals(id)).findFirst().orElse(null);
    }

    // size.php: the count, then the top 3 by apply count; the hero screens show the newest item (highest id) third
    String size(String cat) {
        List<String[]> rows = t("items/" + cat);
        if (rows.isEmpty()) return "0";
        List<String[]> top = new ArrayList<>(rows);
        top.sort(Comparator.comparing((String[] r) -> Integer.parseInt(r[love(cat)])).reversed());
        if (Arrays.asList("Hero", "Hero_Analog", "Skin").contains(cat)) {
            String[] newest = rows.stream().max(Comparator.comparing((String[] r) -> Integer.parseInt(r[0]))).get();
            top.remove(newest);
            top.add(Math.min(2, top.size()), newest);
        }
        return rows.size() + "<br>" + join(top.subList(0, Math.min(3, top.size())));
    }

    // search.php: case-insensitive match on fields 1 and 2, 10 a page
    String search(String cat, String text, String offset) {
        String s = text.toLowerCase();
        List<String[]> hits = t("items/" + cat).stream().filter(r -> r[1].toLowerCase().contains(s)
                || r.length > 2 && r[2].toLowerCase().contains(s)).collect(Collectors.toList());
        List<String[]> p = page(hits, offset);
        return hits.size() + (p.isEmpty() ? "" : "<br>" + join(p));
    }

    String getitem(String cat, String id) throws FileNotFoundException {
        String[] r = cat.equals("ProfilePic") || cat.equals("Border")
                ? t("pictures").stream().filter(p -> p[0].equals(cat) && p[1].equals(id)).findFirst().orElse(null)
                : find(cat, id);
        if (r == null) throw new FileNotFoundException(cat + " " + id);
        return String.join(";", r);
    }

    // apply.php: counts the apply for the item and the user's day, and keeps it in the user's history
    String apply(Map<String, String> q) throws IOException {
        String[] u = user(q), item = find(q.get("type"), q.get("rid"));
        if (u == null) return "Unknown user";
        if (item == null) return "Unknown item";
        item[love(q.get("type"))] = "" + (Integer.parseInt(item[love(q.get("type"))]) + 1);
        save("items/" + q.get("type"));
        if (!u[TADATE].equals(today())) { u[TADATE] = today(); u[TACOUNT] = "0"; }
        u[TACOUNT] = "" + (Integer.parseInt(u[TACOUNT]) + 1);
        save("users");
        t("applies").add(new String[] {"" + nextId(t("applies"), 0), u[UID], q.get("type"), item[0], "" + now()});
        save("applies");
        return String.join("<br>", "Success", u[COIN], u[TACOUNT], "NONE");
    }

    // orderATADM.php: a coin purchase waiting for the operator
    String order(Map<String, String> q) throws IOException {
        String tranid = q.getOrDefault("tranid", "");
        if (user(q) == null) return "Unknown user";
        if (t("packages").stream().noneMatch(p -> p[0].equals(q.get("type")))) return "Unknown package";
        if (!tranid.matches("[0-9]{7,}")) return "Invalid transaction";
        if (t("orders").stream().anyMatch(o -> o[0].equals(tranid))) return "Duplicate transaction";
        t("orders").add(new String[] {tranid, q.get("uid"), q.get("serial"), q.get("type"), "" + now(), "pending"});
        save("orders");
        return "Success!";
    }

    String changeprofile(Map<String, String> q) throws IOException {
        String[] u = user(q);
        if (u == null) return "Unknown user";
        String rtype = q.getOrDefault("rtype", "");
        if (!rtype.equals("ProfilePic") && !rtype.equals("Border")
                || pictures(rtype, u[ROLE], u[UID]).stream().noneMatch(p -> p[1].equals(q.get("id")))) return "Unknown picture";
        u[rtype.equals("Border") ? PBORDER : PPIC] = q.get("id");
        save("users");
        return "Success";
    }

    String changename(Map<String, String> q) throws IOException {
        String[] u = user(q);
        String name = q.getOrDefault("name", "").trim();
        if (u == null) return "Unknown user";
        if (name.isEmpty() || name.contains(";") || name.contains("<br>") || name.contains("\n")) return "Invalid name";
        u[NAME] = name;
        save("users");
        return "Success";
    }
}
