/*
 * Keeps the signed-in member as LiveData, reading it from UserDatabase on one static single-thread
 * executor and reading it again after every write or delete. All instances share that executor, so
 * tasks run one at a time in the order submitted, and a reload queued after an update always sees
 * that update. The last row read is cached in member. session emits either that row or a copy with
 * the balance replaced by MASK, depending on masked.
 */
package app.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quasarix.otoreport.library.MemberInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The signed-in member, read from the user table off the main thread. The balance is shown as
 * "******" while it is masked.
 */
public class MemberViewModel extends AndroidViewModel {
    static final String MASK = "******";
    /**
     * Shared and single-threaded, which keeps database work off the main thread and in strict
     * order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final UserDatabase database;
    /**
     * Starts with an empty member so observers get a value before the first read finishes.
     */
    private final MutableLiveData<MemberInfo> session = new MutableLiveData<>(new MemberInfo());
    /**
     * volatile because reload writes it on the worker thread while toggleMask reads it on the main
     * thread.
     */
    private volatile MemberInfo member = new MemberInfo();
    private boolean masked;

    public MemberViewModel(@NonNull Application application) {
        super(application);
        database = new UserDatabase(application);
        executor.execute(this::reload);
    }

    public LiveData<MemberInfo> getSession() {
        return session;
    }

    /** Runs the given assignment list on the row with the given id, then emits the member again. */
    public void saveUserData(String table, String assignments, String id) {
        executor.execute(() -> {
            // Only the id is bound as a parameter; table and assignments are spliced in as text.
            // For example, "user" and "saldo='0'" give UPDATE user SET saldo='0' WHERE id=?.
            database.getWritableDatabase().execSQL("UPDATE " + table + " SET " + assignments + " WHERE id=?",
                    new Object[]{id});
            reload();
        });
    }

    /** Masks the balance, or shows it again, when the member's balance may be masked. */
    public void toggleMask() {
        if (!member.isBalanceToggleable()) {
            return;
        }
        masked = !masked;
        // setValue requires the main thread; the cached member is emitted again at once, without a
        // database read.
        session.setValue(shown(member));
    }

    /** Ends the session: the member's row goes, and the screens show no member. */
    public void endSession() {
        executor.execute(() -> {
            // Row 1 is the only row readMember looks at, so the reload that follows finds no row
            // and emits an empty MemberInfo.
            database.getWritableDatabase().delete("user", "id=?", new String[]{"1"});
            reload();
        });
    }

    private void reload() {
        MemberInfo m = database.readMember();
        member = m;
        // postValue, because this runs on the executor thread.
        session.postValue(shown(m));
    }

    private MemberInfo shown(MemberInfo m) {
        if (!masked) {
            return m;
        }
        // A field-by-field copy in which only the balance argument is swapped for MASK, so the
        // cached member keeps its real balance.
        return new MemberInfo(m.getMemberId(), m.getName(), m.getGroupId(), m.getHiddenMenus(),
                m.getInfoTemplate(), MASK, m.getCommission(), m.getPoints(), m.getDetail(),
                m.getFooter(), m.getSessionToken(), m.getUserName(), m.getPassKey(), m.isBalanceToggleable());
    }
}
