// Stand-in for the Flutter engine's reply to one method call.
package j4;

public class i_2 implements k4.q_2 {
    public Object reply;
    public boolean implemented = true;

    public void success(Object result) {
        reply = result;
    }

    public void notImplemented() {
        implemented = false;
    }
}
