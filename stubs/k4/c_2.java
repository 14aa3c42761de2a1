// Stand-in for the Flutter engine's message reply.
package k4;

public interface c_2 {
    void K(Object reply);
}
