package com.valrorio.winjigostudentmoe;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the number into each class that reads it. That lets these fields serve as switch
 * case labels and annotation arguments. It also means that changing a value here has no effect on
 * callers that are already compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * This class holds one int per style name. The values run from 7472 to 7762 with no gap and no
     * repeat, so there are 291 names for 291 numbers and each value maps back to exactly one name.
     * A new entry needs a value not already used here, or two names would resolve to the same
     * style.
     */
    public static final class style {
        /**
         * These are plain ints, so the type does not tell a style id apart from any other int.
         * Passing one where a different kind of id is expected still compiles, so only the name
         * shows which kind of value it is.
         */
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 7472;
        public static final int TextAppearance_AppCompat_Title = 7473;
        public static final int TextAppearance_AppCompat_Title_Inverse = 7474;
        public static final int TextAppearance_AppCompat_Tooltip = 7475;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 7476;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7477;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7478;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 7479;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7480;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7481;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 7482;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 7483;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 7484;
        public static final int TextAppearance_AppCompat_Widget_Button = 7485;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7486;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 7487;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 7488;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 7489;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 7490;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 7491;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 7492;
        public static final int TextAppearance_AppCompat_Widget_Switch = 7493;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7494;
        public static final int TextAppearance_Compat_Notification = 7495;
        public static final int TextAppearance_Compat_Notification_Info = 7496;
        public static final int TextAppearance_Compat_Notification_Info_Media = 7497;
        public static final int TextAppearance_Compat_Notification_Line2 = 7498;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 7499;
        public static final int TextAppearance_Compat_Notification_Media = 7500;
        public static final int TextAppearance_Compat_Notification_Time = 7501;
        public static final int TextAppearance_Compat_Notification_Time_Media = 7502;
        public static final int TextAppearance_Compat_Notification_Title = 7503;
        public static final int TextAppearance_Compat_Notification_Title_Media = 7504;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 7505;
        public static final int TextAppearance_Design_Counter = 7506;
        public static final int TextAppearance_Design_Counter_Overflow = 7507;
        public static final int TextAppearance_Design_Error = 7508;
        public static final int TextAppearance_Design_HelperText = 7509;
        public static final int TextAppearance_Design_Hint = 7510;
        public static final int TextAppearance_Design_Placeholder = 7511;
        public static final int TextAppearance_Design_Prefix = 7512;
        public static final int TextAppearance_Design_Snackbar_Message = 7513;
        public static final int TextAppearance_Design_Suffix = 7514;
        public static final int TextAppearance_Design_Tab = 7515;
        public static final int TextAppearance_MaterialComponents_Badge = 7516;
        public static final int TextAppearance_MaterialComponents_Body1 = 7517;
        public static final int TextAppearance_MaterialComponents_Body2 = 7518;
        public static final int TextAppearance_MaterialComponents_Button = 7519;
        public static final int TextAppearance_MaterialComponents_Caption = 7520;
        public static final int TextAppearance_MaterialComponents_Chip = 7521;
        public static final int TextAppearance_MaterialComponents_Headline1 = 7522;
        public static final int TextAppearance_MaterialComponents_Headline2 = 7523;
        public static final int TextAppearance_MaterialComponents_Headline3 = 7524;
        public static final int TextAppearance_MaterialComponents_Headline4 = 7525;
        public static final int TextAppearance_MaterialComponents_Headline5 = 7526;
        public static final int TextAppearance_MaterialComponents_Headline6 = 7527;
        public static final int TextAppearance_MaterialComponents_Overline = 7528;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 7529;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 7530;
        public static final int TextAppearance_MaterialComponents_Tooltip = 7531;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7532;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7533;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7534;
        /**
         * Names without the library-style prefixes share the same numbering. This one is 7535,
         * right after 7534 above, so a name's number comes from its place in this list and not
         * from where the style is defined.
         */
        public static final int TextBold_Small_GreyDark = 7535;
        public static final int TextInput = 7536;
        public static final int TextRegular_Small_GreyLight = 7537;
        public static final int TextSemiBold_Medium_GreyDark = 7538;
        public static final int Theme_AppCompat = 7539;
        public static final int Theme_AppCompat_CompactMenu = 7540;
        public static final int Theme_AppCompat_DayNight = 7541;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 7542;
        public static final int Theme_AppCompat_DayNight_Dialog = 7543;
        /**
         * Numbers here do not follow declaration order. This entry is 7546, while the two entries
         * declared after it are 7544 and 7545. Every DialogWhenLarge entry below works the same
         * way: 7551 comes before 7549 and 7550, and 7558 comes before 7556 and 7557. So never work
         * out one id from another by its position or by adding to a neighbour. Look each one up by
         * its name.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7546;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7544;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7545;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 7547;
        public static final int Theme_AppCompat_Dialog = 7548;
        public static final int Theme_AppCompat_DialogWhenLarge = 7551;
        public static final int Theme_AppCompat_Dialog_Alert = 7549;
        public static final int Theme_AppCompat_Dialog_MinWidth = 7550;
        public static final int Theme_AppCompat_Empty = 7552;
        public static final int Theme_AppCompat_Light = 7553;
        public static final int Theme_AppCompat_Light_DarkActionBar = 7554;
        public static final int Theme_AppCompat_Light_Dialog = 7555;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 7558;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 7556;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 7557;
        public static final int Theme_AppCompat_Light_NoActionBar = 7559;
        public static final int Theme_AppCompat_NoActionBar = 7560;
        public static final int Theme_AppCompat_Translucent = 7561;
        public static final int Theme_Design = 7562;
        public static final int Theme_Design_BottomSheetDialog = 7563;
        public static final int Theme_Design_Light = 7564;
        public static final int Theme_Design_Light_BottomSheetDialog = 7565;
        public static final int Theme_Design_Light_NoActionBar = 7566;
        public static final int Theme_Design_NoActionBar = 7567;
        public static final int Theme_MaterialComponents = 7568;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 7569;
        public static final int Theme_MaterialComponents_Bridge = 7570;
        public static final int Theme_MaterialComponents_CompactMenu = 7571;
        public static final int Theme_MaterialComponents_DayNight = 7572;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 7573;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 7574;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 7575;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 7576;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 7577;
        /**
         * The gap is wider here. This entry is 7585, and the seven sibling entries declared after
         * it run from 7578 to 7584. The same seven-step jump appears at 7596 and 7611 below.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 7585;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 7578;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 7579;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 7580;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 7581;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 7582;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 7583;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 7584;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 7586;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 7587;
        public static final int Theme_MaterialComponents_Dialog = 7588;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 7596;
        public static final int Theme_MaterialComponents_Dialog_Alert = 7589;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 7590;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 7591;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 7592;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 7593;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 7594;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 7595;
        public static final int Theme_MaterialComponents_Light = 7597;
        public static final int Theme_MaterialComponents_Light_BarSize = 7598;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 7599;
        public static final int Theme_MaterialComponents_Light_Bridge = 7600;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 7601;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7602;
        public static final int Theme_MaterialComponents_Light_Dialog = 7603;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7611;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7604;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 7605;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 7606;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 7607;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 7608;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7609;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 7610;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 7612;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 7613;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7614;
        public static final int Theme_MaterialComponents_NoActionBar = 7615;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7616;
        public static final int Theme_Transparent = 7617;
        /**
         * This entry is 7618 and sits between the Theme entries, which end at 7617, and the
         * ThemeOverlay entries, which start at 7619. Numbers that are next to each other do not
         * imply that their styles are related.
         */
        public static final int ThemeGreenAccent = 7618;
        public static final int ThemeOverlay_AppCompat = 7619;
        public static final int ThemeOverlay_AppCompat_ActionBar = 7620;
        public static final int ThemeOverlay_AppCompat_Dark = 7621;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7622;
        public static final int ThemeOverlay_AppCompat_DayNight = 7623;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7624;
        public static final int ThemeOverlay_AppCompat_Dialog = 7625;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7626;
        public static final int ThemeOverlay_AppCompat_Light = 7627;
        public static final int ThemeOverlay_Design_TextInputEditText = 7628;
        public static final int ThemeOverlay_MaterialComponents = 7629;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7630;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 7631;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 7632;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 7633;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 7634;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7635;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7636;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7637;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 7638;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 7639;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 7640;
        public static final int ThemeOverlay_MaterialComponents_Dark = 7641;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7642;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 7643;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 7644;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7645;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7646;
        public static final int ThemeOverlay_MaterialComponents_Light = 7647;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 7648;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7649;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7650;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7651;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7652;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7653;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 7654;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 7655;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 7656;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 7657;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 7658;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7659;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7660;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7661;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7662;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7663;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 7664;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 7665;
        /**
         * This name breaks the underscore pattern of the ThemeOverlay entries above it. Its value,
         * 7666, still follows straight on from 7665, so it is looked up like any other entry.
         */
        public static final int ThemeOverlayColorAccentRed = 7666;
        public static final int ToolBarShadowStyle = 7667;
        public static final int Toolbar_Dracula = 7668;
        public static final int Toolbar_Zhihu = 7669;
        public static final int ToolbarTextAppearance = 7670;
        public static final int TransparentStatusBar = 7671;
        public static final int WeekDayTitleStyle = 7672;
        public static final int Widget_AppCompat_ActionBar = 7673;
        public static final int Widget_AppCompat_ActionBar_Solid = 7674;
        public static final int Widget_AppCompat_ActionBar_TabBar = 7675;
        public static final int Widget_AppCompat_ActionBar_TabText = 7676;
        public static final int Widget_AppCompat_ActionBar_TabView = 7677;
        public static final int Widget_AppCompat_ActionButton = 7678;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 7679;
        public static final int Widget_AppCompat_ActionButton_Overflow = 7680;
        public static final int Widget_AppCompat_ActionMode = 7681;
        public static final int Widget_AppCompat_ActivityChooserView = 7682;
        public static final int Widget_AppCompat_AutoCompleteTextView = 7683;
        public static final int Widget_AppCompat_Button = 7684;
        public static final int Widget_AppCompat_Button_Borderless = 7685;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7686;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7687;
        public static final int Widget_AppCompat_Button_Colored = 7688;
        public static final int Widget_AppCompat_Button_Small = 7689;
        public static final int Widget_AppCompat_ButtonBar = 7690;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7691;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 7692;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 7693;
        public static final int Widget_AppCompat_CompoundButton_Switch = 7694;
        public static final int Widget_AppCompat_DrawerArrowToggle = 7695;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 7696;
        public static final int Widget_AppCompat_EditText = 7697;
        public static final int Widget_AppCompat_ImageButton = 7698;
        public static final int Widget_AppCompat_Light_ActionBar = 7699;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 7700;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7701;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7702;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7703;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 7704;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7705;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 7706;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7707;
        public static final int Widget_AppCompat_Light_ActionButton = 7708;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7709;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7710;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7711;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 7712;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7713;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7714;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 7715;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 7716;
        public static final int Widget_AppCompat_Light_PopupMenu = 7717;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7718;
        public static final int Widget_AppCompat_Light_SearchView = 7719;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7720;
        public static final int Widget_AppCompat_ListMenuView = 7721;
        public static final int Widget_AppCompat_ListPopupWindow = 7722;
        public static final int Widget_AppCompat_ListView = 7723;
        public static final int Widget_AppCompat_ListView_DropDown = 7724;
        public static final int Widget_AppCompat_ListView_Menu = 7725;
        public static final int Widget_AppCompat_PopupMenu = 7726;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 7727;
        public static final int Widget_AppCompat_PopupWindow = 7728;
        public static final int Widget_AppCompat_ProgressBar = 7729;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 7730;
        public static final int Widget_AppCompat_RatingBar = 7731;
        public static final int Widget_AppCompat_RatingBar_Indicator = 7732;
        public static final int Widget_AppCompat_RatingBar_Small = 7733;
        public static final int Widget_AppCompat_SearchView = 7734;
        public static final int Widget_AppCompat_SearchView_ActionBar = 7735;
        public static final int Widget_AppCompat_SeekBar = 7736;
        public static final int Widget_AppCompat_SeekBar_Discrete = 7737;
        public static final int Widget_AppCompat_Spinner = 7738;
        public static final int Widget_AppCompat_Spinner_DropDown = 7739;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7740;
        public static final int Widget_AppCompat_Spinner_Underlined = 7741;
        public static final int Widget_AppCompat_TextView = 7742;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 7743;
        public static final int Widget_AppCompat_Toolbar = 7744;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7745;
        public static final int Widget_Compat_NotificationActionContainer = 7746;
        public static final int Widget_Compat_NotificationActionText = 7747;
        public static final int Widget_Design_AppBarLayout = 7748;
        public static final int Widget_Design_BottomNavigationView = 7749;
        public static final int Widget_Design_BottomSheet_Modal = 7750;
        public static final int Widget_Design_CollapsingToolbar = 7751;
        public static final int Widget_Design_FloatingActionButton = 7752;
        public static final int Widget_Design_NavigationView = 7753;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 7754;
        public static final int Widget_Design_Snackbar = 7755;
        public static final int Widget_Design_TabLayout = 7756;
        public static final int Widget_Design_TextInputEditText = 7757;
        public static final int Widget_Design_TextInputLayout = 7758;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 7759;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7760;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 7761;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 7762;
    }
}
