/*
 * Receives the search term of a tapped suggestion row.
 */
package com.renretix.shopdetail.suggestions;

public interface SuggestedSearchCallback {
    void itemClicked(String searchTerm);
}
