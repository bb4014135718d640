/*
 * Single-method callback interface that takes one ComplainGrades value.
 */
package app.covid.adapter;

import com.telrerio.www.model.ComplainGrades;

public interface ComplainGradeListener {
    void onComplainGradeSelected(ComplainGrades grades);
}
