package com.valrorio.winjigostudentmoe;

/**
 * Holds only compile-time int constants, grouped into nested classes, and nothing else. Because
 * every field is static final and initialised with a literal, javac copies the number into each
 * class that reads it instead of reading the field at run time. So changing a value here has no
 * effect on classes that are not recompiled; they keep the old number. The same property lets
 * these names appear in switch case labels and annotation element values, which a non-constant int
 * field could not.
 */
public final class R2 {
    /**
     * Numbered 1 to 59 with no gaps, one step per name, in name order. Adding or removing a name
     * anywhere but the end shifts every later value by one. That shift carries into array and attr
     * only if they are renumbered as well, because this file gives no link between the blocks
     * other than the numbers themselves.
     */
    public static final class anim {
        /**
         * Numbering starts at 1 here, so 0 never names anything in this file. A zero int can
         * therefore be told apart from every constant below.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fab_scale_down = 29;
        /**
         * Names are ordered by character code, and the values follow that order. fade_in (35)
         * sorts before fragment_close_enter (36) because 'd' comes before 'r'. An entry added
         * between them would take 36 and push fragment_close_enter through zoom_out up to 37
         * through 60, which would then collide with array_days unless array moves too.
         */
        public static final int fab_scale_up = 30;
        public static final int fab_slide_in_from_left = 31;
        public static final int fab_slide_in_from_right = 32;
        public static final int fab_slide_out_to_left = 33;
        public static final int fab_slide_out_to_right = 34;
        public static final int fade_in = 35;
        public static final int fragment_close_enter = 36;
        public static final int fragment_close_exit = 37;
        public static final int fragment_fade_enter = 38;
        public static final int fragment_fade_exit = 39;
        public static final int fragment_fast_out_extra_slow_in = 40;
        public static final int fragment_open_enter = 41;
        public static final int fragment_open_exit = 42;
        public static final int fui_slide_in_right = 43;
        public static final int fui_slide_out_left = 44;
        public static final int how_it_works_fade_in = 45;
        public static final int how_it_works_fade_out = 46;
        public static final int mtrl_bottom_sheet_slide_in = 47;
        public static final int mtrl_bottom_sheet_slide_out = 48;
        public static final int mtrl_card_lowers_interpolator = 49;
        public static final int nav_default_enter_anim = 50;
        public static final int nav_default_exit_anim = 51;
        public static final int nav_default_pop_enter_anim = 52;
        public static final int nav_default_pop_exit_anim = 53;
        public static final int slide_in_left = 54;
        public static final int slide_in_right = 55;
        public static final int slide_out_left = 56;
        public static final int slide_out_right = 57;
        public static final int zoom_in = 58;
        /**
         * Last anim value. 64 − 6 + 1 would be a line count, not a value; the value count is 59 −
         * 1 + 1 = 59 names.
         */
        public static final int zoom_out = 59;
    }

    /**
     * Continues the anim sequence without reuse: 60 to 66, seven names. No value appears in two
     * nested classes, so a bare int from this file maps back to exactly one name. Any new constant
     * should keep that property, or two names will compare equal as ints.
     */
    public static final class array {
        /**
         * array_days sorts before array_lectures ('d' < 'l'), and both sort before av_colors
         * because 'r' < 'v' at the second character.
         */
        public static final int array_days = 60;
        public static final int array_lectures = 61;
        public static final int av_colors = 62;
        public static final int languages = 63;
        public static final int photo_editor_emoji = 64;
        public static final int profile_image_options = 65;
        /**
         * Last array value. attr does not continue at 67: its first value is 1264. So 67 through
         * 1263 are not assigned to any name in these three classes, and the sequence is contiguous
         * only within each class.
         */
        public static final int week_sun_sat = 66;
    }

