// Stand-in for the telemetry uploader.
package R1;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public Object i;
    public final List<L1.i_2> scheduled = new ArrayList<>();

    public void a(L1.i_2 context, int attempt, boolean force) {
        scheduled.add(context);
    }
}
