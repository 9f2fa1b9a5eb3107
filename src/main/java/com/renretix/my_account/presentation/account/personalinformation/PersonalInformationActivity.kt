/*
 * Marks initialization as done, then shows the account navigation graph starting at the personal
 * information screen.
 */
package com.renretix.my_account.presentation.account.personalinformation

import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity

internal class PersonalInformationActivity : PersonalInformationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so any check of this flag during base setup already sees
        // true.
        BaseInitializedActivity.setInitializationFlag(true)
        super.onCreate(savedInstanceState)
        getNavController().setGraph(
            getNavController().navInflater.inflate(R.navigation.account_navigation).apply {
                // Overriding the start destination on the inflated graph before setGraph keeps the
                // graph's own default start from being used.
                setStartDestination(R.id.personal_information_fragment)
            },
            null
        )
    }

    internal companion object
}
