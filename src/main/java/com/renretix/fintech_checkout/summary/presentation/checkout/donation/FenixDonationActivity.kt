/*
 * Hosts a Compose donation screen driven by MakeDonationViewModel. onCreate sets a back callback,
 * renders SummaryDonation with the observed campaign, watches status and error LiveData, then
 * calls initialize last. The back callback, a zero status and an error all end in finish, which
 * notifies the view model before the activity closes.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.donation

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_checkout.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenixDonationActivity : ComponentActivity() {

    private val makeDonationViewModel: MakeDonationViewModel by viewModels()

    /**
     * Any call to finish, including the back callback's, reaches onFinish before the activity
     * closes.
     */
    override fun finish() {
        makeDonationViewModel.onFinish()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher = onBackPressedDispatcher
        // Replaces the default back handling: the view model is told of the back press, and then
        // finish runs, which also calls onFinish.
        onBackPressedDispatcher.addCallback {
            makeDonationViewModel.onBackPressed()
            finish()
        }
        setContent {
            FenixTheme {
                val donationCampaignCollectable = makeDonationViewModel.donationCampaign()
                // This stays null until the campaign LiveData emits, so SummaryDonation receives a
                // nullable campaign.
                val donationCampaign = donationCampaignCollectable.observeAsState().value
                SummaryDonation(donationCampaign, makeDonationViewModel, onBackPressedDispatcher)
            }
        }

        makeDonationViewModel.donationStatus().observe(this) {
            // A status of 0 closes the screen; any other status keeps it open.
            if (it.status() == 0) {
                finish()
            }
        }

        makeDonationViewModel.errorState().observe(this) {
            if (it) {
                val string = getString(R.string.error)
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                // Goes through the dispatcher rather than calling finish, so registered back
                // handling, such as the callback above, closes the screen.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        makeDonationViewModel.initialize()
    }

    companion object
}
