/*
 * The outer class is a namespace. Each DataBean is one notice with its title, body path, pin flag
 * and publish time, all as text read through getters.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Notice list reply; callers read it as {@code BaseResponse<List<GongGaoDetailBean.DataBean>>}.
 */
public class GongGaoDetailBean {

    public static class DataBean {

        private String noticeTitle;

        /** Either a URL or the notice's HTML text. */
        private String noticePath;

        /** "1" when pinned to the top. */
        private String noticeTop;

        /**
         * The publish time as unparsed text.
         */
        private String publishTime;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticePath() {
            return noticePath;
        }

        public String getNoticeTop() {
            return noticeTop;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
