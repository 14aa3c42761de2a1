// Stand-in for the telemetry runtime's logging.
package i2;

import android.util.Log;

public class b_2 {
    public static String B(String tag) {
        return "TRuntime." + tag;
    }

    public static void t(String tag, String message, Throwable error) {
        Log.e(B(tag), message, error);
    }

    public static void h(String tag, String format, Object arg) {
        Log.d(B(tag), String.format(format, arg));
    }
}
