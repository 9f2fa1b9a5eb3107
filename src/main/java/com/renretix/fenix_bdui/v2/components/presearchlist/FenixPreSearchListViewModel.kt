package com.renretix.fenix_bdui.v2.components.presearchlist

import androidx.lifecycle.ViewModel
import bh.MapUtils
import c40.InteractionEvent
import d40.InteractionRegister
import v30.ComponentModel
import z53.MutableStateFlow
import z53.StateFlow

class FenixPreSearchListViewModel(private val interactionRegister: InteractionRegister) : ViewModel() {
    private val _mutableComponentList = MutableStateFlow(listOf<ComponentModel>())
    val mutableComponentList: StateFlow<List<ComponentModel>> = _mutableComponentList

    /**
     * Does nothing when the event, its data or the "componentId" entry is null; otherwise drops
     * every component whose id matches, so duplicates go too.
     */
    internal fun onPreSearchItemDelete(event: InteractionEvent?) {
        event?.data?.let { data ->
            MapUtils.getString("componentId", data)?.let { toRemoveKey ->
                _mutableComponentList.value = _mutableComponentList.value.filter { currentComponent ->
                    currentComponent.id != toRemoveKey
                }
            }
        }
    }

    /**
     * Replaces the whole list on each call; the delete handler is registered only for the "RECENT"
     * section, and again on every such call.
     */
    fun setUp(sectionId: String, listComponent: List<ComponentModel>){
        _mutableComponentList.value = listComponent

        if (sectionId == "RECENT"){
            interactionRegister.register("itemDelete" to ::onPreSearchItemDelete)
        }
    }
}
