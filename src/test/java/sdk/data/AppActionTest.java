/*
 * Drives AppAction through actionType values 1 to 6 and checks, under Robolectric, which app
 * launch, download, browser or web page intent, or dialog each one produces. setUp builds a fresh
 * activity and hands it to KengSDK.init, so AppLauncher's helpers work on it. Each test builds an
 * AppAction from JSON holding channelPackageName, actionType and url, then calls run. Installed
 * apps and intent handlers are faked through ShadowPackageManager, so a check can flip inside one
 * test once handleView or addActivityIfNotPresent has run.
 */
package sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import zygame.activitys.WebViewActivity;
import zygame.core.KengSDK;

@RunWith(RobolectricTestRunner.class)
public class AppActionTest {
    private static final String PACKAGE = "com.game.promo";
    private static final String URL = "https://promo.test/game.apk";

    private Activity activity;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // KengSDK is a singleton that outlives each test, so it is re-initialised here and started
        // intents land on this test's application.
        KengSDK.getInstance().init(activity);
        packages = shadowOf(activity.getPackageManager());
    }

    /**
     * Every call uses the same package name, so only the type and the url vary between runs.
     */
    private static void run(int actionType, String url) throws Exception {
        new AppAction(new JSONObject().put("channelPackageName", PACKAGE)
                .put("actionType", actionType).put("url", url)).run();
    }

    private Intent nextStarted() {
        // Pops the oldest recorded activity start, or null when there is none; each call uses one
        // up, so a test that runs twice reads the starts in order.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * Registers a fake handler for exactly this ACTION_VIEW URI, so resolveActivity finds it and
     * cheakDeeplink turns true for that URI only.
     */
    private void handleView(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.handler";
        info.activityInfo.name = "com.handler.Main";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    private static AlertDialog shownDialog(String title) {
        // Takes the latest dialog of the test, and the isShowing and title checks tie it to the
        // action just run.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void installedAppIsOpenedWhateverTheType() throws Exception {
        // getLaunchIntentForPackage needs an activity with a MAIN/LAUNCHER filter; registering the
        // activity alone would leave openApp with a null intent.
        ComponentName main = new ComponentName(PACKAGE, PACKAGE + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        run(1, URL);
        assertEquals(main, nextStarted().getComponent());
        // A download count of 0 shows that the installed app is opened instead of the APK being
        // downloaded.
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void downloadEnqueuesTheApk() throws Exception {
        // No package is registered here, so type 1 falls through to queueing the url as a
        // download.
        run(1, URL);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse(URL), shadowOf(shadowOf(manager).getRequest(0)).getUri());
    }

    @Test
    public void h5OpensInTheBrowserAlsoWithoutPackageName() throws Exception {
        // The JSON has no channelPackageName, and type 2 still opens the url.
        new AppAction(new JSONObject().put("actionType", 2).put("url", URL)).run();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
    }

    @Test
    public void webViewPageLoadsTheUrl() throws Exception {
        run(3, URL);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 tells a missing extra apart from the -1 that type 3 passes, which is
        // SCREEN_ORIENTATION_UNSPECIFIED.
        assertEquals(-1, intent.getIntExtra(WebViewActivity.ORIENTATION, 0));
        // Replays the started intent into a real WebViewActivity to check that it applies the
        // orientation and loads the url.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(-1, page.getRequestedOrientation());
        // setContentView makes the WebView the only child of the android.R.id.content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void deeplinkOpensOrExplainsWhyNot() throws Exception {
        // With no handler registered, nothing starts and a 启动失败 dialog shows a message ending with
        // the link; after handleView, the same run opens the link.
        run(4, "promo://open");
        assertNull(nextStarted());
        assertTrue(shadowOf(shownDialog("启动失败")).getMessage().toString().endsWith("promo://open"));
        handleView("promo://open");
        run(4, "promo://open");
        assertEquals(Uri.parse("promo://open"), nextStarted().getData());
    }

    @Test
    public void appStoreOfIosIsNotSupported() throws Exception {
        // Type 5 only shows a dialog titled 打开失败.
        run(5, URL);
        shownDialog("打开失败");
    }

    @Test
    public void appStoreOpensTheMarketPageElseTheUrl() throws Exception {
        run(6, URL);
        assertEquals(Uri.parse(URL), nextStarted().getData());
        handleView("market://details?id=" + PACKAGE);
        run(6, URL);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), nextStarted().getData());
    }
}
