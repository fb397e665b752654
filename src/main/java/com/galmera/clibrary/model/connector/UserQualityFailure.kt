package com.galmera.clibrary.model.connector

/**
 * UserConnector
 */
internal object UserQualityFailure : Function0<Unit> {
    /**
     * Does nothing, so a failed quality check handed here has no effect.
     */
    override fun invoke() {
    }
}
