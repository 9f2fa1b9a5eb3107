/*
 * Lets callers tell section rows apart from ordinary list entries.
 */
package com.renretix.models.ui;

public interface Item {
    boolean isSection();
}
