package com.valrorio.winjigostudentmoe;

/**
 * Each nested class holds one kind of resource id as int constants. Fields are public static final
 * with constant initializers, so Java treats them as constant expressions. That lets them appear
 * in annotation arguments and switch case labels, where fields that are not constant would not
 * compile.
 */
public final class R2 {
    /**
     * Style ids in this class run consecutively from 7763 to 7883, which is 121 values with no
     * gaps. Each value must stay unique within the class, since two styles sharing a number could
     * not be told apart by id.
     */
    public static final class style {

        /**
         * 7763 is the lowest style id here. Any new entry placed before this one, or in the
         * middle, shifts the numbering expected of everything after it.
         */
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7763;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7764;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7765;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7766;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7767;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7768;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7769;

        public static final int Widget_MaterialComponents_Badge = 7770;

        public static final int Widget_MaterialComponents_BottomAppBar = 7771;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7772;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7773;

        public static final int Widget_MaterialComponents_BottomNavigationView = 7774;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7775;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7776;

        public static final int Widget_MaterialComponents_BottomSheet = 7777;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7778;

        public static final int Widget_MaterialComponents_Button = 7779;

        public static final int Widget_MaterialComponents_Button_Icon = 7780;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7781;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7782;

        public static final int Widget_MaterialComponents_Button_TextButton = 7783;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7784;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7785;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7786;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7787;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7788;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7789;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7790;

        public static final int Widget_MaterialComponents_CardView = 7791;

        public static final int Widget_MaterialComponents_CheckedTextView = 7792;

        public static final int Widget_MaterialComponents_Chip_Action = 7793;

        public static final int Widget_MaterialComponents_Chip_Choice = 7794;

        public static final int Widget_MaterialComponents_Chip_Entry = 7795;

        public static final int Widget_MaterialComponents_Chip_Filter = 7796;

        public static final int Widget_MaterialComponents_ChipGroup = 7797;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7798;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7799;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 7800;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7801;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7802;

        public static final int Widget_MaterialComponents_FloatingActionButton = 7803;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7804;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7805;

        public static final int Widget_MaterialComponents_MaterialCalendar = 7806;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7807;

        /**
         * Here the number order and the text order differ. DayTextView is written directly after
         * Day (7807) but holds 7811, after Day_Invalid 7808, Day_Selected 7809 and Day_Today 7810.
         * Do not renumber entries by their position in the file. Each value is tied to its name,
         * not to its line.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7811;

        /**
         * Day_Invalid (7808) follows Day (7807) in number, although it is written after
         * DayTextView (7811).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7808;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7809;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7810;

        /**
         * Numbering picks up at 7812, just after DayTextView's 7811, even though Fullscreen is
         * written after Day_Today (7810).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7812;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7813;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7814;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7815;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7816;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7817;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7818;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7819;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7820;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7821;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7822;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7823;

        public static final int Widget_MaterialComponents_NavigationView = 7824;

        public static final int Widget_MaterialComponents_PopupMenu = 7825;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7826;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7827;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7828;

        public static final int Widget_MaterialComponents_ShapeableImageView = 7829;

        public static final int Widget_MaterialComponents_Slider = 7830;

        public static final int Widget_MaterialComponents_Snackbar = 7831;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7832;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 7833;

        public static final int Widget_MaterialComponents_TabLayout = 7834;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 7835;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7836;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7837;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7838;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7839;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7840;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7841;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7842;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7843;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7844;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7845;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7846;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7847;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7848;

        public static final int Widget_MaterialComponents_TextView = 7849;

        public static final int Widget_MaterialComponents_Toolbar = 7850;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 7851;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7852;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 7853;

        public static final int Widget_MaterialComponents_Tooltip = 7854;

        public static final int Widget_MaterialDrawerHeaderStyle = 7855;

        public static final int Widget_MaterialDrawerStyle = 7856;

        public static final int Widget_MaterialProgressBar_ProgressBar = 7857;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 7858;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 7859;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 7860;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 7861;

        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 7862;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 7863;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 7864;

        public static final int Widget_Support_CoordinatorLayout = 7865;

        /**
         * From this entry on, names no longer share the Widget_ prefix. The values still continue
         * the same run: WrapContent is 7866, one past Widget_Support_CoordinatorLayout at 7865.
         */
        public static final int WrapContent = 7866;

