/*
 * Connects the views of a UserSettingsActivity layout to that activity's fields and later releases
 * them. The constructor looks up each of nineteen view ids under a root view, checks that each
 * view has the expected class, and writes it into the matching field of the activity. unbind then
 * sets every one of those fields back to null. The binding holds the activity from construction
 * until unbind, and unbind may run only once.
 */
package com.renretix.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class UserSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and cleared in unbind, so a
     * null value marks this binding as already released.
     */
    private UserSettingsActivity target;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's window
     * hierarchy can be found, not only one inside the content layout.
     */
    @UiThread
    public UserSettingsActivity_ViewBinding(UserSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, when the id is absent under source or the view found
     * is not of the requested class. A layout that lacks any of these views therefore fails here
     * instead of leaving a null field.
     */
    @UiThread
    public UserSettingsActivity_ViewBinding(UserSettingsActivity target, View source) {
        this.target = target;

        target.relativeSettingsChangeEmail = Utils.findRequiredViewAsType(source, R.id.relativeSettingsChangeEmail, "field 'relativeSettingsChangeEmail'", RelativeLayout.class);
        target.phoneField = Utils.findRequiredViewAsType(source, R.id.phoneField, "field 'phoneField'", RelativeLayout.class);
        // These two option rows use ids whose names differ from the field names (phone_legacy goes
        // to phoneLegacyOption, phone_new to phoneNewOption). The quoted label carries the field
        // name for error messages.
        target.phoneLegacyOption = Utils.findRequiredViewAsType(source, R.id.phone_legacy, "field 'phoneLegacyOption'", RelativeLayout.class);
        target.phoneNewOption = Utils.findRequiredViewAsType(source, R.id.phone_new, "field 'phoneNewOption'", RelativeLayout.class);
        target.phoneInfoTextLegacy = Utils.findRequiredViewAsType(source, R.id.infoTextLegacy, "field 'phoneInfoTextLegacy'", TextView.class);
        target.phoneInfoTextNew = Utils.findRequiredViewAsType(source, R.id.infoTextNew, "field 'phoneInfoTextNew'", TextView.class);
        target.validatedIcon = Utils.findRequiredViewAsType(source, R.id.validatedIcon, "field 'validatedIcon'", ImageView.class);
        // The generic id cta is stored in phoneCTA and cast to PeyaButton, so the view with that
        // id in this layout must be that button class.
        target.phoneCTA = Utils.findRequiredViewAsType(source, R.id.cta, "field 'phoneCTA'", PeyaButton.class);
        target.textViewSettingsNotificationsSelector = Utils.findRequiredViewAsType(source, R.id.textViewSettingsNotificationsSelector, "field 'textViewSettingsNotificationsSelector'", TextView.class);
        target.checkBoxSettingsNewsletter = Utils.findRequiredViewAsType(source, R.id.checkBoxSettingsNewsletter, "field 'checkBoxSettingsNewsletter'", SwitchCompat.class);
        target.checkBoxSettingsCommentReminder = Utils.findRequiredViewAsType(source, R.id.checkBoxSettingsCommentReminder, "field 'checkBoxSettingsCommentReminder'", SwitchCompat.class);
        target.checkBoxSettingsNewsAndPromo = Utils.findRequiredViewAsType(source, R.id.checkBoxSettingsNewsAndPromo, "field 'checkBoxSettingsNewsAndPromo'", SwitchCompat.class);
        target.checkBoxSettingsCommentReminderDevice = Utils.findRequiredViewAsType(source, R.id.checkBoxSettingsCommentReminderDevice, "field 'checkBoxSettingsCommentReminderDevice'", SwitchCompat.class);
        target.checkBoxSettingsAutomaticPublish = Utils.findRequiredViewAsType(source, R.id.checkBoxSettingsAutomaticPublish, "field 'checkBoxSettingsAutomaticPublish'", SwitchCompat.class);
        target.relativeSettingsAutomaticPublish = Utils.findRequiredViewAsType(source, R.id.relativeSettingsAutomaticPublish, "field 'relativeSettingsAutomaticPublish'", RelativeLayout.class);
        target.textViewConfEmailNotifications = Utils.findRequiredViewAsType(source, R.id.textView_conf_email_notifications, "field 'textViewConfEmailNotifications'", TextView.class);
        target.emailSettingsCard = Utils.findRequiredViewAsType(source, R.id.emailSettingsCard, "field 'emailSettingsCard'", CardView.class);
        target.textViewSettingsDeviceNotifications = Utils.findRequiredViewAsType(source, R.id.textViewSettingsDeviceNotifications, "field 'textViewSettingsDeviceNotifications'", TextView.class);
        target.phoneSettingsCard = Utils.findRequiredViewAsType(source, R.id.phoneSettingsCard, "field 'phoneSettingsCard'", CardView.class);
    }

    /**
     * Copies the target to a local and nulls the field before clearing views. A second call then
     * finds null and throws instead of clearing again, so each binding may be unbound at most
     * once.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views once the bindings are
        // released.
        target.relativeSettingsChangeEmail = null;
        target.phoneField = null;
        target.phoneLegacyOption = null;
        target.phoneNewOption = null;
        target.phoneInfoTextLegacy = null;
        target.phoneInfoTextNew = null;
        target.validatedIcon = null;
        target.phoneCTA = null;
        target.textViewSettingsNotificationsSelector = null;
        target.checkBoxSettingsNewsletter = null;
        target.checkBoxSettingsCommentReminder = null;
        target.checkBoxSettingsNewsAndPromo = null;
        target.checkBoxSettingsCommentReminderDevice = null;
        target.checkBoxSettingsAutomaticPublish = null;
        target.relativeSettingsAutomaticPublish = null;
        target.textViewConfEmailNotifications = null;
        target.emailSettingsCard = null;
        target.textViewSettingsDeviceNotifications = null;
        target.phoneSettingsCard = null;
    }
}
