package standin;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.home.UserDatabase;

/**
 * Stand-in for the sign-in service (sign-in itself is not rebuilt): it writes the member
 * that ServerStandIn knows into the app's user table (row id 1), as a finished sign-in leaves it,
 * before MainActivity starts.
 */
public class SignInStandIn {

    public static void signIn(Context context) {
        signIn(context, new ServerStandIn.Member());
    }

    public static void signIn(Context context, ServerStandIn.Member m) {
        ContentValues row = new ContentValues();
        row.put("id", 1);
        row.put("idmember", m.idmember);
        row.put("nama", m.nama);
        row.put("grup", m.grup);
        row.put("hiddenmenu", m.hiddenmenu);
        row.put("infotemplate", m.infotemplate);
        row.put("saldo", m.saldo);
        row.put("komisi", m.komisi);
        row.put("poin", m.poin);
        row.put("level", m.level);
        row.put("flashnews", m.flashnews);
        row.put("sesstoken", m.sesstoken);
        row.put("username", m.username);
        row.put("passkey", m.passkey);
        row.put("maskable", m.maskable ? 1 : 0);
        try (UserDatabase db = new UserDatabase(context)) {
            db.getWritableDatabase().insertWithOnConflict("user", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
