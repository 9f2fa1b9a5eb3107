package com.renretix.useraccount.v1.delivery.phoneValidation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.renretix.di.ext.inject
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.ActivityPhoneValidationV1Binding
import com.renretix.useraccount.v2.delivery.utils.setKeyboardListener
import com.renretix.useraccount.v2.infrastructure.model.PhoneValidationEvent

/**
 * The phone validation screen that the validation confirmation opens: the number step
 * (EnterNumberFragment), then the code step (ValidateNumberFragment), sharing one
 * PhoneValidationViewModel. The outcome goes out on the account bus as a PhoneValidationEvent,
 * which the account validation coordinator waits for.
 */
class PhoneValidationActivity : AppCompatActivity(), PhoneValidationContract {

    private val vmFactory: PhoneValidationViewModelFactory by inject()
    private lateinit var vm: PhoneValidationViewModel
    private val keyboardOpen = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhoneValidationV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.collapsingToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        vm = ViewModelProvider(this, vmFactory)[PhoneValidationViewModel::class.java]
        setKeyboardListener { keyboardOpen.value = it }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EnterNumberFragment.newInstance(intent.getStringExtra(EXTRA_ORIGIN)))
                .commit()
        }
    }

    fun isKeyboardOpen(): LiveData<Boolean> = keyboardOpen

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun goToValidateCode() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ValidateNumberFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun onValidationSuccess() {
        vm.sendEvent(PhoneValidationEvent(true))
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun finishWithError() {
        vm.sendEvent(PhoneValidationEvent(false))
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin"

        fun getIntent(context: Context, origin: String?): Intent =
            Intent(context, PhoneValidationActivity::class.java).putExtra(EXTRA_ORIGIN, origin)
    }
}
