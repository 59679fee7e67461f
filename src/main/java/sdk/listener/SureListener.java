/*
 * Dialog callback receiving the AlertDialog on confirm, plus a separate onChannel.
 */
package sdk.listener;

import zygame.activitys.AlertDialog;

public interface SureListener {
	public void onSure(AlertDialog instance);

    public void onChannel();
}
