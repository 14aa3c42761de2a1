// Stand-in for the JSON encoder's settings.
package a3;

public class d_2 {
    public Object a, b, c;
    public boolean d;
}
