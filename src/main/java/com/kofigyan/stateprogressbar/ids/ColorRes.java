/*
 * Maps color names to int ids held in public static final fields that never change once the class
 * is loaded. Most ids are compile-time constants. Four of them are blank finals set in the static
 * block, so callers read those at run time instead of copying them in. The class has no methods
 * and no instance fields, so callers only read its static values.
 */
package com.kofigyan.stateprogressbar.ids;

/**
 * Ids ascend in field order with gaps. The four fields assigned in the static block fit between
 * their neighbours: background_color, 2131099676, falls between 2131099673 and 2131099677.
 */
public final class ColorRes {

    /**
     * A field with an initializer is a compile-time constant, so other classes copy its value when
     * they are compiled. If a value changes, those classes must be recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    /**
     * No two fields share a value, so each name maps to one id. Here the light variant,
     * 2131099649, is one more than the dark variant, 2131099648.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    /**
     * From 2131099649 the next id is 2131099652, so 2131099650 and 2131099651 belong to no field
     * here. Code must not assume the ids are contiguous.
     */
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    /**
     * This field is left blank here and assigned in the static block, so it is not a constant
     * expression. Readers load it at run time, and it cannot be used as a switch case label.
     */
    public static final int background_color;
    public static final int background_floating_material_dark = 2131099677;
    public static final int background_floating_material_light = 2131099678;
    public static final int background_material_dark = 2131099679;
    public static final int background_material_light = 2131099680;
    /**
     * Set to 2131099681 in the static block. That is one past background_material_light,
     * 2131099680, and below 2131099687.
     */
    public static final int background_text_color;
    public static final int bright_foreground_disabled_material_dark = 2131099687;
    public static final int bright_foreground_disabled_material_light = 2131099688;
    public static final int bright_foreground_inverse_material_dark = 2131099689;
    public static final int bright_foreground_inverse_material_light = 2131099690;
    public static final int bright_foreground_material_dark = 2131099691;
    public static final int bright_foreground_material_light = 2131099692;
    public static final int button_material_dark = 2131099697;
    public static final int button_material_light = 2131099698;
    public static final int dim_foreground_disabled_material_dark = 2131099765;
    public static final int dim_foreground_disabled_material_light = 2131099766;
    public static final int dim_foreground_material_dark = 2131099767;
    public static final int dim_foreground_material_light = 2131099768;
    /**
     * Set to 2131099775 in the static block, just below foreground_material_dark at 2131099776.
     * Sorting by id therefore still puts it before that field.
     */
    public static final int foreground_color;
    public static final int foreground_material_dark = 2131099776;
    public static final int foreground_material_light = 2131099777;
    /**
     * Set to 2131099778, between foreground_material_light, 2131099777, and
     * highlighted_text_material_dark, 2131099785.
     */
    public static final int foreground_text_color;
    public static final int highlighted_text_material_dark = 2131099785;
    public static final int highlighted_text_material_light = 2131099786;
    /**
     * The blue grey ids step by two: 2131099791, 2131099793, 2131099795.
     */
    public static final int material_blue_grey_800 = 2131099791;
    public static final int material_blue_grey_900 = 2131099793;
    public static final int material_blue_grey_950 = 2131099795;
    public static final int material_deep_teal_200 = 2131099797;
    public static final int material_deep_teal_500 = 2131099799;
    public static final int material_grey_100 = 2131099800;
    public static final int material_grey_300 = 2131099801;
    /**
     * Fields are ordered by the text of their names, so material_grey_50 comes after
     * material_grey_300. Its id, 2131099802, still rises with that order.
     */
    public static final int material_grey_50 = 2131099802;
    public static final int material_grey_600 = 2131099803;
    public static final int material_grey_800 = 2131099804;
    public static final int material_grey_850 = 2131099805;
    public static final int material_grey_900 = 2131099806;
    /**
     * The step from 2131099806 to 2131099875 is 69, the largest gap in the class. No field here
     * uses the values in between.
     */
    public static final int primary_dark_material_dark = 2131099875;
    public static final int primary_dark_material_light = 2131099876;
    public static final int primary_material_dark = 2131099877;
    public static final int primary_material_light = 2131099878;
    public static final int primary_text_default_material_dark = 2131099879;
    public static final int primary_text_default_material_light = 2131099880;
    public static final int primary_text_disabled_material_dark = 2131099881;
    public static final int primary_text_disabled_material_light = 2131099882;
    public static final int ripple_material_dark = 2131099886;
    public static final int ripple_material_light = 2131099887;
    public static final int secondary_text_default_material_dark = 2131099888;
    public static final int secondary_text_default_material_light = 2131099889;
    public static final int secondary_text_disabled_material_dark = 2131099890;
    public static final int secondary_text_disabled_material_light = 2131099891;
    public static final int switch_thumb_disabled_material_dark = 2131099894;
    public static final int switch_thumb_disabled_material_light = 2131099895;
    public static final int switch_thumb_material_dark = 2131099896;
    public static final int switch_thumb_material_light = 2131099897;
    public static final int switch_thumb_normal_material_dark = 2131099898;
    /**
     * At 2131099899 this is the highest id in the class, and 2131099648 at the top is the lowest.
     */
    public static final int switch_thumb_normal_material_light = 2131099899;

    static {
        // Each blank final field must be assigned exactly once in this block, or the class does
        // not compile.
        background_color = 2131099676;
        background_text_color = 2131099681;
        foreground_color = 2131099775;
        // The block runs once, when the class is first initialized. The first read of one of these
        // four fields triggers it, but reading a constant field does not.
        foreground_text_color = 2131099778;
    }
}
