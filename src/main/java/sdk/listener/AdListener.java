/*
 * Callbacks for an ad's request, error, click, close and show events.
 */
package sdk.listener;

public interface AdListener {
	public void onDataResuest();
	public void onError(int code, String msg);

	public void onClick();
	public void onClose();
	public void onShow();
}
