/*
 * Holds one eagerly created shared instance whose public filterData list starts null.
 */
package com.allelia.focus_kuwait.util;

import java.util.ArrayList;

public class Singleton {
    private static Singleton ourInstance = new Singleton();
    public ArrayList<String> filterData;

    public static Singleton getInstance() {
        return ourInstance;
    }

    private Singleton() {
    }
}
