/*
 * Gson model with an id, comp_type, a QuestionsName read from the JSON key name, and
 * ComplainGrades entries.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Complains(
    @SerializedName("id") var id: String,
    @SerializedName("comp_type") var comp_type: String,
    @SerializedName("name") var questionsName: QuestionsName,
    @SerializedName("complain_grades") var complainGrades: List<ComplainGrades>
)
