/*
 * Applies a filter popup choice to QingKuangLuRuFragment. Type 1 sets the tab type code and type 2
 * sets the status code. Each maps the chosen title through a CodeTables lookup, shows the title,
 * marks its filter active with the chosen icon and blue text, and reloads with the current tab
 * type. Any other type only stores the popup on the fragment.
 */
package app.car.add;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

public class QingKuangLuRuPopupListener implements PopupManager.PopReturnListener {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuPopupListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String title, int type, int pos) {
        QingKuangLuRuFragment.setPopupWindow(fragment, popupWindow);
        if (type == 1) {
            // The title is the lookup key, so popup titles must match the keys of
            // businessTypeToCode exactly.
            QingKuangLuRuFragment.setTabType(fragment, CodeTables.businessTypeToCode().get(title).toString());
            fragment.tvXinxileibie.setText(title);
            fragment.ivXinxileibie.setImageResource(R.drawable.btn_icon_chose_a);
            fragment.tvXinxileibie.setTextColor(Color.parseColor("#4A8AFF"));
            // Reloads with the tab code stored just above, so the new filter applies at once.
            QingKuangLuRuFragment.refreshWithType(fragment, QingKuangLuRuFragment.getTabType(fragment));
        } else if (type == 2) {
            // Status titles must likewise be keys of completionStatusToCode. This branch leaves
            // the tab type as it was.
            QingKuangLuRuFragment.setStatus(fragment, CodeTables.completionStatusToCode().get(title).toString());
            fragment.tvZhuangtai.setText(title);
            fragment.ivZhuangtai.setImageResource(R.drawable.btn_icon_chose_a);
            fragment.tvZhuangtai.setTextColor(Color.parseColor("#4A8AFF"));
            QingKuangLuRuFragment.refreshWithType(fragment, QingKuangLuRuFragment.getTabType(fragment));
        }
    }
}
