/*
 * Holds the children of a pre-search list as a StateFlow that the UI can read but only this class
 * can change. setUp seeds the list and, for the "RECENT" section only, registers the delete
 * handler under "itemDelete".
 */
package com.renretix.fenix_bdui.v2.components.presearchlist

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.engine.ui.ComposableChild
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FenixPreSearchListViewModel(private val interactionRegister: InteractionRegister) : ViewModel() {
    private val _mutableComponentList = MutableStateFlow(listOf<ComposableChild>())
    val mutableComponentList: StateFlow<List<ComposableChild>> = _mutableComponentList

    /**
     * A null event, missing data or a componentId that is not a String does nothing; otherwise
     * every child with that id is filtered out.
     */
    internal fun onPreSearchItemDelete(event: InteractionEvent?) {
        event?.data?.let { data ->
            (data["componentId"] as? String)?.let { toRemoveKey ->
                _mutableComponentList.value = _mutableComponentList.value.filter { currentComponent ->
                    currentComponent.id != toRemoveKey
                }
            }
        }
    }

    fun setUp(sectionId: String, listComponent: List<ComposableChild>){
        _mutableComponentList.value = listComponent

        if (sectionId == "RECENT"){
            interactionRegister.register("itemDelete" to ::onPreSearchItemDelete)
        }
    }
}
