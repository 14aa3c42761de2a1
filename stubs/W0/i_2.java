// Stand-in for the media player's subtitle extractor.
package W0;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public long j = -9223372036854775807L;
    public final List<h_2> c = new ArrayList<>();
    public final z0.E_2 output;

    public i_2(z0.E_2 output) {
        this.output = output;
    }

    public void b(h_2 sample) {
        output.a(sample);
    }
}
