/*
 * Hosts the account navigation graph and, when launched for a deep link, makes the personal data
 * screen its start destination with its arguments.
 */
package com.renretix.my_account.presentation.account.common

import android.os.Build
import android.os.Bundle
import base.BaseActivity
import com.renretix.R
import com.renretix.my_account.presentation.account.personaldata.PersonalDataFragmentArgs
import com.renretix.my_account.presentation.account.personaldata.util.PersonalDataFlow

class AccountActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE: Int = 300
        private const val KEY_ORIGIN = "KEY_ORIGIN"
        private const val ORIGIN_MY_ACCOUNT = "my_account"
        private const val KEY_PERSONAL_DATA_FLOW = "KEY_PERSONAL_DATA_FLOW"
    }

    /**
     * Applies the left-in/right-out animation once the activity is finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val graphInflater = navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.account_navigation)

        // Intents without an origin extra are treated as coming from my account.
        val origin = intent.getStringExtra(KEY_ORIGIN) ?: ORIGIN_MY_ACCOUNT
        // API 33 added the typed getSerializableExtra, and older versions use the untyped call
        // with a safe cast, so an extra of another type yields null.
        val personalDataFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_PERSONAL_DATA_FLOW, PersonalDataFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY_PERSONAL_DATA_FLOW) as? PersonalDataFlow
        }

        // Deep links open the personal data screen directly as the graph's start destination
        if (personalDataFlow == PersonalDataFlow.DEEP_LINK) {
            navGraph.setStartDestination(R.id.personal_data_fragment)
            // requireNotNull only satisfies the nullable type, because the DEEP_LINK check above
            // already excludes null.
            val navArg = PersonalDataFragmentArgs.Builder(origin, requireNotNull(personalDataFlow)).build()
            navController.setGraph(navGraph, navArg.toBundle())
        }
    }

}
