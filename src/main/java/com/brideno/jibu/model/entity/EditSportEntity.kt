/*
 * Plain holder of an image resource id, a title and a time, with time defaulting to 10.
 */
package com.brideno.jibu.model.entity

data class EditSportEntity(
    var imgResource: Int = 0,
    var title: String = "",
    var time: Int = 10
)
