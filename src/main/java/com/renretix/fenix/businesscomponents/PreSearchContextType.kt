package com.renretix.fenix.businesscomponents

/**
 * Defines the type of context available for a search suggestion item.
 */
enum class PreSearchContextType {
    /**
     * Only RECENT, QUICK_COMMERCE_SUGGESTION and FOOD_SUGGESTION have inline notes here; RANKING
     * and DEFAULT have none.
     */
    RECENT, // Recent search
    RANKING,
    DEFAULT,
    QUICK_COMMERCE_SUGGESTION, // Quick commerce search suggestion
    FOOD_SUGGESTION, // Food search suggestion
}
