/*
 * Binds the charts layout to two variables: a FamilyViewModel that supplies the language and
 * fonts, and a CovidViewModel whose eight LiveData fields drive chart visibility, progress, texts,
 * colours and the risk icon. Setters and LiveData observers record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose inputs are marked. Bits 0x1 to 0x80 are the LiveData
 * slots, 0x100 the family model, 0x200 the summary and 0x400 a full invalidation; 0x800 and 0x1000
 * are added during a pass to pick the bold or regular font.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.covid.viewmodel.CovidViewModel;
import app.family.model.FamilyViewModel;
import common.binding.BindingAdapters;
import widget.observer.ViewObserver;
import com.telrerio.www.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class ChartsBindingImpl extends ChartsBinding {
   /**
    * Ids of views that have no binding expression, mapped to binding-array slots 13 to 16, which
    * mapBindings fills alongside the tagged views in slots 0 to 12.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final LinearLayout contentLayout;
   /**
    * After construction it is read and written only inside synchronized(this), so setters and
    * observer callbacks cannot lose bits between the read and the clear in executeBindings.
    */
   public long mDirtyFlags;
   public final TextView mboundView2;
   public final ProgressBar mboundView3;
   public final TextView mboundView6;
   public final TextView mboundView7;
   public final TextView mboundView8;
   public final LinearLayout mboundView9;
   public final FrameLayout statsFrame;

   static {
      VIEW_IDS.put(R.id.tips_and_guaids, 13);
      VIEW_IDS.put(R.id.btnSaveResults, 14);
      VIEW_IDS.put(R.id.orange_shape, 15);
      VIEW_IDS.put(R.id.btnHome, 16);
   }

   public ChartsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root's hierarchy and fills an array of 17 slots, one per tagged view
      // plus one per VIEW_IDS entry; the private constructor then casts each slot to its view
      // type.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
   }

   private ChartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 8 as the local field count, one observer slot for each LiveData of the summary
      // model, and hands the superclass its views by slot; slot 15, the view with id orange_shape,
      // becomes imgBookmark.
      super(bindingComponent, root, 8, (BarChart)bindings[4], (View)bindings[14], (LinearLayout)bindings[15], (PieChart)bindings[5], (TextView)bindings[12], (View)bindings[13], (TextView)bindings[11], (TextView)bindings[10]);
      // The -1 is replaced at once by invalidateAll below, which leaves only the full-invalidation
      // bit 0x400.
      this.mDirtyFlags = -1L;
      // Each setTag(null) clears the tag that mapBindings used to locate the view.
      this.barchart.setTag(null);
      this.statsFrame = (FrameLayout)bindings[0];
      this.statsFrame.setTag(null);
      this.contentLayout = (LinearLayout)bindings[1];
      this.contentLayout.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (ProgressBar)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView6 = (TextView)bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (TextView)bindings[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (LinearLayout)bindings[9];
      this.mboundView9.setTag(null);
      this.piechart.setTag(null);
      this.titleView.setTag(null);
      this.valueView.setTag(null);
      this.labelView.setTag(null);
      // btnHome is assigned here because the superclass constructor has no parameter for it.
      this.btnHome = (View)bindings[16];
      // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) return
      // this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear in one locked step, so a change that arrives while views are being
      // updated sets fresh bits and schedules another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FamilyViewModel viewModel = this.chartItem;
      CovidViewModel item = this.summary;
      // 0x500 is the family-model bit or the full-invalidation bit, so the language and fonts are
      // re-read only after setViewRegModel or invalidateAll.
      long fontChanged = dirtyFlags & 0x500L;
      boolean isArabic;
      if (fontChanged != 0L) {
         String language;
         if (viewModel != null) {
            language = viewModel.language;
         } else {
            language = null;
         }

         // A null model or null language counts as not Arabic. Example: language "ar" sets
         // isArabic and adds 0x1000, while "en" or null adds 0x800.
         if (language != null) {
            isArabic = language.equals("ar");
         } else {
            isArabic = false;
         }

         if (fontChanged != 0L) {
            if (isArabic) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
      } else {
         isArabic = false;
      }

      MutableLiveData<Integer> fluVisibility;
      MutableLiveData<Integer> coldVisibility;
      MutableLiveData<Integer> riskColor;
      LiveData<Integer> riskIcon;
      MutableLiveData<Integer> progressVisibility;
      MutableLiveData<String> todoText;
      MutableLiveData<String> riskLevel;
      MutableLiveData<String> totalRisk;
      // 0x6ff covers the eight LiveData bits plus the summary and invalidation bits. Each inner
      // mask, such as 0x601, is one LiveData bit plus those two, so a field is fetched again when
      // its own value changed, when a new summary was set, or on invalidateAll.
      if ((0x6ffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x601L) != 0L) {
            if (item != null) {
               fluVisibility = item.fluVisibility;
            } else {
               fluVisibility = null;
            }
            // Registering in slot 0 moves the observer to the current summary's LiveData, so a
            // later change calls onFieldChange(0, ...) and sets 0x1; passing null drops any
            // earlier registration in that slot.
            this.updateLiveDataRegistration(0, fluVisibility);
            if (fluVisibility != null) {
               fluVisibility.getValue();
            }
         } else {
            fluVisibility = null;
         }

         if ((dirtyFlags & 0x602L) != 0L) {
            if (item != null) {
               coldVisibility = item.coldVisibility;
            } else {
               coldVisibility = null;
            }
            this.updateLiveDataRegistration(1, coldVisibility);
            if (coldVisibility != null) {
               coldVisibility.getValue();
            }
         } else {
            coldVisibility = null;
         }

         if ((dirtyFlags & 0x604L) != 0L) {
            if (item != null) {
               riskColor = item.riskColor;
            } else {
               riskColor = null;
            }
            this.updateLiveDataRegistration(2, riskColor);
            if (riskColor != null) {
               riskColor.getValue();
            }
         } else {
            riskColor = null;
         }

         if ((dirtyFlags & 0x608L) != 0L) {
            if (item != null) {
               riskIcon = item.riskIcon;
            } else {
               riskIcon = null;
            }
            // riskIcon is typed as LiveData rather than MutableLiveData but uses slot 3 in the
            // same way.
            this.updateLiveDataRegistration(3, riskIcon);
            if (riskIcon != null) {
               riskIcon.getValue();
            }
         } else {
            riskIcon = null;
         }

         if ((dirtyFlags & 0x610L) != 0L) {
            if (item != null) {
               progressVisibility = item.progressVisibility;
            } else {
               progressVisibility = null;
            }
            this.updateLiveDataRegistration(4, progressVisibility);
            if (progressVisibility != null) {
               progressVisibility.getValue();
            }
         } else {
            progressVisibility = null;
         }

         if ((dirtyFlags & 0x620L) != 0L) {
            if (item != null) {
               todoText = item.todoText;
            } else {
               todoText = null;
            }
            this.updateLiveDataRegistration(5, todoText);
            if (todoText != null) {
               todoText.getValue();
            }
         } else {
            todoText = null;
         }

         if ((dirtyFlags & 0x640L) != 0L) {
            if (item != null) {
               riskLevel = item.riskLevel;
            } else {
               riskLevel = null;
            }
            this.updateLiveDataRegistration(6, riskLevel);
            if (riskLevel != null) {
               riskLevel.getValue();
            }
         } else {
            riskLevel = null;
         }

         if ((dirtyFlags & 0x680L) != 0L) {
            if (item != null) {
               totalRisk = item.totalRisk;
            } else {
               totalRisk = null;
            }
            this.updateLiveDataRegistration(7, totalRisk);
            if (totalRisk != null) {
               totalRisk.getValue();
            }
         } else {
            totalRisk = null;
         }
      } else {
         // With none of those bits set no LiveData is touched, and every later block that would
         // read these nulls is skipped too, because each of their masks lies inside 0x6ff.
         totalRisk = null;
         fluVisibility = null;
         coldVisibility = null;
         riskColor = null;
         progressVisibility = null;
         todoText = null;
         riskLevel = null;
         riskIcon = null;
      }

      Typeface typeface;
      // At most one of 0x800 and 0x1000 is set in a pass, so at most one of the two fonts is read
      // from the model.
      if ((dirtyFlags & 0x800L) != 0L && viewModel != null) {
         typeface = viewModel.boldFont;
      } else {
         typeface = null;
      }

      Typeface regularFont = (dirtyFlags & 0x1000L) != 0L && viewModel != null ? viewModel.regularFont : null;
      long typefaceChanged = dirtyFlags & 0x500L;
      // Arabic text uses the regular font, everything else the bold one
      if (typefaceChanged != 0L) {
         if (isArabic) {
            typeface = regularFont;
         }
      } else {
         // Without a family-model change the typeface stays null and the setTypeface calls below
         // are skipped, so the current fonts remain on screen.
         typeface = null;
      }

      // barchart visibility follows coldVisibility, and piechart visibility follows fluVisibility
      // further down.
      if ((dirtyFlags & 0x602L) != 0L) {
         BindingAdapters.bindVisibility(this.barchart, coldVisibility);
      }

      // The same typeface goes to five text views: mboundView2, mboundView6 to mboundView8, and
      // titleView.
      if (typefaceChanged != 0L) {
         this.mboundView2.setTypeface(typeface);
         this.mboundView6.setTypeface(typeface);
         this.mboundView7.setTypeface(typeface);
         this.mboundView8.setTypeface(typeface);
         this.titleView.setTypeface(typeface);
      }

      if ((dirtyFlags & 0x610L) != 0L) {
         BindingAdapters.bindVisibility(this.mboundView3, progressVisibility);
      }

      if ((dirtyFlags & 0x620L) != 0L) {
         BindingAdapters.bindText(this.mboundView6, todoText);
      }

      if ((dirtyFlags & 0x604L) != 0L) {
         // One riskColor change recolours three views at once: mboundView6, mboundView8 and
         // valueView.
         BindingAdapters.bindTextColor(this.mboundView6, riskColor);
         BindingAdapters.bindTextColor(this.mboundView8, riskColor);
         BindingAdapters.bindTextColor(this.valueView, riskColor);
      }

      if ((dirtyFlags & 0x680L) != 0L) {
         // totalRisk is shown twice, in mboundView8 and valueView.
         BindingAdapters.bindText(this.mboundView8, totalRisk);
         BindingAdapters.bindText(this.valueView, totalRisk);
      }

      if ((dirtyFlags & 0x608L) != 0L) {
         LinearLayout layout = this.mboundView9;
         // The icon's registration above brings each change here, so it is applied, not observed
         // again; if no AppCompatActivity is found, or summary is null, nothing is applied.
         AppCompatActivity activity = BindingAdapters.getActivity(layout);
         if (activity != null && riskIcon != null) {
            new ViewObserver<>(layout).onChanged(riskIcon.getValue());
         }
      }

      if ((dirtyFlags & 0x601L) != 0L) {
         BindingAdapters.bindVisibility(this.piechart, fluVisibility);
      }

      if ((dirtyFlags & 0x640L) != 0L) {
         BindingAdapters.bindText(this.labelView, riskLevel);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // True from construction until the first executeBindings, and again after any setter,
      // invalidateAll or LiveData change marks a bit.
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
         // 1024 is 0x400, a bit that every field mask in executeBindings includes, so the next
         // pass re-reads both models and every LiveData. Assigning instead of OR-ing drops
         // narrower pending bits, which this covers anyway.
         this.mDirtyFlags = 1024L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration, and only fieldId 0 marks it
      // dirty; returning true makes the library request a rebind. Example: a new fluVisibility
      // value arrives as (0, liveData, 0) and sets 0x1, so the next pass rebinds piechart
      // visibility only.
      boolean changed = true;
      switch (localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 1:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 2:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 3:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 4:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x10L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 5:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x20L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 6:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x40L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 7:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x80L;
            }
         } else {
            changed = false;
         }
         return changed;
      default:
         // A slot above 7 is unknown to this binding and reports no change.
         return false;
      }
   }

   @Override
   public void setViewRegModel(FamilyViewModel chartItem) {
      this.chartItem = chartItem;
      synchronized (this) {
         // 0x100 drives only the language and font path. notifyPropertyChanged(5) uses the same id
         // that setVariable maps to this setter.
         this.mDirtyFlags |= 256L;
      }
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setViewModel(CovidViewModel summary) {
      this.summary = summary;
      synchronized (this) {
         // 0x200 re-registers all eight LiveData slots against the new summary on the next pass.
         this.mDirtyFlags |= 512L;
      }
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 5 and 9 are the only variables. A value of the wrong type fails the cast with
      // ClassCastException, and any other id returns false so the caller knows it was not taken.
      if (variableId == 5) {
         this.setViewRegModel((FamilyViewModel)variable);
      } else if (variableId == 9) {
         this.setViewModel((CovidViewModel)variable);
      } else {
         return false;
      }
      return true;
   }
}
