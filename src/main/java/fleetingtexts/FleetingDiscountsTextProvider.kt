package fleetingtexts

/**
 * The texts of the fleeting-discounts widget. Its view model names its texts as [TextResource]s, which the widget
 * writes with the screen's resources.
 */
class FleetingDiscountsTextProvider
