package app.car.add;

import android.view.View;

public class RefreshClickListener implements b.g.a.a.b_2.a_2{

	public final MapFragment fragment;

	public RefreshClickListener(MapFragment f){
		fragment=f;
	}

	@Override
	public void a(View view) {
		// Any click on the attached view resets and reloads the map.
		fragment.resetAndReload();
	}
}