    /**
     * Numbered 1264 to 1679 with no gaps, in character-code order of the names: 1679 − 1264 + 1 =
     * 416 names. Uppercase letters sort before lowercase ones and before '_', so camelCase and
     * snake_case names interleave by raw code point, not alphabetically by word.
     */
    public static final class attr {
        public static final int multiChoiceItemLayout = 1264;
        public static final int navGraph = 1265;
        public static final int navigationContentDescription = 1266;
        public static final int navigationIcon = 1267;
        public static final int navigationMode = 1268;
        public static final int navigationViewStyle = 1269;
        public static final int nestedScrollFlags = 1270;
        /**
         * nullable, number, values, theme, title and round are ordinary Java identifiers, not
         * reserved words. They need no renaming to serve as field names here.
         */
        public static final int nullable = 1271;
        public static final int number = 1272;
        public static final int numericModifiers = 1273;
        public static final int onCross = 1274;
        public static final int onHide = 1275;
        public static final int onNegativeCross = 1276;
        public static final int onPositiveCross = 1277;
        public static final int onShow = 1278;
        public static final int onTouchUp = 1279;
        /**
         * Placed after onTouchUp (1279), not before onCross. At the third character 'T' is code 84
         * and 'l' is 108, so every name beginning with "onl" follows every "onT" and "onS" name.
         */
        public static final int onlineIndicatorBorderColor = 1280;
        public static final int onlineIndicatorOfflineColor = 1281;
        public static final int onlineIndicatorOnlineColor = 1282;
        /**
         * The outcoming* names run as one unbroken block from 1283 to 1310, 28 values. That is
         * because no other name sorts between "outcoming" prefixes. Inserting one more outcoming*
         * name shifts overlapAnchor and everything after it by one.
         */
        public static final int outcomingBubbleDrawable = 1283;
        public static final int outcomingBubblePaddingBottom = 1284;
        public static final int outcomingBubblePaddingLeft = 1285;
        public static final int outcomingBubblePaddingRight = 1286;
        public static final int outcomingBubblePaddingTop = 1287;
        public static final int outcomingDefaultBubbleColor = 1288;
        public static final int outcomingDefaultBubblePressedColor = 1289;
        public static final int outcomingDefaultBubbleSelectedColor = 1290;
        public static final int outcomingDefaultImageOverlayPressedColor = 1291;
        public static final int outcomingDefaultImageOverlaySelectedColor = 1292;
        public static final int outcomingIconDrawable = 1293;
        public static final int outcomingImageOverlayDrawable = 1294;
        public static final int outcomingImageTimeTextColor = 1295;
        public static final int outcomingImageTimeTextSize = 1296;
        public static final int outcomingImageTimeTextStyle = 1297;
        public static final int outcomingReplyBackgroundColor = 1298;
        public static final int outcomingReplyDividerColor = 1299;
        public static final int outcomingReplyDrawable = 1300;
        public static final int outcomingReplyImageDrawable = 1301;
        public static final int outcomingReplyTextColor = 1302;
        public static final int outcomingReplyTextSize = 1303;
        public static final int outcomingTextColor = 1304;
        public static final int outcomingTextLinkColor = 1305;
        public static final int outcomingTextSize = 1306;
        public static final int outcomingTextStyle = 1307;
        public static final int outcomingTimeTextColor = 1308;
        public static final int outcomingTimeTextSize = 1309;
        public static final int outcomingTimeTextStyle = 1310;
        public static final int overlapAnchor = 1311;
        public static final int overlay = 1312;
        public static final int paddingBottomNoButtons = 1313;
        public static final int paddingBottomSystemWindowInsets = 1314;
        public static final int paddingEnd = 1315;
        public static final int paddingLeftSystemWindowInsets = 1316;
        public static final int paddingRightSystemWindowInsets = 1317;
        public static final int paddingStart = 1318;
        public static final int paddingTopNoTitle = 1319;
        /**
         * page_bg (1320) follows all seven padding* names because "pad" < "pag" ('d' < 'g'). The
         * underscore only matters when two names share the same prefix up to it.
         */
        public static final int page_bg = 1320;
        public static final int panelBackground = 1321;
        public static final int panelMenuListTheme = 1322;
        public static final int panelMenuListWidth = 1323;
        public static final int passwordToggleContentDescription = 1324;
        public static final int passwordToggleDrawable = 1325;
        public static final int passwordToggleEnabled = 1326;
        public static final int passwordToggleTint = 1327;
        public static final int passwordToggleTintMode = 1328;
        public static final int pathMotionArc = 1329;
        /**
         * path_percent comes after pathMotionArc because 'M' (77) is lower than '_' (95). The same
         * rule places placeholder_emptyVisibility after placeholderTextColor, and range_color
         * after rangeFillColor.
         */
        public static final int path_percent = 1330;
        public static final int percentHeight = 1331;
        public static final int percentWidth = 1332;
        public static final int percentX = 1333;
        public static final int percentY = 1334;
        public static final int perpendicularPath_percent = 1335;
        public static final int photo_src = 1336;
        public static final int pivotAnchor = 1337;
        public static final int placeholderText = 1338;
        public static final int placeholderTextAppearance = 1339;
        public static final int placeholderTextColor = 1340;
        /**
         * The underscore name closes the placeholder* run: 'T' (84) in placeholderText* is lower
         * than '_' (95).
         */
        public static final int placeholder_emptyVisibility = 1341;
        public static final int played_ad_marker_color = 1342;
        public static final int played_color = 1343;
        public static final int player_layout_id = 1344;
        public static final int popEnterAnim = 1345;
        public static final int popExitAnim = 1346;
        public static final int popUpTo = 1347;
        public static final int popUpToInclusive = 1348;
        public static final int popupMenuBackground = 1349;
        public static final int popupMenuStyle = 1350;
        public static final int popupTheme = 1351;
        public static final int popupWindowStyle = 1352;
        public static final int prefixText = 1353;
        public static final int prefixTextAppearance = 1354;
        public static final int prefixTextColor = 1355;
        public static final int preserveIconSpacing = 1356;
        public static final int pressedTranslationZ = 1357;
        public static final int preview_bottomToolbar_apply_textColor = 1358;
        public static final int preview_bottomToolbar_back_textColor = 1359;
        public static final int progressBarPadding = 1360;
        public static final int progressBarStyle = 1361;
        public static final int queryBackground = 1362;
        public static final int queryHint = 1363;
        public static final int radioButtonStyle = 1364;
        public static final int rangeFillColor = 1365;
        public static final int range_color = 1366;
        public static final int range_date_color = 1367;
        public static final int ratingBarStyle = 1368;
        public static final int ratingBarStyleIndicator = 1369;
        public static final int ratingBarStyleSmall = 1370;
        public static final int recyclerViewStyle = 1371;
        public static final int region_heightLessThan = 1372;
        public static final int region_heightMoreThan = 1373;
        public static final int region_widthLessThan = 1374;
        public static final int region_widthMoreThan = 1375;
        public static final int registerButtonColor = 1376;
        public static final int repeat_toggle_modes = 1377;
        public static final int replyBackgroundColor = 1378;
        public static final int replyDividerColor = 1379;
        public static final int replyTextPadding = 1380;
        public static final int replyTextSize = 1381;
        public static final int resetPasswordButtonColor = 1382;
        public static final int resetPasswordButtonTextColor = 1383;
        public static final int resetSymbol = 1384;
        public static final int resize_mode = 1385;
        public static final int reverseLayout = 1386;
        public static final int rewind_increment = 1387;
        public static final int rippleColor = 1388;
        public static final int round = 1389;
        public static final int roundPercent = 1390;
        public static final int roundedCorner = 1391;
        public static final int rte_darkTheme = 1392;
        public static final int rte_icMenuCloseClearCancel = 1393;
        public static final int rte_icMenuRotateLeft = 1394;
        public static final int rte_icMenuRotateRight = 1395;
        public static final int rte_icMenuSave = 1396;
        public static final int saturation = 1397;
        public static final int scopeUris = 1398;
        public static final int scrimAnimationDuration = 1399;
        public static final int scrimBackground = 1400;
        public static final int scrimVisibleHeightTrigger = 1401;
        public static final int scrubber_color = 1402;
        public static final int scrubber_disabled_size = 1403;
        public static final int scrubber_dragged_size = 1404;
        public static final int scrubber_drawable = 1405;
        public static final int scrubber_enabled_size = 1406;
        public static final int searchBackIcon = 1407;
        public static final int searchBackground = 1408;
        public static final int searchCloseIcon = 1409;
        public static final int searchHintIcon = 1410;
        public static final int searchIcon = 1411;
        public static final int searchSuggestionBackground = 1412;
        public static final int searchSuggestionIcon = 1413;
        public static final int searchViewStyle = 1414;
        public static final int searchVoiceIcon = 1415;
        public static final int seekBarStyle = 1416;
        public static final int selectableItemBackground = 1417;
        public static final int selectableItemBackgroundBorderless = 1418;
        public static final int selected_date_circle_color = 1419;
        public static final int selected_date_color = 1420;
        public static final int selectionRequired = 1421;
        public static final int shapeAppearance = 1422;
        public static final int shapeAppearanceLargeComponent = 1423;
        public static final int shapeAppearanceMediumComponent = 1424;
        public static final int shapeAppearanceOverlay = 1425;
        public static final int shapeAppearanceSmallComponent = 1426;
        public static final int shouldScaleToFill = 1427;
        public static final int showAsAction = 1428;
        public static final int showAttachmentButton = 1429;
        public static final int showDivider = 1430;
        public static final int showDividerHorizontal = 1431;
        public static final int showDividerVertical = 1432;
        public static final int showDividers = 1433;
        public static final int showMotionSpec = 1434;
        public static final int showPaths = 1435;
        public static final int showText = 1436;
        public static final int showTitle = 1437;
        /**
         * show_buffering (1438) follows showTitle (1437). Every showX name with an uppercase X
         * precedes the show_ names, for the same code-point reason.
         */
        public static final int show_buffering = 1438;
        public static final int show_shuffle_button = 1439;
        public static final int show_timeout = 1440;
        public static final int shrinkMotionSpec = 1441;
        public static final int shutter_background_color = 1442;
        /**
         * The si* names (1443 to 1455) come before singleChoiceItemLayout. Their third character
         * is uppercase, and uppercase codes are all below 'n' (110).
         */
        public static final int siArrowPosition = 1443;
        public static final int siBorderAlpha = 1444;
        public static final int siBorderColor = 1445;
        public static final int siBorderType = 1446;
        public static final int siBorderWidth = 1447;
        public static final int siForeground = 1448;
        public static final int siRadius = 1449;
        public static final int siShape = 1450;
        public static final int siSquare = 1451;
        public static final int siStrokeCap = 1452;
        public static final int siStrokeJoin = 1453;
        public static final int siStrokeMiter = 1454;
        public static final int siTriangleHeight = 1455;
        public static final int singleChoiceItemLayout = 1456;
        public static final int singleLine = 1457;
        public static final int singleSelection = 1458;
        public static final int sizePercent = 1459;
        public static final int sliderStyle = 1460;
        public static final int snackbarButtonStyle = 1461;
        public static final int snackbarStyle = 1462;
        public static final int snackbarTextViewStyle = 1463;
        public static final int spacingProportion = 1464;
        public static final int spanCount = 1465;
        public static final int spinBars = 1466;
        public static final int spinnerDropDownItemStyle = 1467;
        public static final int spinnerStyle = 1468;
        public static final int splitTrack = 1469;
        public static final int splitterPadding = 1470;
        public static final int squaredFinder = 1471;
        public static final int srcCompat = 1472;
        public static final int stackFromEnd = 1473;
        public static final int staggered = 1474;
        public static final int startDestination = 1475;
        public static final int startIconCheckable = 1476;
        public static final int startIconContentDescription = 1477;
        public static final int startIconDrawable = 1478;
        public static final int startIconTint = 1479;
        public static final int startIconTintMode = 1480;
        public static final int state_above_anchor = 1481;
        public static final int state_collapsed = 1482;
        public static final int state_collapsible = 1483;
        public static final int state_dragged = 1484;
        public static final int state_liftable = 1485;
        public static final int state_lifted = 1486;
        public static final int statusBarBackground = 1487;
        public static final int statusBarForeground = 1488;
        public static final int statusBarScrim = 1489;
        public static final int stickyListHeadersListViewStyle = 1490;
        public static final int strokeColor = 1491;
        public static final int strokeWidth = 1492;
        public static final int subMenuArrow = 1493;
        public static final int submitBackground = 1494;
        public static final int subtitle = 1495;
        public static final int subtitleTextAppearance = 1496;
        public static final int subtitleTextColor = 1497;
        public static final int subtitleTextStyle = 1498;
        public static final int suffixText = 1499;
        public static final int suffixTextAppearance = 1500;
        public static final int suffixTextColor = 1501;
        public static final int suggestionRowLayout = 1502;
        public static final int surface_type = 1503;
        public static final int switchMinWidth = 1504;
        public static final int switchPadding = 1505;
        public static final int switchStyle = 1506;
        public static final int switchTextAppearance = 1507;
        public static final int systemDefaultBubbleColor = 1508;
        public static final int systemDefaultBubblePressedColor = 1509;
        public static final int systemDefaultBubbleSelectedColor = 1510;
        public static final int systemMessageBubbleDrawable = 1511;
        public static final int systemMessageTextColor = 1512;
        public static final int systemMessageTextSize = 1513;
        public static final int tabBackground = 1514;
        public static final int tabContentStart = 1515;
        public static final int tabGravity = 1516;
        public static final int tabIconTint = 1517;
        public static final int tabIconTintMode = 1518;
        public static final int tabIndicator = 1519;
        public static final int tabIndicatorAnimationDuration = 1520;
        public static final int tabIndicatorColor = 1521;
        public static final int tabIndicatorFullWidth = 1522;
        public static final int tabIndicatorGravity = 1523;
        public static final int tabIndicatorHeight = 1524;
        public static final int tabInlineLabel = 1525;
        public static final int tabMaxWidth = 1526;
        public static final int tabMinWidth = 1527;
        public static final int tabMode = 1528;
        public static final int tabPadding = 1529;
        public static final int tabPaddingBottom = 1530;
        public static final int tabPaddingEnd = 1531;
        public static final int tabPaddingStart = 1532;
        public static final int tabPaddingTop = 1533;
        public static final int tabRippleColor = 1534;
        public static final int tabSelectedTextColor = 1535;
        public static final int tabStyle = 1536;
        public static final int tabTextAppearance = 1537;
        public static final int tabTextColor = 1538;
        public static final int tabUnboundedRipple = 1539;
        public static final int targetId = 1540;
        public static final int targetPackage = 1541;
        public static final int telltales_tailColor = 1542;
        public static final int telltales_tailScale = 1543;
        public static final int telltales_velocityMode = 1544;
        public static final int textAllCaps = 1545;
        public static final int textAppearanceBody1 = 1546;
        public static final int textAppearanceBody2 = 1547;
        public static final int textAppearanceButton = 1548;
        public static final int textAppearanceCaption = 1549;
        public static final int textAppearanceHeadline1 = 1550;
        public static final int textAppearanceHeadline2 = 1551;
        public static final int textAppearanceHeadline3 = 1552;
        public static final int textAppearanceHeadline4 = 1553;
        public static final int textAppearanceHeadline5 = 1554;
        public static final int textAppearanceHeadline6 = 1555;
        public static final int textAppearanceLargePopupMenu = 1556;
        public static final int textAppearanceLineHeightEnabled = 1557;
        public static final int textAppearanceListItem = 1558;
        public static final int textAppearanceListItemSecondary = 1559;
        public static final int textAppearanceListItemSmall = 1560;
        public static final int textAppearanceOverline = 1561;
        public static final int textAppearancePopupMenuHeader = 1562;
        public static final int textAppearanceSearchResultSubtitle = 1563;
        public static final int textAppearanceSearchResultTitle = 1564;
        public static final int textAppearanceSmallPopupMenu = 1565;
        public static final int textAppearanceSubtitle1 = 1566;
        public static final int textAppearanceSubtitle2 = 1567;
        public static final int textAutoLink = 1568;
        public static final int textColorAlertDialogListItem = 1569;
        public static final int textColorSearchUrl = 1570;
        public static final int textEndPadding = 1571;
        public static final int textInputLayoutFocusedRectEnabled = 1572;
        public static final int textInputStyle = 1573;
        public static final int textLocale = 1574;
        public static final int textStartPadding = 1575;
        /**
         * text_size_date, text_size_title and text_size_week (1576 to 1578) sit after
         * textStartPadding and before theme. '_' is above every uppercase letter, and "tex" <
         * "the".
         */
        public static final int text_size_date = 1576;
        public static final int text_size_title = 1577;
        public static final int text_size_week = 1578;
        public static final int theme = 1579;
        public static final int themeLineHeight = 1580;
        public static final int thickness = 1581;
        public static final int thumbColor = 1582;
        public static final int thumbElevation = 1583;
        public static final int thumbRadius = 1584;
        public static final int thumbTextPadding = 1585;
        public static final int thumbTint = 1586;
        public static final int thumbTintMode = 1587;
        public static final int tickColor = 1588;
        public static final int tickColorActive = 1589;
        public static final int tickColorInactive = 1590;
        public static final int tickMark = 1591;
        public static final int tickMarkTint = 1592;
        public static final int tickMarkTintMode = 1593;
        public static final int timeMarginWidget = 1594;
        public static final int time_bar_min_update_interval = 1595;
        public static final int tint = 1596;
        public static final int tintMode = 1597;
        public static final int title = 1598;
        public static final int titleEnabled = 1599;
        public static final int titleMargin = 1600;
        public static final int titleMarginBottom = 1601;
        public static final int titleMarginEnd = 1602;
        public static final int titleMarginStart = 1603;
        public static final int titleMarginTop = 1604;
        public static final int titleMargins = 1605;
        public static final int titleTextAppearance = 1606;
        public static final int titleTextColor = 1607;
        public static final int titleTextStyle = 1608;
        /**
         * title_color (1609) ends the title* run after titleTextStyle (1608), again because '_'
         * outranks 'T'.
         */
        public static final int title_color = 1609;
        public static final int toolbar = 1610;
        public static final int toolbarId = 1611;
        public static final int toolbarNavigationButtonStyle = 1612;
        public static final int toolbarStyle = 1613;
        public static final int tooltipForegroundColor = 1614;
        public static final int tooltipFrameBackground = 1615;
        public static final int tooltipStyle = 1616;
        public static final int tooltipText = 1617;
        public static final int touchAnchorId = 1618;
        public static final int touchAnchorSide = 1619;
        public static final int touchRegionId = 1620;
        /**
         * touch_target_height (1621) follows touchRegionId (1620) on the same underscore rule.
         * This keeps the touch* names contiguous from 1618 to 1621.
         */
        public static final int touch_target_height = 1621;
        public static final int track = 1622;
        public static final int trackColor = 1623;
        public static final int trackColorActive = 1624;
        public static final int trackColorInactive = 1625;
        public static final int trackHeight = 1626;
        public static final int trackTint = 1627;
        public static final int trackTintMode = 1628;
        public static final int transitionDisable = 1629;
        public static final int transitionEasing = 1630;
        public static final int transitionFlags = 1631;
        public static final int transitionPathRotate = 1632;
        public static final int transitionShapeAppearance = 1633;
        public static final int triggerId = 1634;
        public static final int triggerReceiver = 1635;
        public static final int triggerSlack = 1636;
        public static final int ttcIndex = 1637;
        public static final int uiCompass = 1638;
        public static final int uiMapToolbar = 1639;
        public static final int uiRotateGestures = 1640;
        public static final int uiScrollGestures = 1641;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1642;
        public static final int uiTiltGestures = 1643;
        public static final int uiZoomControls = 1644;
        public static final int uiZoomGestures = 1645;
        public static final int unplayed_color = 1646;
        public static final int uri = 1647;
        public static final int useCompatPadding = 1648;
        public static final int useMaterialThemeColors = 1649;
        public static final int useViewLifecycle = 1650;
        /**
         * use_artwork and use_controller (1651, 1652) follow useViewLifecycle (1650), after the
         * three useX names with uppercase X.
         */
        public static final int use_artwork = 1651;
        public static final int use_controller = 1652;
        public static final int values = 1653;
        public static final int verticalOffset = 1654;
        public static final int viewInflaterClass = 1655;
        public static final int visibilityMode = 1656;
        public static final int voiceIcon = 1657;
        public static final int warmth = 1658;
        public static final int waveDecay = 1659;
        public static final int waveOffset = 1660;
        public static final int wavePeriod = 1661;
        public static final int waveShape = 1662;
        public static final int waveVariesBy = 1663;
        public static final int week_color = 1664;
        public static final int week_offset = 1665;
        public static final int windowActionBar = 1666;
        public static final int windowActionBarOverlay = 1667;
        public static final int windowActionModeOverlay = 1668;
        public static final int windowFixedHeightMajor = 1669;
        public static final int windowFixedHeightMinor = 1670;
        public static final int windowFixedWidthMajor = 1671;
        public static final int windowFixedWidthMinor = 1672;
        public static final int windowMinWidthMajor = 1673;
        public static final int windowMinWidthMinor = 1674;
        public static final int windowNoTitle = 1675;
        public static final int yearSelectedStyle = 1676;
        public static final int yearStyle = 1677;
        public static final int yearTodayStyle = 1678;
        /**
         * Highest value in this file. With the 59 anim names, 7 array names and 416 attr names,
         * 482 distinct ints are in use, and none repeats.
         */
        public static final int zOrderOnTop = 1679;
    }
}
