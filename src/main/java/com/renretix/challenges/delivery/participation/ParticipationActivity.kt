package com.renretix.challenges.delivery.participation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.challenges.databinding.LayoutChallengesParticipationBinding
import com.renretix.challenges.delivery.model.ChallengeUI
import com.renretix.challenges.delivery.model.SelectedOptionUI
import com.renretix.commons.flows.challenges.ChallengesFlow
import com.renretix.commons.util.extensions.observe
import com.renretix.di.core.PeyaKoinComponent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject

/**
 * The challenges home (ChallengesHomeDeepLinkHandler opens it): the active challenge's header, its
 * options to open and its footer; tapping the footer opens the challenge's information.
 */
class ParticipationActivity : AppCompatActivity(), PeyaKoinComponent, OptionsAdapter.OnSelectionListener {

    companion object {
        private const val EXTRA_ORIGIN = "origin"
        private const val OPTION_COLUMNS = 3

        fun getIntent(context: Context, origin: String): Intent =
            Intent(context, ParticipationActivity::class.java).putExtra(EXTRA_ORIGIN, origin)
    }

    private val viewModel: ParticipationViewModel by lazy { getViewModel<ParticipationViewModel>() }
    private val challengesFlow: ChallengesFlow by inject()
    private val optionsAdapter = OptionsAdapter()
    private lateinit var binding: LayoutChallengesParticipationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutChallengesParticipationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationClickListener { finish() }
        binding.listOptions.layoutManager = GridLayoutManager(this, OPTION_COLUMNS)
        binding.listOptions.adapter = optionsAdapter
        optionsAdapter.setListener(this)
        binding.footerSubtitle.setOnClickListener { viewModel.openChallengeInformation() }

        viewModel.origin = intent.getStringExtra(EXTRA_ORIGIN).orEmpty()
        observe(viewModel.viewState) { state ->
            when (state) {
                is ParticipationViewModel.ViewState.Loading -> binding.groupData.visibility = android.view.View.GONE
                is ParticipationViewModel.ViewState.ChallengesLoadSuccess -> showChallenge(state.challenge)
                is ParticipationViewModel.ViewState.ChallengesLoadFailed -> binding.groupData.visibility = android.view.View.GONE
                is ParticipationViewModel.ViewState.OpenChallengeInformation ->
                    challengesFlow.gotoChallengesInfo(this, state.challengeId)
                is ParticipationViewModel.ViewState.OpenPlayMessage,
                is ParticipationViewModel.ViewState.PlayGameFailed -> Unit
            }
        }
        viewModel.loadChallenge()
    }

    override fun onOptionSelected(selectedOption: SelectedOptionUI) {
        viewModel.onOptionSelected(selectedOption)
    }

    private fun showChallenge(challenge: ChallengeUI) {
        with(binding) {
            groupData.visibility = android.view.View.VISIBLE
            challengeTitle.text = challenge.header.title
            challengeSubtitle.text = challenge.header.subtitle
            footerTitle.text = challenge.footer.title
            footerSubtitle.text = challenge.footer.subtitle
        }
        optionsAdapter.setOptions(challenge.options)
    }
}
