// Stand-in for the telemetry client metrics.
package O1;

import java.util.List;

public class a_2 {
    public final List sources;

    public a_2(l3.B_2 builder) {
        this.sources = builder.p;
    }
}
