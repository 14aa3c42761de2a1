// Stand-in for a UI graphics colour filter.
package U;

public class c_2 {
}
