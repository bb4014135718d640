/*
 * Holds a flat table of int constants that other code reads by name as ViewIds.NAME. The class has
 * no methods and no state beyond these fields. Values start at 2131361792 and rise by exactly one
 * per field in the order the fields appear, ending at 2131362308, so all 517 values are distinct
 * and contiguous. Fields are ordered by case-sensitive character order of their names, which puts
 * every name starting with a capital letter before the lower-case ones. Each field is a static
 * final int set from a literal, so Java treats it as a compile-time constant and copies the number
 * into every class that reads it.
 */
package app.binding;

/**
 * The class is final and declares no constructor, so it cannot be subclassed but still gets the
 * implicit public no-argument constructor. An instance carries nothing, since every field is
 * static. Callers need no setup and no call order. Because the fields are compile-time constants,
 * reading a value may not even load this class, and a changed value reaches other classes only
 * when those classes are recompiled.
 */
public final class ViewIds {
  /**
   * Lowest value in the table. Every later field's value is this number plus the field's
   * zero-based position. For example, CTRL sits at position 3, so its value is 2131361792 + 3 =
   * 2131361795, which matches its literal.
   */
  public static final int ALT = 2131361792;

  /**
   * These are constant expressions, so they can serve as case labels in a switch. Two fields
   * holding the same value would then be duplicate labels and fail to compile; the strictly rising
   * values keep every pair of fields apart.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  /**
   * LnBorder sorts among the all-capital names because names are compared one character at a time
   * and 'L' comes before 'M'; its lower-case 'n' is never reached. It sits at position 5, so its
   * value is 2131361797.
   */
  public static final int LnBorder = 2131361797;

  public static final int META = 2131361798;

  /**
   * PersonCont differs from personCont only in the case of its first letter. Java treats them as
   * two separate fields, with values 2131361799 and 2131362150, so code that names the wrong one
   * still compiles and silently uses the other number.
   */
  public static final int PersonCont = 2131361799;

  public static final int SHIFT = 2131361800;

  public static final int SYM = 2131361801;

  public static final int TOP_END = 2131361802;

  public static final int TOP_START = 2131361803;

  /**
   * First name that starts with a lower-case letter. Every upper-case letter has a lower character
   * code than every lower-case letter, so the twelve capital-initial fields all come before this
   * one, and its value is 2131361792 + 12 = 2131361804.
   */
  public static final int about = 2131361804;

  public static final int aboutFragment = 2131361805;

  public static final int accessibility_action_clickable_span = 2131361806;

  /**
   * The numbered accessibility_custom_action fields run from 0 to 31, thirty-two in all. They are
   * ordered as text, not as numbers: after _1 (2131361808) comes _10 (2131361809) and the rest of
   * the teens, and only then _2. A value for one of these can never be computed as a base plus its
   * numeric suffix; each must be read by name.
   */
  public static final int accessibility_custom_action_0 = 2131361807;

  public static final int accessibility_custom_action_1 = 2131361808;

  public static final int accessibility_custom_action_10 = 2131361809;

  public static final int accessibility_custom_action_11 = 2131361810;

  public static final int accessibility_custom_action_12 = 2131361811;

  public static final int accessibility_custom_action_13 = 2131361812;

  public static final int accessibility_custom_action_14 = 2131361813;

  public static final int accessibility_custom_action_15 = 2131361814;

  public static final int accessibility_custom_action_16 = 2131361815;

  public static final int accessibility_custom_action_17 = 2131361816;

  public static final int accessibility_custom_action_18 = 2131361817;

  public static final int accessibility_custom_action_19 = 2131361818;

  /**
   * This is where text order and numeric order visibly part. The suffix 2 follows _19 (2131361818)
   * and takes 2131361819. In the same way, _3 follows _29 and takes 2131361830.
   */
  public static final int accessibility_custom_action_2 = 2131361819;

  public static final int accessibility_custom_action_20 = 2131361820;

  public static final int accessibility_custom_action_21 = 2131361821;

  public static final int accessibility_custom_action_22 = 2131361822;

  public static final int accessibility_custom_action_23 = 2131361823;

  public static final int accessibility_custom_action_24 = 2131361824;

  public static final int accessibility_custom_action_25 = 2131361825;

  public static final int accessibility_custom_action_26 = 2131361826;

