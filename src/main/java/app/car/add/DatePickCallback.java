package app.car.add;

import app.widget.DatePickerDialog;

public class DatePickCallback implements DatePickerDialog.TimePickerListener{

	public String s;
	public final AddCarFragment f;
	public final int count;

	public DatePickCallback(AddCarFragment fragment,int num){
		f=fragment;
		count=num;
	}

	@Override
	public void onTimeSelected(String date) {
		// Keeps the first 10 characters of the picked date; a shorter string throws here.
		s = date.substring(0, 10);
		// count selects the field: 1 register, 2 issue, 3 factory, 4 purchase. Any other value
		// does nothing.
		if(count==1){
			AddCarFragment.getRegisterDateView(this.f).getRightTextView().setText(s);
			f.registerTime = s;
		}else if(count==2){
			AddCarFragment.getFactoryTimeView(this.f).getRightTextView().setText(s);
			f.issueDate = s;
		}else if(count==3){
			f.factoryDate = s;
			AddCarFragment.getRegisterDateView2(this.f).getRightTextView().setText(s);
		}else if(count==4){
			f.purchaseTime = s;
			AddCarFragment.getPurchaseDateView(this.f).getRightTextView().setText(s);
		}
	}
}
