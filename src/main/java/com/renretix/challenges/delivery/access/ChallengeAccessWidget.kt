/*
 * Shows a challenge entry point inside a host screen and keeps its visibility in step with a view
 * model. Construction runs defaultConfiguration, which observes the view state and the
 * participation flag. The caller must then call init() to attach the click handler, pass the
 * origin and request the active entry. Each show or hide is also reported to the injected
 * ChallengesView, and an OpenParticipation state navigates through ChallengesFlow with the same
 * origin.
 */
package com.renretix.challenges.delivery.access

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.challenges.databinding.AccessWidgetBinding
import com.renretix.challenges.delivery.model.EntryUI
import com.renretix.commons.flows.challenges.ChallengesFlow
import com.renretix.commons.flows.challenges.ChallengesView
import com.renretix.commons.util.extensions.observe
import com.renretix.di.core.PeyaKoinComponent
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject

class ChallengeAccessWidget @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, val origin: String) :
    BaseMVVMComponent<EntryUI, AccessWidgetBinding>(context, attr, 0), PeyaKoinComponent {

    /**
     * The view model is resolved on first use from the lifecycle owner. That first use happens in
     * defaultConfiguration during construction, so an owner that is not a ViewModelStoreOwner
     * makes the constructor throw.
     */
    private val accessViewModel: AccessViewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) {
            (lifecycleOwner as ViewModelStoreOwner).getViewModel<AccessViewModel>()
        } else {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }

    private val challengeFlow: ChallengesFlow by inject()

    private val challengesView: ChallengesView by inject()

    init {
        defaultConfiguration()
    }

    private fun hideEntryPoint() {
        with(binding) {
            widgetLayout.setGone()
        }
        challengesView.setChallengeIsEnabled(false)
    }

    private fun showEntryPoint(state: AccessViewModel.ViewState.ShowEntryPoint) {
        with(binding) {
            widgetLayout.setVisible()
            accessTitle.text = state.entry.title
            accessContent.text = state.entry.content
        }
        challengesView.setChallengeIsEnabled(true)
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        lifecycleOwner.observe(accessViewModel.viewState) { state ->
            when (state) {
                is AccessViewModel.ViewState.ShowEntryPoint -> showEntryPoint(state)
                is AccessViewModel.ViewState.HideEntryPoint -> hideEntryPoint()
                is AccessViewModel.ViewState.OpenParticipation -> challengeFlow.gotoParticipation(context, origin)
            }
        }

        lifecycleOwner.observe(accessViewModel.hasUserParticipated) { hasParticipated ->
            challengesView.setChallengeIsEnabled(false)
            if (hasParticipated) {
                accessViewModel.getActiveEntry()
            }
        }
    }

    fun init() {
        binding.widgetLayout.setOnClickListener { accessViewModel.onClick() }
        // The origin is set before the request so the view model has it when the entry is fetched.
        accessViewModel.origin = origin
        accessViewModel.getActiveEntry()
    }

    override fun inflateLayout(from: LayoutInflater): AccessWidgetBinding {
        // Attaching to this view makes the inflated layout its child.
        return AccessWidgetBinding.inflate(from, this, true)
    }
}
