/*
 * Holds the state of a form's alias pills and of the alias text that the user picks or types,
 * exposed to the view as LiveData. loadPills reads the pills from formContent and marks the pill
 * that matches a given name. If no fixed pill matches and the name is short enough, it selects the
 * customizable pill instead. selectedPill then posts the alias text, the customizable flag and the
 * focus/keyboard flag. doAfterTextChanged stores the typed text so that selecting the customizable
 * pill again restores it. formContent must be set before loadPills runs.
 */
package com.renretix.location_flows.bdui.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillModel
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.models.extensions.empty
import kotlinx.coroutines.Job
import javax.inject.Inject

@Instrumented
class AliasPillsViewModel @Inject constructor(
    @LocationFlowsIoDispatcherType private val dispatcherType: DispatcherType
) : ViewModel() {

    var formContent: FormContent? = null
    /**
     * Set when loadPills preselects the customizable pill from a name. The next selection of that
     * pill then keeps focus and keyboard hidden, and the flag resets.
     */
    private var isFirstEditPillCustomizable = false

    private val mAliasPills by lazy { MutableLiveData<List<PillModel>>() }
    private val mAliasString by lazy { MutableLiveData<String>() }
    private val mAliasEditString by lazy { MutableLiveData<String>() }
    private val mIsCustomizable by lazy { MutableLiveData(false) }
    private val mCanSeeFocusAndKeyboard by lazy { MutableLiveData(false) }

    /**
     * Last trimmed text the user typed, reposted as the alias whenever the customizable pill is
     * selected.
     */
    private var contentOtherAlias: String = String.empty()

    fun loadPills(pillName: String): Job = launchTaskViewModel(
        dispatcherType = dispatcherType
    ) {
        val pills = getPills()
        // An empty name leaves every pill unselected.
        if (pillName.isNotEmpty()) {
            // Only fixed pills are compared, ignoring case, so "home" selects a pill labeled
            // "Home". The customizable pill is never matched by its label.
            pills.filterNot { it.isCustomizable }.firstOrNull { it.label.equals(pillName, true) }?.isSelected =
                true

            // No fixed label matched, so the name is treated as a custom alias.
            if (!pills.any { it.isSelected }) {
                checkSizeAliasAndSetValue(pillName, pills)
            }
        }

        mAliasPills.postValue(pills)
    }

    fun selectedPill(pillModel: PillModel): Job = launchTaskViewModel(
        dispatcherType = DispatcherType.MAIN
    ) {
        // isSelectedTemp decides whether the tapped pill is being selected or unselected.
        if (pillModel.isSelectedTemp) {
            setupSelectedPillTemp(pillModel)
        } else {
            setupUnSelectedPill()
        }
    }

    /**
     * With firstMaxLength 20, a 12-character name goes to the edit field and selects the
     * customizable pill, while a 25-character name only clears the alias. Nothing happens while
     * formContent is null.
     */
    private fun checkSizeAliasAndSetValue(pillName: String, pills: List<PillModel>) {
        formContent?.let { content ->
            if (pillName.length <= content.firstMaxLength) {
                isFirstEditPillCustomizable = true
                mAliasEditString.postValue(pillName)
                val pillCustomizable = pills.firstOrNull { it.isCustomizable }
                pillCustomizable?.apply {
                    isSelected = true
                }
            } else {
                mAliasString.postValue(String.empty())
            }
        }
    }

    private fun getPills(): List<PillModel> {
        // The list stored under the "pills" key is turned back into text with toString and then
        // parsed as JSON into PillModel objects.
        return GsonInstrumentation.fromJson(
            Gson(), (formContent?.initialValues?.get(VALUES_PILLS) as List<*>?).toString(),
            object : TypeToken<List<PillModel>>() {}.type
        )
    }

    private fun setupPillCustomizable() {
        setupWithAliasIsEdit()
        mAliasString.postValue(contentOtherAlias)
    }

    internal fun setupSelectedPillTemp(pillModel: PillModel) {
        mIsCustomizable.postValue(pillModel.isCustomizable)
        if (pillModel.isCustomizable) {
            setupPillCustomizable()
        } else {
            // A fixed pill supplies its own label as the alias, so the keyboard stays hidden.
            mCanSeeFocusAndKeyboard.postValue(false)
            mAliasString.postValue(pillModel.label)
        }
    }

    internal fun setupUnSelectedPill() {
        mAliasString.postValue(String.empty())
        mIsCustomizable.postValue(false)
        mCanSeeFocusAndKeyboard.postValue(false)
    }

    private fun setupWithAliasIsEdit() {
        // This branch runs once after a preselection from loadPills; later selections show focus
        // and keyboard.
        if (isFirstEditPillCustomizable) {
            isFirstEditPillCustomizable = false
            mCanSeeFocusAndKeyboard.postValue(false)
        } else {
            mCanSeeFocusAndKeyboard.postValue(true)
        }
    }

    fun doAfterTextChanged(value: String) {
        // Trims both ends, so "  Casa  " becomes "Casa".
        val stringBuilder = StringBuilder()
        val trimStartString = stringBuilder.append(value)
            .trimStart().toString()
            .trimEnd()
            .toString()
        mAliasString.postValue(trimStartString)
        contentOtherAlias = trimStartString
    }

    fun getAliasEditString(): LiveData<String> = mAliasEditString

    fun getAliasPills(): LiveData<List<PillModel>> = mAliasPills

    fun getAliasString(): LiveData<String> = mAliasString
    fun getCanSeeFocusAndKeyboard(): LiveData<Boolean> = mCanSeeFocusAndKeyboard

    fun isCustomizable(): LiveData<Boolean> = mIsCustomizable

    /**
     * Reads the current value, so a value posted but not yet delivered is missed. Returns empty
     * when nothing has been set.
     */
    fun getStringAlias(): String {
        return mAliasString.value ?: String.empty()
    }

    companion object {
        private const val VALUES_PILLS = "pills"
    }
}
