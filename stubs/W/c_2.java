// Stand-in for a UI graphics draw style.
package W;

public class c_2 {
}
