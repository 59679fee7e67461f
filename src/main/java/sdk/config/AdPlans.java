package sdk.config;

import org.json.JSONObject;

/**
 * The ad plan: each platform's config under the plan's "publiceizes" object.
 */
public class AdPlans {
    private JSONObject _obj;

    public AdPlans(JSONObject obj){
        _obj = obj;
    }

    /**
     * The platform's config, or null when the plan has none.
     */
    public PlatformConfig getPubliceizesPlatformConfig(String platform){
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object.
        JSONObject publiceizes = _obj.optJSONObject("publiceizes");
        JSONObject config = publiceizes == null ? null : publiceizes.optJSONObject(platform);
        return config == null ? null : new PlatformConfig(config);
    }
}
