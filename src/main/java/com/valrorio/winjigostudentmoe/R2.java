package com.valrorio.winjigostudentmoe;

/**
 * The class R2 holds the resource id constants.
 */
public final class R2 {
  /**
   * Each field here is a static final int set to a literal, so Java treats it as a compile-time
   * constant. The compiler copies the value into every class that reads it. After changing a value
   * here, every user must be recompiled, or it keeps the old number. Being constant expressions,
   * these fields can also be used as switch case labels and annotation arguments. The fields are
   * not listed in numeric order: Chip_android_text is 8209 and comes before
   * Chip_android_textAppearance, which is 8205. The numbering also has gaps, such as 8246 to 8252
   * and 8329 to 8401. No code should rely on field order, or on two neighbouring names differing
   * by one. Every value shown is distinct, so each name maps to exactly one number. Any new entry
   * should use a number not already taken, so that lookups by value stay unambiguous.
   */
  public static final class styleable {

    /** R.styleable.Chip_android_text Chip_android_text : 8209 */
    public static final int Chip_android_text = 8209;

    /** R.styleable.Chip_android_textAppearance Chip_android_textAppearance : 8205 */
    public static final int Chip_android_textAppearance = 8205;

    /** R.styleable.Chip_android_textColor Chip_android_textColor : 8206 */
    public static final int Chip_android_textColor = 8206;

    /** R.styleable.Chip_checkedIcon Chip_checkedIcon : 8211 */
    public static final int Chip_checkedIcon = 8211;

    /** R.styleable.Chip_checkedIconEnabled Chip_checkedIconEnabled : 8212 */
    public static final int Chip_checkedIconEnabled = 8212;

    /** R.styleable.Chip_checkedIconTint Chip_checkedIconTint : 8213 */
    public static final int Chip_checkedIconTint = 8213;

    /** R.styleable.Chip_checkedIconVisible Chip_checkedIconVisible : 8214 */
    public static final int Chip_checkedIconVisible = 8214;

    /** R.styleable.Chip_chipBackgroundColor Chip_chipBackgroundColor : 8215 */
    public static final int Chip_chipBackgroundColor = 8215;

    /** R.styleable.Chip_chipCornerRadius Chip_chipCornerRadius : 8216 */
    public static final int Chip_chipCornerRadius = 8216;

    /** R.styleable.Chip_chipEndPadding Chip_chipEndPadding : 8217 */
    public static final int Chip_chipEndPadding = 8217;

    /** R.styleable.Chip_chipIcon Chip_chipIcon : 8218 */
    public static final int Chip_chipIcon = 8218;

    /** R.styleable.Chip_chipIconEnabled Chip_chipIconEnabled : 8219 */
    public static final int Chip_chipIconEnabled = 8219;

    /** R.styleable.Chip_chipIconSize Chip_chipIconSize : 8220 */
    public static final int Chip_chipIconSize = 8220;

    /** R.styleable.Chip_chipIconTint Chip_chipIconTint : 8221 */
    public static final int Chip_chipIconTint = 8221;

    /** R.styleable.Chip_chipIconVisible Chip_chipIconVisible : 8222 */
    public static final int Chip_chipIconVisible = 8222;

    /** R.styleable.Chip_chipMinHeight Chip_chipMinHeight : 8223 */
    public static final int Chip_chipMinHeight = 8223;

    /** R.styleable.Chip_chipMinTouchTargetSize Chip_chipMinTouchTargetSize : 8224 */
    public static final int Chip_chipMinTouchTargetSize = 8224;

    /** R.styleable.Chip_chipStartPadding Chip_chipStartPadding : 8225 */
    public static final int Chip_chipStartPadding = 8225;

    /** R.styleable.Chip_chipStrokeColor Chip_chipStrokeColor : 8226 */
    public static final int Chip_chipStrokeColor = 8226;

    /** R.styleable.Chip_chipStrokeWidth Chip_chipStrokeWidth : 8227 */
    public static final int Chip_chipStrokeWidth = 8227;

    /** R.styleable.Chip_chipSurfaceColor Chip_chipSurfaceColor : 8228 */
    public static final int Chip_chipSurfaceColor = 8228;

    /** R.styleable.Chip_closeIcon Chip_closeIcon : 8229 */
    public static final int Chip_closeIcon = 8229;

    /** R.styleable.Chip_closeIconEnabled Chip_closeIconEnabled : 8230 */
    public static final int Chip_closeIconEnabled = 8230;

    /** R.styleable.Chip_closeIconEndPadding Chip_closeIconEndPadding : 8231 */
    public static final int Chip_closeIconEndPadding = 8231;

    /** R.styleable.Chip_closeIconSize Chip_closeIconSize : 8232 */
    public static final int Chip_closeIconSize = 8232;

    /** R.styleable.Chip_closeIconStartPadding Chip_closeIconStartPadding : 8233 */
    public static final int Chip_closeIconStartPadding = 8233;

    /** R.styleable.Chip_closeIconTint Chip_closeIconTint : 8234 */
    public static final int Chip_closeIconTint = 8234;

    /** R.styleable.Chip_closeIconVisible Chip_closeIconVisible : 8235 */
    public static final int Chip_closeIconVisible = 8235;

    /** R.styleable.Chip_ensureMinTouchTargetSize Chip_ensureMinTouchTargetSize : 8236 */
    public static final int Chip_ensureMinTouchTargetSize = 8236;

    /** R.styleable.Chip_hideMotionSpec Chip_hideMotionSpec : 8237 */
    public static final int Chip_hideMotionSpec = 8237;

    /** R.styleable.Chip_iconEndPadding Chip_iconEndPadding : 8238 */
    public static final int Chip_iconEndPadding = 8238;

    /** R.styleable.Chip_iconStartPadding Chip_iconStartPadding : 8239 */
    public static final int Chip_iconStartPadding = 8239;

    /** R.styleable.Chip_rippleColor Chip_rippleColor : 8240 */
    public static final int Chip_rippleColor = 8240;

    /** R.styleable.Chip_shapeAppearance Chip_shapeAppearance : 8241 */
    public static final int Chip_shapeAppearance = 8241;

    /** R.styleable.Chip_shapeAppearanceOverlay Chip_shapeAppearanceOverlay : 8242 */
    public static final int Chip_shapeAppearanceOverlay = 8242;

    /** R.styleable.Chip_showMotionSpec Chip_showMotionSpec : 8243 */
    public static final int Chip_showMotionSpec = 8243;

    /** R.styleable.Chip_textEndPadding Chip_textEndPadding : 8244 */
    public static final int Chip_textEndPadding = 8244;

    /** R.styleable.Chip_textStartPadding Chip_textStartPadding : 8245 */
    public static final int Chip_textStartPadding = 8245;

