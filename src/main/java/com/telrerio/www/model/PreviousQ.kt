/*
 * Pairs a question number with the integer answer recorded for it, both mutable.
 */
package com.telrerio.www.model

data class PreviousQ(
    var QNo: Int,
    var qAnswer: Int
)
