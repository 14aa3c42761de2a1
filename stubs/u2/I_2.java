// Stand-in for the media player's cue info.
package u2;

public class I_2 {
}
