/*
 * Keeps the app's SQLite store of hymns and favorites behind one shared helper. getInstance hands
 * out a single instance per application context. open() puts the writable database into the public
 * database field, which getHymns, getFavorites and addFavorite all read. The first time the file
 * is created, onCreate makes the two tables and runs the bundled SQL script to fill them. Rows
 * come back as lists of column-name-to-string maps, so every value, numbers included, is a String.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The hymn database: the COC and CTW hymns, loaded from assets/hymns.sql when it is created, and
 * the saved favorites. open() must be called before the other methods.
 */
public class HymnDatabaseHelper extends SQLiteOpenHelper {

    private static HymnDatabaseHelper instance;
    private final Context context;
    /**
     * Null until open() runs; the query methods use it without a check.
     */
    public SQLiteDatabase database;

    private HymnDatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so raising this number would call onUpgrade and leave
        // the schema as it is.
        super(context, "hymns.db", null, 1);
        this.context = context;
    }

    /** One helper for the application. */
    public static synchronized HymnDatabaseHelper getInstance(Context context) {
        // The stored helper's context is compared by identity with the application context, so
        // every screen of one running app shares the same helper. A different application context,
        // as a new Robolectric test gives, replaces it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new HymnDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** Opens the database again after a caller has closed it. */
    public void open() {
        // getWritableDatabase calls onCreate the first time hymns.db does not exist yet, so the
        // first open() also loads the hymns.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key lets one number appear once in each hymnal, for example hymn 5 under
        // both COC and CTW.
        db.execSQL("CREATE TABLE hymn (hymnal TEXT NOT NULL, hymnNo INTEGER NOT NULL, title TEXT, lyrics TEXT, PRIMARY KEY (hymnal, hymnNo))");
        // Unlike hymn, favorite stores hymnNo as TEXT, so a padded value such as "007" is kept as
        // written. No constraint stops duplicates; only the check in addFavorite does.
        db.execSQL("CREATE TABLE favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, hymnNo TEXT, title TEXT, identity TEXT, lyrics TEXT)");
        // The IOException is rethrown as the unchecked SQLException because onCreate cannot
        // declare checked exceptions. SQLiteOpenHelper runs onCreate in a transaction, so the
        // throw leaves the version unset and creation is tried again on the next open.
        try (InputStream in = context.getAssets().open("hymns.sql")) {
            db.execSQL(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new SQLException("assets/hymns.sql could not be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The hymns of one hymnal, COC or CTW, each with hymnNo, title and lyrics. */
    public List<HashMap<String, String>> getHymns(String hymnal) {
        // hymnNo is INTEGER, so ORDER BY sorts numerically (2 before 10), and getString returns it
        // as unpadded text such as "7".
        return query("SELECT hymnNo, title, lyrics FROM hymn WHERE hymnal = ? ORDER BY hymnNo", hymnal);
    }

    /** The saved favorites, each with id, hymnNo, title, identity and lyrics. */
    public List<HashMap<String, String>> getFavorites() {
        // Ordering by the AUTOINCREMENT id lists favorites in the order they were saved.
        return query("SELECT id, hymnNo, title, identity, lyrics FROM favorite ORDER BY id");
    }

    /**
     * Each row becomes a HashMap keyed by the column names as written in the SELECT, and a NULL
     * column maps to null. An empty result gives an empty list, never null. The try-with-resources
     * closes the cursor even when reading throws.
     */
    private List<HashMap<String, String>> query(String sql, String... args) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Saves a favorite. Returns false, and saves nothing, when that hymnNo is a favorite under that
     * identity already.
     */
    public boolean addFavorite(String hymnNo, String title, String lyrics, String identity) {
        // Duplicates are judged by hymnNo and identity together, so "005" under COC and "005"
        // under CTW are two favorites. Title and lyrics are not compared.
        if (DatabaseUtils.queryNumEntries(database, "favorite", "hymnNo = ? AND identity = ?", new String[]{hymnNo, identity}) > 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("hymnNo", hymnNo);
        values.put("title", title);
        values.put("identity", identity);
        values.put("lyrics", lyrics);
        // insert returns -1 when the write fails, so false can also mean a failed insert, not only
        // a duplicate.
        return database.insert("favorite", null, values) != -1;
    }
}
