// Stand-in for the media player's codec utilities.
package k0;

public class w_2 {
    public static String b(U.n_2 format) {
        return "audio/eac3-joc".equals(format.n) ? "audio/eac3" : null;
    }
}