    /** R.styleable.CircleImageView_civ_border_color CircleImageView_civ_border_color : 8253 */
    public static final int CircleImageView_civ_border_color = 8253;

    /** R.styleable.CircleImageView_civ_border_overlay CircleImageView_civ_border_overlay : 8254 */
    public static final int CircleImageView_civ_border_overlay = 8254;

    /** R.styleable.CircleImageView_civ_border_width CircleImageView_civ_border_width : 8255 */
    public static final int CircleImageView_civ_border_width = 8255;

    /** R.styleable.CircleImageView_civ_circle_background_color CircleImageView_civ_circle_background_color : 8256 */
    public static final int CircleImageView_civ_circle_background_color = 8256;

    /** R.styleable.CircleIndicator_ci_animator CircleIndicator_ci_animator : 8257 */
    public static final int CircleIndicator_ci_animator = 8257;

    /** R.styleable.CircleIndicator_ci_animator_reverse CircleIndicator_ci_animator_reverse : 8258 */
    public static final int CircleIndicator_ci_animator_reverse = 8258;

    /** R.styleable.CircleIndicator_ci_drawable CircleIndicator_ci_drawable : 8259 */
    public static final int CircleIndicator_ci_drawable = 8259;

    /** R.styleable.CircleIndicator_ci_drawable_unselected CircleIndicator_ci_drawable_unselected : 8260 */
    public static final int CircleIndicator_ci_drawable_unselected = 8260;

    /** R.styleable.CircleIndicator_ci_gravity CircleIndicator_ci_gravity : 8261 */
    public static final int CircleIndicator_ci_gravity = 8261;

    /** R.styleable.CircleIndicator_ci_height CircleIndicator_ci_height : 8262 */
    public static final int CircleIndicator_ci_height = 8262;

    /** R.styleable.CircleIndicator_ci_margin CircleIndicator_ci_margin : 8263 */
    public static final int CircleIndicator_ci_margin = 8263;

    /** R.styleable.CircleIndicator_ci_orientation CircleIndicator_ci_orientation : 8264 */
    public static final int CircleIndicator_ci_orientation = 8264;

    /** R.styleable.CircleIndicator_ci_width CircleIndicator_ci_width : 8265 */
    public static final int CircleIndicator_ci_width = 8265;

    /** R.styleable.CollapsingToolbarLayout_collapsedTitleGravity CollapsingToolbarLayout_collapsedTitleGravity : 8266 */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8266;

    /** R.styleable.CollapsingToolbarLayout_collapsedTitleTextAppearance CollapsingToolbarLayout_collapsedTitleTextAppearance : 8267 */
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8267;

    /** R.styleable.CollapsingToolbarLayout_contentScrim CollapsingToolbarLayout_contentScrim : 8268 */
    public static final int CollapsingToolbarLayout_contentScrim = 8268;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleGravity CollapsingToolbarLayout_expandedTitleGravity : 8269 */
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 8269;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleMargin CollapsingToolbarLayout_expandedTitleMargin : 8270 */
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 8270;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleMarginBottom CollapsingToolbarLayout_expandedTitleMarginBottom : 8271 */
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8271;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleMarginEnd CollapsingToolbarLayout_expandedTitleMarginEnd : 8272 */
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8272;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleMarginStart CollapsingToolbarLayout_expandedTitleMarginStart : 8273 */
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8273;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleMarginTop CollapsingToolbarLayout_expandedTitleMarginTop : 8274 */
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8274;

    /** R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance CollapsingToolbarLayout_expandedTitleTextAppearance : 8275 */
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8275;

    /** R.styleable.CollapsingToolbarLayout_maxLines CollapsingToolbarLayout_maxLines : 8276 */
    public static final int CollapsingToolbarLayout_maxLines = 8276;

    /** R.styleable.CollapsingToolbarLayout_scrimAnimationDuration CollapsingToolbarLayout_scrimAnimationDuration : 8277 */
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8277;

    /** R.styleable.CollapsingToolbarLayout_scrimVisibleHeightTrigger CollapsingToolbarLayout_scrimVisibleHeightTrigger : 8278 */
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8278;

    /** R.styleable.CollapsingToolbarLayout_statusBarScrim CollapsingToolbarLayout_statusBarScrim : 8279 */
    public static final int CollapsingToolbarLayout_statusBarScrim = 8279;

    /** R.styleable.CollapsingToolbarLayout_title CollapsingToolbarLayout_title : 8280 */
    public static final int CollapsingToolbarLayout_title = 8280;

    /** R.styleable.CollapsingToolbarLayout_titleEnabled CollapsingToolbarLayout_titleEnabled : 8281 */
    public static final int CollapsingToolbarLayout_titleEnabled = 8281;

    /** R.styleable.CollapsingToolbarLayout_toolbarId CollapsingToolbarLayout_toolbarId : 8282 */
    public static final int CollapsingToolbarLayout_toolbarId = 8282;

    /** R.styleable.CollapsingToolbarLayout_Layout_layout_collapseMode CollapsingToolbarLayout_Layout_layout_collapseMode : 8283 */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8283;

    /** R.styleable.CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier : 8284 */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8284;

    /** R.styleable.ColorStateListItem_android_color ColorStateListItem_android_color : 8285 */
    public static final int ColorStateListItem_android_color = 8285;

    /** R.styleable.ColorStateListItem_android_alpha ColorStateListItem_android_alpha : 8286 */
    public static final int ColorStateListItem_android_alpha = 8286;

    /** R.styleable.ColorStateListItem_alpha ColorStateListItem_alpha : 8287 */
    public static final int ColorStateListItem_alpha = 8287;

    /** R.styleable.CompoundButton_android_button CompoundButton_android_button : 8288 */
    public static final int CompoundButton_android_button = 8288;

    /** R.styleable.CompoundButton_buttonCompat CompoundButton_buttonCompat : 8289 */
    public static final int CompoundButton_buttonCompat = 8289;

    /** R.styleable.CompoundButton_buttonTint CompoundButton_buttonTint : 8290 */
    public static final int CompoundButton_buttonTint = 8290;

    /** R.styleable.CompoundButton_buttonTintMode CompoundButton_buttonTintMode : 8291 */
    public static final int CompoundButton_buttonTintMode = 8291;

    /** R.styleable.Constraint_android_orientation Constraint_android_orientation : 8292 */
    public static final int Constraint_android_orientation = 8292;

    /** R.styleable.Constraint_android_id Constraint_android_id : 8293 */
    public static final int Constraint_android_id = 8293;

    /** R.styleable.Constraint_android_visibility Constraint_android_visibility : 8294 */
    public static final int Constraint_android_visibility = 8294;

    /** R.styleable.Constraint_android_layout_width Constraint_android_layout_width : 8295 */
    public static final int Constraint_android_layout_width = 8295;

