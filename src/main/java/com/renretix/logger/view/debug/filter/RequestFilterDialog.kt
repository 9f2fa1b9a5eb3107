/*
 * Adds a request-type filter to the base filter dialog. A checkbox enables the criterion and a
 * spinner chooses its RequestType. getCustomFilter inflates and wires the views, and onResume then
 * copies any existing criterion from the shared filterList back into them. The listeners change
 * filterList directly. isShowedRequestList skips the spinner's first selection callback unless a
 * criterion was restored.
 */
package com.renretix.logger.view.debug.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatSpinner

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.R
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.storage.entity.RequestType
import com.renretix.logger.businesslogic.viewmodels.request.filter.EventRequestCriteriaRequestType

internal class RequestFilterDialog : BaseFilterDialog() {
    private var spinnerRequest: AppCompatSpinner? = null
    private var requestsActivated: CheckBox? = null
    /**
     * Stays false until a criterion has been restored or the spinner has reported one selection.
     */
    private var isShowedRequestList = false

    /**
     * Acts only when the checkbox or the isChecked argument is true. Position 0 yields a criterion
     * with a null type, and position 3, for instance, uses the fourth string of
     * R.array.request_types.
     */
    private fun addFilterRequestByPosition(position: Int, isChecked: Boolean = false) {
        val requestType = if (requestsActivated?.isChecked.toNotNullable() || isChecked) {
            // Removing by exact class first means the later add replaces the criterion instead of
            // duplicating it.
            filterList.removeAll { filter -> filter::class == EventRequestCriteriaRequestType::class }
            val requestTypeSelected = if (position == 0) {
                null
            } else {
                // The string must name a RequestType constant, because enumValueOf throws for any
                // other value.
                context?.resources?.getStringArray(R.array.request_types)?.get(position)?.let { selected ->
                    enumValueOf<RequestType>(selected)
                }
            }
            EventRequestCriteriaRequestType<EventRequest>(requestTypeSelected)
        } else {
            null
        }
        requestType?.let { validRequestType -> filterList.add(validRequestType) }
    }

    /**
     * Finds the stored request-type criterion and selects the spinner position whose string equals
     * its type value; a missing match (-1) leaves the spinner unchanged.
     */
    private fun addRequestList() {
        val filter = filterList.find { filter ->
            filter is EventRequestCriteriaRequestType
        } as? EventRequestCriteriaRequestType
        val arrayRequestTypes = context?.resources?.getStringArray(R.array.request_types)
        if (filter != null && arrayRequestTypes != null) {
            val position = arrayRequestTypes.indexOf(filter.type?.value)
            if (position != -1) {
                spinnerRequest?.setSelection(position)
                // Setting the flag lets the callback triggered by setSelection rebuild the
                // criterion.
                isShowedRequestList = true
            }
        }
        // If this flips the checkbox, the checked listener runs and adds or removes the criterion.
        requestsActivated?.isChecked = filter != null
    }

    private fun setupRequestFilterViews() {
        spinnerRequest?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first selection callback is ignored unless the list was already restored
                if (isShowedRequestList) addFilterRequestByPosition(position)
                isShowedRequestList = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Checking adds a criterion for the current spinner position; unchecking removes every
        // request-type criterion.
        requestsActivated?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addFilterRequestByPosition(spinnerRequest?.selectedItemPosition.toNotNullable(), isChecked)
            } else {
                filterList.removeAll { filter ->
                    filter is EventRequestCriteriaRequestType
                }
            }
        }
    }

    override fun getCustomFilter(): View? {
        val customFilter = LayoutInflater.from(context).inflate(R.layout.logger_request_filter_dialog, null)
        spinnerRequest = customFilter.findViewById(R.id.spinnerRequest)
        requestsActivated = customFilter.findViewById(R.id.requestActivated)
        setupRequestFilterViews()
        return customFilter
    }

    /**
     * addRequestList relies on the views built in getCustomFilter; if they are absent, its
     * null-safe calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        addRequestList()
    }
}
