// Stand-in for the second ad service's activity callback.
package callbacks;

import android.app.Activity;

public class ActivityCallback {
    public ActivityCallback(int kind, Activity activity) {
    }
}
