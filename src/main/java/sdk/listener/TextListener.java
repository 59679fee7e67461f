/*
 * Callback that hands one string of text back to its caller.
 */
package sdk.listener;

public interface TextListener {
	public void getText(String text);
}
