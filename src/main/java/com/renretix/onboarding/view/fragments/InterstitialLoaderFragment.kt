/*
 * Shows a loading screen whose text comes from the injected resource wrapper, then closes itself
 * after a delay by triggering the host activity's back press. The delay is read from the fragment
 * arguments written by newInstance. onViewCreated fills the view first, then starts the timed
 * close in a coroutine.
 */
package com.renretix.onboarding.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.views.BaseMVVMFragmentNotDataBinding
import com.renretix.commons.util.functions.launchTask
import com.renretix.onboarding.commons.resources.ResourceWrapper
import com.renretix.onboarding.databinding.FragmentInterstitialLoaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class InterstitialLoaderFragment : BaseMVVMFragmentNotDataBinding() {

    private lateinit var binding: FragmentInterstitialLoaderBinding

    private val resourceWrapper: ResourceWrapper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInterstitialLoaderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // If arguments is null or lacks the key, the delay falls back to 1000 ms;
        // newInstance(2500) closes after 2500 ms.
        val timeToCloseInMillis = arguments?.getLong(TIME_TO_CLOSE_IN_MILLIS_ARGUMENT, TIME_TO_CLOSE_IN_MILLIS_DEFAULT)
            ?: TIME_TO_CLOSE_IN_MILLIS_DEFAULT
        launchTask() {
            delay(timeToCloseInMillis)
            // The back press is switched to the Main dispatcher so that it touches the activity on
            // the UI thread, whatever thread launchTask runs on.
            launch(Dispatchers.Main) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun initializeInjector() {
        // no - op
    }

    override fun initViewModel() {
        // no - op
    }

    private fun initUi() {
        binding.tvLoaderDescription.text = resourceWrapper.getSurveyResultDescription()
    }

    companion object {
        private const val TIME_TO_CLOSE_IN_MILLIS_ARGUMENT = "TIME_TO_CLOSE_IN_MILLIS_ARGUMENT"
        private const val TIME_TO_CLOSE_IN_MILLIS_DEFAULT = 1_000L
        /**
         * The delay is kept in fragment arguments, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(timeToCloseInMillis: Long): InterstitialLoaderFragment {
            val fragment = InterstitialLoaderFragment()
            fragment.arguments = Bundle().apply {
                putLong(TIME_TO_CLOSE_IN_MILLIS_ARGUMENT, timeToCloseInMillis)
            }
            return fragment
        }
    }
}
