package sdk.manager;

import android.app.AlertDialog;

import zygame.core.KengSDK;

/**
 * Message dialogs on the game's activity.
 */
public class DialogManager {
    private static DialogManager _instance;

    /**
     * Created on first call; every later call returns the same instance.
     */
    public static DialogManager getInstance(){
        if( _instance == null ){
            _instance = new DialogManager();
        }
        return _instance;
    }

    /**
     * Shows the title and message with one OK button that closes the dialog.
     */
    public void showDialog(String title, String msg){
        // The dialog belongs to the activity given to KengSDK.init, so init must come first, and
        // show runs on the UI thread.
        new AlertDialog.Builder(KengSDK.getInstance().getActivity())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