  public static final int accessibility_custom_action_27 = 2131361827;

  public static final int accessibility_custom_action_28 = 2131361828;

  public static final int accessibility_custom_action_29 = 2131361829;

  public static final int accessibility_custom_action_3 = 2131361830;

  public static final int accessibility_custom_action_30 = 2131361831;

  public static final int accessibility_custom_action_31 = 2131361832;

  public static final int accessibility_custom_action_4 = 2131361833;

  public static final int accessibility_custom_action_5 = 2131361834;

  public static final int accessibility_custom_action_6 = 2131361835;

  public static final int accessibility_custom_action_7 = 2131361836;

  public static final int accessibility_custom_action_8 = 2131361837;

  public static final int accessibility_custom_action_9 = 2131361838;

  /**
   * action0 sorts before the action_ names because the digit '0' has a lower character code than
   * the underscore. The comparison stops at that sixth character, whatever follows in either name.
   */
  public static final int action0 = 2131361839;

  /**
   * Each action_<name>_to_<name> field mentions names that are also fields in their own right,
   * such as aboutFragment at 2131361805 and homeFragment at 2131362033. Its own value has no
   * arithmetic link to theirs; it is simply its slot in the sorted sequence.
   */
  public static final int action_aboutFragment_to_homeFragment = 2131361840;

  public static final int action_adviceFragment_to_resultsFragment = 2131361841;

  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  public static final int action_container = 2131361849;

  public static final int action_context_bar = 2131361850;

  public static final int action_divider = 2131361851;

  public static final int action_examFragment_to_aboutFragment = 2131361852;

  public static final int action_examFragment_to_homeFragment = 2131361853;

  public static final int action_examFragment_to_resultsFragment = 2131361854;

  public static final int action_homeFragment_to_aboutFragment = 2131361855;

  public static final int action_homeFragment_to_adviceFragment = 2131361856;

  public static final int action_homeFragment_to_examFragment = 2131361857;

  public static final int action_homeFragment_to_resultsFragment = 2131361858;

  public static final int action_image = 2131361859;

  public static final int action_menu_divider = 2131361860;

  public static final int action_menu_presenter = 2131361861;

  public static final int action_mode_bar = 2131361862;

  public static final int action_mode_bar_stub = 2131361863;

  public static final int action_mode_close_button = 2131361864;

  public static final int action_resultsFragment_to_adviceFragment = 2131361865;

  public static final int action_resultsFragment_to_examFragment = 2131361866;

  public static final int action_resultsFragment_to_homeFragment = 2131361867;

  public static final int action_settings = 2131361868;

  public static final int action_text = 2131361869;

  public static final int actions = 2131361870;

  public static final int activity_chooser_view_content = 2131361871;

  public static final int add = 2131361872;

  public static final int adjust_height = 2131361873;

  public static final int adjust_width = 2131361874;

  public static final int adviceFragment = 2131361875;

  /**
   * adviceRv and advice_rv are two distinct fields with neighbouring values, 2131361876 and
   * 2131361877. adviceRv comes first because capital 'R' has a lower character code than the
   * underscore. Using one in place of the other compiles without any complaint.
   */
  public static final int adviceRv = 2131361876;

  public static final int advice_rv = 2131361877;

  public static final int alertTitle = 2131361878;

  public static final int all = 2131361879;

  public static final int always = 2131361880;

  public static final int arRb = 2131361881;

  public static final int ar_btn = 2131361882;

  public static final int arrow_imv = 2131361883;

  public static final int async = 2131361884;

  public static final int auto = 2131361885;

  public static final int avatarCont = 2131361886;

  public static final int back_btn = 2131361887;

  public static final int barchart = 2131361888;

  public static final int barrier = 2131361889;

  public static final int beginning = 2131361890;

  public static final int birthDayEdt = 2131361891;

  public static final int blocking = 2131361892;

  public static final int bottom = 2131361893;

  public static final int bottom_okay = 2131361894;

  public static final int bottom_sheet = 2131361895;

  public static final int browser_actions_header_text = 2131361896;

  public static final int browser_actions_menu_item_icon = 2131361897;

  public static final int browser_actions_menu_item_text = 2131361898;

  public static final int browser_actions_menu_items = 2131361899;

  public static final int browser_actions_menu_view = 2131361900;

