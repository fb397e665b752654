package com.galmera.clibrary.model.connector

/**
 * UserConnector
 */
internal object UserConnectorLimitLayered2 : Function0<Unit> {
    override fun invoke() {
    }
}
