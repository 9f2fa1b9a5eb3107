package com.renretix.my_favorites.flows.favorites;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.my_favorites.flows.favorites.add.deeplink.addItem.AddFavoriteItemDeeplinkServiceHandler;
import com.renretix.my_favorites.flows.favorites.add.deeplink.addPartner.AddFavoritePartnerDeeplinkServiceHandler;
import com.renretix.my_favorites.flows.favorites.delete.deeplink.deleteItem.DeleteFavoriteItemDeeplinkServiceHandler;
import com.renretix.my_favorites.flows.favorites.delete.deeplink.deletePartner.DeleteFavoritePartnerDeeplinkServiceHandler;
import com.renretix.my_favorites.services.deeplink.FavoritesByPartnerDeeplinkServiceHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Resolves my_favorites' service links (the hosts its callers build with DeeplinkBuilder: renretix://addFavoriteItem,
 * removeFavoriteItem, addFavoritePartner, removeFavoritePartner and favoritesByPartner) to the handler class that
 * answers each.
 */
public final class MyFavoritesDeeplinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("renretix://addFavoriteItem", DeepLinkEntry.Type.CLASS, AddFavoriteItemDeeplinkServiceHandler.class, null),
        new DeepLinkEntry("renretix://removeFavoriteItem", DeepLinkEntry.Type.CLASS, DeleteFavoriteItemDeeplinkServiceHandler.class, null),
        new DeepLinkEntry("renretix://addFavoritePartner", DeepLinkEntry.Type.CLASS, AddFavoritePartnerDeeplinkServiceHandler.class, null),
        new DeepLinkEntry("renretix://removeFavoritePartner", DeepLinkEntry.Type.CLASS, DeleteFavoritePartnerDeeplinkServiceHandler.class, null),
        new DeepLinkEntry("renretix://favoritesByPartner", DeepLinkEntry.Type.CLASS, FavoritesByPartnerDeeplinkServiceHandler.class, null)));
  }

  /**
   * Returns the first entry whose pattern matches, or null when none does.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
