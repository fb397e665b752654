package com.brideno.jibu.widget.dialog

/**
 * Sealed class with no members or subclasses shown; nothing in these files refers to it.
 */
sealed class CtorMarkerGamma
