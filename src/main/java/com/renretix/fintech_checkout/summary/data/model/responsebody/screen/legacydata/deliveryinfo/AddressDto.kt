package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.deliveryinfo

/**
 * The delivery address of the summary's legacy block (DeliveryInfoLegacyDto). Nothing in the app
 * reads its fields, so it carries none: it is passed on whole to the domain DeliveryInfo.
 */
class AddressDto