  /**
   * The btn-prefixed fields sit together only because they share a prefix under text ordering.
   * They run unbroken from btnBasic at 2131361901 to btnYes at 2131361922, and nothing else ties
   * their values together.
   */
  public static final int btnBasic = 2131361901;

  public static final int btnClose = 2131361902;

  public static final int btnComplete = 2131361903;

  public static final int btnCompleteCom = 2131361904;

  public static final int btnConfirm = 2131361905;

  public static final int btnContinue = 2131361906;

  public static final int btnCreateProfile = 2131361907;

  public static final int btnFamily = 2131361908;

  public static final int btnFemale = 2131361909;

  public static final int btnGenderFemale = 2131361910;

  public static final int btnGenderMale = 2131361911;

  public static final int btnGeneral = 2131361912;

  public static final int btnLogin = 2131361913;

  public static final int btnLongTest = 2131361914;

  public static final int btnMale = 2131361915;

  public static final int btnMe = 2131361916;

  public static final int btnNext = 2131361917;

  public static final int btnNo = 2131361918;

  public static final int btnSaveResults = 2131361919;

  public static final int btnShortTest = 2131361920;

  public static final int btnSmallTest = 2131361921;

  public static final int btnYes = 2131361922;

  public static final int buttonPanel = 2131361923;

  public static final int calligraphy_tag_id = 2131361924;

  public static final int cancel_action = 2131361925;

  public static final int cancel_button = 2131361926;

  public static final int ccp = 2131361927;

  public static final int center = 2131361928;

  public static final int center_horizontal = 2131361929;

  public static final int center_vertical = 2131361930;

  public static final int chains = 2131361931;

  public static final int changLayout = 2131361932;

  public static final int checkbox = 2131361933;

  public static final int checked = 2131361934;

  public static final int chip = 2131361935;

  public static final int chip_group = 2131361936;

  public static final int chronometer = 2131361937;

  public static final int class_name = 2131361938;

  public static final int clear_text = 2131361939;

  public static final int click_consumer_rly = 2131361940;

  public static final int clip_horizontal = 2131361941;

  public static final int clip_vertical = 2131361942;

  public static final int code_tv = 2131361943;

  public static final int collapseActionView = 2131361944;

  public static final int completeProfileTxt = 2131361945;

  public static final int confirm_button = 2131361946;

  public static final int constraintLayout = 2131361947;

  public static final int container = 2131361948;

  public static final int content = 2131361949;

  public static final int contentPanel = 2131361950;

  public static final int content_text = 2131361951;

  public static final int coordinator = 2131361952;

  public static final int coronaAdvice = 2131361953;

  public static final int country_code_holder_rly = 2131361954;

  public static final int country_dialog_lv = 2131361955;

  public static final int country_name_tv = 2131361956;

  public static final int custom = 2131361957;

  public static final int customPanel = 2131361958;

  public static final int custom_image = 2131361959;

  public static final int cut = 2131361960;

  public static final int dangerAdvice = 2131361961;

  public static final int dark = 2131361962;

  public static final int dataBinding = 2131361963;

  public static final int date_picker_actions = 2131361964;

  public static final int date_txt = 2131361965;

  public static final int dayEdt = 2131361966;

  public static final int decor_content_parent = 2131361967;

  public static final int default_activity_button = 2131361968;

  public static final int design_bottom_sheet = 2131361969;

  public static final int design_menu_item_action_area = 2131361970;

  public static final int design_menu_item_action_area_stub = 2131361971;

  public static final int design_menu_item_text = 2131361972;

  public static final int design_navigation_view = 2131361973;

  public static final int dialog_button = 2131361974;

  public static final int dialog_rly = 2131361975;

  public static final int dimensions = 2131361976;

  public static final int direct = 2131361977;

  public static final int disableHome = 2131361978;

  public static final int drawerText = 2131361979;

  public static final int drawer_layout = 2131361980;

  public static final int dropdown_menu = 2131361981;

  public static final int edit_query = 2131361982;

  public static final int edtDate = 2131361983;

  /**
   * enRb and en_btn, like arRb and ar_btn earlier, are separate fields whose names differ only in
   * suffix. Each pair has adjacent values, here 2131361984 and 2131361985, so swapping them yields
   * a valid but different number.
   */
  public static final int enRb = 2131361984;

  public static final int en_btn = 2131361985;

  public static final int end = 2131361986;

