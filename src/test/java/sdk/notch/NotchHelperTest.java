/*
 * Runs the notch helpers under Robolectric, whose default display has no cutout.
 * DisplayCutoutNotchHelper reports a top height of 0 before init; init sets the window's cutout
 * mode to short edges, and it still sees no notch afterwards. It also sees none when the activity
 * has only been created, before its window is attached. MiuiNotchHelper follows the ro.miui.notch
 * system property.
 */
package sdk.notch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class NotchHelperTest {

    @Test
    public void displayCutoutHelperDrawsIntoShortEdgesAndSeesNoCutout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayCutoutNotchHelper helper = new DisplayCutoutNotchHelper();
        assertEquals(0, helper.getTopHeight());
        helper.init(activity);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertFalse(helper.isNotch());
        assertEquals(0, helper.getTopHeight());
    }

    @Test
    public void displayCutoutHelperSeesNoNotchBeforeTheWindowIsAttached() {
        // create() alone skips start and resume, so the window is not yet attached, and isNotch
        // must still answer false without failing.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DisplayCutoutNotchHelper helper = new DisplayCutoutNotchHelper();
        helper.init(activity);
        assertFalse(helper.isNotch());
    }

    @Test
    public void miuiHelperFollowsTheNotchProperty() {
        MiuiNotchHelper helper = new MiuiNotchHelper();
        // The same helper gives false and then true around the override, so the property is read
        // on each call rather than once at construction.
        assertFalse(helper.isNotch());
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertTrue(helper.isNotch());
    }
}
