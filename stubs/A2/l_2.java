// Stand-in for a telemetry HTTP request.
package A2;

public class l_2 {
    public Object n, o, p;
}
