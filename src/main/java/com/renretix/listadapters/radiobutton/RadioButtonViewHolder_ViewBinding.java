/*
 * Links a RadioButtonViewHolder's itemRadioButton field to the view with id itemName, and clears
 * that link on unbind.
 */
package com.renretix.listadapters.radiobutton;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class RadioButtonViewHolder_ViewBinding
    implements Unbinder {
    private RadioButtonViewHolder target;

    @UiThread
    public RadioButtonViewHolder_ViewBinding(RadioButtonViewHolder target, View source) {
        this.target = target;
        // Throws if the view is missing or is not a RadioButton, so a layout without this id fails
        // when the holder is bound.
        target.itemRadioButton = (RadioButton) Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemRadioButton'", RadioButton.class);
    }

    @CallSuper
    public void unbind() {
        RadioButtonViewHolder target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.itemRadioButton = null;
    }
}
