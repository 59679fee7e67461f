/*
 * Callback delivering a JSONObject on success or a string code on failure.
 */
package sdk.listener;

import org.json.JSONObject;

public interface JsonResultListener {
	public void onSuccess(JSONObject data);
	public void onError(String code);
}
