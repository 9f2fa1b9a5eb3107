/*
 * Shows a priority delivery row with a switch inside a FrameLayout, filling its description with a
 * rounded minute count and sending tracking events through injected collaborators. render decides
 * visibility, stores the formatted description and amount text in fields, and attaches the switch
 * listener, so it must run before switch changes have any effect. Turning the switch on opens a
 * dialog whose buttons turn it back off, records a click and marks the V1 type. The first switch
 * change after the listener is attached asks the view model to update the cart, and a flag then
 * blocks any further requests.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.renretix.baseui.extensions.setGone
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechSummaryPrioritaryDeliveryBinding
import com.renretix.fintech_checkout.summary.domain.model.prioritydelivery.PriorityDeliveryData
import com.renretix.fintech_checkout.summary.domain.tracking.FintechCheckoutTracking
import com.renretix.fintech_checkout.summary.presentation.view.dialog.FintechSummaryDialog
import com.renretix.fintech_checkout.summary.presentation.view.dialog.FintechSummaryDialogBuilder
import com.renretix.models.checkout.CheckoutStateRepository

import org.koin.core.component.inject

class FintechSummaryPriorityDelivery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    /**
     * Inflated and attached to this view at construction, so its child views exist before render
     * is called.
     */
    val binding: FintechSummaryPrioritaryDeliveryBinding =
        FintechSummaryPrioritaryDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

    private val tracking: FintechCheckoutTracking by inject()

    private val viewModel: PriorityDeliveryViewModel by inject()

    private val checkoutStateRepository: CheckoutStateRepository by inject()

    private var priorityDeliveryType: PriorityDeliveryType? = null

    private var formattedDescription: String = ""

    private var messageAmount: String = ""

    /**
     * Cleared after the first request, so later switch changes send nothing more, including the
     * change made when the dialog turns the switch off.
     */
    private var cartCallNotSended = true

    // Rounds the resulting minutes up to the next multiple of 5.
    private fun calculateTimeWithPercentage(maxTime: Int, timePercentage: Int): Int {
        // Example: maxTime 45 and 30 percent give 13.5, which truncates to 13; the remainder 3
        // adds 2, returning 15.
        val minutes: Int = (maxTime * (timePercentage / 100.0)).toInt()
        val extraPeriod: Int = minutes % 5
        return if (extraPeriod != 0) {
            minutes + (5 - extraPeriod)
        } else {
            minutes
        }
    }

    private fun disableSwitch(btSwitch: SwitchCompat) {
        btSwitch.isChecked = false
    }

    private fun getDescription(description: String?, maxTime: Int?, timePercentage: Int?): String {
        var formattedMessage = ""
        // A null description yields an empty string; a null maxTime or percentage counts as 0, so
        // the placeholder becomes "0".
        if (description != null) {
            // The placeholder text that gets swapped for the minutes is itself read from string
            // resources.
            val minutesToReplace = context.getString(R.string.prioritary_delivery_time_value)
            formattedMessage = description.replace(
                minutesToReplace,
                calculateTimeWithPercentage(maxTime ?: 0, timePercentage ?: 0).toString(),
            )
        }
        return formattedMessage
    }

    /**
     * For currency 32 and amount 150.0 this gives "32, 150.0", which is passed to the tracking
     * calls.
     */
    private fun getMessageAmount(currency: Int, amount: Double) = "$currency, $amount"

    private fun mustShowComponent(priorityDeliveryData: PriorityDeliveryData?, mustShow: Boolean?): Boolean {
        // A null mustShow hides the row just as false does; a title is required, but the
        // description may be null.
        return priorityDeliveryData?.title != null && mustShow == true
    }

    private fun setSwitchListener() {
        binding.btSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Both dialog actions turn the switch back off, which fires this listener again
                // with isChecked false.
                showDialog(::disableSwitch)
                tracking.sendPriorityDeliveryClick(formattedDescription, messageAmount)
                priorityDeliveryType = PriorityDeliveryType.V1
            }
            // The request carries V1 if the switch was turned on, and NONE while it has not been.
            if (cartCallNotSended) {
                viewModel.priorityDelivery(
                    checkoutStateRepository.cartGuid,
                    UpdatePriorityDeliveryRequest(
                        priorityRequest = priorityDeliveryType ?: PriorityDeliveryType.NONE,
                    ),
                )
                cartCallNotSended = false
            }
        }
    }

    private fun showDialog(onDismiss: (SwitchCompat) -> Unit) {
        val builder = FintechSummaryDialogBuilder(
            icon = R.drawable.ic_rider,
            title = resources?.getString(R.string.prioritary_delivery_dialog_title),
            description = resources?.getString(R.string.prioritary_delivery_dialog_description),
            primaryActionText = resources?.getString(R.string.button_continue),
            onPrimaryAction = { onDismiss(binding.btSwitch) },
            onClose = { onDismiss(binding.btSwitch) }
        )
        // The cast requires the view's context to be an AppCompatActivity; the dialog's class name
        // serves as the fragment tag.
        FintechSummaryDialog.newInstance(builder).apply {
            show(
                (context as AppCompatActivity).supportFragmentManager,
                FintechSummaryDialog::class.java.name
            )
        }
    }

    fun render(
        priorityDeliveryData: PriorityDeliveryData?,
        maxTime: Int?,
        mustShow: Boolean? = false,
    ) {
        if (mustShowComponent(priorityDeliveryData, mustShow)) {
            binding.root.visibility = View.VISIBLE
            priorityDeliveryData?.let {
                binding.apply {
                    tvTitle.text = it.title
                    formattedDescription = getDescription(it.description, maxTime, it.timePercentage)
                    tvDescription.text = formattedDescription
                    // Each render that shows the row sets this listener again, replacing the
                    // previous one.
                    setSwitchListener()
                    messageAmount = getMessageAmount(it.currencyCode ?: 0, it.amount ?: 0.0)
                    // The shown event fires on every render that displays the row.
                    tracking.sendPriorityDeliveryShown(formattedDescription, messageAmount)
                }
            }
        } else {
            binding.root.setGone()
        }
    }
}
