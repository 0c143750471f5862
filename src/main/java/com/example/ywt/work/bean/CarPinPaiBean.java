/*
 * The outer class has no fields; DataBean is the list element type. Its id, name and dataCode come
 * from parsing. pinyin and headerWord have setters so they can be filled after parsing.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Dictionary list reply (brands, types...); callers read it as
 * {@code BaseResponse<List<CarPinPaiBean.DataBean>>}.
 */
public class CarPinPaiBean {

    /**
     * One dictionary entry. pinyin and headerWord are filled locally for the brand index.
     */
    public static class DataBean {

        private String id;

        private String name;

        private String dataCode;

        /**
         * Null after parsing unless the reply carries the key, so it has to be set before the
         * index reads it.
         */
        private String pinyin;

        /**
         * The index letter for the entry; null until setHeaderWord is called, like pinyin.
         */
        private String headerWord;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDataCode() {
            return dataCode;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getHeaderWord() {
            return headerWord;
        }

        public void setHeaderWord(String headerWord) {
            this.headerWord = headerWord;
        }
    }
}
