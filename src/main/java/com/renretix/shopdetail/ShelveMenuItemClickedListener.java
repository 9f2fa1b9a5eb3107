/*
 * Adds a view-all click, carrying a shelve's id, name and description, to the menu item click
 * listener.
 */
package com.renretix.shopdetail;

public interface ShelveMenuItemClickedListener extends MenuItemClickedListener {

    void onMenuViewAllClicked(final Long shelveId, final String shelveName, final String shelveDescription);
}
