// Stand-in for the JSON encoder's failure.
package Y2;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
