/*
 * Shows the verticals supplied by the view model as a list or grid, and finishes the hosting
 * activity once the user picks one or taps close. initViewModel starts the view model, calls
 * openActivity, then observes its data. Each data update hands the verticals and layout to the
 * injected adapter and sets up the RecyclerView. A pick records the close and the chosen vertical,
 * navigates to it, then finishes the activity.
 */
package com.renretix.shoplist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.adapter.OnboardingAdapter
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class OnboardingLauncherFragment : Hilt_OnboardingLauncherFragment() {

    @Inject
    lateinit var onboardingAdapter : OnboardingAdapter

    companion object {
        val instance get() = OnboardingLauncherFragment()
    }

    /**
     * Column count, used only when showGrid is true.
     */
    private val COLUMN_GRID = 2

    private val onboardingViewModel: OnboardingLauncherViewModel by viewModels()

    // The app's navigation commands, as the launcher fragment takes them.
    private val navigationUtils: NavigationCommandI by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<NavigationCommandI>() }

    private fun finishActivity() {
        // Throws a NullPointerException if the fragment is not attached to an activity.
        activity!!.finish()
    }

    override fun initializeInjector() {
    }

    private fun observerVerticalData() {
        onboardingViewModel.onboardingData.observe(this) { onboardingData ->
            onboardingAdapter.setData(verticals = onboardingData.verticals, layout = onboardingData.layout) { vertical ->
                onboardingViewModel.closeActivity(true)
                // Closing and the chosen vertical are recorded before navigating, and
                // finishActivity runs last, so gotoVertical still receives the live activity.
                onboardingViewModel.saveClickVertical(vertical)
                navigationUtils.gotoVertical(activity, vertical, OpenOrigin.ONBOARDING_LAUNCHER)
                finishActivity()
            }
            // The layout manager and adapter are set again on every update, so each new data set
            // rebuilds the list's arrangement.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewItems).let {
                // Grid vs. list comes from showGrid, while the adapter gets layout; the two
                // flags are read separately.
                it.layoutManager = if (onboardingData.showGrid) GridLayoutManager(it.context, COLUMN_GRID) else
                    LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                it.adapter = onboardingAdapter
                it.isVerticalScrollBarEnabled = true
            }
        }
    }

    override fun initViewModel() {
        onboardingViewModel.init()
        onboardingViewModel.openActivity()
        observerVerticalData()
    }

    /**
     * Inflates without attaching the view, because the fragment manager adds the returned view to
     * the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_onboarding_launcher, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            // The close button calls closeActivity with no argument, while a vertical pick passes
            // true.
            onboardingViewModel.closeActivity()
            finishActivity()
        }
    }
}
