// Stand-in for a registered component.
package g5;

public class c_2 {
}
