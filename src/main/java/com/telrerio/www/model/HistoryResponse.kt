/*
 * Wraps a list of HistoryModel records in one history property.
 */
package com.telrerio.www.model

data class HistoryResponse(
    val history: List<HistoryModel>
)
