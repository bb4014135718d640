/*
 * Binding for the two-button menu layout. mapBindings finds the buttons through VIEW_IDS and
 * passes them to MenuBinding. Because the layout has no variables or expressions, executeBindings
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.telrerio.www.R;

public class MenuItemsBinding extends MenuBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;
   public final RelativeLayout mboundView0;

   static {
      // Neither button has a binding expression, so both are found by id; slot 1 becomes meButton
      // and slot 2 familyButton in the superclass call.
      VIEW_IDS.put(R.id.btnMe, 1);
      VIEW_IDS.put(R.id.btnFamily, 2);
   }

   public MenuItemsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private MenuItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // There is nothing to bind; clearing the flag makes hasPendingBindings return false after
         // the first pass.
         this.mDirtyFlags = 0L;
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
         // 1 is the only bit this binding uses; it just marks that a pass is pending.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /** This layout has no variables. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