    /** R.styleable.Constraint_android_layout_height Constraint_android_layout_height : 8296 */
    public static final int Constraint_android_layout_height = 8296;

    /** R.styleable.Constraint_android_layout_marginLeft Constraint_android_layout_marginLeft : 8297 */
    public static final int Constraint_android_layout_marginLeft = 8297;

    /** R.styleable.Constraint_android_layout_marginTop Constraint_android_layout_marginTop : 8298 */
    public static final int Constraint_android_layout_marginTop = 8298;

    /** R.styleable.Constraint_android_layout_marginRight Constraint_android_layout_marginRight : 8299 */
    public static final int Constraint_android_layout_marginRight = 8299;

    /** R.styleable.Constraint_android_layout_marginBottom Constraint_android_layout_marginBottom : 8300 */
    public static final int Constraint_android_layout_marginBottom = 8300;

    /** R.styleable.Constraint_android_maxWidth Constraint_android_maxWidth : 8301 */
    public static final int Constraint_android_maxWidth = 8301;

    /** R.styleable.Constraint_android_maxHeight Constraint_android_maxHeight : 8302 */
    public static final int Constraint_android_maxHeight = 8302;

    /** R.styleable.Constraint_android_minWidth Constraint_android_minWidth : 8303 */
    public static final int Constraint_android_minWidth = 8303;

    /** R.styleable.Constraint_android_minHeight Constraint_android_minHeight : 8304 */
    public static final int Constraint_android_minHeight = 8304;

    /** R.styleable.Constraint_android_alpha Constraint_android_alpha : 8305 */
    public static final int Constraint_android_alpha = 8305;

    /** R.styleable.Constraint_android_transformPivotX Constraint_android_transformPivotX : 8306 */
    public static final int Constraint_android_transformPivotX = 8306;

    /** R.styleable.Constraint_android_transformPivotY Constraint_android_transformPivotY : 8307 */
    public static final int Constraint_android_transformPivotY = 8307;

    /** R.styleable.Constraint_android_translationX Constraint_android_translationX : 8308 */
    public static final int Constraint_android_translationX = 8308;

    /** R.styleable.Constraint_android_translationY Constraint_android_translationY : 8309 */
    public static final int Constraint_android_translationY = 8309;

    /** R.styleable.Constraint_android_scaleX Constraint_android_scaleX : 8310 */
    public static final int Constraint_android_scaleX = 8310;

    /** R.styleable.Constraint_android_scaleY Constraint_android_scaleY : 8311 */
    public static final int Constraint_android_scaleY = 8311;

    /** R.styleable.Constraint_android_rotation Constraint_android_rotation : 8312 */
    public static final int Constraint_android_rotation = 8312;

    /** R.styleable.Constraint_android_rotationX Constraint_android_rotationX : 8313 */
    public static final int Constraint_android_rotationX = 8313;

    /** R.styleable.Constraint_android_rotationY Constraint_android_rotationY : 8314 */
    public static final int Constraint_android_rotationY = 8314;

    /** R.styleable.Constraint_android_layout_marginStart Constraint_android_layout_marginStart : 8315 */
    public static final int Constraint_android_layout_marginStart = 8315;

    /** R.styleable.Constraint_android_layout_marginEnd Constraint_android_layout_marginEnd : 8316 */
    public static final int Constraint_android_layout_marginEnd = 8316;

    /** R.styleable.Constraint_android_translationZ Constraint_android_translationZ : 8317 */
    public static final int Constraint_android_translationZ = 8317;

    /** R.styleable.Constraint_android_elevation Constraint_android_elevation : 8318 */
    public static final int Constraint_android_elevation = 8318;

    /** R.styleable.Constraint_animate_relativeTo Constraint_animate_relativeTo : 8319 */
    public static final int Constraint_animate_relativeTo = 8319;

    /** R.styleable.Constraint_barrierAllowsGoneWidgets Constraint_barrierAllowsGoneWidgets : 8320 */
    public static final int Constraint_barrierAllowsGoneWidgets = 8320;

    /** R.styleable.Constraint_barrierDirection Constraint_barrierDirection : 8321 */
    public static final int Constraint_barrierDirection = 8321;

    /** R.styleable.Constraint_barrierMargin Constraint_barrierMargin : 8322 */
    public static final int Constraint_barrierMargin = 8322;

    /** R.styleable.Constraint_chainUseRtl Constraint_chainUseRtl : 8323 */
    public static final int Constraint_chainUseRtl = 8323;

    /** R.styleable.Constraint_constraint_referenced_ids Constraint_constraint_referenced_ids : 8324 */
    public static final int Constraint_constraint_referenced_ids = 8324;

    /** R.styleable.Constraint_constraint_referenced_tags Constraint_constraint_referenced_tags : 8325 */
    public static final int Constraint_constraint_referenced_tags = 8325;

    /** R.styleable.Constraint_drawPath Constraint_drawPath : 8326 */
    public static final int Constraint_drawPath = 8326;

    /** R.styleable.Constraint_flow_firstHorizontalBias Constraint_flow_firstHorizontalBias : 8327 */
    public static final int Constraint_flow_firstHorizontalBias = 8327;

    /** R.styleable.Constraint_flow_firstHorizontalStyle Constraint_flow_firstHorizontalStyle : 8328 */
    public static final int Constraint_flow_firstHorizontalStyle = 8328;

    /** R.styleable.ConstraintLayout_Layout_android_orientation ConstraintLayout_Layout_android_orientation : 8402 */
    public static final int ConstraintLayout_Layout_android_orientation = 8402;

    /** R.styleable.ConstraintLayout_Layout_android_padding ConstraintLayout_Layout_android_padding : 8403 */
    public static final int ConstraintLayout_Layout_android_padding = 8403;

    /** R.styleable.ConstraintLayout_Layout_android_paddingLeft ConstraintLayout_Layout_android_paddingLeft : 8404 */
    public static final int ConstraintLayout_Layout_android_paddingLeft = 8404;

    /** R.styleable.ConstraintLayout_Layout_android_paddingTop ConstraintLayout_Layout_android_paddingTop : 8405 */
    public static final int ConstraintLayout_Layout_android_paddingTop = 8405;

    /** R.styleable.ConstraintLayout_Layout_android_paddingRight ConstraintLayout_Layout_android_paddingRight : 8406 */
    public static final int ConstraintLayout_Layout_android_paddingRight = 8406;

    /** R.styleable.ConstraintLayout_Layout_android_paddingBottom ConstraintLayout_Layout_android_paddingBottom : 8407 */
    public static final int ConstraintLayout_Layout_android_paddingBottom = 8407;

