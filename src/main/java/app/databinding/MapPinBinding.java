/*
 * Binds a layout with a header row to a RegisterViewModel. executeBindings picks a typeface for
 * one text view from the model's title and font fields and wires the header's click. The click
 * sends the form data to the server: onClick builds a Person through buildPerson, calls register
 * or addFamily on a Retrofit ApiService depending on the model's source, stores the call in the
 * model and enqueues it with a RegisterCallback. Bit 0x1 marks a new model and 0x2 a full
 * invalidation; 0x4 and 0x8 are added during a pass to choose the semi-bold or regular typeface.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.click.ClickListenerImpl;
import app.account.register.RegisterCallback;
import app.account.register.RegisterViewModel;
import com.telrerio.www.R;
import com.telrerio.www.model.Person;
import com.telrerio.www.model.res_model;
import common.binding.BindingAdapters;
import kotlin.text.StringsKt;
import covid.api.ApiService;
import covid.di.RetrofitProvider;

import retrofit2.Call;

public class MapPinBinding extends MapPinBaseBinding implements ClickListenerImpl.BindingClickListener {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final TextView mboundView1;
   public final View.OnClickListener mCallback1;
   public long mDirtyFlags;
   public final RelativeLayout mboundView0;

   static {
      // mapPin and txt have no binding expressions; they fill slots 3 and 4 for the superclass's
      // ImageView and TextView.
      VIEW_IDS.put(R.id.mapPin, 3);
      VIEW_IDS.put(R.id.txt, 4);
   }

   public MapPinBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
   }

   private MapPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.headerLayout.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.mCallback1 = new ClickListenerImpl(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RegisterViewModel formModel = this.formModel;
      long modelChanged = dirtyFlags & 3L;
      boolean isArabic;
      // 3L is the model bit or the invalidation bit, so the typeface is recomputed only after
      // setFormModel or invalidateAll.
      if (modelChanged != 0L) {
         String language;
         if (formModel != null) {
            language = formModel.title;
         } else {
            language = null;
         }

         // Compares the title field with "ar", and a null model or title counts as not Arabic.
         // Example: title "ar" adds 0x8 and the regular typeface is used; any other value adds 0x4
         // for the semi-bold one.
         if (language != null) {
            isArabic = language.equals("ar");
         } else {
            isArabic = false;
         }

         if (modelChanged != 0L) {
            if (isArabic) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         isArabic = false;
      }

      Typeface semiBoldTypeface = (dirtyFlags & 4L) != 0L && formModel != null ? formModel.semiBoldTypeface : null;
      Typeface regularTypeface = (dirtyFlags & 8L) != 0L && formModel != null ? formModel.regularTypeface : null;
      long typefaceChanged = 3L & dirtyFlags;
      // Arabic text uses the regular typeface, everything else the semi-bold one
      Typeface typeface = typefaceChanged != 0L ? isArabic ? regularTypeface : semiBoldTypeface : null;

      // The listener never changes, so it is attached only on full invalidation.
      if ((dirtyFlags & 2L) != 0L) {
         this.headerLayout.setOnClickListener(this.mCallback1);
      }

      if (typefaceChanged != 0L) {
         this.mboundView1.setTypeface(typeface);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      RegisterViewModel formModel = this.formModel;
      if (formModel != null) {
         // updateState is set before the request is built; LiveData.setValue must run on the main
         // thread, where click callbacks are delivered.
         formModel.updateState.setValue(Boolean.TRUE);
         // Each click creates its own ApiService and its own call.
         ApiService api = RetrofitProvider.instance.get().create(ApiService.class);
         Call<res_model> call;
         // source must not be null, or equals throws. The value "from_login" calls register; any
         // other value calls addFamily, with the model's cookie as first argument.
         if (formModel.source.equals("from_login")) {
            call = api.register(buildPerson(formModel));
         } else {
            String cookie = formModel.cookie;
            call = api.addFamily(cookie, buildPerson(formModel));
         }
         // The call is stored on the model before enqueue, so the model can reach the call while
         // RegisterCallback waits for the response.
         formModel.registerCall = call;
         call.enqueue(new RegisterCallback(formModel));
      }
   }

   private static Person buildPerson(RegisterViewModel formModel) {
      String firstName = formModel.firstName;
      String lastName = formModel.familyName;
      // countryCode is written first, and append("") adds nothing.
      StringBuilder builder = new StringBuilder().append(formModel.countryCode).append("");
      String phone = formModel.phone;
      // A null phone fails here with NullPointerException before any request is made.
      if (phone == null) {
         throw new NullPointerException();
      }
      // country code followed by the number without spaces
      String fullPhone = builder.append(StringsKt.trim(StringsKt.replace(phone, " ", "", false)).toString()).toString();
      String gender = formModel.gender;
      String birthDate = formModel.birthDate;
      String nationality = formModel.nationality;
      String address = formModel.address;
      Double latitude = formModel.latitude;
      Double longitude = formModel.longitude;
      Boolean flag = Boolean.TRUE;
      // The remaining form strings and coordinates are passed to Person as they are, without
      // checks.
      return new Person("", firstName, lastName, fullPhone, gender, birthDate, address, formModel.city, latitude, longitude, flag);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 9 is the only variable id, and a value that is not a RegisterViewModel fails the cast.
      if (variableId == 9) {
         setFormModel((RegisterViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setFormModel(RegisterViewModel formModel) {
      this.formModel = formModel;
      synchronized (this) {
         // 0x1 makes the next pass recompute the typeface but leaves the listener alone.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }
}
