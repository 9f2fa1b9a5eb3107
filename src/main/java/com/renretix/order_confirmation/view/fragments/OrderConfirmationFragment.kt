/*
 * Shows the success screen for a placed order: plays a Lottie animation from a URL saved in
 * preferences or a bundled default, slides in a thank-you bottom sheet as the animation starts,
 * and plays a ding on first resume. Both onViewCreated and onResume skip this work while the app
 * initializer is enabled and still running.
 */
package com.renretix.order_confirmation.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.renretix.order_confirmation.R
import com.renretix.order_confirmation.databinding.OrderConfirmationFragmentLayoutBinding
import com.renretix.order_confirmation.utils.OrderConfirmationPreferences
import com.renretix.order_confirmation.utils.setupSuccessBottomSheet
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import reporting.OrderConfirmationReportHandler
import com.renretix.routing.businesslogic.DeeplinkRouter
import sound.OrderConfirmationSoundManager

@AndroidEntryPoint
class OrderConfirmationFragment : BindingFragment<OrderConfirmationFragmentLayoutBinding>() {

    companion object {
        const val ORDER_ID_ARG = "orderId"
        const val LOTTIE_FILE_KEY_PREFIX = "LOTTIE_FILE_KEY_"
        const val LOTTIE_FILE_KEY_DEFAULT = "LOTTIE_FILE_KEY_DEFAULT"
    }

    private var orderId: Long = 0
    /**
     * Set in onViewCreated and used as the Lottie cache key for the saved animation URL.
     */
    private var lottieKey: String = ""

    /**
     * Keeps the sound to one play per fragment instance, even across several resumes.
     */
    private var alreadyReproducedSound = false
    @Inject lateinit var deeplinkRouter: DeeplinkRouter
    @Inject lateinit var orderConfirmationSoundManager: OrderConfirmationSoundManager
    @Inject lateinit var reportHandler: OrderConfirmationReportHandler
    lateinit var animation: Animation

    override val layoutId: Int
        get() = R.layout.order_confirmation_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // While the app initializer is enabled and still running, nothing is set up, not even the
        // super call.
        if (!(AppInitializer.isEnabled() && AppInitializer.isInitializing().execute())) {
            super.onViewCreated(view, savedInstanceState)

            // E.g. stored code AR gives LOTTIE_FILE_KEY_AR; no stored code gives
            // LOTTIE_FILE_KEY_DEFAULT.
            lottieKey = OrderConfirmationPreferences.countryCode?.let {
                "$LOTTIE_FILE_KEY_PREFIX$it"
            } ?: LOTTIE_FILE_KEY_DEFAULT

            arguments?.getLong(ORDER_ID_ARG)?.let { orderId = it }
            animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
            // The bottom sheet slides in 1400 ms after the Lottie animation starts.
            animation.startOffset = 1400L

            getBinding().successAnimationView.run {
                // If loading from the URL fails, falls back to the bundled default animation.
                setFailureListener {
                    setAnimation(R.raw.success_confirmation_default)
                    showSuccessBottomSheet()
                    playAnimation()
                }
                OrderConfirmationPreferences.animationUrl?.let { savedLottieUrl ->
                    showSuccessBottomSheet()
                    setAnimationFromUrl(savedLottieUrl, lottieKey)
                    playAnimation()
                } ?: run {
                    showSuccessBottomSheet()
                    setAnimation(R.raw.success_confirmation_default)
                    playAnimation()
                }
            }
        }
    }

    /**
     * Adds a listener so the container's slide-in starts with the Lottie animation, then fills the
     * container with the thanks and detail strings; animation must already be loaded, as
     * onViewCreated does before calling this.
     */
    fun showSuccessBottomSheet() {
        getBinding().successAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                getBinding().successBottomSheetContainer.startAnimation(animation)
            }
        })
        getBinding().successBottomSheetContainer.run {
            setupSuccessBottomSheet(
               this,
                getString(R.string.orderstatus_confirmation_thanks_automated_flow),
                getString(R.string.orderstatus_confirmation_detail_sending_automated_flow),
            )
        }
    }

    override fun onResume() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onResume()
            return
        }
        super.onResume()

        if (!alreadyReproducedSound) {
            orderConfirmationSoundManager.playSound(R.raw.ding_dong, requireContext())
            alreadyReproducedSound = true
        }
    }
}
