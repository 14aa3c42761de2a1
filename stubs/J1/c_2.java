// Stand-in for the telemetry HTTP backend.
package J1;

public class c_2 {
    public final a4.i_2 a;
    public final int g;

    public c_2(a4.i_2 encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }
}
