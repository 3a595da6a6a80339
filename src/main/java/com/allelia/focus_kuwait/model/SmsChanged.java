/*
 * Holds a message text and its sender, passed to the constructor as msg first and from second.
 */
package com.allelia.focus_kuwait.model;

public class SmsChanged {
    private String Msg;
    private String From;

    public SmsChanged(String msg, String from) {
        this.Msg = msg;
        this.From = from;
    }

    public String getMsg() {
        return Msg;
    }

    public String getFrom() {
        return From;
    }
}
