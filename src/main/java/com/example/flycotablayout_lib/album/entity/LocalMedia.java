/*
 * Holds one list entry of a media picker as a serializable bean. It stores the local path, the
 * path of the compressed copy and a tag that tells a placeholder cell apart from real media.
 */
package com.example.flycotablayout_lib.album.entity;

import java.io.Serializable;

/**
 * One picked picture or file: its local path, the path of its compressed copy, and a tag that
 * marks list entries which are not media (the "addButton" cell of an upload grid).
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    /** Empty for picked media, whose lists are checked for the "addButton" cell by tag. */
    private String tag = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