    /** R.styleable.ConstraintLayout_Layout_android_visibility ConstraintLayout_Layout_android_visibility : 8408 */
    public static final int ConstraintLayout_Layout_android_visibility = 8408;

    /** R.styleable.ConstraintLayout_Layout_android_maxWidth ConstraintLayout_Layout_android_maxWidth : 8409 */
    public static final int ConstraintLayout_Layout_android_maxWidth = 8409;

    /** R.styleable.ConstraintLayout_Layout_android_maxHeight ConstraintLayout_Layout_android_maxHeight : 8410 */
    public static final int ConstraintLayout_Layout_android_maxHeight = 8410;

    /** R.styleable.ConstraintLayout_Layout_android_minWidth ConstraintLayout_Layout_android_minWidth : 8411 */
    public static final int ConstraintLayout_Layout_android_minWidth = 8411;

    /** R.styleable.ConstraintLayout_Layout_android_minHeight ConstraintLayout_Layout_android_minHeight : 8412 */
    public static final int ConstraintLayout_Layout_android_minHeight = 8412;

    /** R.styleable.ConstraintLayout_Layout_android_paddingStart ConstraintLayout_Layout_android_paddingStart : 8413 */
    public static final int ConstraintLayout_Layout_android_paddingStart = 8413;

    /** R.styleable.ConstraintLayout_Layout_android_paddingEnd ConstraintLayout_Layout_android_paddingEnd : 8414 */
    public static final int ConstraintLayout_Layout_android_paddingEnd = 8414;

    /** R.styleable.ConstraintLayout_Layout_android_elevation ConstraintLayout_Layout_android_elevation : 8415 */
    public static final int ConstraintLayout_Layout_android_elevation = 8415;

    /** R.styleable.ConstraintLayout_Layout_barrierAllowsGoneWidgets ConstraintLayout_Layout_barrierAllowsGoneWidgets : 8416 */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8416;

    /** R.styleable.ConstraintLayout_Layout_barrierDirection ConstraintLayout_Layout_barrierDirection : 8417 */
    public static final int ConstraintLayout_Layout_barrierDirection = 8417;

    /** R.styleable.ConstraintLayout_Layout_barrierMargin ConstraintLayout_Layout_barrierMargin : 8418 */
    public static final int ConstraintLayout_Layout_barrierMargin = 8418;

    /** R.styleable.ConstraintLayout_Layout_chainUseRtl ConstraintLayout_Layout_chainUseRtl : 8419 */
    public static final int ConstraintLayout_Layout_chainUseRtl = 8419;

    /** R.styleable.ConstraintLayout_Layout_constraintSet ConstraintLayout_Layout_constraintSet : 8420 */
    public static final int ConstraintLayout_Layout_constraintSet = 8420;

    /** R.styleable.ConstraintLayout_Layout_constraint_referenced_ids ConstraintLayout_Layout_constraint_referenced_ids : 8421 */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8421;

    /** R.styleable.ConstraintLayout_Layout_constraint_referenced_tags ConstraintLayout_Layout_constraint_referenced_tags : 8422 */
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 8422;

    /** R.styleable.ConstraintLayout_Layout_flow_firstHorizontalBias ConstraintLayout_Layout_flow_firstHorizontalBias : 8423 */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8423;

    /** R.styleable.ConstraintLayout_Layout_flow_firstHorizontalStyle ConstraintLayout_Layout_flow_firstHorizontalStyle : 8424 */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8424;

    /** R.styleable.ConstraintLayout_Layout_flow_firstVerticalBias ConstraintLayout_Layout_flow_firstVerticalBias : 8425 */
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8425;

    /** R.styleable.ConstraintLayout_Layout_flow_firstVerticalStyle ConstraintLayout_Layout_flow_firstVerticalStyle : 8426 */
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8426;

    /** R.styleable.ConstraintLayout_Layout_flow_horizontalAlign ConstraintLayout_Layout_flow_horizontalAlign : 8427 */
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8427;

    /** R.styleable.ConstraintLayout_Layout_flow_horizontalBias ConstraintLayout_Layout_flow_horizontalBias : 8428 */
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 8428;

    /** R.styleable.ConstraintLayout_Layout_flow_horizontalGap ConstraintLayout_Layout_flow_horizontalGap : 8429 */
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 8429;

    /** R.styleable.ConstraintLayout_Layout_flow_horizontalStyle ConstraintLayout_Layout_flow_horizontalStyle : 8430 */
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8430;

    /** R.styleable.ConstraintLayout_Layout_flow_lastHorizontalBias ConstraintLayout_Layout_flow_lastHorizontalBias : 8431 */
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8431;

    /** R.styleable.ConstraintLayout_Layout_flow_lastHorizontalStyle ConstraintLayout_Layout_flow_lastHorizontalStyle : 8432 */
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8432;

    /** R.styleable.ConstraintLayout_Layout_flow_lastVerticalBias ConstraintLayout_Layout_flow_lastVerticalBias : 8433 */
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8433;

    /** R.styleable.ConstraintLayout_Layout_flow_lastVerticalStyle ConstraintLayout_Layout_flow_lastVerticalStyle : 8434 */
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8434;

    /** R.styleable.ConstraintLayout_Layout_flow_maxElementsWrap ConstraintLayout_Layout_flow_maxElementsWrap : 8435 */
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8435;

    /** R.styleable.ConstraintLayout_Layout_flow_verticalAlign ConstraintLayout_Layout_flow_verticalAlign : 8436 */
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 8436;

    /** R.styleable.ConstraintLayout_Layout_flow_verticalBias ConstraintLayout_Layout_flow_verticalBias : 8437 */
    public static final int ConstraintLayout_Layout_flow_verticalBias = 8437;

    /** R.styleable.ConstraintLayout_Layout_flow_verticalGap ConstraintLayout_Layout_flow_verticalGap : 8438 */
    public static final int ConstraintLayout_Layout_flow_verticalGap = 8438;

    /** R.styleable.ConstraintLayout_Layout_flow_verticalStyle ConstraintLayout_Layout_flow_verticalStyle : 8439 */
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 8439;

    /** R.styleable.ConstraintLayout_Layout_flow_wrapMode ConstraintLayout_Layout_flow_wrapMode : 8440 */
    public static final int ConstraintLayout_Layout_flow_wrapMode = 8440;

    /** R.styleable.ConstraintLayout_Layout_layoutDescription ConstraintLayout_Layout_layoutDescription : 8441 */
    public static final int ConstraintLayout_Layout_layoutDescription = 8441;

    /** R.styleable.ConstraintLayout_Layout_layout_constrainedHeight ConstraintLayout_Layout_layout_constrainedHeight : 8442 */
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8442;

