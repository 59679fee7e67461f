package zygame.activitys;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The SDK's own web page: a WebView that fills the screen and shows the url it is started with.
 */
public class WebViewActivity extends Activity {
    /**
     * Extra keys; AppLauncher.openWebView sets both.
     */
    public static final String URL = "url";
    public static final String ORIENTATION = "orientation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED.
        setRequestedOrientation(getIntent().getIntExtra(ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        // Made in code, so the WebView is the only child of the content view.
        WebView webView = new WebView(this);
        // Links and redirects stay in this page rather than leaving for the browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
