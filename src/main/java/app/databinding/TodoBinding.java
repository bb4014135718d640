package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.covid.adapter.AdviceAdapter;
import app.covid.adapter.AdviceClickListener;
import app.advice.AdvicesViewModel;
import com.telrerio.www.model.Todo;

public abstract class TodoBinding extends ViewDataBinding {
   public Todo todo;
   public AdviceAdapter detailsItem;
   public AdviceClickListener statusItem;
   public AdvicesViewModel listModel;
   public final TextView titleView;

   public TodoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
   }

   public abstract void setDetails(AdviceAdapter detailsItem);

   public abstract void setListModel(AdvicesViewModel listModel);

   public abstract void setStatus(AdviceClickListener statusItem);

   public abstract void setTodo(Todo todo);
}
