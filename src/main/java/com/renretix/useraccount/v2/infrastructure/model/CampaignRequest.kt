/*
 * Declares CampaignRequest as an empty class with no properties or methods.
 */
package com.renretix.useraccount.v2.infrastructure.model

class CampaignRequest
