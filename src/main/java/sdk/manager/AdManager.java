package sdk.manager;

import org.json.JSONObject;

import sdk.config.AdPlans;

/**
 * Holds the ad plan that the game hands in.
 */
public class AdManager {
    private static AdManager _instance;

    // Starts empty, so a lookup gives null until the game sets the plan.
    public AdPlans plans = new AdPlans(new JSONObject());

    /**
     * Created on first call; every later call returns that same instance, so plans set once hold
     * everywhere.
     */
    public static AdManager getInstance(){
        if( _instance == null ){
            _instance = new AdManager();
        }
        return _instance;
    }
}
