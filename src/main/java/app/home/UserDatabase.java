/*
 * An SQLite helper for a database at version 1, so onCreate runs only when the file is first
 * created. The user table has fourteen data columns, each NOT NULL with a default, so a row
 * inserted with only some columns still reads back as empty strings, or 0 for maskable. readMember
 * maps those columns, in order, onto MemberInfo's constructor.
 */
package app.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quasarix.otoreport.library.MemberInfo;

/**
 * The app's local database: the one-row table user (row id 1) holding the signed-in member.
 */
public class UserDatabase extends SQLiteOpenHelper {
    public static final String NAME = "otoreport.db";

    public UserDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The NOT NULL constraints mean getString in readMember never returns null for row 1.
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, idmember TEXT NOT NULL DEFAULT '',"
                + " nama TEXT NOT NULL DEFAULT '', grup TEXT NOT NULL DEFAULT '',"
                + " hiddenmenu TEXT NOT NULL DEFAULT '', infotemplate TEXT NOT NULL DEFAULT '',"
                + " saldo TEXT NOT NULL DEFAULT '', komisi TEXT NOT NULL DEFAULT '',"
                + " poin TEXT NOT NULL DEFAULT '', level TEXT NOT NULL DEFAULT '',"
                + " flashnews TEXT NOT NULL DEFAULT '', sesstoken TEXT NOT NULL DEFAULT '',"
                + " username TEXT NOT NULL DEFAULT '', passkey TEXT NOT NULL DEFAULT '',"
                + " maskable INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Row 1 as a MemberInfo, or an empty one when nobody is signed in. */
    public MemberInfo readMember() {
        // getReadableDatabase opens the file, creating it on first use. try-with-resources closes
        // the cursor on both returns.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT idmember, nama, grup, hiddenmenu,"
                + " infotemplate, saldo, komisi, poin, level, flashnews, sesstoken, username,"
                + " passkey, maskable FROM user WHERE id=?", new String[]{"1"})) {
            // No row 1, as after endSession, yields an empty MemberInfo rather than null.
            if (!c.moveToFirst()) {
                return new MemberInfo();
            }
            // The column order in the SELECT must match the constructor's parameter order.
            // maskable is true only when it is exactly 1.
            return new MemberInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                    c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getInt(13) == 1);
        }
    }
}
