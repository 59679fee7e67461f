/*
 * Callback for an action that either succeeds or fails with a code.
 */
package sdk.listener;

public interface ActionListener {
	public void onSuccess();
	public void onError(int code,String msg);
}
