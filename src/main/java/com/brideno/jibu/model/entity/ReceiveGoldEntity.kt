/*
 * Mutable reward record where moreNum is always twice num, so 300 with the default num of 150.
 */
package com.brideno.jibu.model.entity

class ReceiveGoldEntity {

    var taskId = 0L
    var num = 150
     var totalNum = 0
    var totalCash = 0.0
    var moreNum: Int = 0
        get() = num * 2
}
