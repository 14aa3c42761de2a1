/*
 * Implements a Kotlin one-argument function whose behavior is fixed by kind. Kind 0 formats a byte
 * as hex, kind 1 narrows an object to q_2 or null, and any other kind prunes stamped preference
 * sets and stores how many survive. The i_2 constructor always selects kind 2.
 */
package app.relay;

import R4.q_2;

import d3.i_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MixedFunction implements Function1<Object, Object> {
    public final int kind;

    public MixedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // %02x yields two lowercase hex digits, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", (Byte) obj);
            case 1:
                q_2 result = null;
                if (obj instanceof q_2) {
                    result = (q_2) obj;
                }
                return result;
            default:
                N.b_2 prefs = (N.b_2) obj;
                long count = 0;
                // A Set-valued entry that contains the stamp i_2.b makes from the current time is
                // narrowed to a set holding only that stamp. Any other Set-valued entry is
                // removed, and non-set values are left alone.
                for (Map.Entry<N.d_2, Object> entry : ((Map<N.d_2, Object>) prefs.a()).entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        N.d_2 key = entry.getKey();
                        Set set = (Set) value;
                        String stamp = i_2.b(System.currentTimeMillis());
                        if (set.contains(stamp)) {
                            prefs.e(key, Collections.unmodifiableSet(new HashSet(Arrays.asList(stamp))));
                            count++;
                        } else {
                            prefs.d(key);
                        }
                    }
                }
                // The number of kept sets is stored under i_2.c, so two matching sets store 2. The
                // key is removed when no set survives.
                N.d_2 counterKey = i_2.c;
                if (count == 0) {
                    prefs.d(counterKey);
                } else {
                    prefs.e(counterKey, Long.valueOf(count));
                }
                return null;
        }
    }

    public MixedFunction(i_2 source) {
        this.kind = 2;
    }
}
