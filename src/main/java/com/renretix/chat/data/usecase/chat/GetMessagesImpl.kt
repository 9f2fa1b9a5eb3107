/*
 * Loads chat messages in pages and relays channel events, publishing each batch or change as a
 * ResourceMessage on one LiveData. Two timestamp cursors mark what has been loaded:
 * getNextMessages asks the ChatManager for a page from nextTimeStamp, getPreviousMessages for one
 * from previousTimeStamp, and each request passes this object to receive the page. The page
 * callbacks widen both cursors, publish the page, clear the matching loading flag and mark the
 * channel read. listenChannelHandler registers this object as a channel handler so that live
 * events are posted as they arrive.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.ResourceMessage
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class GetMessagesImpl(private val chatManager: ChatManager) : GetMessages, ChatManager.MessageManagementHandler,
    ChatManager.ChannelManagementHandler {

    companion object {
        /**
         * Page size passed to each fetch in both directions.
         */
        private const val MAX_PER_PAGE = 30

        /**
         * Offset in milliseconds applied to a message's createdAt time when a cursor is moved past
         * that message.
         */
        private const val ONE_TIME_INSTANCE = 1
    }

    /**
     * Set when a fetch is sent and cleared only by the matching received callback, so any calls
     * made in between are ignored.
     */
    private var isLoadingNext: Boolean = false
    private var isLoadingPrevious: Boolean = false

    private val resourceMessages: MutableLiveData<ResourceMessage> = MutableLiveData()

    private val channelHandlerId = chatManager.toString()

    /**
     * Starts at Long.MIN_VALUE, so the first forward fetch starts from the smallest possible time.
     * previousTimeStamp starts at Long.MAX_VALUE for the same reason in the backward direction.
     */
    private var nextTimeStamp: Long = Long.MIN_VALUE
    private var previousTimeStamp: Long = Long.MAX_VALUE

    private fun disableLoadingNext() {
        isLoadingNext = false
    }

    private fun disableLoadingPrevious() {
        isLoadingPrevious = false
    }

    private fun enableLoadingNext() {
        isLoadingNext = true
    }

    private fun enableLoadingPrevious() {
        isLoadingPrevious = true
    }

    private fun markAsRead() {
        chatManager.markAsRead()
    }

    private fun setupNextTimeStamp() {
        if (nextTimeStamp == Long.MAX_VALUE) {
            nextTimeStamp = Date().time
            previousTimeStamp = nextTimeStamp - 1
        }
    }

    private fun setupPreviousTimeStamp() {
        if (previousTimeStamp == Long.MIN_VALUE) {
            previousTimeStamp = Date().time
            nextTimeStamp = previousTimeStamp + 1
        }
    }

    /**
     * postValue may be called from any thread. If several values are posted before the main thread
     * dispatches them, observers receive only the last one.
     */
    private fun updateMessages(resourceMessage: ResourceMessage) {
        resourceMessages.postValue(resourceMessage)
    }

    private fun updateNextTimeStamp(
        messagesDomain: List<MessageDomain>,
    ) {
        // Only the first message of a page moves the forward cursor. An empty page leaves it
        // unchanged.
        messagesDomain.firstOrNull()?.run {
            updateNextTimeStamp(this)
        }
    }

    private fun updatePreviousTimeStamp(
        messagesDomain: List<MessageDomain>,
    ) {
        // Only the last message of a page moves the backward cursor. An empty page leaves it
        // unchanged.
        messagesDomain.lastOrNull()?.run {
            updatePreviousTimeStamp(this)
        }
    }

    /**
     * Synchronized so that checking and setting the flag happen together when two threads call at
     * once. Without a connection the call does nothing and the flag stays clear.
     */
    @Synchronized
    override fun getNextMessages() {
        if (!isLoadingNext && chatManager.hasConnection()) {
            enableLoadingNext()

            chatManager.getNextMessagesText(
                nextTimeStamp, true, MAX_PER_PAGE,
                false, null, this
            )
        }
    }

    @Synchronized
    override fun getPreviousMessages() {
        if (!isLoadingPrevious && chatManager.hasConnection()) {
            enableLoadingPrevious()

            chatManager.getPreviousMessagesText(
                previousTimeStamp, true, MAX_PER_PAGE,
                true, null, this
            )
        }
    }

    @Synchronized
    override fun listenChannelHandler() {
        // Registers under channelHandlerId, which is the ChatManager's own toString value.
        chatManager.addChannelHandler(channelHandlerId, this)
    }

    override fun getResourceMessages(): MutableLiveData<ResourceMessage> {
        return resourceMessages
    }

    override fun onChannelFrozen() {
        updateMessages(ResourceMessage(ResourceMessage.Action.CHANNEL_FROZEN))
    }

    /**
     * Wraps the bare id in a MessageTextDomain so that DELETE travels in the same list form as the
     * other actions.
     */
    override fun onMessageDeleted(msgId: Long) {
        updateMessages(
            ResourceMessage(
                listOf(MessageTextDomain(msgId.toString(), msgId)),
                ResourceMessage.Action.DELETE
            )
        )
    }

    /**
     * A live message is published as new, and the channel is marked read right away.
     */
    override fun onMessageReceived(messageDomain: MessageDomain) {
        updateMessages(
            ResourceMessage(
                listOf(messageDomain),
                ResourceMessage.Action.ADD_NEWS
            )
        )

        markAsRead()
    }

    override fun onMessageUpdated(messageDomain: MessageDomain) {
        updateMessages(
            ResourceMessage(
                listOf(messageDomain),
                ResourceMessage.Action.UPDATE
            )
        )
    }

    override fun onMessagesLost(messageDomainList: List<MessageDomain>) {
        updateMessages(ResourceMessage(messageDomainList, ResourceMessage.Action.ADD_NEWS))

        markAsRead()
    }

    override fun onMessagesUpdated(messageDomainList: List<MessageDomain>) {
        updateMessages(ResourceMessage(messageDomainList, ResourceMessage.Action.UPDATE))
    }

    /**
     * Both cursors are widened from the page. For example, with nextTimeStamp at Long.MIN_VALUE
     * and a first message created at 1000, nextTimeStamp becomes 1001. With previousTimeStamp at
     * Long.MAX_VALUE and a last message at 900, previousTimeStamp becomes 899. The flag is cleared
     * and the channel is marked read even when the page is empty.
     */
    override fun onNextMessagesReceived(messagesDomain: List<MessageDomain>) {
        updatePreviousTimeStamp(messagesDomain)
        updateNextTimeStamp(messagesDomain)

        updateMessages(
            ResourceMessage(
                messagesDomain,
                ResourceMessage.Action.ADD_NEWS
            )
        )

        disableLoadingNext()
        markAsRead()
    }

    /**
     * Same cursor handling as for next pages, but the page is published as ADD_PREVIOUS and the
     * backward flag is cleared.
     */
    override fun onPreviousMessagesReceived(messagesDomain: List<MessageDomain>) {
        updatePreviousTimeStamp(messagesDomain)
        updateNextTimeStamp(messagesDomain)

        updateMessages(
            ResourceMessage(
                messagesDomain,
                ResourceMessage.Action.ADD_PREVIOUS
            )
        )

        disableLoadingPrevious()
        markAsRead()
    }

    private fun updateNextTimeStamp(messagesDomain: MessageDomain) {
        // max keeps the forward cursor from moving back when a page of older messages arrives.
        nextTimeStamp = max(nextTimeStamp, messagesDomain.createdAt.time + ONE_TIME_INSTANCE)
    }

    private fun updatePreviousTimeStamp(messagesDomain: MessageDomain) {
        // min keeps the backward cursor from moving forward when a page of newer messages arrives.
        previousTimeStamp = min(previousTimeStamp, messagesDomain.createdAt.time - ONE_TIME_INSTANCE)
    }

}
