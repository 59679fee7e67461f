/*
 * Wraps a JSON action record and carries it out when run is called. It first checks whether the
 * app named by channelPackageName is installed and, if so, opens it. Otherwise it picks an
 * AppLauncher call, a dialog or the app store download from actionType, using url as the target.
 */
package sdk.data;

import sdk.manager.DialogManager;
import sdk.utils.AppLauncher;

import org.json.JSONObject;

import zygame.core.KengSDK;

public class AppAction extends JsonDataWrapper {
    public AppAction(JSONObject obj) {
        super(obj);
    }

    public String getName(){
        return this.getValue("name");
    }

    public String getNote(){
        return this.getValue("note");
    }

    public String getChannelPackageName(){
        return this.getValue("channelPackageName");
    }

    public String getVersionCode(){
        return this.getValue("versionCode");
    }

    public String getUrl(){
        return this.getValue("url");
    }

    public String getImage(){
        return this.getValue("image");
    }

    //类型
    public int getActionType(){
        // A missing or non-integer actionType yields 0 from getInt, so run takes no switch branch
        // for it.
        return this.getInt("actionType");
    }

    /*
        actionType 类型
        本渠道:
        1为下载 2为h5
        第三方：
        3为直接webview打开 4为deeplink唤醒 5只支持iso的appStroe  6.android的AppStore
     */
    public void run(){
        // The installed-app check takes priority, so an installed package is opened whatever
        // actionType says.
        if( AppLauncher.cheakApp( getChannelPackageName() )){
            AppLauncher.openApp( getChannelPackageName() );
        }else{
            switch ( getActionType() ){
                case 1:
                    AppLauncher.donwloadApk(getUrl());
                    break;
                case 2:
                    AppLauncher.openUrl(getUrl());
                    break;
                case 3:
                    AppLauncher.openWebView(getUrl(), -1);
                    break;
                case 4:
                    // A deeplink is opened only if cheakDeeplink accepts the url; otherwise a
                    // failure dialog quotes the url.
                    if (AppLauncher.cheakDeeplink(getUrl())){
                        AppLauncher.openDeeplink(getUrl());
                    }else {
                        DialogManager.getInstance().showDialog("启动失败","失败原因：未安装对应的应用，无法启动；失效Deeplink："+ getUrl());
                    }
                    break;
                case 5:
                    DialogManager.getInstance().showDialog("打开失败","功能未支持！");
                    break;
                case 6:
                    // Passes both the package name and url to the app store; an actionType outside
                    // 1 to 6 does nothing.
                    KengSDK.getInstance().getAppStore().downloadApp(
                            getChannelPackageName(), getUrl()
                    );
            }
        }
    }
}
