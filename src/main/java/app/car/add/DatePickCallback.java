/*
 * Writes a picked date into one AddCarFragment field and its row label, chosen by the number given
 * at construction.
 */
package app.car.add;

import app.widget.DatePickerDialog;

public class DatePickCallback implements DatePickerDialog.TimePickerListener{

	public String day;
	public final AddCarFragment fragment;
	public final int count;

	public DatePickCallback(AddCarFragment fragment,int num){
		this.fragment=fragment;
		count=num;
	}

	@Override
	public void onTimeSelected(String date) {
		// Keeps only the first 10 characters, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd"; shorter
		// input throws. A count outside 1 to 4 updates nothing.
		day = date.substring(0, 10);
		if(count==1){
			AddCarFragment.getRegisterDateView(this.fragment).getRightTextView().setText(day);
			fragment.registerTime = day;
		}else if(count==2){
			AddCarFragment.getFactoryTimeView(this.fragment).getRightTextView().setText(day);
			fragment.issueDate = day;
		}else if(count==3){
			fragment.factoryDate = day;
			AddCarFragment.getRegisterDateView2(this.fragment).getRightTextView().setText(day);
		}else if(count==4){
			fragment.purchaseTime = day;
			AddCarFragment.getPurchaseDateView(this.fragment).getRightTextView().setText(day);
		}
	}
}
