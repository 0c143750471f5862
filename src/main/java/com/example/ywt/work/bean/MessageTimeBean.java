/*
 * Records an adapter position together with a type string and, in the three-argument form, a
 * messageType string. Because only these two constructors are declared, there is no no-argument
 * constructor.
 */
package com.example.ywt.work.bean;

public class MessageTimeBean {
    public int adapterPosition;
    public String type;
    public String messageType;

    public MessageTimeBean(int adpterPosition, String type, String AddMessageType) {
        this.adapterPosition = adpterPosition;
        this.type=type;
        this.messageType=AddMessageType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * This form leaves messageType null, so getMessageType must be null-checked for objects built
     * this way.
     */
    public MessageTimeBean(int adpterPosition, String activityStatus) {
        this.adapterPosition = adpterPosition;
        this.type = activityStatus;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adpterPosition) {
        this.adapterPosition = adpterPosition;
    }

    public String getType() {
        return type;
    }

    public void setType(String activityStatus) {
        this.type = activityStatus;
    }
}
