/*
 * Single callback fired when something closes, taking no arguments at all.
 */
package sdk.listener;

public interface CloseListener {
	void onClose();
}
