// Stand-in for the telemetry clock.
package S1;

public class a_2 {
    public long l() {
        return System.currentTimeMillis();
    }
}
