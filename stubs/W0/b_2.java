// Stand-in for the media player's cues with their time.
package W0;

import java.util.List;

public class b_2 {
    public u2.I_2 a;
    public long b;
    public List<String> c;
}
