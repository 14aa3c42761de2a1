// Stand-in for the task library's completion listener.
package s2;

public interface c_2 {
    void q(h_2 task);
}
