/*
 * Getters-only entry of an upload list; check tag before using path or exitName, because the
 * trailing "addButton" placeholder is not a real file.
 */
package com.example.ywt.work.bean;

/**
 * A file in an upload list; the list ends with a placeholder tagged "addButton".
 */
public class UploadBean {

    private String path;

    /** The file name shown (the name keeps the original spelling). */
    private String exitName;

    private String tag;

    public String getPath() {
        return path;
    }

    public String getExitName() {
        return exitName;
    }

    public String getTag() {
        return tag;
    }
}
