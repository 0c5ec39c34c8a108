package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.ApiUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private final ServerStandIn server = new ServerStandIn();

    /** Runs ApiUtils.request through ApiRequest as the screens do and waits for the callback. */
    private Object call(String id, String command, String arg1) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new ApiRequest().execute(() -> new ApiUtils().request(id, "", command, arg1, "", "", "", "0", "0", "", ""),
                r -> {
                    result.set(r);
                    done.countDown();
                });
        done.await(20, TimeUnit.SECONDS);
        return result.get();
    }

    @Test
    public void aCallReachesTheCallbackWithTheReplyAndAsNullOnceTheServerIsGone() throws Exception {
        server.start();
        JSONObject page = (JSONObject) call(server.member.sesstoken, "jdwl", "20");
        assertEquals(server.member.saldo, page.getString("saldo"));
        assertEquals(page.getInt("1001"), page.getInt("0110"));
        server.stop();
        assertNull(call(server.member.sesstoken, "jdwl", "0"));
    }
}
