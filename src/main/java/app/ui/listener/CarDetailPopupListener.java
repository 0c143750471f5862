/*
 * Writes a value chosen in a popup list into the matching CarDetailActivity form row, picked by
 * pop_index, and toggles rows that depend on that choice. Every call first stores the popup window
 * on the activity, then sets the right-hand text of one input. Choices 3, 7 and 18 also change the
 * visibility of the car purpose row, the secret row or the whole car section. An index outside 1
 * to 18 changes nothing beyond the stored popup window.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;
import com.example.ywt.work.activity.CarDetailActivity;

public class CarDetailPopupListener implements PopupManager.PopReturnListener {

    private final CarDetailActivity activity;

    public CarDetailPopupListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow,String content,int pop_index,int postion) {
        // Stored before any branch runs, so the activity holds the latest popup even when
        // pop_index matches no case.
        CarDetailActivity.setPopupWindow(activity, popupWindow);

        if (pop_index == 2) {//品牌弹窗
            CarDetailActivity.getCarBrandInput(activity).getRightTextView().setText(content);
        } else if (pop_index == 1) {//颜色弹窗
            CarDetailActivity.getCarColorInput(activity).getRightTextView().setText(content);
        } else if (pop_index == 3) {//车型
            // The type id is looked up from the text just written, so content has to be a key of
            // carTypeToCode whose value parses as an int. Car purpose is shown only when that id is 11.
            CarDetailActivity.getCarTypeInput(activity).getRightTextView().setText(content);
            //获取车辆用途
            int carType_id = Integer.parseInt(
                    CodeTables.carTypeToCode().get(
                            CarDetailActivity.getCarTypeInput(activity).getRightTextView().getText().toString()).toString());
            // setViewVisible and setVisibility are changed together in both branches so the row's
            // own flag stays in step with what is on screen; for example an id of 11 sets both to
            // visible and an id of 5 sets both to hidden.
            if (carType_id == 11) {
                CarDetailActivity.getCarPurposeInput(activity).setViewVisible(true);
                CarDetailActivity.getCarPurposeInput(activity).setVisibility(View.VISIBLE);
            } else {
                CarDetailActivity.getCarPurposeInput(activity).setViewVisible(false);
                CarDetailActivity.getCarPurposeInput(activity).setVisibility(View.GONE);
            }

        }
        else if (pop_index == 4) {//燃料类型
            CarDetailActivity.getFuelInput(activity).getRightTextView().setText(content);

        } else if (pop_index == 5) {//使用性质
            CarDetailActivity.getUsePropertyInput(activity).getRightTextView().setText(content);

        } else if (pop_index == 6) {//经费来源
            CarDetailActivity.getFundsSourceInput(activity).getRightTextView().setText(content);

        } else if (pop_index == 7) {//用车机构

            CarDetailActivity.getOrganizationInput(activity).getRightTextView().setText(content);
            //获取保密属性
            if (CarDetailActivity.isSpecialRole(activity)) {
                CarDetailActivity.getSecretInput(activity).setVisibility(View.VISIBLE);
            } else {
                CarDetailActivity.getSecretInput(activity).setVisibility(View.GONE);
            }

        } else if (pop_index == 8) {//是否新能源车

            CarDetailActivity.getNewPowerInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 9) {//是否已认证

            CarDetailActivity.getIdentifiedInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 10) {//取得方式

            CarDetailActivity.getCarGetTypeInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 11) {//录入状态

            CarDetailActivity.getInputStatusInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 12) {//车辆来源

            CarDetailActivity.getOriginTypeInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 13) {//是否传统功能尾气调校

            CarDetailActivity.getTailGasInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 14) {//是否绑定安装

            CarDetailActivity.getInstallInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 15) {//车牌颜色

            CarDetailActivity.getCarPlateColorInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 16) {//保密属性

            // This sets the text of the same secret row that case 7 may hide.
            CarDetailActivity.getSecretInput(activity).getRightTextView().setText(content);

        }else if (pop_index == 17) {//车辆用途

            CarDetailActivity.getCarPurposeInput(activity).getRightTextView().setText(content);

        }else if(pop_index == 18){

            // The chosen text is mapped through yesNoToCode. A code of "0" hides the car section and
            // any other code shows it.
            CarDetailActivity.getPutOnRecordsInput(activity).getRightTextView().setText(content);
            // content has to be a key of yesNoToCode, since the looked-up value is used without a
            // null check.
            String code = CodeTables.yesNoToCode().get(content).toString();
            if (code.equals("0")) {
                CarDetailActivity.getCarLinearLayout(activity).setVisibility(View.GONE);

            } else {
                CarDetailActivity.getCarLinearLayout(activity).setVisibility(View.VISIBLE);
            }

        }


    }


}
