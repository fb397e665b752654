/*
 * Only nests WakeType, an enum of four constants with no data or behaviour here.
 */
package com.calvitro.cblibrary.application

class MultiprocessApplication {

    enum class WakeType {
        MAIN,
        GETUI,
        JPUSH,
        KEEPALIVE
    }

}
