package com.valrorio.winjigostudentmoe;

/**
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. The compiler copies the value into every class
 * that reads it, and the field can be used in annotation arguments and switch case labels. A
 * changed value only reaches callers once they are recompiled too.
 */
public final class R2 {
  /**
   * The values run from 9180 to 9520 with no gaps or repeats. Each name prefix, such as
   * KeyTimeCycle or MapAttrs, takes one unbroken block, so a lookup by value identifies exactly
   * one field. Adding a field without renumbering the fields after it would put a value into two
   * blocks. Fields are listed by name, not by value, so the next free value is not the one on the
   * last line.
   */
  public static final class styleable {
    /**
     * The KeyPosition block starts at 9180 and runs only to 9182. Values from 9183 on belong to
     * KeyTimeCycle, so nothing can be added here without shifting every later block.
     */
    public static final int KeyPosition_percentY = 9180;

    public static final int KeyPosition_sizePercent = 9181;

    public static final int KeyPosition_transitionEasing = 9182;

    /**
     * In this block the android_ fields take 9183 to 9192 in a non-alphabetical order: alpha 9183,
     * translationX 9184, elevation last at 9192. The other fields then follow alphabetically from
     * curveFit 9193 to waveShape 9202. Sorting the lines by name therefore does not sort them by
     * value, so read each value off its own line.
     */
    public static final int KeyTimeCycle_android_alpha = 9183;

    public static final int KeyTimeCycle_android_elevation = 9192;

    public static final int KeyTimeCycle_android_rotation = 9188;

    public static final int KeyTimeCycle_android_rotationX = 9189;

    public static final int KeyTimeCycle_android_rotationY = 9190;

    public static final int KeyTimeCycle_android_scaleX = 9186;

    public static final int KeyTimeCycle_android_scaleY = 9187;

    public static final int KeyTimeCycle_android_translationX = 9184;

    public static final int KeyTimeCycle_android_translationY = 9185;

    public static final int KeyTimeCycle_android_translationZ = 9191;

    public static final int KeyTimeCycle_curveFit = 9193;

    public static final int KeyTimeCycle_framePosition = 9194;

    public static final int KeyTimeCycle_motionProgress = 9195;

    public static final int KeyTimeCycle_motionTarget = 9196;

    public static final int KeyTimeCycle_transitionEasing = 9197;

    public static final int KeyTimeCycle_transitionPathRotate = 9198;

    public static final int KeyTimeCycle_waveDecay = 9199;

    public static final int KeyTimeCycle_waveOffset = 9200;

    public static final int KeyTimeCycle_wavePeriod = 9201;

    public static final int KeyTimeCycle_waveShape = 9202;

    /**
     * KeyTrigger takes ten values, 9203 through 9212, in the same order as its names.
     */
    public static final int KeyTrigger_framePosition = 9203;

    public static final int KeyTrigger_motionTarget = 9204;

    public static final int KeyTrigger_motion_postLayoutCollision = 9205;

    public static final int KeyTrigger_motion_triggerOnCollision = 9206;

    public static final int KeyTrigger_onCross = 9207;

    public static final int KeyTrigger_onNegativeCross = 9208;

    public static final int KeyTrigger_onPositiveCross = 9209;

    public static final int KeyTrigger_triggerId = 9210;

    public static final int KeyTrigger_triggerReceiver = 9211;

    public static final int KeyTrigger_triggerSlack = 9212;

    /**
     * Layout is the largest block shown: 9213 through 9280, so 9280 - 9213 + 1 = 68 fields. Its
     * android_ fields come first in value even though their names sort among the others.
     * Android_orientation is the lowest at 9213, layout_width is 9214 and layout_height 9215. The
     * four margins run 9216 to 9219 (left, top, right, bottom), then marginStart 9220 and
     * marginEnd 9221.
     */
    public static final int Layout_android_layout_height = 9215;

    public static final int Layout_android_layout_marginBottom = 9219;

    public static final int Layout_android_layout_marginEnd = 9221;

    public static final int Layout_android_layout_marginLeft = 9216;

    public static final int Layout_android_layout_marginRight = 9218;

    public static final int Layout_android_layout_marginStart = 9220;

    public static final int Layout_android_layout_marginTop = 9217;

    public static final int Layout_android_layout_width = 9214;

