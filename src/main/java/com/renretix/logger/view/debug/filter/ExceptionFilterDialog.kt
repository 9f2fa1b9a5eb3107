/*
 * Adds an exception-type filter to the base filter dialog. A checkbox turns the criterion on or
 * off, and a spinner picks which type it matches. getCustomFilter inflates and wires both views,
 * and onResume then restores them from any criterion already in the shared filterList. Both
 * listeners edit filterList in place. isShowedExceptionList holds off the spinner's first
 * selection callback, so the layout's initial selection does not add a criterion by itself.
 */
package com.renretix.logger.view.debug.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatSpinner

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.R
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.storage.entity.ExceptionType
import com.renretix.logger.businesslogic.viewmodels.exception.filter.EventExceptionCriteriaExceptionType

internal class ExceptionFilterDialog : BaseFilterDialog() {
    private var spinnerException: AppCompatSpinner? = null
    private var exceptionActivated: CheckBox? = null
    /**
     * Stays false until a criterion has been restored into the spinner or the spinner has fired
     * once.
     */
    private var isShowedExceptionList = false

    /**
     * Maps the stored criterion's type value to its index in R.array.exception_types; for example,
     * a value at index 2 selects spinner position 2. An unmatched value (index -1) leaves the
     * spinner as it is.
     */
    private fun addExceptionList() {
        val filter = filterList.find { filter ->
            filter is EventExceptionCriteriaExceptionType
        } as? EventExceptionCriteriaExceptionType
        val arrayExceptionTypes = context?.resources?.getStringArray(R.array.exception_types)
        if (filter != null && arrayExceptionTypes != null) {
            val position = arrayExceptionTypes.indexOf(filter.type?.value)
            if (position != -1) {
                spinnerException?.setSelection(position)
                // With the flag set, the callback caused by setSelection counts as a real choice
                // and rebuilds the criterion.
                isShowedExceptionList = true
            }
        }
        // The checkbox mirrors whether a criterion exists; if this changes its state, the checked
        // listener runs and adds or removes the criterion.
        exceptionActivated?.isChecked = filter != null
    }

    /**
     * Builds a criterion only when the checkbox is checked or the caller passes isChecked;
     * otherwise filterList is left unchanged. Position 0 gives a null type, and any other position
     * takes the array string at that index.
     */
    private fun addFilterExceptionByPosition(position: Int, isChecked: Boolean = false) {
        val exceptionType = if (exceptionActivated?.isChecked.toNotNullable() || isChecked) {
            // Removing before the add leaves a single criterion of this exact class.
            filterList.removeAll { filter -> filter::class == EventExceptionCriteriaExceptionType::class }
            val exceptionTypeSelected = if (position == 0) {
                null
            } else {
                // The string must equal an ExceptionType constant name, because enumValueOf throws
                // otherwise.
                context?.resources?.getStringArray(R.array.exception_types)?.get(position)?.let { selected ->
                    enumValueOf<ExceptionType>(selected)
                }
            }
            EventExceptionCriteriaExceptionType<EventException>(exceptionTypeSelected)
        } else {
            null
        }
        exceptionType?.let { type -> filterList.add(type) }
    }

    private fun setupExceptionFilterViews() {
        spinnerException?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first selection callback is ignored unless the list was already restored
                if (isShowedExceptionList) addFilterExceptionByPosition(position)
                isShowedExceptionList = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Checking builds the criterion from the spinner's current position; unchecking drops
        // every exception-type criterion.
        exceptionActivated?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addFilterExceptionByPosition(spinnerException?.selectedItemPosition.toNotNullable(), isChecked)
            } else {
                filterList.removeAll { filter ->
                    filter is EventExceptionCriteriaExceptionType
                }
            }
        }
    }

    override fun getCustomFilter(): View? {
        val customFilter = LayoutInflater.from(context).inflate(R.layout.logger_exception_filter_dialog, null)
        spinnerException = customFilter.findViewById(R.id.spinnerException)
        exceptionActivated = customFilter.findViewById(R.id.exceptionActivated)
        setupExceptionFilterViews()
        return customFilter
    }

    /**
     * Restoring needs the views that getCustomFilter created; without them the null-safe calls do
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        addExceptionList()
    }
}
