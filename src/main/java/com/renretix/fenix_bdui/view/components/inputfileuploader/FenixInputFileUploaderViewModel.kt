/*
 * Reports a chosen file to the broker's event handler as an updated event whose bundle holds the
 * file's URI under a single key, tagged with a fixed action id. It extends androidx ViewModel
 * directly. attachBroker must be called before sendFileUpdate so the lateinit handler is set.
 */
package com.renretix.fenix_bdui.view.components.inputfileuploader

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import java.io.File

internal class FenixInputFileUploaderViewModel : ViewModel() {
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Each call sends the same action id, so a listener cannot tell two uploaders apart by that id
     * alone, only by the DTO id.
     */
    fun sendFileUpdate(dto: ComponentDTO, file: File){
        eventHandler.sendEvent(
            dto.id,
            EventTrigger.UPDATED,
            mapOf(URI to (Uri.fromFile(file) ?: "")),
            ON_CHANGE_ID
        )
    }
    internal companion object{
        /**
         * Bundle key under which the file URI is sent.
         */
        private const val URI = "uri"
        /**
         * Action id attached to every file update event.
         */
        private const val ON_CHANGE_ID = "FenixInputFileUploaderActionId"
    }
}
