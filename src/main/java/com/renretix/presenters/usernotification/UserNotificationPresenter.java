/*
 * Drives the order notification settings screen from the user session. The constructor copies the
 * stored mobile number and SMS setting into pending fields. start renders the push switch and,
 * when the country allows SMS, the SMS cell. onSMSOptionSelected and onPhoneAdded edit the pending
 * choice, and executeUpdate compares it with the session and either sends it to the notification
 * manager or just navigates back. The manager answers through userUpdateDidSuccess or
 * userUpdateDidFail, and only success writes the pending values into the session. start must run
 * before any method that touches the view.
 */
package com.renretix.presenters.usernotification;

import com.renretix.R;
import com.renretix.access.AppInitManager;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.country.CheckIsCountryEnableSMS;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.managers.UserNotificationManager;
import com.renretix.models.models.Session;
import com.renretix.models.models.profile.NotificationSmsType;
import com.renretix.repository.ResourceProvider;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UserNotificationPresenter extends BasePresenter implements UserNotificationContract.Presenter, UserNotificationManager.UserUpdateCallback {

    /**
     * Set by field injection after construction, so it must not be used in the constructors; only
     * updateUserSession reads it.
     */
    @Inject
    AppInitManager appInitManager;

    private UserNotificationManager userNotificationManager;
    private CompositeDisposable subscriptions;
    /**
     * Index last picked in the SMS option list, or -1 until the user picks one; onPhoneAdded uses
     * it to tell a fresh pick from the stored setting.
     */
    private int smsOptionSelectedAux = -1;
    /**
     * Push switch value from the last executeUpdate, written to the session only on success.
     */
    private boolean selectedPhoneNotificationsEnabled = false;
    /**
     * Pending SMS setting, sent to the manager and saved on success; it starts from the session.
     */
    private NotificationSmsType smsOptionSelected;
    private UserNotificationContract.View view;
    /**
     * Starts as the session's mobile, is replaced by a dialog entry and is cleared to "" when an
     * end option is picked.
     */
    private String phoneNumber;
    /**
     * Gates both whether the SMS cell is shown and whether an SMS change counts when saving.
     */
    private final CheckIsCountryEnableSMS checkIsCountryEnableSMS = PeyaKoinJavaComponent.get(CheckIsCountryEnableSMS.class);

    @Inject
    public UserNotificationPresenter() {
        // The no-argument form used by the injection factory resolves the scheduler and session
        // from the component itself.
        this(PeyaKoinJavaComponent.get(TaskScheduler.class), PeyaKoinJavaComponent.get(Session.class));
    }

    public UserNotificationPresenter(TaskScheduler taskScheduler, Session modelsRepository) {
        super(modelsRepository, taskScheduler);
        phoneNumber = modelsRepository.getUserMobile();
        userNotificationManager = PeyaKoinJavaComponent.get(UserNotificationManager.class);
        subscriptions = new CompositeDisposable();
        // With the session's default SMS configuration the pending type is WEB, whatever name is
        // stored.
        if (modelsRepository.userHasDefaultSMSConfiguration()) {
            smsOptionSelected = NotificationSmsType.WEB;
        } else {
            smsOptionSelected = toSmsType(modelsRepository.getUserOrderNotificationSMS());
        }
    }

    @Override
    public void start(UserNotificationContract.View view, boolean validHeader) {
        this.view = view;
        // updateView hides this loading state again once the cells are set.
        view.showLoading();
        updateView();
    }

    @Override
    public void stop() {
        // Disposes a pending update so its callbacks no longer run; the container stays usable for
        // a later start.
        subscriptions.clear();
    }

    @Override
    public String[] getSMSOptions() {
        return ResourceProvider.INSTANCE.getResource().getStringArray(R.array.orders_notifications_sms_options);
    }

    @Override
    public void onPhoneAdded(String phoneNumber) {
        String[] smsOptions = getSMSOptions();
        this.phoneNumber = phoneNumber;
        // Above -1 means the user picked an option on this screen, so the label comes from that
        // pick rather than from the session.
        if (smsOptionSelectedAux > -1) {
            // Index 1 gives values()[2], for example.
            smsOptionSelected = NotificationSmsType.values()[smsOptionSelectedAux + 1];
            //resources array does not match the same as enum
            if (selectedNotificationSMSPreferenceRequiresPhoneNumber()) {
                // Shows the number in parentheses next to the picked option's label.
                view.updateSMS(getPhoneNumberToShow(phoneNumber), smsOptions[smsOptionSelectedAux]);
            }
        } else if (selectedNotificationSMSPreferenceRequiresPhoneNumber()) {
            // Without a pick, the label comes from the session's stored setting.
            view.updateSMS(getPhoneNumberToShow(phoneNumber), getSMSTextValue());
        }
    }

    @Override
    public void executeUpdate(boolean phoneNotificationsEnabled) {
        this.selectedPhoneNotificationsEnabled = phoneNotificationsEnabled;
        // Each check compares against the session; an SMS change is ignored when the country does
        // not allow SMS.
        boolean mustUpdatePhoneNotifications = mustUpdateUserNotificationPreferences(phoneNotificationsEnabled);
        boolean mustUpdateSMSSetting = mustUpdateUserSmsOption();
        boolean mustUpdate = mustUpdatePhoneNotifications || mustUpdateSMSSetting;
        if (mustUpdate) {
            view.showLoading();
            // This presenter is the callback; the subscription is kept so stop can dispose it.
            subscriptions.add(userNotificationManager.updateUserInformation(getSession(), smsOptionSelected, phoneNumber, phoneNotificationsEnabled, this));
        }
        if (!mustUpdate) {
            view.navigateToPreviousScreen();
        }
    }

    @Override
    public void onSMSOptionSelected(int optionSelectedAux) {
        String[] smsOptions = getSMSOptions();
        smsOptionSelectedAux = optionSelectedAux;
        // With a four-entry array, indexes 1 and 2 open the phone dialog and leave the type for
        // onPhoneAdded to set; 0 and 3 set values()[1] or values()[4] at once. Other indexes only
        // update the stored index.
        if (optionSelectedAux > 0 && optionSelectedAux < smsOptions.length - 1) {
            view.showPhoneNumberForSMSDialog(phoneNumber);
        } else if (optionSelectedAux == (smsOptions.length - 1) || optionSelectedAux == 0) {
            // End options need no number, so it is dropped and the cell shows only the label.
            phoneNumber = "";
            view.updateSMS("", smsOptions[optionSelectedAux]);
            smsOptionSelected = NotificationSmsType.values()[smsOptionSelectedAux + 1];
        }

    }

    @Override
    public void processUnavailableError() {
        // Only hides loading; no error is shown for this case.
        view.hideLoading();
    }

    private boolean mustUpdateUserNotificationPreferences(boolean phoneNotificationsEnabled) {
        return isPhoneNotificationsEnabled() != phoneNotificationsEnabled;
    }

    private boolean mustUpdateUserSmsOption() {
        boolean mustUpdate = false;
        if (checkIsCountryEnableSMS.invoke()) {
            // True when the pending type differs from the stored one, and also whenever the
            // session still has the default configuration, even if the types match.
            mustUpdate = (smsOptionSelected != toSmsType(getSession().getUserOrderNotificationSMS()) || getSession().userHasDefaultSMSConfiguration());
        }
        return mustUpdate;
    }

    private boolean selectedNotificationSMSPreferenceRequiresPhoneNumber() {
        // These two types are the ones that need a phone number; updateUserSession uses the same
        // test to decide whether to save the mobile.
        return (smsOptionSelected == NotificationSmsType.ALWAYS || smsOptionSelected == NotificationSmsType.MOBILE);
    }

    @Override
    public void userUpdateDidSuccess() {
        // The session is written before navigating back, so the previous screen reads the new
        // values.
        updateUserSession();
        view.hideLoading();
        view.navigateToPreviousScreen();
    }

    @Override
    public void userUpdateDidFail() {
        view.hideLoading();
        view.showError();
    }

    private void updateUserSession() {
        // Stores the type's name, the same form toSmsType reads back.
        getSession().setUserOrderNotificationSMS(smsOptionSelected.name());
        getSession().setUserReceivesPushOrderConfirmation(selectedPhoneNotificationsEnabled);
        if (smsOptionSelected == NotificationSmsType.ALWAYS || smsOptionSelected == NotificationSmsType.MOBILE) {
            // The number is saved only for types that need one, so "" from an end option never
            // overwrites the stored mobile.
            getSession().setUserMobile(phoneNumber);
        }
        appInitManager.clearCache();
    }

    private void updateView() {
        initPhoneNotificationComponent();
        initSMSOptionComponent();
        // Runs after both cells are set; it uses the same country test as the SMS cell's
        // visibility.
        configureLastCell();
        view.showView();
        view.hideLoading();
    }

    private void initSMSOptionComponent() {
        if (shouldShowSMSOption()) {
            view.showConfigureSMSCell(getSMSTextPhoneNumber(), getSMSTextValue());
        } else {
            view.hideConfigureSMSCell();
        }
    }

    private void initPhoneNotificationComponent() {
        view.showNotificationSMSOption(isPhoneNotificationsEnabled());
    }

    private void configureLastCell() {
        if (shouldShowSMSOption()) {
            view.setSMSCellAsLastCell();
        } else {
            view.setPhoneNotificationCellAsLastCell();
        }
    }

    private boolean shouldShowSMSOption() {
        boolean showOption = false;
        if (checkIsCountryEnableSMS.invoke()) {
            showOption = true;
        }
        return showOption;
    }

    private String getPhoneNumberToShow(String phoneNumber) {
        String phoneNumberToShow;
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            phoneNumberToShow = "";
        } else {
            // "5551234" becomes "(5551234)"; null or empty gives "".
            phoneNumberToShow = "(".concat(phoneNumber).concat(")");
        }
        return phoneNumberToShow;
    }

    private boolean isPhoneNotificationsEnabled() {
        return getSession().isUserReceivesPushOrderConfirmation();
    }

    private String getSMSTextPhoneNumber() {
        // The number shows only when the session has no default configuration and the user accepts
        // SMS.
        if (getSession().userHasDefaultSMSConfiguration()) {
            return "";
        } else if (getSession().userAcceptsSMS()) {
            return getPhoneNumberToShow(phoneNumber);
        } else {
            return "";
        }
    }

    private String getSMSTextValue() {
        String[] smsOptions = getSMSOptions();
        if (getSession().userHasDefaultSMSConfiguration()) {
            // With the default configuration the first label is shown.
            return smsOptions[0];
        }
        // Uses the stored setting, not the pending one; type positions sit one place off the
        // array, as in onSMSOptionSelected.
        return smsOptions[NotificationSmsType.getEnumPosition(toSmsType(getSession().getUserOrderNotificationSMS())) - 1];
    }

    /** The session's stored setting (a type's name) as its type; NONE while unset. */
    private static NotificationSmsType toSmsType(String name) {
        return name == null ? NotificationSmsType.NONE : NotificationSmsType.getEnum(name);
    }

}
