/*
 * Robolectric tests that drive four list adapters directly through getView with hand-built rows,
 * then check the status text, colours, layout rules, filtering and image request each one
 * produces. Every row is a HashMap built by row from alternating key and value strings. Every view
 * is inflated fresh against one set-up Activity, whose context also resolves the expected string
 * and colour resources. The image test starts a local HTTP server and uses HomeTabsTest.waitFor to
 * wait until the adapter's request reaches it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test gets its own
     * created, started and resumed Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Even positions are keys and odd positions are their values, so row("a", "1", "b", "2") gives
     * {a=1, b=2}. An odd count throws on kv[i + 1], and a repeated key keeps its last value.
     */
    static HashMap<String, Object> row(String... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Resolving through the activity gives the same ARGB int that getCurrentTextColor returns, so
     * the two can be compared directly.
     */
    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    private TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void scheduleRowsShowTheLabelAndColourOfTheirStatus() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        // One ordinary row per status, paired by index with expected below: "1" shows titlebelum
        // in blackmedium, "8" btnbatal in red, "9" titleselesai in red, "" empty text in red, and
        // "2" titlebatal in green.
        String[] statuses = {"1", "8", "9", "", "2"};
        for (String s : statuses) rows.add(row("jenisjadwal", "Sekali", "pesancp", "0812", "keterangan", "0812",
                "waktujadwal", "10:00", "iddata", "7", "status", s));
        // The sixth row carries only jenisjadwal, iddata "showmore" and status, and it is checked
        // separately at position 5.
        rows.add(row("jenisjadwal", "Tampilkan", "iddata", "showmore", "status", ""));
        ScheduleAdapter adapter = new ScheduleAdapter(activity, rows);
        int[][] expected = {{R.string.titlebelum, R.color.text_blackmedium}, {R.string.btnbatal, R.color.text_redDark},
                {R.string.titleselesai, R.color.text_redDark}, {0, R.color.text_redDark}, {R.string.titlebatal, R.color.text_greenDark}};
        for (int i = 0; i < expected.length; i++) {
            // A null convertView makes the adapter inflate a new row each time, so no styling
            // carries over from an earlier position.
            TextView status = text(adapter.getView(i, null, null), R.id.status);
            assertEquals(expected[i][0] == 0 ? "" : activity.getString(expected[i][0]), status.getText().toString());
            assertEquals(color(expected[i][1]), status.getCurrentTextColor());
        }
        // The showmore row must put its iddata into idlist, colour jenisjadwal with colorAccent
        // and centre it horizontally. getRule returns RelativeLayout.TRUE for a verb rule that has
        // been set.
        View more = adapter.getView(5, null, null);
        assertEquals("showmore", text(more, R.id.idlist).getText().toString());
        assertEquals(color(R.color.colorAccent), text(more, R.id.jenisjadwal).getCurrentTextColor());
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) text(more, R.id.jenisjadwal).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, p.getRule(RelativeLayout.CENTER_HORIZONTAL));
    }

    @Test
    public void summaryRowsColourTheClaimAndAccountStatus() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        // The klaimreff row's own right text "x" must be replaced by klaimreffhelptext, shown in
        // blueDark.
        rows.add(row("iddata", "klaimreff", "setkiri", "Referral", "setkanan", "x"));
        // The "Aktif" row expects the greenDark resource instead of its colortext. The other
        // statusakun row must show its own colortext as an opaque colour, and the saldo row, which
        // has no colortext, falls back to blackmedium.
        rows.add(row("iddata", "statusakun", "setkiri", "Status", "setkanan", "Aktif", "colortext", "#19862e"));
        rows.add(row("iddata", "statusakun", "setkiri", "Status", "setkanan", "Blokir", "colortext", "#123456"));
        rows.add(row("iddata", "saldo", "setkiri", "Saldo", "setkanan", "100"));
        SummaryAdapter adapter = new SummaryAdapter(activity, rows);
        TextView claim = text(adapter.getView(0, null, null), R.id.txtkanan);
        assertEquals(activity.getString(R.string.klaimreffhelptext), claim.getText().toString());
        assertEquals(color(R.color.text_blueDark), claim.getCurrentTextColor());
        assertEquals(color(R.color.text_greenDark), text(adapter.getView(1, null, null), R.id.txtkanan).getCurrentTextColor());
        assertEquals(0xFF123456, text(adapter.getView(2, null, null), R.id.txtkanan).getCurrentTextColor());
        assertEquals(color(R.color.text_blackmedium), text(adapter.getView(3, null, null), R.id.txtkanan).getCurrentTextColor());
    }

    @Test
    public void orderRowsShowOpenGreenAndCancelRed() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        // Order status colours: Open is green, Cancel is red, and any other value, such as Done,
        // is blackmedium.
        rows.add(row("iddata", "1", "kode", "A1", "waktu", "t", "status", "Open", "jumlah", "1"));
        rows.add(row("iddata", "2", "kode", "A2", "waktu", "t", "status", "Cancel", "jumlah", "1"));
        rows.add(row("iddata", "3", "kode", "A3", "waktu", "t", "status", "Done", "jumlah", "1"));
        OrderListAdapter adapter = new OrderListAdapter(activity, rows);
        assertEquals(color(R.color.text_greenDark), text(adapter.getView(0, null, null), R.id.orderliststatus).getCurrentTextColor());
        assertEquals(color(R.color.text_redDark), text(adapter.getView(1, null, null), R.id.orderliststatus).getCurrentTextColor());
        assertEquals(color(R.color.text_blackmedium), text(adapter.getView(2, null, null), R.id.orderliststatus).getCurrentTextColor());
    }

    @Test
    public void itemFilterMatchesNameOrDescriptionAndAnEmptyFilterRestoresAll() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        // The lowercase query "telkomsel" must match row 1 by nama and row 3 by an uppercase
        // keterangan, so matching ignores case across both fields. Row 2 matches neither field.
        rows.add(row("itemId", "1", "nama", "Pulsa Telkomsel", "keterangan", "reguler", "gambar", ""));
        rows.add(row("itemId", "2", "nama", "Token PLN", "keterangan", "listrik prabayar", "gambar", ""));
        rows.add(row("itemId", "3", "nama", "Paket Data", "keterangan", "kuota TELKOMSEL", "gambar", "", "baru", "1"));
        FilterableItemAdapter adapter = new FilterableItemAdapter(activity, rows);
        adapter.getFilter().filter("telkomsel");
        // Filter results are delivered through the main looper, so idle runs that posted work
        // before getCount is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        // Row 3 landing at index 1 shows that the filtered list keeps the original order.
        assertEquals("3", adapter.getItem(1).get("itemId"));
        // Only row 3 has baru "1", and its new-item badge must be visible.
        assertEquals(View.VISIBLE, adapter.getView(1, null, null).findViewById(R.id.imglogobaru).getVisibility());
        adapter.getFilter().filter("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void anItemsImageIsFetchedFromItsAddressAsWritten() throws Exception {
        // The server's handler thread adds to this list while the test thread reads it, so a
        // thread-safe list is used.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port. The handler records the path and answers 404
        // with no body, so the test depends only on the request being made, not on an image coming
        // back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        try {
            String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/produk/PulsaTsel.png";
            ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
            rows.add(row("itemId", "1", "nama", "Pulsa", "keterangan", "", "gambar", image));
            new FilterableItemAdapter(activity, rows).getView(0, null, null);
            // Polls for about five seconds, up to 500 tries 10 ms apart, then fails if no request
            // has arrived.
            HomeTabsTest.waitFor(() -> !asked.isEmpty());
            // The path must reach the server exactly as written, including the upper-case letters.
            assertEquals("/produk/PulsaTsel.png", asked.get(0));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
