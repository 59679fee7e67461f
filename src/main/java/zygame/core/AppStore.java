package zygame.core;

import sdk.utils.AppLauncher;

/**
 * The phone's app store, reached through a market:// link.
 */
public class AppStore {

    /**
     * Opens the app's page in the app store, or url when no installed app takes market links.
     */
    public void downloadApp(String packageName, String url){
        String market = "market://details?id=" + packageName;
        if( AppLauncher.cheakDeeplink(market) ){
            AppLauncher.openDeeplink(market);
        }else{
            AppLauncher.openUrl(url);
        }
    }
}
