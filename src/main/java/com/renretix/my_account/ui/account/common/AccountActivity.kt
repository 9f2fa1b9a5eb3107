package com.renretix.my_account.ui.account.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import com.renretix.my_account.R
import com.renretix.my_account.ui.account.myaccount.MyAccountFragmentArgs
import com.renretix.my_account.ui.account.personaldata.PersonalDataFragmentArgs
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.ui.account.personalinformation.PersonalInformationFragmentArgs
import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.common.BaseActivity

/**
 * The account screens: my account, then personal information and personal data. A deep link to
 * personal data starts there, with the link's origin; the personal information link starts at
 * personal information, with the user's data and password state its handler loaded.
 */
class AccountActivity : BaseActivity() {

    private val personalDataFlow: PersonalDataFlow
        get() = intent.getSerializableExtra(KEY_PERSONAL_DATA_FLOW) as? PersonalDataFlow ?: PersonalDataFlow.MY_ACCOUNT

    private val origin: String
        get() = intent.getStringExtra(KEY_ORIGIN) ?: ORIGIN_MY_ACCOUNT

    private val userInformation: UserInformation?
        get() = intent.getParcelableExtra(KEY_USER_INFORMATION)

    override fun buildGraph(): NavGraph = fragmentGraph(
        R.id.account_navigation,
        when {
            personalDataFlow == PersonalDataFlow.DEEP_LINK -> R.id.personal_data_fragment
            userInformation != null -> R.id.personal_information_fragment
            else -> R.id.my_account_fragment
        },
        Triple(
            R.id.my_account_fragment, "$SCREENS.myaccount.MyAccountFragment",
            mapOf(R.id.my_account_to_personal_information_action to R.id.personal_information_fragment),
        ),
        Triple(
            R.id.personal_information_fragment, "$SCREENS.personalinformation.PersonalInformationFragment",
            mapOf(R.id.personal_information_to_personal_data_action to R.id.personal_data_fragment),
        ),
        Triple(
            R.id.personal_data_fragment, "$SCREENS.personaldata.PersonalDataFragment",
            mapOf(R.id.personal_data_to_personal_data_error_action to R.id.personal_data_error_fragment),
        ),
        Triple(R.id.personal_data_error_fragment, "$SCREENS.personaldata.PersonalDataErrorFragment", emptyMap()),
    )

    override fun startArguments(): Bundle? =
        if (personalDataFlow == PersonalDataFlow.DEEP_LINK) {
            PersonalDataFragmentArgs.Builder(origin, personalDataFlow).build().toBundle()
        } else if (userInformation != null) {
            PersonalInformationFragmentArgs.Builder(userInformation!!, intent.getBooleanExtra(KEY_HAS_PASSWORD, false)).build().toBundle()
        } else {
            MyAccountFragmentArgs.Builder(intent.getBooleanExtra(KEY_IS_PUSHED, false), origin).build().toBundle()
        }

    companion object {
        private const val SCREENS = "com.renretix.my_account.ui.account"
        private const val KEY_ORIGIN = "KEY_ORIGIN"
        private const val KEY_IS_PUSHED = "KEY_IS_PUSHED"
        private const val KEY_PERSONAL_DATA_FLOW = "KEY_PERSONAL_DATA_FLOW"
        private const val KEY_USER_INFORMATION = "KEY_USER_INFORMATION"
        private const val KEY_HAS_PASSWORD = "KEY_HAS_PASSWORD"
        private const val ORIGIN_MY_ACCOUNT = "my_account"

        fun newIntentMyAccount(context: Context, isPushed: Boolean, origin: String): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtra(KEY_IS_PUSHED, isPushed)
                .putExtra(KEY_ORIGIN, origin)
                .putExtra(KEY_PERSONAL_DATA_FLOW, PersonalDataFlow.MY_ACCOUNT)

        fun newIntentPersonalDataDeepLinkFlow(context: Context, origin: String): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtra(KEY_ORIGIN, origin)
                .putExtra(KEY_PERSONAL_DATA_FLOW, PersonalDataFlow.DEEP_LINK)

        fun newIntentPersonalInformation(context: Context, userInformation: UserInformation, hasPassword: Boolean): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtra(KEY_USER_INFORMATION, userInformation)
                .putExtra(KEY_HAS_PASSWORD, hasPassword)
                .putExtra(KEY_PERSONAL_DATA_FLOW, PersonalDataFlow.MY_ACCOUNT)
    }
}
