package com.allelia.focus_kuwait.model.worshiptime;

/**
 * Element type of WorshipTimeResponse's worshiptime list. Nothing reads an entry, so Gson fills
 * no fields here.
 */
public class Workshiptime {
}
