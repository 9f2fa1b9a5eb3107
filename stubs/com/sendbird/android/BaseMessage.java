// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final long createdAt;
    private final User sender;

    protected BaseMessage(long messageId, long createdAt, User sender) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.sender = sender;
    }

    public long getMessageId() { return messageId; }
    public long getCreatedAt() { return createdAt; }
    public User getSender() { return sender; }
}
