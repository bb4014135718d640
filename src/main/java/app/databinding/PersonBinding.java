/*
 * Abstract binding for a person row. LnBorder, PersonCont and nameText are kept, while the
 * imageView and orangeShape views are dropped. The person and settings variables are filled
 * through abstract setters, which PersonBindingImpl implements by marking dirty bits and
 * requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.family.model.FamilyViewModel;

import com.telrerio.www.model.Person;

public abstract class PersonBinding extends ViewDataBinding {
    public final LinearLayout LnBorder;
    public final RelativeLayout PersonCont;
    public final TextView nameText;
    public Person person;
    public FamilyViewModel settings;

    public PersonBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout LnBorder, RelativeLayout PersonCont, ImageView imageView, LinearLayout orangeShape, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.LnBorder = LnBorder;
        this.PersonCont = PersonCont;
        this.nameText = nameText;
    }

    public abstract void setSettings(FamilyViewModel familyViewModel);

    public abstract void setPerson(Person person);
}
