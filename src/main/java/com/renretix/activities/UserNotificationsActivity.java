package com.renretix.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.renretix.R;
import com.renretix.databinding.UserNotificationsBinding;
import com.renretix.models.enums.UserAddressState;
import com.renretix.presenters.usernotification.UserNotificationContract;
import com.renretix.presenters.usernotification.UserNotificationPresenter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The user's order notification settings (the account's and checkout's "notifications" screen): a
 * switch for the order-confirmation push and, where the country sends order SMS, a row that picks
 * when to get them (asking for the phone number when the option needs one). The button saves through
 * the presenter, which goes back once the user is updated.
 */
@AndroidEntryPoint
public class UserNotificationsActivity extends Hilt_UserNotificationsActivity implements UserNotificationContract.View {

    public static final String EXTRA_USER_ADDRESS_STATE = "user_address_state";

    @Inject
    UserNotificationPresenter presenter;

    private UserNotificationsBinding binding;
    private SwitchCompat phoneNotificationsSwitch;
    private TextView smsCell;

    public static Intent getIntentFromCheckOut(Context context, UserAddressState userAddressState) {
        Intent intent = new Intent(context, UserNotificationsActivity.class);
        intent.putExtra(EXTRA_USER_ADDRESS_STATE, userAddressState);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customPrimaryToolbar.setTitle(R.string.my_account_text_notifications_title);
        binding.customPrimaryToolbar.setNavigationClickListener(this::navigateToPreviousScreen);
        phoneNotificationsSwitch = new SwitchCompat(this);
        phoneNotificationsSwitch.setText(R.string.my_account_text_notifications_title);
        smsCell = new TextView(this);
        smsCell.setOnClickListener(v -> showSMSOptions());
        binding.layoutContent.addView(phoneNotificationsSwitch);
        binding.layoutContent.addView(smsCell);
        binding.buttonSendOrder.setOnClickListener(v -> presenter.executeUpdate(phoneNotificationsSwitch.isChecked()));
        presenter.start(this, getIntent().hasExtra(EXTRA_USER_ADDRESS_STATE));
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    private void showSMSOptions() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.orders_notifications_sms_dialog)
                .setItems(presenter.getSMSOptions(), (dialog, which) -> presenter.onSMSOptionSelected(which))
                .show();
    }

    @Override
    public void setPhoneNotificationCellAsLastCell() {
        binding.layoutContent.removeView(phoneNotificationsSwitch);
        binding.layoutContent.addView(phoneNotificationsSwitch);
    }

    @Override
    public void setSMSCellAsLastCell() {
        binding.layoutContent.removeView(smsCell);
        binding.layoutContent.addView(smsCell);
    }

    @Override
    public void showConfigureSMSCell(String textPhoneNumber, String textValue) {
        updateSMS(textPhoneNumber, textValue);
        smsCell.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideConfigureSMSCell() {
        smsCell.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        cancelProgressDialog();
    }

    @Override
    public void showView() {
        binding.scrollViewNotifications.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToPreviousScreen() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showNotificationSMSOption(boolean isPhoneNotificationsEnabled) {
        phoneNotificationsSwitch.setChecked(isPhoneNotificationsEnabled);
    }

    @Override
    public void showError() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.error_generic)
                .setPositiveButton(R.string.accept, null)
                .show();
    }

    @Override
    public void showPhoneNumberForSMSDialog(String phoneNumber) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setText(phoneNumber);
        new AlertDialog.Builder(this)
                .setTitle(R.string.enter_phone_button_sms)
                .setView(input)
                .setPositiveButton(R.string.accept, (dialog, which) -> presenter.onPhoneAdded(input.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void updateSMS(String phoneNumberToShow, String text) {
        smsCell.setText(phoneNumberToShow.isEmpty() ? text : text + " " + phoneNumberToShow);
    }
}
