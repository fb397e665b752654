package com.brideno.jibu.common.value

import com.brideno.jibu.StringDecryptor

/**
 * The user level (half the total check-in days) as a PointsEventState; equal only to another
 * UserLevelEventState holding the same int.
 */
data class UserLevelEventState(val value: Int) : PointsEventState() {
    /**
     * Replaces the generated toString and places value between two decrypted fixed strings.
     */
    override fun toString(): String =
        StringDecryptor.decrypt("ZUNVQnwKdlVcGFxVGeZsDQ==") + value + StringDecryptor.decrypt("GQ==")
}
