/*
 * A wrapper that lets a Map travel as a Serializable; setMap stores the map it is given, not a
 * copy, so later changes to that map show through.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a Map through an Intent's extras, which take no Map directly. The values must be
 * serializable themselves.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
