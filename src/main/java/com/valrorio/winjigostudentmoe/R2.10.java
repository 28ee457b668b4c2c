package com.valrorio.winjigostudentmoe;

/**
 * Holder for integer constants only. It is final and has no members of its own, so the nested
 * classes are the only place values are read from.
 */
public final class R2 {

    /**
     * Every field here is static final and set from a literal, so each is a compile-time constant.
     * A class that reads one gets the number copied into its own bytecode. If a value here
     * changes, those classes keep the old number until they are recompiled too.
     */
    public final static class attr {

        /**
         * Values start at 336 on this line and rise by exactly one per field, ending at 819 on the
         * last line. That makes 819 - 336 + 1 = 484 fields, so no two fields in this class share a
         * value.
         */
        public final static int colorPrimaryVariant = 336;
        /**
         * Fields are ordered by the character codes of their names, and the numbering follows that
         * order. Inserting a name mid-list while keeping the rule shifts every later value by one,
         * and any recompiled reader picks up the new numbers.
         */
        public final static int colorScheme = 337;
        public final static int colorSecondary = 338;
        public final static int colorSecondaryVariant = 339;
        public final static int colorSurface = 340;
        public final static int colorSwitchThumbNormal = 341;
        public final static int commitIcon = 342;
        public final static int constraintSet = 343;
        public final static int constraintSetEnd = 344;
        public final static int constraintSetStart = 345;
        /**
         * An underscore sorts after upper-case letters and before lower-case ones. That is why
         * constraint_referenced_ids (346) comes after constraintSetStart (345) and before
         * constraints (348).
         */
        public final static int constraint_referenced_ids = 346;
        public final static int constraint_referenced_tags = 347;
        public final static int constraints = 348;
        public final static int content = 349;
        public final static int contentDescription = 350;
        public final static int contentInsetEnd = 351;
        public final static int contentInsetEndWithActions = 352;
        public final static int contentInsetLeft = 353;
        public final static int contentInsetRight = 354;
        public final static int contentInsetStart = 355;
        public final static int contentInsetStartWithNavigation = 356;
        public final static int contentPadding = 357;
        public final static int contentPaddingBottom = 358;
        public final static int contentPaddingLeft = 359;
        public final static int contentPaddingRight = 360;
        public final static int contentPaddingTop = 361;
        public final static int contentScrim = 362;
        public final static int contrast = 363;
        public final static int controlBackground = 364;
        public final static int controller_layout_id = 365;
        public final static int coordinatorLayoutStyle = 366;
        public final static int cornerFamily = 367;
        public final static int cornerFamilyBottomLeft = 368;
        public final static int cornerFamilyBottomRight = 369;
        public final static int cornerFamilyTopLeft = 370;
        public final static int cornerFamilyTopRight = 371;
        public final static int cornerRadius = 372;
        public final static int cornerSize = 373;
        public final static int cornerSizeBottomLeft = 374;
        public final static int cornerSizeBottomRight = 375;
        public final static int cornerSizeTopLeft = 376;
        public final static int cornerSizeTopRight = 377;
        public final static int countdownTickInterval = 378;
        public final static int counterEnabled = 379;
        public final static int counterMaxLength = 380;
        public final static int counterOverflowTextAppearance = 381;
        public final static int counterOverflowTextColor = 382;
        public final static int counterTextAppearance = 383;
        public final static int counterTextColor = 384;
        /**
         * The crop-prefixed names form one unbroken run, 385 through 416, which is 32 values.
         */
        public final static int cropAspectRatioX = 385;
        public final static int cropAspectRatioY = 386;
        public final static int cropAutoZoomEnabled = 387;
        public final static int cropBackgroundColor = 388;
        public final static int cropBorderCornerColor = 389;
        public final static int cropBorderCornerLength = 390;
        public final static int cropBorderCornerOffset = 391;
        public final static int cropBorderCornerThickness = 392;
        public final static int cropBorderLineColor = 393;
        public final static int cropBorderLineThickness = 394;
        public final static int cropFixAspectRatio = 395;
        public final static int cropFlipHorizontally = 396;
        public final static int cropFlipVertically = 397;
        public final static int cropGuidelines = 398;
        public final static int cropGuidelinesColor = 399;
        public final static int cropGuidelinesThickness = 400;
        public final static int cropInitialCropWindowPaddingRatio = 401;
        public final static int cropMaxCropResultHeightPX = 402;
        public final static int cropMaxCropResultWidthPX = 403;
        public final static int cropMaxZoom = 404;
        public final static int cropMinCropResultHeightPX = 405;
        public final static int cropMinCropResultWidthPX = 406;
        public final static int cropMinCropWindowHeight = 407;
        public final static int cropMinCropWindowWidth = 408;
        public final static int cropMultiTouchEnabled = 409;
        public final static int cropSaveBitmapToInstanceState = 410;
        public final static int cropScaleType = 411;
        public final static int cropShape = 412;
        public final static int cropShowCropOverlay = 413;
        public final static int cropShowProgressBar = 414;
        public final static int cropSnapRadius = 415;
        public final static int cropTouchRadius = 416;
        public final static int crossfade = 417;
        public final static int currentState = 418;
        public final static int curveFit = 419;
        public final static int customBoolean = 420;
        public final static int customColorDrawableValue = 421;
        public final static int customColorValue = 422;
        public final static int customDimension = 423;
        public final static int customFloatValue = 424;
        public final static int customIntegerValue = 425;
        public final static int customNavigationLayout = 426;
        public final static int customPixelDimension = 427;
        public final static int customStringValue = 428;
        public final static int data = 429;
        public final static int dataPattern = 430;
        public final static int dateHeaderFormat = 431;
        public final static int dateHeaderPadding = 432;
        public final static int dateHeaderTextColor = 433;
        public final static int dateHeaderTextSize = 434;
        public final static int dateHeaderTextStyle = 435;
        public final static int dayInvalidStyle = 436;
        public final static int daySelectedStyle = 437;
        public final static int dayStyle = 438;
        public final static int dayTodayStyle = 439;
        public final static int defaultDuration = 440;
        public final static int defaultQueryHint = 441;
        public final static int defaultState = 442;
        /**
         * default_artwork (443) sorts after defaultState (442) for the same underscore reason, so
         * mixed naming styles interleave rather than group.
         */
        public final static int default_artwork = 443;
        public final static int default_date_color = 444;
        public final static int delayTypingStatus = 445;
        public final static int deltaPolarAngle = 446;
        public final static int deltaPolarRadius = 447;
        public final static int deriveConstraintsFrom = 448;
        public final static int destination = 449;
        /**
         * The dialog-prefixed names run from 450 to 484, which is 35 values with no other name
         * between them.
         */
        public final static int dialogAvatarHeight = 450;
        public final static int dialogAvatarWidth = 451;
        public final static int dialogCornerRadius = 452;
        public final static int dialogDateColor = 453;
        public final static int dialogDateSize = 454;
        public final static int dialogDateStyle = 455;
        public final static int dialogDividerColor = 456;
        public final static int dialogDividerEnabled = 457;
        public final static int dialogDividerLeftPadding = 458;
        public final static int dialogDividerRightPadding = 459;
        public final static int dialogItemBackground = 460;
        public final static int dialogMessageAvatarEnabled = 461;
        public final static int dialogMessageAvatarHeight = 462;
        public final static int dialogMessageAvatarWidth = 463;
        public final static int dialogMessageTextColor = 464;
        public final static int dialogMessageTextSize = 465;
        public final static int dialogMessageTextStyle = 466;
        public final static int dialogPreferredPadding = 467;
        public final static int dialogTheme = 468;
        public final static int dialogTitleTextColor = 469;
        public final static int dialogTitleTextSize = 470;
        public final static int dialogTitleTextStyle = 471;
        public final static int dialogUnreadBubbleBackgroundColor = 472;
        public final static int dialogUnreadBubbleBorderColor = 473;
        public final static int dialogUnreadBubbleEnabled = 474;
        public final static int dialogUnreadBubbleTextColor = 475;
        public final static int dialogUnreadBubbleTextSize = 476;
        public final static int dialogUnreadBubbleTextStyle = 477;
        public final static int dialogUnreadDateColor = 478;
        public final static int dialogUnreadDateStyle = 479;
        public final static int dialogUnreadItemBackground = 480;
        public final static int dialogUnreadMessageTextColor = 481;
        public final static int dialogUnreadMessageTextStyle = 482;
        public final static int dialogUnreadTitleTextColor = 483;
        public final static int dialogUnreadTitleTextStyle = 484;
        public final static int digitBottomDrawable = 485;
        public final static int digitDividerColor = 486;
        public final static int digitPadding = 487;
        public final static int digitSplitterColor = 488;
        public final static int digitTextColor = 489;
        public final static int digitTextSize = 490;
        public final static int digitTopDrawable = 491;
        public final static int digitWidth = 492;
        public final static int disable_date_color = 493;
        public final static int displayOptions = 494;
        public final static int divider = 495;
        public final static int dividerDrawable = 496;
        public final static int dividerDrawableHorizontal = 497;
        public final static int dividerDrawableVertical = 498;
        public final static int dividerHorizontal = 499;
        public final static int dividerPadding = 500;
        public final static int dividerVertical = 501;
        public final static int dragDirection = 502;
        public final static int dragScale = 503;
        public final static int dragThreshold = 504;
        public final static int drawPath = 505;
        public final static int drawableBottomCompat = 506;
        public final static int drawableEndCompat = 507;
        public final static int drawableLeftCompat = 508;
        public final static int drawableRightCompat = 509;
        public final static int drawableSize = 510;
        public final static int drawableStartCompat = 511;
        public final static int drawableTint = 512;
        public final static int drawableTintMode = 513;
        public final static int drawableTopCompat = 514;
        public final static int drawerArrowStyle = 515;
        public final static int drawerLayoutStyle = 516;
        public final static int dropDownListViewStyle = 517;
        public final static int dropdownListPreferredItemHeight = 518;
        public final static int duration = 519;
        public final static int editTextBackground = 520;
        public final static int editTextColor = 521;
        public final static int editTextStyle = 522;
        public final static int elevation = 523;
        public final static int elevationOverlayColor = 524;
        public final static int elevationOverlayEnabled = 525;
        public final static int enable_time_selection = 526;
        public final static int endIconCheckable = 527;
        public final static int endIconContentDescription = 528;
        public final static int endIconDrawable = 529;
        public final static int endIconMode = 530;
        public final static int endIconTint = 531;
        public final static int endIconTintMode = 532;
        public final static int enforceMaterialTheme = 533;
        public final static int enforceTextAppearance = 534;
        public final static int ensureMinTouchTargetSize = 535;
        public final static int enterAnim = 536;
        public final static int errorContentDescription = 537;
        public final static int errorEnabled = 538;
        public final static int errorIconDrawable = 539;
        public final static int errorIconTint = 540;
        public final static int errorIconTintMode = 541;
        public final static int errorTextAppearance = 542;
        public final static int errorTextColor = 543;
        public final static int exitAnim = 544;
        public final static int expandActivityOverflowButtonDrawable = 545;
        public final static int expanded = 546;
        public final static int expandedTitleGravity = 547;
        public final static int expandedTitleMargin = 548;
        public final static int expandedTitleMarginBottom = 549;
        public final static int expandedTitleMarginEnd = 550;
        public final static int expandedTitleMarginStart = 551;
        public final static int expandedTitleMarginTop = 552;
        public final static int expandedTitleTextAppearance = 553;
        public final static int extendMotionSpec = 554;
        public final static int extendedFloatingActionButtonStyle = 555;
        public final static int fabAlignmentMode = 556;
        public final static int fabAnimationMode = 557;
        public final static int fabCradleMargin = 558;
        public final static int fabCradleRoundedCornerRadius = 559;
        public final static int fabCradleVerticalOffset = 560;
        public final static int fabCustomSize = 561;
        /**
         * fabSize (562) and fab_size (582) are separate fields with different values. The names
         * differ only by case and an underscore, so picking the wrong one silently reads another
         * number.
         */
        public final static int fabSize = 562;
        /**
         * The fab_ run covers 563 through 582, and fab_size is the last of it.
         */
        public final static int fab_colorDisabled = 563;
        public final static int fab_colorNormal = 564;
        public final static int fab_colorPressed = 565;
        public final static int fab_colorRipple = 566;
        public final static int fab_elevationCompat = 567;
        public final static int fab_hideAnimation = 568;
        public final static int fab_label = 569;
        public final static int fab_progress = 570;
        public final static int fab_progress_backgroundColor = 571;
        public final static int fab_progress_color = 572;
        public final static int fab_progress_indeterminate = 573;
        public final static int fab_progress_max = 574;
        public final static int fab_progress_showBackground = 575;
        public final static int fab_shadowColor = 576;
        public final static int fab_shadowRadius = 577;
        public final static int fab_shadowXOffset = 578;
        public final static int fab_shadowYOffset = 579;
        public final static int fab_showAnimation = 580;
        public final static int fab_showShadow = 581;
        public final static int fab_size = 582;
        public final static int fastScrollEnabled = 583;
        public final static int fastScrollHorizontalThumbDrawable = 584;
        public final static int fastScrollHorizontalTrackDrawable = 585;
        public final static int fastScrollVerticalThumbDrawable = 586;
        public final static int fastScrollVerticalTrackDrawable = 587;
        public final static int fastforward_increment = 588;
        public final static int finderOffset = 589;
        public final static int firstBaselineToTopHeight = 590;
        public final static int flexDirection = 591;
        public final static int flexWrap = 592;
        public final static int floatingActionButtonStyle = 593;
        /**
         * The flow_ names run contiguously from 594 to 612.
         */
        public final static int flow_firstHorizontalBias = 594;
        public final static int flow_firstHorizontalStyle = 595;
        public final static int flow_firstVerticalBias = 596;
        public final static int flow_firstVerticalStyle = 597;
        public final static int flow_horizontalAlign = 598;
        public final static int flow_horizontalBias = 599;
        public final static int flow_horizontalGap = 600;
        public final static int flow_horizontalStyle = 601;
        public final static int flow_lastHorizontalBias = 602;
        public final static int flow_lastHorizontalStyle = 603;
        public final static int flow_lastVerticalBias = 604;
        public final static int flow_lastVerticalStyle = 605;
        public final static int flow_maxElementsWrap = 606;
        public final static int flow_padding = 607;
        public final static int flow_verticalAlign = 608;
        public final static int flow_verticalBias = 609;
        public final static int flow_verticalGap = 610;
        public final static int flow_verticalStyle = 611;
        public final static int flow_wrapMode = 612;
        public final static int font = 613;
        public final static int fontFamily = 614;
        public final static int fontProviderAuthority = 615;
        public final static int fontProviderCerts = 616;
        public final static int fontProviderFetchStrategy = 617;
        public final static int fontProviderFetchTimeout = 618;
        public final static int fontProviderPackage = 619;
        public final static int fontProviderQuery = 620;
        public final static int fontStyle = 621;
        public final static int fontVariationSettings = 622;
        public final static int fontWeight = 623;
        public final static int foregroundInsidePadding = 624;
        public final static int framePosition = 625;
        public final static int gapBetweenBars = 626;
        public final static int gestureInsetBottomIgnored = 627;
        public final static int goIcon = 628;
        public final static int graph = 629;
        public final static int halfDigitHeight = 630;
        public final static int haloColor = 631;
        public final static int haloRadius = 632;
        public final static int hasStickyHeaders = 633;
        public final static int headerLayout = 634;
        public final static int header_bg = 635;
        public final static int height = 636;
        public final static int helperText = 637;
        public final static int helperTextEnabled = 638;
        public final static int helperTextTextAppearance = 639;
        public final static int helperTextTextColor = 640;
        public final static int hideMotionSpec = 641;
        public final static int hideOnContentScroll = 642;
        public final static int hideOnScroll = 643;
        public final static int hide_during_ads = 644;
        public final static int hide_on_touch = 645;
        public final static int hintAnimationEnabled = 646;
        public final static int hintEnabled = 647;
        public final static int hintTextAppearance = 648;
        public final static int hintTextColor = 649;
        public final static int homeAsUpIndicator = 650;
        public final static int homeLayout = 651;
        public final static int horizontalOffset = 652;
        public final static int hoveredFocusedTranslationZ = 653;
        /**
         * The ico_ run (654 to 671) comes before icon (672), because the underscore sorts before
         * the letter n.
         */
        public final static int ico_animations = 654;
        public final static int ico_automirror = 655;
        public final static int ico_background_color = 656;
        public final static int ico_background_contour_color = 657;
        public final static int ico_background_contour_width = 658;
        public final static int ico_color = 659;
        public final static int ico_contour_color = 660;
        public final static int ico_contour_width = 661;
        public final static int ico_corner_radius = 662;
        public final static int ico_icon = 663;
        public final static int ico_offset_x = 664;
        public final static int ico_offset_y = 665;
        public final static int ico_padding = 666;
        public final static int ico_shadow_color = 667;
        public final static int ico_shadow_dx = 668;
        public final static int ico_shadow_dy = 669;
        public final static int ico_shadow_radius = 670;
        public final static int ico_size = 671;
        public final static int icon = 672;
        public final static int iconEndPadding = 673;
        public final static int iconGravity = 674;
        public final static int iconPadding = 675;
        public final static int iconSize = 676;
        public final static int iconStartPadding = 677;
        public final static int iconTint = 678;
        public final static int iconTintMode = 679;
        public final static int iconifiedByDefault = 680;
        /**
         * Each iiv_ position prefix (all, bottom, end) has the same 32-field pattern. First come
         * five non-checked fields up to background_contour_width, then sixteen checked fields,
         * then eleven fields from color to size. For iiv_all that is 681 to 685, 686 to 701, and
         * 702 to 712.
         */
        public final static int iiv_all_animations = 681;
        public final static int iiv_all_automirror = 682;
        public final static int iiv_all_background_color = 683;
        public final static int iiv_all_background_contour_color = 684;
        public final static int iiv_all_background_contour_width = 685;
        /**
         * The checked fields for a prefix sit between its background_contour_width and its color
         * fields, because "checked" sorts between "background" and "color". Here
         * iiv_all_background_contour_width is 685 and iiv_all_color is 702.
         */
        public final static int iiv_all_checked_animations = 686;
        public final static int iiv_all_checked_automirror = 687;
        public final static int iiv_all_checked_background_color = 688;
        public final static int iiv_all_checked_background_contour_color = 689;
        public final static int iiv_all_checked_background_contour_width = 690;
        public final static int iiv_all_checked_color = 691;
        public final static int iiv_all_checked_contour_color = 692;
        public final static int iiv_all_checked_contour_width = 693;
        public final static int iiv_all_checked_corner_radius = 694;
        public final static int iiv_all_checked_icon = 695;
        public final static int iiv_all_checked_padding = 696;
        public final static int iiv_all_checked_shadow_color = 697;
        public final static int iiv_all_checked_shadow_dx = 698;
        public final static int iiv_all_checked_shadow_dy = 699;
        public final static int iiv_all_checked_shadow_radius = 700;
        public final static int iiv_all_checked_size = 701;
        public final static int iiv_all_color = 702;
        public final static int iiv_all_contour_color = 703;
        public final static int iiv_all_contour_width = 704;
        public final static int iiv_all_corner_radius = 705;
        public final static int iiv_all_icon = 706;
        public final static int iiv_all_padding = 707;
        public final static int iiv_all_shadow_color = 708;
        public final static int iiv_all_shadow_dx = 709;
        public final static int iiv_all_shadow_dy = 710;
        public final static int iiv_all_shadow_radius = 711;
        public final static int iiv_all_size = 712;
        public final static int iiv_animate_icon_changes = 713;
        public final static int iiv_animations = 714;
        public final static int iiv_automirror = 715;
        public final static int iiv_background_color = 716;
        public final static int iiv_background_contour_color = 717;
        public final static int iiv_background_contour_width = 718;
        /**
         * The iiv_bottom block spans 719 to 750. iiv_bottom_background_contour_width is 723, the
         * checked fields take 724 to 739, and iiv_bottom_color is 740.
         */
        public final static int iiv_bottom_animations = 719;
        public final static int iiv_bottom_automirror = 720;
        public final static int iiv_bottom_background_color = 721;
        public final static int iiv_bottom_background_contour_color = 722;
        public final static int iiv_bottom_background_contour_width = 723;
        public final static int iiv_bottom_checked_animations = 724;
        public final static int iiv_bottom_checked_automirror = 725;
        public final static int iiv_bottom_checked_background_color = 726;
        public final static int iiv_bottom_checked_background_contour_color = 727;
        public final static int iiv_bottom_checked_background_contour_width = 728;
        public final static int iiv_bottom_checked_color = 729;
        public final static int iiv_bottom_checked_contour_color = 730;
        public final static int iiv_bottom_checked_contour_width = 731;
        public final static int iiv_bottom_checked_corner_radius = 732;
        public final static int iiv_bottom_checked_icon = 733;
        public final static int iiv_bottom_checked_padding = 734;
        public final static int iiv_bottom_checked_shadow_color = 735;
        public final static int iiv_bottom_checked_shadow_dx = 736;
        public final static int iiv_bottom_checked_shadow_dy = 737;
        public final static int iiv_bottom_checked_shadow_radius = 738;
        public final static int iiv_bottom_checked_size = 739;
        public final static int iiv_bottom_color = 740;
        public final static int iiv_bottom_contour_color = 741;
        public final static int iiv_bottom_contour_width = 742;
        public final static int iiv_bottom_corner_radius = 743;
        public final static int iiv_bottom_icon = 744;
        public final static int iiv_bottom_padding = 745;
        public final static int iiv_bottom_shadow_color = 746;
        public final static int iiv_bottom_shadow_dx = 747;
        public final static int iiv_bottom_shadow_dy = 748;
        public final static int iiv_bottom_shadow_radius = 749;
        public final static int iiv_bottom_size = 750;
        /**
         * The unprefixed iiv_checked_ fields (751 to 766) come after every iiv_bottom_ field,
         * because "c" sorts after "b". They sit apart from the position-specific checked fields.
         */
        public final static int iiv_checked_animations = 751;
        public final static int iiv_checked_automirror = 752;
        public final static int iiv_checked_background_color = 753;
        public final static int iiv_checked_background_contour_color = 754;
        public final static int iiv_checked_background_contour_width = 755;
        public final static int iiv_checked_color = 756;
        public final static int iiv_checked_contour_color = 757;
        public final static int iiv_checked_contour_width = 758;
        public final static int iiv_checked_corner_radius = 759;
        public final static int iiv_checked_icon = 760;
        public final static int iiv_checked_padding = 761;
        public final static int iiv_checked_shadow_color = 762;
        public final static int iiv_checked_shadow_dx = 763;
        public final static int iiv_checked_shadow_dy = 764;
        public final static int iiv_checked_shadow_radius = 765;
        public final static int iiv_checked_size = 766;
        public final static int iiv_color = 767;
        public final static int iiv_contour_color = 768;
        public final static int iiv_contour_width = 769;
        public final static int iiv_corner_radius = 770;
        /**
         * The iiv_end block spans 771 to 802 and has the same layout as the all and bottom blocks.
         */
        public final static int iiv_end_animations = 771;
        public final static int iiv_end_automirror = 772;
        public final static int iiv_end_background_color = 773;
        public final static int iiv_end_background_contour_color = 774;
        public final static int iiv_end_background_contour_width = 775;
        public final static int iiv_end_checked_animations = 776;
        public final static int iiv_end_checked_automirror = 777;
        public final static int iiv_end_checked_background_color = 778;
        public final static int iiv_end_checked_background_contour_color = 779;
        public final static int iiv_end_checked_background_contour_width = 780;
        public final static int iiv_end_checked_color = 781;
        public final static int iiv_end_checked_contour_color = 782;
        public final static int iiv_end_checked_contour_width = 783;
        public final static int iiv_end_checked_corner_radius = 784;
        public final static int iiv_end_checked_icon = 785;
        public final static int iiv_end_checked_padding = 786;
        public final static int iiv_end_checked_shadow_color = 787;
        public final static int iiv_end_checked_shadow_dx = 788;
        public final static int iiv_end_checked_shadow_dy = 789;
        public final static int iiv_end_checked_shadow_radius = 790;
        public final static int iiv_end_checked_size = 791;
        public final static int iiv_end_color = 792;
        public final static int iiv_end_contour_color = 793;
        public final static int iiv_end_contour_width = 794;
        public final static int iiv_end_corner_radius = 795;
        public final static int iiv_end_icon = 796;
        public final static int iiv_end_padding = 797;
        public final static int iiv_end_shadow_color = 798;
        public final static int iiv_end_shadow_dx = 799;
        public final static int iiv_end_shadow_dy = 800;
        public final static int iiv_end_shadow_radius = 801;
        public final static int iiv_end_size = 802;
        /**
         * The plain iiv_icon, iiv_padding, iiv_shadow_* and iiv_size fields (803 to 809) fall
         * between the end and start blocks by name order, not beside iiv_color (767).
         */
        public final static int iiv_icon = 803;
        public final static int iiv_padding = 804;
        public final static int iiv_shadow_color = 805;
        public final static int iiv_shadow_dx = 806;
        public final static int iiv_shadow_dy = 807;
        public final static int iiv_shadow_radius = 808;
        public final static int iiv_size = 809;
        /**
         * The iiv_start block begins at 810, and this class ends at its checked
         * background_contour_width field, 819.
         */
        public final static int iiv_start_animations = 810;
        public final static int iiv_start_automirror = 811;
        public final static int iiv_start_background_color = 812;
        public final static int iiv_start_background_contour_color = 813;
        public final static int iiv_start_background_contour_width = 814;
        public final static int iiv_start_checked_animations = 815;
        public final static int iiv_start_checked_automirror = 816;
        public final static int iiv_start_checked_background_color = 817;
        public final static int iiv_start_checked_background_contour_color = 818;
        public final static int iiv_start_checked_background_contour_width = 819;
    }
}
