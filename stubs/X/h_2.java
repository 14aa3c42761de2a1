// Stand-in for the media player's SEI consumer.
package X;

public interface h_2 {
    void b(long time, r_2 data);
}
