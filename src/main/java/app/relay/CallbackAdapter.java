/*
 * Adapts one held object to many callback interfaces. Each instance stores an integer tag and a
 * target, and every interface method casts the target to the type it expects. Some methods also
 * switch on the tag to choose what to do. The constructors only set these two fields, so the tag
 * given at construction must suit the interface method that will later be called. The methods
 * cover a key-event reply, per-tag apply steps, a link-opening channel handler with strict URL
 * checks, SQLite event-store jobs, an HTTP upload, and small mapping helpers.
 */
package app.relay;

import K1.m_2;

import R1.l_2;

import U.B_2;
import U.E_2;
import U.H_2;
import U.K;
import U.k_2;
import U.n_2;

import X.h_2;
import X.z_2;

import Y.r_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import b0.D_2;
import b0.i_2;

import f1.C_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k0.v_2;
import k0.w_2;

import k4.o_2;
import k4.p_2;
import k4.q_2;

import kotlin.jvm.internal.Intrinsics;

import l3.L_2;
import l3.N_2;

import org.json.JSONException;
import org.json.JSONObject;

import r0.y;

import u2.F_2;
import u2.I_2;

import z0.s_2;

public final class CallbackAdapter implements T1.b_2, v_2, e5.b_2, z0.g_2, h_2, p_2, k4.c_2, X.c_2, s2.c_2, r_2 {
    /**
     * Chooses the branch taken in a, accept, c and q; the methods without a switch ignore it.
     */
    public final int tag;
    /**
     * Each method casts this to its own expected type, so a mismatched tag and target fails with
     * ClassCastException when the method is called.
     */
    public final Object target;

    /**
     * Treats the target as another CallbackAdapter whose own target is a k_2, and passes that k_2
     * the reply's handled flag. A null reply reports false, and so does one whose handled field is
     * missing or not a boolean; in that case the JSON error is only logged.
     */
    @Override
    public void K(Object obj) {
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
        boolean handled = false;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((k_2) callbackAdapter.target).c(handled);
    }

    /**
     * Tags 11 to 16 pass the target to a method of the K received; tag 14 passes D_2.m.L instead.
     * Tags 19 and 20 modify a c0.i_2. Every other tag, including 21 from the five-argument
     * constructor, copies m from an o0.g_2 into the c0.i_2's v field.
     */
    @Override
    public void a(Object obj) {
        switch (this.tag) {
            case 11:
                ((K) obj).D((B_2) this.target);
                return;
            case 12:
                ((K) obj).x((U.c_2) this.target);
                return;
            case 13:
                ((K) obj).u((W.c_2) this.target);
                return;
            case 14:
                ((K) obj).D(((D_2) this.target).m.L);
                return;
            case 15:
                ((K) obj).w((E_2) this.target);
                return;
            case 16:
                ((K) obj).l((List) this.target);
                return;
            case 19:
                i_2 offset = (i_2) this.target;
                c0.i_2 shifted = (c0.i_2) obj;
                // Translates the point in place: with g = 5 and e = -3, a point at (10, 10)
                // becomes (15, 7).
                shifted.x += offset.g;
                shifted.y += offset.e;
                return;
            case 20:
                H_2 shape = (H_2) this.target;
                ((c0.i_2) obj).n = shape;
                return;
            default:
                o0.g_2 source = (o0.g_2) this.target;
                c0.i_2 updated = (c0.i_2) obj;
                updated.v = source.m;
                return;
        }
    }

    @Override
    public void b(long time, X.r_2 data) {
        // Forwards time and data, together with the target's o_3 field, to the static z0.b_2.f.
        z0.b_2.f(time, data, ((C_2) this.target).o_3);
    }

