// Stand-in for a UI graphics blend mode.
package U;

public class E_2 {
}
