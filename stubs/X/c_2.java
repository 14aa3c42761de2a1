// Stand-in for the media player's consumer.
package X;

public interface c_2 {
    void accept(Object obj);
}
