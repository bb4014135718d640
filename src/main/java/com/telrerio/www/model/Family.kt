/*
 * Gson model of a main_user Person and a Person list read from the family key.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Family(
    @SerializedName("main_user") var main_user: Person,
    @SerializedName("family") var familyBean: List<Person>
)
