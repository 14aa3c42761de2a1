/*
 * Sends method calls to MainActivity's handler the way the engine would. openRelanceFx must start
 * a browsable view intent only for a link of exactly the expected form and reply false for
 * anything else. Each test starts a fresh activity from the app's launch intent, and call records
 * the reply on a j4.i_2, so a success reply and notImplemented can be told apart.
 */
package app.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * An accepted link must match this scheme, host and path exactly.
     */
    private static final String PAGE = "https://followup.service.example/relances/queue-delay";
    private MainActivity activity;

    @Before
    public void start() {
        // Resolving the launch intent first confirms that the manifest starts MainActivity before
        // the activity is built from that intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.relay");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private j4.i_2 call(String method, String url) {
        j4.i_2 result = new j4.i_2();
        // url is the only argument, and singletonMap accepts a null value, so a null link reaches
        // the handler as null.
        activity.links.onMethodCall(new k4.o_2(method, Collections.singletonMap("url", url)), result);
        return result;
    }

    @Test
    public void opensQueueDelayLink() {
        // %5F decodes to an underscore, so the entry id e-2_3 matches VALUE_PATTERN; the started
        // intent still carries the link as given, encoded.
        String link = PAGE + "?workspace_id=w1&queue_delay_entry_id=e-2%5F3";
        assertEquals(true, call("openRelanceFx", link).reply);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.example.followupapp", started.getPackage());
        assertEquals(Collections.singleton(Intent.CATEGORY_BROWSABLE), started.getCategories());
        assertEquals(link, started.getDataString());
    }

    @Test
    public void rejectsOtherLinksAndMethods() {
        // Each entry breaks exactly one rule. In order: wrong scheme, host or path; a fragment; a
        // repeated parameter; an unknown parameter; an empty trailing pair; a missing
        // workspace_id; a value that decodes (%2F) to a character outside VALUE_PATTERN; an
        // over-long value; and no link at all.
        String[] rejected = {
            "http://followup.service.example/relances/queue-delay?workspace_id=w1",
            "https://other.example/relances/queue-delay?workspace_id=w1",
            "https://followup.service.example/relances/other?workspace_id=w1",
            PAGE + "?workspace_id=w1#top",
            PAGE + "?workspace_id=w1&workspace_id=w2",
            PAGE + "?workspace_id=w1&tab=x",
            PAGE + "?workspace_id=w1&",
            PAGE + "?queue_delay_entry_id=e1",
            PAGE + "?workspace_id=w%2F1",
            PAGE + "?workspace_id=" + "w".repeat(4096),
            null,
        };
        for (String link : rejected) {
            // The link itself is the assertion message, so a failure names the input that got
            // through.
            assertEquals(link, false, call("openRelanceFx", link).reply);
        }
        // This single check after the loop confirms that no rejected link started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An unknown method must get notImplemented rather than a false reply.
        assertFalse(call("openOther", PAGE + "?workspace_id=w1").implemented);
    }
}
