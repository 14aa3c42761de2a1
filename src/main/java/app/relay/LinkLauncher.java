/*
 * Keeps the one activity, fixed at construction, that link handling starts intents from.
 */
package app.relay;

import android.app.Activity;

/** The activity that openRelanceFx starts links from. */
public final class LinkLauncher {
    public final Activity activity;

    public LinkLauncher(Activity activity) {
        this.activity = activity;
    }
}
