/*
 * Holds the list of Complains items that Gson reads from the "complains" key.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("complains")
    var complains: List<Complains>
)
