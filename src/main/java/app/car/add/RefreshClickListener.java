/*
 * Reload action for MapFragment's status layout: tapping the status view calls resetAndReload on
 * the fragment.
 */
package app.car.add;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

public class RefreshClickListener implements Callback.OnReloadListener{

	public final MapFragment fragment;

	public RefreshClickListener(MapFragment f){
		fragment=f;
	}

	@Override
	public void onReload(View view) {
		fragment.resetAndReload();
	}
}