    /** R.styleable.ConstraintLayout_Layout_layout_constrainedWidth ConstraintLayout_Layout_layout_constrainedWidth : 8443 */
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8443;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_creator ConstraintLayout_Layout_layout_constraintBaseline_creator : 8444 */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8444;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf : 8445 */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8445;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintBottom_creator ConstraintLayout_Layout_layout_constraintBottom_creator : 8446 */
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8446;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf ConstraintLayout_Layout_layout_constraintBottom_toBottomOf : 8447 */
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8447;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf ConstraintLayout_Layout_layout_constraintBottom_toTopOf : 8448 */
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8448;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintCircle ConstraintLayout_Layout_layout_constraintCircle : 8449 */
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 8449;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintCircleAngle ConstraintLayout_Layout_layout_constraintCircleAngle : 8450 */
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8450;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintCircleRadius ConstraintLayout_Layout_layout_constraintCircleRadius : 8451 */
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8451;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintDimensionRatio ConstraintLayout_Layout_layout_constraintDimensionRatio : 8452 */
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8452;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf ConstraintLayout_Layout_layout_constraintEnd_toEndOf : 8453 */
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8453;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf ConstraintLayout_Layout_layout_constraintEnd_toStartOf : 8454 */
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8454;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintGuide_begin ConstraintLayout_Layout_layout_constraintGuide_begin : 8455 */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8455;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintGuide_end ConstraintLayout_Layout_layout_constraintGuide_end : 8456 */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8456;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintGuide_percent ConstraintLayout_Layout_layout_constraintGuide_percent : 8457 */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8457;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHeight_default ConstraintLayout_Layout_layout_constraintHeight_default : 8458 */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8458;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHeight_max ConstraintLayout_Layout_layout_constraintHeight_max : 8459 */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8459;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHeight_min ConstraintLayout_Layout_layout_constraintHeight_min : 8460 */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8460;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHeight_percent ConstraintLayout_Layout_layout_constraintHeight_percent : 8461 */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8461;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias ConstraintLayout_Layout_layout_constraintHorizontal_bias : 8462 */
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8462;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle : 8463 */
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8463;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_weight ConstraintLayout_Layout_layout_constraintHorizontal_weight : 8464 */
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8464;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintLeft_creator ConstraintLayout_Layout_layout_constraintLeft_creator : 8465 */
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8465;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf ConstraintLayout_Layout_layout_constraintLeft_toLeftOf : 8466 */
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8466;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf ConstraintLayout_Layout_layout_constraintLeft_toRightOf : 8467 */
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8467;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintRight_creator ConstraintLayout_Layout_layout_constraintRight_creator : 8468 */
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8468;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf ConstraintLayout_Layout_layout_constraintRight_toLeftOf : 8469 */
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8469;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf ConstraintLayout_Layout_layout_constraintRight_toRightOf : 8470 */
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8470;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf ConstraintLayout_Layout_layout_constraintStart_toEndOf : 8471 */
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8471;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf ConstraintLayout_Layout_layout_constraintStart_toStartOf : 8472 */
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8472;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintTag ConstraintLayout_Layout_layout_constraintTag : 8473 */
    public static final int ConstraintLayout_Layout_layout_constraintTag = 8473;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintTop_creator ConstraintLayout_Layout_layout_constraintTop_creator : 8474 */
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8474;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf ConstraintLayout_Layout_layout_constraintTop_toBottomOf : 8475 */
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8475;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf ConstraintLayout_Layout_layout_constraintTop_toTopOf : 8476 */
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8476;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias ConstraintLayout_Layout_layout_constraintVertical_bias : 8477 */
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8477;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintVertical_chainStyle ConstraintLayout_Layout_layout_constraintVertical_chainStyle : 8478 */
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8478;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintVertical_weight ConstraintLayout_Layout_layout_constraintVertical_weight : 8479 */
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8479;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintWidth_default ConstraintLayout_Layout_layout_constraintWidth_default : 8480 */
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8480;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintWidth_max ConstraintLayout_Layout_layout_constraintWidth_max : 8481 */
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8481;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintWidth_min ConstraintLayout_Layout_layout_constraintWidth_min : 8482 */
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8482;

    /** R.styleable.ConstraintLayout_Layout_layout_constraintWidth_percent ConstraintLayout_Layout_layout_constraintWidth_percent : 8483 */
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8483;

    /** R.styleable.ConstraintLayout_Layout_layout_editor_absoluteX ConstraintLayout_Layout_layout_editor_absoluteX : 8484 */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8484;

    /** R.styleable.ConstraintLayout_Layout_layout_editor_absoluteY ConstraintLayout_Layout_layout_editor_absoluteY : 8485 */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8485;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginBottom ConstraintLayout_Layout_layout_goneMarginBottom : 8486 */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8486;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginEnd ConstraintLayout_Layout_layout_goneMarginEnd : 8487 */
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8487;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginLeft ConstraintLayout_Layout_layout_goneMarginLeft : 8488 */
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8488;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginRight ConstraintLayout_Layout_layout_goneMarginRight : 8489 */
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8489;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginStart ConstraintLayout_Layout_layout_goneMarginStart : 8490 */
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8490;

    /** R.styleable.ConstraintLayout_Layout_layout_goneMarginTop ConstraintLayout_Layout_layout_goneMarginTop : 8491 */
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8491;

    /** R.styleable.ConstraintLayout_Layout_layout_optimizationLevel ConstraintLayout_Layout_layout_optimizationLevel : 8492 */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8492;

    /** R.styleable.ConstraintLayout_placeholder_content ConstraintLayout_placeholder_content : 8493 */
    public static final int ConstraintLayout_placeholder_content = 8493;

    /** R.styleable.ConstraintLayout_placeholder_placeholder_emptyVisibility ConstraintLayout_placeholder_placeholder_emptyVisibility : 8494 */
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8494;

    /** R.styleable.ConstraintSet_android_orientation ConstraintSet_android_orientation : 8495 */
    public static final int ConstraintSet_android_orientation = 8495;

    /** R.styleable.ConstraintSet_android_id ConstraintSet_android_id : 8496 */
    public static final int ConstraintSet_android_id = 8496;

    /** R.styleable.ConstraintSet_android_visibility ConstraintSet_android_visibility : 8497 */
    public static final int ConstraintSet_android_visibility = 8497;

    /** R.styleable.ConstraintSet_android_layout_width ConstraintSet_android_layout_width : 8498 */
    public static final int ConstraintSet_android_layout_width = 8498;

    /** R.styleable.ConstraintSet_android_layout_height ConstraintSet_android_layout_height : 8499 */
    public static final int ConstraintSet_android_layout_height = 8499;

    /** R.styleable.ConstraintSet_android_layout_marginLeft ConstraintSet_android_layout_marginLeft : 8500 */
    public static final int ConstraintSet_android_layout_marginLeft = 8500;

