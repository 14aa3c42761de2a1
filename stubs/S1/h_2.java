// Stand-in for the telemetry event store, on SQLite.
package S1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class h_2 extends SQLiteOpenHelper {
    public final a_2 n;
    public final b_2 p;

    public h_2(Context context, a_2 clock, b_2 config) {
        super(context, "events.db", null, 1);
        this.n = clock;
        this.p = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (timestamp_ms INTEGER, transport_name TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    public void e(long count, O1.c_2 reason, String logSource) {
        a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[] {logSource, reason.ordinal(), count});
    }

    public static Object h(Cursor cursor, kotlin.jvm.functions.Function1 function) {
        try {
            return function.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object c(kotlin.jvm.functions.Function1 function) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = function.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
