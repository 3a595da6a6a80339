/*
 * Wraps a History with an int status, response text and modified_date. Fields have getters but no
 * setters or constructor, so they are filled by reflection.
 */
package com.allelia.focus_kuwait.model.church_history;

public class HistoryData {
    private int status ;
    private String response , modified_date;
    private History history;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public History getHistory() {
        return history;
    }
}
