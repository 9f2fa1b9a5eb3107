/*
 * Editor-action listener that handles action id 5 only: it hides the soft keyboard attached to
 * inputField's window and consumes the event. Every other action returns false, so default
 * handling still runs.
 */
package com.renretix;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchByAddressActivity$1 implements TextView.OnEditorActionListener {
    final SearchByAddressActivity this$0;

    SearchByAddressActivity$1(SearchByAddressActivity searchByAddressActivity) {
        this.this$0 = searchByAddressActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != 5) {
            return false;
        }
        ((InputMethodManager) this.this$0.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.this$0.inputField.getWindowToken(), 0);
        return true;
    }
}