        public static final int checkBoxStyle = 7867;

        public static final int customActionBar = 7868;

        public static final int imageViewProfilePhotoSpacesStyle = 7869;

        public static final int spinnerDropDownItemStyle = 7870;

        public static final int spinnerItemStyle = 7871;

        public static final int textViewGradeStyle = 7872;

        public static final int textViewNameStyle = 7873;

        public static final int textViewStatusStyle = 7874;

        public static final int text_fab_style = 7875;

        public static final int text_fab_style_ar = 7876;

        public static final int textview_11_medium = 7877;

        public static final int textview_13_medium = 7878;

        public static final int textview_13_regular = 7879;

        public static final int textview_15_regular = 7880;

        public static final int textview_17_medium = 7881;

        public static final int textview_17_regular = 7882;

        /**
         * 7883 is the highest style id. The style range 7763 to 7883 and the string range 5709 to
         * 6001 do not overlap, so a given number here belongs to only one of the two classes.
         */
        public static final int textview_22_medium = 7883;

    }

    /**
     * String ids start at 5709 and run consecutively to 6001 with no gaps, which is 293 values. As
     * with styles, each value must be unique within the class.
     */
    public static final class string {

        /**
         * 5709 is the first string id. Names here keep the case and underscores of their
         * resources, so callers must use the exact spelling, including leading capitals.
         */
        public static final int Academic_Coordinator = 5709;

        public static final int Administrator = 5710;

        public static final int By = 5711;

        public static final int CorporateMentor = 5712;

        public static final int CorporateTrainee = 5713;

        public static final int CourseCoTeacher = 5714;

        public static final int CourseCorporateMentor = 5715;

        public static final int CourseCorporateTrainee = 5716;

        public static final int CourseGuestTeacher = 5717;

        public static final int CourseHigherEdProf = 5718;

        public static final int CourseHigherEdStudent = 5719;

        public static final int CourseStudent = 5720;

        public static final int CourseTeacher = 5721;

        public static final int Days = 5722;

        public static final int HigherEdProf = 5723;

        public static final int HigherEdStudent = 5724;

        public static final int Hours = 5725;

        public static final int Mins = 5726;

        public static final int Moderator = 5727;

        public static final int Office365Administrator = 5728;

        public static final int Parent = 5729;

        public static final int Secs = 5730;

        public static final int Student = 5731;

        public static final int SystemAdmin = 5732;

        public static final int Teacher = 5733;

        /**
         * Java field names cannot start with a digit, and this one starts with an underscore
         * before the 8. The name has to be referenced exactly as written.
         */
        public static final int _8 = 5734;

        /**
         * This name and the next few begin with two underscores. They are distinct fields from any
         * similar name without the underscores, and must be spelled with both.
         */
        public static final int __granted = 5735;

        public static final int __left_the_group = 5736;

        public static final int __revoked = 5737;

        public static final int __role_changed_to__ = 5738;

        public static final int __typing = 5739;

        public static final int aar_paused = 5740;

        public static final int aar_playing = 5741;

        public static final int aar_recording = 5742;

        public static final int aar_save = 5743;

        public static final int abc_action_bar_home_description = 5744;

        public static final int abc_action_bar_up_description = 5745;

        public static final int abc_action_menu_overflow_description = 5746;

        public static final int abc_action_mode_done = 5747;

        public static final int abc_activity_chooser_view_see_all = 5748;

        public static final int abc_activitychooserview_choose_application = 5749;

        public static final int abc_capital_off = 5750;

        public static final int abc_capital_on = 5751;

        public static final int abc_menu_alt_shortcut_label = 5752;

        public static final int abc_menu_ctrl_shortcut_label = 5753;

