package com.galmera.clibrary.model.connector

/**
 * UserConnector
 */
internal object UserQualitySuccess : Function0<Unit> {
    /**
     * Does nothing, so a passed quality check handed here has no effect.
     */
    override fun invoke() {
    }
}
