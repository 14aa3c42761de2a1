// Stand-in for a UI graphics layer's parent.
package c0;

public class a_2 {
}
