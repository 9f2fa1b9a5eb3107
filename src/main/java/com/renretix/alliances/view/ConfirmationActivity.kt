package com.renretix.alliances.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.alliances.R
import com.renretix.di.core.PeyaKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The alliance subscription's confirmation screen (written from the alliances confirmation deep
 * link, which passes the program, the document type and the document): confirms the subscription
 * and tells whether it went through; the button closes it.
 */
class ConfirmationActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: AccountAlliancesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alliances_confirmation_activity)
        val loader = findViewById<ProgressBar>(R.id.alliances_confirmation_loader)
        val title = findViewById<TextView>(R.id.alliances_confirmation_title)
        val message = findViewById<TextView>(R.id.alliances_confirmation_message)
        findViewById<Button>(R.id.alliances_confirmation_button).setOnClickListener { finish() }

        viewModel.state.observe(this) { state ->
            loader.visibility = if (state is AccountAlliancesViewModel.ConfirmationState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is AccountAlliancesViewModel.ConfirmationState.Subscribed -> {
                    title.setText(R.string.alliances_confirmation_success_title)
                    message.text = getString(R.string.alliances_confirmation_success_message, state.result.program?.name.orEmpty())
                }
                AccountAlliancesViewModel.ConfirmationState.Error -> {
                    title.setText(R.string.alliances_confirmation_error_title)
                    message.setText(R.string.alliances_confirmation_error_message)
                }
                else -> Unit
            }
        }
        if (savedInstanceState == null) {
            viewModel.confirm(
                intent.getStringExtra(PROGRAM).orEmpty(),
                intent.getStringExtra(DOC_TYPE).orEmpty(),
                intent.getStringExtra(DOC).orEmpty(),
            )
        }
    }

    companion object {
        const val PROGRAM = "program"
        const val DOC_TYPE = "docType"
        const val DOC = "doc"

        @JvmStatic
        fun getIntent(context: Context, program: String, docType: String, doc: String): Intent =
            Intent(context, ConfirmationActivity::class.java)
                .putExtra(PROGRAM, program)
                .putExtra(DOC_TYPE, docType)
                .putExtra(DOC, doc)
    }
}