  public static final int end_padder = 2131361987;

  public static final int enterAlways = 2131361988;

  public static final int enterAlwaysCollapsed = 2131361989;

  public static final int error_frame = 2131361990;

  public static final int error_x = 2131361991;

  public static final int examFragment = 2131361992;

  public static final int exam_navigation = 2131361993;

  public static final int exitUntilCollapsed = 2131361994;

  public static final int expand_activities_button = 2131361995;

  public static final int expanded_menu = 2131361996;

  public static final int fab = 2131361997;

  public static final int facebookImage = 2131361998;

  public static final int fade = 2131361999;

  public static final int familyName = 2131362000;

  public static final int fill = 2131362001;

  public static final int fill_horizontal = 2131362002;

  public static final int fill_vertical = 2131362003;

  public static final int filled = 2131362004;

  public static final int filter_chip = 2131362005;

  public static final int firstName = 2131362006;

  public static final int fitToContents = 2131362007;

  /**
   * The fields one, two, three, four and five sort as words, not in counting order. Their values
   * therefore do not follow the numbers their names spell: five is 2131362008, while one is
   * 2131362131.
   */
  public static final int five = 2131362008;

  public static final int fixed = 2131362009;

  public static final int flag_holder_lly = 2131362010;

  public static final int flag_imv = 2131362011;

  public static final int forever = 2131362012;

  public static final int four = 2131362013;

  public static final int fragment_container_view_tag = 2131362014;

  public static final int frame_content = 2131362015;

  public static final int ghost_view = 2131362016;

  public static final int ghost_view_holder = 2131362017;

  public static final int give_us_a_review_landmine_button = 2131362018;

  public static final int give_us_a_review_landmine_main_layout = 2131362019;

  public static final int give_us_a_review_landmine_text_1 = 2131362020;

  public static final int give_us_a_review_landmine_text_2 = 2131362021;

  public static final int glide_custom_view_target_tag = 2131362022;

  /**
   * gone, invisible and visible are spread apart by sorting, at 2131362023, 2131362047 and
   * 2131362297. Beyond their positions in the table, their values carry no order or relation to
   * one another.
   */
  public static final int gone = 2131362023;

  public static final int groupRb = 2131362024;

  public static final int group_divider = 2131362025;

  public static final int groups = 2131362026;

  /**
   * heightEdt, weightEdt, dayEdt, monthEdt and birthDayEdt share a suffix but not a prefix, so
   * sorting scatters them. birthDayEdt is 2131361891, dayEdt 2131361966, heightEdt 2131362027,
   * monthEdt 2131362079 and weightEdt 2131362300. No single range covers them, so code that needs
   * all five has to name each one.
   */
  public static final int heightEdt = 2131362027;

  public static final int helpline = 2131362028;

  public static final int hideable = 2131362029;

  public static final int historyRv = 2131362030;

  public static final int home = 2131362031;

  public static final int homeAsUp = 2131362032;

  public static final int homeFragment = 2131362033;

  public static final int hybrid = 2131362034;

  public static final int ic_back = 2131362035;

  public static final int ic_menu_drawer = 2131362036;

  public static final int icon = 2131362037;

  public static final int icon_frame = 2131362038;

  public static final int icon_group = 2131362039;

  public static final int icon_only = 2131362040;

  public static final int ifRoom = 2131362041;

  public static final int image = 2131362042;

  public static final int imageView = 2131362043;

  public static final int imgGarbage = 2131362044;

  public static final int info = 2131362045;

  public static final int instagramImage = 2131362046;

  public static final int invisible = 2131362047;

  public static final int italic = 2131362048;

  public static final int item_country_rly = 2131362049;

  public static final int item_touch_helper_previous_elevation = 2131362050;

  public static final int khartoum = 2131362051;

  public static final int labeled = 2131362052;

  public static final int largeLabel = 2131362053;

  public static final int lay_down = 2131362054;

  public static final int lblDate = 2131362055;

  public static final int left = 2131362056;

  public static final int light = 2131362057;

  public static final int line1 = 2131362058;

  public static final int line3 = 2131362059;

  public static final int linearLayout = 2131362060;

  public static final int linearLayout2 = 2131362061;

  public static final int listMode = 2131362062;

  public static final int list_item = 2131362063;

  public static final int loading = 2131362064;

