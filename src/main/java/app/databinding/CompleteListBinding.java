/*
 * Binds a list layout to an AdvicesViewModel. executeBindings gives the model's descAdapter to the
 * RecyclerView and wires the container's click to onClick, which sets the model's openDialog to
 * false. Bit 0x1 marks a new model from setListModel and bit 0x2 a full invalidation. The adapter
 * is rebound on either, but the click listener only on invalidation, because it never changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.covid.adapter.AdviceDescAdapter;
import app.binding.click.ClickListenerImpl;
import app.advice.AdvicesViewModel;
import common.binding.BindingAdapters;
import com.telrerio.www.R;

public class CompleteListBinding extends ListBinding implements ClickListenerImpl.BindingClickListener {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final View.OnClickListener mCallback2;
   public long mDirtyFlags;
   public final RelativeLayout mboundView0;

   static {
      // btnComplete has no binding expression; its slot 3 becomes the completeButton argument of
      // ListBinding.
      VIEW_IDS.put(R.id.btnComplete, 3);
   }

   public CompleteListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private CompleteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1], (TextView)bindings[3], (LinearLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      this.recyclerView.setTag(null);
      this.container.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Created once, with this binding as target and source id 1; executeBindings attaches it to
      // container.
      this.mCallback2 = new ClickListenerImpl(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AdvicesViewModel item = this.mItem;
      AdviceDescAdapter adapter = null;
      // 3L is the model bit or the invalidation bit. A null model still reaches bindAdapter, with
      // a null adapter.
      long itemChanged = 3L & dirtyFlags;
      if (itemChanged != 0L && item != null) {
         adapter = item.descAdapter;
      }

      if (itemChanged != 0L) {
         BindingAdapters.bindAdapter(this.recyclerView, adapter);
      }

      if ((dirtyFlags & 2L) != 0L) {
         this.container.setOnClickListener(this.mCallback2);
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
         // 2 selects the click wiring as well as the adapter, since the adapter mask 3L includes
         // it.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      AdvicesViewModel item = this.mItem;
      // A click before any model is set does nothing, and the source id is ignored.
      if (item != null) {
         item.openDialog.setValue(Boolean.FALSE);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setListModel(AdvicesViewModel item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      // 9 is the id that setVariable maps to this setter.
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 9) {
         this.setListModel((AdvicesViewModel)variable);
         return true;
      }
      return false;
   }
}
