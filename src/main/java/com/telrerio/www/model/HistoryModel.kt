/*
 * One history record: an integer id, with the covid, flu and cold rates and the timestamp all kept
 * as strings.
 */
package com.telrerio.www.model

data class HistoryModel(
    val id: Int,
    val covid_rate: String,
    val flu_rate: String,
    val cold_rate: String,
    val timestamp: String
)
