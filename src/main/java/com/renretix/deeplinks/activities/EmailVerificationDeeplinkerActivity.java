package com.renretix.deeplinks.activities;

import android.os.Bundle;

/**
 * Opens the e-mail validation with the code the link carries ("code", the last path segment of
 * /my-account/verification-code/{code}).
 */
public class EmailVerificationDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String code = extras != null ? extras.getString("code") : null;
        getNavigationUtils().goToCheckEmailValidationCode(this, code);
        finish();
    }
}
