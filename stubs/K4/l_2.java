// Stand-in for the Kotlin runtime's one-argument function.
package K4;

public interface l_2 {
    Object a(Object obj);
}
