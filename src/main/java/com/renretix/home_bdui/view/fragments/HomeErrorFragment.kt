/*
 * Shows the home error screen and lets the user retry. It inflates a data-bound layout, then wires
 * the retry button to the activity-shared HomeErrorViewModel and picks one of two error views from
 * isInitialError. The binding exists only between onCreateView and onDestroyView, so every access
 * uses a null-safe call.
 */
package com.renretix.home_bdui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.renretix.extensions.hide
import com.renretix.extensions.show
import com.renretix.home_bdui.R
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.ScreenErrorType
import com.renretix.home_bdui.databinding.FragmentHomeErrorBinding
import com.renretix.home_bdui.extensions.remove
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeErrorFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment holds no view tree once its view is gone.
     */
    private var binding: FragmentHomeErrorBinding? = null

    /**
     * Scoped to the activity, so the error state is shared with the home, which reloads when the
     * user retries here.
     */
    val homeErrorViewModel: HomeErrorViewModel by sharedViewModel()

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
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lazyLoadingError?.let { viewGroup ->
            viewGroup.findViewById<View?>(R.id.lazyLoadingRetry)?.setOnClickListener {
                homeErrorViewModel.retry()
                // Retry is requested first, then this fragment is removed from its parent manager.
                parentFragmentManager.remove(this)
            }
        }

        // The LiveData is created and read at once, so the views are set once per view creation
        // and do not follow later error changes.
        MutableLiveData(if (homeErrorViewModel.isInitialError()) ScreenErrorType.INITIAL_ERROR else ScreenErrorType.FINAL_ERROR).value?.let { screenErrorType ->
            when (screenErrorType) {
                ScreenErrorType.INITIAL_ERROR -> {
                    binding?.lazyLoadingFinalError?.hide()
                    binding?.lazyLoadingError?.show()
                }
                ScreenErrorType.FINAL_ERROR -> {
                    binding?.lazyLoadingFinalError?.show()
                    binding?.lazyLoadingError?.hide()
                }
            }
        }
    }
}
