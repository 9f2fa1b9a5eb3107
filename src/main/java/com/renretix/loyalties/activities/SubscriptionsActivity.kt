package com.renretix.loyalties.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.databinding.SubscriptionActivityBinding
import com.renretix.loyalties.fragments.AccountAlliancesFragment
import com.renretix.loyalties.fragments.AccountValidationFragment
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.results.ProgramSubscriptionResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's alliance programs (NavigationUtils opens it for result): the programs to join and the
 * joined ones, or straight the sign-up form of one program. Its fragments share the activity's
 * AccountAlliancesViewModel; a program picked from the list opens its form, the document type
 * chosen in SubscriptionDocumentActivity comes back to the form, and a confirmed sign-up closes the
 * screen with an OK result.
 */
@AndroidEntryPoint
class SubscriptionsActivity : Hilt_SubscriptionsActivity() {

    private lateinit var binding: SubscriptionActivityBinding
    private lateinit var viewModel: AccountAlliancesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.customPrimaryToolbar.setNavigationClickListener(
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { onBackPressed() }
        )

        viewModel.origin = intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin ?: Origin.MY_ACCOUNT
        viewModel.setAlliancesList(intent.getParcelableArrayListExtra<ProgramSubscriptionResult>(EXTRA_PROGRAMS).orEmpty())
        viewModel.setAlliancesJoined()

        if (savedInstanceState == null) {
            val program = intent.getParcelableExtra<ProgramSubscriptionResult>(EXTRA_PROGRAM)?.program
            val fragment = if (program != null) {
                AccountValidationFragment.newInstance(program, intent.getBooleanExtra(EXTRA_DEEPLINK, false), viewModel.origin)
            } else {
                AccountAlliancesFragment.newInstance(viewModel.origin)
            }
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_container)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(AccountAlliancesViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.title.observe(this) { title = it }
    }

    override fun navigation(it: NavigationEvent<*>) {
        when (it.code) {
            AccountAlliancesViewModel.NAVIGATION_PROGRAM -> (it.data as LoyaltyProgram?)?.let { program -> showForm(program, false) }
            AccountAlliancesViewModel.NAVIGATION_PROGRAM_DEEPLINK -> (it.data as LoyaltyProgram?)?.let { program -> showForm(program, true) }
            AccountAlliancesViewModel.NAVIGATION_CONFIRMATION_SUCCESS -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            AccountAlliancesViewModel.NAVIGATION_PROGRAMS_LIST,
            AccountAlliancesViewModel.NAVIGATION_CONFIRMATION_BACK -> onBackPressed()
            AccountAlliancesViewModel.UNAVAILABLE_SERVICE -> finish()
        }
    }

    private fun showForm(program: LoyaltyProgram, deeplink: Boolean) {
        ActivityUtils.slideFragmentToActivity(
            supportFragmentManager,
            AccountValidationFragment.newInstance(program, deeplink, viewModel.origin),
            R.id.fragment_container
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DOCUMENT && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<LoyaltyDocument>(AccountAlliancesViewModel.DOC)?.let {
                viewModel.changeSelectedDocType(it)
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        private const val EXTRA_PROGRAMS = "programs"
        private const val EXTRA_PROGRAM = "program"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_DEEPLINK = "deeplink"
        private const val EXTRA_FROM_CHECKOUT = "from_checkout"

        /** NavigationUtils opens the document chooser under this request code. */
        private const val REQUEST_DOCUMENT = 154

        @JvmStatic
        fun getIntent(
            activity: Activity?,
            deeplink: Boolean,
            programs: List<ProgramSubscriptionResult>?,
            program: ProgramSubscriptionResult?,
            source: Origin?
        ): Intent = Intent(activity, SubscriptionsActivity::class.java)
            .putExtra(EXTRA_DEEPLINK, deeplink)
            .putParcelableArrayListExtra(EXTRA_PROGRAMS, ArrayList(programs.orEmpty()))
            .putExtra(EXTRA_PROGRAM, program)
            .putExtra(EXTRA_ORIGIN, source)

        @JvmStatic
        fun getIntent(
            activity: Activity?,
            deeplink: Boolean,
            programs: List<ProgramSubscriptionResult>?,
            source: Origin?,
            isFromCheckout: Boolean
        ): Intent = Intent(activity, SubscriptionsActivity::class.java)
            .putExtra(EXTRA_DEEPLINK, deeplink)
            .putParcelableArrayListExtra(EXTRA_PROGRAMS, ArrayList(programs.orEmpty()))
            .putExtra(EXTRA_ORIGIN, source)
            .putExtra(EXTRA_FROM_CHECKOUT, isFromCheckout)
    }
}
