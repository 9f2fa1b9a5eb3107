package com.renretix.challenges.delivery.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.challenges.databinding.LayoutInformationContentBinding
import com.renretix.challenges.delivery.model.InformationUI
import com.renretix.commons.util.extensions.observe
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A challenge's information (ChallengesInformationDeepLinkHandler opens it with the challenge id):
 * its title, subtitle, the conditions with their icons and the terms and conditions text.
 */
class InformationActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CHALLENGE_ID = "challenge_id"

        fun getIntent(context: Context, challengeId: String): Intent =
            Intent(context, InformationActivity::class.java).putExtra(EXTRA_CHALLENGE_ID, challengeId)
    }

    private val viewModel: InformationViewModel by lazy { getViewModel<InformationViewModel>() }
    private val conditionAdapter = InfoConditionAdapter()
    private lateinit var binding: LayoutInformationContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutInformationContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationClickListener { finish() }
        binding.listConditions.layoutManager = LinearLayoutManager(this)
        binding.listConditions.adapter = conditionAdapter

        observe(viewModel.viewState) { state ->
            when (state) {
                is InformationViewModel.ViewState.InfoLoadSuccess -> showInformation(state.info)
                is InformationViewModel.ViewState.InfoLoadFailed -> finish()
            }
        }
        viewModel.loadChallengeInfo(intent.getStringExtra(EXTRA_CHALLENGE_ID).orEmpty())
    }

    private fun showInformation(info: InformationUI) {
        with(binding) {
            infoTitle.text = info.title
            infoSubtitle.text = info.subtitle
            termsAndConditionsLink.text = info.termsAndCondition
        }
        conditionAdapter.setConditions(info.conditions)
    }
}
