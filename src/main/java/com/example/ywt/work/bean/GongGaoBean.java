/*
 * Read-only column entry: id, name and add come only from parsing. add defaults to false, so an
 * entry without that key is a real column.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * A notice column of the home page layout (id 1, 2, 4... pick its icon); add marks the grid's
 * add tile rather than a column.
 */
public class GongGaoBean implements Serializable {

    private int id;

    private String name;

    private boolean add;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdd() {
        return add;
    }
}
