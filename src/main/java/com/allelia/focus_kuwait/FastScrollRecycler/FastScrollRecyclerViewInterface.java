package com.allelia.focus_kuwait.FastScrollRecycler;

import java.util.HashMap;

/**
 * Implemented by the adapter of a FastScrollRecyclerView: maps each index letter to the list
 * position its entries start at.
 */
public interface FastScrollRecyclerViewInterface {
    HashMap<String, Integer> getMapIndex();
}
