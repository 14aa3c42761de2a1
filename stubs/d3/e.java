// Stand-in for the media player's cue encoder.
package d3;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class e {
    public static byte[] p(List<String> cues, u2.I_2 info) {
        return String.join("\n", cues).getBytes(StandardCharsets.UTF_8);
    }
}
