package com.telrerio.www.Utils

/** A value handed to an observer once: a second read of the same event gives null. */
open class ClickEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
