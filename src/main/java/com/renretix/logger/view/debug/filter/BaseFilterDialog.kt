/*
 * Shows a dialog that lets the user build a list of event criteria: by module, by session, by how
 * many times an event occurs compared with a number, and by distinct events. The caller passes in
 * the module names, sessions and current criteria before the dialog is shown. onCreateDialog
 * builds the layout and wires the listeners, and onResume copies the stored criteria back into the
 * spinners, checkboxes and number field. After that, every checkbox, spinner or text change
 * replaces the criterion of its own kind in the shared filterList. The filter button hands that
 * list to filterListener and closes the dialog.
 */
package com.renretix.logger.view.debug.filter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.R
import com.renretix.logger.businesslogic.entities.Event
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.EventCriteriaDistinct
import com.renretix.logger.businesslogic.filter.EventCriteriaModule
import com.renretix.logger.businesslogic.filter.EventCriteriaSession
import com.renretix.logger.businesslogic.filter.EventCriteriaTimes
import com.renretix.logger.view.crash.LoggerButton
import com.renretix.models.extensions.empty

/**
 * Open so that subclasses can add their own view through getCustomFilter or override filterList.
 */
@Instrumented
open class BaseFilterDialog : DialogFragment() {

    /**
     * The view fields stay null until setupViews runs inside onCreateDialog, so every use of them
     * goes through a safe call.
     */
    private var sessionsActivated: CheckBox? = null
    private var spinnerSessions: AppCompatSpinner? = null
    private var spinnerSessionsAdapter: ArrayAdapter<String>? = null
    private var modulesActivated: CheckBox? = null
    private var spinnerModules: AppCompatSpinner? = null
    private var spinnerModulesAdapter: ArrayAdapter<String>? = null
    private var spinnerTimes: AppCompatSpinner? = null
    private var timesNumber: EditText? = null
    private var timesActivated: CheckBox? = null
    private var uniqueActivated: CheckBox? = null

    // Set once a list has been shown, so the first selection callback doesn't add a filter
    private var isShowedModuleList = false
    /**
     * isShowedTimesList is also set by addTimesList, but only when a times criterion already
     * exists. Without one, the first times selection callback is skipped.
     */
    private var isShowedTimesList = false
    private var isShowedSessionList = false

    /**
     * Position 0 of this list never becomes a module name. addFilterModuleByPosition turns it into
     * an empty string.
     */
    private var modulesList: List<String> = listOf()
    /**
     * Index i here matches entry i of the session spinner, because addSessionsList fills the
     * adapter by mapping this list in order.
     */
    private var sessionList: List<Session> = listOf()
    /**
     * Each add method removes every criterion of its kind before adding a new one, so there is at
     * most one criterion of each kind.
     */
    open var filterList: MutableList<EventCriteria<*>> = mutableListOf()

    var filterListener: ApplyFilterListener? = null

    /**
     * Does nothing unless the checkbox is ticked or checked is passed, and also when modulesList
     * is empty. For example, with ["A", "net"], position 1 stores "net" and position 0 stores an
     * empty string. A position of -1 also gives an empty string.
     */
    private fun addFilterModuleByPosition(position: Int, checked: Boolean = false) {
        if ((modulesActivated?.isChecked.toNotNullable() || checked) &&
            modulesList.isNotEmpty()
        ) {
            filterList.removeAll { it is EventCriteriaModule }
            val module = if (position > 0) modulesList[position].toNotNullable() else String.empty()
            filterList.add(EventCriteriaModule<Event>(module))
        }
    }

    /**
     * Works like the module version, but every position, including 0, picks the matching entry of
     * sessionList directly.
     */
    private fun addFilterSessionByPosition(position: Int, checked: Boolean = false) {
        if ((sessionsActivated?.isChecked.toNotNullable() || checked) &&
            sessionList.isNotEmpty()
        ) {
            filterList.removeAll { it is EventCriteriaSession }
            filterList.add(EventCriteriaSession<Event>(sessionList[position].sessionId))
        }
    }