    public static final int Layout_android_orientation = 9213;

    /**
     * From here on the Layout fields are numbered in name order, barrierAllowsGoneWidgets 9222
     * through minWidth 9280.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 9222;

    public static final int Layout_barrierDirection = 9223;

    public static final int Layout_barrierMargin = 9224;

    public static final int Layout_chainUseRtl = 9225;

    public static final int Layout_constraint_referenced_ids = 9226;

    public static final int Layout_constraint_referenced_tags = 9227;

    public static final int Layout_layout_constrainedHeight = 9228;

    public static final int Layout_layout_constrainedWidth = 9229;

    public static final int Layout_layout_constraintBaseline_creator = 9230;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9231;

    public static final int Layout_layout_constraintBottom_creator = 9232;

    public static final int Layout_layout_constraintBottom_toBottomOf = 9233;

    public static final int Layout_layout_constraintBottom_toTopOf = 9234;

    public static final int Layout_layout_constraintCircle = 9235;

    public static final int Layout_layout_constraintCircleAngle = 9236;

    public static final int Layout_layout_constraintCircleRadius = 9237;

    public static final int Layout_layout_constraintDimensionRatio = 9238;

    public static final int Layout_layout_constraintEnd_toEndOf = 9239;

    public static final int Layout_layout_constraintEnd_toStartOf = 9240;

    public static final int Layout_layout_constraintGuide_begin = 9241;

    public static final int Layout_layout_constraintGuide_end = 9242;

    public static final int Layout_layout_constraintGuide_percent = 9243;

    public static final int Layout_layout_constraintHeight_default = 9244;

    public static final int Layout_layout_constraintHeight_max = 9245;

    public static final int Layout_layout_constraintHeight_min = 9246;

    public static final int Layout_layout_constraintHeight_percent = 9247;

    public static final int Layout_layout_constraintHorizontal_bias = 9248;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 9249;

    public static final int Layout_layout_constraintHorizontal_weight = 9250;

    public static final int Layout_layout_constraintLeft_creator = 9251;

    public static final int Layout_layout_constraintLeft_toLeftOf = 9252;

    public static final int Layout_layout_constraintLeft_toRightOf = 9253;

    public static final int Layout_layout_constraintRight_creator = 9254;

    public static final int Layout_layout_constraintRight_toLeftOf = 9255;

    public static final int Layout_layout_constraintRight_toRightOf = 9256;

    public static final int Layout_layout_constraintStart_toEndOf = 9257;

    public static final int Layout_layout_constraintStart_toStartOf = 9258;

    public static final int Layout_layout_constraintTop_creator = 9259;

    public static final int Layout_layout_constraintTop_toBottomOf = 9260;

    public static final int Layout_layout_constraintTop_toTopOf = 9261;

    public static final int Layout_layout_constraintVertical_bias = 9262;

    public static final int Layout_layout_constraintVertical_chainStyle = 9263;

    public static final int Layout_layout_constraintVertical_weight = 9264;

    public static final int Layout_layout_constraintWidth_default = 9265;

    public static final int Layout_layout_constraintWidth_max = 9266;

    public static final int Layout_layout_constraintWidth_min = 9267;

    public static final int Layout_layout_constraintWidth_percent = 9268;

    public static final int Layout_layout_editor_absoluteX = 9269;

    public static final int Layout_layout_editor_absoluteY = 9270;

    public static final int Layout_layout_goneMarginBottom = 9271;

    public static final int Layout_layout_goneMarginEnd = 9272;

    public static final int Layout_layout_goneMarginLeft = 9273;

    public static final int Layout_layout_goneMarginRight = 9274;

    public static final int Layout_layout_goneMarginStart = 9275;

    public static final int Layout_layout_goneMarginTop = 9276;

    public static final int Layout_maxHeight = 9277;

    public static final int Layout_maxWidth = 9278;

    public static final int Layout_minHeight = 9279;

    public static final int Layout_minWidth = 9280;

    /**
     * LinearLayoutCompat_Layout is its own block, 9290 to 9293, numbered after the
     * LinearLayoutCompat block (9281 to 9289) even though its lines come first. Within it gravity
     * is 9290, width 9291, height 9292 and weight 9293, which is not name order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9290;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 9292;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9293;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 9291;

    /**
     * For LinearLayoutCompat the android_ fields hold 9281 to 9285: gravity, orientation,
     * baselineAligned, baselineAlignedChildIndex, then weightSum. Divider, dividerPadding,
     * measureWithLargestChild and showDividers follow at 9286 to 9289.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 9283;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9284;

    public static final int LinearLayoutCompat_android_gravity = 9281;

    public static final int LinearLayoutCompat_android_orientation = 9282;

    public static final int LinearLayoutCompat_android_weightSum = 9285;

    public static final int LinearLayoutCompat_divider = 9286;

    public static final int LinearLayoutCompat_dividerPadding = 9287;

    public static final int LinearLayoutCompat_measureWithLargestChild = 9288;

    public static final int LinearLayoutCompat_showDividers = 9289;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9294;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9295;

    public static final int LoadingImageView_circleCrop = 9296;

    public static final int LoadingImageView_imageAspectRatio = 9297;

    public static final int LoadingImageView_imageAspectRatioAdjust = 9298;

    /**
     * MapAttrs covers 9299 to 9322, twenty-four fields numbered in name order.
     */
    public static final int MapAttrs_ambientEnabled = 9299;

