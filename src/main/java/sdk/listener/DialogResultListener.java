/*
 * Dialog button callbacks that receive the dialog's AlertInfo and return Boolean.
 */
package sdk.listener;

import sdk.alert.AlertInfo;

public interface DialogResultListener {
	public Boolean onOk(AlertInfo data);
	public Boolean onCannel(AlertInfo data);
}
