/*
 * Mutable holder of one Long count, num, which starts at 0.
 */
package com.brideno.jibu.model.entity

class WithdrawalsEntity {
    var num:Long = 0L
}
