// Stand-in for the telemetry log response.
package K1;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;
import org.json.JSONException;
import org.json.JSONObject;

public class m_2 {
    public final long a;

    private m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static m_2 a(BufferedReader reader) throws IOException {
        try {
            return new m_2(new JSONObject(reader.lines().collect(Collectors.joining())).getLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