    public static final int MapAttrs_cameraBearing = 9300;

    public static final int MapAttrs_cameraMaxZoomPreference = 9301;

    public static final int MapAttrs_cameraMinZoomPreference = 9302;

    public static final int MapAttrs_cameraTargetLat = 9303;

    public static final int MapAttrs_cameraTargetLng = 9304;

    public static final int MapAttrs_cameraTilt = 9305;

    public static final int MapAttrs_cameraZoom = 9306;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9307;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9308;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 9309;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 9310;

    public static final int MapAttrs_liteMode = 9311;

    public static final int MapAttrs_mapType = 9312;

    public static final int MapAttrs_uiCompass = 9313;

    public static final int MapAttrs_uiMapToolbar = 9314;

    public static final int MapAttrs_uiRotateGestures = 9315;

    public static final int MapAttrs_uiScrollGestures = 9316;

    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 9317;

    public static final int MapAttrs_uiTiltGestures = 9318;

    public static final int MapAttrs_uiZoomControls = 9319;

    public static final int MapAttrs_uiZoomGestures = 9320;

    public static final int MapAttrs_useViewLifecycle = 9321;

    public static final int MapAttrs_zOrderOnTop = 9322;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 9323;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 9324;

    public static final int MaterialAlertDialog_backgroundInsetStart = 9325;

    public static final int MaterialAlertDialog_backgroundInsetTop = 9326;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9327;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9328;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9329;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9330;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9331;

    public static final int MaterialAutoCompleteTextView_android_inputType = 9332;

    /**
     * In MaterialButton the android_ fields take 9333 to 9338 in the order background, insetLeft,
     * insetRight, insetTop, insetBottom, checkable. BackgroundTint at 9339 starts the name-ordered
     * part, which ends at strokeWidth 9353.
     */
    public static final int MaterialButton_android_background = 9333;

    public static final int MaterialButton_android_checkable = 9338;

    public static final int MaterialButton_android_insetBottom = 9337;

    public static final int MaterialButton_android_insetLeft = 9334;

    public static final int MaterialButton_android_insetRight = 9335;

    public static final int MaterialButton_android_insetTop = 9336;

    public static final int MaterialButton_backgroundTint = 9339;

    public static final int MaterialButton_backgroundTintMode = 9340;

    public static final int MaterialButton_cornerRadius = 9341;

    public static final int MaterialButton_elevation = 9342;

    public static final int MaterialButton_icon = 9343;

    public static final int MaterialButton_iconGravity = 9344;

    public static final int MaterialButton_iconPadding = 9345;

    public static final int MaterialButton_iconSize = 9346;

    public static final int MaterialButton_iconTint = 9347;

    public static final int MaterialButton_iconTintMode = 9348;

    public static final int MaterialButton_rippleColor = 9349;

    public static final int MaterialButton_shapeAppearance = 9350;

    public static final int MaterialButton_shapeAppearanceOverlay = 9351;

    public static final int MaterialButton_strokeColor = 9352;

    public static final int MaterialButton_strokeWidth = 9353;

