package com.galmera.clibrary.net.model.response

/**
 * Login answer: variant 1 turns the rewards app on; track feeds the analytics user properties;
 * moduleConfig holds the module switches.
 */
data class ConfigResponse(
    val track: Track?,
    val variant: Int,
    val moduleConfig: ModuleConfig? = null
)