    /**
     * Maps spinner position 0 to MAJOR, 1 to MINOR and any other position to EQUALS. For example,
     * text "5" at position 1 adds EventCriteriaTimes(5, [MINOR]). Empty text gives 0.
     */
    private fun addFilterTimesByPosition(position: Int, checked: Boolean = false) {
        if ((timesActivated?.isChecked.toNotNullable() || checked)) {
            filterList.removeAll { it is EventCriteriaTimes }
            val times = if (timesNumber?.text.isNullOrEmpty()) {
                0
            } else {
                // Text that is not a whole number in Int range, e.g. "99999999999", falls back
                // to 0, as null or empty text does.
                timesNumber?.text.toString().toIntOrNull() ?: 0
            }
            val operators = when (position) {
                0 -> EventCriteriaTimes.Operator.MAJOR
                1 -> EventCriteriaTimes.Operator.MINOR
                else -> EventCriteriaTimes.Operator.EQUALS
            }
            filterList.add(EventCriteriaTimes<Event>(times, listOf(operators)))
        }
    }

    /**
     * Takes no parameters from the views. Re-adding it only replaces a distinct criterion with an
     * identical new one.
     */
    private fun addFilterUnique(checked: Boolean = false) {
        if (uniqueActivated?.isChecked.toNotNullable() || checked) {
            filterList.removeAll { it is EventCriteriaDistinct }
            filterList.add(EventCriteriaDistinct<Event>())
        }
    }

    /**
     * Fills the adapter, then selects the first module equal to the stored one, ignoring case. If
     * there is no stored module or it is empty, index 0 is selected. If nothing matches, no
     * selection is made and the flag stays as it was.
     */
    private fun addModulesList() {
        spinnerModulesAdapter?.clear()
        spinnerModulesAdapter?.addAll(modulesList)
        val moduleFilter = filterList.filterIsInstance<EventCriteriaModule<*>>().firstOrNull()
        var counter = 0
        val filterModule = moduleFilter?.module
        for (module in modulesList) {
            if (filterModule.isNullOrEmpty() || module.equals(filterModule, true)) {
                // The flag is set before setSelection, so the selection callback that follows
                // updates the filter instead of being skipped.
                isShowedModuleList = true
                spinnerModules?.setSelection(counter)
                break
            } else {
                counter++
            }
        }
        spinnerModulesAdapter?.notifyDataSetChanged()
        // Ticking the box here from an unticked state fires its listener. The listener rebuilds
        // the module criterion from the spinner's current selection. An empty stored module still
        // ticks the box.
        modulesActivated?.isChecked = filterModule != null
    }

    private fun addSessionsList() {
        spinnerSessionsAdapter?.clear()
        // Entries show the session date, not the id. Matching below compares ids, ignoring case.
        spinnerSessionsAdapter?.addAll(sessionList.map { it.sessionDate.toFormattedDateString("yyyy-MM-dd HH:mm:ss") })
        val sessionFilter = filterList.filterIsInstance<EventCriteriaSession<*>>().firstOrNull()
        var counter = 0
        val filterSession = sessionFilter?.sessionId
        for (session in sessionList) {
            if (filterSession.isNullOrEmpty() || filterSession.equals(
                    session.sessionId,
                    true
                )
            ) {
                isShowedSessionList = true
                spinnerSessions?.setSelection(counter)
                break
            } else {
                counter++
            }
        }
        spinnerSessionsAdapter?.notifyDataSetChanged()
        sessionsActivated?.isChecked = filterSession != null
    }

    /**
     * Reverses the position-to-operator mapping of addFilterTimesByPosition, reading only the
     * first operator. For example, MINOR selects position 1.
     */
    private fun addTimesList() {
        val timesFilter = filterList.filterIsInstance<EventCriteriaTimes<*>>().firstOrNull()
        timesFilter?.let {
            when (it.operators.first()) {
                EventCriteriaTimes.Operator.MAJOR -> spinnerTimes?.setSelection(0)
                EventCriteriaTimes.Operator.MINOR -> spinnerTimes?.setSelection(1)
                else -> spinnerTimes?.setSelection(2)
            }
            // setText fires the TextWatcher, which rebuilds the times criterion only if the
            // checkbox is already ticked at that moment.
            timesNumber?.setText(it.times.toString())
            isShowedTimesList = true
        }
        timesActivated?.isChecked = timesFilter != null
    }

    private fun addUniqueCheck() {
        val uniqueFilter = filterList.filterIsInstance<EventCriteriaDistinct<*>>().firstOrNull()
        uniqueActivated?.isChecked = uniqueFilter != null
    }


