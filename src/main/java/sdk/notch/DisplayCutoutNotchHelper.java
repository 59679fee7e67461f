/*
 * Measures the screen notch through the platform DisplayCutout on Android P and later. init keeps
 * the Activity's decor view and sets the window to lay out into the cutout on short edges. Every
 * later query reads the view's root window insets, so results are false or 0 until init has run on
 * API 28+ and the view is attached.
 */
package sdk.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

/**
 * Takes an Activity as its Context, since init casts it to Activity.
 */
@TargetApi(Build.VERSION_CODES.M)
public class DisplayCutoutNotchHelper implements NotchHelper {
    private View _view;
    private Context _context;

    @Override
    public boolean isNotch() {
        boolean ret = false;
        if ( _view != null ) {
            // getRootWindowInsets is null until the view is attached, and there is no notch then.
            DisplayCutout displayCutout = getDisplayCutout();
            if (displayCutout != null) {
                // Reports a notch only when the cutout lists at least one bounding rectangle.
                List<Rect> rects = _view.getRootWindowInsets().getDisplayCutout().getBoundingRects();
                if (rects != null && rects.size() != 0) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    @Override
    public void init(Context context) {
        // Below API 28 nothing is stored, so _view stays null and every getter returns false or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            _context = context;
            _view = ((Activity)context).getWindow().getDecorView();
            WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
            // Short-edges mode lets the window draw into the cutout area on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            ((Activity)context).getWindow().setAttributes(lp);
        }
    }

    @Override
    public int getLeftWidth(){
        // No DisplayCutout (no notch, or the view not attached yet) gives 0.
        return getDisplayCutout() == null ? 0 : getDisplayCutout().getSafeInsetLeft();
    }

    @Override
    public int getRightWidth(){
        // Right, top and bottom follow the same null-to-0 rule as the left inset.
        return getDisplayCutout() == null ? 0 : getDisplayCutout().getSafeInsetRight();
    }

    @Override
    public int getTopHeight(){
        return getDisplayCutout() == null ? 0 : getDisplayCutout().getSafeInsetTop();
    }

    @Override
    public int getBottomHeight(){
        return getDisplayCutout() == null ? 0 : getDisplayCutout().getSafeInsetBottom();
    }

    /**
     * Returns null when init did not store a view or the view has no root insets yet.
     */
    private DisplayCutout getDisplayCutout() {
        WindowInsets insets = _view == null ? null : _view.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
