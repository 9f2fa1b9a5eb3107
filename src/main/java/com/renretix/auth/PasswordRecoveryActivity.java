/*
 * Screen where a user enters an email address to request a password recovery message. Typing
 * schedules a delayed check that styles the field and enables or disables the button. Tapping the
 * button re-validates, runs RecoveryPasswordTask with mCallbackSendEmailPasswordRecoveryUser and
 * tracks the click. The callback shows an error snackbar, re-runs app init (whose end callback
 * sends again) or opens PasswordRecoverySuccessActivity for result, and an OK result from there
 * closes this screen too. The inherited calendarTimeout is set when state is saved and checked on
 * create and resume; the screen closes once 25 minutes have passed while the cart holds products.
 */
package com.renretix.auth;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.R;
import com.renretix.activities.BaseActivity;
import com.renretix.baseui.components.views.snackbar.SnackbarBuilder;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.InputUtils;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.extensions.CheckoutExtension;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.results.RecoveryPasswordResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.usermanager.RecoveryPasswordTask;
import com.renretix.usertracking.LoginRegisterWrapper;
import com.renretix.utils.WebValidator;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Password Recovery Activity class.
 * 
 * Contains implementation of the Password Recovery screen.
 */
@Instrumented
public class PasswordRecoveryActivity extends BaseActivity implements TextWatcher{
    
    ViewGroup container;

    EditText emailField;

    private ImageView cancelEmail;
    
    TextView incorrectEmailText;
    
    PeyaButton recoveryButton;
    
    /**
     * Keeps the last started request so onDestroy can cancel it; stays null until the first send.
     */
    private RecoveryPasswordTask mTaskSendEmailPasswordRecoveryUser;
    /**
     * Used only to read the cart quantity in handleCalendar.
     */
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    
    /**
     * Result handler for the recovery request, attached in invokeSendEmailPasswordRecoveryUser.
     */
    private ServiceTaskCallback<RecoveryPasswordResult> mCallbackSendEmailPasswordRecoveryUser = new ServiceTaskCallback<RecoveryPasswordResult>() {
        @Override
        public void onFail() {
            // Any exception while building or showing the snackbar is printed and swallowed, so a
            // failed request does not end the screen.
            try {
                String message = getString(R.string.error_on_sending_mail);
                new SnackbarBuilder(container, R.color.error, PasswordRecoveryActivity.this.getFontsUtil().getRegular())
                        .show(message);
            } 
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        @Override
        public void onRefreshToken() {
            // Re-runs app initialization; appInitEndedCallback then sends the request again with
            // the field's current text.
            PasswordRecoveryActivity.this.invokeAPPInit();
        }
        @Override
        public void onSuccess(RecoveryPasswordResult recoveryPasswordResult) {
            // Routing by result: responseCode 0 only logs "SendPasswordRecovery" with an empty
            // text and stays on this screen. Code 500 takes the onFail snackbar path. Any other
            // code, and a null result, opens the success screen; for example, a result with code
            // 200 reaches onEmailSent.
            if (recoveryPasswordResult != null && recoveryPasswordResult.responseCode == 0) {
                String dialogText = "";
                PasswordRecoveryActivity.this.invokeLog("SendPasswordRecovery", dialogText);
            } 
            else if (recoveryPasswordResult != null && recoveryPasswordResult.responseCode == 500) {
                onFail();
            } 
            else {
                PasswordRecoveryActivity.this.onEmailSent();
            }
        }
    };

    private void adjustPaddingsToEditText() {
        Resources r = getApplicationContext().getResources();
        // Top padding is 10 dp converted to pixels for the current density, while the bottom stays
        // 10 raw pixels. On a density of 3.0 that gives 30 px on top and 10 px at the bottom; left
        // and right are 0.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                r.getDisplayMetrics());
        int py = 10;
        emailField.setPadding(0, px, 0, py);
    }
    
    private void invokeSendEmailPasswordRecoveryUser() {
        // A new task is created for every send, so each tap or retry starts a separate request and
        // the field holds only the latest.
        mTaskSendEmailPasswordRecoveryUser = new RecoveryPasswordTask(this, JSONClient.DialogType.NORMAL);
        mTaskSendEmailPasswordRecoveryUser.setCallback(mCallbackSendEmailPasswordRecoveryUser);
        // The email is read at send time, so a resend after token refresh uses whatever the field
        // holds then.
        final String email = InputUtils.getText(emailField);
        mTaskSendEmailPasswordRecoveryUser.execute(email);
    }

    private void trackForgotPasswordClicked() {
        // Tracking errors are printed and swallowed so they cannot stop the recovery request that
        // was already started.
        try {
            LoginRegisterWrapper wrapper = new LoginRegisterWrapper();
            wrapper.trackForgotPasswordClicked(emailField.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean validate() {
        // Checks the untrimmed text, unlike validateFieldEmail, which trims before validating.
        return WebValidator.isValidEmail(emailField.getText().toString());
    }
    
    /**
     * Restyles the clear icon, field background and error label for the trimmed text. Returns true
     * only for a non-empty valid address. Empty text hides the icon and the label and returns
     * false, so the button ends up disabled. Invalid text shows the red background and the error
     * label.
     */
    private boolean validateFieldEmail() {
        String emailAux = emailField.getText().toString().trim();

        if (emailAux.isEmpty()) {
            cancelEmail.setVisibility(View.INVISIBLE);
        } else {
            cancelEmail.setVisibility(View.VISIBLE);
        }

        if (emailAux.isEmpty()) {
            cancelEmail.setVisibility(View.INVISIBLE);
            emailField.setBackgroundResource(R.drawable.edittext_common_selector);
            incorrectEmailText.setVisibility(View.INVISIBLE);
        } else {
            cancelEmail.setVisibility(View.VISIBLE);
            if (WebValidator.isValidEmail(emailAux)) {
                cancelEmail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.red_x_icon));
                emailField.setBackgroundResource(R.drawable.edittext_common_selector);
                incorrectEmailText.setVisibility(View.INVISIBLE);
                // Padding is reapplied after each background change because a new background
                // drawable can reset the view's padding.
                adjustPaddingsToEditText();
                return true;
            } else {
                cancelEmail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.red_x_icon));
                emailField.setBackgroundResource(R.drawable.edittext_common_error_red);
                incorrectEmailText.setVisibility(View.VISIBLE);
            }
        }
        adjustPaddingsToEditText();
        return false;
    }
    