  public static final int locationTxt = 2131362065;

  public static final int logout = 2131362066;

  public static final int mMapView = 2131362067;

  public static final int mainUser = 2131362068;

  public static final int map = 2131362069;

  public static final int mapPin = 2131362070;

  public static final int mask_left = 2131362071;

  public static final int mask_right = 2131362072;

  public static final int masked = 2131362073;

  public static final int media_actions = 2131362074;

  public static final int menuTxt = 2131362075;

  public static final int message = 2131362076;

  public static final int middle = 2131362077;

  public static final int mini = 2131362078;

  public static final int monthEdt = 2131362079;

  public static final int month_grid = 2131362080;

  public static final int month_navigation_bar = 2131362081;

  public static final int month_navigation_fragment_toggle = 2131362082;

  public static final int month_navigation_next = 2131362083;

  public static final int month_navigation_previous = 2131362084;

  public static final int month_title = 2131362085;

  /**
   * The mtrl_-prefixed fields form one unbroken run of twenty values, from 2131362086 up to
   * mtrl_picker_title_text at 2131362105. No other name falls between them in character order.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362086;

  public static final int mtrl_calendar_days_of_week = 2131362087;

  public static final int mtrl_calendar_frame = 2131362088;

  public static final int mtrl_calendar_main_pane = 2131362089;

  public static final int mtrl_calendar_months = 2131362090;

  public static final int mtrl_calendar_selection_frame = 2131362091;

  public static final int mtrl_calendar_text_input_frame = 2131362092;

  public static final int mtrl_calendar_year_selector_frame = 2131362093;

  public static final int mtrl_card_checked_layer_id = 2131362094;

  public static final int mtrl_child_content_container = 2131362095;

  public static final int mtrl_internal_children_alpha_tag = 2131362096;

  public static final int mtrl_picker_fullscreen = 2131362097;

  public static final int mtrl_picker_header = 2131362098;

  public static final int mtrl_picker_header_selection_text = 2131362099;

  public static final int mtrl_picker_header_title_and_selection = 2131362100;

  public static final int mtrl_picker_header_toggle = 2131362101;

  public static final int mtrl_picker_text_input_date = 2131362102;

  public static final int mtrl_picker_text_input_range_end = 2131362103;

  public static final int mtrl_picker_text_input_range_start = 2131362104;

  public static final int mtrl_picker_title_text = 2131362105;

  public static final int multiply = 2131362106;

  public static final int nav_controller_view_tag = 2131362107;

  public static final int nav_gallery = 2131362108;

  public static final int nav_home = 2131362109;

  public static final int nav_host_fragment = 2131362110;

  public static final int nav_host_fragment_container = 2131362111;

  public static final int nav_send = 2131362112;

  public static final int nav_share = 2131362113;

  public static final int nav_slideshow = 2131362114;

  public static final int nav_tools = 2131362115;

  public static final int nav_view = 2131362116;

  public static final int navigation_header_container = 2131362117;

  public static final int never = 2131362118;

  public static final int niceSpinner = 2131362119;

  public static final int noScroll = 2131362120;

  public static final int no_result_tv = 2131362121;

  public static final int none = 2131362122;

  public static final int normal = 2131362123;

  public static final int notification_background = 2131362124;

  public static final int notification_main_column = 2131362125;

  public static final int notification_main_column_container = 2131362126;

  /**
   * off and on have adjacent values, 2131362127 and 2131362128, only because 'f' sorts directly
   * before 'n' among the names here.
   */
  public static final int off = 2131362127;

  public static final int on = 2131362128;

  public static final int onAttachStateChangeListener = 2131362129;

  public static final int onDateChanged = 2131362130;

  public static final int one = 2131362131;

  public static final int orange_shape = 2131362132;

  public static final int os_bgimage_notif_bgimage = 2131362133;

  public static final int os_bgimage_notif_bgimage_align_layout = 2131362134;

  public static final int os_bgimage_notif_bgimage_right_aligned = 2131362135;

  public static final int os_bgimage_notif_body = 2131362136;

  public static final int os_bgimage_notif_title = 2131362137;

  public static final int otpEdt = 2131362138;

  public static final int outline = 2131362139;

  public static final int packed = 2131362140;

  public static final int parallax = 2131362141;

  public static final int parent = 2131362142;

  public static final int parentPanel = 2131362143;