    /**
     * The adapter is built only when a context is available. Without one, the spinner gets a null
     * adapter.
     */
    private fun setupModulesFilterViews(view: View) {
        context?.let {
            spinnerModulesAdapter =
                ArrayAdapter(it, android.R.layout.simple_spinner_item)
            spinnerModulesAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        spinnerModules = view.findViewById(R.id.spinnerModules)
        spinnerModules?.adapter = spinnerModulesAdapter
        spinnerModules?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first callback after setup, which the spinner sends for its initial
                // selection, is ignored unless addModulesList has already set the flag.
                if (isShowedModuleList) {
                    addFilterModuleByPosition(position)
                }
                isShowedModuleList = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        modulesActivated = view.findViewById(R.id.modulesActivated)
        modulesActivated?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                addFilterModuleByPosition(spinnerModules?.selectedItemPosition.toNotNullable(), checked)
            } else {
                // Unticking drops the criterion entirely. The spinner choice is read again the
                // next time the box is ticked.
                filterList.removeAll { it is EventCriteriaModule }
            }
        }
    }

    private fun setupSessionsFilterViews(view: View) {
        context?.let {
            spinnerSessionsAdapter =
                ArrayAdapter(it, android.R.layout.simple_spinner_item)
            spinnerSessionsAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        spinnerSessions = view.findViewById(R.id.spinnerSessions)
        spinnerSessions?.adapter = spinnerSessionsAdapter
        spinnerSessions?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (isShowedSessionList) {
                    addFilterSessionByPosition(position)
                }
                isShowedSessionList = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sessionsActivated = view.findViewById(R.id.sessionsActivated)
        sessionsActivated?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Uses whatever entry the spinner currently shows, so ticking the box alone is
                // enough to add a session criterion.
                addFilterSessionByPosition(spinnerSessions?.selectedItemPosition.toNotNullable(), checked)
            } else {
                filterList.removeAll { it is EventCriteriaSession }
            }
        }
    }

    private fun setupTimesFilterViews(view: View) {
        spinnerTimes = view.findViewById(R.id.spinnerTimes)
        spinnerTimes?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (isShowedTimesList) {
                    addFilterTimesByPosition(position)
                }
                isShowedTimesList = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        timesNumber = view.findViewById(R.id.timesNumber)
        timesNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Passes the checkbox state as checked, so typing changes the criterion only while
                // the box is ticked.
                addFilterTimesByPosition(spinnerTimes?.selectedItemPosition.toNotNullable(), timesActivated?.isChecked.toNotNullable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        timesActivated = view.findViewById(R.id.timesActivated)
        timesActivated?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                addFilterTimesByPosition(spinnerTimes?.selectedItemPosition.toNotNullable(), checked)
            } else {
                filterList.removeAll { it is EventCriteriaTimes }
            }
        }
    }

    private fun setupUniqueFilterViews(view: View) {
        uniqueActivated = view.findViewById(R.id.uniqueActivated)
        // Reacts only to changes of the box. Setting the same value from addUniqueCheck fires
        // nothing.
        uniqueActivated?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                addFilterUnique(checked)
            } else {
                filterList.removeAll { it is EventCriteriaDistinct }
            }
        }
    }

    private fun setupViews(view: View) {
        setupModulesFilterViews(view)
        setupSessionsFilterViews(view)
        setupTimesFilterViews(view)
        setupUniqueFilterViews(view)
        view.findViewById<LoggerButton>(R.id.btnFilter).setOnClickListener {
            // Hands over the live filterList itself, cast to criteria of Event, not a copy.
            // Changes made to it afterwards are seen by the listener.
            filterListener?.onApplyFilter(filterList as List<EventCriteria<Event>>)
            dismiss()
        }
    }

    /**
     * The custom view is added to the container before setupViews, and setupViews only looks up
     * views by id in dialogView. Throws IllegalStateException when the fragment has no activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            val dialogView =
                requireActivity().layoutInflater.inflate(R.layout.logger_base_filter_dialog, null)
            val container: LinearLayout = dialogView.findViewById(R.id.container)
            getCustomFilter()?.let {
                container.addView(it)
            }
            setupViews(dialogView)
            builder.setView(dialogView)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Runs on every resume, reloading the views from filterList. Lists and filters must be set
     * before this to appear.
     */
    override fun onResume() {
        super.onResume()
        addModulesList()
        addSessionsList()
        addTimesList()
        addUniqueCheck()
    }

    /**
     * Stores a new mutable list, so edits made by the dialog do not change the caller's list.
     */
    fun setActualFilters(list: List<EventCriteria<*>>) {
        filterList = list.toMutableList()
    }

    fun setModulesList(list: List<String>) {
        modulesList = list
    }

    fun setSessionsList(list: List<Session>) {
        sessionList = list
    }

    /**
     * Subclasses return a view to append below the standard filters. Null appends nothing.
     */
    open fun getCustomFilter(): View? = null
}
