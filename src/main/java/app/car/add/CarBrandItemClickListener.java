/*
 * Handles a tap on a brand row: it stores the brand's name and data code on the owning
 * AddCarFragment, then has the fragment load that brand's car data into the given adapter and
 * list.
 */
package app.car.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CarBrandItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddCarFragment owner;
    public final AddCarFragment.BrandAdapter popupHolder;
    public final RecyclerView recyclerView;

    public CarBrandItemClickListener(AddCarFragment owner, AddCarFragment.BrandAdapter popupHolder, RecyclerView recyclerView) {
        this.owner = owner;
        this.popupHolder = popupHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view1, int position) {
        // The position indexes the owner's brand list, so that list must match the rows the
        // adapter shows. The name is kept for the combined label shown once a series is picked.
        AddCarFragment.setBrandName(owner, AddCarFragment.getBrandList(owner).get(position).getName());
        AddCarFragment.setCarBrand(owner, AddCarFragment.getBrandList(owner).get(position).getDataCode());

        AddCarFragment.callLoadCarData(owner, AddCarFragment.getBrandList(owner).get(position).getDataCode(), popupHolder, recyclerView);
    }
}
