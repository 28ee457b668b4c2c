package com.valrorio.winjigostudentmoe;

/**
 * Every constant below is static final with a literal value, so it is a compile-time constant. The
 * value is copied into any class that uses it, which must therefore be recompiled after a value
 * changes. Constants like these can also serve as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * This nested class holds only static constants, so it is used as a namespace and is never
   * instantiated. All 364 constants here take distinct values that fill the range 0x2531 (9521) to
   * 0x269c (9884) with no gaps: 0x269c - 0x2531 + 1 = 0x16c = 364. If two values were ever equal,
   * a switch over them would not compile, and any lookup keyed by them would mix up two
   * attributes.
   */
  public static final class styleable {

    /**
     * Numbering starts at 0x2531 and rises by one per line, mostly in name order. The next unused
     * value after this block is 0x269d.
     */
    public static final int MessagesList_incomingAvatarHeight = 0x2531;
    public static final int MessagesList_incomingAvatarWidth = 0x2532;
    public static final int MessagesList_incomingBubbleDrawable = 0x2533;
    public static final int MessagesList_incomingBubblePaddingBottom = 0x2534;
    public static final int MessagesList_incomingBubblePaddingLeft = 0x2535;
    public static final int MessagesList_incomingBubblePaddingRight = 0x2536;
    public static final int MessagesList_incomingBubblePaddingTop = 0x2537;
    public static final int MessagesList_incomingDefaultBubbleColor = 0x2538;
    public static final int MessagesList_incomingDefaultBubblePressedColor = 0x2539;
    public static final int MessagesList_incomingDefaultBubbleSelectedColor = 0x253a;
    public static final int MessagesList_incomingDefaultImageOverlayPressedColor = 0x253b;
    public static final int MessagesList_incomingDefaultImageOverlaySelectedColor = 0x253c;
    public static final int MessagesList_incomingImageOverlayDrawable = 0x253d;
    public static final int MessagesList_incomingImageTimeTextColor = 0x253e;
    public static final int MessagesList_incomingImageTimeTextSize = 0x253f;
    public static final int MessagesList_incomingImageTimeTextStyle = 0x2540;
    public static final int MessagesList_incomingTextColor = 0x2541;
    public static final int MessagesList_incomingTextLinkColor = 0x2542;
    public static final int MessagesList_incomingTextSize = 0x2543;
    public static final int MessagesList_incomingTextStyle = 0x2544;
    public static final int MessagesList_incomingTimeTextColor = 0x2545;
    public static final int MessagesList_incomingTimeTextSize = 0x2546;
    public static final int MessagesList_incomingTimeTextStyle = 0x2547;
    public static final int MessagesList_outcomingBubbleDrawable = 0x2548;
    public static final int MessagesList_outcomingBubblePaddingBottom = 0x2549;
    public static final int MessagesList_outcomingBubblePaddingLeft = 0x254a;
    public static final int MessagesList_outcomingBubblePaddingRight = 0x254b;
    public static final int MessagesList_outcomingBubblePaddingTop = 0x254c;
    public static final int MessagesList_outcomingDefaultBubbleColor = 0x254d;
    public static final int MessagesList_outcomingDefaultBubblePressedColor = 0x254e;
    public static final int MessagesList_outcomingDefaultBubbleSelectedColor = 0x254f;
    public static final int MessagesList_outcomingDefaultImageOverlayPressedColor = 0x2550;
    public static final int MessagesList_outcomingDefaultImageOverlaySelectedColor = 0x2551;
    public static final int MessagesList_outcomingImageOverlayDrawable = 0x2552;
    public static final int MessagesList_outcomingImageTimeTextColor = 0x2553;
    public static final int MessagesList_outcomingImageTimeTextSize = 0x2554;
    public static final int MessagesList_outcomingImageTimeTextStyle = 0x2555;
    public static final int MessagesList_outcomingTextColor = 0x2556;
    public static final int MessagesList_outcomingTextLinkColor = 0x2557;
    public static final int MessagesList_outcomingTextSize = 0x2558;
    public static final int MessagesList_outcomingTextStyle = 0x2559;
    public static final int MessagesList_outcomingTimeTextColor = 0x255a;
    public static final int MessagesList_outcomingTimeTextSize = 0x255b;
    public static final int MessagesList_outcomingTimeTextStyle = 0x255c;
    /**
     * This is the last MessagesList entry; the MockView group continues at the very next value,
     * 0x255e. A constant added to a group therefore cannot take the following number without
     * shifting every value after it.
     */
    public static final int MessagesList_textAutoLink = 0x255d;
    public static final int MockView_mock_diagonalsColor = 0x255e;
    public static final int MockView_mock_label = 0x255f;
    public static final int MockView_mock_labelBackgroundColor = 0x2560;
    public static final int MockView_mock_labelColor = 0x2561;
    public static final int MockView_mock_showDiagonals = 0x2562;
    public static final int MockView_mock_showLabel = 0x2563;
    public static final int Motion_animate_relativeTo = 0x2564;
    public static final int Motion_drawPath = 0x2565;
    public static final int Motion_motionPathRotate = 0x2566;
    public static final int Motion_motionStagger = 0x2567;
    public static final int Motion_pathMotionArc = 0x2568;
    public static final int Motion_transitionEasing = 0x2569;
    public static final int MotionHelper_onHide = 0x256a;
    public static final int MotionHelper_onShow = 0x256b;
    public static final int MotionLayout_applyMotionScene = 0x256c;
    public static final int MotionLayout_currentState = 0x256d;
    public static final int MotionLayout_layoutDescription = 0x256e;
    public static final int MotionLayout_motionDebug = 0x256f;
    public static final int MotionLayout_motionProgress = 0x2570;
    public static final int MotionLayout_showPaths = 0x2571;
    public static final int MotionScene_defaultDuration = 0x2572;
    public static final int MotionScene_layoutDuringTransition = 0x2573;
    public static final int MotionTelltales_telltales_tailColor = 0x2574;
    public static final int MotionTelltales_telltales_tailScale = 0x2575;
    public static final int MotionTelltales_telltales_velocityMode = 0x2576;
    /**
     * NavAction_android_id, Navigator_android_id and State_android_id end in the same attribute
     * name but hold different values (0x2577, 0x259f, 0x2670). Each is only meaningful with its
     * own group prefix, so they are not interchangeable.
     */
    public static final int NavAction_android_id = 0x2577;
    public static final int NavAction_destination = 0x2578;
    public static final int NavAction_enterAnim = 0x2579;
    public static final int NavAction_exitAnim = 0x257a;
    public static final int NavAction_launchSingleTop = 0x257b;
    public static final int NavAction_popEnterAnim = 0x257c;
    public static final int NavAction_popExitAnim = 0x257d;
    public static final int NavAction_popUpTo = 0x257e;
    public static final int NavAction_popUpToInclusive = 0x257f;
    /**
     * Here the numbers do not follow line order: android_defaultValue is 0x2581 and android_name
     * below it is 0x2580. Code must not assume that a higher value means a later name.
     */
    public static final int NavArgument_android_defaultValue = 0x2581;
    public static final int NavArgument_android_name = 0x2580;
    public static final int NavArgument_argType = 0x2582;
    public static final int NavArgument_nullable = 0x2583;
    public static final int NavDeepLink_android_autoVerify = 0x2584;
    public static final int NavDeepLink_uri = 0x2585;
    public static final int NavGraphNavigator_startDestination = 0x2586;
    public static final int NavHost_navGraph = 0x2587;
    public static final int NavInclude_graph = 0x2588;
    public static final int NavigationView_android_background = 0x2589;
    public static final int NavigationView_android_fitsSystemWindows = 0x258a;
    public static final int NavigationView_android_maxWidth = 0x258b;
    public static final int NavigationView_elevation = 0x258c;
    public static final int NavigationView_headerLayout = 0x258d;
    public static final int NavigationView_itemBackground = 0x258e;
    public static final int NavigationView_itemHorizontalPadding = 0x258f;
    public static final int NavigationView_itemIconPadding = 0x2590;
    public static final int NavigationView_itemIconSize = 0x2591;
    public static final int NavigationView_itemIconTint = 0x2592;
    public static final int NavigationView_itemMaxLines = 0x2593;
    public static final int NavigationView_itemShapeAppearance = 0x2594;
    public static final int NavigationView_itemShapeAppearanceOverlay = 0x2595;
    public static final int NavigationView_itemShapeFillColor = 0x2596;
    public static final int NavigationView_itemShapeInsetBottom = 0x2597;
    public static final int NavigationView_itemShapeInsetEnd = 0x2598;
    public static final int NavigationView_itemShapeInsetStart = 0x2599;
    public static final int NavigationView_itemShapeInsetTop = 0x259a;
    public static final int NavigationView_itemTextAppearance = 0x259b;
    public static final int NavigationView_itemTextColor = 0x259c;
    public static final int NavigationView_menu = 0x259d;
    /**
     * Same inversion as in NavArgument: android_id is 0x259f and android_label below it is 0x259e.
     */
    public static final int Navigator_android_id = 0x259f;
    public static final int Navigator_android_label = 0x259e;
    public static final int OnClick_clickAction = 0x25a0;
    public static final int OnClick_targetId = 0x25a1;
    public static final int OnSwipe_dragDirection = 0x25a2;
    public static final int OnSwipe_dragScale = 0x25a3;
    public static final int OnSwipe_dragThreshold = 0x25a4;
    public static final int OnSwipe_limitBoundsTo = 0x25a5;
    public static final int OnSwipe_maxAcceleration = 0x25a6;
    public static final int OnSwipe_maxVelocity = 0x25a7;
    public static final int OnSwipe_moveWhenScrollAtTop = 0x25a8;
    public static final int OnSwipe_nestedScrollFlags = 0x25a9;
    public static final int OnSwipe_onTouchUp = 0x25aa;
    public static final int OnSwipe_touchAnchorId = 0x25ab;
    public static final int OnSwipe_touchAnchorSide = 0x25ac;
    public static final int OnSwipe_touchRegionId = 0x25ad;
    public static final int PhotoEditorView_photo_src = 0x25ae;
    /**
     * PlayerControlView and PlayerView share many attribute names, such as ad_marker_color (0x25af
     * and 0x25c3). Each still has its own value, so a constant from one group cannot stand in for
     * the other.
     */
    public static final int PlayerControlView_ad_marker_color = 0x25af;
    public static final int PlayerControlView_ad_marker_width = 0x25b0;
    public static final int PlayerControlView_bar_height = 0x25b1;
    public static final int PlayerControlView_buffered_color = 0x25b2;
    public static final int PlayerControlView_controller_layout_id = 0x25b3;
    public static final int PlayerControlView_fastforward_increment = 0x25b4;
    public static final int PlayerControlView_played_ad_marker_color = 0x25b5;
    public static final int PlayerControlView_played_color = 0x25b6;
    public static final int PlayerControlView_repeat_toggle_modes = 0x25b7;
    public static final int PlayerControlView_rewind_increment = 0x25b8;
    public static final int PlayerControlView_scrubber_color = 0x25b9;
    public static final int PlayerControlView_scrubber_disabled_size = 0x25ba;
    public static final int PlayerControlView_scrubber_dragged_size = 0x25bb;
    public static final int PlayerControlView_scrubber_drawable = 0x25bc;
    public static final int PlayerControlView_scrubber_enabled_size = 0x25bd;
    public static final int PlayerControlView_show_shuffle_button = 0x25be;
    public static final int PlayerControlView_show_timeout = 0x25bf;
    public static final int PlayerControlView_time_bar_min_update_interval = 0x25c0;
    public static final int PlayerControlView_touch_target_height = 0x25c1;
    public static final int PlayerControlView_unplayed_color = 0x25c2;
    public static final int PlayerView_ad_marker_color = 0x25c3;
    public static final int PlayerView_ad_marker_width = 0x25c4;
    public static final int PlayerView_auto_show = 0x25c5;
    public static final int PlayerView_bar_height = 0x25c6;
    public static final int PlayerView_buffered_color = 0x25c7;
    public static final int PlayerView_controller_layout_id = 0x25c8;
    public static final int PlayerView_default_artwork = 0x25c9;
    public static final int PlayerView_fastforward_increment = 0x25ca;
    public static final int PlayerView_hide_during_ads = 0x25cb;
    public static final int PlayerView_hide_on_touch = 0x25cc;
    public static final int PlayerView_keep_content_on_player_reset = 0x25cd;
    public static final int PlayerView_played_ad_marker_color = 0x25ce;
    public static final int PlayerView_played_color = 0x25cf;
    public static final int PlayerView_player_layout_id = 0x25d0;
    public static final int PlayerView_repeat_toggle_modes = 0x25d1;
    public static final int PlayerView_resize_mode = 0x25d2;
    public static final int PlayerView_rewind_increment = 0x25d3;
    public static final int PlayerView_scrubber_color = 0x25d4;
    public static final int PlayerView_scrubber_disabled_size = 0x25d5;
    public static final int PlayerView_scrubber_dragged_size = 0x25d6;
    public static final int PlayerView_scrubber_drawable = 0x25d7;
    public static final int PlayerView_scrubber_enabled_size = 0x25d8;
    public static final int PlayerView_show_buffering = 0x25d9;
    public static final int PlayerView_show_shuffle_button = 0x25da;
    public static final int PlayerView_show_timeout = 0x25db;
    public static final int PlayerView_shutter_background_color = 0x25dc;
    public static final int PlayerView_surface_type = 0x25dd;
    public static final int PlayerView_time_bar_min_update_interval = 0x25de;
    public static final int PlayerView_touch_target_height = 0x25df;
    public static final int PlayerView_unplayed_color = 0x25e0;
    public static final int PlayerView_use_artwork = 0x25e1;
    public static final int PlayerView_use_controller = 0x25e2;
    /**
     * PopupWindow and Spinner both carry android_popupBackground, as 0x25e3 and 0x266c. The two
     * stay separate values for the same reason.
     */
    public static final int PopupWindow_android_popupBackground = 0x25e3;
    public static final int PopupWindow_android_popupAnimationStyle = 0x25e4;
    public static final int PopupWindow_overlapAnchor = 0x25e5;
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x25e6;
    public static final int PromptView_mttp_autoDismiss = 0x25e7;
    public static final int PromptView_mttp_autoFinish = 0x25e8;
    public static final int PromptView_mttp_backgroundColour = 0x25e9;
    public static final int PromptView_mttp_captureTouchEventOnFocal = 0x25ea;
    public static final int PromptView_mttp_captureTouchEventOutsidePrompt = 0x25eb;
    public static final int PromptView_mttp_focalColour = 0x25ec;
    public static final int PromptView_mttp_focalRadius = 0x25ed;
    public static final int PromptView_mttp_focalToTextPadding = 0x25ee;
    public static final int PromptView_mttp_iconColourFilter = 0x25ef;
    public static final int PromptView_mttp_iconTint = 0x25f0;
    public static final int PromptView_mttp_iconTintMode = 0x25f1;
    public static final int PromptView_mttp_maxTextWidth = 0x25f2;
    public static final int PromptView_mttp_primaryText = 0x25f3;
    public static final int PromptView_mttp_primaryTextColour = 0x25f4;
    public static final int PromptView_mttp_primaryTextFontFamily = 0x25f5;
    public static final int PromptView_mttp_primaryTextSize = 0x25f6;
    public static final int PromptView_mttp_primaryTextStyle = 0x25f7;
    public static final int PromptView_mttp_primaryTextTypeface = 0x25f8;
    public static final int PromptView_mttp_secondaryText = 0x25f9;
    public static final int PromptView_mttp_secondaryTextColour = 0x25fa;
    public static final int PromptView_mttp_secondaryTextFontFamily = 0x25fb;
    public static final int PromptView_mttp_secondaryTextSize = 0x25fc;
    public static final int PromptView_mttp_secondaryTextStyle = 0x25fd;
    public static final int PromptView_mttp_secondaryTextTypeface = 0x25fe;
    public static final int PromptView_mttp_target = 0x25ff;
    public static final int PromptView_mttp_textPadding = 0x2600;
    public static final int PromptView_mttp_textSeparation = 0x2601;
    /**
     * Inverted pair: android_alpha is 0x2603 and android_visibility below it is 0x2602. Sorting
     * these lines by name does not sort them by value.
     */
    public static final int PropertySet_android_alpha = 0x2603;
    public static final int PropertySet_android_visibility = 0x2602;
    public static final int PropertySet_layout_constraintTag = 0x2604;
    public static final int PropertySet_motionProgress = 0x2605;
    public static final int PropertySet_visibilityMode = 0x2606;
    public static final int RangeSlider_values = 0x2607;
    public static final int RecorderView_cancelBg = 0x2608;
    public static final int RecorderView_micBackground = 0x2609;
    public static final int RecorderView_micIcon = 0x260a;
    public static final int RecorderView_micTint = 0x260b;
    public static final int RecorderView_timeMarginWidget = 0x260c;
    public static final int RecycleListView_paddingBottomNoButtons = 0x260d;
    public static final int RecycleListView_paddingTopNoTitle = 0x260e;
    /**
     * The android_ entries in this group are not in alphabetical order: orientation,
     * clipToPadding, descendantFocusability. Their values still rise in the order shown, so
     * re-sorting the lines by name would break the link between line order and value.
     */
    public static final int RecyclerView_android_orientation = 0x260f;
    public static final int RecyclerView_android_clipToPadding = 0x2610;
    public static final int RecyclerView_android_descendantFocusability = 0x2611;
    public static final int RecyclerView_fastScrollEnabled = 0x2612;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x2613;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x2614;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x2615;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x2616;
    public static final int RecyclerView_layoutManager = 0x2617;
    public static final int RecyclerView_reverseLayout = 0x2618;
    public static final int RecyclerView_spanCount = 0x2619;
    public static final int RecyclerView_stackFromEnd = 0x261a;
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x261b;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x261c;
    /**
     * These android_ entries also keep a non-alphabetical order (focusable, maxWidth, inputType,
     * imeOptions) with rising values. The same holds for Slider, Spinner, StateListDrawable and
     * SwitchCompat below.
     */
    public static final int SearchView_android_focusable = 0x261d;
    public static final int SearchView_android_maxWidth = 0x261e;
    public static final int SearchView_android_inputType = 0x261f;
    public static final int SearchView_android_imeOptions = 0x2620;
    public static final int SearchView_closeIcon = 0x2621;
    public static final int SearchView_commitIcon = 0x2622;
    public static final int SearchView_defaultQueryHint = 0x2623;
    public static final int SearchView_goIcon = 0x2624;
    public static final int SearchView_iconifiedByDefault = 0x2625;
    public static final int SearchView_layout = 0x2626;
    public static final int SearchView_queryBackground = 0x2627;
    public static final int SearchView_queryHint = 0x2628;
    public static final int SearchView_searchHintIcon = 0x2629;
    public static final int SearchView_searchIcon = 0x262a;
    public static final int SearchView_submitBackground = 0x262b;
    public static final int SearchView_suggestionRowLayout = 0x262c;
    public static final int SearchView_voiceIcon = 0x262d;
    public static final int ShaderImageView_siArrowPosition = 0x262e;
    public static final int ShaderImageView_siBorderAlpha = 0x262f;
    public static final int ShaderImageView_siBorderColor = 0x2630;
    public static final int ShaderImageView_siBorderType = 0x2631;
    public static final int ShaderImageView_siBorderWidth = 0x2632;
    public static final int ShaderImageView_siForeground = 0x2633;
    public static final int ShaderImageView_siRadius = 0x2634;
    public static final int ShaderImageView_siShape = 0x2635;
    public static final int ShaderImageView_siSquare = 0x2636;
    public static final int ShaderImageView_siStrokeCap = 0x2637;
    public static final int ShaderImageView_siStrokeJoin = 0x2638;
    public static final int ShaderImageView_siStrokeMiter = 0x2639;
    public static final int ShaderImageView_siTriangleHeight = 0x263a;
    public static final int ShapeAppearance_cornerFamily = 0x263b;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x263c;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 0x263d;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 0x263e;
    public static final int ShapeAppearance_cornerFamilyTopRight = 0x263f;
    public static final int ShapeAppearance_cornerSize = 0x2640;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 0x2641;
    public static final int ShapeAppearance_cornerSizeBottomRight = 0x2642;
    public static final int ShapeAppearance_cornerSizeTopLeft = 0x2643;
    public static final int ShapeAppearance_cornerSizeTopRight = 0x2644;
    public static final int ShapeableImageView_shapeAppearance = 0x2645;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 0x2646;
    public static final int ShapeableImageView_strokeColor = 0x2647;
    public static final int ShapeableImageView_strokeWidth = 0x2648;
    public static final int SignInButton_buttonSize = 0x2649;
    public static final int SignInButton_colorScheme = 0x264a;
    public static final int SignInButton_scopeUris = 0x264b;
    public static final int Slider_android_enabled = 0x264c;
    public static final int Slider_android_value = 0x264d;
    public static final int Slider_android_stepSize = 0x264e;
    public static final int Slider_android_valueFrom = 0x264f;
    public static final int Slider_android_valueTo = 0x2650;
    public static final int Slider_haloColor = 0x2651;
    public static final int Slider_haloRadius = 0x2652;
    public static final int Slider_labelBehavior = 0x2653;
    public static final int Slider_labelStyle = 0x2654;
    public static final int Slider_thumbColor = 0x2655;
    public static final int Slider_thumbElevation = 0x2656;
    public static final int Slider_thumbRadius = 0x2657;
    public static final int Slider_tickColor = 0x2658;
    public static final int Slider_tickColorActive = 0x2659;
    public static final int Slider_tickColorInactive = 0x265a;
    public static final int Slider_trackColor = 0x265b;
    public static final int Slider_trackColorActive = 0x265c;
    public static final int Slider_trackColorInactive = 0x265d;
    public static final int Slider_trackHeight = 0x265e;
    /**
     * Inverted pair: snackbarStyle is 0x2660 while snackbarButtonStyle, listed next, is 0x265f.
     * The lowest value in the Snackbar group is therefore not on its first line.
     */
    public static final int Snackbar_snackbarStyle = 0x2660;
    public static final int Snackbar_snackbarButtonStyle = 0x265f;
    public static final int Snackbar_snackbarTextViewStyle = 0x2661;
    public static final int SnackbarLayout_android_maxWidth = 0x2662;
    public static final int SnackbarLayout_actionTextColorAlpha = 0x2663;
    public static final int SnackbarLayout_animationMode = 0x2664;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2665;
    public static final int SnackbarLayout_backgroundTint = 0x2666;
    public static final int SnackbarLayout_backgroundTintMode = 0x2667;
    public static final int SnackbarLayout_elevation = 0x2668;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x2669;
    public static final int SpacedEditText_spacingProportion = 0x266a;
    public static final int Spinner_android_entries = 0x266b;
    public static final int Spinner_android_popupBackground = 0x266c;
    public static final int Spinner_android_prompt = 0x266d;
    public static final int Spinner_android_dropDownWidth = 0x266e;
    public static final int Spinner_popupTheme = 0x266f;
    public static final int State_android_id = 0x2670;
    public static final int State_constraints = 0x2671;
    public static final int StateListDrawable_android_dither = 0x2672;
    public static final int StateListDrawable_android_visible = 0x2673;
    public static final int StateListDrawable_android_variablePadding = 0x2674;
    public static final int StateListDrawable_android_constantSize = 0x2675;
    public static final int StateListDrawable_android_enterFadeDuration = 0x2676;
    public static final int StateListDrawable_android_exitFadeDuration = 0x2677;
    public static final int StateListDrawableItem_android_drawable = 0x2678;
    public static final int StateSet_defaultState = 0x2679;
    /**
     * Twenty-two android_ entries in this group follow a fixed non-alphabetical order, numbered
     * 0x267a to 0x268f. The three custom attributes after them take 0x2690 to 0x2692.
     */
    public static final int StickyListHeadersListView_android_scrollbarStyle = 0x267a;
    public static final int StickyListHeadersListView_android_padding = 0x267b;
    public static final int StickyListHeadersListView_android_paddingLeft = 0x267c;
    public static final int StickyListHeadersListView_android_paddingTop = 0x267d;
    public static final int StickyListHeadersListView_android_paddingRight = 0x267e;
    public static final int StickyListHeadersListView_android_paddingBottom = 0x267f;
    public static final int StickyListHeadersListView_android_scrollbars = 0x2680;
    public static final int StickyListHeadersListView_android_fadingEdgeLength = 0x2681;
    public static final int StickyListHeadersListView_android_clipToPadding = 0x2682;
    public static final int StickyListHeadersListView_android_listSelector = 0x2683;
    public static final int StickyListHeadersListView_android_drawSelectorOnTop = 0x2684;
    public static final int StickyListHeadersListView_android_stackFromBottom = 0x2685;
    public static final int StickyListHeadersListView_android_scrollingCache = 0x2686;
    public static final int StickyListHeadersListView_android_transcriptMode = 0x2687;
    public static final int StickyListHeadersListView_android_cacheColorHint = 0x2688;
    public static final int StickyListHeadersListView_android_divider = 0x2689;
    public static final int StickyListHeadersListView_android_dividerHeight = 0x268a;
    public static final int StickyListHeadersListView_android_choiceMode = 0x268b;
    public static final int StickyListHeadersListView_android_fastScrollEnabled = 0x268c;
    public static final int StickyListHeadersListView_android_overScrollMode = 0x268d;
    public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 0x268e;
    public static final int StickyListHeadersListView_android_requiresFadingEdge = 0x268f;
    public static final int StickyListHeadersListView_hasStickyHeaders = 0x2690;
    public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 0x2691;
    public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 0x2692;
    public static final int SupportVectorDrawablesButton_drawableBottomCompat = 0x2693;
    public static final int SupportVectorDrawablesButton_drawableEndCompat = 0x2694;
    public static final int SupportVectorDrawablesButton_drawableStartCompat = 0x2695;
    public static final int SupportVectorDrawablesButton_drawableTopCompat = 0x2696;
    public static final int SwitchCompat_android_textOn = 0x2697;
    public static final int SwitchCompat_android_textOff = 0x2698;
    public static final int SwitchCompat_android_thumb = 0x2699;
    public static final int SwitchCompat_showText = 0x269a;
    public static final int SwitchCompat_splitTrack = 0x269b;
    /**
     * This is the highest value in the class, 0x269c. Checks that treat 0x2531 to 0x269c as the
     * full range must be widened if a constant is added.
     */
    public static final int SwitchCompat_switchMinWidth = 0x269c;
  }
}
