/*
 * Callback for an operation that succeeds or fails with code and message.
 */
package sdk.listener;

public interface SimpleResultListener {
	public void onSuccess();
	public void onError(int code,String msg);
}
