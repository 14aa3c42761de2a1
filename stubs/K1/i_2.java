// Stand-in for a telemetry request's JSON fields.
package K1;

import java.util.LinkedHashMap;

public class i_2 extends LinkedHashMap<String, Object> {
}
