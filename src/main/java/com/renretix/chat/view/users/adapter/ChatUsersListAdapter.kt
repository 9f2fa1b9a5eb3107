/*
 * Shows users in a RecyclerView, each row with a rounded profile image and name, and reports row
 * taps through userClickListener. setList fills the list with one full refresh when it is empty
 * and otherwise merges entries one at a time. Equal users are replaced in place and unknown ones
 * are appended, so setList never removes a row.
 */
package com.renretix.chat.view.users.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renretix.chat.R
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.utils.ImageUtils
import com.renretix.commons.util.extensions.toNotNullable

class ChatUsersListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list; addAllItems copies the input with toMutableList, so later in-place
     * updates do not change the caller's list.
     */
    private var listItem: MutableList<UserDomain> = mutableListOf()
    var userClickListener: UserClickListener? = null

    interface UserClickListener {
        fun onUserClick(user: UserDomain)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addAllItems(items: List<UserDomain>) {
        listItem = items.toMutableList()
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): UserDomain {
        return listItem[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as ViewHolderUser).let {
            ImageUtils.displayRoundImageFromUrl(holder.itemView.context, item.profile.toNotNullable(), it.imageUser)
            it.textName.text = item.name
            // The listener is read at click time, so setting userClickListener after binding still
            // takes effect.
            it.itemView.setOnClickListener {
                userClickListener?.onUserClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_list, parent, false)
        return ViewHolderUser(view)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setList(items: List<UserDomain>) {
        when {
            // For example, setList of a and b on an empty adapter shows both with one refresh; a
            // later setList of b2 and c updates b's row if b2 equals b and appends c.
            listItem.isNullOrEmpty() -> this.addAllItems(items)
            else -> updateUsersList(items)
        }
    }

    private fun updateUser(updateUser: UserDomain) {
        var index = -1
        // Finds the first index whose item equals updateUser; return@forEachIndexed only skips to
        // the next element, so the index == -1 check is what keeps the first match.
        listItem.forEachIndexed { idx, chatMessage ->
            if (index == -1 && chatMessage == updateUser) {
                index = idx
                return@forEachIndexed
            }
        }

        when {
            // A match stores the new object and redraws just that row; no match appends, e.g. at
            // index 3 when the list held 3 items.
            index != -1 -> {
                listItem[index] = updateUser
                notifyItemChanged(index)
            }
            else -> {
                listItem.add(updateUser)
                notifyItemInserted(listItem.size - 1)
            }
        }
    }

    private fun updateUsersList(newListItem: List<UserDomain>) {
        newListItem.forEach {
            updateUser(it)
        }
    }

    inner class ViewHolderUser(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageUser: ImageView = itemView.findViewById(R.id.imageUser)
        var textName: TextView = itemView.findViewById(R.id.textName)
    }
}
