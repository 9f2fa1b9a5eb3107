package com.renretix.location.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.renretix.R
import com.renretix.databinding.ActivityDropOffNotesBinding
import com.renretix.models.models.location.Address

/**
 * The delivery notes of the checkout's address (opened from checkout for a result): the notes field, checked while
 * typing (DropOffNotesViewModel: required where the city asks for notes), and the accept button that saves them.
 * A save or no change closes the screen with RESULT_OK; a failed save shows the error dialog and stays; back
 * closes it, cancelled.
 */
class DropOffNotesActivity : AppCompatActivity() {

    private val viewModel: DropOffNotesViewModel by viewModels()

    private lateinit var binding: ActivityDropOffNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDropOffNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val address = intent.getSerializableExtra(EXTRA_ADDRESS) as? Address
        if (address == null) {
            finish()
            return
        }
        binding.customPrimaryToolbar.setNavigationClickListener { onCancel() }
        binding.etNotesField.setText(address.notes.orEmpty())
        binding.etNotesField.addTextChangedListener(viewModel.changeWatcher)
        binding.btnAccept.setOnClickListener { viewModel.onAcceptClick() }
        viewModel.hasError.observe(this) { binding.etNotesField.setHasError(it) }
        viewModel.notesErrorMessage.observe(this) { binding.etNotesField.setErrorMessage(it) }
        viewModel.navigation.observe(this) { event ->
            when (event.code) {
                DropOffNotesViewModel.NAVIGATION_ADDRESS_NOTES_UPDATE_SUCCESS,
                DropOffNotesViewModel.NAVIGATION_ADDRESS_NOTES_NO_CHANES -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                DropOffNotesViewModel.NAVIGATION_ADDRESS_NOTES_UPDATE_FAILED -> showUpdateError()
            }
        }
        viewModel.start(address)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onCancel()
    }

    private fun onCancel() {
        viewModel.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showUpdateError() {
        viewModel.hideLoader()
        AlertDialog.Builder(this)
            .setTitle(R.string.drop_off_notes_error_dialog_title)
            .setPositiveButton(R.string.drop_off_notes_error_dialog_button_text, null)
            .show()
    }

    companion object {
        private const val EXTRA_ADDRESS = "drop_off_notes_address"

        @JvmStatic
        fun getIntent(context: Context, address: Address): Intent =
            Intent(context, DropOffNotesActivity::class.java).putExtra(EXTRA_ADDRESS, address)
    }
}
