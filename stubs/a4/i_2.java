// Stand-in for the telemetry data encoder.
package a4;

public class i_2 {
    public final Object n;

    public i_2(Object config) {
        this.n = config;
    }
}
