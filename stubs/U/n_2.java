// Stand-in for the media player's format.
package U;

public class n_2 {
    public String n;
}
