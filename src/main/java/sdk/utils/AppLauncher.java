/*
 * Every helper reaches the game's activity through activity(), which reads the KengSDK singleton,
 * so KengSDK.init must run before any call; until then getActivity returns null and each helper
 * throws NullPointerException. Install checks go through the package manager. Links, deeplinks and
 * store pages go out as ACTION_VIEW intents, APK downloads go to the system DownloadManager, and
 * openWebView starts WebViewActivity with the url and orientation as extras.
 */
package sdk.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import zygame.activitys.WebViewActivity;
import zygame.core.KengSDK;

/**
 * Opens, downloads and links apps from the activity that the game handed to KengSDK.init.
 */
public class AppLauncher {

    /**
     * Looked up on every call rather than cached, so a later init with a new activity takes effect
     * for all helpers at once.
     */
    private static Activity activity(){
        return KengSDK.getInstance().getActivity();
    }

    /**
     * True when the package is installed; false when it isn't or the name is missing.
     */
    public static boolean cheakApp(String packageName){
        if( packageName == null ){
            return false;
        }
        try {
            // Flags 0 asks for no extra details: the only thing that matters is whether the lookup
            // succeeds or throws NameNotFoundException.
            activity().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(String packageName){
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity, and then nothing starts.
        Intent intent = activity().getPackageManager().getLaunchIntentForPackage(packageName);
        if( intent != null ){
            activity().startActivity(intent);
        }
    }

    public static void donwloadApk(String url){
        DownloadManager manager = (DownloadManager) activity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned download id is dropped, so the download runs on in the system service and
        // nothing here follows its progress.
        manager.enqueue(new DownloadManager.Request(Uri.parse(url)));
    }

    public static void openUrl(String url){
        // startActivity throws ActivityNotFoundException when no app handles the URI, which is why
        // callers such as AppStore test with cheakDeeplink first.
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWebView(String url, int orientation){
        Intent intent = new Intent(activity(), WebViewActivity.class);
        // These extras are keyed by WebViewActivity's constants; there, the orientation goes to
        // setRequestedOrientation, and -1 leaves it unspecified.
        intent.putExtra(WebViewActivity.URL, url);
        intent.putExtra(WebViewActivity.ORIENTATION, orientation);
        activity().startActivity(intent);
    }

    /**
     * True when an installed app handles the deeplink.
     */
    public static boolean cheakDeeplink(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(activity().getPackageManager()) != null;
    }

    public static void openDeeplink(String url){
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
