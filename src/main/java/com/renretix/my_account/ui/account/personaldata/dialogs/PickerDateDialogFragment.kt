package com.renretix.my_account.ui.account.personaldata.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.renretix.my_account.databinding.FragmentDialogPickerDateBinding
import com.renretix.my_account.services.model.Birthday
import java.util.Calendar

/**
 * Lets the user pick a birthday between the birthday's bounds; the parent fragment, a
 * [PickerDateDialogListener], receives the chosen date or the dismissal.
 */
internal class PickerDateDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "PickerDateDialogFragment"
        private const val KEY_BIRTHDAY = "birthday"

        fun newInstance(birthday: Birthday) = PickerDateDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_BIRTHDAY, birthday) }
        }
    }

    private lateinit var binding: FragmentDialogPickerDateBinding
    private lateinit var listener: PickerDateDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? PickerDateDialogListener
            ?: throw ClassCastException("$parentFragment must implement PickerDateDialogListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogPickerDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val birthday = BundleCompat.getParcelable(requireArguments(), KEY_BIRTHDAY, Birthday::class.java)
        birthday?.let { setupPicker(it) }
        binding.positiveButton.setOnClickListener {
            val date = with(binding.datePicker) {
                Calendar.getInstance().apply {
                    clear()
                    set(year, month, dayOfMonth)
                }.time
            }
            listener.onDialogPositiveClick(date, this)
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            listener.onDialogNegativeClick(this)
            dismiss()
        }
    }

    /**
     * The picker starts on the current birthday, or on the latest allowed date when none is set.
     */
    private fun setupPicker(birthday: Birthday) = with(binding.datePicker) {
        minDate = birthday.minimumDate.time
        maxDate = birthday.maximumDate.time
        val start = Calendar.getInstance().apply { time = birthday.value ?: birthday.maximumDate }
        updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
    }
}
