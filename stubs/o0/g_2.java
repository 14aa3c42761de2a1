// Stand-in for a UI graphics value source.
package o0;

public class g_2 {
    public Object m;
}
