// Stand-in for the UI graphics callback.
package Y;

public interface r_2 {
    void a(Object obj);
}
