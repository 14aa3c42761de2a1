// Stand-in for the component registry's factory.
package e5;

public interface b_2 {
    Object f(g5.b_2 container);
}
