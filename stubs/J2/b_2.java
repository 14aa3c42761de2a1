// Stand-in for the telemetry transports query.
package J2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public class b_2 implements kotlin.jvm.functions.Function1 {
    public b_2(int kind) {
    }

    @Override
    public Object invoke(Object obj) {
        List<L1.i_2> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT DISTINCT transport_name FROM events", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new L1.i_2(cursor.getString(0)));
            }
        }
        return contexts;
    }
}
