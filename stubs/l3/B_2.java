// Stand-in for the telemetry metrics builder.
package l3;

import java.util.List;

public class B_2 {
    public Object o, q;
    public List p;
    public String n;

    public B_2(int capacity, boolean flag) {
    }
}
