package com.renretix.loyalties.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.databinding.SubscribedAllianceActivityBinding
import com.renretix.di.ext.inject
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.models.loyalty.ProgramType
import com.renretix.models.results.ProgramSubscriptionResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * The detail of an alliance the user joined (the joined list opens it through NavigationUtils):
 * the program's header and its shops, as benefits or as discounts by the program's type. The
 * fragments handle the shop navigation; the program's terms and a pending benefit's order receipt
 * open from here.
 */
@AndroidEntryPoint
class AllianceDetailActivity : Hilt_AllianceDetailActivity() {

    private val navigationUtils: NavigationCommandI by inject()

    private lateinit var binding: SubscribedAllianceActivityBinding
    private lateinit var viewModel: SubscribedAllianceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.subscribed_alliance_activity)
        binding.toolbar.setNavigationClickListener(
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { finish() }
        )
        viewModel.subscriptionResult = intent.getParcelableExtra(EXTRA_PROGRAM)
        viewModel.origin = intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin ?: Origin.SUBSCRIPTION_LIST
        binding.setViewModel(viewModel)
        title = viewModel.programName

        if (savedInstanceState == null) {
            val fragment = if (viewModel.allianceType == ProgramType.DISCOUNTS) {
                DiscountsAllianceDetailFragment.newInstance()
            } else {
                BenefitsAllianceDetailFragment.newInstance()
            }
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_container)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(SubscribedAllianceViewModel::class.java)
    }

    override fun navigation(it: NavigationEvent<*>) {
        when (it.code) {
            SubscribedAllianceViewModel.NAVIGATION_WEBVIEW ->
                navigationUtils.gotoWebView(this, getString(R.string.terms_and_conditions_title), it.data as String?)
            SubscribedAllianceViewModel.NAVIGATION_ORDER_RECEIPT -> {
                val order = it.data as SubscribedAllianceViewModel.OrderDetailNavigationEvent
                navigationUtils.gotoOrderStatusReceipt(this, order.orderId, order.orderState, null, null, order.orderStatusTime)
            }
        }
    }

    companion object {
        private const val EXTRA_PROGRAM = "program"
        private const val EXTRA_ORIGIN = "origin"

        @JvmStatic
        fun getIntent(activity: Activity, result: ProgramSubscriptionResult?, source: Origin?): Intent =
            Intent(activity, AllianceDetailActivity::class.java)
                .putExtra(EXTRA_PROGRAM, result)
                .putExtra(EXTRA_ORIGIN, source)
    }
}
