package sdk.config;

import org.json.JSONObject;

import sdk.data.JsonDataWrapper;

/**
 * One ad platform's config; toString gives its JSON text.
 */
public class PlatformConfig extends JsonDataWrapper {
    /**
     * Error reports print this wrapped object as the platform's config, for example
     * {"appId":"5001"}.
     */
    public PlatformConfig(JSONObject obj) {
        super(obj);
    }
}
