package com.renretix.chat.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The deep link dispatcher's registry of {@link ChatDeeplinkModule}: the rider chat link that the chat's own
 * notifications build (Constants.CHAT_DEEPLINK_HEADER, with the order id as a query parameter), sent to
 * {@link ChatDeeplinkHandler}.
 */
public final class ChatDeeplinkModuleLoader implements Parser {
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("renretix://riderchat", DeepLinkEntry.Type.CLASS, ChatDeeplinkHandler.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
