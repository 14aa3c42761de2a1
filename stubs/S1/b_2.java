// Stand-in for the telemetry store's settings.
package S1;

public class b_2 {
    public final long d;

    public b_2(long maxAgeMillis) {
        this.d = maxAgeMillis;
    }
}