    /**
     * Handles only the method name openRelanceFx and answers notImplemented for any other. The
     * result is a single boolean telling whether an activity was actually started.
     */
    @Override
    public void onMethodCall(k4.o_2 call, q_2 result) {
        LinkLauncher launcher = (LinkLauncher) this.target;
        if (!Intrinsics.areEqual(call.a, "openRelanceFx")) {
            ((j4.i_2) result).notImplemented();
        } else {
            String url = (String) call.a("url");
            boolean opened = false;
            // Null links and links longer than 4096 characters skip validation and report false.
            if (url != null && url.length() <= 4096) {
                boolean allowed = false;
                try {
                    URI uri = new URI(url);
                    // Only https links to the queue-delay page are opened; the query must hold
                    // workspace_id and may hold queue_delay_entry_id, each once and with a valid value.
                    if ("https".equals(uri.getScheme())
                            && "followup.service.example".equals(uri.getRawAuthority())
                            && "/relances/queue-delay".equals(uri.getRawPath())
                            && uri.getRawFragment() == null && uri.getRawQuery() != null) {
                        HashSet<String> names = new HashSet<>();
                        boolean valid = true;
                        // The -1 limit keeps empty tokens, so a trailing or doubled & yields a
                        // pair without = and rejects the link. The limit of 2 on = leaves any
                        // later = inside the value.
                        for (String pair : uri.getRawQuery().split("&", -1)) {
                            String[] parts = pair.split("=", 2);
                            // A pair is rejected if it lacks =, has a name other than the two
                            // allowed, or repeats a name already seen. For example,
                            // workspace_id=a&workspace_id=b fails on the second pair.
                            if (parts.length != 2
                                    || !parts[0].equals("workspace_id") && !parts[0].equals("queue_delay_entry_id")
                                    || !names.add(parts[0])) {
                                valid = false;
                                break;
                            }
                            // Values are percent-decoded before the pattern check, so encoded
                            // characters are judged by what they decode to. A malformed escape
                            // throws and is caught below as a rejected link.
                            String value = URLDecoder.decode(parts[1], "UTF-8");
                            if (!LinkRules.VALUE_PATTERN.matcher(value).matches()) {
                                valid = false;
                                break;
                            }
                        }
                        // Given values the pattern accepts, a query of workspace_id=7 alone
                        // passes, while queue_delay_entry_id=3 alone fails because workspace_id is
                        // absent.
                        allowed = valid && names.contains("workspace_id") && names.size() <= 2;
                    }
                } catch (Exception e) {
                    // Malformed links are not opened
                    allowed = false;
                }
                if (allowed) {
                    // The checked string itself goes into the intent. setPackage and the browsable
                    // category confine the launch to that one app's browsable handlers.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setPackage("com.example.followupapp");
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    try {
                        launcher.activity.startActivity(intent);
                        opened = true;
                    } catch (ActivityNotFoundException | SecurityException e) {
                        // The target app is missing or refused the link; report false
                    }
                }
            }
            ((j4.i_2) result).success(opened);
        }
    }

    @Override
    public void accept(Object obj) {
        int kind = this.tag;
        Object held = this.target;
        switch (kind) {
            case 7:
                W0.i_2 collector = (W0.i_2) held;
                W0.b_2 item = (W0.b_2) obj;
                long threshold = collector.j;
                long time = item.b;
                I_2 info = item.a;
                // Case 7 encodes the item's c payload with its I_2 info into bytes. It always
                // records the timestamped entry in collector.c.
                byte[] bytes = d3.e.p(item.c, info);
                W0.h_2 entry = new W0.h_2(time, bytes);
                collector.c.add(entry);
                // Unless threshold holds this constant, entries timed before threshold stay in c
                // but are not passed to collector.b. For a threshold of 1000, an item at 999 is
                // only stored, while one at 1000 is also handed on.
                if (threshold != -9223372036854775807L) {
                    long itemTime = item.b;
                    if (itemTime < threshold) {
                        return;
                    }
                }
                collector.b(entry);
                return;
            default:
                ((F_2) held).a((W0.b_2) obj);
                return;
        }
    }

