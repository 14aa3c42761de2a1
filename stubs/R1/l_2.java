// Stand-in for the telemetry upload task.
package R1;

public class l_2 {
    public Object b;
    public k_2 c;
}
