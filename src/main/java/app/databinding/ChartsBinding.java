/*
 * Base binding for the charts layout. It holds the bar and pie charts, buttons and text views that
 * the concrete binding finds, plus the two variables it binds: chartItem, which supplies language
 * and fonts, and summary, which supplies the chart data. The subclass implements the abstract
 * setters to store those variables, and its constructor supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.covid.viewmodel.CovidViewModel;
import app.family.model.FamilyViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartsBinding extends ViewDataBinding {
   public final BarChart barchart;
   public final View btnSaveResults;
   public final View tipsAndGuaids;
   /**
    * Written by setViewRegModel. executeBindings reads it and treats null as no language and no
    * fonts.
    */
   public FamilyViewModel chartItem;
   public final LinearLayout imgBookmark;
   public CovidViewModel summary;
   public final PieChart piechart;
   public final TextView titleView;
   public final TextView valueView;
   public final TextView labelView;
   /** The home button (R.id.btnHome, slot 16); set by the impl. */
   public View btnHome;

   public ChartsBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barchart, View btnSaveResults, LinearLayout imgBookmark, PieChart piechart, TextView titleView, View tipsAndGuaids, TextView valueView, TextView labelView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.barchart = barchart;
      this.btnSaveResults = btnSaveResults;
      this.imgBookmark = imgBookmark;
      this.piechart = piechart;
      this.titleView = titleView;
      this.tipsAndGuaids = tipsAndGuaids;
      this.valueView = valueView;
      this.labelView = labelView;
   }

   public abstract void setViewRegModel(FamilyViewModel chartItem);

   public abstract void setViewModel(CovidViewModel summary);
}