    /** R.styleable.ConstraintSet_android_layout_marginTop ConstraintSet_android_layout_marginTop : 8501 */
    public static final int ConstraintSet_android_layout_marginTop = 8501;

    /** R.styleable.ConstraintSet_android_layout_marginRight ConstraintSet_android_layout_marginRight : 8502 */
    public static final int ConstraintSet_android_layout_marginRight = 8502;

    /** R.styleable.ConstraintSet_android_layout_marginBottom ConstraintSet_android_layout_marginBottom : 8503 */
    public static final int ConstraintSet_android_layout_marginBottom = 8503;

    /** R.styleable.ConstraintSet_android_maxWidth ConstraintSet_android_maxWidth : 8504 */
    public static final int ConstraintSet_android_maxWidth = 8504;

    /** R.styleable.ConstraintSet_android_maxHeight ConstraintSet_android_maxHeight : 8505 */
    public static final int ConstraintSet_android_maxHeight = 8505;

    /** R.styleable.ConstraintSet_android_minWidth ConstraintSet_android_minWidth : 8506 */
    public static final int ConstraintSet_android_minWidth = 8506;

    /** R.styleable.ConstraintSet_android_minHeight ConstraintSet_android_minHeight : 8507 */
    public static final int ConstraintSet_android_minHeight = 8507;

    /** R.styleable.ConstraintSet_android_pivotX ConstraintSet_android_pivotX : 8508 */
    public static final int ConstraintSet_android_pivotX = 8508;

    /** R.styleable.ConstraintSet_android_pivotY ConstraintSet_android_pivotY : 8509 */
    public static final int ConstraintSet_android_pivotY = 8509;

    /** R.styleable.ConstraintSet_android_alpha ConstraintSet_android_alpha : 8510 */
    public static final int ConstraintSet_android_alpha = 8510;

    /** R.styleable.ConstraintSet_android_transformPivotX ConstraintSet_android_transformPivotX : 8511 */
    public static final int ConstraintSet_android_transformPivotX = 8511;

    /** R.styleable.ConstraintSet_android_transformPivotY ConstraintSet_android_transformPivotY : 8512 */
    public static final int ConstraintSet_android_transformPivotY = 8512;

    /** R.styleable.ConstraintSet_android_translationX ConstraintSet_android_translationX : 8513 */
    public static final int ConstraintSet_android_translationX = 8513;

    /** R.styleable.ConstraintSet_android_translationY ConstraintSet_android_translationY : 8514 */
    public static final int ConstraintSet_android_translationY = 8514;

    /** R.styleable.ConstraintSet_android_scaleX ConstraintSet_android_scaleX : 8515 */
    public static final int ConstraintSet_android_scaleX = 8515;

    /** R.styleable.ConstraintSet_android_scaleY ConstraintSet_android_scaleY : 8516 */
    public static final int ConstraintSet_android_scaleY = 8516;

    /** R.styleable.ConstraintSet_android_rotation ConstraintSet_android_rotation : 8517 */
    public static final int ConstraintSet_android_rotation = 8517;

    /** R.styleable.ConstraintSet_android_rotationX ConstraintSet_android_rotationX : 8518 */
    public static final int ConstraintSet_android_rotationX = 8518;

    /** R.styleable.ConstraintSet_android_rotationY ConstraintSet_android_rotationY : 8519 */
    public static final int ConstraintSet_android_rotationY = 8519;

    /** R.styleable.ConstraintSet_android_layout_marginStart ConstraintSet_android_layout_marginStart : 8520 */
    public static final int ConstraintSet_android_layout_marginStart = 8520;

    /** R.styleable.ConstraintSet_android_layout_marginEnd ConstraintSet_android_layout_marginEnd : 8521 */
    public static final int ConstraintSet_android_layout_marginEnd = 8521;

    /** R.styleable.ConstraintSet_android_translationZ ConstraintSet_android_translationZ : 8522 */
    public static final int ConstraintSet_android_translationZ = 8522;

    /** R.styleable.ConstraintSet_android_elevation ConstraintSet_android_elevation : 8523 */
    public static final int ConstraintSet_android_elevation = 8523;

    /** R.styleable.ConstraintSet_animate_relativeTo ConstraintSet_animate_relativeTo : 8524 */
    public static final int ConstraintSet_animate_relativeTo = 8524;

    /** R.styleable.ConstraintSet_barrierAllowsGoneWidgets ConstraintSet_barrierAllowsGoneWidgets : 8525 */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 8525;

    /** R.styleable.ConstraintSet_barrierDirection ConstraintSet_barrierDirection : 8526 */
    public static final int ConstraintSet_barrierDirection = 8526;

    /** R.styleable.ConstraintSet_barrierMargin ConstraintSet_barrierMargin : 8527 */
    public static final int ConstraintSet_barrierMargin = 8527;

    /** R.styleable.ConstraintSet_chainUseRtl ConstraintSet_chainUseRtl : 8528 */
    public static final int ConstraintSet_chainUseRtl = 8528;

    /** R.styleable.ConstraintSet_constraint_referenced_ids ConstraintSet_constraint_referenced_ids : 8529 */
    public static final int ConstraintSet_constraint_referenced_ids = 8529;

    /** R.styleable.ConstraintSet_constraint_referenced_tags ConstraintSet_constraint_referenced_tags : 8530 */
    public static final int ConstraintSet_constraint_referenced_tags = 8530;

    /** R.styleable.ConstraintSet_deriveConstraintsFrom ConstraintSet_deriveConstraintsFrom : 8531 */
    public static final int ConstraintSet_deriveConstraintsFrom = 8531;

    /** R.styleable.ConstraintSet_drawPath ConstraintSet_drawPath : 8532 */
    public static final int ConstraintSet_drawPath = 8532;

    /** R.styleable.ConstraintSet_flow_firstHorizontalBias ConstraintSet_flow_firstHorizontalBias : 8533 */
    public static final int ConstraintSet_flow_firstHorizontalBias = 8533;

    /** R.styleable.ConstraintSet_flow_firstHorizontalStyle ConstraintSet_flow_firstHorizontalStyle : 8534 */
    public static final int ConstraintSet_flow_firstHorizontalStyle = 8534;

    /** R.styleable.ConstraintSet_flow_firstVerticalBias ConstraintSet_flow_firstVerticalBias : 8535 */
    public static final int ConstraintSet_flow_firstVerticalBias = 8535;

    /** R.styleable.ConstraintSet_flow_firstVerticalStyle ConstraintSet_flow_firstVerticalStyle : 8536 */
    public static final int ConstraintSet_flow_firstVerticalStyle = 8536;

    /** R.styleable.ConstraintSet_flow_horizontalAlign ConstraintSet_flow_horizontalAlign : 8537 */
    public static final int ConstraintSet_flow_horizontalAlign = 8537;

