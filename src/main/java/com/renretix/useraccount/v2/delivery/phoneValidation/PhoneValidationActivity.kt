package com.renretix.useraccount.v2.delivery.phoneValidation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.ActivityPhoneValidationV2Binding

/**
 * The phone sign-in's code step (v2), which PhoneLoginFragment opens for result once the code is
 * sent: it shows ValidateNumberFragment for the number in fragment_container, where the code
 * screen adds the login-method finder when the number has no account. The screens finish it with
 * RESULT_OK once the user is signed in.
 */
class PhoneValidationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPhoneValidationV2Binding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            val localizedPhone = intent.getSerializableExtra(EXTRA_LOCALIZED_PHONE) as LocalizedPhone
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ValidateNumberFragment.newInstance(localizedPhone))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_LOCALIZED_PHONE = "localized_phone"

        fun getIntent(context: Context, localizedPhone: LocalizedPhone): Intent =
            Intent(context, PhoneValidationActivity::class.java).putExtra(EXTRA_LOCALIZED_PHONE, localizedPhone)
    }
}
