package com.renretix.pharma_product_detail.view.customviews.selectable;

import com.google.gson.annotations.SerializedName;

/**
 * An option of a selectable item's bottom sheet as the server sends it: its id (sent with the
 * selection's events), the key and label stored as the product's chosen option, and the title that
 * tells options apart in the sheet.
 */
public class BottomSheetOption {
    @SerializedName("id")
    private final String id;
    @SerializedName("key")
    private final String key;
    @SerializedName("label")
    private final String label;
    @SerializedName("title")
    private final String title;

    public BottomSheetOption(String id, String key, String label, String title) {
        this.id = id;
        this.key = key;
        this.label = label;
        this.title = title;
    }

    public String getId() { return id; }

    public String getKey() { return key; }

    public String getLabel() { return label; }

    public String getTitle() { return title; }
}