    @Override
    public void appInitEndedCallback() {
        // Runs when app init finishes after onRefreshToken and resends the request.
        invokeSendEmailPasswordRecoveryUser();
    }
    
    public void handleCalendar() {
        // 25 minutes is 1,500,000 ms. Suppose state was saved 30 minutes before this runs: diff is
        // 1,800,000 ms, so with at least one cart product the screen closes. With an empty cart,
        // or under 25 minutes, the timestamp resets to now and the next check measures from here.
        final Calendar now = Calendar.getInstance();
        long timeOut = TimeUnit.MILLISECONDS.convert(25L, TimeUnit.MINUTES);
        long diff = (now.getTime().getTime() - calendarTimeout.getTime().getTime());
        if (diff >= timeOut) {
            if (CheckoutExtension.getCartProductsQuantity(checkoutStateRepository) > 0) {
                onBackPressed();
            } else {
                calendarTimeout = Calendar.getInstance();
            }
        } else {
            calendarTimeout = Calendar.getInstance();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The success screen returns RESULT_OK on back, so finishing here takes the user past both
        // screens; super still runs afterwards.
        if (resultCode == RESULT_OK && requestCode == ActivityActions.GO_TO_PASSWORD_RECOVERY_SUCCESS) {
            onBackPressed();
        } 
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_CANCELED with an empty intent every time, including after a successful
        // send.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
    
    @SuppressWarnings({ "unused"})
    public void onCancelEmailClick(View view) {
        emailField.setBackgroundResource(R.drawable.edittext_common_selector);
        emailField.setText("");
        cancelEmail.setVisibility(View.GONE);
        emailField.requestFocus();
        adjustPaddingsToEditText();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_recovery);
        container = findViewById(R.id.relativeLayoutPasswordRecoveryContainer);
        TextView title = findViewById(R.id.textViewRecoveryPassword);
        emailField = findViewById(R.id.editTextRecoveryPassword);
        emailField.setTypeface(this.getFontsUtil().getRegular());
        // The activity itself is the watcher, so every edit schedules validation through
        // onTextChanged.
        emailField.addTextChangedListener(this);
        cancelEmail = findViewById(R.id.imageViewPasswordRecoveryInvalidEmailCancel);
        incorrectEmailText = findViewById(R.id.textViewRecoveryPasswordIncorrectEmail);
        recoveryButton = findViewById(R.id.buttonRecoveryPassword);
        recoveryButton.setTypeface(this.getFontsUtil().getRegular());
        Intent intent = getIntent();
        boolean isFromCart = intent.getBooleanExtra("is_from_cart", false);
        try {
            // Prefills the email the caller passed under "is_from_login"; any exception is printed
            // and the field is left as it is.
            String is_from_login = intent.getStringExtra("is_from_login");
            emailField.setText(is_from_login);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // On recreation the saved timestamp is restored and checked at once, so an expired screen
        // with a non-empty cart goes through onBackPressed. A fresh start begins the timer now.
        if (savedInstanceState != null) {
            calendarTimeout = (Calendar) savedInstanceState.getSerializable("calendar_timeout");
            handleCalendar();
        } else {
            calendarTimeout = Calendar.getInstance();
        }
        String sectionTitle = getString(R.string.pass_recovery_title);
        toolbar = findViewById(R.id.recovery_toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(sectionTitle);
        getToolbar().getNavigationIcon().setColorFilter(getResources().getColor(R.color.black),
                PorterDuff.Mode.SRC_ATOP);
        adjustPaddingsToEditText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last request's dialog and cancels the request, only if a request was ever
        // started.
        if (mTaskSendEmailPasswordRecoveryUser != null) {
            mTaskSendEmailPasswordRecoveryUser.cancelDialog();
            mTaskSendEmailPasswordRecoveryUser.cancel(true);
        }
    }

    public void onEmailSent() {
        // Passes the current field text for the success screen to show. The request code lets
        // onActivityResult close this screen when that one returns OK.
        Intent intent = PasswordRecoverySuccessActivity.getIntent(this, emailField.getText().toString());
        startActivityForResult(intent, ActivityActions.GO_TO_PASSWORD_RECOVERY_SUCCESS);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the stored intent is replaced; the views and the timer are left untouched.
        setIntent(intent);
        // don't initialize again
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // The toolbar up arrow behaves like back, so it also returns RESULT_CANCELED.
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
    @SuppressWarnings({ "unused"})
    public void onRecoveryPasswordClick(View view) {
        // For a valid address the error styling is reset and the clear icon turns black before the
        // request is sent and the click is tracked. Otherwise the field shows the error state and
        // nothing is sent.
        if (validate()) {
            incorrectEmailText.setVisibility(View.INVISIBLE);
            emailField.setBackgroundResource(R.drawable.edittext_common_selector);
            cancelEmail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_x_icon));
            invokeSendEmailPasswordRecoveryUser();
            trackForgotPasswordClicked();
        } else {
            emailField.setBackgroundResource(R.drawable.edittext_common_error_red);
            incorrectEmailText.setVisibility(View.VISIBLE);
            cancelEmail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.red_x_icon));
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Checks the timeout each time the screen comes back to the foreground.
        handleCalendar();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Drops the managed warning dialog before state is saved.
        removeDialog(ActivityActions.DIALOG_WARNING);
        // The saved value is the current time, not the earlier timestamp, so handleCalendar later
        // measures the time elapsed since this save.
        final Calendar time = Calendar.getInstance();
        outState.putSerializable("calendar_timeout", time);
        calendarTimeout = time;
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Each text change posts its own check to run 1200 ms later. After typing stops, the last
        // check to run sees the final text and sets the button state.
        final Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (validateFieldEmail()) {
                    recoveryButton.setEnabled(true);
                    recoveryButton.setBackgroundResource(R.drawable.rounded_button_red);
                } else {
                    recoveryButton.setBackgroundResource(R.drawable.rounded_button_disabled);
                    recoveryButton.setEnabled(false);
                }
            }
        }, 1200);
    }
    
}
