/*
 * Describes a reward whose shown text depends on type: type 0 shows money and type 1 shows redNum.
 * title, getNum and unit all branch on that type.
 */
package com.brideno.jibu.model.entity

import com.brideno.jibu.StringDecryptor

class ReceiveRedPacketEntity {
    var taskId: Int = 0
    var type: Int = 0
    var money: Double = 0.3
    var redNum: Int = 150
    /**
     * The getter ignores any assigned value. It returns a fixed string for types 0 and 1, or an
     * empty string for other types.
     */
    var title: String = ""
        get() {
            return when (type) {
                0 -> StringDecryptor.decrypt("1qaA1IrV54qS1by1")
                1 -> StringDecryptor.decrypt("176A2bf+54qS1by1")
                else -> ""
            }
        }

    var subTitle: String = ""
        get() = StringDecryptor.decrypt("1qeQ1ZX46IefENanz2qXmNaXqw==")

    /**
     * isDouble matters only for type 1, where the default redNum of 150 becomes 300. Type 0 gives
     * money as text, such as 0.3.
     */
    fun getNum(isDouble: Boolean = false): String {
        return when (type) {
            0 -> "$money"
            1 -> {
                if (isDouble) {
                    "${redNum * 2}"
                } else {
                    "$redNum"
                }
            }

            else -> ""
        }
    }

    val unit: String
        get() {
            // Any type other than 0 gets the same unit string as type 1.
            return when (type) {
                0 -> StringDecryptor.decrypt("1bWz")
                1 -> StringDecryptor.decrypt("14qS1bzq")
                else -> StringDecryptor.decrypt("14qS1bzq")
            }
        }
}
