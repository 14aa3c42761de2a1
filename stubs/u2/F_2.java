// Stand-in for the media player's cue consumer.
package u2;

import java.util.ArrayList;
import java.util.List;

public class F_2 {
    public final List<W0.b_2> cues = new ArrayList<>();

    public void a(W0.b_2 item) {
        cues.add(item);
    }
}