    /**
     * Stores the target and tag; the tag must name a branch that is valid for the interface method
     * that will be used.
     */
    public CallbackAdapter(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    /**
     * Behaves like the two-argument constructor; parent is not stored.
     */
    public CallbackAdapter(c0.a_2 parent, Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public int d(Object obj) {
        n_2 format = (n_2) this.target;
        k0.n_2 candidate = (k0.n_2) obj;
        String str = candidate.b;
        // A candidate scores 1 only when its b string equals either the format's n or the value
        // w_2.b derives from the format, and c(format, false) also accepts it; otherwise it scores
        // 0.
        if (str.equals(format.n) || str.equals(w_2.b(format))) {
            if (candidate.c(format, false)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Runs a store job chosen by tag and returns its result. Each database change sits inside a
     * transaction that commits only if no exception escapes.
     */
    @Override
    public Object c() {
        Object obj = this.target;
        switch (this.tag) {
            case 3: {
                S1.h_2 store = (S1.h_2) obj;
                l3.B_2 builder = new l3.B_2(10, false);
                builder.o = null;
                builder.p = new ArrayList<>();
                builder.q = null;
                builder.n = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                O1.a_2 metrics;
                try {
                    // Rows of dropped-event counts go to a Q1.a_2 callback that shares map and
                    // builder, and its result is returned as the metrics.
                    metrics = (O1.a_2) S1.h_2.h(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Q1.a_2(store, map, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 4: {
                S1.h_2 store = (S1.h_2) obj;
                // With a clock of 100000 and p.d of 60000 the cutoff is 40000, so rows with
                // timestamp_ms 39999 are deleted and rows at 40000 stay.
                long cutoff = store.n.l() - store.p.d;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport before deleting lets each removed group be recorded
                    // as MESSAGE_TOO_OLD drops. Both steps run in one transaction with the same
                    // cutoff, so the counts match what is deleted.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.e(count, O1.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 5: {
                S1.h_2 store = (S1.h_2) ((R1.k_2) obj).i;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping the upload time commit
                    // together, so neither happens without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.n.l()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default:
                l_2 uploader = (l_2) obj;
                // Default tag: each entry from the store query built with J2.b_2(19) is passed to
                // uploader.c.a with 1 and false.
                for (L1.i_2 entry : (Iterable<L1.i_2>) ((S1.h_2) uploader.b).c(new J2.b_2(19))) {
                    uploader.c.a(entry, 1, false);
                }
                return null;
        }
    }

    /**
     * Tag 21 falls into the default branch of a, which copies value.m; the other arguments are not
     * stored.
     */
    public CallbackAdapter(c0.a_2 parent, y owner, o0.g_2 value, IOException error, boolean flag) {
        this.tag = 21;
        this.target = value;
    }

    @Override
    public void q(s2.h_2 task) {
        // Runs a completion action chosen by tag and never reads the task. The default branch
        // cancels the target future without interrupting a run already in progress.
        switch (this.tag) {
            case 26:
                L_2.b((Intent) this.target);
                return;
            case 27:
                ((N_2) this.target).b.d(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Posts one gzip-compressed JSON batch and turns the reply into a J1.b_2 of status, redirect
     * URL and wait time. Connection and encoding failures while writing become 500 and 400 results
     * rather than exceptions. Failures while reading the response propagate as IOException.
     */
    public J1.b_2 e(A2.l_2 request) throws IOException {
        J1.c_2 backend = (J1.c_2) this.target;
        URL url = (URL) request.p;
        String logTag = i2.b_2.B("CctTransportBackend");
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds and the read timeout comes from backend.g.
        // Redirects are not followed, so the caller receives them.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.o;
        // The key header is added only when request.o is non-null.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The request body is written as gzip-compressed JSON
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            a4.i_2 dataEncoder = backend.a;
            K1.i_2 payload = (K1.i_2) request.n;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            a3.d_2 config = (a3.d_2) dataEncoder.n;
            a3.e jsonWriter = new a3.e(writer, config.a, config.b, config.c, config.d);
            jsonWriter.f(payload);
            jsonWriter.h();
            // Flushing here pushes the buffered JSON text into the gzip stream before that stream
            // is closed.
            jsonWriter.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            i2.b_2.t("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new J1.b_2(500, null, 0L);
        } catch (Y2.b_2 | IOException e) {
            i2.b_2.t("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new J1.b_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = i2.b_2.B("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        i2.b_2.h("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        i2.b_2.h("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Status 301, 302 or 307 returns the Location header as a URL for the caller to retry
        // against, with zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new J1.b_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 status returns without reading the body.
        if (responseCode != 200) {
            return new J1.b_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            // The parsed response's a field becomes the wait before the next request.
            long nextRequestWait = m_2.a(new BufferedReader(new InputStreamReader(stream))).a;
            return new J1.b_2(responseCode, null, nextRequestWait);
        }
    }

    @Override
    public Object f(g5.b_2 container) {
        return (g5.c_2) this.target;
    }

    @Override
    public long g(long time) {
        s_2 seekMap = (s_2) this.target;
        return z_2.j((seekMap.e * time) / 1000000, 0L, seekMap.j - 1);
    }
}
