/*
 * Splits the notification settings screen into a passive view and a presenter. The view only shows
 * cells, dialogs, loading and errors. The view drives the presenter with user actions (start, SMS
 * choice, phone entry, save), and the presenter answers by calling back into the view.
 */
package com.renretix.presenters.usernotification;

public interface UserNotificationContract {
    interface View {
        void setPhoneNotificationCellAsLastCell();

        void setSMSCellAsLastCell();

        void showConfigureSMSCell(String textPhoneNumber, String textValue);

        void hideConfigureSMSCell();

        void hideLoading();

        void showView();

        void navigateToPreviousScreen();

        void showLoading();

        /**
         * The presenter passes the session's push order confirmation flag here, so the argument is
         * the phone notification state.
         */
        void showNotificationSMSOption(boolean isPhoneNotificationsEnabled);

        void showError();

        void showPhoneNumberForSMSDialog(String phoneNumber);

        void updateSMS(String phoneNumberToShow, String text);
    }

    interface Presenter {
        void start(View view, boolean validHeader);

        void stop();

        String[] getSMSOptions();

        void onPhoneAdded(String phoneNumber);

        void executeUpdate(boolean phoneNotificationsEnabled);

        /**
         * optionSelected is an index into the array returned by getSMSOptions.
         */
        void onSMSOptionSelected(int optionSelected);
    }
}