        public static final int abc_menu_delete_shortcut_label = 5754;

        public static final int abc_menu_enter_shortcut_label = 5755;

        public static final int abc_menu_function_shortcut_label = 5756;

        public static final int abc_menu_meta_shortcut_label = 5757;

        public static final int abc_menu_shift_shortcut_label = 5758;

        public static final int abc_menu_space_shortcut_label = 5759;

        public static final int abc_menu_sym_shortcut_label = 5760;

        public static final int abc_prepend_shortcut_label = 5761;

        public static final int abc_search_hint = 5762;

        public static final int abc_searchview_description_clear = 5763;

        public static final int abc_searchview_description_query = 5764;

        public static final int abc_searchview_description_search = 5765;

        public static final int abc_searchview_description_submit = 5766;

        public static final int abc_searchview_description_voice = 5767;

        public static final int abc_shareactionprovider_share_with = 5768;

        public static final int abc_shareactionprovider_share_with_application = 5769;

        public static final int abc_toolbar_collapse_description = 5770;

        public static final int academic_year = 5771;

        public static final int accept = 5772;

        public static final int action_attendance = 5773;

        public static final int action_chat = 5774;

        public static final int action_class_delete = 5775;

        public static final int action_class_download = 5776;

        public static final int action_class_edit = 5777;

        public static final int action_close = 5778;

        public static final int action_done = 5779;

        public static final int action_edit = 5780;

        public static final int action_email = 5781;

        public static final int action_join = 5782;

        public static final int action_join_live_session = 5783;

        public static final int action_leave = 5784;

        public static final int action_pin = 5785;

        public static final int action_score_sheet = 5786;

        public static final int action_settings = 5787;

        public static final int action_skype = 5788;

        public static final int action_submit = 5789;

        public static final int action_timetable = 5790;

        public static final int action_unpin = 5791;

        public static final int actions = 5792;

        public static final int activities = 5793;

        public static final int activities_progress = 5794;

        public static final int add = 5795;

        public static final int add_attachment = 5796;

        public static final int add_comment = 5797;

        public static final int add_discussion = 5798;

        public static final int add_material = 5799;

        public static final int add_post = 5800;

        public static final int add_public_chat_dialog_progress_message = 5801;

        public static final int add_reply = 5802;

        public static final int add_user_by_id = 5803;

        public static final int add_user_to_chat = 5804;

        public static final int add_users = 5805;

        public static final int adding_users = 5806;

        public static final int admin = 5807;

        public static final int album_name_all = 5808;

        public static final int alert = 5809;

        public static final int alert_allow_late_timer = 5810;

        public static final int alert_delete_thread = 5811;

        public static final int alert_due_date_timer = 5812;

        public static final int alert_due_date_timer2 = 5813;

        /**
         * Names are grouped by prefix in the numbering too. The alert_ entries run 5809 to 5814,
         * and the next prefix resumes at 5815.
         */
        public static final int alert_save_contact = 5814;

        public static final int all = 5815;

        public static final int all_categories = 5816;

        public static final int already_authenticated = 5817;

        public static final int anonymous_login = 5818;

        public static final int app_name = 5819;

        public static final int appbar_scrolling_view_behavior = 5820;

        public static final int at = 5821;

        public static final int attachment = 5822;

        public static final int attendance_period = 5823;

        public static final int audio_message = 5824;

        public static final int authenticating = 5825;

        public static final int authentication_required = 5826;

        public static final int av_app_name = 5827;

        public static final int availability = 5828;

        public static final int availability_available = 5829;

        public static final int availability_away = 5830;

        public static final int availability_busy = 5831;

        public static final int availability_extended_away = 5832;

        public static final int availability_unavailable = 5833;

        public static final int back_not_available = 5834;

        public static final int badges = 5835;

        public static final int banned = 5836;

        public static final int blocked = 5837;

        public static final int bold = 5838;

        public static final int bottom_sheet_behavior = 5839;

        public static final int btn_show_privacy_policy = 5840;

        public static final int button_apply = 5841;

