/*
 * Builds one CallbackAdapter of kind 0 over a LinkLauncher for this activity, created along with
 * the activity.
 */
package app.relay;

import android.app.Activity;

/** The start: holds the handler of the app's method channel, to which the Flutter engine passes each call. */
public class MainActivity extends Activity {
    public final k4.p_2 links = new CallbackAdapter(new LinkLauncher(this), 0);
}
