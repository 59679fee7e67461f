/*
 * Declares init, data fetch, show, click and close steps for an ad.
 */
package sdk.listener;

public interface AdController {

	public void onInit();
	public void  getData();
	public void show();
	public void click();
	public void close();
}
