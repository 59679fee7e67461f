/*
 * Keeps the logged-in user in a static field and tells one static listener whether login
 * succeeded.
 */
package sdk.data;

import sdk.listener.LoginListener;

public class LoginUser {
	public String openid;
	public String nickName;
	public String sex;
	public String avatar;

	public static LoginUser userData;
	public static LoginListener dataListener;

	/**
	 * A non-null user triggers onLogin and null triggers onError; with no listener set, the value
	 * is only stored.
	 */
	public static void init(LoginUser data) {
		userData = data;
		if(dataListener!=null) {
			if(userData!=null) {
				dataListener.onLogin();
			}else {
				dataListener.onError();
			}
		}
	}
}
