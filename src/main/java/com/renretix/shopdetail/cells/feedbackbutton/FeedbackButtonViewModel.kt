/*
 * Drives the restaurant feedback dialog. Init clears each option's flags and publishes the list.
 * Each tap then toggles options, publishes the list again and works out whether accept is enabled.
 * Options are changed in place, so the published model and dataList hold the same objects.
 * Selecting an option can disable and deselect other options that it lists by type. Close is
 * emitted when init gets a null list, on accept and on the cross, but not on a tap outside.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.handlers.gtmtracking.modalclose.ModalCloseClickLocation
import com.renretix.handlers.gtmtracking.modalclose.ModalCloseDefaultActions
import com.renretix.handlers.gtmtracking.modalclose.ModalType
import com.renretix.models.models.shopdetail.FeedbackButtonMessage
import com.renretix.models.models.shopdetail.findByType
import com.renretix.models.models.shopdetail.getSelectedOptions
import com.renretix.models.models.shopdetail.isEqual

class FeedbackButtonViewModel : BaseViewModel() {

    private val _feedbackButtonMessageModel = MutableLiveData<FeedbackButtonMessageModel>()
    val feedbackButtonMessageModel: LiveData<FeedbackButtonMessageModel>
        get() = _feedbackButtonMessageModel

    private val _close = MutableLiveData<Boolean>()
    val close: LiveData<Boolean>
        get() = _close

    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean>
        get() = _enableButton

    private val feedbackButtonTracking: FeedbackButtonTracking by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    /**
     * Set only by init with a non-null list; an option tap or accept before that throws because
     * the property is uninitialized.
     */
    private lateinit var dataList: List<FeedbackButtonMessage>
    fun init(optionsList: List<FeedbackButtonMessage>?) {
        optionsList?.apply {
            dataList = getOptions(optionsList)
            loadFeedbackButtonMessageModel()
            sendTrackingLoaded()
        } ?: run {
            closeDialog()
        }
    }

    private fun getOptions(list: List<FeedbackButtonMessage>): List<FeedbackButtonMessage> {
        // onEach returns the same list, so the caller's option objects are reset and kept, not
        // copied.
        return list.onEach {
            it.isSelected = false
            it.isDisable = false
        }
    }

    fun onClickOption(option: FeedbackButtonMessage) {
        updateOptions(option)
        loadFeedbackButtonMessageModel(true)
        setEnableAcceptButton()
    }

    private fun updateOptions(option: FeedbackButtonMessage) {
        for (data in dataList) {
            if (data.isEqual(option)) {
                // Every option matching the tapped one is toggled and enabled again.
                data.isSelected = !data.isSelected
                data.isDisable = false
                // After the toggle, selecting disables and deselects the listed types, and
                // deselecting enables them again but leaves them unselected.
                data.disable?.disableTypes(data.isSelected)
            }
        }
    }

    private fun loadFeedbackButtonMessageModel(
        update: Boolean = false
    ) {
        _feedbackButtonMessageModel.value = FeedbackButtonMessageModel(dataList, update)
    }

    // Sets the disabled state of the options with the listed types and clears their selection
    private fun ArrayList<String>.disableTypes(disable: Boolean) {
        for (string in this) {
            dataList.findByType(string)?.also {
                it.isDisable = disable
                it.isSelected = false
            }
        }
    }

    private fun sendTrackingLoaded() {
        feedbackButtonTracking.modalLoaded(ModalType.RESTAURANT_FEEDBACK)
    }

    private fun setEnableAcceptButton() {
        // Enabled only when the selected list is non-null and has at least one entry.
        _enableButton.value = dataList.getSelectedOptions()?.isNotEmpty() == true
    }

    fun onClickAccept() {
        dataList.getSelectedOptions()?.apply {
            // Types are joined, so options typed "a" and "b" give "a | b", and a null type adds an
            // empty string.
            val actions = joinToString(separator = " | ") { it.type.orEmpty() }
            feedbackButtonTracking.modalClose(
                ModalType.RESTAURANT_FEEDBACK,
                actions,
                ModalCloseClickLocation.BUTTON
            )
            closeDialog()
        } ?: closeDialog()
    }

    fun onClickClose() {
        feedbackButtonTracking.modalClose(
            ModalType.RESTAURANT_FEEDBACK,
            ModalCloseDefaultActions.CANCEL.action,
            ModalCloseClickLocation.CROSS
        )
        closeDialog()
    }

    fun closeTapOutside() {
        // Only tracks; it does not emit close.
        feedbackButtonTracking.modalClose(
            ModalType.RESTAURANT_FEEDBACK,
            ModalCloseDefaultActions.CANCEL.action,
            ModalCloseClickLocation.OUTSIDE
        )
    }

    private fun closeDialog() {
        _close.value = true
    }
}
