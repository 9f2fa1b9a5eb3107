package com.taltedex.chatui.view.chatroom

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatui.R
import com.taltedex.chatui.view.root.CustomerChatActivity
import com.taltedex.chatui.view.root.CustomerChatViewModel
import com.taltedex.chatui.view.root.ImagePreviewListener
import com.taltedex.chatui.view.root.OpenChannelFragment
import com.taltedex.contract.model.ChatChannel
import com.taltedex.contract.model.Translations
import com.taltedex.customerchat.di.ChatKoinComponent
import com.taltedex.customerchat.view.chatroom.adapter.QuickReplyAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * The chat room: the channel's earlier messages and each new one, a field to write and send a
 * message, and the quick replies the screen was opened with. Its settings come as arguments
 * (see CustomerChatActivity).
 */
class ChatFragment : Fragment(), OpenChannelFragment, ChatKoinComponent {

    private val repository: ChatRepository by inject()
    private val disposables = CompositeDisposable()
    private var state = ChatViewState()
    private lateinit var adapter: ChatMessageAdapter
    private lateinit var channelId: String
    private lateinit var translations: Translations

    fun viewState(): ChatViewState = state

    /** Turns translation of received messages on or off and answers the new setting. */
    fun translationOn(): Boolean {
        setTranslation(!state.translationOn)
        return state.translationOn
    }

    override fun isTranslationOn(): Boolean {
        if (!state.translationOn) return false
        setTranslation(false)
        activity?.invalidateOptionsMenu()
        return true
    }

    private fun setTranslation(on: Boolean) {
        state = state.copy(translationOn = on)
        adapter.translateTo = (translations as? Translations.ENABLED)?.preferredLanguage?.takeIf { on }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.customer_chat_fragment_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        channelId = args.parcelable<ChatChannel>("chat_channel")!!.id
        translations = args.parcelable<Translations>("translation_settings") ?: Translations.DISABLED
        adapter = ChatMessageAdapter(
            showSenderName = args.getBoolean("show_sender_name", false),
            hideAdminMessages = args.getBoolean("hide_admin_messages", false),
            imageListener = activity as? ImagePreviewListener
        )
        view.findViewById<RecyclerView>(R.id.messages).let { list ->
            list.layoutManager = LinearLayoutManager(requireContext()).apply {
                stackFromEnd = args.getBoolean("stack_from_end", true)
            }
            list.adapter = adapter
        }
        val quickReplies = args.getStringArrayList("quick_replies").orEmpty()
        view.findViewById<RecyclerView>(R.id.quick_replies).let { list ->
            list.visibility = if (quickReplies.isEmpty()) View.GONE else View.VISIBLE
            list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            list.adapter = QuickReplyAdapter(quickReplies) { send(it) }
        }
        val input = view.findViewById<EditText>(R.id.message_input)
        view.findViewById<Button>(R.id.send_button).setOnClickListener {
            val text = input.text.toString()
            if (text.isNotBlank()) {
                input.text.clear()
                send(text)
            }
        }
        val typing = view.findViewById<TextView>(R.id.typing_indicator)
        chatViewModel()?.typingTextRes?.observe(viewLifecycleOwner) { typing.setText(it) }

        disposables.add(
            repository.getMessages(channelId, HISTORY_SIZE, 0, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ history -> history.forEach(::show) }, { /* the new messages still arrive */ })
        )
        disposables.add(
            repository.observeIncomingMessages()
                .filter { it.channelId == channelId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    show(message)
                    repository.markMessageAsRead(channelId, message)
                }, {})
        )
    }

    private fun chatViewModel(): CustomerChatViewModel? =
        (activity as? CustomerChatActivity)?.getChatViewModel()

    private fun show(message: Message) {
        adapter.add(message)
        view?.findViewById<RecyclerView>(R.id.messages)?.scrollToPosition(adapter.itemCount - 1)
    }

    private fun send(text: String) {
        val enabled = translations as? Translations.ENABLED
        disposables.add(
            repository.sendTextMessage(channelId, text, enabled?.preferredLanguage, enabled?.supportedTranslations)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show) {
                    Toast.makeText(requireContext(), R.string.customer_chat_message_not_sent, Toast.LENGTH_SHORT).show()
                }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? T)

    private companion object {
        const val HISTORY_SIZE = 50
    }
}