        public static final int button_apply_default = 5842;

        public static final int button_back = 5843;

        public static final int button_ok = 5844;

        public static final int button_original = 5845;

        public static final int button_preview = 5846;

        public static final int button_sure = 5847;

        public static final int button_sure_default = 5848;

        public static final int calendar = 5849;

        public static final int calendar_label_courses = 5850;

        public static final int cancel = 5851;

        /**
         * The seven cdrp_ day names sit at 5852 to 5858. They are ordered by name, not by weekday:
         * fri, mon, sat, sun, thu, tue, wed.
         */
        public static final int cdrp_fri = 5852;

        public static final int cdrp_mon = 5853;

        public static final int cdrp_sat = 5854;

        public static final int cdrp_sun = 5855;

        public static final int cdrp_thu = 5856;

        public static final int cdrp_tue = 5857;

        public static final int cdrp_wed = 5858;

        public static final int change_role = 5859;

        public static final int character_counter_content_description = 5860;

        public static final int character_counter_overflowed_content_description = 5861;

        public static final int character_counter_pattern = 5862;

        public static final int chat_rooms = 5863;

        public static final int chip_text = 5864;

        public static final int choose_a_file = 5865;

        public static final int choose_video = 5866;

        public static final int clear_text_end_icon_content_description = 5867;

        public static final int comment = 5868;

        public static final int common_google_play_services_enable_button = 5869;

        public static final int common_google_play_services_enable_text = 5870;

        public static final int common_google_play_services_enable_title = 5871;

        public static final int common_google_play_services_install_button = 5872;

        public static final int common_google_play_services_install_text = 5873;

        public static final int common_google_play_services_install_title = 5874;

        public static final int common_google_play_services_notification_channel_name = 5875;

        public static final int common_google_play_services_notification_ticker = 5876;

        public static final int common_google_play_services_unknown_issue = 5877;

        public static final int common_google_play_services_unsupported_text = 5878;

        public static final int common_google_play_services_update_button = 5879;

        public static final int common_google_play_services_update_text = 5880;

        public static final int common_google_play_services_update_title = 5881;

        public static final int common_google_play_services_updating_text = 5882;

        public static final int common_google_play_services_wear_update_text = 5883;

        public static final int common_open_on_phone = 5884;

        public static final int common_signin_button_text = 5885;

        public static final int common_signin_button_text_long = 5886;

        public static final int comprehension = 5887;

        public static final int compressing = 5888;

        public static final int connecting = 5889;

        public static final int contact = 5890;

        public static final int contact_added = 5891;

        public static final int contact_book = 5892;

        public static final int contact_deleted = 5893;

        public static final int contacts = 5894;

        public static final int conversations__ = 5895;

        public static final int copied_to_clipboard = 5896;

        public static final int copy = 5897;

        public static final int count_comment = 5898;

        public static final int count_extremely_useful = 5899;

        public static final int count_useful = 5900;

        public static final int course_name = 5901;

        public static final int created = 5902;

        public static final int created_by = 5903;

        public static final int creating_thread = 5904;

        public static final int crop_image_activity_no_permissions = 5905;

        public static final int crop_image_activity_title = 5906;

        public static final int crop_image_menu_crop = 5907;

        public static final int crop_image_menu_flip = 5908;

        public static final int crop_image_menu_flip_horizontally = 5909;

        public static final int crop_image_menu_flip_vertically = 5910;

        public static final int crop_image_menu_rotate_left = 5911;

        public static final int crop_image_menu_rotate_right = 5912;

        public static final int current_question_index = 5913;

        public static final int date_today = 5914;

        public static final int date_yesterday = 5915;

        public static final int days_max = 5916;

        public static final int days_min = 5917;

        public static final int default_icon = 5918;

        public static final int default_web_client_id = 5919;

        public static final int define_AndroidIconics = 5920;

        public static final int define_FontAwesome = 5921;

        public static final int define_GoogleMaterialDesignIcons = 5922;

        public static final int define_fastadapter = 5923;

        public static final int define_font_GoogleMaterial = 5924;

