package com.renretix.deeplinks.activities;

import android.os.Bundle;

/**
 * Opens the password reset flow for the user the link names: the link's "hash" parameter, the
 * user hash that NavigationCommandI.gotoResetPassword takes.
 */
public class ResetPasswordDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String userHash = extras != null ? extras.getString("hash") : null;
        getNavigationUtils().gotoResetPassword(this, userHash);
        finish();
    }
}
