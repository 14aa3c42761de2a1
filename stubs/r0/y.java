// Stand-in for a UI graphics layer's owner.
package r0;

public class y {
}
