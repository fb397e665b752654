package com.galmera.clibrary.model.connector

/**
 * UserConnector
 */
internal object UserConnectorLimitLayered1 : Function0<Unit> {
    override fun invoke() {
    }
}
