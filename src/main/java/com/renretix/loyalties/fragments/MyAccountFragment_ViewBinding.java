/*
 * Connects a MyAccountFragment to the views of an already inflated layout and later releases them.
 * The constructor finds each view under source by resource id, casts it to the field's type and
 * stores it on the fragment. It then attaches a debounced click handler that passes taps on the
 * add-subscription view to the fragment. unbind reverses this work by clearing the sixteen view
 * fields and the click listener, and a second call fails.
 */
package com.renretix.loyalties.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;

public class MyAccountFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private MyAccountFragment target;
    /**
     * Kept only so unbind can detach the click listener, because the fragment has no field for
     * this view.
     */
    private View addSubscriptionView;

    /**
     * Must run on the UI thread, and every looked-up id must exist somewhere beneath source.
     */
    @UiThread
    public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // or the view is not of the given class. A layout change that drops or retypes one of
        // these views therefore breaks binding straight away.
        target.headerPhoto = Utils.findRequiredViewAsType(source, R.id.my_account_photo_header_ImageView, "field 'headerPhoto'", RoundedImageView.class);
        target.headerFullName = Utils.findRequiredViewAsType(source, R.id.my_account_name_header_text_view, "field 'headerFullName'", TextView.class);
        target.headerEmail = Utils.findRequiredViewAsType(source, R.id.my_account_email_header_text_view, "field 'headerEmail'", TextView.class);
        target.loyaltiesSection = Utils.findRequiredViewAsType(source, R.id.my_account_loyalties_section, "field 'loyaltiesSection'", ConstraintLayout.class);
        target.userDataName = Utils.findRequiredViewAsType(source, R.id.my_account_name_text_view, "field 'userDataName'", LabeledEditText.class);
        target.userDataLastName = Utils.findRequiredViewAsType(source, R.id.my_account_lastname_text_view, "field 'userDataLastName'", LabeledEditText.class);
        target.userDataNickName = Utils.findRequiredViewAsType(source, R.id.my_account_nickname_text_view, "field 'userDataNickName'", LabeledEditText.class);
        target.configurations = Utils.findRequiredViewAsType(source, R.id.my_account_configuration_button, "field 'configurations'", TextView.class);
        target.changePassword = Utils.findRequiredViewAsType(source, R.id.my_account_change_password_button, "field 'changePassword'", TextView.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ConstraintLayout.class);
        target.logoutAllDevices = Utils.findRequiredViewAsType(source, R.id.logout_all_devices, "field 'logoutAllDevices'", ConstraintLayout.class);
        target.saveChanges = Utils.findRequiredViewAsType(source, R.id.my_account_save_changes_button, "field 'saveChanges'", PeyaButton.class);
        target.saveChangesContainer = Utils.findRequiredViewAsType(source, R.id.saveChangesButtonContainer, "field 'saveChangesContainer'", FrameLayout.class);
        target.customViewNote = Utils.findRequiredViewAsType(source, R.id.my_account_customVieNote, "field 'customViewNote'", CustomViewNote.class);
        target.alliancesBanner = Utils.findRequiredViewAsType(source, R.id.loyalty_banner_image, "field 'alliancesBanner'", ImageView.class);
        target.myAccountContainer = Utils.findRequiredViewAsType(source, R.id.my_account_container, "field 'myAccountContainer'", ConstraintLayout.class);
        addSubscriptionView = Utils.findRequiredView(source, R.id.my_account_add_subscription, "method 'onAddSubscriptionClick'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not call onAddSubscriptionClick twice.
        addSubscriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddSubscriptionClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountFragment target = this.target;
        // After the first unbind, target is null, so a second call stops here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view references lets the view hierarchy be released while the
        // fragment instance itself stays alive.
        target.headerPhoto = null;
        target.headerFullName = null;
        target.headerEmail = null;
        target.loyaltiesSection = null;
        target.userDataName = null;
        target.userDataLastName = null;
        target.userDataNickName = null;
        target.configurations = null;
        target.changePassword = null;
        target.logout = null;
        target.logoutAllDevices = null;
        target.saveChanges = null;
        target.saveChangesContainer = null;
        target.customViewNote = null;
        target.alliancesBanner = null;
        target.myAccountContainer = null;

        // Removing the listener stops a late click from calling into the fragment after unbind.
        addSubscriptionView.setOnClickListener(null);
        addSubscriptionView = null;
    }
}
