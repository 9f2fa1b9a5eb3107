package com.renretix.useraccount.v1.delivery.emailValidation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.ActivityCheckCodeV1Binding
import com.renretix.useraccount.v1.domain.actions.CheckEmailCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The email validation's check-code screen (UserActivationFlows.checkEmailValidationCode opens it
 * with the code from the emailed link): it shows the loader while the code is checked and closes
 * with the outcome.
 */
class CheckCodeActivity : AppCompatActivity() {

    private val checkEmailCode: CheckEmailCode by inject()
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCheckCodeV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val code = intent.getStringExtra(EXTRA_CODE).orEmpty()
        disposable = checkEmailCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finishWith(Activity.RESULT_OK, R.string.check_email_code_success) },
                { finishWith(Activity.RESULT_CANCELED, R.string.check_email_code_error) }
            )
    }

    private fun finishWith(result: Int, message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        setResult(result)
        finish()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CODE = "code"

        fun getIntent(context: Context, code: String): Intent =
            Intent(context, CheckCodeActivity::class.java).putExtra(EXTRA_CODE, code)
    }
}
