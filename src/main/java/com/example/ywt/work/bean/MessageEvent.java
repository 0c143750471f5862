/*
 * Event built through one of two constructors and read only through getMessage. The one-argument
 * form leaves position at 0 and companyId null.
 */
package com.example.ywt.work.bean;

/**
 * EventBus event carrying a short message (a command such as "qx" or "2", a city name...).
 * The hotel list also sends the picked hotel's position and company id with its name.
 */
public class MessageEvent {

    private String message;

    private int position;

    private String companyId;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int position, String companyId) {
        this.message = message;
        this.position = position;
        this.companyId = companyId;
    }

    public String getMessage() {
        return message;
    }
}
