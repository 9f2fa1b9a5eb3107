/*
 * Click listener for the onboarding continue button. It closes the onboarding through the held
 * activity with the "continue" and "button" arguments.
 */
package com.renretix.activities.onboarding;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final OnboardingActivity onboardingActivity;

    ContinueClickListener(final OnboardingActivity onboardingActivity){
        this.onboardingActivity = onboardingActivity;
    }

    @Override
    public void onClick(View view) {
        onboardingActivity.onCloseOnboarding("continue","button");
    }

}