  public static final int parent_matrix = 2131362144;

  public static final int parent_view = 2131362145;

  public static final int password_toggle = 2131362146;

  public static final int peekHeight = 2131362147;

  public static final int percent = 2131362148;

  public static final int percentage = 2131362149;

  /**
   * This is the lower-case counterpart of PersonCont. It sits 358 places past the first field,
   * which gives 2131361792 + 358 = 2131362150.
   */
  public static final int personCont = 2131362150;

  public static final int personRv = 2131362151;

  public static final int person_name = 2131362152;

  public static final int phoneCont = 2131362153;

  public static final int phoneEdt = 2131362154;

  public static final int phoneNumber = 2131362155;

  public static final int piechart = 2131362156;

  public static final int pin = 2131362157;

  public static final int preference_divider_view = 2131362158;

  public static final int profileFragment = 2131362159;

  public static final int profileRv = 2131362160;

  public static final int progressBar = 2131362161;

  public static final int progressWheel = 2131362162;

  public static final int progress_circular = 2131362163;

  public static final int progress_dialog = 2131362164;

  public static final int progress_horizontal = 2131362165;

  public static final int pull_out = 2131362166;

  public static final int questionRv = 2131362167;

  public static final int questionTxt = 2131362168;

  public static final int radio = 2131362169;

  public static final int recycler_view = 2131362170;

  public static final int resultsFragment = 2131362171;

  public static final int retryTest = 2131362172;

  public static final int right = 2131362173;

  public static final int right_icon = 2131362174;

  public static final int right_side = 2131362175;

  public static final int rounded = 2131362176;

  public static final int satellite = 2131362177;

  public static final int save_non_transition_alpha = 2131362178;

  public static final int save_overlay_view = 2131362179;

  public static final int scale = 2131362180;

  public static final int screen = 2131362181;

  public static final int scroll = 2131362182;

  public static final int scrollIndicatorDown = 2131362183;

  public static final int scrollIndicatorUp = 2131362184;

  public static final int scrollView = 2131362185;

  public static final int scrollable = 2131362186;

  public static final int search_badge = 2131362187;

  public static final int search_bar = 2131362188;

  public static final int search_button = 2131362189;

  public static final int search_close_btn = 2131362190;

  public static final int search_edit_frame = 2131362191;

  public static final int search_edt = 2131362192;

  public static final int search_go_btn = 2131362193;

  public static final int search_mag_icon = 2131362194;

  public static final int search_plate = 2131362195;

  public static final int search_src_text = 2131362196;

  public static final int search_voice_btn = 2131362197;

  public static final int seekbar = 2131362198;

  public static final int seekbar_value = 2131362199;

  public static final int select_dialog_listview = 2131362200;

  public static final int selected = 2131362201;

  public static final int selected_country_tv = 2131362202;

  public static final int settings = 2131362203;

  public static final int shortcut = 2131362204;

  public static final int showCustom = 2131362205;

  public static final int showHome = 2131362206;

  public static final int showTitle = 2131362207;

  public static final int skipCollapsed = 2131362208;

  public static final int slide = 2131362209;

  public static final int smallLabel = 2131362210;

  public static final int snackbar_action = 2131362211;

  public static final int snackbar_text = 2131362212;

  public static final int snap = 2131362213;

  public static final int snapMargins = 2131362214;

  public static final int spacer = 2131362215;

  public static final int spinner = 2131362216;

  public static final int split_action_bar = 2131362217;

  public static final int spread = 2131362218;

  public static final int spread_inside = 2131362219;

  public static final int src_atop = 2131362220;

  public static final int src_in = 2131362221;

  public static final int src_over = 2131362222;

  public static final int standard = 2131362223;

  public static final int start = 2131362224;

  public static final int state_progress = 2131362225;

  public static final int states = 2131362226;

  public static final int status_bar_latest_event_content = 2131362227;

  public static final int stretch = 2131362228;

  public static final int student_ln = 2131362229;

  public static final int submenuarrow = 2131362230;

  public static final int submit_area = 2131362231;

  public static final int success_frame = 2131362232;

  public static final int success_tick = 2131362233;

  public static final int switchWidget = 2131362234;

  public static final int tabMode = 2131362235;

