/*
 * Carries only an integer person id, with no serialization annotations.
 */
package com.telrerio.www.model

data class PersonIdModel(
    val id: Int
)
