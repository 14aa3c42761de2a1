// Stand-in for a UI graphics brush.
package U;

public class B_2 {
}
