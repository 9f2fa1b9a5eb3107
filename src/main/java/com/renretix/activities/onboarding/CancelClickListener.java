/*
 * Click listener for the onboarding close cross. It closes the onboarding through the held
 * activity with the "cancel" and "cross" arguments.
 */
package com.renretix.activities.onboarding;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final OnboardingActivity onboardingActivity;

    CancelClickListener(final OnboardingActivity onboardingActivity){
        this.onboardingActivity = onboardingActivity;
    }

    @Override
    public void onClick(View view) {
        onboardingActivity.onCloseOnboarding("cancel","cross");
    }
}
