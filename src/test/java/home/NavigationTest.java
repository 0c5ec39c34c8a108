package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.MemberViewModel;
import app.home.UserDatabase;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static Intent main(String extra) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, true);
    }

    @Test
    public void logoutEndsTheSessionAndExitClosesTheApp() throws Exception {
        UserDatabase db = new UserDatabase(RuntimeEnvironment.getApplication());
        ContentValues row = new ContentValues();
        row.put("id", 1);
        row.put("idmember", "M1");
        db.getWritableDatabase().insert("user", null, row);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main("logout")).setup().get();
        MemberViewModel session = new ViewModelProvider(a).get(MemberViewModel.class);
        for (int i = 0; i < 200 && !db.readMember().getMemberId().isEmpty(); i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (session.getSession().getValue().getMemberId().isEmpty()) break;
            Thread.sleep(10);
        }
        assertEquals("", session.getSession().getValue().getMemberId());

        assertTrue(Robolectric.buildActivity(MainActivity.class, main("keluar")).create().get().isFinishing());
    }

    @Test
    public void webViewShowsTheTargetPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("target", "https://faq.agentportal.example/").putExtra("modekhusus", "1");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://faq.agentportal.example/", shadowOf(web).getLastLoadedUrl());
    }
}