  /**
   * The eight tag_ fields take 2131362236 through 2131362243. Like every group in this table, they
   * have no reserved range of their own, so a number alone does not show which prefix it belongs
   * to.
   */
  public static final int tag_accessibility_actions = 2131362236;

  public static final int tag_accessibility_clickable_spans = 2131362237;

  public static final int tag_accessibility_heading = 2131362238;

  public static final int tag_accessibility_pane_title = 2131362239;

  public static final int tag_screen_reader_focusable = 2131362240;

  public static final int tag_transition_group = 2131362241;

  public static final int tag_unhandled_key_event_manager = 2131362242;

  public static final int tag_unhandled_key_listeners = 2131362243;

  public static final int terrain = 2131362244;

  public static final int test_checkbox_android_button_tint = 2131362245;

  public static final int test_checkbox_app_button_tint = 2131362246;

  public static final int text = 2131362247;

  public static final int text2 = 2131362248;

  public static final int textEnd = 2131362249;

  public static final int textSpacerNoButtons = 2131362250;

  public static final int textSpacerNoTitle = 2131362251;

  public static final int textStart = 2131362252;

  public static final int textView = 2131362253;

  public static final int textWatcher = 2131362254;

  public static final int text_input_end_icon = 2131362255;

  public static final int text_input_start_icon = 2131362256;

  public static final int text_view_spinner = 2131362257;

  public static final int textinput_counter = 2131362258;

  public static final int textinput_error = 2131362259;

  public static final int textinput_helper_text = 2131362260;

  public static final int three = 2131362261;

  public static final int time = 2131362262;

  public static final int tips_and_guaids = 2131362263;

  /**
   * title comes before titleDividerNoCustom because a name that is a prefix of a longer one sorts
   * first. titleDividerNoCustom in turn comes before title_template because 'D' has a lower code
   * than '_'. That gives 2131362264, then 2131362265, then 2131362266.
   */
  public static final int title = 2131362264;

  public static final int titleDividerNoCustom = 2131362265;

  public static final int title_template = 2131362266;

  public static final int title_text = 2131362267;

  public static final int title_tv = 2131362268;

  public static final int todo = 2131362269;

  public static final int toolbar = 2131362270;

  public static final int top = 2131362271;

  public static final int topPanel = 2131362272;

  public static final int total_risk = 2131362273;

  public static final int touch_outside = 2131362274;

  public static final int transition_current_scene = 2131362275;

  public static final int transition_layout_save = 2131362276;

  public static final int transition_position = 2131362277;

  public static final int transition_scene_layoutid_cache = 2131362278;

  public static final int transition_transform = 2131362279;

  public static final int twitterImage = 2131362280;

  public static final int two = 2131362281;

  public static final int txt = 2131362282;

  public static final int txtCall = 2131362283;

  public static final int txtCorona = 2131362284;

  public static final int txtName = 2131362285;

  public static final int txtTimestamp = 2131362286;

  public static final int txtTitle = 2131362287;

  /**
   * unchecked and checked are unrelated slots, at 2131362288 and 2131361934, far apart because 'u'
   * and 'c' sort far apart. Neither value can be derived from the other.
   */
  public static final int unchecked = 2131362288;

  public static final int uniform = 2131362289;

  public static final int unlabeled = 2131362290;

  public static final int up = 2131362291;

  public static final int useLogo = 2131362292;

  public static final int versionTxt = 2131362293;

  public static final int view_offset_helper = 2131362294;

  public static final int viewpump_layout_res = 2131362295;

  public static final int viewpump_tag_id = 2131362296;

  public static final int visible = 2131362297;

  public static final int visible_removing_fragment_view_tag = 2131362298;

  public static final int warning_frame = 2131362299;

  public static final int weightEdt = 2131362300;

  public static final int whatsAppImage = 2131362301;

  public static final int wide = 2131362302;

  public static final int withText = 2131362303;

  public static final int wrap = 2131362304;

  public static final int wrap_content = 2131362305;

  public static final int x = 2131362306;

  public static final int y = 2131362307;

  /**
   * Last and highest value, 2131361792 + 516 = 2131362308. Together with the one-step rise, this
   * confirms 517 fields with no repeated value. A field placed earlier in sort order would shift
   * every later value up by one to keep the run contiguous. Classes compiled against the old
   * numbers keep those numbers until they are rebuilt.
   */
  public static final int z = 2131362308;
}
