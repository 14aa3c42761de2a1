// Stand-in for the media player's SEI reader.
package z0;

public class b_2 {
    public static void f(long time, X.r_2 data, E_2[] outputs) {
        for (E_2 output : outputs) {
            output.a(new W0.h_2(time, data.a.clone()));
        }
    }
}
