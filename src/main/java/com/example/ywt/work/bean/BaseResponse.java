/*
 * Holds one backend reply for any payload type T. It has no setters and no constructor, so its
 * private fields can only be set reflectively, by a JSON parser matching the keys code, msg, data
 * and count.
 */
package com.example.ywt.work.bean;

/**
 * The envelope of most backend replies: {"code":200,"msg":"...","data":...,"count":n}. Code 200
 * means success; BaseObserver hands any other code to onFailure with msg. count is the total
 * number of rows that list replies carry beside one page of data.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    /**
     * Zero when a reply has no count key, since an int field keeps its default.
     */
    private int count;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
