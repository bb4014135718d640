package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.covid.viewmodel.CovidViewModel;
import app.family.model.FamilyViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Base for the charts layout. It holds the views that subclasses fill in, plus the two variables,
 * chartItem (the language and fonts) and summary (the LiveData values).
 */
public abstract class ChartsBinding extends ViewDataBinding {
   public final BarChart barChart;
   public final View emptyView;
   public final View divider;
   public FamilyViewModel chartItem;
   public final LinearLayout legendLayout;
   public CovidViewModel summary;
   public final PieChart pieChart;
   public final TextView titleView;
   public final TextView valueView;
   public final TextView labelView;

   public ChartsBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, View emptyView, LinearLayout legendLayout, PieChart pieChart, TextView titleView, View divider, TextView valueView, TextView labelView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.barChart = barChart;
      this.emptyView = emptyView;
      this.legendLayout = legendLayout;
      this.pieChart = pieChart;
      this.titleView = titleView;
      this.divider = divider;
      this.valueView = valueView;
      this.labelView = labelView;
   }

   public abstract void setChartItem(FamilyViewModel chartItem);

   public abstract void setSummary(CovidViewModel summary);
}
