// Stand-in for the media player's sample.
package W0;

public class h_2 {
    public final long a;
    public final byte[] b;

    public h_2(long time, byte[] data) {
        this.a = time;
        this.b = data;
    }
}
