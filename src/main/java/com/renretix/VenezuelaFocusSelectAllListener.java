/*
 * Focus listener for the Venezuela address activity that moves the cursor to the end of the
 * focused EditText's text; the cast fails for any other view type.
 */
package com.renretix;

import android.view.View;
import android.widget.EditText;

class VenezuelaFocusSelectAllListener implements View.OnFocusChangeListener {
    final CreateModifyAddressVenezuelaActivity activity;
    VenezuelaFocusSelectAllListener(final CreateModifyAddressVenezuelaActivity activity) {
        this.activity = activity;
    }
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            EditText command = (EditText)view;
            command.setSelection(command.getText().toString().length());
        }

    }
}
