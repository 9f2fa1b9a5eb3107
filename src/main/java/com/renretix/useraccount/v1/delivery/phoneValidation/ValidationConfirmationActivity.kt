package com.renretix.useraccount.v1.delivery.phoneValidation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.renretix.useraccount.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The question the account validation asks before the phone validation flow (opened by
 * AccountValidationInteractor): accepting opens PhoneValidationActivity for the same origin,
 * declining closes it. Each answer, and the question being shown, is tracked with the origin.
 */
class ValidationConfirmationActivity : AppCompatActivity() {

    private val viewModel: ValidationConfirmationViewModel by viewModel()

    private val origin: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_ORIGIN).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.trackShowConfirmationDialog(origin)
        AlertDialog.Builder(this)
            .setTitle(R.string.validation_confirmation_title)
            .setMessage(R.string.validation_confirmation_message)
            .setPositiveButton(R.string.validation_confirmation_accept) { _, _ ->
                viewModel.trackConfirmationDialogAccepted(origin)
                startActivity(PhoneValidationActivity.getIntent(this, origin))
                finish()
            }
            .setNegativeButton(R.string.validation_confirmation_cancel) { _, _ ->
                viewModel.trackConfirmationDialogCancelled(origin)
                finish()
            }
            .setOnCancelListener {
                viewModel.trackConfirmationDialogCancelled(origin)
                finish()
            }
            .show()
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin"

        fun getIntent(context: Context, origin: String): Intent =
            Intent(context, ValidationConfirmationActivity::class.java).putExtra(EXTRA_ORIGIN, origin)
    }
}
