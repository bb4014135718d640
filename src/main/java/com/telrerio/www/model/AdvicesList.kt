package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class AdvicesList(

    @SerializedName("comp_en") var comp_en: String,
    @SerializedName("comp_ar") var comp_ar: String,
    @SerializedName("advices") var advices: List<Todo>
)
