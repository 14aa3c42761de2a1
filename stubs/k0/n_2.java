// Stand-in for a device codec.
package k0;

public class n_2 {
    public final String b;
    private final boolean supported;

    public n_2(String mimeType, boolean supported) {
        this.b = mimeType;
        this.supported = supported;
    }

    public boolean c(U.n_2 format, boolean seamless) {
        return supported;
    }
}
