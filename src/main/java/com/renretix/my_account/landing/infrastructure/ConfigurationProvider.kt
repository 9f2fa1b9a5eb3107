/*
 * Supplies the configuration as a fixed JSON string in the shape of ConfigurationResponse, with
 * three groups ordered 0 to 2, whose title and subtitle values are text keys.
 */
package com.renretix.my_account.landing.infrastructure

class ConfigurationProvider {
    /**
     * Several links are empty strings and two subtitles are null, and no item carries tracking.
     */
    fun getRawConfig(): String = """{"groups":[{"title":"configuration_title","order":0,"items":[{"title":"personal_info_title","subtitle":"personal_info_subtitle","icon":"user","order":0,"link":"personal-info"},{"title":"addresses_title","subtitle":"addresses_subtitle","icon":"location","order":1,"link":""},{"title":"notifications_title","subtitle":"notifications_subtitle","icon":"bell","order":2,"link":""}]},{"title":"benefits_program_title","order":1,"items":[{"title":"benefits_program_subtitle","subtitle":"benefits_subtitle","icon":"subscription","order":0,"link":""}]},{"title":"legal_title","order":2,"items":[{"title":"terms_title","subtitle":null,"icon":"info","order":0,"link":""},{"title":"policies_title","subtitle":null,"icon":"lock","order":1,"link":""}]}]}"""
}
