// Stand-in for a Kotlin runtime class.
package R4;

public class q_2 {
}
