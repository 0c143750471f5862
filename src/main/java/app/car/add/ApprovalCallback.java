/*
 * Handles the approval list response for the home approval fragment. On success it hides the
 * loading dialog and asks the owner to fetch the approval count. Then, only when
 * MenuPermissions.isHomeMenu() is true, it stores the groups in owner.approvals, saves the ids of
 * fixed approval types to PrefsStore under keys chosen by title keywords, and hands the list to
 * the adapter. On failure it hides the loading dialog and shows the error text as a toast.
 */
package app.car.add;

import app.util.LoadingDialog;
import app.net.BaseObserver;
import app.util.MenuPermissions;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.ShenPiListBean;

import java.util.List;

public class ApprovalCallback extends BaseObserver<BaseResponse<List<ShenPiListBean.DataBean>>> {
        /**
         * Fragment whose approvals list and adapter this callback fills.
         */
        public final ApprovalHomeFragment owner;

        public ApprovalCallback(ApprovalHomeFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(BaseResponse<List<ShenPiListBean.DataBean>> ApprovaBean) {
            // Any exception thrown inside, for example from a missing data list, is caught and
            // dropped. Every step after the throwing one is skipped, including the adapter update.
            try {
                LoadingDialog.hideLoading();
                // The count request comes before the permission check, so it is made on every
                // successful response.
                owner.fetchApprovalCount();
                if (MenuPermissions.isHomeMenu()) {
                    owner.approvals = ApprovaBean.getData();
                    // store the ids of the fixed approval types by their titles
                    for (int i = 0; i < owner.approvals.size(); i++) {
                        for (int z = 0; z < owner.approvals.get(i).getApprovalinfos().size(); z++) {
                            if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 && owner.approvals
                                    .get(i).getApprovalinfos().get(z).getApprovalTitle().contains("自有")) {
                                PrefsStore.putValue("ZiYouId", owner.approvals.get(i).getApprovalinfos().get(z)
                                        .getId());
                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "平台")) {
                                PrefsStore.putValue("PingTaiId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "车辆保险")) {
                                PrefsStore.putValue("BaoXianApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "车辆加油")) {
                                PrefsStore.putValue("JiaYouApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "车辆维保")) {
                                PrefsStore.putValue("WeiBaoApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "车辆租赁")) {
                                PrefsStore.putValue("ZucheApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "配件")) {
                                PrefsStore.putValue("PeiJianApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            } else if (owner.approvals.get(i).getApprovalinfos().get(z).getIsFixed() == 1 &&
                                    owner.approvals.get(i).getApprovalinfos().get(z).getApprovalTitle().contains(
                                            "一站式")) {
                                PrefsStore.putValue("YiZhanShiApproId", owner.approvals.get(i).getApprovalinfos()
                                        .get(z).getId());

                            }
                        }
                    }
                    // The full list goes to the adapter, including groups with no fixed entries.
                    // This happens only inside the home-menu branch, so without that permission
                    // the list on screen is not refreshed.
                    owner.adapter.setNewData(owner.approvals);
                    owner.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(String e) {
            LoadingDialog.hideLoading();
            ToastUtils.showToast(e);
        }
    }
