/*
 * Shows a GPS status banner driven by a BannerGpsViewModel taken from the view tree's
 * ViewModelStoreOwner. The caller calls start with an origin and a listener, which asks the view
 * model to check GPS status for that origin. When the view is attached to a window, it subscribes
 * to the view model's viewState and action LiveData and sets its click handlers. Each view state
 * either shows or hides the banner and reports the GPS result through onBannerGpsInitialized.
 * Actions are passed on to the listener as requests to open location settings or app permissions.
 */
package com.renretix.location_flows.address_search.delivery.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.address_search.delivery.models.UiBannerGpsModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel
import com.renretix.location_flows.core.delivery.utils.custom.CustomViewModelException
import com.renretix.location_flows.core.delivery.utils.custom.customLifecycle
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.LocationFlowGpsBannerBinding

class BannerGpsStatusView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var listener: GpsBannerListener? = null
    /**
     * Resolved on first use by walking up the view tree; throws CustomViewModelException if no
     * ViewModelStoreOwner is found there.
     */
    private val viewModel by lazy {
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()
            ?: throw CustomViewModelException("ViewTreeViewModelStoreOwner is null")
        ViewModelProvider(viewModelStoreOwner)[BannerGpsViewModel::class.java]
    }
    private val lifeCycle: LifecycleOwner by customLifecycle()

    private val binding: LocationFlowGpsBannerBinding =
        LocationFlowGpsBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun handleHideBanner(isGpsEnabled: Boolean) {
        binding.gpsBannerAlert.setGone()
        listener?.let { gpsListener ->
            gpsListener.onBannerGpsInitialized(isGpsEnabled)
        }
    }

    private fun handleShowBanner(uiBannerGpsModel: UiBannerGpsModel) {
        binding.tvGoToSettings.setText(uiBannerGpsModel.action)
        binding.notificationTextView.setText(uiBannerGpsModel.description)
        binding.gpsBannerAlert.setVisible()
        // Showing the banner always reports GPS as not enabled, while hiding reports the state's
        // canObtainGPSCoordinates flag, or true for a plain HideBanner.
        listener?.onBannerGpsInitialized(false)
    }

    private fun setupObserver() =
        with(viewModel) {
            viewState.observe(lifeCycle) { state ->
                when (state) {
                    is BannerGpsViewModel.ViewState.ShowBanner -> handleShowBanner(state.uiBannerGpsModel)
                    is BannerGpsViewModel.ViewState.HideBannerByOrigin -> handleHideBanner(isGpsEnabled = state.canObtainGPSCoordinates)
                    is BannerGpsViewModel.ViewState.HideBanner -> handleHideBanner(true)
                }
            }
            action.observe(lifeCycle) { action ->
                when (action) {
                    BannerGpsViewModel.Action.GoToSettingLocation -> listener?.gotoSettingLocation()
                    BannerGpsViewModel.Action.GoToAppPermissions -> listener?.gotoAppPermissions()
                }
            }
        }

    private fun setupView() =
        with(binding) {
            tvGoToSettings.setOnClickListener {
                viewModel.onGpsBannerClicked()
            }
            // Closing only hides the banner layout; neither the view model nor the listener is
            // told.
            closeImageView.setOnClickListener {
                gpsBannerAlert.setGone()
            }
        }

    fun start(origins: Origins, gpsBannerListener: GpsBannerListener) {
        this.listener = gpsBannerListener
        viewModel.checkGpsStatus(origins)
    }

    /**
     * Setup is done here rather than at construction because it reads viewModel, which needs the
     * view-tree owner to be reachable.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupObserver()
        setupView()
    }

    interface GpsBannerListener {
        fun gotoSettingLocation()
        fun gotoAppPermissions()
        fun onBannerGpsInitialized(isGpsEnabled: Boolean)
    }
}
