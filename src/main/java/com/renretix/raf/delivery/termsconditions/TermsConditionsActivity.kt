/*
 * Shows a vertical list of terms and conditions taken from the launching intent's extra. That
 * extra is its only data source. This activity handles the toolbar's navigation click.
 */
package com.renretix.raf.delivery.termsconditions

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.raf.domain.entities.TermsAndConditions
import com.renretix.raf.databinding.TermsConditionsBinding

internal class TermsConditionsActivity : TermsConditionsBaseActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    private lateinit var binding: TermsConditionsBinding
    private lateinit var termsConditions: ArrayList<TermsAndConditions>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields an empty list, so the screen shows no rows rather than failing on
        // an uninitialised property.
        termsConditions = intent.getParcelableArrayListExtra(TERMS_CONDITIONS) ?: arrayListOf()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = TermsAndConditionAdapter(termsConditions)
        binding.toolbar.setNavigationClickListener(this)
    }

    companion object {
        /**
         * RulesActivity uses this key when it starts this screen with the advocate's terms.
         */
        const val TERMS_CONDITIONS = "TERMS_CONDITIONS"
    }
}
