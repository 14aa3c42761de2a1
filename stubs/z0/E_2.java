// Stand-in for the media player's track output.
package z0;

import java.util.ArrayList;
import java.util.List;

public class E_2 {
    public final List<W0.h_2> samples = new ArrayList<>();

    public void a(W0.h_2 sample) {
        samples.add(sample);
    }
}
