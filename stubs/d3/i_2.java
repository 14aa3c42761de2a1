// Stand-in for the heartbeat storage.
package d3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class i_2 {
    public static final N.d_2 c = new N.d_2("count");

    public static String b(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
