/*
 * Fills the unit information form from a server reply. It stores the returned list on the activity
 * and copies the fields of its first entry into the screen's text fields and image views, turning
 * numeric codes into labels through CodeTables maps. The extra institution section is shown only
 * when the translated nature reads "事业单位". Loading is dismissed on both success and failure. An
 * exception while filling is swallowed, which leaves the fields not yet reached as they were.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CompanyMessageBean;

import java.util.List;

import app.net.BaseObserver;
import app.util.CodeTables;
import app.util.ImageLoader;

public class DanWeiMsgCallback extends BaseObserver<BaseResponse<List<CompanyMessageBean.DataBean>>> {
    public final DanWeiMsgActivity activity;
    public DanWeiMsgCallback(DanWeiMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CompanyMessageBean.DataBean>> listBaseResponse) {
        // Dismissing first makes the dialog go away even if the filling below throws.
        ThemeActivity.dismissLoading();
        try {
            // Later reads go back through getCompanyData, so every field comes from element 0 of
            // this same list. A null or empty list makes the next line throw, and the catch then
            // leaves the form untouched.
            DanWeiMsgActivity.setCompanyData(activity, listBaseResponse.getData());
            if (listBaseResponse.getData().get(0).getName() != null) {
                DanWeiMsgActivity.getCompanyName(activity).getRightTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getName());
            }
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getAddress() != null) {
                DanWeiMsgActivity.getAddress(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getAddress());
            }
            // Nature 0 is shown as a blank label and is not looked up. Any other code is mapped
            // through the unit nature table, and a code missing from that table makes toString
            // throw, which ends the filling there.
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getNature() == 0) {
                DanWeiMsgActivity.getNature(activity).getRightTextView().setText("");
            } else {
                DanWeiMsgActivity.getNature(activity).getRightTextView().setText(CodeTables.unitNatureFromCode().get(String.valueOf(DanWeiMsgActivity.getCompanyData(activity).get(0).getNature())).toString());
            }
            // There is no null check on this lookup, so an unknown level code also ends the
            // filling at this point.
            DanWeiMsgActivity.getCompanyLevel(activity).getRightTextView().setText(CodeTables.positionLevelFromCode().get(String.valueOf(DanWeiMsgActivity.getCompanyData(activity).get(0).getCompanyLevel())).toString());
            // Appending "" converts the count values to text for setText.
            DanWeiMsgActivity.getPeopleOrganiz(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getPeopleOrganiz() + "");
            DanWeiMsgActivity.getPeopleReal(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getPeopleReal() + "");
            DanWeiMsgActivity.getLeader(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getLeader() + "");
            DanWeiMsgActivity.getLeaderChief(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getLeaderChief() + "");
            // Negative vehicle counts are shown as "0"; zero and positive counts are shown
            // unchanged.
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getCarOrganiz() < 0) {
                DanWeiMsgActivity.getCarOrganiz(activity).getEditTextView().setText("0");
            } else {
                DanWeiMsgActivity.getCarOrganiz(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getCarOrganiz() + "");
            }
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getCarReal() < 0) {
                DanWeiMsgActivity.getCarReal(activity).getEditTextView().setText("0");
            } else {
                DanWeiMsgActivity.getCarReal(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getCarReal() + "");
            }
            // This reads back the nature label written above, so the section appears only when the
            // nature code maps exactly to "事业单位". Every other nature, including the blank one,
            // hides it.
            if (DanWeiMsgActivity.getNature(activity).getRightTextView().getText().toString().equals("事业单位")) {
                DanWeiMsgActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
                // Each of these three lookups is null-checked, so an unknown code leaves that
                // label unchanged instead of ending the filling.
                if (CodeTables.institutionCategoryFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getOrgType2()) != null) {
                    DanWeiMsgActivity.getOrgType2(activity).getRightTextView().setText(CodeTables.institutionCategoryFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getOrgType2()).toString());
                }
                if (CodeTables.industryCategoryFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getOrgType3()) != null) {
                    DanWeiMsgActivity.getOrgType3(activity).getRightTextView().setText(CodeTables.industryCategoryFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getOrgType3()).toString());
                }
                if (CodeTables.fundingFormFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getFeeType()) != null) {
                    DanWeiMsgActivity.getFeeType(activity).getRightTextView().setText(CodeTables.fundingFormFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getFeeType()).toString());
                }
            } else {
                DanWeiMsgActivity.getContentLayout(activity).setVisibility(View.GONE);
            }

            DanWeiMsgActivity.getLinkMan(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getLinkMan());
            DanWeiMsgActivity.getLinkPhone(activity).getEditTextView().setText(DanWeiMsgActivity.getCompanyData(activity).get(0).getLinkPhone());

            // The same null-guarded lookup is used for the isLaw flag.
            if (CodeTables.whetherFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getIsLaw()) != null) {
                DanWeiMsgActivity.getIsLaw(activity).getRightTextView().setText(CodeTables.whetherFromCode().get("" + DanWeiMsgActivity.getCompanyData(activity).get(0).getIsLaw()).toString());
            }

            // Each image URL is both saved on the activity and loaded into its view; a null URL
            // leaves both the saved value and the view as they were.
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getImgOrg() != null) {
                DanWeiMsgActivity.setOrgImageUrl(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgOrg());
                ImageLoader.loadImage(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgOrg(), DanWeiMsgActivity.getOrgImageView(activity));
            }
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getImgNewCheck() != null) {
                DanWeiMsgActivity.setNewCheckImageUrl(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgNewCheck());
                ImageLoader.loadImage(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgNewCheck(), DanWeiMsgActivity.getNewCheckImageView(activity));
            }
            if (DanWeiMsgActivity.getCompanyData(activity).get(0).getImgCheck() != null) {
                DanWeiMsgActivity.setCheckImageUrl(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgCheck());
                ImageLoader.loadImage(activity, DanWeiMsgActivity.getCompanyData(activity).get(0).getImgCheck(), DanWeiMsgActivity.getCheckImageView(activity));
            }
        } catch (Exception e) {

        }
    }

    /**
     * On failure only the loading dialog is dismissed; the form keeps what it showed and no
     * message appears.
     */
    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
    }
}
