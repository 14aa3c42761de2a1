/*
 * Checks three forms of MixedFunction, chosen by the constructor argument. Kind 0 renders a byte
 * as two lowercase hex digits, and kind 1 passes through only R4.q_2 values and gives null for
 * anything else. The form built on d3.i_2 prunes dated sets in preferences and maintains a count
 * under d3.i_2.c.
 */
package app.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class MixedFunctionTest {
    @Test
    public void hexAndFilter() {
        assertEquals("0a", new MixedFunction(0).invoke((byte) 10));
        // The byte is read as unsigned: -1 gives ff, not a negative value.
        assertEquals("ff", new MixedFunction(0).invoke((byte) -1));
        R4.q_2 value = new R4.q_2();
        assertSame(value, new MixedFunction(1).invoke(value));
        assertNull(new MixedFunction(1).invoke("text"));
    }

    @Test
    public void heartbeatCleanup() {
        // Today's date is taken in UTC as yyyy-MM-dd, the same form d3.i_2.b produces, so kept's
        // first date counts as current.
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        N.b_2 prefs = new N.b_2();
        N.d_2 kept = new N.d_2("kept");
        N.d_2 stale = new N.d_2("stale");
        N.d_2 other = new N.d_2("other");
        prefs.e(kept, Set.of(today, "2000-01-01"));
        prefs.e(stale, Set.of("2000-01-01"));
        prefs.e(other, "text");
        MixedFunction cleanup = new MixedFunction(new d3.i_2());
        // Dates other than today are removed from each set, and a set left empty loses its key;
        // values that are not sets stay. With only kept's one date left, c must be 1.
        cleanup.invoke(prefs);
        Map<N.d_2, Object> after = prefs.a();
        assertEquals(Set.of(today), after.get(kept));
        assertFalse(after.containsKey(stale));
        assertEquals("text", after.get(other));
        assertEquals(1L, after.get(d3.i_2.c));

        prefs.d(kept);
        // Once no dated entry remains, the count key must be removed, not stored as 0.
        cleanup.invoke(prefs);
        assertFalse(prefs.a().containsKey(d3.i_2.c));
    }
}
