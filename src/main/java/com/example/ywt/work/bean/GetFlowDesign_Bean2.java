/*
 * Holds a response made of code, msg and a data payload. The payload pairs FlowList entries, each
 * with its own Approvers list, with a list of CopyerListBean entries, and also keeps a reference
 * to a GetFlowDesign_Bean.RespInfoBean. The payload is Cloneable, and a copy gets its own clone of
 * that nested RespInfoBean. CopyerListBean defines equality by head, realName and id only.
 */
package com.example.ywt.work.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class GetFlowDesign_Bean2 {

	@Override
	public String toString() {
		// The printed label is GetFlowDesign_Bean, without the 2 suffix. data is rendered through
		// RespInfoBean.toString, which prints FlowList and CopyerList but not the nested
		// respInfoBean.
		return "GetFlowDesign_Bean{" +
				"code='" + code + '\'' +
				", msg='" + msg + '\'' +
				", data=" + data +
				'}';
	}

	public String code;
	public String msg;
	public RespInfoBean data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public RespInfoBean getData() {
		return data;
	}

	public void setData(RespInfoBean data) {
		this.data = data;
	}

	public static class RespInfoBean implements Cloneable{

		/**
		 * This is the only field that clone replaces with a clone of its own, and clone requires
		 * it to be non-null.
		 */
		public GetFlowDesign_Bean.RespInfoBean respInfoBean;

		public GetFlowDesign_Bean.RespInfoBean getRespInfoBean() {
			return respInfoBean;
		}

		public void setRespInfoBean(GetFlowDesign_Bean.RespInfoBean respInfoBean) {
			this.respInfoBean = respInfoBean;
		}

		public List<FlowListBean> FlowList;
		public List<CopyerListBean> CopyerList;

		@Override
		public String toString() {
			return "RespInfoBean{" +
					"FlowList=" + FlowList +
					", CopyerList=" + CopyerList +
					'}';
		}

		public List<FlowListBean> getFlowList() {
			return FlowList;
		}

		public void setFlowList(List<FlowListBean> FlowList) {
			this.FlowList = FlowList;
		}

		public List<CopyerListBean> getCopyerList() {
			return CopyerList;
		}

		public void setCopyerList(List<CopyerListBean> CopyerList) {
			this.CopyerList = CopyerList;
		}

		@NonNull
		@Override
		public Object clone() throws CloneNotSupportedException {
			// Object.clone makes a shallow copy, so FlowList and CopyerList in the copy refer to
			// the same list objects as in the original. Adding to or removing from either list
			// through one object is visible through the other.
			RespInfoBean respInfoBean= (RespInfoBean) super.clone();
			// This swaps the copied reference for whatever the nested clone returns, so the copy
			// stops sharing the original's respInfoBean. If respInfoBean is null,
			// getRespInfoBean().clone() throws NullPointerException.
			respInfoBean.setRespInfoBean((GetFlowDesign_Bean.RespInfoBean) respInfoBean.getRespInfoBean().clone());
			return respInfoBean;
		}

		public static class CopyerListBean {
			@Override
			public boolean equals(Object obj) {
				if (obj == null) {
					return false;
				}
				if (this == obj) {
					return true;
				}
				if (obj instanceof CopyerListBean) {
                    CopyerListBean listBean = (CopyerListBean) obj;
					// Only head, realName and id take part. Two entries that differ only in
					// isSelect or tag compare equal, which is what List.contains, indexOf and
					// remove go by. The calls run on this instance's fields, so those fields must
					// be non-null, while a null field on obj just yields false.
					return this.head.equals(listBean.head)
                            && this.realName.equals(listBean.realName)
                            && this.id.equals(listBean.id);
				}
				return false;
			}

			@Override
			public String toString() {
				return "CopyerListBean{" +
						"id='" + id + '\'' +
						", realName='" + realName + '\'' +
						", head='" + head + '\'' +
						", isSelect=" + isSelect +
						'}';
			}

			/**
			 * The empty-string defaults keep equals from throwing on an instance whose fields were
			 * never set.
			 */
			public String id = "";
			public String realName = "";
			public String head = "";

			/**
			 * This is printed by toString but ignored by equals.
			 */
			public boolean isSelect;

			/**
			 * tag is neither compared in equals nor printed by toString.
			 */
			public String tag = "";

			public String getTag() {
				return tag;
			}

			public void setTag(String tag) {
				this.tag = tag;
			}

			public boolean isSelect() {
				return isSelect;
			}

			public void setSelect(boolean select) {
				isSelect = select;
			}
			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getRealName() {
				return realName;
			}

			public void setRealName(String RealName) {
				this.realName = RealName;
			}

			public String getHead() {
				return head;
			}

			public void setHead(String head) {
				this.head = head;
			}

		}

		public static class FlowListBean {

			@Override
			public String toString() {
				return "FlowListBean{" +
						"ApproversType=" + ApproversType +
						", ApproveType=" + ApproveType +
						", RoleID='" + RoleID + '\'' +
						", StepIndex=" + StepIndex +
						", Info='" + Info + '\'' +
						", Approvers=" + Approvers +
						'}';
			}

			/**
			 * These int fields read 0 when never assigned, which cannot be told apart from an
			 * explicit 0.
			 */
			public int ApproversType;
			public int ApproveType;
			public String RoleID;
			public int StepIndex;
			public String Info;
			public List<ApproversBean> Approvers;

			public int getApproversType() {
				return ApproversType;
			}

			public void setApproversType(int ApproversType) {
				this.ApproversType = ApproversType;
			}

			public int getApproveType() {
				return ApproveType;
			}

			public void setApproveType(int ApproveType) {
				this.ApproveType = ApproveType;
			}

			public String getRoleID() {
				return RoleID;
			}

			public void setRoleID(String RoleID) {
				this.RoleID = RoleID;
			}

			public int getStepIndex() {
				return StepIndex;
			}

			public void setStepIndex(int StepIndex) {
				this.StepIndex = StepIndex;
			}

			public String getInfo() {
				return Info;
			}

			public void setInfo(String Info) {
				this.Info = Info;
			}

			public List<ApproversBean> getApprovers() {
				return Approvers;
			}

			public void setApprovers(List<ApproversBean> Approvers) {
				this.Approvers = Approvers;
			}

			public static class ApproversBean {

				@Override
				public String toString() {
					return "ApproversBean{" +
							"id='" + id + '\'' +
							", realName='" + realName + '\'' +
							", head='" + head + '\'' +
							'}';
				}

				public String id;
				public String realName;
				/**
				 * Only head has a default; id and realName stay null until set.
				 */
				public String head = "";

				public String getHead() {
					return head;
				}

				public void setHead(String head) {
					this.head = head;
				}

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getRealName() {
					return realName;
				}

				public void setRealName(String RealName) {
					this.realName = RealName;
				}
			}
		}
	}
}
