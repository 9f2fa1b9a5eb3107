/*
 * Screen where the user types a coupon code and submits it for reservation through
 * AddCouponViewModel. Input is forced to uppercase with no suggestions, a CouponTextWatcher
 * watches the field, and the field's listener can clear the form. Submitting hides the keyboard
 * and passes the text to the view model. Its two LiveData streams decide the outcome: an error
 * shows a long Toast, while success returns RESULT_OK with the typed code under COUPON_VALUE and
 * closes the screen.
 */
package com.renretix.vouchers.delivery.addcoupon

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.widget.Toast
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.vouchers.databinding.LayoutAddCouponBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renretix.baseui.utils.KeyboardUtils

class AddCouponActivity : BaseMVVMActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private val vm by viewModel<AddCouponViewModel>()

    private lateinit var binding: LayoutAddCouponBinding

    override fun onNavigationIconClick() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAddCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        vm.errorMessage.observe(this) { message ->
            Toast.makeText(binding.root.context, message, Toast.LENGTH_LONG).show()
        }

        vm.successMessage.observe(this) {
            // The extra carries the text still in the field, not the CouponUIModel that the
            // success stream delivers.
            setResult(RESULT_OK, Intent().putExtra(COUPON_VALUE, binding.editTextCouponCode.text))
            finish()
        }
    }

    private fun setupViews() {
        with(binding) {
            collapsingToolbar.setNavigationIcon(R.drawable.ic_close_black)
            collapsingToolbar.setNavigationClickListener(this@AddCouponActivity)

            editTextCouponCode.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            editTextCouponCode.setLabeledEditTextListener { resetCouponForm() }
            // The AllCaps filter uppercases every typed or pasted character, even when a keyboard
            // ignores the cap-characters flag.
            editTextCouponCode.setFilters(arrayOf<InputFilter>(InputFilter.AllCaps()))

            val couponTextWatcher = CouponTextWatcher(this@AddCouponActivity)
            editTextCouponCode.textWatcher = couponTextWatcher

            buttonAddCoupon.setOnClickListener { submitCoupon() }
        }
    }

    private fun submitCoupon() {
        KeyboardUtils.hideKeyboard(binding.editTextCouponCode.editText)
        vm.addCouponCode(binding.editTextCouponCode.text)
    }

    /**
     * Disables the add button and clears the field, then moves focus to the container so the field
     * no longer holds the cursor when the keyboard is hidden.
     */
    private fun resetCouponForm() {
        with(binding) {
            buttonAddCoupon.isEnabled = false
            editTextCouponCode.text = ""
            container.requestFocus()
        }
        KeyboardUtils.hideKeyboard(binding.editTextCouponCode.editText)
    }

    companion object {

        const val COUPON_VALUE = "COUPON_VALUE"
    }
}
