/*
 * Holds the account screen configuration as fixed JSON text, which LocalConfigurationDataSource
 * parses into Configuration.
 */
package com.renretix.my_account.services.datasources

class ConfigurationRawDataSource {
    /**
     * A computed property with no backing field. The JSON holds four groups with order 0 to 3, and
     * the last group has no title. Each item has an id, title, icon, order and tracking name,
     * while subtitle, link and flag appear only on some items, so Gson leaves those fields at
     * their defaults for the other items.
     */
    val rawConfig get() = """{"groups": [{"title": "configuration_title","order": 0,"items": [{"id": "personal_info","title": "personal_info_title","subtitle": "personal_info_subtitle","icon": "personal_info_icon","order": 0,"link": "personal_info","tracking": {  "name": "personal_info"}},{"id": "notifications","title": "notifications_title","subtitle": "notifications_subtitle","icon": "notifications_icon","order": 1,"tracking": {  "name": "notifications"}}]},{"title": "benefits_title","order": 1,"items": [{"id": "subscriptions","flag": "and-alliances-subscriptions","title": "benefits_program_title","subtitle": "benefits_program_subtitle","icon": "benefits_icon","order": 0,"link": "subscriptions","tracking": {  "name": "subscriptions"}}]},{"title": "legal_title","order": 2,"items": [{"id": "terms_and_conditions","title": "terms_title","icon": "terms_icon","order": 0,"link": "terms_and_conditions","tracking": {  "name": "terms_and_conditions"}},{"id": "privacy_policy","title": "policies_title","icon": "privacy_icon","order": 1,"link": "privacy_policy","tracking": {"name": "privacy_policy"}}]},{"order": 3,"items": [{"id": "logout_all_devices","flag": "ab-and-my-account-logout-from-devices","title": "logout_from_other_devices_title","subtitle": "logout_from_other_devices_subtitle","icon": "logout_icon","order": 0,"tracking": {"name": "logout_all_devices_clicked"}},{"id": "logout","title": "logout_title","icon": "logout_icon","order": 1,"tracking": {"name": "logout_clicked"}}]}]}"""
}
