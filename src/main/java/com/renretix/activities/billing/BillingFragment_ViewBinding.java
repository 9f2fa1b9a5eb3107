/*
 * Binds the billing fragment's checkbox, two input layouts, two text fields, accept button and
 * content container from an inflated view. It also routes clicks on the accept button to
 * onClickButtonAccept. unbind clears every field and removes the click listener, and it can run
 * only once per binding.
 */
package com.renretix.activities.billing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class BillingFragment_ViewBinding implements Unbinder {
    private BillingFragment target;

    /**
     * Kept apart from target.buttonAccept so unbind can still detach the listener after the
     * fragment's fields are nulled.
     */
    private View buttonAcceptView;

    @UiThread
    public BillingFragment_ViewBinding(final BillingFragment target, View source) {
        this.target = target;

        target.checkBoxBilling = Utils.findRequiredViewAsType(source, R.id.checkBoxBilling, "field 'checkBoxBilling'", CheckBox.class);
        target.companyNameField = Utils.findRequiredViewAsType(source, R.id.companyNameField, "field 'companyNameField'", TextInputLayout.class);
        target.companyNumberField = Utils.findRequiredViewAsType(source, R.id.companyNumberField, "field 'companyNumberField'", TextInputLayout.class);
        target.editTextCompanyName = Utils.findRequiredViewAsType(source, R.id.editTextCompanyName, "field 'editTextCompanyName'", EditText.class);
        target.editTextCompanyNumber = Utils.findRequiredViewAsType(source, R.id.editTextCompanyNumber, "field 'editTextCompanyNumber'", EditText.class);
        // The button is found as a plain View first, because the same view both goes into the
        // field and receives the click listener. Unlike the other lookups, it uses the detail
        // module's id.
        View view = Utils.findRequiredView(source, com.renretix.detail.R.id.buttonAccept, "field 'buttonAccept' and method 'onClickButtonAccept'");
        target.buttonAccept = Utils.castView(view, com.renretix.detail.R.id.buttonAccept, "field 'buttonAccept'", PeyaButton.class);
        buttonAcceptView = view;
        // The debouncing listener drops repeat clicks until the main thread resets it, so a rapid
        // double tap calls onClickButtonAccept only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonAccept();
            }
        });
        target.relativeLayoutContent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBoxBilling = null;
        target.companyNameField = null;
        target.companyNumberField = null;
        target.editTextCompanyName = null;
        target.editTextCompanyNumber = null;
        target.buttonAccept = null;
        target.relativeLayoutContent = null;

        // Removing the listener drops its reference to the fragment, which the anonymous class
        // holds through target.
        buttonAcceptView.setOnClickListener(null);
        buttonAcceptView = null;
    }
}
