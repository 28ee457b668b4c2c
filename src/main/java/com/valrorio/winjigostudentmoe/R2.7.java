package com.valrorio.winjigostudentmoe;

/** Resource identifier constants for the id and drawable resource types.
 */
public final class R2 {

    /**
     * Drawable constants run from 2919 to 2962 in steps of one, in the same order as the names.
     * Inserting a name in the middle would move every later value up by one. For example, a new
     * name placed before abc_btn_check_material would take 2929 and push that field to 2930.
     * Because each field is a static final int set to a literal, it is a compile-time constant.
     * Java copies its value into every class that reads it, so a changed value only takes effect
     * after those classes are recompiled.
     */
    public static final class drawable {
        /**
         * No two fields in this class share a value, so any pair of them can be case labels in the
         * same switch statement. Annotation arguments can also use them, because they are
         * compile-time constants.
         */
        public static final int aar_ic_check=2919;
        public static final int aar_ic_clear=2920;
        public static final int aar_ic_pause=2921;
        public static final int aar_ic_play=2922;
        public static final int aar_ic_rec=2923;
        public static final int aar_ic_restart=2924;
        public static final int aar_ic_stop=2925;
        public static final int abc_ab_share_pack_mtrl_alpha=2926;
        public static final int abc_action_bar_item_background_material=2927;
        public static final int abc_btn_borderless_material=2928;
        public static final int abc_btn_check_material=2929;
        public static final int abc_btn_check_material_anim=2930;
        public static final int abc_btn_check_to_on_mtrl_000=2931;
        public static final int abc_btn_check_to_on_mtrl_015=2932;
        public static final int abc_btn_colored_material=2933;
        public static final int abc_btn_default_mtrl_shape=2934;
        public static final int abc_btn_radio_material=2935;
        public static final int abc_btn_radio_material_anim=2936;
        public static final int abc_btn_radio_to_on_mtrl_000=2937;
        public static final int abc_btn_radio_to_on_mtrl_015=2938;
        /**
         * The digits at the end of this name and the next belong to the names. They do not relate
         * to the numeric values, which keep counting up by one.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=2939;
        public static final int abc_btn_switch_to_on_mtrl_00012=2940;
        public static final int abc_cab_background_internal_bg=2941;
        public static final int abc_cab_background_top_material=2942;
        public static final int abc_cab_background_top_mtrl_alpha=2943;
        public static final int abc_control_background_material=2944;
        public static final int abc_dialog_material_background=2945;
        public static final int abc_edit_text_material=2946;
        public static final int abc_ic_ab_back_material=2947;
        public static final int abc_ic_arrow_drop_right_black_24dp=2948;
        public static final int abc_ic_clear_material=2949;
        public static final int abc_ic_commit_search_api_mtrl_alpha=2950;
        public static final int abc_ic_go_search_api_material=2951;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=2952;
        public static final int abc_ic_menu_cut_mtrl_alpha=2953;
        public static final int abc_ic_menu_overflow_material=2954;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=2955;
        public static final int abc_ic_menu_selectall_mtrl_alpha=2956;
        public static final int abc_ic_menu_share_mtrl_alpha=2957;
        public static final int abc_ic_search_api_material=2958;
        public static final int abc_ic_voice_search_api_material=2959;
        public static final int abc_item_background_holo_dark=2960;
        public static final int abc_item_background_holo_light=2961;
        public static final int abc_list_divider_material=2962;
    }

    /**
     * Values run from 4717 to 5181, one per field, with no gaps. That is 465 fields. This range
     * does not overlap the drawable range, so no value here is equal to any value in drawable.
     * Names are sorted by character code, with capitals before lower case and '_' between them,
     * and each value is one more than the one before.
     */
    public static final class id_2 {
        /**
         * First value of this class. Adding a name that sorts before scrollView1 would make it
         * 4717 and shift everything below.
         */
        public static final int scrollView1=4717;
        public static final int scrollViewHandout=4718;
        public static final int scrollable=4719;
        public static final int search=4720;
        public static final int searchImageView=4721;
        public static final int searchTextView=4722;
        /**
         * searchView, search_badge and search_view are separate fields with separate values. Only
         * the underscore or the letter case tells them apart, so picking the wrong spelling still
         * compiles and gives a different number.
         */
        public static final int searchView=4723;
        public static final int search_badge=4724;
        public static final int search_bar=4725;
        public static final int search_button=4726;
        public static final int search_close_btn=4727;
        public static final int search_edit_frame=4728;
        public static final int search_go_btn=4729;
        public static final int search_layout=4730;
        public static final int search_mag_icon=4731;
        public static final int search_plate=4732;
        public static final int search_src_text=4733;
        public static final int search_top_bar=4734;
        /**
         * Differs from searchView (4723) only in spelling, so the value is 4735 rather than 4723.
         */
        public static final int search_view=4735;
        public static final int search_voice_btn=4736;
        public static final int secondColon=4737;
        public static final int secondDigitDays=4738;
        public static final int secondDigitHours=4739;
        public static final int secondDigitMinute=4740;
        public static final int secondDigitSecond=4741;
        public static final int section_label=4742;
        public static final int seekBar=4743;
        /**
         * Both seekBar (4743) and seek_bar (4744) exist. Code written against one does not match a
         * value stored under the other.
         */
        public static final int seek_bar=4744;
        public static final int select_dialog_listview=4745;
        public static final int selected=4746;
        public static final int selected_album=4747;
        public static final int selected_course=4748;
        public static final int selected_date_range=4749;
        public static final int sendButtonSpace=4750;
        public static final int send_code=4751;
        public static final int send_email=4752;
        public static final int send_sms_tos=4753;
        public static final int sep=4754;
        public static final int separatorLine=4755;
        public static final int serif=4756;
        public static final int session_name=4757;
        public static final int shortcut=4758;
        public static final int showCustom=4759;
        public static final int showHome=4760;
        public static final int showTitle=4761;
        public static final int sign_in_email_sent_header_text=4762;
        public static final int sign_in_email_sent_text=4763;
        public static final int sin=4764;
        public static final int size=4765;
        public static final int skipCollapsed=4766;
        public static final int skype=4767;
        public static final int slide=4768;
        public static final int slider=4769;
        public static final int smallLabel=4770;
        public static final int smallPhotoEditorView=4771;
        public static final int snackbar_action=4772;
        public static final int snackbar_text=4773;
        public static final int snap=4774;
        public static final int snapMargins=4775;
        public static final int socialLinearLayout=4776;
        public static final int solved_questions=4777;
        public static final int space_around=4778;
        public static final int space_between=4779;
        public static final int space_description=4780;
        public static final int space_evenly=4781;
        public static final int space_members_count=4782;
        public static final int space_name=4783;
        public static final int space_type=4784;
        public static final int spacer=4785;
        public static final int spacesContainer=4786;
        public static final int special_effects_controller_view_tag=4787;
        public static final int spherical_gl_surface_view=4788;
        public static final int spinner=4789;
        public static final int spinnerCourseFilter=4790;
        public static final int spinnerLanguage=4791;
        public static final int spinnerMonth=4792;
        public static final int spinnerRole=4793;
        public static final int spinnerTerms=4794;
        public static final int spinnerYear=4795;
        public static final int spline=4796;
        public static final int split_action_bar=4797;
        public static final int spread=4798;
        public static final int spread_inside=4799;
        public static final int square=4800;
        public static final int src_atop=4801;
        public static final int src_in=4802;
        public static final int src_over=4803;
        public static final int sssk=4804;
        public static final int standard=4805;
        public static final int start=4806;
        public static final int startHorizontal=4807;
        public static final int startTime=4808;
        public static final int startVertical=4809;
        public static final int start_date=4810;
        public static final int staticLayout=4811;
        public static final int staticPostLayout=4812;
        public static final int status=4813;
        public static final int statusCardView=4814;
        public static final int statusEditText=4815;
        public static final int statusLinearLayout=4816;
        public static final int statusTextView=4817;
        public static final int statusTextView2=4818;
        public static final int statusTitleTextView=4819;
        public static final int status_bar_latest_event_content=4820;
        public static final int stop=4821;
        public static final int stopRecordingArea=4822;
        public static final int stretch=4823;
        public static final int stroke=4824;
        public static final int studentDetailsContainer=4825;
        public static final int submenuarrow=4826;
        public static final int submit_area=4827;
        public static final int subtitleTextView=4828;
        public static final int suggestion_icon=4829;
        public static final int suggestion_list=4830;
        public static final int suggestion_text=4831;
        public static final int surfaceView1=4832;
        /**
         * surfaceView1 is 4832 and surface_view is 4833. These are two distinct constants despite
         * the similar names.
         */
        public static final int surface_view=4833;
        public static final int swipeContainerAnnouncements=4834;
        public static final int swipeContainerInfo=4835;
        public static final int swipeContainerNotifications=4836;
        public static final int swipeContainerPhoto=4837;
        public static final int swipeContainerPoints=4838;
        public static final int swipeContainerSpaces=4839;
        public static final int swipeRefreshLayout=4840;
        public static final int swipy_refresh_layout=4841;
        public static final int switchMaterial=4842;
        public static final int switchPushNotifications=4843;
        public static final int tabLayout=4844;
        public static final int tabMode=4845;
        public static final int tab_attendance_id=4846;
        public static final int tab_courses_id=4847;
        public static final int tab_layout=4848;
        public static final int tab_messaging_id=4849;
        public static final int tab_more_id=4850;
        public static final int tab_newsfeed_id=4851;
        public static final int tab_spaces_id=4852;
        public static final int tabs=4853;
        public static final int tabsUpdates=4854;
        public static final int tag_accessibility_actions=4855;
        public static final int tag_accessibility_clickable_spans=4856;
        public static final int tag_accessibility_heading=4857;
        public static final int tag_accessibility_pane_title=4858;
        public static final int tag_screen_reader_focusable=4859;
        public static final int tag_state_description=4860;
        public static final int tag_transition_group=4861;
        public static final int tag_unhandled_key_event_manager=4862;
        public static final int tag_unhandled_key_listeners=4863;
        public static final int teacher=4864;
        public static final int teacherFeedBack=4865;
        public static final int teacherFeedBackContainer=4866;
        public static final int teacherImage=4867;
        public static final int terrain=4868;
        public static final int test_checkbox_android_button_tint=4869;
        public static final int test_checkbox_app_button_tint=4870;
        public static final int test_radiobutton_android_button_tint=4871;
        public static final int test_radiobutton_app_button_tint=4872;
        public static final int text=4873;
        public static final int text2=4874;
        public static final int textEnd=4875;
        public static final int textInput=4876;
        public static final int textInputLayout=4877;
        public static final int textSpacerNoButtons=4878;
        public static final int textSpacerNoTitle=4879;
        public static final int textStart=4880;
        public static final int textView=4881;
        public static final int textView1=4882;
        /**
         * Digits sort as characters here, not as numbers. That is why textView10 (4883) comes
         * before textView2 (4884), and why there is no textView4 between textView3 (4885) and
         * textView5 (4886).
         */
        public static final int textView10=4883;
        public static final int textView2=4884;
        public static final int textView3=4885;
        public static final int textView5=4886;
        public static final int textViewActivities=4887;
        public static final int textViewAppbarTitle=4888;
        public static final int textViewAttachment=4889;
        public static final int textViewAttachmentTitle=4890;
        public static final int textViewBadgeDesc=4891;
        public static final int textViewBadgePoints=4892;
        public static final int textViewBadgeTitle=4893;
        public static final int textViewBehavior=4894;
        public static final int textViewBody=4895;
        public static final int textViewCache=4896;
        public static final int textViewCancel=4897;
        public static final int textViewCancelbg=4898;
        public static final int textViewCategoryName=4899;
        public static final int textViewCategoryPercentage=4900;
        public static final int textViewCertificateDate=4901;
        public static final int textViewCertificateTitle=4902;
        public static final int textViewChangePass=4903;
        public static final int textViewComment=4904;
        public static final int textViewCounter=4905;
        public static final int textViewCounts=4906;
        public static final int textViewCourseName=4907;
        public static final int textViewCreatedBy=4908;
        public static final int textViewCreatedByLabel=4909;
        public static final int textViewCreatedByValue=4910;
        public static final int textViewCurrentTerm=4911;
        public static final int textViewDate=4912;
        public static final int textViewDateMonthName=4913;
        public static final int textViewDayName=4914;
        public static final int textViewDesc=4915;
        public static final int textViewDescription=4916;
        public static final int textViewDetails=4917;
        public static final int textViewDone=4918;
        public static final int textViewDownload=4919;
        public static final int textViewDuration=4920;
        public static final int textViewEdited=4921;
        public static final int textViewEmail=4922;
        public static final int textViewEmpty=4923;
        public static final int textViewEmptyActivities=4924;
        public static final int textViewEmptyAssessments=4925;
        public static final int textViewEmptyAttendance=4926;
        public static final int textViewEmptyBadges=4927;
        public static final int textViewEmptyCategories=4928;
        public static final int textViewEmptyCertificates=4929;
        public static final int textViewEmptyEvents=4930;
        public static final int textViewEmptyGradableItems=4931;
        public static final int textViewEmptyMembers=4932;
        public static final int textViewEmptyPoints=4933;
        public static final int textViewEmptyRes=4934;
        public static final int textViewEmptySpaces=4935;
        public static final int textViewEmptyTimetable=4936;
        public static final int textViewEndDate=4937;
        public static final int textViewEndTime=4938;
        public static final int textViewExcuse=4939;
        public static final int textViewFeedbackData=4940;
        public static final int textViewFeedbackLabel=4941;
        public static final int textViewFileName=4942;
        public static final int textViewFileToUpload=4943;
        public static final int textViewFilter=4944;
        public static final int textViewGradableItemName=4945;
        public static final int textViewGrade=4946;
        public static final int textViewHandoutType=4947;
        public static final int textViewHelp=4948;
        public static final int textViewHint=4949;
        public static final int textViewHintButton=4950;
        public static final int textViewLabel=4951;
        public static final int textViewLecture=4952;
        public static final int textViewLessons=4953;
        public static final int textViewLicence=4954;
        public static final int textViewLike=4955;
        public static final int textViewLive=4956;
        public static final int textViewLiveSessionAvailability=4957;
        public static final int textViewLiveSessionDates=4958;
        public static final int textViewLiveSessionTitle=4959;
        public static final int textViewLocation=4960;
        public static final int textViewLocationLabel=4961;
        public static final int textViewLocationValue=4962;
        public static final int textViewLtiTitle=4963;
        public static final int textViewMessage=4964;
        public static final int textViewMonth=4965;
        public static final int textViewName=4966;
        public static final int textViewNotes=4967;
        public static final int textViewNotificationMsg=4968;
        public static final int textViewNotificationTime=4969;
        public static final int textViewNum=4970;
        public static final int textViewPassingGrade=4971;
        public static final int textViewPlaceHolder=4972;
        public static final int textViewPoints=4973;
        public static final int textViewPointsTitle=4974;
        public static final int textViewPrivacy=4975;
        public static final int textViewProgress=4976;
        public static final int textViewProgressAttachment=4977;
        public static final int textViewProgressAttachmentFeedback=4978;
        public static final int textViewProgressStudentAttachment=4979;
        public static final int textViewQNo=4980;
        public static final int textViewRoundName=4981;
        public static final int textViewScore=4982;
        public static final int textViewSection=4983;
        public static final int textViewSemanoor=4984;
        public static final int textViewSender=4985;
        public static final int textViewSession=4986;
        public static final int textViewSessionTitle=4987;
        public static final int textViewShowMore=4988;
        public static final int textViewSpaceCreator=4989;
        public static final int textViewSpaceDate=4990;
        public static final int textViewSpaceJoin=4991;
        public static final int textViewSpaceType=4992;
        public static final int textViewSpinner1=4993;
        public static final int textViewStartDate=4994;
        public static final int textViewStartTime=4995;
        public static final int textViewStatus=4996;
        public static final int textViewStudentGrade=4997;
        public static final int textViewSubject=4998;
        public static final int textViewSubjectName=4999;
        public static final int textViewSubmit=5000;
        public static final int textViewSuperLike=5001;
        public static final int textViewTabTitle=5002;
        public static final int textViewTabTitleUpdates=5003;
        public static final int textViewTerms=5004;
        public static final int textViewTime=5005;
        public static final int textViewTitle=5006;
        public static final int textViewTo=5007;
        public static final int textViewTool=5008;
        public static final int textViewTotalGrade=5009;
        public static final int textViewTotalPoints=5010;
        public static final int textViewType=5011;
        public static final int textViewTyping=5012;
        public static final int textViewUnPublished=5013;
        public static final int textViewUsefulApps=5014;
        public static final int textViewUserName=5015;
        public static final int textViewVersion=5016;
        public static final int textViewWeekday=5017;
        /**
         * The lower-case 't' sorts after every capital letter. That places this field after
         * textViewWeekday, at 5018 rather than next to textViewDate (4912).
         */
        public static final int textViewtDate=5018;
        public static final int text_dialog_last_message=5019;
        public static final int text_dialog_name=5020;
        public static final int text_dialog_unread_count=5021;
        public static final int text_image_message=5022;
        public static final int text_input_end_icon=5023;
        public static final int text_input_start_icon=5024;
        public static final int text_message_author=5025;
        public static final int text_message_info=5026;
        public static final int text_view_description=5027;
        public static final int text_view_ratio=5028;
        public static final int text_view_title=5029;
        /**
         * textinput_counter and the fields after it differ in case from textInput (4876) and
         * textInputLayout (4877). They sort later because lower-case 'i' comes after 'I'.
         */
        public static final int textinput_counter=5030;
        public static final int textinput_error=5031;
        public static final int textinput_helper_text=5032;
        public static final int textinput_placeholder=5033;
        public static final int textinput_prefix_text=5034;
        public static final int textinput_suffix_text=5035;
        public static final int texture_view=5036;
        public static final int textview_skip_user_guide=5037;
        public static final int textview_title=5038;
        public static final int textview_title2=5039;
        public static final int thirdColon=5040;
        public static final int threadImageView=5041;
        public static final int threadUsersFrame=5042;
        public static final int ticker=5043;
        public static final int time=5044;
        public static final int timeLineView=5045;
        public static final int timePicker=5046;
        public static final int timelineEventsView=5047;
        public static final int timelineToolBarCoordinateLayout=5048;
        public static final int timer=5049;
        public static final int title=5050;
        public static final int titleDividerNoCustom=5051;
        public static final int titleTextView=5052;
        public static final int title_template=5053;
        public static final int toggle=5054;
        /**
         * toolbar (5055) and toolbar1 (5056) are separate constants. Likewise toolbar_title (5068)
         * is separate from toolbarTimetable (5066).
         */
        public static final int toolbar=5055;
        public static final int toolbar1=5056;
        public static final int toolbarCertificates=5057;
        public static final int toolbarCourseActivities=5058;
        public static final int toolbarEditProfile=5059;
        public static final int toolbarHandout=5060;
        public static final int toolbarMaterials=5061;
        public static final int toolbarMembers=5062;
        public static final int toolbarQueStart=5063;
        public static final int toolbarQuestions=5064;
        public static final int toolbarSocialLogin=5065;
        public static final int toolbarTimetable=5066;
        public static final int toolbar_image=5067;
        public static final int toolbar_title=5068;
        public static final int top=5069;
        public static final int topPanel=5070;
        public static final int topSpace=5071;
        public static final int top_level_view=5072;
        public static final int top_progress_bar=5073;
        public static final int top_toolbar=5074;
        public static final int totalScore=5075;
        public static final int totalTimeTextView=5076;
        public static final int touch_outside=5077;
        public static final int transitionToEnd=5078;
        public static final int transitionToStart=5079;
        public static final int transition_current_scene=5080;
        public static final int transition_layout_save=5081;
        public static final int transition_position=5082;
        public static final int transition_scene_layoutid_cache=5083;
        public static final int transition_transform=5084;
        public static final int transparent_view=5085;
        public static final int triangle=5086;
        public static final int trouble_signing_in=5087;
        public static final int trouble_signing_in_possible_fixes=5088;
        /**
         * The seven tvDayOfWeek fields hold consecutive values 5089 to 5095. Code that steps from
         * the first by an offset of 0 to 6 reaches each of them only as long as nothing is
         * inserted between them.
         */
        public static final int tvDayOfWeek1=5089;
        public static final int tvDayOfWeek2=5090;
        public static final int tvDayOfWeek3=5091;
        public static final int tvDayOfWeek4=5092;
        public static final int tvDayOfWeek5=5093;
        public static final int tvDayOfWeek6=5094;
        public static final int tvDayOfWeek7=5095;
        public static final int tvDueDate=5096;
        public static final int tvGrade=5097;
        public static final int tvHeaderCancel=5098;
        public static final int tvHeaderDone=5099;
        public static final int tvHeaderTitle=5100;
        public static final int tvPassingScore=5101;
        public static final int tvPhotoEditorText=5102;
        public static final int tvSubmissionStatus=5103;
        public static final int tvTotalScore=5104;
        public static final int tvYearTitle=5105;
        public static final int tv_description=5106;
        public static final int tv_no_thing_to_show=5107;
        public static final int tv_tinted_spinner=5108;
        public static final int tv_title=5109;
        public static final int txt_view_reply_body=5110;
        public static final int txt_view_reply_owner=5111;
        public static final int type=5112;
        public static final int typeLabel=5113;
        public static final int unchecked=5114;
        public static final int undoActionLinearLayout=5115;
        public static final int uniform=5116;
        public static final int unlabeled=5117;
        public static final int up=5118;
        public static final int update=5119;
        public static final int upper_seperator=5120;
        public static final int useLogo=5121;
        public static final int useful_count_icon=5122;
        public static final int useful_count_text=5123;
        public static final int useful_text=5124;
        public static final int useful_text_icon=5125;
        public static final int userGuide=5126;
        public static final int userInfo=5127;
        public static final int userName=5128;
        public static final int user_info=5129;
        public static final int usernameTextInput=5130;
        public static final int usernameTextInputLayout=5131;
        public static final int vertical=5132;
        public static final int video_decoder_gl_surface_view=5133;
        public static final int video_duration=5134;
        public static final int video_play_button=5135;
        public static final int view=5136;
        public static final int viewContainer=5137;
        /**
         * viewPager (5138) and view_pager (5144) are distinct, as are webView1 (5155) and web_view
         * (5163). Six values apart is simply the count of names that sort between them.
         */
        public static final int viewPager=5138;
        public static final int viewPagerUpdates=5139;
        public static final int viewSeparator=5140;
        public static final int view_divider=5141;
        public static final int view_flipper=5142;
        public static final int view_offset_helper=5143;
        public static final int view_pager=5144;
        /**
         * The three view_tree_ fields are consecutive, 5145 to 5147.
         */
        public static final int view_tree_lifecycle_owner=5145;
        public static final int view_tree_saved_state_registry_owner=5146;
        public static final int view_tree_view_model_store_owner=5147;
        public static final int view_urgent_announcements_root=5148;
        public static final int visible=5149;
        public static final int visible_removing_fragment_view_tag=5150;
        public static final int vpCalendar=5151;
        public static final int wallComment=5152;
        public static final int wallPost=5153;
        public static final int web=5154;
        public static final int webView1=5155;
        public static final int webView2=5156;
        public static final int webView3=5157;
        public static final int webView4=5158;
        public static final int webView5=5159;
        public static final int webViewDesc=5160;
        public static final int webViewSocialLogin=5161;
        public static final int webViewTitle=5162;
        public static final int web_view=5163;
        public static final int web_view_replacement=5164;
        public static final int welcome_back_email_link_body=5165;
        public static final int welcome_back_idp_button=5166;
        public static final int welcome_back_idp_prompt=5167;
        public static final int welcome_back_password_body=5168;
        public static final int when_playing=5169;
        public static final int wholeConstraint=5170;
        public static final int wide=5171;
        public static final int withText=5172;
        public static final int withinBounds=5173;
        public static final int wrap=5174;
        public static final int wrap_content=5175;
        public static final int wrap_reverse=5176;
        public static final int write_comment_layout=5177;
        public static final int yahoo_signin_button=5178;
        public static final int youTubePlayerView=5179;
        public static final int zero_corner_chip=5180;
        /**
         * Last value of this class. A name sorting after zoom would take 5182. That is still clear
         * of the drawable range, which ends at 2962.
         */
        public static final int zoom=5181;
    }
}
