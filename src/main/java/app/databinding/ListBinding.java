/*
 * Holds the list layout's RecyclerView, its container and its AdvicesViewModel variable for a
 * concrete binding, which implements setListModel and reads mItem when binding and on clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdvicesViewModel;

public abstract class ListBinding extends ViewDataBinding {
   public final LinearLayout container;
   /**
    * Written by the subclass's setListModel; null until the first call.
    */
   public AdvicesViewModel mItem;
   public final RecyclerView recyclerView;

   public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView completeButton, LinearLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
      this.container = container;
   }

   public abstract void setListModel(AdvicesViewModel mItem);
}
