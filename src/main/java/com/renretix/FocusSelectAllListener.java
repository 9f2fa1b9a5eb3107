/*
 * Focus listener that puts the cursor after the last character when the view gains focus; losing
 * focus changes nothing.
 */
package com.renretix;

import android.view.View;
import android.widget.EditText;

class FocusSelectAllListener implements View.OnFocusChangeListener {
    final CreateModifyAddressActivity activity;
    FocusSelectAllListener(final CreateModifyAddressActivity activity) {
        this.activity = activity;
    }
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus)
        {
            // The focused view must be an EditText, or this cast throws ClassCastException.
            EditText command = (EditText) view;
            command.setSelection(command.getText().toString().length());
        }
    }
}
