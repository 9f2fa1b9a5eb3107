package com.renretix.home_bdui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show
import com.renretix.home_bdui.R
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.ScreenErrorType
import com.renretix.home_bdui.businesslogic.viewmodels.factories.HomeErrorViewModelFactory
import com.renretix.home_bdui.databinding.FragmentHomeErrorBinding

class HomeErrorFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so every access goes through a null check.
     */
    private var binding: FragmentHomeErrorBinding? = null

    /**
     * Scoped to the activity, so the error state is shared with other fragments in the same
     * activity.
     */
    val homeErrorViewModel: HomeErrorViewModel by activityViewModels {
        HomeErrorViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeErrorBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding a
        // destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.initialErrorView?.let { viewGroup ->
            viewGroup.findViewById<View?>(R.id.lazyLoadingRetry)?.setOnClickListener {
                findNavController().navigate(R.id.action_home_error_fragment_to_home_loading_fragment)
            }
        }

        // Exactly one of the two error views is shown: the initial view offers retry, and the
        // final view is the fallback.
        MutableLiveData(if (homeErrorViewModel.isInitialError()) ScreenErrorType.INITIAL_ERROR else ScreenErrorType.FINAL_ERROR).value?.let { screenErrorType ->
            when (screenErrorType) {
                ScreenErrorType.INITIAL_ERROR -> {
                    binding?.finalErrorView?.hide()
                    binding?.initialErrorView?.show()
                }
                ScreenErrorType.FINAL_ERROR -> {
                    binding?.finalErrorView?.show()
                    binding?.initialErrorView?.hide()
                }
            }
        }
    }
}
