package com.renretix.useraccount.compliance.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.models.compliance.ComplianceExitPoint
import com.renretix.models.compliance.ComplianceState
import com.renretix.models.compliance.ComplianceStateType
import com.renretix.useraccount.R
import com.renretix.useraccount.compliance.ui.record.RecordAgreementViewModel
import com.renretix.useraccount.compliance.ui.record.model.RecordAgreementState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The compliance screen that ComplianceStateRepositoryImpl opens when the user has not agreed to
 * the country's agreement yet: accepting records it, leaving reports that it was not agreed. Either
 * way the outcome goes back through the compliance state repository to the flow that asked.
 */
internal class ComplianceActivity : AppCompatActivity() {

    private val complianceViewModel: ComplianceViewModel by viewModel()
    private val recordAgreementViewModel: RecordAgreementViewModel by viewModel()
    private val complianceStateRepository: ComplianceStateRepository by inject()

    private lateinit var acceptButton: Button
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_useraccount_compliance)
        acceptButton = findViewById(R.id.compliance_accept)
        progress = findViewById(R.id.compliance_progress)
        acceptButton.setOnClickListener { recordAgreementViewModel.recordAgreement() }
        recordAgreementViewModel.state.observe(this) { render(it) }
        if (savedInstanceState == null) complianceViewModel.loaded()
    }

    private fun render(state: RecordAgreementState) {
        val loading = state is RecordAgreementState.ShowProgress
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        acceptButton.isEnabled = !loading
        when (state) {
            is RecordAgreementState.Agreed -> finishWith(ComplianceStateType.AGREED)
            is RecordAgreementState.ShowError -> Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
            is RecordAgreementState.UnknownError -> finishWith(ComplianceStateType.ERROR)
            is RecordAgreementState.ShowProgress -> Unit
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        complianceViewModel.back()
        finishWith(ComplianceStateType.NOT_AGREED)
    }

    private fun finishWith(type: ComplianceStateType) {
        complianceStateRepository.onComplianceStateRetrieved(
            ComplianceState(
                complianceExitPoint = ComplianceExitPoint.AGREEMENT_STEP,
                complianceStateType = type,
                error = null
            )
        )
        finish()
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin"

        fun newIntent(context: Context, origin: String): Intent =
            Intent(context, ComplianceActivity::class.java).putExtra(EXTRA_ORIGIN, origin)
    }
}
