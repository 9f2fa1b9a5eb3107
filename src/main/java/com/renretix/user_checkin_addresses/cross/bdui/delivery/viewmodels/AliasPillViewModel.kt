/*
 * Drives an alias field made of chips. setComponentData must run first: loads read the raw "pills"
 * attribute from that component, match it against a name and publish chip items on a state flow.
 * Each load cancels the one before and runs under a mutex, so a newer list lands after an older
 * one. When no fixed chip matches, the customizable chip is selected, the name becomes the typed
 * alias and the input is shown.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import kotlinx.coroutines.flow.StateFlow
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillItem

class AliasPillViewModel(
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Each load replaces the whole list; nothing edits it in place.
     */
    val mAliasPills: MutableStateFlow<List<PillItem>> by lazy { MutableStateFlow(arrayListOf()) }
    /**
     * This class only ever writes (true, false) here, meaning shown without focus, and never hides
     * the input again.
     */
    val mShowAliasInput: MutableStateFlow<Pair<Boolean, Boolean>> by lazy { MutableStateFlow(Pair(false, false)) }
    /**
     * Holds either the alias the user typed or the name a load fell back to.
     */
    private val mAliasValue: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    /**
     * Kept so the next load can cancel it.
     */
    private var aliasPillsJob: Job? = null
    private val aliasPillsMutex = Mutex()

    val aliasValue: String
        get() = mAliasValue.value

    var formContent: ComponentEntity? = null

    /**
     * Falls back to 20 when no component is set or it carries no max length.
     */
    val maxLength: Int
        get() = formContent?.maxLength ?: MAX_LENGTH_DEFAULT

    fun loadAliasChipsByName(pillName: String) {
        // Cancelling first makes the old job stop at ensureActive or while it waits for the mutex,
        // so it drops its list.
        aliasPillsJob?.cancel()
        aliasPillsJob = viewModelScope.launch(dispatcherProvider.io()) {
            aliasPillsMutex.withLock {
                // Checked on entry and again after building, so a cancelled load never overwrites
                // the list of a newer one.
                ensureActive()
                val list = buildPillItems(this@AliasPillViewModel, pillName)
                ensureActive()
                mAliasPills.value = list
            }
        }
    }

    /** The alias chips the alias field offers. */
    val aliasOptions: StateFlow<List<PillItem>> get() = mAliasPills

    /** Whether the typed-alias input shows, and whether it takes the focus. */
    val aliasInputState: StateFlow<Pair<Boolean, Boolean>> get() = mShowAliasInput

    /** The customizable chip, whose alias the user types. */
    val otherAliasOption: PillItem? get() = mAliasPills.value.firstOrNull { it.isCustomizable }

    fun setComponentData(content: ComponentEntity) {
        formContent = content
    }

    /** Selects the chip named [alias] (or the customizable one, with the alias typed) and keeps it. */
    fun updateAlias(alias: String) {
        // The value is stored first, and a fallback load may overwrite it with the same name.
        updateAliasValue(alias)
        loadAliasChipsByName(alias)
    }

    /**
     * The bound is inclusive. With the default 20, a 20-character alias passes and a 21-character
     * one fails.
     */
    fun isValidAlias(alias: String): Boolean = alias.length <= maxLength

    fun updateAliasValue(newValue: String) {
        mAliasValue.value = newValue
    }

    companion object {

        private const val VALUES_PILLS = "pills"
        private const val MAX_LENGTH_DEFAULT = 20

        private fun buildPillItems(
            model: AliasPillViewModel,
            pillName: String
        ): ArrayList<PillItem> {
            // The untyped attribute is cast to a list, written back to JSON and re-read so Gson
            // builds PillModels. A missing attribute gives an empty list, and a non-list value
            // throws ClassCastException.
            val pillJson = model.formContent?.attributes?.get(VALUES_PILLS)
            val pillsList = (pillJson as List<*>?)?.let {
                val json = Gson().toJson(it)
                Gson().fromJson<List<PillModel>>(json, object : TypeToken<List<PillModel>>() {}.type)
            } ?: emptyList<PillModel>()

            if (pillName.isNotEmpty()) {
                val pillsWithoutCustomizePills = pillsList.filter { !it.isCustomizable }
                // The match ignores case and the first match wins, so "home" selects "Home".
                // Because customizable chips are excluded, a name equal to their label takes the
                // custom route.
                val pill = pillsWithoutCustomizePills.find { it.label.equals(pillName, ignoreCase = true) }
                pill?.select()

                // Scans the whole list, so a chip already marked selected in the JSON also counts
                // as a match.
                val selectedPill = pillsList.any { it.isSelected }
                // No predefined pill matched: select the customizable pill and show the name in the alias input
                if (!selectedPill) {
                    val pillCustom = pillsList.find { it.isCustomizable }
                    pillCustom?.select()
                    // Example: "Gym" with chips Home, Work and a customizable Other selects Other,
                    // sets the alias to "Gym" and shows the input.
                    model.mAliasValue.value = pillName
                    model.mShowAliasInput.value = Pair(true, false)
                }
            }

            return ArrayList(
                pillsList.map {
                    PillItem(
                        text = it.label,
                        isSelected = it.isSelected,
                        isCustomizable = it.isCustomizable,
                        iconResId = if (it.isCustomizable) {
                            // Only the customizable chip gets the edit icon.
                            getFenixIconTheme().icon_edit_outline
                        } else {
                            null
                        }
                    )
                }
            )
        }
    }
}
