/*
 * Label and value pair with getters only; content is kept as text, with no number parsing.
 */
package com.example.ywt.work.bean;

/**
 * One figure of the monitoring summary: its label and its value.
 */
public class JiankongBean {

    private String name;

    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
