// Stand-in for mutable preferences.
package N;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<d_2, Object> values = new HashMap<>();

    public Map<d_2, Object> a() {
        return new HashMap<>(values);
    }

    public void e(d_2 key, Object value) {
        values.put(key, value);
    }

    public void d(d_2 key) {
        values.remove(key);
    }
}
