/*
 * Callbacks for a user who authenticates or continues as guest.
 */
package sdk.listener;

public interface AuthListener {
	 void onAuthentication();
	 void onGuest();
}
