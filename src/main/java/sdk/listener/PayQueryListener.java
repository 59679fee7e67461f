/*
 * Callbacks for payment and query results with payid, plus an error.
 */
package sdk.listener;

public interface PayQueryListener {
	void onPostPay(Boolean state, int payid);
	void onPostQuery(Boolean state, int payid);
	void onPostError(int code, String msg);
}
