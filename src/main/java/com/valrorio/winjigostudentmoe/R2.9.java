package com.valrorio.winjigostudentmoe;

/**
 * Every field here is a static final int initialised with a literal, so each one is a compile-time
 * constant. Java copies its value into any class that uses it, so changing a number here has no
 * effect on those classes until they are recompiled too.
 */
public final class R2 {

    /**
     * Values in this group are consecutive from 67 to 335, which is 335 - 67 + 1 = 269 entries
     * with no gaps or repeats. Two equal values would make any switch that uses both fail to
     * compile with a duplicate case label.
     */
    public static final class attr {
        /**
         * Entries run in ascending character-code order of their names, each value one above the
         * last. Upper-case names such as DialogsListView come before all lower-case ones, which is
         * why this group starts with them at 67.
         */
        public static final int DialogsListView = 67;
        public static final int MaterialTapTargetPromptTheme = 68;
        public static final int MessageInput = 69;
        public static final int MessagesList = 70;
        public static final int action = 71;
        public static final int actionBarBackgroundColor = 72;
        public static final int actionBarDivider = 73;
        public static final int actionBarItemBackground = 74;
        public static final int actionBarPopupTheme = 75;
        public static final int actionBarSize = 76;
        public static final int actionBarSplitStyle = 77;
        public static final int actionBarStyle = 78;
        public static final int actionBarTabBarStyle = 79;
        public static final int actionBarTabStyle = 80;
        public static final int actionBarTabTextStyle = 81;
        public static final int actionBarTextColor = 82;
        public static final int actionBarTheme = 83;
        public static final int actionBarWidgetTheme = 84;
        public static final int actionButtonStyle = 85;
        public static final int actionDropDownStyle = 86;
        public static final int actionLayout = 87;
        public static final int actionMenuTextAppearance = 88;
        public static final int actionMenuTextColor = 89;
        public static final int actionModeBackground = 90;
        public static final int actionModeCloseButtonStyle = 91;
        public static final int actionModeCloseContentDescription = 92;
        public static final int actionModeCloseDrawable = 93;
        public static final int actionModeCopyDrawable = 94;
        public static final int actionModeCutDrawable = 95;
        public static final int actionModeFindDrawable = 96;
        public static final int actionModePasteDrawable = 97;
        public static final int actionModePopupWindowStyle = 98;
        public static final int actionModeSelectAllDrawable = 99;
        public static final int actionModeShareDrawable = 100;
        public static final int actionModeSplitBackground = 101;
        public static final int actionModeStyle = 102;
        public static final int actionModeTheme = 103;
        public static final int actionModeWebSearchDrawable = 104;
        public static final int actionOverflowButtonStyle = 105;
        public static final int actionOverflowMenuStyle = 106;
        public static final int actionProviderClass = 107;
        public static final int actionTextColorAlpha = 108;
        public static final int actionViewClass = 109;
        public static final int activityChooserViewStyle = 110;
        public static final int ad_marker_color = 111;
        public static final int ad_marker_width = 112;
        public static final int album_dropdown_count_color = 113;
        public static final int album_dropdown_title_color = 114;
        public static final int album_element_color = 115;
        public static final int album_emptyView = 116;
        public static final int album_emptyView_textColor = 117;
        public static final int album_thumbnail_placeholder = 118;
        public static final int alertDialogButtonGroupStyle = 119;
        public static final int alertDialogCenterButtons = 120;
        public static final int alertDialogStyle = 121;
        public static final int alertDialogTheme = 122;
        public static final int alignContent = 123;
        public static final int alignItems = 124;
        public static final int alignment = 125;
        public static final int allowStacking = 126;
        public static final int almostFinishedCallbackTimeInSeconds = 127;
        public static final int alpha = 128;
        public static final int alphabeticModifiers = 129;
        public static final int altSrc = 130;
        public static final int ambientEnabled = 131;
        public static final int animate_relativeTo = 132;
        public static final int animationDuration = 133;
        public static final int animationMode = 134;
        public static final int anonymousButtonColor = 135;
        public static final int appBarLayoutStyle = 136;
        public static final int applyMotionScene = 137;
        public static final int arcMode = 138;
        public static final int argType = 139;
        public static final int arrowHeadLength = 140;
        public static final int arrowShaftLength = 141;
        public static final int attachmentButtonBackground = 142;
        public static final int attachmentButtonDefaultBgColor = 143;
        public static final int attachmentButtonDefaultBgDisabledColor = 144;
        public static final int attachmentButtonDefaultBgPressedColor = 145;
        public static final int attachmentButtonDefaultIconColor = 146;
        public static final int attachmentButtonDefaultIconDisabledColor = 147;
        public static final int attachmentButtonDefaultIconPressedColor = 148;
        public static final int attachmentButtonHeight = 149;
        public static final int attachmentButtonIcon = 150;
        public static final int attachmentButtonMargin = 151;
        public static final int attachmentButtonWidth = 152;
        public static final int attributeName = 153;
        public static final int autoCompleteTextViewStyle = 154;
        public static final int autoSizeMaxTextSize = 155;
        public static final int autoSizeMinTextSize = 156;
        public static final int autoSizePresetSizes = 157;
        public static final int autoSizeStepGranularity = 158;
        public static final int autoSizeTextType = 159;
        public static final int autoTransition = 160;
        /**
         * auto_show comes after autoTransition because names are sorted by character code, and '_'
         * sorts after every upper-case letter. Numbering follows that order, so autoTransition is
         * 160 and auto_show is 161.
         */
        public static final int auto_show = 161;
        public static final int av_backgroundColor = 162;
        public static final int av_bubblesPerLayer = 163;
        public static final int av_bubblesRandomizeSizes = 164;
        public static final int av_bubblesSize = 165;
        public static final int av_layersCount = 166;
        public static final int av_wavesColors = 167;
        public static final int av_wavesCount = 168;
        public static final int av_wavesFooterHeight = 169;
        public static final int av_wavesHeight = 170;
        /**
         * avatarBackgroundColor comes after all the av_ names for the same reason: lower-case 'a'
         * sorts after '_'. Inserting a name at its alphabetical place here would shift every value
         * after it by one.
         */
        public static final int avatarBackgroundColor = 171;
        public static final int avatarBorderColor = 172;
        public static final int background = 173;
        public static final int backgroundColor = 174;
        public static final int backgroundInsetBottom = 175;
        public static final int backgroundInsetEnd = 176;
        public static final int backgroundInsetStart = 177;
        public static final int backgroundInsetTop = 178;
        public static final int backgroundOverlayColorAlpha = 179;
        public static final int backgroundSplit = 180;
        public static final int backgroundStacked = 181;
        public static final int backgroundTint = 182;
        public static final int backgroundTintMode = 183;
        public static final int badgeGravity = 184;
        public static final int badgeStyle = 185;
        public static final int badgeTextColor = 186;
        public static final int barLength = 187;
        public static final int bar_height = 188;
        public static final int barrierAllowsGoneWidgets = 189;
        public static final int barrierDirection = 190;
        public static final int barrierMargin = 191;
        public static final int behavior_autoHide = 192;
        public static final int behavior_autoShrink = 193;
        public static final int behavior_draggable = 194;
        public static final int behavior_expandedOffset = 195;
        public static final int behavior_fitToContents = 196;
        public static final int behavior_halfExpandedRatio = 197;
        public static final int behavior_hideable = 198;
        public static final int behavior_overlapTop = 199;
        public static final int behavior_peekHeight = 200;
        public static final int behavior_saveFlags = 201;
        public static final int behavior_skipCollapsed = 202;
        public static final int borderAlpha = 203;
        public static final int borderColor = 204;
        public static final int borderLength = 205;
        public static final int borderWidth = 206;
        public static final int borderlessButtonStyle = 207;
        public static final int bottomAppBarStyle = 208;
        public static final int bottomNavigationStyle = 209;
        public static final int bottomSheetDialogTheme = 210;
        public static final int bottomSheetStyle = 211;
        public static final int bottomToolbar_apply_textColor = 212;
        public static final int bottomToolbar_bg = 213;
        public static final int bottomToolbar_preview_textColor = 214;
        public static final int boxBackgroundColor = 215;
        public static final int boxBackgroundMode = 216;
        public static final int boxCollapsedPaddingTop = 217;
        public static final int boxCornerRadiusBottomEnd = 218;
        public static final int boxCornerRadiusBottomStart = 219;
        public static final int boxCornerRadiusTopEnd = 220;
        public static final int boxCornerRadiusTopStart = 221;
        public static final int boxStrokeColor = 222;
        public static final int boxStrokeErrorColor = 223;
        public static final int boxStrokeWidth = 224;
        public static final int boxStrokeWidthFocused = 225;
        public static final int brightness = 226;
        public static final int buffered_color = 227;
        public static final int buttonBarButtonStyle = 228;
        public static final int buttonBarNegativeButtonStyle = 229;
        public static final int buttonBarNeutralButtonStyle = 230;
        public static final int buttonBarPositiveButtonStyle = 231;
        public static final int buttonBarStyle = 232;
        public static final int buttonCompat = 233;
        public static final int buttonGravity = 234;
        public static final int buttonIconDimen = 235;
        public static final int buttonPanelSideLayout = 236;
        public static final int buttonSize = 237;
        public static final int buttonStyle = 238;
        public static final int buttonStyleSmall = 239;
        public static final int buttonTint = 240;
        public static final int buttonTintMode = 241;
        public static final int calendar_tag = 242;
        public static final int cameraBearing = 243;
        public static final int cameraMaxZoomPreference = 244;
        public static final int cameraMinZoomPreference = 245;
        public static final int cameraTargetLat = 246;
        public static final int cameraTargetLng = 247;
        public static final int cameraTilt = 248;
        public static final int cameraZoom = 249;
        public static final int cancelBg = 250;
        public static final int capture_textColor = 251;
        public static final int cardBackgroundColor = 252;
        public static final int cardCornerRadius = 253;
        public static final int cardElevation = 254;
        public static final int cardForegroundColor = 255;
        public static final int cardMaxElevation = 256;
        public static final int cardPreventCornerOverlap = 257;
        public static final int cardUseCompatPadding = 258;
        public static final int cardViewStyle = 259;
        public static final int chainUseRtl = 260;
        public static final int chatViewDividerColor = 261;
        public static final int chatViewMessageInputBackgroundColor = 262;
        public static final int checkboxStyle = 263;
        public static final int checkedButton = 264;
        public static final int checkedChip = 265;
        public static final int checkedIcon = 266;
        public static final int checkedIconEnabled = 267;
        public static final int checkedIconTint = 268;
        public static final int checkedIconVisible = 269;
        public static final int checkedTextViewStyle = 270;
        public static final int chipBackgroundColor = 271;
        public static final int chipCornerRadius = 272;
        public static final int chipEndPadding = 273;
        public static final int chipGroupStyle = 274;
        public static final int chipIcon = 275;
        public static final int chipIconEnabled = 276;
        public static final int chipIconSize = 277;
        public static final int chipIconTint = 278;
        public static final int chipIconVisible = 279;
        public static final int chipMinHeight = 280;
        public static final int chipMinTouchTargetSize = 281;
        public static final int chipSpacing = 282;
        public static final int chipSpacingHorizontal = 283;
        public static final int chipSpacingVertical = 284;
        public static final int chipStandaloneStyle = 285;
        public static final int chipStartPadding = 286;
        public static final int chipStrokeColor = 287;
        public static final int chipStrokeWidth = 288;
        public static final int chipStyle = 289;
        public static final int chipSurfaceColor = 290;
        public static final int ci_animator = 291;
        public static final int ci_animator_reverse = 292;
        public static final int ci_drawable = 293;
        public static final int ci_drawable_unselected = 294;
        public static final int ci_gravity = 295;
        public static final int ci_height = 296;
        public static final int ci_margin = 297;
        public static final int ci_orientation = 298;
        public static final int ci_width = 299;
        public static final int circleCrop = 300;
        public static final int circleRadius = 301;
        public static final int civ_border_color = 302;
        public static final int civ_border_overlay = 303;
        public static final int civ_border_width = 304;
        public static final int civ_circle_background_color = 305;
        public static final int clickAction = 306;
        public static final int closeIcon = 307;
        public static final int closeIconEnabled = 308;
        public static final int closeIconEndPadding = 309;
        public static final int closeIconSize = 310;
        public static final int closeIconStartPadding = 311;
        public static final int closeIconTint = 312;
        public static final int closeIconVisible = 313;
        public static final int closeItemLayout = 314;
        public static final int collapseContentDescription = 315;
        public static final int collapseIcon = 316;
        public static final int collapsedTitleGravity = 317;
        public static final int collapsedTitleTextAppearance = 318;
        /**
         * This attr.color field is unrelated to the nested class R2.color below. Inside attr, the
         * simple name color used as a value means this field (319), so code here must write
         * R2.color to reach the class.
         */
        public static final int color = 319;
        public static final int colorAccent = 320;
        public static final int colorBackgroundFloating = 321;
        public static final int colorButtonNormal = 322;
        public static final int colorControlActivated = 323;
        public static final int colorControlHighlight = 324;
        public static final int colorControlNormal = 325;
        public static final int colorError = 326;
        public static final int colorOnBackground = 327;
        public static final int colorOnError = 328;
        public static final int colorOnPrimary = 329;
        public static final int colorOnPrimarySurface = 330;
        public static final int colorOnSecondary = 331;
        public static final int colorOnSurface = 332;
        public static final int colorPrimary = 333;
        public static final int colorPrimaryDark = 334;
        /**
         * This is the highest attr value. Adding an entry at the end would make it 336, which is
         * still below the first bool value, so the groups would not overlap.
         */
        public static final int colorPrimarySurface = 335;
    }

