/*
 * Reacts to two Boolean LiveData values of the results screen, with type choosing which one. For
 * type 0, once results are done, it draws the risk chart. For type 1, once advices exist, it
 * reveals the tips button. When results arrive, isPartial picks a bar chart, otherwise a pie
 * chart, each filled from the corona, flu and cold risks in the fragment's CovidViewModel. The
 * short-test flag picks blue shades over per-disease colours and, for bars, keeps only the corona
 * bar. In both branches, fragment is cast to ResultsFragment and its public binding and models are
 * read directly.
 */
package com.telrerio.www.ui.results;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;
import app.databinding.ChartsBinding;
import app.family.model.FamilyViewModel;
import app.covid.viewmodel.CovidViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.Advices;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts it to
 * Boolean itself.
 */
public final class ResultsObserver<T> implements Observer {

    /**
     * ResultsFragment registers 0 on hasResult and 1 on hasAdvices; any other value makes
     * onChanged reach throw null, which raises NullPointerException.
     */
    public final int type;
    /**
     * Held as Object and cast to ResultsFragment where used; any other type throws
     * ClassCastException.
     */
    public final Object fragment;

    public ResultsObserver(final int type, final Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {

        if (type != 0) {
            if (type != 1) {
                throw null;
            } else {
                //observer for showing the advice button
                final Boolean onShowAdvice = (Boolean) obj;
                Intrinsics.checkExpressionValueIsNotNull(onShowAdvice, "showAdviceBtn");
                if (onShowAdvice) {
                    final ResultsFragment resultsFragment = (ResultsFragment) this.fragment;
                    final FamilyViewModel viewRegModel = resultsFragment.viewRegModel;
                    if (viewRegModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                        throw null;
                    }
                    final CovidViewModel viewModel3 = resultsFragment.viewModel;
                    if (viewModel3 != null) {
                        final ArrayList<Advices> v = viewModel3.advices;
                        if (v != null) {
                            // Copies the list into the activity-scoped FamilyViewModel so it
                            // outlives this fragment and its CovidViewModel; ClickListener index 1
                            // opens the advice screen without passing any arguments.
                            viewRegModel.advices = v;
                            final ChartsBinding binding3 = ResultsFragment.getBinding((ResultsFragment) this.fragment);
                            final View view = binding3.tipsAndGuaids;
                            Intrinsics.checkExpressionValueIsNotNull(view, "binding.tipsAndGuaids");
                            final TextView txt = view.findViewById(ViewIds.txt);
                            Intrinsics.checkExpressionValueIsNotNull(txt, "binding.tipsAndGuaids.txt");
                            txt.setText(((ResultsFragment) this.fragment).getResources().getString(R.string.tips_and_guaids));
                            final ChartsBinding binding4 = ResultsFragment.getBinding((ResultsFragment) this.fragment);
                            final View tipsButton = binding4.tipsAndGuaids;
                            Intrinsics.checkExpressionValueIsNotNull(tipsButton, "binding.tipsAndGuaids");
                            tipsButton.setVisibility(View.VISIBLE);
                        } else {
                            // Reached when advices is null; the check throws, so hasAdvices must
                            // only turn true after advices has been set.
                            Intrinsics.checkParameterIsNotNull(v, "<set-?>");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            }
        } else {
            //observer for done
            final Boolean onDone = (Boolean) obj;
            Intrinsics.checkExpressionValueIsNotNull(onDone, "onDone");
            if (onDone) {
                // Every read of viewModel or binding below goes back to the fragment field and
                // throws through Intrinsics when it is null. This holds because the observer is
                // registered with the view lifecycle owner and only fires while the view exists.
                final CovidViewModel viewModel2 = ((ResultsFragment) this.fragment).viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // True draws only the bar chart and false only the pie chart; the other chart gets
                // no data from this call.
                boolean showBarChart = viewModel2.isPartial;
                final ResultsFragment resultsViewFragment = (ResultsFragment) this.fragment;
                final PieData data;

                if (showBarChart) {
                    float coronaRiskRound;
                    // Entries and labels are parallel lists. Each BarEntry's x-index is the
                    // position of its label in barLabels: 0 corona, 1 flu, 2 cold.
                    final ArrayList<BarEntry> barEntries = new ArrayList<>();
                    final BarDataSet set = new BarDataSet(barEntries, "");
                    final ArrayList<String> barLabels = new ArrayList<>();
                    barLabels.add(resultsViewFragment.getResources().getString(R.string.corona));
                    final CovidViewModel viewModel = resultsViewFragment.viewModel;
                    if (viewModel != null) {
                        final float covidRisk = viewModel.covidRisk;
                        // Math.round gives the nearest whole number (42.5 becomes 43, 42.4 becomes
                        // 42), and the int is widened back to float, so bars show whole values
                        // while the pie uses raw risks.
                        coronaRiskRound = Math.round(covidRisk);
                        barEntries.add(new BarEntry(coronaRiskRound, 0));
                        final CovidViewModel viewModel3 = resultsViewFragment.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // flu and cold bars are only shown outside family mode
                        if (!viewModel3.shortTest) {
                            final CovidViewModel viewModel4 = resultsViewFragment.viewModel;
                            if (viewModel4 != null) {
                                final float fluRisk = viewModel4.fluRisk;
                                float fluRiskRound = Math.round(fluRisk);
                                barEntries.add(new BarEntry(fluRiskRound, 1));
                                final CovidViewModel viewModel5 = resultsViewFragment.viewModel;
                                if (viewModel5 != null) {
                                    final float coldRisk = viewModel5.coldRisk;
                                    float coldRiskRound = Math.round(coldRisk);
                                    barEntries.add(new BarEntry(coldRiskRound, 2));
                                    barLabels.add(resultsViewFragment.getResources().getString(R.string.flu));
                                    barLabels.add(resultsViewFragment.getResources().getString(R.string.cold));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }

                        // Pairs the labels with the set; with the short test both lists hold one
                        // item, so a single corona bar at x-index 0 is drawn.
                        final BarData barData = new BarData(barLabels, set);
                        String bindingName = "binding";
                        final ChartsBinding chartBinder = resultsViewFragment.binding;
                        if (chartBinder != null) {
                            final AxisBase axisLeft = chartBinder.barchart.getAxisLeft();
                            Intrinsics.checkExpressionValueIsNotNull(axisLeft, "binding.barchart.getAxisLeft()");
                            // Fixes the left axis to 0..100 so heights read as percent regardless
                            // of the largest risk; for example, a bar of 20 fills a fifth of the
                            // height.
                            axisLeft.setAxisMaxValue(100.0f);
                            axisLeft.setAxisMinValue(0.0f);
                            final ChartsBinding binding7 = resultsViewFragment.binding;
                            if (binding7 != null) {
                                final Chart barchart = binding7.barchart;
                                Intrinsics.checkExpressionValueIsNotNull(barchart, "binding.barchart");
                                barchart.setData(barData);
                                final ChartsBinding binding8 = resultsViewFragment.binding;
                                if (binding8 != null) {
                                    binding8.barchart.invalidate();
                                    final ChartsBinding binding9 = resultsViewFragment.binding;
                                    if (binding9 != null) {
                                        final Chart chart5 = binding9.barchart;
                                        // Empty description and empty no-data text replace the
                                        // chart library's default captions.
                                        chart5.setDescription("");
                                        final ChartsBinding binding10 = resultsViewFragment.binding;
                                        if (binding10 != null) {
                                            final Chart chart6 = binding10.barchart;
                                            chart6.setNoDataText("");
                                            final ChartsBinding binding11 = resultsViewFragment.binding;
                                            if (binding11 != null) {
                                                final Chart chart7 = binding11.barchart;
                                                Intrinsics.checkExpressionValueIsNotNull(chart7, "binding.barchart");
                                                final ComponentBase legend = chart7.getLegend();
                                                Intrinsics.checkExpressionValueIsNotNull(legend, "binding.barchart.legend");
                                                legend.setEnabled(false);

                                                // PercentFormatter adds a percent sign to each value
                                                // label; the bar values are already on the 0..100
                                                // scale set above.
                                                set.setValueFormatter(new PercentFormatter());
                                                final CovidViewModel covidViewModel2 = resultsViewFragment.viewModel;
                                                if (covidViewModel2 != null) {
                                                    if (covidViewModel2.shortTest) {
                                                        // Passing a Context lets the set resolve these
                                                        // colour resource ids. Colours are matched to
                                                        // entries by index, so a single short-test bar takes
                                                        // blue_dark.
                                                        set.setColors(new int[]{R.color.blue_dark, R.color.blue, R.color.lightBlue}, resultsViewFragment.requireContext());
                                                    } else {
                                                        set.setColors(new int[]{R.color.corona_color, R.color.flu_color, R.color.cold_color}, resultsViewFragment.requireContext());
                                                    }
                                                    final ChartsBinding binding12 = resultsViewFragment.binding;
                                                    if (binding12 != null) {
                                                        // animateY grows the bars from zero over 5000
                                                        // milliseconds.
                                                        binding12.barchart.animateY(5000);
                                                        final ChartsBinding binding13 = resultsViewFragment.binding;
                                                        if (binding13 != null) {
                                                            // Allows up to 100 x-values on screen, far more than
                                                            // the three bars at most, so no bar is scrolled out
                                                            // of view.
                                                            binding13.barchart.setVisibleXRangeMaximum(100.0f);
                                                            set.setValueTextSize(10.0f);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    // The pie branch always adds all three risks, whatever the short-test flag;
                    // only the colours depend on it.
                    final String bindingName = "binding";
                    final ChartsBinding binding15 = resultsViewFragment.binding;
                    if (binding15 != null) {
                        // Percent mode draws each slice as its share of the sum: risks 30, 10 and
                        // 10 show as 60, 20 and 20 percent.
                        binding15.piechart.setUsePercentValues(true);
                        final ChartsBinding binding16 = resultsViewFragment.binding;
                        if (binding16 != null) {
                            binding16.piechart.setDescription("");
                            final ChartsBinding binding17 = resultsViewFragment.binding;
                            if (binding17 != null) {
                                binding17.piechart.setNoDataText("");
                                final ChartsBinding binding18 = resultsViewFragment.binding;
                                if (binding18 != null) {
                                    final PieChart pieChart2 = binding18.piechart;
                                    Intrinsics.checkExpressionValueIsNotNull(pieChart2, "binding.piechart");
                                    pieChart2.setDrawHoleEnabled(false);

                                    final ArrayList<Entry> pieEntries = new ArrayList<>();
                                    final CovidViewModel viewModel6 = resultsViewFragment.viewModel;
                                    if (viewModel6 != null) {
                                        // Case-sensitive, as in ResultsFragment; only exactly "en"
                                        // gets the thin bold centre typeface, other languages keep
                                        // the chart default.
                                        if (StringsKt.equals(viewModel6.language, "en", false)) {

                                            final Typeface centerTypeface = Typeface.create("sans-serif-thin", Typeface.BOLD);
                                            final ChartsBinding binding20 = resultsViewFragment.binding;
                                            // Unlike every other binding read here, a null binding
                                            // is skipped without throwing.
                                            if (binding20 != null) {
                                                binding20.piechart.setCenterTextTypeface(centerTypeface);
                                            }
                                        }

                                        final ArrayList<String> pieLabels = new ArrayList<>();
                                        pieLabels.add(resultsViewFragment.getResources().getString(R.string.corona));
                                        pieLabels.add(resultsViewFragment.getResources().getString(R.string.flu));
                                        pieLabels.add(resultsViewFragment.getResources().getString(R.string.cold));

                                        final CovidViewModel viewModel7 = resultsViewFragment.viewModel;
                                        if (viewModel7 != null) {
                                            //Corona Risk
                                            final float covidRisk = viewModel7.covidRisk;
                                            // Raw, unrounded risks are used, since percent mode
                                            // turns them into shares of their sum anyway.
                                            pieEntries.add(new Entry(covidRisk, 0));

                                            //Flu Risk
                                            final CovidViewModel viewModel8 = resultsViewFragment.viewModel;
                                            if (viewModel8 != null) {
                                                final float fluRisk = viewModel8.fluRisk;
                                                pieEntries.add(new Entry(fluRisk, 1));

                                                //Cold Risk
                                                final CovidViewModel viewModel9 = resultsViewFragment.viewModel;
                                                if (viewModel9 != null) {
                                                    final float coldRisk = viewModel9.coldRisk;
                                                    pieEntries.add(new Entry(coldRisk, 2));

                                                    final String string5 = resultsViewFragment.getResources().getString(R.string.test_results);
                                                    // The labels in pieLabels follow the same 0..2
                                                    // order as the entries' x-indexes.
                                                    final PieDataSet dataSet = new PieDataSet(pieEntries, string5);
                                                    // The label list and the entry list share the order
                                                    // corona, flu, cold. Text size, colour and formatter
                                                    // are set on the PieData, so they apply to its only
                                                    // set.
                                                    data = new PieData(pieLabels, dataSet);
                                                    data.setValueTextSize(15.0f);
                                                    data.setValueTextColor(Color.DKGRAY);
                                                    data.setValueFormatter(new PercentFormatter());
                                                    final CovidViewModel viewModel10 = resultsViewFragment.viewModel;
                                                    if (viewModel10 != null) {
                                                        // Same palette choice as the bar chart: blue shades
                                                        // for the short test, per-disease colours otherwise,
                                                        // matched by index to corona, flu and cold.
                                                        if (viewModel10.shortTest) {
                                                            dataSet.setColors(new int[]{R.color.blue_dark, R.color.blue, R.color.lightBlue}, resultsViewFragment.requireContext());
                                                        } else {
                                                            dataSet.setColors(new int[]{R.color.corona_color, R.color.flu_color, R.color.cold_color}, resultsViewFragment.requireContext());
                                                        }
                                                        final ChartsBinding binding21 = resultsViewFragment.binding;
                                                        if (binding21 != null) {
                                                            final PieChart chart9 = binding21.piechart;
                                                            Intrinsics.checkExpressionValueIsNotNull(chart9, "binding.piechart");
                                                            chart9.setData(data);
                                                            final ChartsBinding binding22 = resultsViewFragment.binding;
                                                            if (binding22 != null) {
                                                                final PieChart chart10 = binding22.piechart;
                                                                Intrinsics.checkExpressionValueIsNotNull(chart10, "binding.piechart");
                                                                final ComponentBase legend0 = chart10.getLegend();
                                                                Intrinsics.checkExpressionValueIsNotNull(legend0, "binding.piechart.legend");
                                                                legend0.setEnabled(false);
                                                                final ChartsBinding binding23 = resultsViewFragment.binding;
                                                                if (binding23 != null) {
                                                                    binding23.piechart.invalidate();
                                                                    // The pie path returns here; the bar path has no
                                                                    // return and falls through to the end of the method.
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                }
            }
        }
    }
}
