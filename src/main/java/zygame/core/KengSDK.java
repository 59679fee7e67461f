package zygame.core;

import android.app.Activity;

/**
 * The SDK's core: holds the game's activity, which the launcher and the dialogs work on.
 */
public class KengSDK {
    private static KengSDK _instance;

    /**
     * Null until init; the launcher and the dialogs read it on every call.
     */
    private Activity _activity;
    private AppStore _appStore = new AppStore();

    public static KengSDK getInstance(){
        if( _instance == null ){
            _instance = new KengSDK();
        }
        return _instance;
    }

    /**
     * Called by the game with its activity before any other call.
     */
    public void init(Activity activity){
        // A later call replaces the activity; nothing is reset besides it.
        _activity = activity;
    }

    public Activity getActivity(){
        return _activity;
    }

    public AppStore getAppStore(){
        return _appStore;
    }
}