    /**
     * This group runs from 1680 to 1685, six entries. Its range is separate from both attr and
     * color, so a value from one group never matches a value from another here.
     */
    public static final class bool {
        /**
         * The abc_ names come first because 'a' followed by 'b' sorts before 'i' and 'm'. isTablet
         * therefore takes 1683, after the three abc_ entries.
         */
        public static final int abc_action_bar_embed_tabs = 1680;
        public static final int abc_allow_stacked_button_bar = 1681;
        public static final int abc_config_actionMenuItemAllCaps = 1682;
        public static final int isTablet = 1683;
        public static final int is_iconics_content_provider_enabled = 1684;
        /**
         * This is the last bool value. The next group starts at 2042, so nothing in this class
         * uses the values in between.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1685;
    }

    /**
     * Values here run consecutively from 2042 to 2237, which is 2237 - 2042 + 1 = 196 entries.
     * Each name appears once, and each value appears once within the group.
     */
    public static final class color {
        /**
         * The group starts in the middle of the alphabet, at material_. Numbering still continues
         * one by one in name order from here.
         */
        public static final int material_on_surface_stroke = 2042;
        public static final int material_slider_active_tick_marks_color = 2043;
        public static final int material_slider_active_track_color = 2044;
        public static final int material_slider_halo_color = 2045;
        public static final int material_slider_inactive_tick_marks_color = 2046;
        public static final int material_slider_inactive_track_color = 2047;
        public static final int material_slider_thumb_color = 2048;
        public static final int message_time = 2049;
        public static final int mtrl_bottom_nav_colored_item_tint = 2050;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2051;
        public static final int mtrl_bottom_nav_item_tint = 2052;
        public static final int mtrl_bottom_nav_ripple_color = 2053;
        public static final int mtrl_btn_bg_color_selector = 2054;
        public static final int mtrl_btn_ripple_color = 2055;
        public static final int mtrl_btn_stroke_color_selector = 2056;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2057;
        public static final int mtrl_btn_text_btn_ripple_color = 2058;
        public static final int mtrl_btn_text_color_disabled = 2059;
        public static final int mtrl_btn_text_color_selector = 2060;
        public static final int mtrl_btn_transparent_bg_color = 2061;
        public static final int mtrl_calendar_item_stroke_color = 2062;
        public static final int mtrl_calendar_selected_range = 2063;
        public static final int mtrl_card_view_foreground = 2064;
        public static final int mtrl_card_view_ripple = 2065;
        public static final int mtrl_chip_background_color = 2066;
        public static final int mtrl_chip_close_icon_tint = 2067;
        public static final int mtrl_chip_ripple_color = 2068;
        public static final int mtrl_chip_surface_color = 2069;
        public static final int mtrl_chip_text_color = 2070;
        public static final int mtrl_choice_chip_background_color = 2071;
        public static final int mtrl_choice_chip_ripple_color = 2072;
        public static final int mtrl_choice_chip_text_color = 2073;
        public static final int mtrl_error = 2074;
        public static final int mtrl_fab_bg_color_selector = 2075;
        public static final int mtrl_fab_icon_text_color_selector = 2076;
        public static final int mtrl_fab_ripple_color = 2077;
        public static final int mtrl_filled_background_color = 2078;
        public static final int mtrl_filled_icon_tint = 2079;
        public static final int mtrl_filled_stroke_color = 2080;
        public static final int mtrl_indicator_text_color = 2081;
        public static final int mtrl_navigation_item_background_color = 2082;
        public static final int mtrl_navigation_item_icon_tint = 2083;
        public static final int mtrl_navigation_item_text_color = 2084;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2085;
        public static final int mtrl_outlined_icon_tint = 2086;
        public static final int mtrl_outlined_stroke_color = 2087;
        public static final int mtrl_popupmenu_overlay_color = 2088;
        public static final int mtrl_scrim_color = 2089;
        public static final int mtrl_tabs_colored_ripple_color = 2090;
        public static final int mtrl_tabs_icon_color_selector = 2091;
        public static final int mtrl_tabs_icon_color_selector_colored = 2092;
        public static final int mtrl_tabs_legacy_text_color_selector = 2093;
        public static final int mtrl_tabs_ripple_color = 2094;
        public static final int mtrl_text_btn_text_color_selector = 2095;
        public static final int mtrl_textinput_default_box_stroke_color = 2096;
        public static final int mtrl_textinput_disabled_color = 2097;
        public static final int mtrl_textinput_filled_box_default_background_color = 2098;
        public static final int mtrl_textinput_focused_box_stroke_color = 2099;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2100;
        public static final int notification_action_color_filter = 2101;
        public static final int notification_icon_bg_color = 2102;
        public static final int notification_material_background_media_default_color = 2103;
        public static final int notifications_unseen = 2104;
        public static final int orange = 2105;
        public static final int orange_star = 2106;
        /**
         * picker_1 to picker_9 sort in order only because each has a single digit. A picker_10
         * would sort between picker_1 and picker_2 and shift the numbers that follow.
         */
        public static final int picker_1 = 2107;
        public static final int picker_2 = 2108;
        public static final int picker_3 = 2109;
        public static final int picker_4 = 2110;
        public static final int picker_5 = 2111;
        public static final int picker_6 = 2112;
        public static final int picker_7 = 2113;
        public static final int picker_8 = 2114;
        public static final int picker_9 = 2115;
        public static final int preview_bottom_size = 2116;
        public static final int preview_bottom_toolbar_bg = 2117;
        public static final int primary = 2118;
        public static final int primary_dark = 2119;
        public static final int primary_dark_material_dark = 2120;
        public static final int primary_dark_material_light = 2121;
        public static final int primary_green = 2122;
        public static final int primary_green_dark = 2123;
        public static final int primary_material_dark = 2124;
        public static final int primary_material_light = 2125;
        public static final int primary_text_default_material_dark = 2126;
        public static final int primary_text_default_material_light = 2127;
        public static final int primary_text_disabled_material_dark = 2128;
        public static final int primary_text_disabled_material_light = 2129;
        public static final int primary_transparent = 2130;
        public static final int profile_icon_color = 2131;
        public static final int purple_light = 2132;
        public static final int radiobutton_themeable_attribute_color = 2133;
        public static final int range_bg_color = 2134;
        public static final int range_bg_color_app = 2135;
        public static final int range_date_color = 2136;
        public static final int red = 2137;
        public static final int red_500 = 2138;
        public static final int red_behavior = 2139;
        public static final int red_dark = 2140;
        public static final int red_light = 2141;
        public static final int red_urgent = 2142;
        /**
         * refreshColor1 to refreshColor4 take four consecutive values, 2143 to 2146. A fifth would
         * push register_button_color and every later entry up by one.
         */
        public static final int refreshColor1 = 2143;
        public static final int refreshColor2 = 2144;
        public static final int refreshColor3 = 2145;
        public static final int refreshColor4 = 2146;
        public static final int register_button_color = 2147;
        public static final int reset_password_button_color = 2148;
        public static final int ripple_material_dark = 2149;
        public static final int ripple_material_light = 2150;
        public static final int search_layover_bg = 2151;
        public static final int secondary_text_default_material_dark = 2152;
        public static final int secondary_text_default_material_light = 2153;
        public static final int secondary_text_disabled_material_dark = 2154;
        public static final int secondary_text_disabled_material_light = 2155;
        public static final int selected_date_circle_color = 2156;
        public static final int selected_date_circle_color_app = 2157;
        public static final int selected_date_color = 2158;
        public static final int selector = 2159;
        public static final int selector_incoming_bubble = 2160;
        public static final int selector_outcoming_bubble = 2161;
        public static final int selector_system_message = 2162;
        public static final int shadow = 2163;
        public static final int sub_header_text_color = 2164;
        public static final int switch_thumb_disabled_material_dark = 2165;
        public static final int switch_thumb_disabled_material_light = 2166;
        public static final int switch_thumb_material_dark = 2167;
        public static final int switch_thumb_material_light = 2168;
        public static final int switch_thumb_normal_material_dark = 2169;
        public static final int switch_thumb_normal_material_light = 2170;
        public static final int tab_icon_color = 2171;
        public static final int tab_indicator = 2172;
        public static final int tab_indicator_course = 2173;
        public static final int tab_primary_title_selector = 2174;
        public static final int tab_title_selector = 2175;
        public static final int table_separator_color = 2176;
        public static final int take_once = 2177;
        public static final int test_mtrl_calendar_day = 2178;
        public static final int test_mtrl_calendar_day_selected = 2179;
        public static final int text_color_black = 2180;
        public static final int text_color_dark_grey = 2181;
        public static final int text_color_medium_grey = 2182;
        public static final int text_color_primary = 2183;
        public static final int text_color_white = 2184;
        public static final int text_primary = 2185;
        public static final int thread_default_icon_color = 2186;
        /**
         * title in this group is a separate field from any title elsewhere. Only the enclosing
         * class tells two same-named constants apart.
         */
        public static final int title = 2187;
        public static final int title_color = 2188;
        public static final int tooltip_background_dark = 2189;
        public static final int tooltip_background_light = 2190;
        public static final int transparent = 2191;
        public static final int transparent_black = 2192;
        public static final int tundora_approx = 2193;
        public static final int unseen = 2194;
        public static final int viewfinder_border = 2195;
        public static final int viewfinder_laser = 2196;
        public static final int viewfinder_mask = 2197;
        public static final int voice_note = 2198;
        public static final int warm_grey = 2199;
        public static final int warm_grey_four = 2200;
        public static final int warm_grey_three = 2201;
        public static final int warm_grey_two = 2202;
        public static final int week_color = 2203;
        /**
         * white (2204) comes before white60 (2205) because the shorter name is a prefix of the
         * longer one. white60 comes before whiteGray because digits sort before upper-case
         * letters.
         */
        public static final int white = 2204;
        public static final int white60 = 2205;
        public static final int whiteGray = 2206;
        /**
         * white_five to white_two follow whiteGray because '_' sorts after 'G'. Among themselves
         * they are ordered by the spelled-out word, not by number, so five, four, three, two are
         * in alphabetical order.
         */
        public static final int white_five = 2207;
        public static final int white_four = 2208;
        public static final int white_three = 2209;
        public static final int white_transparent_60 = 2210;
        public static final int white_two = 2211;
        public static final int windowColor = 2212;
        public static final int yellow = 2213;
        public static final int zhihu_album_dropdown_count_text = 2214;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2215;
        public static final int zhihu_album_dropdown_title_text = 2216;
        public static final int zhihu_album_empty_view = 2217;
        public static final int zhihu_album_popup_bg = 2218;
        public static final int zhihu_bottom_toolbar_apply = 2219;
        public static final int zhihu_bottom_toolbar_apply_text = 2220;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2221;
        public static final int zhihu_bottom_toolbar_bg = 2222;
        public static final int zhihu_bottom_toolbar_preview = 2223;
        public static final int zhihu_bottom_toolbar_preview_text = 2224;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2225;
        public static final int zhihu_capture = 2226;
        public static final int zhihu_check_original_radio_disable = 2227;
        public static final int zhihu_item_checkCircle_backgroundColor = 2228;
        public static final int zhihu_item_checkCircle_borderColor = 2229;
        public static final int zhihu_item_placeholder = 2230;
        public static final int zhihu_page_bg = 2231;
        public static final int zhihu_preview_bottom_toolbar_apply = 2232;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2233;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2234;
        public static final int zhihu_preview_bottom_toolbar_back_text = 2235;
        public static final int zhihu_primary = 2236;
        /**
         * This is the highest value in the class. Values that depend on their relative order, such
         * as range checks between two constants, only hold while entries stay in sorted order.
         */
        public static final int zhihu_primary_dark = 2237;
    }

}
