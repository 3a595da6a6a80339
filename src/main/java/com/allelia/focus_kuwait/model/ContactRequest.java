/*
 * Holds key, sender and message; the constructor takes key last, though it is declared first.
 */
package com.allelia.focus_kuwait.model;

public class ContactRequest {
    private String key , sender , message;
    public ContactRequest(String sender, String message, String key) {
        this.key = key;
        this.sender = sender;
        this.message = message;
    }
}
