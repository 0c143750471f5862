/*
 * Immutable event: the constructor sets position, notice and type once, and only getters follow,
 * so every receiver reads exactly what the editor posted.
 */
package com.example.ywt.work.bean;

/**
 * EventBus event from the notice layout editor: moves one notice between the shown and the
 * hidden grids. type 2 hides the notice at position, type 3 shows it again.
 */
public class BianJiGongGao {

    private int position;

    /**
     * The notice itself travels with the event, so a receiver does not have to look it up by
     * position.
     */
    private GongGaoBean gongGaoBean;

    private int type;

    public BianJiGongGao(int position, GongGaoBean gongGaoBean, int type) {
        this.position = position;
        this.gongGaoBean = gongGaoBean;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public GongGaoBean getGongGaoBean() {
        return gongGaoBean;
    }

    public int getType() {
        return type;
    }
}