        public static final int define_font_fontawesome = 5925;

        public static final int define_materialdrawer = 5926;

        public static final int define_processor_blink_alpha = 5927;

        public static final int define_processor_blink_scale = 5928;

        public static final int define_processor_spin = 5929;

        public static final int delete = 5930;

        public static final int delete_contact = 5931;

        public static final int delete_objective = 5932;

        public static final int description = 5933;

        public static final int description_discussion = 5934;

        public static final int dialog_btn_skip = 5935;

        public static final int dialog_btn_update = 5936;

        public static final int dialog_msg_auth = 5937;

        /**
         * The name is spelled cahce, and code refers to it with that spelling. Changing the
         * spelling here alone would break every reference to it.
         */
        public static final int dialog_msg_cahce = 5938;

        public static final int dialog_msg_download = 5939;

        public static final int dialog_msg_download_confirm = 5940;

        public static final int dialog_msg_download_confirm_general = 5941;

        public static final int dialog_msg_download_confirm_small = 5942;

        public static final int dialog_msg_empty_roles = 5943;

        public static final int dialog_msg_join_space = 5944;

        public static final int dialog_msg_leave_space = 5945;

        public static final int dialog_msg_license_expired = 5946;

        public static final int dialog_msg_loading = 5947;

        /**
         * Some strings have an _ar variant with its own id, for example 5947 and 5948. They are
         * separate fields, so a caller picks one or the other by name.
         */
        public static final int dialog_msg_loading_ar = 5948;

        public static final int dialog_msg_remove_student = 5949;

        public static final int dialog_msg_sign_out = 5950;

        public static final int dialog_msg_submit_space = 5951;

        public static final int dialog_msg_user_deactivated = 5952;

        public static final int dialog_title_add_child = 5953;

        public static final int dialog_title_edit = 5954;

        public static final int dialog_title_update = 5955;

        public static final int did_upload = 5956;

        public static final int discussion = 5957;

        public static final int discussion_creation_date = 5958;

        public static final int done = 5959;

        public static final int due_date_in = 5960;

        public static final int edit_profile = 5961;

        public static final int edited = 5962;

        public static final int email = 5963;

        public static final int email_hint = 5964;

        public static final int empty_behaviour = 5965;

        public static final int empty_description = 5966;

        public static final int empty_directory_hint = 5967;

        public static final int empty_objectives = 5968;

        public static final int empty_score = 5969;

        public static final int empty_text = 5970;

        public static final int end_date = 5971;

        public static final int ends_at = 5972;

        public static final int error_confirm_pass = 5973;

        public static final int error_file_type = 5974;

        public static final int error_icon_content_description = 5975;

        public static final int error_launching_activity = 5976;

        public static final int error_max_pass_length = 5977;

        public static final int error_min_pass_length = 5978;

        public static final int error_msg_file_upload = 5979;

        public static final int error_msg_submission = 5980;

        public static final int error_no_video_activity = 5981;

        public static final int error_old_pass_equal_new = 5982;

        public static final int error_open_file = 5983;

        public static final int error_open_submitted_asm = 5984;

        public static final int error_over_count = 5985;

        public static final int error_over_count_default = 5986;

        public static final int error_over_original_count = 5987;

        public static final int error_over_original_size = 5988;

        public static final int error_over_quality = 5989;

        public static final int error_processing_image = 5990;

        public static final int error_send_chat = 5991;

        public static final int error_skype_not_installed = 5992;

        public static final int error_thread_not_found = 5993;

        public static final int error_type_conflict = 5994;

        public static final int error_under_quality = 5995;

        public static final int error_unknown_assessment_type = 5996;

        public static final int error_unknown_material_type = 5997;

        public static final int excuse = 5998;

        public static final int exo_controls_fastforward_description = 5999;

        public static final int exo_controls_fullscreen_description = 6000;

        /**
         * 6001 is the last string id, which puts the class at 293 entries counting from 5709.
         */
        public static final int exo_controls_hide = 6001;

    }
}
