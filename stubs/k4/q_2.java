// Stand-in for the Flutter engine's method-call result.
package k4;

public interface q_2 {
}
