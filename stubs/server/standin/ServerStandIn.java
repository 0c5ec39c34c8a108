package standin;

import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.setting;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the transaction server (which can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the form posts of ApiUtils.request and ApiPost's callers the way
 * the app reads the replies. It keeps one member, the banners of the home panels (with images it
 * draws itself) and the member's schedules in memory, and computes every reply from the request.
 * Commands: sldr2 (banners), jdwl (schedule list), 1001j (add/edit a schedule), 1001s (suspend,
 * resume, delete). A test can also require a newer app version, expire the session, or end it
 * from elsewhere.
 */
public class ServerStandIn {
    /** The member the server knows; SignInStandIn writes the same one into the app. */
    public static class Member {
        public String idmember = "AG1027";
        public String nama = "Toko Sinar Jaya";
        public String grup = "R2";
        public String hiddenmenu = "382632|473043";
        public String infotemplate = "Halo [nama] ([idmember]): saldo Rp [saldo], komisi Rp [komisi], poin [poin]";
        public String saldo = "1.250.000";
        public String komisi = "35.500";
        public String poin = "120";
        public String level = "Agen Gold";
        public String flashnews = "Promo paket data hemat sepanjang minggu ini";
        public String sesstoken = "S7F3A9C21E4B60D58";
        public String username = "sinarjaya";
        public String passkey = "K9d2Lq7w";
        public boolean maskable = true;
    }

    public final Member member = new Member();
    private HttpServer server;
    private String base;
    private String minVersion = "";
    private String session = "open";
    private int nextId = 1;
    private final List<HashMap<String, String>> schedules = new ArrayList<>();
    private final Map<String, HashMap<String, String>> products = new HashMap<>();
    /** Banners by panel: colour of the image, then the menu code it links to. */
    private final Map<String, String[][]> banners = new HashMap<>();
    private static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};

    public ServerStandIn() {
        product("PLS10", "Pulsa 10.000", "Telkomsel", "Nomor HP", "", "");
        product("PLN50", "Token PLN 50.000", "PLN", "ID Pelanggan", "Nomor HP Pelanggan", "");
        product("XD5", "Data 5 GB", "XL", "Nomor HP", "", "");
        product("GFF70", "Free Fire 70 Diamond", "Garena", "ID Game", "", "Jumlah");
        String[] codes = {"PLS10", "PLN50", "XD5", "GFF70"};
        String[] statuses = {"1", "1", "8", "9", "2", "1", "9"};
        for (int i = 0; i < 23; i++) {
            HashMap<String, String> s = new HashMap<>();
            s.put("kodeproduk", codes[i % 4]);
            s.put("tujuan", "08123456" + String.format(Locale.US, "%04d", 1000 + i * 37));
            s.put("qty", i % 4 == 3 ? "2" : "");
            s.put("enduser", i % 4 == 1 ? "0856123400" + (10 + i) : "");
            s.put("jenis", i % 3 == 0 ? "1" : "2");
            s.put("frekuensi", i % 3 == 0 ? "" : Integer.toString(i % 3 + 1));
            s.put("tanggal", String.format(Locale.US, "2025-%02d-%02d %02d:%02d:00", i % 12 + 1, i % 28 + 1, 6 + i % 14, i * 5 % 60));
            s.put("hari", Integer.toString(i % 7 + 1));
            s.put("tgl", Integer.toString(i % 28 + 1));
            s.put("status", statuses[i % statuses.length]);
            schedules.add(0, schedule(s));
        }
        banners.put("1", new String[][]{{"e53935", "11530"}, {"1e88e5", "255117"}, {"43a047", "11534"}});
        banners.put("2", new String[][]{{"8e24aa", "330149"}, {"fb8c00", "323670"}});
        banners.put("12", new String[][]{{"00897b", "473245"}, {"3949ab", "473268"}});
        banners.put("13", new String[][]{{"c0ca33", "342362"}, {"6d4c41", "330148"}});
        banners.put("14", new String[][]{{"d81b60", "315179"}, {"546e7a", "410514"}, {"039be5", "255025"}});
    }

    private void product(String kode, String nama, String provider, String desc, String enduser, String qty) {
        HashMap<String, String> p = new HashMap<>();
        p.put("namaproduk", nama);
        p.put("namaprovider", provider);
        p.put("descnotujuan", desc);
        p.put("textnoenduser", enduser);
        p.put("textqty", qty);
        products.put(kode, p);
    }

    /** Starts on a free port and points setting.serverUrl at it. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        setting.serverUrl = base;
    }

    public void stop() {
        server.stop(0);
    }

    /** From now on an app older than this version (e.g. "12.82.1.172") is told to update. */
    public void requireVersion(String version) {
        minVersion = version;
    }

    /** The member's session token stops being valid. */
    public void expireSession() {
        session = "expired";
    }

    /** The member signed in on another device: the next requests are told the session ended. */
    public void endSessionElsewhere() {
        session = "ended";
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json";
        if (path.startsWith("/banner/")) {
            String[] p = path.substring(8).replace(".png", "").split("_");
            String[][] panel = banners.get(p[0]);
            int i = panel == null || !p[1].matches("\\d+") ? -1 : Integer.parseInt(p[1]);
            if (i < 0 || i >= panel.length) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            body = png(64, 32, panel[i][0]);
            type = "image/png";
        } else {
            try {
                body = reply(form(ex.getRequestBody())).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                ex.sendResponseHeaders(500, -1);
                ex.close();
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        Map<String, String> f = new HashMap<>();
        for (String pair : buf.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    /** Decrypts a field as the callers encrypt it; an empty field stays empty. */
    private static String dec(Map<String, String> f, String name, String key) throws Exception {
        String v = f.getOrDefault(name, "");
        return v.isEmpty() ? "" : new String(new CryptoHelper().decryptBytes(v, key), StandardCharsets.UTF_8);
    }

    private static String enc(String text) throws Exception {
        return CryptoHelper.encode(new CryptoHelper().encrypt(text, ""));
    }

    JSONObject reply(Map<String, String> f) throws Exception {
        String version = f.get("V1001") + "." + f.get("V1002") + "." + f.get("V1003") + "." + f.get("V1004");
        if (!minVersion.isEmpty() && older(version, minVersion)) {
            return new JSONObject().put("0101", enc("Pembaruan Aplikasi"))
                    .put("0102", enc("Versi " + version + " tidak lagi dilayani. Perbarui aplikasi ke versi " + minVersion + " atau lebih baru."))
                    .put("0103", enc("Perbarui"));
        }
        String command = f.getOrDefault("D0001", "");
        String id = dec(f, "1001", "");
        boolean known = command.equals("sldr2") ? id.equals(member.idmember) : id.equals(member.sesstoken);
        if (known && session.equals("ended")) {
            return new JSONObject().put("0001", "04").put("0101", enc("Sesi Berakhir"))
                    .put("0102", enc("Akun " + member.username + " telah masuk di perangkat lain. Silakan masuk kembali."));
        }
        if (!known || !command.equals("sldr2") && session.equals("expired")) {
            return new JSONObject().put("0001", "03");
        }
        switch (command) {
            case "sldr2":
                return banners(f.getOrDefault("A003", ""));
            case "jdwl":
                return list(f.getOrDefault("A001", "0"), f.getOrDefault("A002", ""));
            case "1001j":
            case "1001s":
                if (!dec(f, "1011", member.passkey).equals(member.sesstoken)) {
                    return new JSONObject().put("0001", "03");
                }
                String user = f.getOrDefault("1110", "");
                if (!user.isEmpty() && !dec(f, "1110", member.passkey).equals(member.username)) {
                    return withMember(new JSONObject().put("0001", "01").put("0101", enc("Nama pengguna tidak cocok.")));
                }
                return command.equals("1001j") ? save(f) : status(f);
            default:
                return withMember(new JSONObject().put("0001", "01").put("0101", enc("Perintah " + command + " tidak dikenal.")));
        }
    }

    private static boolean older(String version, String min) {
        String[] a = version.split("\\."), b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private JSONObject withMember(JSONObject o) throws Exception {
        return o.put("level", member.level).put("saldo", member.saldo).put("komisi", member.komisi)
                .put("poin", member.poin).put("nama", member.nama).put("flashnews", member.flashnews);
    }

    private JSONObject banners(String panel) throws Exception {
        JSONArray rows = new JSONArray();
        String[][] list = banners.getOrDefault(panel, new String[0][]);
        for (int i = 0; i < list.length; i++) {
            rows.put(new JSONObject().put("gambar", base + "banner/" + panel + "_" + i + ".png")
                    .put("jenis", "1").put("linkweb", list[i][1]));
        }
        return new JSONObject().put("0001", "00").put("1001", rows.length()).put("0101", rows);
    }

    private JSONObject list(String offset, String filter) throws Exception {
        String query = filter.startsWith("tujuan=") ? filter.substring(7).toLowerCase(Locale.US) : "";
        List<HashMap<String, String>> found = new ArrayList<>();
        for (HashMap<String, String> s : schedules) {
            if (s.get("tujuan").toLowerCase(Locale.US).contains(query)) found.add(s);
        }
        int from = offset.matches("\\d+") ? Math.min(Integer.parseInt(offset), found.size()) : 0;
        int to = Math.min(from + 20, found.size());
        JSONArray rows = new JSONArray();
        for (HashMap<String, String> s : found.subList(from, to)) {
            JSONObject r = new JSONObject();
            for (String k : new String[]{"id", "kode_reseller", "infotujuan", "jenistxt", "infowaktu", "jenis",
                    "frekuensi", "tanggal", "tgl", "hari", "status", "kodeproduk", "tujuan", "qty", "enduser",
                    "namaproduk", "namaprovider", "descnotujuan", "textnoenduser", "textqty"}) {
                r.put(k, s.get(k));
            }
            rows.put(r);
        }
        String header = query.isEmpty() ? "Transaksi Terjadwal: " + found.size() + " jadwal"
                : "Tujuan \"" + filter.substring(7) + "\": " + found.size() + " jadwal";
        return withMember(new JSONObject().put("0001", "00").put("0101", rows).put("0110", to)
                .put("0111", header).put("1001", found.size()));
    }

    private HashMap<String, String> find(String id) {
        for (HashMap<String, String> s : schedules) {
            if (s.get("id").equals(id)) return s;
        }
        return null;
    }

    private JSONObject fail(String reason) throws Exception {
        return withMember(new JSONObject().put("0001", "01").put("0101", enc(reason)));
    }

    /** 1001j: adds ("B") or edits ("E", k001) a schedule from the fields the form sends. */
    private JSONObject save(Map<String, String> f) throws Exception {
        String key = member.passkey;
        String mode = f.getOrDefault("j101", "");
        HashMap<String, String> old = null;
        if (mode.equals("E")) {
            old = find(dec(f, "k001", key));
            if (old == null) return fail("Jadwal tidak ditemukan.");
        } else if (!mode.equals("B")) {
            return fail("Mode jadwal tidak dikenal.");
        }
        HashMap<String, String> s = new HashMap<>();
        s.put("kodeproduk", dec(f, "1101", key));
        s.put("tujuan", dec(f, "0101", key));
        s.put("enduser", dec(f, "1010", key));
        s.put("qty", dec(f, "0100", key));
        s.put("jenis", f.getOrDefault("3010", ""));
        s.put("frekuensi", dec(f, "3101", key));
        s.put("hari", dec(f, "3001", key));
        s.put("tgl", dec(f, "3111", key));
        if (s.get("kodeproduk").isEmpty() && old != null) s.put("kodeproduk", old.get("kodeproduk"));
        if (s.get("kodeproduk").isEmpty()) return fail("Produk belum dipilih.");
        if (s.get("tujuan").isEmpty()) return fail("Nomor tujuan harus diisi.");
        String jam = dec(f, "3011", key), mulai = dec(f, "3110", key);
        if (!jam.matches("\\d{1,2}:\\d{1,2}")) return fail("Jam jadwal harus diisi.");
        Date day = new Date();
        if (!mulai.isEmpty()) {
            try {
                day = new SimpleDateFormat("d MMM yyyy", Locale.US).parse(mulai);
            } catch (Exception e) {
                return fail("Tanggal mulai tidak dikenali: " + mulai);
            }
        }
        if (s.get("jenis").equals("1")) {
            if (mulai.isEmpty()) return fail("Tanggal jadwal harus diisi.");
            s.put("frekuensi", "");
        } else if (s.get("jenis").equals("2")) {
            if (!s.get("frekuensi").matches("[123]")) return fail("Frekuensi jadwal harus dipilih.");
            if (s.get("frekuensi").equals("2") && !s.get("hari").matches("[1-7]")) return fail("Hari jadwal harus dipilih.");
            if (s.get("frekuensi").equals("3") && !s.get("tgl").matches("[1-9]|1\\d|2[0-8]")) return fail("Tanggal bulanan harus 1 sampai 28.");
        } else {
            return fail("Jenis jadwal harus dipilih.");
        }
        String[] hm = jam.split(":");
        s.put("tanggal", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day)
                + String.format(Locale.US, " %02d:%02d:00", Integer.parseInt(hm[0]), Integer.parseInt(hm[1])));
        s.put("status", old == null ? "2" : old.get("status"));
        if (old != null) s.put("id", old.get("id"));
        HashMap<String, String> row = schedule(s);
        for (String[] caption : new String[][]{{"4001", "descnotujuan"}, {"4010", "textnoenduser"}, {"4110", "textqty"}}) {
            String v = dec(f, caption[0], key);
            if (!v.isEmpty()) row.put(caption[1], v);
        }
        if (old == null) {
            schedules.add(0, row);
        } else {
            schedules.set(schedules.indexOf(old), row);
        }
        return withMember(new JSONObject().put("0001", "00")
                .put("1001", enc(old == null ? "Jadwal Tersimpan" : "Jadwal Diubah"))
                .put("0101", enc(row.get("namaproduk") + " ke " + row.get("tujuan") + ", " + row.get("infowaktu")
                        + (old == null ? ", telah dijadwalkan." : ", telah diubah."))));
    }

    /** 1001s: suspends ("A") an active schedule, resumes ("N") a suspended one, deletes ("D"). */
    private JSONObject status(Map<String, String> f) throws Exception {
        String action = dec(f, "0101", member.passkey);
        HashMap<String, String> s = find(dec(f, "k001", member.passkey));
        if (s == null) return fail("Jadwal tidak ditemukan.");
        String what = s.get("namaproduk") + " ke " + s.get("tujuan");
        String title;
        switch (action) {
            case "A":
                if (s.get("status").matches("1|8|9")) return fail("Hanya jadwal aktif yang dapat ditangguhkan.");
                s.put("status", "1");
                title = "Jadwal Ditangguhkan";
                break;
            case "N":
                if (!s.get("status").equals("1")) return fail("Jadwal ini tidak sedang ditangguhkan.");
                s.put("status", "2");
                title = "Jadwal Diaktifkan";
                break;
            case "D":
                schedules.remove(s);
                title = "Jadwal Dihapus";
                break;
            default:
                return fail("Aksi jadwal tidak dikenal.");
        }
        return withMember(new JSONObject().put("0001", "00").put("1001", enc(title)).put("0101", enc(title + ": " + what + ".")));
    }

    /** Completes a schedule's stored fields with its id and the texts the list shows. */
    private HashMap<String, String> schedule(HashMap<String, String> s) {
        if (!s.containsKey("id")) s.put("id", Integer.toString(nextId++));
        HashMap<String, String> p = products.getOrDefault(s.get("kodeproduk"), new HashMap<>());
        s.put("kode_reseller", member.idmember);
        s.put("namaproduk", p.getOrDefault("namaproduk", s.get("kodeproduk")));
        s.put("namaprovider", p.getOrDefault("namaprovider", ""));
        s.put("descnotujuan", p.getOrDefault("descnotujuan", "Nomor Tujuan"));
        s.put("textnoenduser", p.getOrDefault("textnoenduser", ""));
        s.put("textqty", p.getOrDefault("textqty", ""));
        s.put("infotujuan", s.get("namaproduk") + " ke " + s.get("tujuan")
                + (s.get("qty").isEmpty() || s.get("qty").equals("0") ? "" : " x" + s.get("qty")));
        String jam = s.get("tanggal").substring(11, 16);
        if (s.get("jenis").equals("1")) {
            s.put("jenistxt", "Jadwal Sekali");
            s.put("infowaktu", s.get("tanggal").substring(0, 10) + " " + jam);
        } else {
            s.put("jenistxt", "Jadwal Berulang");
            String f = s.get("frekuensi");
            s.put("infowaktu", (f.equals("1") ? "Setiap hari" : f.equals("2") ? "Setiap " + DAYS[Integer.parseInt(s.get("hari")) - 1]
                    : "Setiap tanggal " + s.get("tgl")) + " " + jam);
        }
        return s;
    }

    /** A plain PNG of one colour. */
    static byte[] png(int w, int h, String rgb) throws IOException {
        int c = Integer.parseInt(rgb, 16);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3;
                raw[at] = (byte) (c >> 16);
                raw[at + 1] = (byte) (c >> 8);
                raw[at + 2] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
