/*
 * Detects and measures the notch on MIUI devices. isNotch reads the ro.miui.notch system property
 * by reflection, and the width and height come from the platform's notch_width and notch_height
 * dimens. init must run before the size getters, since they dereference the stored context.
 */
package sdk.notch;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

public class MiuiNotchHelper implements NotchHelper {

    private Context _context;

    @Override
    public boolean isNotch()  {
        int notch = 0;
        try {
            // Any failure in the reflective lookup or call is printed and leaves notch at 0, so
            // isNotch returns false.
            @SuppressLint("PrivateApi") Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", String.class, int.class);
            // getInt is static, so the receiver passed to invoke is ignored; 0 is the default when
            // the property is unset.
            notch = (Integer)get.invoke(c, "ro.miui.notch", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notch == 1;
    }

    @Override
    public void init(Context context) {
        _context = context;
    }

    @Override
    public int getLeftWidth(){
        int width = 0;

        // getIdentifier returns 0 for an unknown resource, which leaves the width at 0.
        int resourceId = this._context.getResources().getIdentifier("notch_width", "dimen", "android");
        if (resourceId > 0) {
            width = this._context.getResources().getDimensionPixelSize(resourceId);
        }
        return width;
    }

    @Override
    public int getRightWidth(){
        // The notch is measured only on the left and top; right and bottom are always 0.
        return 0;
    }

    @Override
    public int getTopHeight(){
        int height = 0;
        int resourceId = this._context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            height = this._context.getResources().getDimensionPixelSize(resourceId);
        }
        return  height;
    }

    @Override
    public int getBottomHeight(){
        return 0;
    }

}
