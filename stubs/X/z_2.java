// Stand-in for the media player's utilities.
package X;

public class z_2 {
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
