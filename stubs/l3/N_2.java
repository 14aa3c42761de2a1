// Stand-in for the messaging library's pending task.
package l3;

public class N_2 {
    public s2.h_2 b;
}
