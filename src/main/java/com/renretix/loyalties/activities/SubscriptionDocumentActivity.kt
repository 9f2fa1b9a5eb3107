package com.renretix.loyalties.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.databinding.LoyaltySubscriptionDocumentActivityBinding
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.loyalty.LoyaltyDocument
import dagger.hilt.android.AndroidEntryPoint

/**
 * The document type chooser of a loyalty program's sign-up (NavigationUtils opens it for result
 * from the validation form): lists the program's document types with the current one checked, and
 * hands the chosen one back under AccountAlliancesViewModel.DOC.
 */
@AndroidEntryPoint
class SubscriptionDocumentActivity : Hilt_SubscriptionDocumentActivity() {

    private lateinit var binding: LoyaltySubscriptionDocumentActivityBinding
    private lateinit var viewModel: AlliancesDocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.loyalty_subscription_document_activity)
        binding.alliancesDocumentsList.layoutManager = LinearLayoutManager(this)
        binding.customPrimaryToolbar.setNavigationClickListener(
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { finish() }
        )
        val documents = intent.getParcelableArrayListExtra<LoyaltyDocument>(EXTRA_DOCUMENTS).orEmpty()
        val selected = intent.getParcelableExtra<LoyaltyDocument>(EXTRA_SELECTED)
        viewModel.setDocuments(documents, selected?.code ?: String.empty())
        binding.setViewModel(viewModel)
    }

    override fun initViewModel() {
        viewModel = getViewModel(AlliancesDocumentsViewModel::class.java)
    }

    override fun navigation(it: NavigationEvent<*>) {
        if (it.code == AlliancesDocumentsViewModel.NAVIGATION_DOC_SELECTED) {
            setResult(Activity.RESULT_OK, Intent().putExtra(AccountAlliancesViewModel.DOC, it.data as LoyaltyDocument))
            finish()
        }
    }

    companion object {
        private const val EXTRA_DOCUMENTS = "documents"
        private const val EXTRA_SELECTED = "selected_document"

        @JvmStatic
        fun getIntent(activity: Activity, documents: List<LoyaltyDocument>, item: LoyaltyDocument?): Intent =
            Intent(activity, SubscriptionDocumentActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_DOCUMENTS, ArrayList(documents))
                .putExtra(EXTRA_SELECTED, item)
    }
}
