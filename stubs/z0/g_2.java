// Stand-in for the media player's seek mapper.
package z0;

public interface g_2 {
    long g(long time);
}
