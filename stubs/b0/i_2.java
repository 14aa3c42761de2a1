// Stand-in for a UI graphics offset.
package b0;

public class i_2 {
    public float g, e;
}
