package app.car.add;

import android.view.View;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import java.util.Map;

public class OrderStatusCallback implements PopupManager.PopReturnListener{

	public final AddCarFragment f;

	public OrderStatusCallback(AddCarFragment fragment){
		f=fragment;
	}
	@Override
	public void onPopReturn(PopupWindow pop_window, String return_type_content, int pop_id, int columnPosition) {
		// The popup is stored on the fragment before any row is updated.
		AddCarFragment.setPopupWindow(this.f,pop_window);
		// pop_id picks which row receives the chosen text; an unmatched id only stores the popup.
		if(pop_id == 2){
			AddCarFragment.getBrandView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id == 1) {
			AddCarFragment.getColorView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==3){
			AddCarFragment.getCarTypeView(this.f).getRightTextView().setText(return_type_content);
			Map<String,Object> table = CodeTables.carTypeToCode();
			// The chosen car type must be a key of carTypeToCode holding a number. Unknown text makes
			// get return null and throws; non-numeric values throw NumberFormatException.
			int code = Integer.parseInt(table.get(AddCarFragment.getCarTypeView(this.f).getRightTextView().getText().toString()).toString());
			// Only code 11 shows the purpose row; any other code hides it.
			if(code==11){
				// The row's own visible flag and the view visibility are always switched together.
				AddCarFragment.getPurposeView(this.f).setViewVisible(true);
				AddCarFragment.getPurposeView(this.f).setVisibility(View.VISIBLE);
			}else {
				AddCarFragment.getPurposeView(this.f).setViewVisible(false);
				AddCarFragment.getPurposeView(this.f).setVisibility(View.GONE);
			}
		}else if(pop_id ==4) {
			AddCarFragment.getFuelTypeView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==5) {
			AddCarFragment.getUsePropertyView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==6) {
			AddCarFragment.getFundsSourceView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==7) {
			AddCarFragment.getOrganizationView(this.f).getRightTextView().setText(return_type_content);
			// Choosing an organisation re-checks whether the secret-related row is shown.
			if(AddCarFragment.checkSecretRequired(this.f)){
				AddCarFragment.getSecretRelatedView(this.f).setViewVisible(true);
				AddCarFragment.getSecretRelatedView(this.f).setVisibility(View.VISIBLE);
			}else {
				AddCarFragment.getSecretRelatedView(this.f).setViewVisible(false);
				AddCarFragment.getSecretRelatedView(this.f).setVisibility(View.GONE);
			}
		}else if(pop_id ==8) {
			AddCarFragment.getNewEnergyView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==9) {
			AddCarFragment.getIdentifiedView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==10) {
			AddCarFragment.getAcquisitionView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==11) {
			AddCarFragment.getInputView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==12) {
			AddCarFragment.getOriginTypeView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==13) {
			AddCarFragment.getEmissionView(this.f).getRightTextView().setText(return_type_content);
		}else if(pop_id ==14) {
			AddCarFragment.getInstalledView(this.f).getRightTextView().setText(return_type_content);
		} else if (pop_id == 15) {
			AddCarFragment.getPlateColorView(this.f).getRightTextView().setText(return_type_content);
		} else if (pop_id == 16) {
			AddCarFragment.getSecretRelatedView(this.f).getRightTextView().setText(return_type_content);
		} else if (pop_id == 17) {
			AddCarFragment.getPurposeView(this.f).getRightTextView().setText(return_type_content);
		} else if (pop_id == 18) {
			AddCarFragment.getRecordFilingView(this.f).getRightTextView().setText(return_type_content);
			// The chosen text is mapped through yesNoToCode and the result, null for text missing
			// from the table, is passed on.
			Map<String,Object> table = CodeTables.yesNoToCode();
			org.greenrobot.eventbus.EventBus.getDefault().post(table.get(return_type_content));
		}

	}

}
