// Stand-in for the telemetry count of dropped events.
package O1;

public class b_2 {
    public final c_2 reason;
    public final long count;

    public b_2(c_2 reason, long count) {
        this.reason = reason;
        this.count = count;
    }
}
