// Stand-in for the media player's byte buffer.
package X;

public class r_2 {
    public final byte[] a;

    public r_2(byte[] data) {
        this.a = data;
    }
}
