// Stand-in for a UI graphics shape.
package U;

public class H_2 {
}
