/*
 * Receives the clicked item as a plain Object, which the receiver must cast.
 */
package com.renretix.listadapters.generic;

public interface ItemClickListener {

    void onItemClick(Object item);
}
