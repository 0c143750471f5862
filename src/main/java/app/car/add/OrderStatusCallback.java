/*
 * Routes a popup selection into AddCarFragment: the popup window is stored on the fragment, then
 * pop_id picks which form row shows the chosen text. Two choices also change other rows. The car
 * type can show or hide the purpose row, filled by popup 17, and the organization can show or hide
 * the secret-related row, filled by popup 16. Id 18 also posts the yes/no code on the EventBus.
 */
package app.car.add;

import android.view.View;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import java.util.Map;

public class OrderStatusCallback implements PopupManager.PopReturnListener{

	public final AddCarFragment fragment;

	public OrderStatusCallback(AddCarFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onPopReturn(PopupWindow pop_window, String return_type_content, int pop_id, int columnPosition) {
		// Stored before the id check, so an unknown pop_id only records the window and changes no
		// row.
		AddCarFragment.setPopupWindow(this.fragment,pop_window);
		if(pop_id == 2){
			AddCarFragment.getBrandView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id == 1) {
			AddCarFragment.getColorView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==3){
			AddCarFragment.getCarTypeView(this.fragment).getRightTextView().setText(return_type_content);
			// The lookup key is the text read back from the row just written, which equals
			// return_type_content.
			Map<String,Object> table = CodeTables.carTypeToCode();
			// The chosen car type must be a key of carTypeToCode holding a number. Unknown text makes
			// get return null and throws; non-numeric values throw NumberFormatException.
			int code = Integer.parseInt(table.get(AddCarFragment.getCarTypeView(this.fragment).getRightTextView().getText().toString()).toString());
			// Only code 11 shows the purpose row; any other code hides it. Each branch pairs
			// setViewVisible with setVisibility so both are set the same way.
			if(code==11){
				AddCarFragment.getPurposeView(this.fragment).setViewVisible(true);
				AddCarFragment.getPurposeView(this.fragment).setVisibility(View.VISIBLE);
			}else {
				AddCarFragment.getPurposeView(this.fragment).setViewVisible(false);
				AddCarFragment.getPurposeView(this.fragment).setVisibility(View.GONE);
			}
		}else if(pop_id ==4) {
			AddCarFragment.getFuelTypeView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==5) {
			AddCarFragment.getUsePropertyView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==6) {
			AddCarFragment.getFundsSourceView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==7) {
			AddCarFragment.getOrganizationView(this.fragment).getRightTextView().setText(return_type_content);
			// checkSecretRequired decides the secret-related row's visibility after each
			// organization choice; that row's value is still filled by popup 16.
			if(AddCarFragment.checkSecretRequired(this.fragment)){
				AddCarFragment.getSecretRelatedView(this.fragment).setViewVisible(true);
				AddCarFragment.getSecretRelatedView(this.fragment).setVisibility(View.VISIBLE);
			}else {
				AddCarFragment.getSecretRelatedView(this.fragment).setViewVisible(false);
				AddCarFragment.getSecretRelatedView(this.fragment).setVisibility(View.GONE);
			}
		}else if(pop_id ==8) {
			AddCarFragment.getNewEnergyView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==9) {
			AddCarFragment.getIdentifiedView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==10) {
			AddCarFragment.getAcquisitionView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==11) {
			AddCarFragment.getInputView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==12) {
			AddCarFragment.getOriginTypeView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==13) {
			AddCarFragment.getEmissionView(this.fragment).getRightTextView().setText(return_type_content);
		}else if(pop_id ==14) {
			AddCarFragment.getInstalledView(this.fragment).getRightTextView().setText(return_type_content);
		} else if (pop_id == 15) {
			AddCarFragment.getPlateColorView(this.fragment).getRightTextView().setText(return_type_content);
		} else if (pop_id == 16) {
			// Fills the secret-related row that the organization check makes visible.
			AddCarFragment.getSecretRelatedView(this.fragment).getRightTextView().setText(return_type_content);
		} else if (pop_id == 17) {
			// Fills the purpose row that car-type code 11 makes visible.
			AddCarFragment.getPurposeView(this.fragment).getRightTextView().setText(return_type_content);
		} else if (pop_id == 18) {
			AddCarFragment.getRecordFilingView(this.fragment).getRightTextView().setText(return_type_content);
			// The chosen text is mapped through yesNoToCode and the result, null for text missing
			// from the table, is passed on.
			Map<String,Object> table = CodeTables.yesNoToCode();
			org.greenrobot.eventbus.EventBus.getDefault().post(table.get(return_type_content));
		}

	}

}
