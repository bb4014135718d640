/*
 * Maps each of the app's layout resource ids to the binding class that wraps an inflated view of
 * that layout, in the form DataBindingUtil calls. getDataBinder reads the root view's tag and
 * builds a binding only when the tag and the requested layout id name the same layout. getLayoutId
 * turns such a tag back into a layout id, and getDataBinder also uses it as its fallback check.
 * Both methods list the same 25 layouts and must be kept in step: a tag listed in getLayoutId
 * without a branch in getDataBinder ends in its exception. No state is kept between calls.
 */
package androidx.databinding;

import android.view.View;

import com.telrerio.www.R;

import app.databinding.*;

/**
 * The layout-to-binding table that the data binding compiler would generate. DataBindingUtil
 * creates exactly this class; each layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tries the layouts one by one, and the first branch whose id and tag both match constructs
     * the binding. That binding receives the component and the root view and looks up its own
     * child views. Which binding class goes with which layout is fixed by these branches alone,
     * not by matching names.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is the one inflation left on the layout's root, e.g. "layout/row_history_0".
        // With layoutId R.layout.row_history that tag reaches the HistoryItemBinding branch, while
        // the same tag with any other layout id passes by every branch.
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_login && "layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
        }
        if (layoutId == R.layout.activity_signup && "layout/activity_signup_0".equals(tag)) {
            return new OtpBinding(component, view);
        }
        if (layoutId == R.layout.activity_account && "layout/activity_account_0".equals(tag)) {
            return new MainDrawerBinding(component, view);
        }
        if (layoutId == R.layout.general_info_fragment && "layout/general_info_fragment_0".equals(tag)) {
            return new GeneralBinding(component, view);
        }
        if (layoutId == R.layout.basic_info_fragment && "layout/basic_info_fragment_0".equals(tag)) {
            return new ProfileBasicInfoBinding(component, view);
        }
        if (layoutId == R.layout.blank_fragment && "layout/blank_fragment_0".equals(tag)) {
            return new MapPinBinding(component, view);
        }
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
            return new TestChoiceBinding(component, view);
        }
        if (layoutId == R.layout.dialog_ask && "layout/dialog_ask_0".equals(tag)) {
            return new MenuItemsBinding(component, view);
        }
        if (layoutId == R.layout.dialog_ask_gender && "layout/dialog_ask_gender_0".equals(tag)) {
            return new GenderChoiceBinding(component, view);
        }
        if (layoutId == R.layout.dialog_profile && "layout/dialog_profile_0".equals(tag)) {
            return new ProfileListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_exam && "layout/fragment_exam_0".equals(tag)) {
            return new QuestionListBinding(component, view);
        }
        if (layoutId == R.layout.row_question && "layout/row_question_0".equals(tag)) {
            return new ComplainGradeItemBinding(component, view);
        }
        if (layoutId == R.layout.results_fragment && "layout/results_fragment_0".equals(tag)) {
            return new ChartsBindingImpl(component, view);
        }
        if (layoutId == R.layout.advice_fragment && "layout/advice_fragment_0".equals(tag)) {
            return new CoronaAdviceBinding(component, view);
        }
        if (layoutId == R.layout.dialog_advice && "layout/dialog_advice_0".equals(tag)) {
            return new CompleteListBinding(component, view);
        }
        if (layoutId == R.layout.row_advice && "layout/row_advice_0".equals(tag)) {
            return new TodoDetailBinding(component, view);
        }
        if (layoutId == R.layout.row_advice_desc && "layout/row_advice_desc_0".equals(tag)) {
            return new TodoLabelBinding(component, view);
        }
        if (layoutId == R.layout.row_profile && "layout/row_profile_0".equals(tag)) {
            return new PersonBindingImpl(component, view);
        }
        if (layoutId == R.layout.row_history && "layout/row_history_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
        }
        if (layoutId == R.layout.profile_fragment && "layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_delete_history && "layout/dialog_delete_history_0".equals(tag)) {
            return new YesNoBinding(component, view);
        }
        if (layoutId == R.layout.about_fragment && "layout/about_fragment_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.row_call && "layout/row_call_0".equals(tag)) {
            return new PhoneCardBinding(component, view);
        }
        if (layoutId == R.layout.dialog_lang && "layout/dialog_lang_0".equals(tag)) {
            return new LanguageDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_logout && "layout/dialog_logout_0".equals(tag)) {
            return new LogoutDialogBindingImpl(component, view);
        }
        // Reached only when no branch matched. String.valueOf turns a null tag into "null", which
        // getLayoutId maps to 0, so such a view gives null. A tag naming a different layout also
        // gives null: tag "layout/row_call_0" with layoutId R.layout.row_history resolves to
        // R.layout.row_call, which is unequal. The exception is kept for a tag that resolves to
        // this very layout yet has no branch above.
        if (getLayoutId(String.valueOf(tag)) == layoutId && layoutId != 0) {
            throw new IllegalArgumentException("No binding for the layout of tag " + tag);
        }
        return null;
    }

    /**
     * No layout here is bound from several root views, so this overload returns null for every
     * input and callers get no binding from it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Inverse lookup from a root tag to its layout id. The value 0 stands for an unknown tag,
     * which is why getDataBinder also checks layoutId != 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is mapped to "" first,
        // which falls to default and returns 0.
        switch (tag == null ? "" : tag) {
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_signup_0":
                return R.layout.activity_signup;
            case "layout/activity_account_0":
                return R.layout.activity_account;
            case "layout/general_info_fragment_0":
                return R.layout.general_info_fragment;
            case "layout/basic_info_fragment_0":
                return R.layout.basic_info_fragment;
            case "layout/blank_fragment_0":
                return R.layout.blank_fragment;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/dialog_ask_0":
                return R.layout.dialog_ask;
            case "layout/dialog_ask_gender_0":
                return R.layout.dialog_ask_gender;
            case "layout/dialog_profile_0":
                return R.layout.dialog_profile;
            case "layout/fragment_exam_0":
                return R.layout.fragment_exam;
            case "layout/row_question_0":
                return R.layout.row_question;
            case "layout/results_fragment_0":
                return R.layout.results_fragment;
            case "layout/advice_fragment_0":
                return R.layout.advice_fragment;
            case "layout/dialog_advice_0":
                return R.layout.dialog_advice;
            case "layout/row_advice_0":
                return R.layout.row_advice;
            case "layout/row_advice_desc_0":
                return R.layout.row_advice_desc;
            case "layout/row_profile_0":
                return R.layout.row_profile;
            case "layout/row_history_0":
                return R.layout.row_history;
            case "layout/profile_fragment_0":
                return R.layout.profile_fragment;
            case "layout/dialog_delete_history_0":
                return R.layout.dialog_delete_history;
            case "layout/about_fragment_0":
                return R.layout.about_fragment;
            case "layout/row_call_0":
                return R.layout.row_call;
            case "layout/dialog_lang_0":
                return R.layout.dialog_lang;
            case "layout/dialog_logout_0":
                return R.layout.dialog_logout;
            default:
                return 0;
        }
    }

    /**
     * Returns null for every id, since no binding-variable names are registered here.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
