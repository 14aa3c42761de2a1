// Stand-in for the task library's task.
package s2;

public class h_2 {
    public Object result;
    public boolean complete;

    public void d(Object value) {
        result = value;
        complete = true;
    }
}
