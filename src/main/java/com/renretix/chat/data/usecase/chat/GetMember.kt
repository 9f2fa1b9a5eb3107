/*
 * Contract for finding a chat member relative to a user id, or null.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.model.domain.MemberDomain

interface GetMember {

    fun get(userId: String): MemberDomain?

}
