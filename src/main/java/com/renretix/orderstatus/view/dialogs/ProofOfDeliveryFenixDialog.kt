/*
 * Shows a title-less dialog with a transparent window whose whole content is a Compose screen
 * built from a map passed in the fragment arguments under "POD_PROPERTIES". onCreateView only
 * inflates the binding, and onViewCreated reads the map and hands it to the Compose host. Inside
 * the composable, a remembered visibility flag is the single way to close the dialog: button
 * actions and the default action set it to false, and a keyed effect then dismisses the fragment.
 */
package com.renretix.orderstatus.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renretix.baseui.dialogs.BaseDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.orderstatus.databinding.ProofOfDeliveryFenixDialogBinding
import com.renretix.routing.businesslogic.DeeplinkRouter

class ProofOfDeliveryFenixDialog : BaseDialogFragment() {

    private lateinit var binding: ProofOfDeliveryFenixDialogBinding
    private var properties: HashMap<String, Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called before the inflated view is returned, because window features have to be
        // requested before the dialog's content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ProofOfDeliveryFenixDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, properties stays null and every value read from
        // it later becomes null.
        properties =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                // API 33 and above use the typed getSerializable overload, and older versions use
                // the untyped one; in both the cast to String/Any is unchecked.
                arguments?.getSerializable("POD_PROPERTIES", HashMap::class.java) as HashMap<String, Any>?
            else
                arguments?.getSerializable("POD_PROPERTIES") as HashMap<String, Any>?

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                ProofOfDeliveryContent(properties)
            }
        }
    }

    /**
     * The modal the properties describe: its title, message, illustration token and close button; each button opens
     * its action's link (when it has one) and closes the modal, and closing the modal dismisses the dialog.
     */
    @Composable
    private fun ProofOfDeliveryContent(properties: HashMap<String, Any>?) {
        // remember keeps the same flag across recompositions; it starts true, so the modal is
        // shown on first composition.
        val isVisible = remember { mutableStateOf(true) }
        // Keyed on the flag's value, so the effect restarts each time it changes and dismisses
        // once it turns false; the state-loss variant avoids throwing if state was already saved.
        LaunchedEffect(isVisible.value) {
            if (!isVisible.value) dismissAllowingStateLoss()
        }
        // Yields null unless the value is a non-blank String, for example a missing key, a number
        // or "  " all give null, so the screen gets no handler for that button.
        fun actionOf(key: String): (() -> Unit)? = (properties?.get(key) as? String)?.takeIf { it.isNotBlank() }?.let { link ->
            {
                // The router is looked up from Koin on each click, not when the content is
                // composed.
                PeyaKoinJavaComponent.get(DeeplinkRouter::class.java).resolveDeeplink(activity, link, false)
                isVisible.value = false
            }
        }
        // Every value is read with as?, so a wrong type becomes null instead of crashing;
        // showCloseButton must be stored as a Boolean, and the string "true" gives null.
        ProofOfDeliveryFenixDialogScreen(
            primaryButtonText = properties?.get(PRIMARY_BUTTON_TEXT) as? String,
            secondaryButtonText = properties?.get(SECONDARY_BUTTON_TEXT) as? String,
            title = properties?.get(TITLE) as? String,
            body = properties?.get(MESSAGE) as? String,
            illustrationToken = properties?.get(ILLUSTRATION) as? String,
            isVisible = isVisible,
            showCloseButton = properties?.get(SHOW_CLOSE_BUTTON) as? Boolean,
            onPrimaryButtonAction = actionOf(PRIMARY_BUTTON_ACTION),
            onSecondaryButtonAction = actionOf(SECONDARY_BUTTON_ACTION),
            defaultAction = { isVisible.value = false },
        )
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val PRIMARY_BUTTON_TEXT = "primaryButtonText"
        private const val SECONDARY_BUTTON_TEXT = "secondaryButtonText"
        private const val ILLUSTRATION = "illustration"
        private const val PRIMARY_BUTTON_ACTION = "primaryButtonAction"
        private const val SECONDARY_BUTTON_ACTION = "secondaryButtonAction"
        private const val SHOW_CLOSE_BUTTON = "showCloseButton"
    }
}
