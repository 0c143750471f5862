/*
 * Only the nested DataBean holds data, a single purpose name; the outer class is just its
 * namespace.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Car purpose dictionary reply; callers read it as {@code BaseResponse<List<CarYtBean.DataBean>>}.
 */
public class CarYtBean {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
