/*
 * Recomputes the mileage lease cost on the order screen each time the kilometre field changes. It
 * writes the count and the cost straight into public fields of ZuCheOrderCheXingActivity.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

/**
 * A lease by mileage (type "3") is counted in the kilometres typed here: they become the lease
 * number, and the cost is kilometres times the unit price. checkRentalPeriod prices the other
 * types by their duration and leaves this one out. For those types the mileage is only read on
 * submit.
 */
public class MileageTextWatcher implements TextWatcher {
    /**
     * The activity's leaseType, leaseCount, totalPrice and totalCost fields are read and written
     * here.
     */
    public final ZuCheOrderCheXingActivity activity;

    public MileageTextWatcher(ZuCheOrderCheXingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // leaseType must be non-null, since equals is called on it.
        if (activity.leaseType.equals("3")) {
            String mileage = s.toString().trim();
            // An empty field counts as 0 km, so clearing it gives a cost of 0 rather than a parse
            // error.
            activity.leaseCount = mileage.equals("") ? "0" : mileage;
            try {
                // For example, "12.5" km at a unit price of "2" gives "25.0". A lone "." or a
                // non-numeric totalPrice throws and is caught below.
                activity.totalCost = String.valueOf(Double.parseDouble(activity.leaseCount) * Double.parseDouble(activity.totalPrice));
            } catch (NumberFormatException e) {
                // No usable number yet: the cost keeps its last value until one is typed.
            }
        }
    }
}
