package com.renretix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.renretix.R;
import com.renretix.activities.dialogs.ErrorDialog;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.managers.UserNotificationManager;
import com.renretix.models.models.Session;
import com.renretix.models.models.profile.NotificationSmsType;
import com.renretix.usersettings.UserSettingsViewModel;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.Disposable;

/**
 * The user's settings (the legacy account screen's "settings", its request code 30): the e-mail newsletter and review
 * reminders, the news-and-promotions and review-reminder pushes and the automatic publishing, each switch showing the
 * session's value and saving the user with it (through the user update the notification settings use, which sends
 * the session's flags); the phone row tells whether the phone is validated and offers its validation; the e-mail row
 * opens the e-mail change and the notifications row the order notifications screen.
 */
@AndroidEntryPoint
public class UserSettingsActivity extends Hilt_UserSettingsActivity implements UserNotificationManager.UserUpdateCallback {

    private static final String PHONE_VALIDATION_ORIGIN = "settings";
    private static final String ERROR_DIALOG_TAG = "59"; // the tag the legacy screens show the error dialog under
    /** The extra the account screen reads back (its request code 30) to reload the user once something was saved. */
    private static final String EXTRA_SOMETHING_HAS_CHANGED = "somethingHasChanged";
    /** The account screen's request code for the e-mail change, which this screen's e-mail row opens as well. */
    private static final int CHANGE_EMAIL_REQUEST = 41;

    @Inject
    UserSettingsViewModel userSettingsViewModel;

    RelativeLayout relativeSettingsChangeEmail;
    RelativeLayout phoneField;
    RelativeLayout phoneLegacyOption;
    RelativeLayout phoneNewOption;
    TextView phoneInfoTextLegacy;
    TextView phoneInfoTextNew;
    ImageView validatedIcon;
    PeyaButton phoneCTA;
    TextView textViewSettingsNotificationsSelector;
    SwitchCompat checkBoxSettingsNewsletter;
    SwitchCompat checkBoxSettingsCommentReminder;
    SwitchCompat checkBoxSettingsNewsAndPromo;
    SwitchCompat checkBoxSettingsCommentReminderDevice;
    SwitchCompat checkBoxSettingsAutomaticPublish;
    RelativeLayout relativeSettingsAutomaticPublish;
    TextView textViewConfEmailNotifications;
    CardView emailSettingsCard;
    TextView textViewSettingsDeviceNotifications;
    CardView phoneSettingsCard;

    private final Session session = PeyaKoinJavaComponent.get(Session.class);
    private final UserNotificationManager userNotificationManager = PeyaKoinJavaComponent.get(UserNotificationManager.class);
    private final NavigationCommandI navigationUtils = PeyaKoinJavaComponent.get(NavigationCommandI.class);
    private Unbinder unbinder;
    private Disposable userUpdate;
    private boolean somethingHasChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_settings);
        unbinder = ButterKnife.bind(this);
        textViewSettingsNotificationsSelector.setOnClickListener(v -> navigationUtils.gotoUserNotifications(this));
        phoneCTA.setOnClickListener(v -> navigationUtils.goToPhoneValidationWithTwilio(this, PHONE_VALIDATION_ORIGIN));
        relativeSettingsChangeEmail.setOnClickListener(v ->
                startActivityForResult(new Intent(this, UserChangeEmailActivity.class), CHANGE_EMAIL_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHANGE_EMAIL_REQUEST && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra(EXTRA_SOMETHING_HAS_CHANGED, false)) {
            somethingHasChanged = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone validation and the notifications screen change the session: the rows show it again on return.
        showSettings();
    }

    private void showSettings() {
        bindSwitch(checkBoxSettingsNewsletter, session.isUserReceivesNewsletter());
        bindSwitch(checkBoxSettingsCommentReminder, session.isUserReceivesReviewReminder());
        bindSwitch(checkBoxSettingsNewsAndPromo, session.isUserReceivesPushNewsletter());
        bindSwitch(checkBoxSettingsCommentReminderDevice, session.isUserReceivesPushReviewReminder());
        bindSwitch(checkBoxSettingsAutomaticPublish, session.isUserFacebookAutoShare());
        boolean phoneVerified = session.isPhoneVerified();
        phoneInfoTextNew.setText(session.getUserMobile());
        phoneInfoTextLegacy.setText(session.getUserMobile());
        validatedIcon.setVisibility(phoneVerified ? View.VISIBLE : View.GONE);
        phoneCTA.setVisibility(phoneVerified ? View.GONE : View.VISIBLE);
    }

    /** Shows the value without reporting it as a change, then saves each change the user makes. */
    private void bindSwitch(SwitchCompat settingSwitch, boolean value) {
        settingSwitch.setOnCheckedChangeListener(null);
        settingSwitch.setChecked(value);
        settingSwitch.setOnCheckedChangeListener(this::onSettingChanged);
    }

    private void onSettingChanged(CompoundButton settingSwitch, boolean checked) {
        if (settingSwitch == checkBoxSettingsNewsletter) {
            session.setUserReceivesNewsletter(checked);
        } else if (settingSwitch == checkBoxSettingsCommentReminder) {
            session.setUserReceivesReviewReminder(checked);
        } else if (settingSwitch == checkBoxSettingsNewsAndPromo) {
            session.setUserReceivesPushNewsletter(checked);
        } else if (settingSwitch == checkBoxSettingsCommentReminderDevice) {
            session.setUserReceivesPushReviewReminder(checked);
        } else if (settingSwitch == checkBoxSettingsAutomaticPublish) {
            session.setUserFacebookAutoShare(checked);
        }
        saveSettings();
    }

    /** Sends the user with the session's flags; the order notification choices stay the ones the session holds. */
    private void saveSettings() {
        if (userUpdate != null) {
            userUpdate.dispose();
        }
        String smsType = session.getUserOrderNotificationSMS();
        userUpdate = userNotificationManager.updateUserInformation(session,
                smsType == null ? null : NotificationSmsType.getEnum(smsType), session.getUserMobile(),
                session.isUserReceivesPushOrderConfirmation(), this);
    }

    @Override
    public void userUpdateDidFail() {
        showErrorDialog();
    }

    @Override
    public void processUnavailableError() {
        showErrorDialog();
    }

    /** The legacy screens' generic error dialog, skipped once the state is saved (it can no longer be committed). */
    private void showErrorDialog() {
        if (!getSupportFragmentManager().isStateSaved()) {
            ErrorDialog.newInstance().show(getSupportFragmentManager(), ERROR_DIALOG_TAG);
        }
    }

    @Override
    public void userUpdateDidSuccess() {
        somethingHasChanged = true;
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SOMETHING_HAS_CHANGED, somethingHasChanged));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (userUpdate != null) {
            userUpdate.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
