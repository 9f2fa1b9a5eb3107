// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

import java.util.Collections;
import java.util.Map;

public class UserMessage extends BaseMessage {
    private final String message;
    private final Map<String, String> translations;

    public UserMessage(long messageId, long createdAt, User sender, String message, Map<String, String> translations) {
        super(messageId, createdAt, sender);
        this.message = message;
        this.translations = translations != null ? translations : Collections.<String, String>emptyMap();
    }

    public String getMessage() { return message; }
    public Map<String, String> getTranslations() { return translations; }
}
