/*
 * Copies a Sendbird Member's nickname, user id and profile URL into a MemberDomain and ignores
 * args.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MemberDomain
import com.sendbird.android.Member

class MemberToMemberDomain : Mapper<Member, MemberDomain> {
    override fun map(
        member: Member,
        args: List<Any>?,
    ): MemberDomain {
        return MemberDomain(
            nickname = member.nickname,
            userId = member.userId,
            profileUrl = member.profileUrl,
        )
    }
}
