// Stand-in for the media player's codec scorer.
package k0;

public interface v_2 {
    int d(Object obj);
}
