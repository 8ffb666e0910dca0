/*
 * Callback interface with two methods: one receives a result with its source, the other a list
 * update with position and items.
 */
package app.ui.listener;

import java.util.ArrayList;

import results.ResultSource;

public interface ListUpdateListener {
    void onResultReceived(ResultSource source, Object obj);


    void onListUpdated(ListItem first,
                       int position,
                       ArrayList items,
                       ListItem second);

}
