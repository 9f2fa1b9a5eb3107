/*
 * Confirmation screen shown after a recovery request is sent; it shows the email passed through
 * getIntent. Leaving by back or the up arrow returns RESULT_OK, which PasswordRecoveryActivity
 * takes as the signal to close as well. Like that screen, it stores the current time when state is
 * saved. On create and resume it closes itself once 25 minutes have passed while the cart holds
 * products.
 */
package com.renretix.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.renretix.R;
import com.renretix.activities.BaseActivity;
import com.renretix.checkout.extensions.CheckoutExtension;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class PasswordRecoverySuccessActivity extends BaseActivity {

    /**
     * Builds the intent callers use to open this screen; setTextWithEmail reads back the "email"
     * extra.
     */
    public static Intent getIntent(Activity activity, String email) {
        Intent i = new Intent(activity, PasswordRecoverySuccessActivity.class);
        i.putExtra("email", email);

        return i;
    }

    private void setTextWithEmail() {
        Intent intent = getIntent();
        String email = intent.getStringExtra("email");

        TextView textView = findViewById(R.id.textViewRecoveryPasswordSuccess);

        // A null or empty email falls back to the plain thanks text; otherwise the address is
        // placed into the formatted string.
        if (email != null && !TextUtils.isEmpty(email)) {
            textView.setText(getString(R.string.pass_recovery_thanks_with_email, email));
        } else {
            textView.setText(getString(R.string.pass_recovery_thanks));
        }

    }

    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);

    public void handleCalendar() {
        final Calendar now = Calendar.getInstance();
        long timeOut = TimeUnit.MILLISECONDS.convert(25L, TimeUnit.MINUTES);
        // Same 25-minute rule as the recovery screen: 1,500,000 ms or more since the saved time
        // with a non-empty cart closes the screen. Otherwise the timestamp restarts from now.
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
    public void onBackPressed() {
        // This RESULT_OK is what makes PasswordRecoveryActivity finish too, so the user returns to
        // the screen that opened recovery.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_recovery_success);
        // A restored timestamp is checked at once; a fresh start begins the timer now.
        if (savedInstanceState != null) {
            calendarTimeout = (Calendar) savedInstanceState.getSerializable("calendar_timeout");
            handleCalendar();
        } else {
            calendarTimeout = Calendar.getInstance();
        }
        setTextWithEmail();
        String sectionTitle = getString(R.string.pass_recovery_title);
        toolbar = findViewById(R.id.reset_pass_toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(sectionTitle);
        getToolbar().getNavigationIcon().setColorFilter(getResources().getColor(R.color.primary),
                PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        // don't initialize again
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        handleCalendar();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current time, so the timeout counts from this save.
        final Calendar time = Calendar.getInstance();
        outState.putSerializable("calendar_timeout", time);
        calendarTimeout = time;
        super.onSaveInstanceState(outState);
    }
    
}
