/*
 * Renders the checkout details block as a FrameLayout: the address header or an add-address
 * action, the delivery type, the shipping time, the contact phone and the document number. All of
 * its content comes from a CheckoutDetailsViewModel that is resolved from Koin on first use.
 * Callers register click listeners through the setter methods and call show() to fill the cells.
 * The listener setters and the address content read the view model's delivery mode when they are
 * called, so that state should be ready before either step, because show() does not reapply any
 * listener.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.LayoutCheckoutDetailsBinding

class CheckoutDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    /**
     * Inflating with attachToParent set to true adds the layout's views straight into this
     * FrameLayout during construction.
     */
    private val binding = LayoutCheckoutDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * NONE skips locking, so the first access must happen on the same thread as every later
     * access; the first setter or the first show() triggers the Koin lookup.
     */
    private val checkoutDetailsViewModel: CheckoutDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CheckoutDetailsViewModel>()
    }

    /**
     * In pick-up mode both address targets get a null listener, which leaves the header and the
     * add-address action not clickable.
     */
    fun setOnAddressClick(listener: View.OnClickListener) {
        if (checkoutDetailsViewModel.isDelivery()) {
            binding.detailAddressHeader.setOnAddressClick(listener)
            binding.detailAddressAction.setOnClickListener(listener)
        } else {
            binding.detailAddressHeader.setOnAddressClick(null)
            binding.detailAddressAction.setOnClickListener(null)
        }
    }

    fun setOnDocumentNumberClick(listener: View.OnClickListener) {
        binding.detailDeliveryDocumentNumber.setOnClickListener(listener)
    }

    fun setOnDeliveryContactPhoneClick(listener: View.OnClickListener) {
        binding.detailDeliveryContactNumber.setOnClickListener(listener)
    }

    /**
     * The click is wired only when pre-order times exist, which matches the actionEnabled state
     * that setDeliveryShipping applies to the same cell.
     */
    fun setOnShippingConfigClick(listener: View.OnClickListener) {
        binding.detailDeliveryShipping.setOnClickListener(
            if (checkoutDetailsViewModel.hasDeliveryPreOrderTimes()) listener else null
        )
    }

    fun setOnDeliveryTypeClick(listener: View.OnClickListener) {
        binding.detailDeliveryType.setOnClickListener(listener)
    }

    fun setOnDropOffNotesClick(listener: View.OnClickListener) {
        binding.detailAddressHeader.setOnDropOffNotesClick(
            if (checkoutDetailsViewModel.isDelivery()) listener else null
        )
    }

    /**
     * With the default false, the delivery-type cell stays hidden and the shipping title comes
     * from getDeliveryShippingTitle instead of the raw schedule.
     */
    fun show(isDeliveryTypeCellEnabled: Boolean = false) {
        setContent(isDeliveryTypeCellEnabled)
    }

    /**
     * Each step sets its own cell, so the order matters only because address visibility has to be
     * settled before the header's text is written.
     */
    private fun setContent(isDeliveryTypeCellEnabled: Boolean) {
        setAddressView()
        setDeliveryType(isDeliveryTypeCellEnabled)
        setDeliveryShipping(isDeliveryTypeCellEnabled)
        setContactNumber()
        setDocumentNumber()
    }

    private fun setAddressView() {
        with(checkoutDetailsViewModel) {
            if (isDelivery()) {
                binding.detailAddressHeader.setDelivery()
                // When no address is selected, the header is swapped for the add-address action
                // and no text is set.
                when (val address = selectedAddress) {
                    null -> onNoAddressSelected()
                    else -> {
                        with(binding) {
                            detailAddressAction.setGone()
                            detailAddressHeader.setVisible()
                            address.run {
                                detailAddressHeader.setAddressTitle(
                                    if (complement.isNullOrEmpty()) {
                                        toDoorNumberAddressString()
                                    } else {
                                        resources.getString(
                                            R.string.checkout_details_delivery_address_complete_title,
                                            toDoorNumberAddressString(),
                                            complement
                                        )
                                    }
                                )
                                detailAddressHeader.setAddressAlias(alias ?: "")
                                // Notes that are null or empty fall back to the generic
                                // delivery-instructions text, so the drop-off line never shows
                                // blank.
                                detailAddressHeader.setAddressDropOffNotes(
                                    notes?.takeIf { it.isNotEmpty() } ?: resources.getString(
                                        R.string.checkout_details_delivery_instructions
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                binding.detailAddressHeader.setPickUp()
                binding.detailAddressHeader.setVisible()
                binding.detailAddressAction.setGone()
                // If there is no shop address, the title, alias and notes keep whatever a previous
                // show() call wrote.
                selectedShopAddress?.run {
                    binding.detailAddressHeader.setAddressTitle(toDoorNumberAddressString())
                    binding.detailAddressHeader.setAddressAlias(area?.name ?: "")
                    binding.detailAddressHeader.setAddressDropOffNotes(notes ?: "")
                }
            }
        }
    }

    private fun onNoAddressSelected() {
        with(binding) {
            detailAddressHeader.setGone()
            detailAddressAction.setVisible()
        }
    }

    private fun setContactNumber() {
        binding.detailDeliveryContactNumber.setVisible(checkoutDetailsViewModel.canShowContactNumber())

        // The title is written even when the cell is hidden, and the hint resource is used
        // whenever no phone is set.
        binding.detailDeliveryContactNumber.setTitle(
            checkoutDetailsViewModel.contactPhone
                ?: resources.getString(checkoutDetailsViewModel.contactPhoneHintResId)
        )
    }

    private fun setDeliveryShipping(isDeliveryTypeCellEnabled: Boolean) {
        binding.detailDeliveryShipping.setTitle(
            if (isDeliveryTypeCellEnabled) {
                checkoutDetailsViewModel.selectedDeliveryTime?.scheduleToShow
                    ?: resources.getString(R.string.checkout_details_delivery_schedule_not_selected)
            } else {
                getDeliveryShippingTitle()
            }
        )
        binding.detailDeliveryShipping.actionEnabled(checkoutDetailsViewModel.hasDeliveryPreOrderTimes())
    }

    private fun setDeliveryType(isDeliveryTypeCellEnabled: Boolean) {
        with(binding) {
            // The cell shows only when the caller's flag and the view model's flag are both true.
            detailDeliveryType.setVisible(
                isDeliveryTypeCellEnabled && checkoutDetailsViewModel.isDeliveryTypeCellEnabled()
            )
            detailDeliveryType.setTitle(
                resources.getString(checkoutDetailsViewModel.deliveryTypeTitleId)
            )
            detailDeliveryType.setImage(checkoutDetailsViewModel.deliveryTypeDrawableId)
        }
    }

    private fun getDeliveryShippingTitle(): String {
        // The branches are checked in order: pick-up wins regardless of ASAP. A null
        // selectedDeliveryTime also lands in the second branch, since null != true.
        return when {
            checkoutDetailsViewModel.isPickUp() -> resources.getString(
                R.string.checkout_details_shipping_pick_up_type,
                checkoutDetailsViewModel.selectedDeliveryTime?.scheduleToShow
            )

            checkoutDetailsViewModel.selectedDeliveryTime?.isAsSoonAsPosible != true ->
                resources.getString(
                    R.string.checkout_details_shipping_delivery_type,
                    checkoutDetailsViewModel.selectedDeliveryTime?.scheduleToShow
                )

            else -> if (
                checkoutDetailsViewModel.getSelectedShopDeliveryTime(isMin = true) ==
                checkoutDetailsViewModel.getSelectedShopDeliveryTime(isMin = false)
            ) {
                // When the min and max values are equal (for example 30 and 30), the single-value
                // string is used. Otherwise, for example 20 and 35, the range string gets both
                // values.
                resources.getString(
                    R.string.checkout_details_shipping_delivery_type_asap_exact_time,
                    checkoutDetailsViewModel.getSelectedShopDeliveryTime(isMin = true)?.toString()
                )
            } else {
                resources.getString(
                    R.string.checkout_details_shipping_delivery_type_asap,
                    checkoutDetailsViewModel.getSelectedShopDeliveryTime(isMin = true)?.toString(),
                    checkoutDetailsViewModel.getSelectedShopDeliveryTime(isMin = false)?.toString()
                )
            }
        }
    }

    private fun setDocumentNumber() {
        // Like the contact cell, the title is set regardless of visibility, and the document-type
        // hint is used when no document is selected.
        binding.detailDeliveryDocumentNumber.setVisible(checkoutDetailsViewModel.canShowIdCardCell())
        binding.detailDeliveryDocumentNumber.setTitle(
            checkoutDetailsViewModel.selectedUserDocument
                ?: context.getString(checkoutDetailsViewModel.documentTypeHintResId)
        )
    }
}
