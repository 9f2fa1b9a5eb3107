/*
 * Single-method callback that passes a chosen note string to its listener.
 */
package com.renretix.presenters.checkout.notes;

public interface NotesDialogCallback {
    void noteDidSelected(String note);
}
