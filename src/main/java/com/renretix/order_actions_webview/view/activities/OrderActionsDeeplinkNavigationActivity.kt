/*
 * Opens a deeplink target by handing a NavigationDataWrapper from the intent extras to the view
 * model, then either routes to the URL it returns or shows an error modal. If app initialization
 * is still running, it instead sends the user to the splash screen. A shared flag makes sure only
 * the first such activity starts the splash. The binding is set only in the normal branch of
 * onCreate, so the state handler and showErrorModal rely on that branch having run.
 */
package com.renretix.order_actions_webview.view.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.access.initialization.SplashActivity
import com.renretix.order_actions_webview.businesslogic.entities.NavigationDataWrapper
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModel
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint
import databinding.OrderActionsDeeplinkNavigationBinding
import deeplinks.DeeplinkRouter
import javax.inject.Inject
import observers.observe
import views.makeGone
import views.makeVisible

@AndroidEntryPoint
class OrderActionsDeeplinkNavigationActivity : Hilt_OrderActionsDeeplinkNavigationActivity() {
    private lateinit var binding: OrderActionsDeeplinkNavigationBinding

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * The viewModels delegate creates the implementation type lazily, on first access.
     */
    private val orderActionsViewModel: OrderActionsViewModel by viewModels<OrderActionsViewModelImpl>()

    /**
     * Compose state flag that showErrorModal sets to true.
     */
    private val isModalVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, restart from the splash screen instead.
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            // An Activity must call through to super.onCreate even when it finishes at once.
            super.onCreate(savedInstanceState)
            // A later instance that sees the flag already set just finishes, so the splash is not
            // started twice.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                startActivity(
                    Intent(this, SplashActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK clears the current task, so the splash
                        // starts a fresh one.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }
                )
                finishAndRemoveTask()
            } else {
                finish()
            }
        } else {
            super.onCreate(savedInstanceState)
            binding = OrderActionsDeeplinkNavigationBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.progressBar.makeVisible()

            // Results are delivered to onOrderActionsStateResult for as long as this activity's
            // lifecycle allows.
            observe(this, orderActionsViewModel.getOrderActionsState(), ::onOrderActionsStateResult)

            // Android 13 (API 33) and later use the typed overload; older releases fall back to
            // the deprecated untyped call.
            val parcelable: NavigationDataWrapper? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable("NAVIGATION_DATA_WRAPPER", NavigationDataWrapper::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.extras?.getParcelable<NavigationDataWrapper>("NAVIGATION_DATA_WRAPPER")
            }

            // A missing extra goes straight to the error modal, and the view model is never
            // called.
            if (parcelable != null) {
                orderActionsViewModel.handleNavigationData(parcelable)
            } else {
                showErrorModal()
            }
        }
    }

    /**
     * Only a Success hides the spinner and routes onward; ActionRequired ends on the error modal.
     */
    private fun onOrderActionsStateResult(result: OrderActionsStateResult) {
        when (result) {
            is OrderActionsStateResult.Success -> {
                val url = result.url
                binding.progressBar.makeGone()
                deeplinkRouter.navigate(this, url, true)
            }

            is OrderActionsStateResult.ActionRequired -> showErrorModal()
        }
    }

    /**
     * Hides the spinner, reveals the modal container and draws the themed error content into it.
     */
    fun showErrorModal() {
        binding.progressBar.makeGone()
        binding.modalErrorViewContainer.makeVisible()
        isModalVisible.value = true
        // setContent replaces any earlier composition, so calling this again does not stack
        // modals.
        binding.modalErrorView.setContent {
            FenixTheme {
                ErrorModalContent(
                    activity = this
                )
            }
        }
    }

    companion object
}
