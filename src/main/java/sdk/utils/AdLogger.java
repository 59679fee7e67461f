package sdk.utils;

import android.util.Log;

/**
 * Ad events in the Android log.
 */
public class AdLogger {
    private static final String TAG = "AdLogger";

    /**
     * Logs at warning level under the tag AdLogger, which the tests read back.
     */
    public static void warring(String msg){
        Log.w(TAG, msg);
    }
}
