// Stand-in for the telemetry metrics reader.
package Q1;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 implements kotlin.jvm.functions.Function1 {
    private final Map map;
    private final l3.B_2 builder;

    public a_2(S1.h_2 store, Map map, l3.B_2 builder, int kind) {
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            O1.b_2 dropped = new O1.b_2(O1.c_2.values()[cursor.getInt(1)], cursor.getLong(2));
            ((List) map.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>())).add(dropped);
        }
        builder.p.addAll(map.entrySet());
        return new O1.a_2(builder);
    }
}
