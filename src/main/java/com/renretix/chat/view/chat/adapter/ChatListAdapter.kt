/*
 * Shows a chat's messages in a RecyclerView and picks one of four row layouts for each message
 * from its sender and send state. The backing list runs newest-first: new messages go in at index
 * 0, previous ones are appended at the end, and lost ones are placed by timestamp. Every public
 * method that adds or updates messages ends with updateReadState, which spreads READ_ALL to older
 * messages. Binding fills in text, time and status icon, and sets whether the info row is visible.
 * That visibility comes from a per-message toggle or from a comparison with the newer neighbour.
 */
package com.renretix.chat.view.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.chat.R
import com.renretix.chat.data.model.domain.MessageState
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.renretix.chat.kotlinextensions.animateChangeHeight
import com.renretix.chat.kotlinextensions.toFormattedDateString
import com.renretix.chat.kotlinextensions.toMinutes

/**
 * fontsUtil is applied to every bound row's view tree before its content is set.
 */
class ChatListAdapter(private val fontsUtil: FontsUtil) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; while null, taps on the resend button do nothing.
     */
    var resendMessage: ResendMessage? = null
    /**
     * Index 0 is the newest message. The list's order is what lets isShowDateForCurrentItem and
     * updateReadState treat position - 1 as newer and later indices as older.
     */
    private var listItem: MutableList<MessageUI> = mutableListOf()

    /**
     * Own messages split by state: NOT_SEND uses the error row, PENDING or SENDING uses the
     * sending row, and any other state uses the plain user row. Other senders' messages always get
     * OTHER, whatever their state.
     */
    override fun getItemViewType(position: Int): Int {
        val messageUI = listItem[position]
        return if (messageUI.selfUser) {
            when (messageUI.messageState.state) {
                MessageState.STATE.NOT_SEND -> ItemType.USER_ERROR
                MessageState.STATE.PENDING,
                MessageState.STATE.SENDING -> ItemType.USER_SENDING
                else ->ItemType.USER
            }
        } else {
            ItemType.OTHER
        }
    }

    /**
     * The else branch also catches any unknown type and inflates the other-sender row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (itemType) {
            ItemType.USER -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_user, parent, false)
                ViewHolderMessageUserChat(view)
            }

            ItemType.USER_ERROR -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_user_error, parent, false)
                ViewHolderMessageUserChatError(view)
            }

            ItemType.USER_SENDING -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_user_sending, parent, false)
                ViewHolderMessageUserChatSending(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_other, parent, false)
                ViewHolderMessageOtherChat(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fontsUtil.applyTagFont(holder.itemView)
        val messageUI = getItem(position)
        // All four holder classes extend ViewHolderMessageChat, so this cast holds for every type
        // onCreateViewHolder returns. Items that are not MessageTextUI get only the font pass.
        val holderMessage: ViewHolderMessageChat = holder as ViewHolderMessageChat

        if (messageUI is MessageTextUI) {
            holderMessage.textChat?.text = messageUI.messageText.trim()
            val stickIcon = when (messageUI.messageState.state) {
                MessageState.STATE.READ_ALL -> R.drawable.ic_double_stick_blue
                MessageState.STATE.SENDING -> R.drawable.ic_sending
                MessageState.STATE.PENDING -> R.drawable.ic_sending
                else -> R.drawable.ic_double_stick_gray
            }

            // The listener reads forceShow and showDate when the tap happens, not when the row is
            // bound. The toggle is stored on the MessageUI, so it survives recycling and
            // rebinding.
            holderMessage.textChat?.setOnClickListener {
                if (messageUI.forceShow) return@setOnClickListener

                // Opens the info row by animating its height up to the 18dp dimension, or closes
                // it by animating down to 0.
                if (!messageUI.showDate) {
                    val maxHeight = holder.itemView.context.resources
                            .getDimensionPixelOffset(R.dimen.dimen_18dp)
                    (holder as ViewHolderMessageChat?)?.infoContainer?.let {
                        it.animateChangeHeight(maxHeight)
                    }
                    messageUI.showDate = true
                } else {
                    (holder as ViewHolderMessageChat?)?.infoContainer?.let {
                        it.animateChangeHeight(0)
                    }
                    messageUI.showDate = false
                }

            }

            holderMessage.imageStick?.setImageResource(stickIcon)
            holderMessage.textDate?.text = messageUI.createdAt.toFormattedDateString("HH:mm")

            // Only the error layout supplies btnResend; in the other holders it is null, so
            // nothing is attached.
            holderMessage.btnResend?.setOnClickListener { resendMessage?.onResendMessageText(messageUI) }

            // Recomputed on every bind because a row's newer neighbour changes when messages are
            // inserted or removed.
            messageUI.forceShow = isShowDateForCurrentItem(messageUI, position)

            // The row's info is visible if the user toggled it open or the neighbour check forces
            // it.
            if ((messageUI.showDate) || messageUI.forceShow) {
                showInfoFotItem(holderMessage.infoContainer)
            } else {
                hideInfoFotItem(holderMessage.infoContainer)
            }
        }

    }

    private fun getItem(position: Int): MessageUI {
        return listItem[position]
    }

    /**
     * Position - 1 is the next newer message. The info row is forced when the sender changes or
     * the minute differs. Example: rows 0 and 1 from self at the same minute give false for row 1;
     * row 2 from the other side then gives true. Row 0 is always true.
     */
    private fun isShowDateForCurrentItem(currentMessageUI: MessageUI, currentPosition: Int): Boolean {

        return if (currentPosition != 0) {
            val nextMessageUI = getItem(currentPosition - 1)
            nextMessageUI.selfUser != currentMessageUI.selfUser ||
                    nextMessageUI.createdAt.toMinutes() != currentMessageUI.createdAt.toMinutes()
        } else {
            true
        }
    }

    /**
     * Older messages are appended after the current ones. Items already present by equals are
     * skipped, so reloading a page adds no duplicates.
     */
    fun addPreviousMessages(newListItem: List<MessageUI>) {
        listItem.addAll(newListItem.filterNot { listItem.contains(it) })
        notifyDataSetChanged()
        updateReadState()
    }

    /**
     * Known items are updated in place, and unknown ones are inserted at 0 in input order. So
     * input [a, b] leaves b at index 0, ahead of a.
     */
    fun addNewMessages(newListItem: List<MessageUI>) {
        for (item in newListItem) {
            if (listItem.contains(item)) {
                updateMessage(item)
            } else {
                listItem.add(0, item)
            }
        }
        notifyDataSetChanged()
        updateReadState()
    }

    /**
     * Removal matches by equals. Read state is not recomputed here.
     */
    fun deleteMessages(deleteListItem: List<MessageUI>) {
        listItem.removeAll(deleteListItem)
        notifyDataSetChanged()
    }

    fun addLostMessages(lostListItem: List<MessageUI>) {
        lostListItem.forEach { lostMessage ->
            //get position for lost message
            listItem.indexOfFirst { it.createdAt.time < lostMessage.createdAt.time }.let {
                if (it != -1) {
                    listItem.add(it, lostMessage)
                } else {
                    listItem.add(lostMessage)
                }
            }
        }
        notifyDataSetChanged()
        updateReadState()
    }


    /**
     * This relies on notifyItemChanged for each match plus a full refresh from updateReadState.
     * Items not in the list are ignored.
     */
    fun updateMessages(updateListItem: List<MessageUI>) {
        for (item in updateListItem) {
            updateMessage(item)
        }
        updateReadState()
    }

    /**
     * Only the first equal item is updated, and nothing happens if none matches.
     */
    private fun updateMessage(updateMessage: MessageUI) {
        listItem.indexOfFirst { it == updateMessage }.let {
            if (it != -1) {
                updatedMessageOnMatch(listItem[it], updateMessage)
                notifyItemChanged(it)
            }
        }
    }

    // From the first read message on, every following (older) message is marked as read too
    private fun updateReadState() {
        // Once a READ_ALL is seen, it stays set for the rest of the walk. For example, [X,
        // READ_ALL, Y] becomes [X, READ_ALL, READ_ALL]. States are changed in place on the shared
        // MessageState objects.
        var isLastPositionMessageRead = false
        listItem.forEach {
            if (it.messageState.state == MessageState.STATE.READ_ALL) {
                isLastPositionMessageRead = true
            }
            if (isLastPositionMessageRead) {
                it.messageState.state = MessageState.STATE.READ_ALL
            }
        }
        if (isLastPositionMessageRead) {
            notifyDataSetChanged()
        }
    }

    /**
     * Ids, text and state are copied only when both sides are text messages. createdAt, showDate
     * and forceShow keep their current values.
     */
    private fun updatedMessageOnMatch(
        lastMessage: MessageUI,
        updateMessage: MessageUI
    ) {
        if (updateMessage is MessageTextUI && lastMessage is MessageTextUI) {
            lastMessage.internalMessageId = updateMessage.internalMessageId
            lastMessage.messageId = updateMessage.messageId
            lastMessage.messageText = updateMessage.messageText
            lastMessage.messageState = updateMessage.messageState
        }
    }

    private fun isLastPosition(position: Int): Boolean =
        listItem.size - 1 == position

    /**
     * Both helpers replace the container's layout params outright. Height WRAP_CONTENT shows the
     * row, and 0 hides it without changing its visibility flag.
     */
    private fun showInfoFotItem(infoContainer: LinearLayout?) {
        infoContainer?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun hideInfoFotItem(infoContainer: LinearLayout?) {
        infoContainer?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
    }

    /**
     * View type ids. They only need to differ from each other, because getItemViewType and
     * onCreateViewHolder match on them.
     */
    private object ItemType {
        const val USER = 34
        const val USER_ERROR = 38
        const val USER_SENDING = 39
        const val OTHER = 45
    }

    /**
     * Implemented by the owner to resend a text message that failed, triggered from the error
     * row's button.
     */
    interface ResendMessage {

        fun onResendMessageText(messageTextUI: MessageTextUI)
    }

    /**
     * Common view slots, so onBindViewHolder can fill any row through one type. Slots are nullable
     * because a layout may not have every view.
     */
    abstract class ViewHolderMessageChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract var textChat: TextView?
        abstract var textDate: TextView?
        abstract var imageStick: ImageView?
        abstract var btnResend: AppCompatImageButton?
        abstract var infoContainer: LinearLayout?
        abstract var container: LinearLayout?
    }

    inner class ViewHolderMessageOtherChat(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = itemView.findViewById(R.id.tvChatOther)
        override var textDate: TextView? = itemView.findViewById(R.id.tvDateOther)
        override var imageStick: ImageView? = itemView.findViewById(R.id.ivStickOther)
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = itemView.findViewById(R.id.llInfoContainerOther)
        override var container: LinearLayout? = itemView.findViewById(R.id.llContainerOther)
    }

    inner class ViewHolderMessageUserChat(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = itemView.findViewById(R.id.tvChatUser)
        override var textDate: TextView? = itemView.findViewById(R.id.tvDateUser)
        override var imageStick: ImageView? = itemView.findViewById(R.id.ivStickUser)
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = itemView.findViewById(R.id.llInfoContainerUser)
        override var container: LinearLayout? = itemView.findViewById(R.id.llContainerUser)
    }

    /**
     * The only holder that looks up a resend button.
     */
    inner class ViewHolderMessageUserChatError(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = itemView.findViewById(R.id.tvChatUserError)
        override var textDate: TextView? = itemView.findViewById(R.id.tvDateUserError)
        override var imageStick: ImageView? = itemView.findViewById(R.id.ivStickUserError)
        override var btnResend: AppCompatImageButton? = itemView.findViewById(R.id.btnResend)
        override var infoContainer: LinearLayout? = itemView.findViewById(R.id.llInfoContainerError)
        override var container: LinearLayout? = itemView.findViewById(R.id.llContainerError)
    }

    inner class ViewHolderMessageUserChatSending(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = itemView.findViewById(R.id.tvChatUserSending)
        override var textDate: TextView? = itemView.findViewById(R.id.tvDateUserSending)
        override var imageStick: ImageView? = itemView.findViewById(R.id.ivStickUserSending)
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = itemView.findViewById(R.id.llInfoContainerSending)
        override var container: LinearLayout? = itemView.findViewById(R.id.llContainerSending)
    }
}
