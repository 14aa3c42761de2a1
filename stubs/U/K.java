// Stand-in for the UI graphics paint.
package U;

import java.util.List;

public class K {
    public B_2 L;
    public c_2 x;
    public W.c_2 u;
    public E_2 w;
    public List l;

    public void D(B_2 brush) {
        L = brush;
    }

    public void x(c_2 filter) {
        x = filter;
    }

    public void u(W.c_2 style) {
        u = style;
    }

    public void w(E_2 mode) {
        w = mode;
    }

    public void l(List values) {
        l = values;
    }
}