    public static final int MaterialButtonToggleGroup_checkedButton = 9354;

    public static final int MaterialButtonToggleGroup_selectionRequired = 9355;

    public static final int MaterialButtonToggleGroup_singleSelection = 9356;

    public static final int MaterialCalendar_android_windowFullscreen = 9357;

    public static final int MaterialCalendar_dayInvalidStyle = 9358;

    public static final int MaterialCalendar_daySelectedStyle = 9359;

    public static final int MaterialCalendar_dayStyle = 9360;

    public static final int MaterialCalendar_dayTodayStyle = 9361;

    public static final int MaterialCalendar_rangeFillColor = 9362;

    public static final int MaterialCalendar_yearSelectedStyle = 9363;

    public static final int MaterialCalendar_yearStyle = 9364;

    public static final int MaterialCalendar_yearTodayStyle = 9365;

    /**
     * MaterialCalendarItem numbers its insets left, right, top, bottom (9366 to 9369). This
     * matches the inset order in MaterialButton, not the order of the lines.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 9369;

    public static final int MaterialCalendarItem_android_insetLeft = 9366;

    public static final int MaterialCalendarItem_android_insetRight = 9367;

    public static final int MaterialCalendarItem_android_insetTop = 9368;

    public static final int MaterialCalendarItem_itemFillColor = 9370;

    public static final int MaterialCalendarItem_itemShapeAppearance = 9371;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9372;

    public static final int MaterialCalendarItem_itemStrokeColor = 9373;

    public static final int MaterialCalendarItem_itemStrokeWidth = 9374;

    public static final int MaterialCalendarItem_itemTextColor = 9375;

    public static final int MaterialCardView_android_checkable = 9376;

    public static final int MaterialCardView_cardForegroundColor = 9377;

    public static final int MaterialCardView_checkedIcon = 9378;

    public static final int MaterialCardView_checkedIconTint = 9379;

    public static final int MaterialCardView_rippleColor = 9380;

    public static final int MaterialCardView_shapeAppearance = 9381;

    public static final int MaterialCardView_shapeAppearanceOverlay = 9382;

    public static final int MaterialCardView_state_dragged = 9383;

    public static final int MaterialCardView_strokeColor = 9384;

    public static final int MaterialCardView_strokeWidth = 9385;

    public static final int MaterialCheckBox_buttonTint = 9386;

    public static final int MaterialCheckBox_useMaterialThemeColors = 9387;

    public static final int MaterialDrawerSliderView_materialDrawerBackground = 9388;

    public static final int MaterialDrawerSliderView_materialDrawerDividerColor = 9389;

    public static final int MaterialDrawerSliderView_materialDrawerInsetForeground = 9390;

    public static final int MaterialDrawerSliderView_materialDrawerPrimaryIcon = 9391;

    public static final int MaterialDrawerSliderView_materialDrawerPrimaryText = 9392;

    public static final int MaterialDrawerSliderView_materialDrawerSecondaryIcon = 9393;

    public static final int MaterialDrawerSliderView_materialDrawerSecondaryText = 9394;

    public static final int MaterialDrawerSliderView_materialDrawerSelectedBackgroundColor = 9395;

    public static final int MaterialDrawerTheme_materialDrawerHeaderStyle = 9396;

    public static final int MaterialDrawerTheme_materialDrawerStyle = 9397;

    public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 9398;

    public static final int MaterialProgressBar_mpb_indeterminateTint = 9399;

    public static final int MaterialProgressBar_mpb_indeterminateTintMode = 9400;

    public static final int MaterialProgressBar_mpb_progressBackgroundTint = 9401;

    public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 9402;

    public static final int MaterialProgressBar_mpb_progressStyle = 9403;

    public static final int MaterialProgressBar_mpb_progressTint = 9404;

    public static final int MaterialProgressBar_mpb_progressTintMode = 9405;

    public static final int MaterialProgressBar_mpb_secondaryProgressTint = 9406;

    public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 9407;

    public static final int MaterialProgressBar_mpb_setBothDrawables = 9408;

    public static final int MaterialProgressBar_mpb_showProgressBackground = 9409;

    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 9410;

    public static final int MaterialRadioButton_buttonTint = 9411;

    public static final int MaterialRadioButton_useMaterialThemeColors = 9412;

    /**
     * Here hint is listed first but holds 9415, after textColor 9413 and textColorHint 9414. The
     * search* fields then run 9416 to 9421.
     */
    public static final int MaterialSearchView_android_hint = 9415;

