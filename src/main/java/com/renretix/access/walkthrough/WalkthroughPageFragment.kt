/*
 * Shows one onboarding walkthrough page, chosen by an integer page type. getInstance stores the
 * type in the arguments and onCreate reads it back. onCreateView binds the shared
 * WalkthroughViewModel to the layout. onActivityCreated fills the title, message, illustration and
 * buttons for that type, then reports a screen view named after it.
 */
package com.renretix.access.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.views.PeyaButton
import com.renretix.databinding.FragmentWalktroughPageBinding
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalkthroughPageFragment : Hilt_WalkthroughPageFragment() {
    /**
     * Starts as the value-proposition page and is replaced in onCreate, before initUiContent and
     * the screen-view call read it.
     */
    private var pageType = 0

    private lateinit var viewModel: WalkthroughViewModel

    override fun getLayout(): Int = R.layout.fragment_walktrough_page

    override fun initViewModel() {
        // With no host activity, no view model is fetched and the elvis throws the
        // invalid-activity message, so viewModel is either assigned or the call fails.
        viewModel = (if (activity == null) {
            null
        } else {
            getViewModel(WalkthroughViewModel::class.java, true)
        }) ?: throw Exception(getString(R.string.invalid_activity))
    }

    /**
     * Needs the view to exist because of requireView; the when has no else, so a type outside the
     * three constants leaves the layout defaults as they are.
     */
    private fun initUiContent() {
        when (pageType) {
            PAGE_TYPE_VALUE_PROPOSITION -> {
                requireView().findViewById<TextView>(R.id.tv_title).setText(R.string.walkthrough_value_proposition_title)
                requireView().findViewById<TextView>(R.id.tv_message).setText(R.string.walkthrough_value_proposition_message)
                requireView().findViewById<ImageView>(R.id.iv_illustration).setImageResource(R.drawable.walkthrouhg_value_proposition)
                requireView().findViewById<PeyaButton>(R.id.btn_action).setText(R.string.walkthrough_start_now)
                // INVISIBLE keeps the skip button's space in the layout; only the locator page
                // shows skip.
                requireView().findViewById<PeyaButton>(R.id.btn_skip).visibility = View.INVISIBLE
            }
            PAGE_TYPE_LOCATOR -> {
                requireView().findViewById<TextView>(R.id.tv_title).setText(R.string.walkthrough_locator_title)
                requireView().findViewById<TextView>(R.id.tv_message).setText(R.string.walkthrough_locator_title_message)
                requireView().findViewById<ImageView>(R.id.iv_illustration).setImageResource(R.drawable.walkthrouhg_locator)
                requireView().findViewById<PeyaButton>(R.id.btn_action).setText(R.string.walkthrough_active_location)
                requireView().findViewById<PeyaButton>(R.id.btn_skip).visibility = View.VISIBLE
            }
            PAGE_TYPE_LAST_STEP -> {
                requireView().findViewById<TextView>(R.id.tv_title).setText(R.string.walkthrough_finish_title)
                // GONE hides the message and also removes its space, since the last page has no
                // message text.
                requireView().findViewById<TextView>(R.id.tv_message).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_illustration).setImageResource(R.drawable.walkthrouhg_last_step)
                requireView().findViewById<PeyaButton>(R.id.btn_action).setText(R.string.walkthrough_done)
                requireView().findViewById<PeyaButton>(R.id.btn_skip).visibility = View.INVISIBLE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUiContent()
        // The page type is used directly as the PAGE_NAMES index, so PAGE_TYPE_LOCATOR = 1 gives
        // the screen name OnboardingLocationPermission.
        GenericEventsGTMHandler.getInstance().screenView(PAGE_NAMES[pageType], SCREEN_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0, the value-proposition page, and getInt also returns 0
        // when the key is absent.
        pageType = if (arguments == null) 0 else requireArguments().getInt(PAGE_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initViewModel must already have run, because reading an unassigned lateinit viewModel on
        // the next line throws.
        super.onCreateView(inflater, container, savedInstanceState)
        (binding as FragmentWalktroughPageBinding).setViewModel(viewModel)
        return binding.root
    }

    override fun initializeInjector() {}

    override fun navigation(it: NavigationEvent<*>) {}

    companion object {
        const val PAGE_TYPE_VALUE_PROPOSITION = 0
        const val PAGE_TYPE_LOCATOR = 1
        const val PAGE_TYPE_LAST_STEP = 2
        private const val PAGE_TYPE = "page_type"
        private const val SCREEN_TYPE = "onboarding"
        /**
         * Keep this order matched to the PAGE_TYPE constants, because the type is the index.
         */
        private val PAGE_NAMES = arrayListOf(
            "OnboardingStarts",
            "OnboardingLocationPermission",
            "OnboardingEnds"
        )

        /**
         * Passes the type through the arguments bundle, so onCreate reads it again when the
         * fragment is recreated.
         */
        fun getInstance(pageType: Int): WalkthroughPageFragment {
            val fragment: WalkthroughPageFragment = WalkthroughPageFragment()

            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, pageType)
            fragment.arguments = bundle

            return fragment
        }
    }
}
