// Stand-in for the Flutter engine's key-event callback.
package U;

public class k_2 {
    public Boolean handled;

    public void c(boolean handled) {
        this.handled = handled;
    }
}
