// Stand-in for a UI graphics node that holds a paint.
package b0;

public class D_2 {
    public U.K m;
}
