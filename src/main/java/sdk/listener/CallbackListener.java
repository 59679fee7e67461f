/*
 * Callback with separate paths for results and errors, each with code.
 */
package sdk.listener;

public interface CallbackListener {
	public void onCallBack(int code,String msg);
	public void onError(int code,String msg);
}