    public static final int MaterialSearchView_android_textColor = 9413;

    public static final int MaterialSearchView_android_textColorHint = 9414;

    public static final int MaterialSearchView_searchBackIcon = 9416;

    public static final int MaterialSearchView_searchBackground = 9417;

    public static final int MaterialSearchView_searchCloseIcon = 9418;

    public static final int MaterialSearchView_searchSuggestionBackground = 9419;

    public static final int MaterialSearchView_searchSuggestionIcon = 9420;

    public static final int MaterialSearchView_searchVoiceIcon = 9421;

    public static final int MaterialShape_shapeAppearance = 9422;

    public static final int MaterialShape_shapeAppearanceOverlay = 9423;

    public static final int MaterialSpinner_ms_arrow_tint = 9424;

    public static final int MaterialSpinner_ms_background_color = 9425;

    public static final int MaterialSpinner_ms_background_selector = 9426;

    public static final int MaterialSpinner_ms_dropdown_height = 9427;

    public static final int MaterialSpinner_ms_dropdown_max_height = 9428;

    public static final int MaterialSpinner_ms_hide_arrow = 9429;

    public static final int MaterialSpinner_ms_hint = 9430;

    public static final int MaterialSpinner_ms_hint_color = 9431;

    public static final int MaterialSpinner_ms_padding_bottom = 9432;

    public static final int MaterialSpinner_ms_padding_left = 9433;

    public static final int MaterialSpinner_ms_padding_right = 9434;

    public static final int MaterialSpinner_ms_padding_top = 9435;

    public static final int MaterialSpinner_ms_popup_padding_bottom = 9436;

    public static final int MaterialSpinner_ms_popup_padding_left = 9437;

    public static final int MaterialSpinner_ms_popup_padding_right = 9438;

    public static final int MaterialSpinner_ms_popup_padding_top = 9439;

    public static final int MaterialSpinner_ms_text_color = 9440;

    public static final int MaterialTextAppearance_android_lineHeight = 9441;

    /**
     * MaterialTextAppearance_lineHeight and MaterialTextView_lineHeight share a name suffix but
     * hold different values, 9442 and 9445. The suffix alone does not identify a field.
     */
    public static final int MaterialTextAppearance_lineHeight = 9442;

    /**
     * MaterialTextView numbers textAppearance 9443 before android_lineHeight 9444, then the plain
     * lineHeight 9445.
     */
    public static final int MaterialTextView_android_lineHeight = 9444;

    public static final int MaterialTextView_android_textAppearance = 9443;

    public static final int MaterialTextView_lineHeight = 9445;

    /**
     * MenuGroup spans 9446 to 9451 in the order enabled, id, visible, menuCategory,
     * orderInCategory, checkableBehavior. That is why the first line shown holds the highest
     * value.
     */
    public static final int MenuGroup_android_checkableBehavior = 9451;

    public static final int MenuGroup_android_enabled = 9446;

    public static final int MenuGroup_android_id = 9447;

    public static final int MenuGroup_android_menuCategory = 9449;

    public static final int MenuGroup_android_orderInCategory = 9450;

    public static final int MenuGroup_android_visible = 9448;

    /**
     * MenuItem spans 9452 to 9474. Its thirteen android_ fields hold 9452 to 9464, from icon to
     * onClick. The ten others, actionLayout through tooltipText, hold 9465 to 9474 in name order.
     */
    public static final int MenuItem_actionLayout = 9465;

    public static final int MenuItem_actionProviderClass = 9466;

    public static final int MenuItem_actionViewClass = 9467;

    public static final int MenuItem_alphabeticModifiers = 9468;

    public static final int MenuItem_android_alphabeticShortcut = 9461;

    public static final int MenuItem_android_checkable = 9463;

    public static final int MenuItem_android_checked = 9455;

    public static final int MenuItem_android_enabled = 9453;

    public static final int MenuItem_android_icon = 9452;

    public static final int MenuItem_android_id = 9454;

    public static final int MenuItem_android_menuCategory = 9457;

    public static final int MenuItem_android_numericShortcut = 9462;

