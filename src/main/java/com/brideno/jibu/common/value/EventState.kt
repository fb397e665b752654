/*
 * Roots a sealed hierarchy of event variants, so `when` over them can be exhaustive.
 */
package com.brideno.jibu.common.value

sealed class EventState
