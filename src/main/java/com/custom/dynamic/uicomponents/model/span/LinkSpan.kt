package com.custom.dynamic.uicomponents.model.span

import android.view.View
import com.custom.dynamic.uicomponents.util.callback.Callback

/**
 * A link over the characters [start, end) of a message; onClick runs when the link is clicked.
 */
class LinkSpan(val start: Int, val end: Int, val onClick: Callback<View>)
