// Stand-in for the event store's unit of work.
package T1;

public interface b_2 {
    Object c();
}
