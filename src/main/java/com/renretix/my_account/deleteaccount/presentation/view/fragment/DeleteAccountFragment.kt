/*
 * Shows the delete-account screen by observing three view model streams: loading, a result message
 * and navigation. It renders them into a shared placeholder layout. onViewCreated subscribes
 * first, then starts the view model with the token from the fragment arguments, but only on a
 * fresh creation. Error and success messages share one rendering path and differ only in image and
 * button style. Navigation home is handed to the host activity, which must implement
 * DeleteAccountNavigation.
 */
package com.renretix.my_account.deleteaccount.presentation.view.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.commons.util.extensions.observe
import com.renretix.my_account.R
import com.renretix.my_account.databinding.MyAccountDeleteAccountBinding
import com.renretix.my_account.deleteaccount.presentation.navigation.DeleteAccountNavigation
import com.renretix.my_account.deleteaccount.presentation.viewmodel.DeleteAccountViewModel
import com.renretix.my_account.ui.common.BaseFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeleteAccountFragment : BaseFragment<MyAccountDeleteAccountBinding>(MyAccountDeleteAccountBinding::inflate) {
    /**
     * Obtained lazily through Koin's getViewModel, scoped to this fragment. The first access
     * happens in setUpViewModel.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private fun getToken(): String? =
        arguments?.getString(TOKEN_ARGUMENT)

    private fun setUpViewModel() {
        observe(
            deleteAccountViewModel.showLoading,
        ) {
            binding.run {
                // Hiding the placeholder while loading stops an earlier message from showing under
                // the loader. When loading ends, the placeholder is left to the message observer.
                if (it.show) {
                    placeholderMessage.viewPlaceHolderMessage.setGone()
                    pbLoader.setVisible()
                } else
                    pbLoader.setGone()
            }
        }

        observe(
            deleteAccountViewModel.showMessage,
        ) {
            when (it) {
                is DeleteAccountViewModel.ShowMessage.Error -> {
                    showErrorPlaceHolderMessage(it)
                }

                is DeleteAccountViewModel.ShowMessage.Success -> {
                    showSuccessPlaceHolderMessage(it)
                }
            }
        }

        observe(
            deleteAccountViewModel.navigation,
        ) {
            when (it) {
                // The cast throws ClassCastException if the host activity does not implement
                // DeleteAccountNavigation. DeleteAccountActivity does implement it.
                DeleteAccountViewModel.Navigation.Home -> (requireActivity() as DeleteAccountNavigation).goToHome()
            }
        }
    }

    private fun showErrorPlaceHolderMessage(it: DeleteAccountViewModel.ShowMessage.Error) {
        showPlaceHolderMessage(
            message = it.message,
            button = it.button,
            drawableRes = R.drawable.ic_skeleton_empty_state,
            buttonType = PeyaButton.ButtonType.PRIMARY,
        )
    }

    private fun showPlaceHolderMessage(
        message: DeleteAccountViewModel.ShowMessage.Message,
        button: DeleteAccountViewModel.ShowMessage.Button?,
        @DrawableRes drawableRes: Int,
        buttonType: PeyaButton.ButtonType,
    ) {
        binding.run {
            placeholderMessage.viewPlaceHolderMessage.setVisible()
            placeholderMessage.ivPlaceHolderImage.setImageResource(drawableRes)
            placeholderMessage.tvPlaceHolderMessageTitle.text = getString(message.title)
            placeholderMessage.tvPlaceHolderMessageDescription.text = getString(message.description)
            // Without a button, the button's text, listener and type keep whatever state the
            // layout or an earlier message left them in.
            button?.let {
                placeholderMessage.btnPlaceHolder.text = getString(it.text)
                placeholderMessage.btnPlaceHolder.setOnClickListener {
                    // Calls the callback carried in the message, so the view model decides what
                    // the click does.
                    button.onClickButton()
                }
                placeholderMessage.btnPlaceHolder.buttonType = buttonType
            }
        }
    }

    private fun showSuccessPlaceHolderMessage(it: DeleteAccountViewModel.ShowMessage.Success) {
        showPlaceHolderMessage(
            message = it.message,
            button = it.button,
            drawableRes = R.drawable.ic_states_raf_invitations,
            buttonType = PeyaButton.ButtonType.SECONDARY,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Observers are set up on every view creation, including after recreation, and always
        // before init is triggered.
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        // Init runs on the first view creation only; after a configuration change the retained
        // view model keeps its state.
        if (savedInstanceState == null) {
            deleteAccountViewModel.init(getToken())
        }
    }

    companion object {
        private const val TOKEN_ARGUMENT = "token_arg"

        /**
         * The token travels through the arguments so it survives fragment recreation. A null token
         * is stored as null, and getToken reads it back as null.
         */
        fun newInstance(token: String?): Fragment = DeleteAccountFragment().also {
            it.arguments =
                Bundle().apply {
                    putString(TOKEN_ARGUMENT, token)
                }
        }
    }
}
