/*
 * Keeps the picker's selection in step with the day wheel: on change it moves the day wheel to the
 * new index, then has the controller recompute the selected date.
 */
package app.widget.datepicker;

import com.fantasy.doubledatepicker.WheelView;

public class DayWheelListener implements OnWheelChangedListener {
    public final DateRangeController controller;

    public DayWheelListener(DateRangeController controller) {
        this.controller = controller;
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        DateRangeController.getDayView(controller).setCurrentItem(newValue);
        DateRangeController.updateSelectedDate(controller);
    }

}
