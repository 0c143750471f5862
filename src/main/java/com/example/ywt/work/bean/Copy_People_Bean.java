/*
 * Model of the copy picker's member list: data wraps a RespInfoBean, whose orgMember list holds
 * OrgMemberBean entries. Entries come from parsing or are built locally through the setters, and
 * tag tells the local ones apart. Only OrgMemberBean is Serializable, so single members can be
 * serialized but the whole reply cannot.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Members that can receive a copy of an approval; the same shape as the reply
 * {@code BaseResponse<Copy_People_Bean.RespInfoBean>}, so a reply can be parsed as this class.
 */
public class Copy_People_Bean {

    private RespInfoBean data;

    public RespInfoBean getData() {
        return data;
    }

    public static class RespInfoBean {

        private List<OrgMemberBean> orgMember;

        public List<OrgMemberBean> getOrgMember() {
            return orgMember;
        }

        /**
         * A person (or a company/department entry when type is "com" or "dep") in the copy
         * picker. tag marks local entries such as "new_select".
         */
        public static class OrgMemberBean implements Serializable {

            /**
             * The setter lets entries built locally carry an id.
             */
            private String id;

            private String name;

            /** Avatar URL. */
            private String head;

            /**
             * There is no setter, so type stays null on entries built locally.
             */
            private String type;

            /**
             * Null on parsed entries unless the reply carries it; the picker sets it to mark its
             * own entries.
             */
            private String tag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getType() {
                return type;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
