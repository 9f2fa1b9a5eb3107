/*
 * Shows a donation call-to-action inside checkout, driven by a donation view model and a shared
 * donations repository. Construction binds the view model to the hosting context's lifecycle and
 * registers observers on the donation summary and on two repository event streams. init() then
 * either hides the container or asks the view model to fetch campaigns. When a summary arrives,
 * logos load, the container appears and taps open MakeDonationActivity. viewIfHasOptionSelected
 * switches the texts between the chosen amount and the summary's title and name. The context must
 * be a LifecycleOwner or the casts throw.
 */
package com.renretix.donation.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.donations.DonationCheckoutView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.donation.R
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.businesslogic.viewmodels.DonationActionViewModel
import com.renretix.donation.databinding.DonationActionBinding
import com.renretix.donation.view.activities.MakeDonationActivity

class DonationActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), PeyaKoinComponent, DonationCheckoutView {
    private val donationActionViewModel: DonationActionViewModel by inject()
    private val sharedDonationsRepository: SharedDonationsRepository by inject()

    private val binding: DonationActionBinding =
        DonationActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs during construction, so the observers already exist before init() starts the fetch.
     */
    init {
        (context as LifecycleOwner).let {
            it.lifecycle.addObserver(donationActionViewModel)
            binding.viewModel = donationActionViewModel
            binding.lifecycleOwner = it
            addObservers()
        }
    }

    private fun addObservers() {

        (context as LifecycleOwner).let {
            donationActionViewModel.getDonationSummary().observe(
                it,
                Observer { donationSummary ->

                    binding.executePendingBindings()

                    // A null summary hides the whole container; viewIfHasOptionSelected below can
                    // show it again only if a donation is selected.
                    if (donationSummary != null) {
                        binding.actionLogo.load(donationSummary.icon)
                        binding.donationLogoLayout.findViewById<ImageView>(R.id.logo_image).load(
                            donationSummary.logo,
                            builder = {

                                withRoundedCorners(R.dimen.rounded_corner)
                            }
                        )

                        binding.donationActionContainer.setVisible()

                        // The listener is replaced on every non-null summary, so only one handler
                        // is ever attached; it records the click before leaving for the donation
                        // screen.
                        binding.donationView.setOnClickListener {
                            donationActionViewModel.onDonationClicked()
                            goToMakeDonationActivity()
                        }
                    } else binding.donationActionContainer.setGone()
                    // Runs for both null and non-null summaries so the texts always match the
                    // current selection state.
                    viewIfHasOptionSelected()
                }
            )

            // Every emission refreshes the texts, even for events already handled; only the
            // tracking call is limited to unhandled events.
            sharedDonationsRepository.donationModified.observe(
                it,  //todo si se disparan multiples eventos?
                Observer {
                    viewIfHasOptionSelected()
                    if (!it.hasBeenHandled) {
                        // The returned content is discarded; only the handled state matters here.
                        it.getContentIfNotHandled()
                        donationActionViewModel.trackDonationOptionModified()
                    }
                }
            )

            sharedDonationsRepository.donationClicked.observe(
                it,  //todo si se disparan multiples eventos?
                Observer {
                    if (!it.hasBeenHandled) {
                        it.getContentIfNotHandled()
                        donationActionViewModel.trackDonationClicked()
                    }
                }
            )
        }
    }

    private fun goToMakeDonationActivity() {

        // Always passes the fixed origin string "origin".
        val intent = MakeDonationActivity.getIntent(context, "origin")
        context.startActivity(intent)
    }

    private fun viewExternalVisibility(): Int = if (donationActionViewModel.hasDonationsToSelect()) View.VISIBLE else View.GONE

    override fun init() {

        // When the view model says it cannot be shown, the container is hidden and no campaigns
        // are fetched, so the summary observer is not triggered from here.
        if (!donationActionViewModel.canBeShown()) {
            binding.donationActionContainer.setGone()
            return
        }

        donationActionViewModel.fetchDonationCampaigns()
    }

    /**
     * With a selection, the main text becomes going_to_donate_amount formatted with
     * donationAmount(). For example, an amount of "50" fills the format placeholder with 50. The
     * edit action then replaces the action section group.
     */
    fun viewIfHasOptionSelected() {
        if (donationActionViewModel.hasDonationSelected()) {
            binding.mainText.setText(
                String.format(
                    context.getText(
                        R.string.going_to_donate_amount
                    ).toString(), donationActionViewModel.donationAmount()
                )
            )

            binding.secondaryText.setText(context.getText(R.string.donation_confirmation))

            binding.actionSectionGroup.setGone()
            binding.actionEdit.setVisible()
            binding.donationActionContainer.setVisible()
        } else {
            // Without a selection and before any summary has arrived, nothing changes and the
            // container keeps its current visibility.
            donationActionViewModel.getDonationSummary().value?.let {
                binding.mainText.setText(it.title)
                binding.secondaryText.setText(it.name)

                binding.actionEdit.setGone()

                binding.actionSectionGroup.setVisible()
                binding.donationActionContainer.setVisible()
            }
        }
    }
}
