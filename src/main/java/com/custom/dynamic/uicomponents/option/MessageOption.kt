/*
 * Two message kinds: default text, or text with a link.
 */
package com.custom.dynamic.uicomponents.option

enum class MessageOption {
    DEFAULT_TEXT,
    WITH_LINK
}
