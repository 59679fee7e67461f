/*
 * Callbacks for login success or failure, which LoginUser.init fires.
 */
package sdk.listener;

public interface LoginListener {
	void onLogin();
	void onError();
}