    /** R.styleable.ConstraintSet_flow_horizontalBias ConstraintSet_flow_horizontalBias : 8538 */
    public static final int ConstraintSet_flow_horizontalBias = 8538;

    /** R.styleable.ConstraintSet_flow_horizontalGap ConstraintSet_flow_horizontalGap : 8539 */
    public static final int ConstraintSet_flow_horizontalGap = 8539;

    /** R.styleable.ConstraintSet_flow_horizontalStyle ConstraintSet_flow_horizontalStyle : 8540 */
    public static final int ConstraintSet_flow_horizontalStyle = 8540;

    /** R.styleable.ConstraintSet_flow_lastHorizontalBias ConstraintSet_flow_lastHorizontalBias : 8541 */
    public static final int ConstraintSet_flow_lastHorizontalBias = 8541;

    /** R.styleable.ConstraintSet_flow_lastHorizontalStyle ConstraintSet_flow_lastHorizontalStyle : 8542 */
    public static final int ConstraintSet_flow_lastHorizontalStyle = 8542;

    /** R.styleable.ConstraintSet_flow_lastVerticalBias ConstraintSet_flow_lastVerticalBias : 8543 */
    public static final int ConstraintSet_flow_lastVerticalBias = 8543;

    /** R.styleable.ConstraintSet_flow_lastVerticalStyle ConstraintSet_flow_lastVerticalStyle : 8544 */
    public static final int ConstraintSet_flow_lastVerticalStyle = 8544;

    /** R.styleable.ConstraintSet_flow_maxElementsWrap ConstraintSet_flow_maxElementsWrap : 8545 */
    public static final int ConstraintSet_flow_maxElementsWrap = 8545;

    /** R.styleable.ConstraintSet_flow_verticalAlign ConstraintSet_flow_verticalAlign : 8546 */
    public static final int ConstraintSet_flow_verticalAlign = 8546;

    /** R.styleable.ConstraintSet_flow_verticalBias ConstraintSet_flow_verticalBias : 8547 */
    public static final int ConstraintSet_flow_verticalBias = 8547;

    /** R.styleable.ConstraintSet_flow_verticalGap ConstraintSet_flow_verticalGap : 8548 */
    public static final int ConstraintSet_flow_verticalGap = 8548;

    /** R.styleable.ConstraintSet_flow_verticalStyle ConstraintSet_flow_verticalStyle : 8549 */
    public static final int ConstraintSet_flow_verticalStyle = 8549;

    /** R.styleable.ConstraintSet_flow_wrapMode ConstraintSet_flow_wrapMode : 8550 */
    public static final int ConstraintSet_flow_wrapMode = 8550;

    /** R.styleable.ConstraintSet_layout_constrainedHeight ConstraintSet_layout_constrainedHeight : 8551 */
    public static final int ConstraintSet_layout_constrainedHeight = 8551;

    /** R.styleable.ConstraintSet_layout_constrainedWidth ConstraintSet_layout_constrainedWidth : 8552 */
    public static final int ConstraintSet_layout_constrainedWidth = 8552;

    /** R.styleable.ConstraintSet_layout_constraintBaseline_creator ConstraintSet_layout_constraintBaseline_creator : 8553 */
    public static final int ConstraintSet_layout_constraintBaseline_creator = 8553;

    /** R.styleable.ConstraintSet_layout_constraintBaseline_toBaselineOf ConstraintSet_layout_constraintBaseline_toBaselineOf : 8554 */
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8554;

    /** R.styleable.ConstraintSet_layout_constraintBottom_creator ConstraintSet_layout_constraintBottom_creator : 8555 */
    public static final int ConstraintSet_layout_constraintBottom_creator = 8555;

    /** R.styleable.ConstraintSet_layout_constraintBottom_toBottomOf ConstraintSet_layout_constraintBottom_toBottomOf : 8556 */
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8556;

    /** R.styleable.ConstraintSet_layout_constraintBottom_toTopOf ConstraintSet_layout_constraintBottom_toTopOf : 8557 */
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8557;

    /** R.styleable.ConstraintSet_layout_constraintCircle ConstraintSet_layout_constraintCircle : 8558 */
    public static final int ConstraintSet_layout_constraintCircle = 8558;

    /** R.styleable.ConstraintSet_layout_constraintCircleAngle ConstraintSet_layout_constraintCircleAngle : 8559 */
    public static final int ConstraintSet_layout_constraintCircleAngle = 8559;

    /** R.styleable.ConstraintSet_layout_constraintCircleRadius ConstraintSet_layout_constraintCircleRadius : 8560 */
    public static final int ConstraintSet_layout_constraintCircleRadius = 8560;

    /** R.styleable.ConstraintSet_layout_constraintDimensionRatio ConstraintSet_layout_constraintDimensionRatio : 8561 */
    public static final int ConstraintSet_layout_constraintDimensionRatio = 8561;

    /** R.styleable.ConstraintSet_layout_constraintEnd_toEndOf ConstraintSet_layout_constraintEnd_toEndOf : 8562 */
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8562;

    /** R.styleable.ConstraintSet_layout_constraintEnd_toStartOf ConstraintSet_layout_constraintEnd_toStartOf : 8563 */
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8563;

    /** R.styleable.ConstraintSet_layout_constraintGuide_begin ConstraintSet_layout_constraintGuide_begin : 8564 */
    public static final int ConstraintSet_layout_constraintGuide_begin = 8564;

    /** R.styleable.ConstraintSet_layout_constraintGuide_end ConstraintSet_layout_constraintGuide_end : 8565 */
    public static final int ConstraintSet_layout_constraintGuide_end = 8565;

    /** R.styleable.ConstraintSet_layout_constraintGuide_percent ConstraintSet_layout_constraintGuide_percent : 8566 */
    public static final int ConstraintSet_layout_constraintGuide_percent = 8566;

    /** R.styleable.ConstraintSet_layout_constraintHeight_default ConstraintSet_layout_constraintHeight_default : 8567 */
    public static final int ConstraintSet_layout_constraintHeight_default = 8567;

    /** R.styleable.ConstraintSet_layout_constraintHeight_max ConstraintSet_layout_constraintHeight_max : 8568 */
    public static final int ConstraintSet_layout_constraintHeight_max = 8568;

    /** R.styleable.ConstraintSet_layout_constraintHeight_min ConstraintSet_layout_constraintHeight_min : 8569 */
    public static final int ConstraintSet_layout_constraintHeight_min = 8569;

    /** R.styleable.ConstraintSet_layout_constraintHeight_percent ConstraintSet_layout_constraintHeight_percent : 8570 */
    public static final int ConstraintSet_layout_constraintHeight_percent = 8570;

