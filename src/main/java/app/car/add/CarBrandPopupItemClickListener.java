/*
 * Handles a tap in the series popup. It stores the chosen model's name and data code on the owner,
 * shows the brand and model on the brand row, then closes the popup.
 */
package app.car.add;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CarBrandPopupItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddCarFragment owner;

    public CarBrandPopupItemClickListener(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddCarFragment.setPurchaseTimeText(owner, AddCarFragment.getModelList(owner).get(position).getName());
        AddCarFragment.setCarSeries(owner, AddCarFragment.getModelList(owner).get(position).getDataCode());

        // Joins the name saved by the earlier brand tap with this model name, so brand A and model
        // B show as "A/B".
        AddCarFragment.getBrandView(this.owner).getRightTextView().setText(AddCarFragment.getBrandName(owner) + "/" + AddCarFragment.getPurchaseTimeText(owner));

        AddCarFragment.getTypePopup(this.owner).dismiss();
    }
}
