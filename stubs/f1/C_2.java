// Stand-in for the media player's stream reader.
package f1;

public class C_2 {
    public z0.E_2[] o_3;
}
