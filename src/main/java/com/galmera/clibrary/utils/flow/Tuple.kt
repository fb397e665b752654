/*
 * Three immutable value holders for one, two or three values of any types, with generated
 * equality.
 */
package com.galmera.clibrary.utils.flow

data class Tuple1<A>(val a: A)

data class Tuple2<A, B>(val a: A, val b: B)

data class Tuple3<A, B, C>(val a: A, val b: B, val c: C)
