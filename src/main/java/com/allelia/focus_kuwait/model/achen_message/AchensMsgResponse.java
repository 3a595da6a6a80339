/*
 * Response with an int status, response text, modified_date and a nested Messages object. Having
 * no constructor or setters, its fields can be filled only by reflection.
 */
package com.allelia.focus_kuwait.model.achen_message;

public class AchensMsgResponse {
    private int status ;
    private String response , modified_date;
    private Messages messages;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public Messages getMessages() {
        return messages;
    }

}
