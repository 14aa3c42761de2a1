// Stand-in for the media player's stream info.
package z0;

public class s_2 {
    public int e;
    public long j;
}
