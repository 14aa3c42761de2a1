// Stand-in for the messaging library's wake-lock holder.
package l3;

import android.content.Intent;
import java.util.HashSet;
import java.util.Set;

public class L_2 {
    public static final Set<Intent> held = new HashSet<>();

    public static void b(Intent intent) {
        held.remove(intent);
    }
}
