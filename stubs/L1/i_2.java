// Stand-in for a telemetry transport context.
package L1;

public class i_2 {
    public final String a;

    public i_2(String name) {
        this.a = name;
    }
}
