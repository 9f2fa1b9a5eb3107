/*
 * Shows the rules list passed in through the launching intent, and uses the shared referral view
 * model to decide whether the terms-and-conditions link appears. Data flows in once from the
 * intent extra into RulesAdapter. The view model is asked to load referral data, and each
 * rafUIModel emission updates the link's visibility. Status errors go to ErrorMessageObserver.
 * Tapping the link forwards the currently loaded advocate terms to TermsConditionsActivity under
 * its key.
 */
package com.renretix.raf.delivery.rules

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setVisible
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.delivery.termsconditions.TermsConditionsActivity
import com.renretix.raf.domain.entities.Rule
import com.renretix.raf.databinding.RulesBinding
import com.renretix.raf.domain.entities.RafUIModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RulesActivity : RulesBaseActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    private lateinit var binding: RulesBinding
    private val viewModel: ReferAFriendViewModel by viewModel()
    private lateinit var rules: ArrayList<Rule>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to an empty list, so the adapter always gets a non-null list
        // and simply shows no rows.
        rules = intent.getParcelableArrayListExtra(RULES) ?: arrayListOf()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = RulesAdapter(rules)
        binding.toolbar.setNavigationClickListener(this)
        viewModel.loadRafData()
        viewModel.rafUIModel.observe(this@RulesActivity) {
            showAdvocate(it)
        }
        viewModel.status.observe(this@RulesActivity, ErrorMessageObserver(this@RulesActivity))
        binding.textViewTermsConditions.setOnClickListener {
            // If nothing has loaded yet, or the advocate has no terms, an empty list is sent
            // rather than null.
            val termsConditions = viewModel.rafUIModel.value?.advocate?.termsAndConditions.orEmpty()
            val intent = Intent(this@RulesActivity, TermsConditionsActivity::class.java)
            intent.putParcelableArrayListExtra(TermsConditionsActivity.TERMS_CONDITIONS, ArrayList(termsConditions))
            startActivity(intent)
        }
    }

    private fun showAdvocate(response: RafUIModel) {
        // This runs on every rafUIModel emission, so tracking fires each time the model changes,
        // not only on first load.
        viewModel.trackRulesLoaded()
        val advocate = response.advocate
        // A null or empty terms list hides the link, so it is shown only when there is something
        // to open.
        binding.textViewTermsConditions.setVisible(!advocate.termsAndConditions.isNullOrEmpty())
    }

    companion object {
        /**
         * Callers must put the rules list under this extra key, or the screen shows an empty list.
         */
        const val RULES = "rules"
    }
}
