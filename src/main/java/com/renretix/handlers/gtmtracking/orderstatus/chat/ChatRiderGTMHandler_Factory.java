/*
 * Dagger factory for ChatRiderGTMHandler. create always returns the same factory object, while get
 * and newChatRiderGTMHandler each build a new handler on every call, so no handler is cached.
 */
package com.renretix.handlers.gtmtracking.orderstatus.chat;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChatRiderGTMHandler_Factory implements Factory<ChatRiderGTMHandler> {
  private static final ChatRiderGTMHandler_Factory INSTANCE = new ChatRiderGTMHandler_Factory();

  @Override
  public ChatRiderGTMHandler get() {
    return new ChatRiderGTMHandler();
  }

  public static ChatRiderGTMHandler_Factory create() {
    return INSTANCE;
  }

  public static ChatRiderGTMHandler newChatRiderGTMHandler() {
    return new ChatRiderGTMHandler();
  }
}
