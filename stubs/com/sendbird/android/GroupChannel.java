// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel {
    private final List<Member> members;
    private final Map<String, Long> lastReadAt = new HashMap<>();

    public GroupChannel(List<Member> members) { this.members = members; }

    public int getMemberCount() { return members.size(); }

    public List<Member> getMembers() { return members; }

    /** Marks everything up to the given time as read by one member. */
    public void markAsRead(String userId, long timestamp) { lastReadAt.put(userId, timestamp); }

    /** Number of members, the sender left aside, who have not read the message yet. */
    public int getReadReceipt(BaseMessage message) {
        int unread = 0;
        String senderId = message.getSender() != null ? message.getSender().getUserId() : null;
        for (Member m : members) {
            if (m.getUserId().equals(senderId)) continue;
            Long read = lastReadAt.get(m.getUserId());
            if (read == null || read < message.getCreatedAt()) unread++;
        }
        return unread;
    }
}
