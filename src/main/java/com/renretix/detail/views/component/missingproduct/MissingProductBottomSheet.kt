/*
 * Shows a bottom sheet of options for a missing product and reports what happens through
 * viewComponentInteraction. A host calls initComponent first, which stores the fragment manager
 * and observes the view model's eventState. showBottomSheet then asks the view model for options.
 * When a ShowOptions result arrives, the adapter gets the options, the sheet shows itself and
 * OnOptionsLoaded is posted, while ShowError only posts ShowError. A tapped option is posted as
 * OnOptionChange after a short delay, and the sheet then dismisses itself.
 */
package com.renretix.detail.views.component.missingproduct

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.baseui.extensions.setGone
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.MissingProductViewModel
import com.renretix.detail.businesslogic.viewmodel.Result
import com.renretix.detail.databinding.MissingProductBottomSheetBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.isNull
import org.koin.core.component.inject

class MissingProductBottomSheet @JvmOverloads constructor(val harmonization: Boolean = false) : BottomSheetDialogFragment(),
    PeyaKoinComponent {

    private lateinit var binding: MissingProductBottomSheetBinding
    private val viewModel: MissingProductViewModel by inject()
    private var model: Long? = null
    /**
     * Set only by initComponent, so a ShowOptions result that arrives before that call throws
     * UninitializedPropertyAccessException at show().
     */
    private lateinit var viewFragmentManager: FragmentManager
    /**
     * One Handler serves every click, so pending delayed posts from earlier taps can be cancelled.
     */
    private var handlerTimer = Handler()

    private val _viewComponentInteraction = MutableLiveData<ViewInteraction>()

    val viewComponentInteraction: LiveData<ViewInteraction>
        get() = _viewComponentInteraction

    private val missingProductOptionsAdapter =
        MissingProductOptionsAdapter(onItemClick = { option ->
            handlerTimer.removeCallbacksAndMessages(null)
            handlerTimer.postDelayed({
                _viewComponentInteraction.postValue(ViewInteraction.OnOptionChange(option))
                dismiss()
            }, BOTTOM_SHEET_DELAY)
        })

    private fun setObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.eventState.observe(lifecycleOwner) { result ->
            when (result) {
                is Result.ShowOptions -> {
                    // With no selected position the adapter is filled without a preselection;
                    // otherwise the position is passed along.
                    if (result.selectedPosition.isNull()) {
                        missingProductOptionsAdapter.setData(result.options)
                    } else {
                        missingProductOptionsAdapter.setData(result.options, result.selectedPosition.toNotNullable())
                    }
                    show(viewFragmentManager, CHOICE_BOTTOM_SHEET_TAG)
                    _viewComponentInteraction.postValue(ViewInteraction.OnOptionsLoaded)
                }
                Result.ShowError -> _viewComponentInteraction.postValue(ViewInteraction.ShowError)
                // The chosen option is read by MissingProductComponent; the sheet has nothing to show for it.
                is Result.OnLoadOptionSelected -> Unit
            }
        }
    }

    private fun setView() {
        with(binding) {
            with(recycler) {
                layoutManager = LinearLayoutManager(this@MissingProductBottomSheet.context, RecyclerView.VERTICAL, false)
                adapter = missingProductOptionsAdapter
            }
            // Any non-null product id given to showBottomSheet hides the subtitle; a null id keeps
            // it visible.
            model?.let {
                subtitle.setGone()
            }

            // The harmonization flag only swaps the container background and the title and
            // subtitle text styles.
            if (harmonization) {
                container.background = ContextCompat.getDrawable(requireContext(), R.drawable.bottomsheet_0_corners)
                title.setTextAppearance(requireContext(), R.style.GroceriesSegmaLeft20PxSemiBold)
                subtitle.setTextAppearance(requireContext(), R.style.GroceriesSegmaLeft12xRegularGray)
            }
        }
    }

    fun initComponent(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) {
        viewFragmentManager = fragmentManager
        setObservers(lifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before setView, which reads it through with(binding).
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.missing_product_bottom_sheet,
            container,
            false
        )
        setView()
        return binding.root
    }

    fun showBottomSheet(productId: Long?) {
        // The id is stored after the view model call, and setView reads it when the view is
        // created.
        viewModel.onShowOptionsAndSelection(productId)
        model = productId
    }

    companion object {
        private const val CHOICE_BOTTOM_SHEET_TAG = "CHOICE_BOTTOM_SHEET_TAG"
        /**
         * Delay in milliseconds between an option tap and the OnOptionChange post plus dismiss.
         */
        private const val BOTTOM_SHEET_DELAY: Long = 600
    }
}
