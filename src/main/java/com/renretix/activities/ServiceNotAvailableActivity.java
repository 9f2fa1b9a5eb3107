/*
 * Full-screen notice shown when the service is unavailable; back is swallowed, so onGoBack is the
 * only way out. onGoBack clears the stored 503-error flag and finishes with RESULT_OK, returning
 * this activity's intent as the result data.
 */
package com.renretix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.utils.Preferences;

public class ServiceNotAvailableActivity extends BaseActivity {

    /**
     * Container passed to the action-bar setup below.
     */
    ViewGroup    serviceContainer;


    public static Intent getIntent(Activity activity) {
        return new Intent(activity, ServiceNotAvailableActivity.class);
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.service_not_available);
        serviceContainer = (ViewGroup) findViewById(R.id.serviceContainer);

        TextView textTitle = (TextView) findViewById(R.id.textTitle);

        TextView message = (TextView) findViewById(R.id.message);

        PeyaButton buttonGoBack = (PeyaButton) findViewById(R.id.buttonGoBack);

        // Empty title, with serviceContainer as the parent for the action bar.
        loadActionBarTitle("", false, serviceContainer, false);
        }

    /**
     * Has the signature Android uses for layout onClick handlers: public, void, one View argument.
     */
    public void onGoBack(final View view) {
        // Reset before finishing so stored preferences no longer mark the 503 error as showing.
        Preferences.Companion.setShowingError503(false);
        setResult(RESULT_OK, this.getIntent());
        finish();
    }
}
