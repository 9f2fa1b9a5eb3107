/*
 * Inflates the confirmation layout into itself and, once init() is called, ties the confirmation
 * view model to the hosting context's lifecycle. It then shows the container with the
 * confirmation's title and message each time the confirmation LiveData emits. The context must be
 * a LifecycleOwner, because init() casts it directly and the cast throws otherwise.
 */
package com.renretix.donation.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.donation.businesslogic.viewmodels.DonationConfirmationViewModel
import com.renretix.donation.databinding.ConfirmDonationBinding
import com.renretix.models.extensions.empty

class ConfirmDonationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {
    private val confirmationViewModel: DonationConfirmationViewModel by inject()
    private val binding: ConfirmDonationBinding =
        ConfirmDonationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be called once after construction; calling it again adds a second lifecycle observer
     * and a second LiveData observer.
     */
    public fun init() {
        val lifecycleOwner = context as LifecycleOwner
        lifecycleOwner.lifecycle.addObserver(confirmationViewModel)
        binding.viewModel = confirmationViewModel
        binding.lifecycleOwner = lifecycleOwner

        confirmationViewModel.getDonationConfirmation().observe(
            lifecycleOwner,
            Observer { confirmation ->
                binding.confirmationContainer.setVisible()
                // Reads the LiveData's current value rather than the lambda argument; a null
                // confirmation, body or title becomes an empty string, so the container still
                // shows.
                binding.confirmationContainer.messageText = (confirmationViewModel.getDonationConfirmation().value?.body ?: String.empty())
                binding.confirmationContainer.titleText = (confirmationViewModel.getDonationConfirmation().value?.title ?: String.empty())
            }
        )

        // Called last, after the observer above is registered, so anything the view model posts
        // from here reaches the container.
        confirmationViewModel.getInitialView()
    }
}