    /** R.styleable.ConstraintSet_layout_constraintHorizontal_bias ConstraintSet_layout_constraintHorizontal_bias : 8571 */
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 8571;

    /** R.styleable.ConstraintSet_layout_constraintHorizontal_chainStyle ConstraintSet_layout_constraintHorizontal_chainStyle : 8572 */
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8572;

    /** R.styleable.ConstraintSet_layout_constraintHorizontal_weight ConstraintSet_layout_constraintHorizontal_weight : 8573 */
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 8573;

    /** R.styleable.ConstraintSet_layout_constraintLeft_creator ConstraintSet_layout_constraintLeft_creator : 8574 */
    public static final int ConstraintSet_layout_constraintLeft_creator = 8574;

    /** R.styleable.ConstraintSet_layout_constraintLeft_toLeftOf ConstraintSet_layout_constraintLeft_toLeftOf : 8575 */
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8575;

    /** R.styleable.ConstraintSet_layout_constraintLeft_toRightOf ConstraintSet_layout_constraintLeft_toRightOf : 8576 */
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8576;

    /** R.styleable.ConstraintSet_layout_constraintRight_creator ConstraintSet_layout_constraintRight_creator : 8577 */
    public static final int ConstraintSet_layout_constraintRight_creator = 8577;

    /** R.styleable.ConstraintSet_layout_constraintRight_toLeftOf ConstraintSet_layout_constraintRight_toLeftOf : 8578 */
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8578;

    /** R.styleable.ConstraintSet_layout_constraintRight_toRightOf ConstraintSet_layout_constraintRight_toRightOf : 8579 */
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 8579;

    /** R.styleable.ConstraintSet_layout_constraintStart_toEndOf ConstraintSet_layout_constraintStart_toEndOf : 8580 */
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 8580;

    /** R.styleable.ConstraintSet_layout_constraintStart_toStartOf ConstraintSet_layout_constraintStart_toStartOf : 8581 */
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 8581;

    /** R.styleable.ConstraintSet_layout_constraintTag ConstraintSet_layout_constraintTag : 8582 */
    public static final int ConstraintSet_layout_constraintTag = 8582;

    /** R.styleable.ConstraintSet_layout_constraintTop_creator ConstraintSet_layout_constraintTop_creator : 8583 */
    public static final int ConstraintSet_layout_constraintTop_creator = 8583;

    /** R.styleable.ConstraintSet_layout_constraintTop_toBottomOf ConstraintSet_layout_constraintTop_toBottomOf : 8584 */
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8584;

    /** R.styleable.ConstraintSet_layout_constraintTop_toTopOf ConstraintSet_layout_constraintTop_toTopOf : 8585 */
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 8585;

    /** R.styleable.ConstraintSet_layout_constraintVertical_bias ConstraintSet_layout_constraintVertical_bias : 8586 */
    public static final int ConstraintSet_layout_constraintVertical_bias = 8586;

    /** R.styleable.ConstraintSet_layout_constraintVertical_chainStyle ConstraintSet_layout_constraintVertical_chainStyle : 8587 */
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8587;

    /** R.styleable.ConstraintSet_layout_constraintVertical_weight ConstraintSet_layout_constraintVertical_weight : 8588 */
    public static final int ConstraintSet_layout_constraintVertical_weight = 8588;

    /** R.styleable.ConstraintSet_layout_constraintWidth_default ConstraintSet_layout_constraintWidth_default : 8589 */
    public static final int ConstraintSet_layout_constraintWidth_default = 8589;

    /** R.styleable.ConstraintSet_layout_constraintWidth_max ConstraintSet_layout_constraintWidth_max : 8590 */
    public static final int ConstraintSet_layout_constraintWidth_max = 8590;

    /** R.styleable.ConstraintSet_layout_constraintWidth_min ConstraintSet_layout_constraintWidth_min : 8591 */
    public static final int ConstraintSet_layout_constraintWidth_min = 8591;

    /** R.styleable.ConstraintSet_layout_constraintWidth_percent ConstraintSet_layout_constraintWidth_percent : 8592 */
    public static final int ConstraintSet_layout_constraintWidth_percent = 8592;

    /** R.styleable.ConstraintSet_layout_editor_absoluteX ConstraintSet_layout_editor_absoluteX : 8593 */
    public static final int ConstraintSet_layout_editor_absoluteX = 8593;

    /** R.styleable.ConstraintSet_layout_editor_absoluteY ConstraintSet_layout_editor_absoluteY : 8594 */
    public static final int ConstraintSet_layout_editor_absoluteY = 8594;

    /** R.styleable.ConstraintSet_layout_goneMarginBottom ConstraintSet_layout_goneMarginBottom : 8595 */
    public static final int ConstraintSet_layout_goneMarginBottom = 8595;

    /** R.styleable.ConstraintSet_layout_goneMarginEnd ConstraintSet_layout_goneMarginEnd : 8596 */
    public static final int ConstraintSet_layout_goneMarginEnd = 8596;

    /** R.styleable.ConstraintSet_layout_goneMarginLeft ConstraintSet_layout_goneMarginLeft : 8597 */
    public static final int ConstraintSet_layout_goneMarginLeft = 8597;

    /** R.styleable.ConstraintSet_layout_goneMarginRight ConstraintSet_layout_goneMarginRight : 8598 */
    public static final int ConstraintSet_layout_goneMarginRight = 8598;

    /** R.styleable.ConstraintSet_layout_goneMarginStart ConstraintSet_layout_goneMarginStart : 8599 */
    public static final int ConstraintSet_layout_goneMarginStart = 8599;

    /** R.styleable.ConstraintSet_layout_goneMarginTop ConstraintSet_layout_goneMarginTop : 8600 */
    public static final int ConstraintSet_layout_goneMarginTop = 8600;

    /** R.styleable.ConstraintSet_motionProgress ConstraintSet_motionProgress : 8601 */
    public static final int ConstraintSet_motionProgress = 8601;

    /** R.styleable.ConstraintSet_motionStagger ConstraintSet_motionStagger : 8602 */
    public static final int ConstraintSet_motionStagger = 8602;

    /** R.styleable.ConstraintSet_pathMotionArc ConstraintSet_pathMotionArc : 8603 */
    public static final int ConstraintSet_pathMotionArc = 8603;

    /** R.styleable.ConstraintSet_pivotAnchor ConstraintSet_pivotAnchor : 8604 */
    public static final int ConstraintSet_pivotAnchor = 8604;

    /** R.styleable.ConstraintSet_transitionEasing ConstraintSet_transitionEasing : 8605 */
    public static final int ConstraintSet_transitionEasing = 8605;

    /** R.styleable.ConstraintSet_transitionPathRotate ConstraintSet_transitionPathRotate : 8606 */
    public static final int ConstraintSet_transitionPathRotate = 8606;
  }
}
