/*
 * Holds one file's path and size text from construction on; selected and tag change later as the
 * picker or an upload list marks entries. getFile builds a new File on every call, so it always
 * follows path.
 */
package com.example.ywt.work.bean;

import java.io.File;

/**
 * A file in an upload list or in the file picker. The upload lists end with a placeholder
 * entry tagged "addButton".
 */
public class FileEntity {

    /** The kind of file as the picker sorts it (1 for the upload lists' entries). */
    private int type;

    /**
     * Fixed by the constructor; there is no setter.
     */
    private String path;

    /** The byte count as decimal text. */
    private String size;

    /**
     * False until the picker selects the entry.
     */
    private boolean selected;

    /**
     * Starts empty rather than null, so tag comparisons need no null check unless setTag(null) is
     * called.
     */
    private String tag = "";

    public FileEntity(int type, String path, String size) {
        this.type = type;
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The file at path.
     */
    public File getFile() {
        return new File(path);
    }
}
