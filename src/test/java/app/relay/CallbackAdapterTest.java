/*
 * Checks CallbackAdapter, which takes its behaviour from the wrapped object and the int passed
 * with it. Each test builds one adapter, then calls the one method that pairing serves: K, a, b,
 * accept, d, c, q, e, f or g. The assertions fix what each pairing must produce: fields set on
 * paint and layer objects, samples written to media outputs, rows deleted, counted and cleared in
 * an SQLite event store, tasks completed or cancelled, and status codes from a local HTTP server.
 * The tests share only the static set in l3.L_2 and the Robolectric application that backs the
 * event database.
 */
package app.relay;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void keyEventReply() throws Exception {
        // U.k_2 keeps handled as a Boolean that c overwrites, so each assertion reads what the
        // most recent K call delivered.
        U.k_2 callback = new U.k_2();
        // The outer adapter wraps another adapter rather than the callback, so K must reach the
        // callback through both layers.
        CallbackAdapter reply = new CallbackAdapter(new CallbackAdapter(callback, 0), 0);
        reply.K(new JSONObject("{\"handled\":true}"));
        assertTrue(callback.handled);
        // A null reply is expected to count as not handled, not to throw.
        reply.K(null);
        assertFalse(callback.handled);
        reply.K(new JSONObject("{\"handled\":true}"));
        // The previous line sets the flag to true, so this check is meaningful: an object with no
        // handled key must switch the flag back to false, not leave it at true.
        reply.K(new JSONObject());
        assertFalse(callback.handled);
    }

    @Test
    public void graphicsSetters() {
        U.K paint = new U.K();
        U.B_2 brush = new U.B_2();
        // Kinds 11, 12, 13, 15 and 16 each hand their wrapped value to the paint, and the test
        // requires the same instance (assertSame) in L, x, u, w or l.
        new CallbackAdapter(brush, 11).a(paint);
        assertSame(brush, paint.L);
        U.c_2 filter = new U.c_2();
        new CallbackAdapter(filter, 12).a(paint);
        assertSame(filter, paint.x);
        W.c_2 style = new W.c_2();
        new CallbackAdapter(style, 13).a(paint);
        assertSame(style, paint.u);
        b0.D_2 node = new b0.D_2();
        node.m = new U.K();
        node.m.L = new U.B_2();
        // Kind 14 copies the brush from the paint the node holds (node.m.L) into the target paint,
        // which is why node.m and its brush are filled in first.
        new CallbackAdapter(node, 14).a(paint);
        assertSame(node.m.L, paint.L);
        U.E_2 mode = new U.E_2();
        new CallbackAdapter(mode, 15).a(paint);
        assertSame(mode, paint.w);
        List<Object> values = new ArrayList<>();
        new CallbackAdapter(values, 16).a(paint);
        assertSame(values, paint.l);

        c0.i_2 layer = new c0.i_2();
        layer.x = 3;
        layer.y = 4;
        b0.i_2 offset = new b0.i_2();
        offset.g = 10;
        offset.e = -2;
        // Kind 19 adds the offset instead of replacing the position: x becomes 3 + 10 = 13 and y
        // becomes 4 + (-2) = 2.
        new CallbackAdapter(offset, 19).a(layer);
        assertEquals(13f, layer.x, 0f);
        assertEquals(2f, layer.y, 0f);
        U.H_2 shape = new U.H_2();
        new CallbackAdapter(shape, 20).a(layer);
        assertSame(shape, layer.n);
        o0.g_2 source = new o0.g_2();
        source.m = "value";
        // The five-argument constructor takes an empty c0.a_2, an r0.y, the value source, null and
        // false, and drawing through a must put the very object source.m into layer.v.
        new CallbackAdapter(new c0.a_2(), new r0.y(), source, null, false).a(layer);
        assertSame(source.m, layer.v);
    }

    @Test
    public void seiDataReachesEveryOutput() {
        f1.C_2 reader = new f1.C_2();
        reader.o_3 = new z0.E_2[] {new z0.E_2(), new z0.E_2()};
        // One time and buffer must reach every output: each of the two outputs gets a first sample
        // at time 5 that holds bytes 1 and 2.
        new CallbackAdapter(reader, 0).b(5L, new X.r_2(new byte[] {1, 2}));
        for (z0.E_2 output : reader.o_3) {
            assertEquals(5L, output.samples.get(0).a);
            assertArrayEquals(new byte[] {1, 2}, output.samples.get(0).b);
        }
    }

    /**
     * Sets time b and lines c and always leaves field a null.
     */
    private static W0.b_2 cues(long time, String... lines) {
        W0.b_2 item = new W0.b_2();
        item.b = time;
        item.c = List.of(lines);
        return item;
    }

    @Test
    public void subtitleSamples() {
        z0.E_2 output = new z0.E_2();
        W0.i_2 extractor = new W0.i_2(output);
        CallbackAdapter collect = new CallbackAdapter(extractor, 7);
        // j still holds its initial value, far below zero, so this time-5 item is written to the
        // output.
        collect.accept(cues(5, "a", "b"));
        // From here, an item whose time is below j = 10 is kept in extractor.c but not written.
        // Time 9 is held back and time 10 is written, so c ends with three entries and the output
        // with two.
        extractor.j = 10;
        collect.accept(cues(9, "c"));
        collect.accept(cues(10, "d"));
        assertEquals(3, extractor.c.size());
        assertEquals(2, output.samples.size());
        // The first sample's bytes are the item's lines joined by a newline and encoded in UTF-8.
        assertArrayEquals("a\nb".getBytes(UTF_8), output.samples.get(0).b);
        assertEquals(10L, output.samples.get(1).a);

        u2.F_2 consumer = new u2.F_2();
        W0.b_2 item = cues(1, "x");
        // Kind 0 on a consumer passes the same item on unchanged; it does not turn it into samples
        // as kind 7 does.
        new CallbackAdapter(consumer, 0).accept(item);
        assertSame(item, consumer.cues.get(0));
    }

    @Test
    public void codecScore() {
        U.n_2 format = new U.n_2();
        format.n = "audio/eac3-joc";
        // d scores a codec 1 when the codec reports support and its MIME type is either the
        // format's own or the fallback that k0.w_2.b gives (audio/eac3 for audio/eac3-joc). Any
        // other codec scores 0, and so does an exact match without support.
        CallbackAdapter score = new CallbackAdapter(format, 0);
        assertEquals(1, score.d(new k0.n_2("audio/eac3-joc", true)));
        assertEquals(1, score.d(new k0.n_2("audio/eac3", true)));
        assertEquals(0, score.d(new k0.n_2("audio/ac3", true)));
        assertEquals(0, score.d(new k0.n_2("audio/eac3-joc", false)));
    }

    @Test
    public void eventStore() {
        // A fixed clock makes the age cutoff used below the same on every run.
        S1.a_2 clock = new S1.a_2() {
            @Override
            public long l() {
                return 1_000_000L;
            }
        };
        // With the clock at 1,000,000 and a maximum age of 600,000, the cutoff is 1,000,000 −
        // 600,000 = 400,000.
        S1.h_2 store = new S1.h_2(RuntimeEnvironment.getApplication(), clock, new S1.b_2(600_000L));
        SQLiteDatabase db = store.a();
        // Rows 399999 and 100 (a) and 5 (b) fall below 400,000. Row 400000 sits exactly at the
        // cutoff and stays, as does 900000, so kind 4 must report 3 deleted.
        db.execSQL("INSERT INTO events VALUES (399999, 'a'), (100, 'a'), (400000, 'a'), (5, 'b'), (900000, 'c')");
        assertEquals(3, new CallbackAdapter(store, 4).c());

        // Kind 3 reads back the drops the clean-up recorded: one MESSAGE_TOO_OLD count per
        // transport name, giving a = 2 and b = 1, and no entry for c, which lost no rows.
        O1.a_2 metrics = (O1.a_2) new CallbackAdapter(store, 3).c();
        Map<Object, Long> dropped = new HashMap<>();
        for (Object source : metrics.sources) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) source;
            O1.b_2 count = (O1.b_2) ((List<?>) entry.getValue()).get(0);
            assertEquals(O1.c_2.MESSAGE_TOO_OLD, count.reason);
            dropped.put(entry.getKey(), count.count);
        }
        assertEquals(Map.of("a", 2L, "b", 1L), dropped);

        // Kind 5 on an uploader whose i is the store must return null, empty log_event_dropped and
        // set last_metrics_upload_ms to the clock time of 1,000,000.
        R1.k_2 uploader = new R1.k_2();
        uploader.i = store;
        assertNull(new CallbackAdapter(uploader, 5).c());
        assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM log_event_dropped", null));
        assertEquals(1_000_000L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        R1.l_2 upload = new R1.l_2();
        upload.b = store;
        upload.c = uploader;
        // Kind 0 on the upload task must schedule one upload per transport that still has rows: a
        // (row 400000) and c (row 900000). b lost its only row in the clean-up.
        new CallbackAdapter(upload, 0).c();
        Set<String> scheduled = new HashSet<>();
        uploader.scheduled.forEach(context -> scheduled.add(context.a));
        assertEquals(Set.of("a", "c"), scheduled);
    }

    @Test
    public void taskListeners() {
        // Kind 26 must work with a null task and remove the intent from the static held set, which
        // leaves the shared set as it was before this test.
        Intent intent = new Intent("wake");
        l3.L_2.held.add(intent);
        new CallbackAdapter(intent, 26).q(null);
        assertFalse(l3.L_2.held.contains(intent));

        l3.N_2 pending = new l3.N_2();
        pending.b = new s2.h_2();
        // Kind 27 must mark the pending task complete with a null result.
        new CallbackAdapter(pending, 27).q(pending.b);
        assertTrue(pending.b.complete);
        assertNull(pending.b.result);

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Kind 0 over a scheduled future must cancel it when the listener fires; the one-hour
        // delay keeps the future from running before that.
        new CallbackAdapter(future, 0).q(null);
        assertTrue(future.isCancelled());
        // Shutting down the executor keeps its thread from outliving the test.
        executor.shutdown();
    }

    /**
     * n holds the payload, o the API key (null leaves it out) and p the target URL.
     */
    private static A2.l_2 request(Object payload, String apiKey, String url) throws Exception {
        A2.l_2 request = new A2.l_2();
        request.n = payload;
        request.o = apiKey;
        request.p = new URL(url);
        return request;
    }

    @Test
    public void httpSend() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port. The handler decompresses every request body
        // with GZIP, so the sender must compress what it posts.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8);
            // Each request is recorded as the method, the API-key header and the decoded body, for
            // the exact string check below.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + body);
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/ok")) {
                // The /ok reply is gzip-compressed JSON, so the sender must honour
                // Content-Encoding to read the 42.
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                exchange.sendResponseHeaders(200, 0);
                try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                    out.write("{\"nextRequestWaitMillis\":42}".getBytes(UTF_8));
                }
            } else {
                exchange.getResponseHeaders().set("Location", "http://127.0.0.1/next");
                // Every other path answers with a Location header and no body (length -1): 302 for
                // /moved and 503 for any other path.
                exchange.sendResponseHeaders(path.equals("/moved") ? 302 : 503, -1);
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The backend is built with a JSON encoder and a read timeout of 5000.
        CallbackAdapter send = new CallbackAdapter(new J1.c_2(new a4.i_2(new a3.d_2()), 5000), 0);
        K1.i_2 payload = new K1.i_2();
        // K1.i_2 is a LinkedHashMap, so fields keep their insertion order and the encoded body can
        // be compared as an exact string.
        payload.put("logRequest", List.of(1, "x", true));

        J1.b_2 ok = send.e(request(payload, "key", base + "/ok"));
        assertEquals(200, ok.a);
        // c carries the nextRequestWaitMillis value from the decompressed response body.
        assertEquals(42L, ok.c);
        assertEquals("POST key {\"logRequest\":[1,\"x\",true]}", seen.get(0));
        J1.b_2 moved = send.e(request(payload, null, base + "/moved"));
        assertEquals(302, moved.a);
        // On a redirect, b holds the Location header's URL exactly as the server sent it.
        assertEquals("http://127.0.0.1/next", moved.b.toString());
        J1.b_2 busy = send.e(request(payload, null, base + "/busy"));
        assertEquals(503, busy.a);
        // The 503 reply has no body to read, so the wait value stays 0.
        assertEquals(0L, busy.c);
        // A value with no encoder makes encoding fail, and the sender must report this as status
        // 400 rather than throw.
        payload.put("bad", new Object());
        assertEquals(400, send.e(request(payload, null, base + "/ok")).a);
        server.stop(0);
        // The payload still holds the value that cannot be encoded, yet 500 is expected once the
        // server is gone. So a failed connection must be reported before the body is encoded.
        assertEquals(500, send.e(request(payload, null, base + "/ok")).a);
    }

    @Test
    public void componentAndSeek() {
        g5.c_2 component = new g5.c_2();
        // Kind 0 used as a factory returns the wrapped component itself, whatever container it is
        // given.
        assertSame(component, new CallbackAdapter(component, 0).f(new g5.b_2()));

        z0.s_2 stream = new z0.s_2();
        stream.e = 44100;
        stream.j = 100_000;
        CallbackAdapter seek = new CallbackAdapter(stream, 0);
        // g must map a time to a position as time × 44100 / 1,000,000 and then clamp the result to
        // 0 through j − 1. For example, 500,000 gives 22,050, −500,000 gives 0, and 10,000,000
        // gives 441,000, which clamps to 99,999.
        assertEquals(22050L, seek.g(500_000L));
        assertEquals(0L, seek.g(-500_000L));
        assertEquals(99_999L, seek.g(10_000_000L));
    }
}
