// Stand-in for a UI graphics layer.
package c0;

public class i_2 {
    public float x, y;
    public U.H_2 n;
    public Object v;
}
