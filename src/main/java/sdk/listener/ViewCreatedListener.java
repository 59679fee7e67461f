/*
 * Callback that receives a view once it has been created.
 */
package sdk.listener;

import android.view.View;

public interface ViewCreatedListener {
	public void onViewCreated(View view);
}
