package com.renretix.handlers.gtmtracking.orderstatus.chat

/**
 * The rider chat's tag-manager handler that the command module (Koin) and its Dagger factory
 * build. Nothing in the app calls a member of it (the chat's own ChatTrackingHandler sends the
 * rider chat events), so it has none.
 */
class ChatRiderGTMHandler
