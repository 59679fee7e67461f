/*
 * Reward ad callbacks; AdListenerWrapper forwards its events to this listener type.
 */
package sdk.listener;

public interface RewardAdListener {
	void onChannel();
	void onError(int code, String msg);
	void onReward();
	void onDataResuest();
	void onShow();
}
