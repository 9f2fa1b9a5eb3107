package com.renretix.pharma_product_detail.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pharmacy product pages' deep link routes (the product and shop in their query): the product page
 * (renretix://pharma/productConfiguration and renretix://qc/productDetail) and its bottom-sheet page
 * (renretix://productx/bottomSheetProductConfiguration); the campaign page (renretix://qc/productDetailCampaigns, the
 * campaign's data in its query).
 */
public final class PharmaProductDetailDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("renretix://" + PharmaProductDetailDeeplinkHandler.HOST + "/" + PharmaProductDetailDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, PharmaProductDetailDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://" + QCProductDetailDeeplinkHandler.HOST + "/" + QCProductDetailDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, QCProductDetailDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://" + BottomSheetProductDetailDeeplinkHandler.HOST + "/" + BottomSheetProductDetailDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, BottomSheetProductDetailDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://" + ProductDetailCampaignsDeeplinkHandler.HOST + "/" + ProductDetailCampaignsDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, ProductDetailCampaignsDeeplinkHandler.class, null)));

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
