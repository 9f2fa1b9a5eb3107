/*
 * Callback through which a search header hands its typed filter text to a listener.
 */
package com.renretix.activities.customviews.filterlist;

public interface SearchFilterAction {
    void onFilter(String name);
}
