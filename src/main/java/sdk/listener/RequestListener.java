/*
 * Request callback carrying JSON on success, an error code, or onChannel.
 */
package sdk.listener;

import org.json.JSONObject;

public interface RequestListener {
	public void onSuccess(JSONObject data);
	public void onError(int code,String msg);
	public void onChannel();
}
