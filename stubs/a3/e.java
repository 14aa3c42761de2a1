// Stand-in for the JSON encoder's writer.
package a3;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e {
    public final JsonWriter b;
    private final boolean skipNulls;

    /**
     * Ignores the three encoder arguments, so f handles only maps, iterables, strings, numbers,
     * booleans and null; the library writer also uses registered encoders.
     */
    public e(Writer writer, Object objectEncoders, Object valueEncoders, Object fallback, boolean skipNulls) {
        this.b = new JsonWriter(writer);
        this.skipNulls = skipNulls;
    }

    public void f(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !skipNulls) {
                    b.name(String.valueOf(entry.getKey()));
                    f(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else {
            throw new Y2.b_2("Couldn't find encoder for type " + value.getClass().getName());
        }
    }

    public void h() throws IOException {
        b.flush();
    }
}