    public static final int MenuItem_android_onClick = 9464;

    public static final int MenuItem_android_orderInCategory = 9458;

    public static final int MenuItem_android_title = 9459;

    public static final int MenuItem_android_titleCondensed = 9460;

    public static final int MenuItem_android_visible = 9456;

    public static final int MenuItem_contentDescription = 9469;

    public static final int MenuItem_iconTint = 9470;

    public static final int MenuItem_iconTintMode = 9471;

    public static final int MenuItem_numericModifiers = 9472;

    public static final int MenuItem_showAsAction = 9473;

    public static final int MenuItem_tooltipText = 9474;

    /**
     * MenuView's android_ fields run 9475 to 9481, starting with windowAnimationStyle.
     * PreserveIconSpacing 9482 and subMenuArrow 9483 close the block.
     */
    public static final int MenuView_android_headerBackground = 9479;

    public static final int MenuView_android_horizontalDivider = 9477;

    public static final int MenuView_android_itemBackground = 9480;

    public static final int MenuView_android_itemIconDisabledAlpha = 9481;

    public static final int MenuView_android_itemTextAppearance = 9476;

    public static final int MenuView_android_verticalDivider = 9478;

    public static final int MenuView_android_windowAnimationStyle = 9475;

    public static final int MenuView_preserveIconSpacing = 9482;

    public static final int MenuView_subMenuArrow = 9483;

    /**
     * MessageInput takes 9484 through 9515, thirty-two fields in name order. MessagesList follows
     * directly at 9516.
     */
    public static final int MessageInput_attachmentButtonBackground = 9484;

    public static final int MessageInput_attachmentButtonDefaultBgColor = 9485;

    public static final int MessageInput_attachmentButtonDefaultBgDisabledColor = 9486;

    public static final int MessageInput_attachmentButtonDefaultBgPressedColor = 9487;

    public static final int MessageInput_attachmentButtonDefaultIconColor = 9488;

    public static final int MessageInput_attachmentButtonDefaultIconDisabledColor = 9489;

    public static final int MessageInput_attachmentButtonDefaultIconPressedColor = 9490;

    public static final int MessageInput_attachmentButtonHeight = 9491;

    public static final int MessageInput_attachmentButtonIcon = 9492;

    public static final int MessageInput_attachmentButtonMargin = 9493;

    public static final int MessageInput_attachmentButtonWidth = 9494;

    public static final int MessageInput_delayTypingStatus = 9495;

    public static final int MessageInput_inputBackground = 9496;

    public static final int MessageInput_inputButtonBackground = 9497;

    public static final int MessageInput_inputButtonDefaultBgColor = 9498;

    public static final int MessageInput_inputButtonDefaultBgDisabledColor = 9499;

    public static final int MessageInput_inputButtonDefaultBgPressedColor = 9500;

    public static final int MessageInput_inputButtonDefaultIconColor = 9501;

    public static final int MessageInput_inputButtonDefaultIconDisabledColor = 9502;

    public static final int MessageInput_inputButtonDefaultIconPressedColor = 9503;

    public static final int MessageInput_inputButtonHeight = 9504;

    public static final int MessageInput_inputButtonIcon = 9505;

    public static final int MessageInput_inputButtonMargin = 9506;

    public static final int MessageInput_inputButtonWidth = 9507;

    public static final int MessageInput_inputCursorDrawable = 9508;

    public static final int MessageInput_inputHint = 9509;

    public static final int MessageInput_inputHintColor = 9510;

    public static final int MessageInput_inputMaxLines = 9511;

    public static final int MessageInput_inputText = 9512;

    public static final int MessageInput_inputTextColor = 9513;

    public static final int MessageInput_inputTextSize = 9514;

    public static final int MessageInput_showAttachmentButton = 9515;

    /**
     * MessagesList ends the class at 9520, the highest value here. Each new field in this block
     * would take the next value up.
     */
    public static final int MessagesList_dateHeaderFormat = 9516;

    public static final int MessagesList_dateHeaderPadding = 9517;

    public static final int MessagesList_dateHeaderTextColor = 9518;

    public static final int MessagesList_dateHeaderTextSize = 9519;

    public static final int MessagesList_dateHeaderTextStyle = 9520;
  }
}
