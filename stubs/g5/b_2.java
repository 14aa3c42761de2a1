// Stand-in for the component registry's container.
package g5;

public class b_2 {
}
