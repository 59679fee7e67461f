/*
 * Sits between an ad platform and the caller's listeners, logging and reporting each ad event
 * before forwarding it. One instance implements both AdListener and RewardAdListener, so methods
 * shared by the two interfaces forward to both listeners. Every event except onShow and onClose
 * sends AdReporter an action name tagged with platform and type. Either listener may be null and
 * is then skipped.
 */
package sdk.listener;

import sdk.manager.AdManager;
import sdk.manager.AdReporter;
import sdk.utils.AdLogger;
import sdk.config.PlatformConfig;

public class  AdListenerWrapper implements AdListener, RewardAdListener {

    public  String platform;
    public  String type;


    private  AdListener _listener ;
    private RewardAdListener _rewardListener;

    /**
     * platform and type are fixed here and label every log line and report.
     */
    public AdListenerWrapper(String adPlatform, String adType, AdListener listener, RewardAdListener rewardListener ){
        platform = adPlatform;
        type = adType;
        this._listener = listener;
        _rewardListener = rewardListener;
        AdLogger.warring( "[" + type + "|" + platform + "] onNew()") ;
    }

    /**
     * Reported as "show_fail" and forwarded only to the reward listener, since AdListener has no
     * onChannel.
     */
    @Override
    public void onChannel() {
        AdLogger.warring( "[" + type + "|" + platform + "] onChannel()") ;

        AdReporter.reportAdAction("show_fail", platform, type);
        if( _rewardListener != null ){
            _rewardListener.onChannel();
        }
    }


    /**
     * Reported as "show_finish", so a finished rewarded show counts separately from "show".
     */
    @Override
    public void onReward() {
        AdLogger.warring( "[" + type + "|" + platform + "] onReward()") ;
        AdReporter.reportAdAction("show_finish", platform, type);
        if( _rewardListener != null ){
            _rewardListener.onReward();
        }
    }



    /**
     * Not logged; the reward listener is called before the plain listener.
     */
    @Override
    public void onShow() {
        AdReporter.reportAdAction("show", platform, type);
        if( _rewardListener != null){
            _rewardListener.onShow();
        }
        if( _listener != null ){
            _listener.onShow();
        }
    }


    /**
     * Only logged and forwarded, with no AdReporter call, and only the plain listener hears it.
     */
    @Override
    public void onClose() {
        AdLogger.warring( "[" + type + "|" + platform + "] onClose()") ;

        if( _listener != null ){
            _listener.onClose();
        }
    }

    /**
     * Reports both a "requestFail" action and an error log that embeds the platform config text
     * from config().
     */
    @Override
    public void onError(int code, String msg) {
        AdLogger.warring( "[" + type + "|" + platform + "] onError():" + msg + "(" + code + ")") ;
        AdReporter.reportAdAction("requestFail", platform, type);
        AdReporter.reportErrorLog("广告错误", msg + "(" + code + ")" + "\n广告配置:\n"+ config(), "广告平台:"+platform,  type, 3);
        if( _listener != null ) { _listener.onError(code, msg);}
        if( _rewardListener != null) { _rewardListener.onError(code, msg);}
    }

    @Override
    public void onClick() {
        AdLogger.warring( "[" + type + "|" + platform + "] onClick()") ;
        AdReporter.reportAdAction("click", platform, type);
        if( _listener != null){ _listener.onClick(); }
    }

    /**
     * Reported as "request" and forwarded to both listeners.
     */
    @Override
    public void onDataResuest() {
        AdLogger.warring( "[" + type + "|" + platform + "] onDataResuest()") ;
        AdReporter.reportAdAction("request", platform, type);
        if( _listener != null){ _listener.onDataResuest(); }
        if( _rewardListener != null){ _rewardListener.onDataResuest();}
    }


    /**
     * Looks up this platform's config through AdManager's plans and gives a fixed message when it
     * is null.
     */
    public String config(){
        String str = "";
        PlatformConfig  config = AdManager.getInstance().plans.getPubliceizesPlatformConfig(platform);
        if( config != null ){
            str = config.toString();
        }
        else{
            str = "This config is null.";
        }

        return str;
    }

}
