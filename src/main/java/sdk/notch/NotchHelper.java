/*
 * Contract for notch detection and per-edge inset sizes in pixels, set up through init.
 */
package sdk.notch;

import android.content.Context;

public interface NotchHelper {
    boolean isNotch();
    void init(Context context);
    int getLeftWidth();
    int getRightWidth();
    int getTopHeight();
    int getBottomHeight();
}
