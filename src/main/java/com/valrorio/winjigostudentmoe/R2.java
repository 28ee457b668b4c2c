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
	/**
	 * Across all groups the values run from 8866 to 9179 with no gaps and no repeats. Declaration
	 * order follows the names, not the values. A new entry needs a number not already used here,
	 * or two names will compare equal in a switch or lookup.
	 */

    /**
    * Every field in this class is a compile-time constant, so it can be used in annotation arguments
    * and switch case labels. Java copies such a value into each class that reads it. If a number here
    * changes, every class that uses it must be recompiled, or that class keeps the old value.
    */

		/**
		 * The name order differs from the value order in this group: name is 8866, id is 8867 and
		 * tag is 8868. Code must refer to these fields by name and never assume adjacent fields
		 * differ by one.
		 */
		public static final int Fragment_android_id = 8867;
		public static final int Fragment_android_name = 8866;
		public static final int Fragment_android_tag = 8868;
		/**
		 * This group follows straight on from the one above and holds two values, 8869 and 8870.
		 */
		public static final int FragmentContainerView_android_name = 8869;
		public static final int FragmentContainerView_android_tag = 8870;
		/**
		 * There are nine consecutive values, 8871 through 8879, which match the name order.
		 */
		public static final int GLAudioVisualizationView_av_backgroundColor = 8871;
		public static final int GLAudioVisualizationView_av_bubblesPerLayer = 8872;
		public static final int GLAudioVisualizationView_av_bubblesRandomizeSizes = 8873;
		public static final int GLAudioVisualizationView_av_bubblesSize = 8874;
		public static final int GLAudioVisualizationView_av_layersCount = 8875;
		public static final int GLAudioVisualizationView_av_wavesColors = 8876;
		public static final int GLAudioVisualizationView_av_wavesCount = 8877;
		public static final int GLAudioVisualizationView_av_wavesFooterHeight = 8878;
		public static final int GLAudioVisualizationView_av_wavesHeight = 8879;
		/**
		 * These two values, 8892 and 8893, come after the whole GradientColor block below, even
		 * though they are declared before it.
		 */
		public static final int GradientColorItem_android_color = 8892;
		public static final int GradientColorItem_android_offset = 8893;
		/**
		 * This block spans twelve values, 8880 through 8891, assigned in an order unrelated to the
		 * names. For example, startColor is 8880, endColor is 8881 and centerColor is 8887. Keep
		 * each name paired with its own number when editing.
		 */
		public static final int GradientColor_android_centerColor = 8887;
		public static final int GradientColor_android_centerX = 8883;
		public static final int GradientColor_android_centerY = 8884;
		public static final int GradientColor_android_endColor = 8881;
		public static final int GradientColor_android_endX = 8890;
		public static final int GradientColor_android_endY = 8891;
		public static final int GradientColor_android_gradientRadius = 8885;
		public static final int GradientColor_android_startColor = 8880;
		public static final int GradientColor_android_startX = 8888;
		public static final int GradientColor_android_startY = 8889;
		public static final int GradientColor_android_tileMode = 8886;
		public static final int GradientColor_android_type = 8882;
		/**
		 * This single value, 8912, sits between the Iconics block (8894 to 8911) and the checkable
		 * text view block that starts at 8913.
		 */
		public static final int IconicsAnimateChanges_iiv_animate_icon_changes = 8912;
		/**
		 * The block holds 80 values, 8913 through 8992: five sides (all, bottom, end, start, top)
		 * times sixteen attributes each. Each side runs from animations to size in the same order,
		 * so the all side uses 8913 to 8928 and the bottom side starts at 8929.
		 */
		public static final int IconicsCheckableTextView_iiv_all_checked_animations = 8913;
		public static final int IconicsCheckableTextView_iiv_all_checked_automirror = 8914;
		public static final int IconicsCheckableTextView_iiv_all_checked_background_color = 8915;
		public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_color = 8916;
		public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_width = 8917;
		public static final int IconicsCheckableTextView_iiv_all_checked_color = 8918;
		public static final int IconicsCheckableTextView_iiv_all_checked_contour_color = 8919;
		public static final int IconicsCheckableTextView_iiv_all_checked_contour_width = 8920;
		public static final int IconicsCheckableTextView_iiv_all_checked_corner_radius = 8921;
		public static final int IconicsCheckableTextView_iiv_all_checked_icon = 8922;
		public static final int IconicsCheckableTextView_iiv_all_checked_padding = 8923;
		public static final int IconicsCheckableTextView_iiv_all_checked_shadow_color = 8924;
		public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dx = 8925;
		public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dy = 8926;
		public static final int IconicsCheckableTextView_iiv_all_checked_shadow_radius = 8927;
		public static final int IconicsCheckableTextView_iiv_all_checked_size = 8928;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_animations = 8929;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_automirror = 8930;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_background_color = 8931;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_color = 8932;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_width = 8933;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_color = 8934;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_color = 8935;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_width = 8936;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_corner_radius = 8937;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_icon = 8938;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_padding = 8939;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_color = 8940;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dx = 8941;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dy = 8942;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_radius = 8943;
		public static final int IconicsCheckableTextView_iiv_bottom_checked_size = 8944;
		public static final int IconicsCheckableTextView_iiv_end_checked_animations = 8945;
		public static final int IconicsCheckableTextView_iiv_end_checked_automirror = 8946;
		public static final int IconicsCheckableTextView_iiv_end_checked_background_color = 8947;
		public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_color = 8948;
		public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_width = 8949;
		public static final int IconicsCheckableTextView_iiv_end_checked_color = 8950;
		public static final int IconicsCheckableTextView_iiv_end_checked_contour_color = 8951;
		public static final int IconicsCheckableTextView_iiv_end_checked_contour_width = 8952;
		public static final int IconicsCheckableTextView_iiv_end_checked_corner_radius = 8953;
		public static final int IconicsCheckableTextView_iiv_end_checked_icon = 8954;
		public static final int IconicsCheckableTextView_iiv_end_checked_padding = 8955;
		public static final int IconicsCheckableTextView_iiv_end_checked_shadow_color = 8956;
		public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dx = 8957;
		public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dy = 8958;
		public static final int IconicsCheckableTextView_iiv_end_checked_shadow_radius = 8959;
		public static final int IconicsCheckableTextView_iiv_end_checked_size = 8960;
		public static final int IconicsCheckableTextView_iiv_start_checked_animations = 8961;
		public static final int IconicsCheckableTextView_iiv_start_checked_automirror = 8962;
		public static final int IconicsCheckableTextView_iiv_start_checked_background_color = 8963;
		public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_color = 8964;
		public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_width = 8965;
		public static final int IconicsCheckableTextView_iiv_start_checked_color = 8966;
		public static final int IconicsCheckableTextView_iiv_start_checked_contour_color = 8967;
		public static final int IconicsCheckableTextView_iiv_start_checked_contour_width = 8968;
		public static final int IconicsCheckableTextView_iiv_start_checked_corner_radius = 8969;
		public static final int IconicsCheckableTextView_iiv_start_checked_icon = 8970;
		public static final int IconicsCheckableTextView_iiv_start_checked_padding = 8971;
		public static final int IconicsCheckableTextView_iiv_start_checked_shadow_color = 8972;
		public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dx = 8973;
		public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dy = 8974;
		public static final int IconicsCheckableTextView_iiv_start_checked_shadow_radius = 8975;
		public static final int IconicsCheckableTextView_iiv_start_checked_size = 8976;
		public static final int IconicsCheckableTextView_iiv_top_checked_animations = 8977;
		public static final int IconicsCheckableTextView_iiv_top_checked_automirror = 8978;
		public static final int IconicsCheckableTextView_iiv_top_checked_background_color = 8979;
		public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_color = 8980;
		public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_width = 8981;
		public static final int IconicsCheckableTextView_iiv_top_checked_color = 8982;
		public static final int IconicsCheckableTextView_iiv_top_checked_contour_color = 8983;
		public static final int IconicsCheckableTextView_iiv_top_checked_contour_width = 8984;
		public static final int IconicsCheckableTextView_iiv_top_checked_corner_radius = 8985;
		public static final int IconicsCheckableTextView_iiv_top_checked_icon = 8986;
		public static final int IconicsCheckableTextView_iiv_top_checked_padding = 8987;
		public static final int IconicsCheckableTextView_iiv_top_checked_shadow_color = 8988;
		public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dx = 8989;
		public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dy = 8990;
		public static final int IconicsCheckableTextView_iiv_top_checked_shadow_radius = 8991;
		public static final int IconicsCheckableTextView_iiv_top_checked_size = 8992;
		/**
		 * This block holds 32 values, 8993 through 9024: sixteen for the checked state followed by
		 * sixteen for the unchecked state, in the same attribute order as the sides above.
		 */
		public static final int IconicsCompoundButton_iiv_checked_animations = 8993;
		public static final int IconicsCompoundButton_iiv_checked_automirror = 8994;
		public static final int IconicsCompoundButton_iiv_checked_background_color = 8995;
		public static final int IconicsCompoundButton_iiv_checked_background_contour_color = 8996;
		public static final int IconicsCompoundButton_iiv_checked_background_contour_width = 8997;
		public static final int IconicsCompoundButton_iiv_checked_color = 8998;
		public static final int IconicsCompoundButton_iiv_checked_contour_color = 8999;
		public static final int IconicsCompoundButton_iiv_checked_contour_width = 9000;
		public static final int IconicsCompoundButton_iiv_checked_corner_radius = 9001;
		public static final int IconicsCompoundButton_iiv_checked_icon = 9002;
		public static final int IconicsCompoundButton_iiv_checked_padding = 9003;
		public static final int IconicsCompoundButton_iiv_checked_shadow_color = 9004;
		public static final int IconicsCompoundButton_iiv_checked_shadow_dx = 9005;
		public static final int IconicsCompoundButton_iiv_checked_shadow_dy = 9006;
		public static final int IconicsCompoundButton_iiv_checked_shadow_radius = 9007;
		public static final int IconicsCompoundButton_iiv_checked_size = 9008;
		public static final int IconicsCompoundButton_iiv_unchecked_animations = 9009;
		public static final int IconicsCompoundButton_iiv_unchecked_automirror = 9010;
		public static final int IconicsCompoundButton_iiv_unchecked_background_color = 9011;
		public static final int IconicsCompoundButton_iiv_unchecked_background_contour_color = 9012;
		public static final int IconicsCompoundButton_iiv_unchecked_background_contour_width = 9013;
		public static final int IconicsCompoundButton_iiv_unchecked_color = 9014;
		public static final int IconicsCompoundButton_iiv_unchecked_contour_color = 9015;
		public static final int IconicsCompoundButton_iiv_unchecked_contour_width = 9016;
		public static final int IconicsCompoundButton_iiv_unchecked_corner_radius = 9017;
		public static final int IconicsCompoundButton_iiv_unchecked_icon = 9018;
		public static final int IconicsCompoundButton_iiv_unchecked_padding = 9019;
		public static final int IconicsCompoundButton_iiv_unchecked_shadow_color = 9020;
		public static final int IconicsCompoundButton_iiv_unchecked_shadow_dx = 9021;
		public static final int IconicsCompoundButton_iiv_unchecked_shadow_dy = 9022;
		public static final int IconicsCompoundButton_iiv_unchecked_shadow_radius = 9023;
		public static final int IconicsCompoundButton_iiv_unchecked_size = 9024;
		/**
		 * The sixteen values 9025 through 9040 use the same per-icon attribute set, from
		 * animations to size, with no side or state prefix.
		 */
		public static final int IconicsImageView_iiv_animations = 9025;
		public static final int IconicsImageView_iiv_automirror = 9026;
		public static final int IconicsImageView_iiv_background_color = 9027;
		public static final int IconicsImageView_iiv_background_contour_color = 9028;
		public static final int IconicsImageView_iiv_background_contour_width = 9029;
		public static final int IconicsImageView_iiv_color = 9030;
		public static final int IconicsImageView_iiv_contour_color = 9031;
		public static final int IconicsImageView_iiv_contour_width = 9032;
		public static final int IconicsImageView_iiv_corner_radius = 9033;
		public static final int IconicsImageView_iiv_icon = 9034;
		public static final int IconicsImageView_iiv_padding = 9035;
		public static final int IconicsImageView_iiv_shadow_color = 9036;
		public static final int IconicsImageView_iiv_shadow_dx = 9037;
		public static final int IconicsImageView_iiv_shadow_dy = 9038;
		public static final int IconicsImageView_iiv_shadow_radius = 9039;
		public static final int IconicsImageView_iiv_size = 9040;
		/**
		 * The block holds 80 values, 9041 through 9120, arranged like the checkable text view
		 * block: five sides times sixteen attributes. It has no checked infix. For example, the
		 * end side starts at 9073, which is 9041 plus 2 × 16.
		 */
		public static final int IconicsTextView_iiv_all_animations = 9041;
		public static final int IconicsTextView_iiv_all_automirror = 9042;
		public static final int IconicsTextView_iiv_all_background_color = 9043;
		public static final int IconicsTextView_iiv_all_background_contour_color = 9044;
		public static final int IconicsTextView_iiv_all_background_contour_width = 9045;
		public static final int IconicsTextView_iiv_all_color = 9046;
		public static final int IconicsTextView_iiv_all_contour_color = 9047;
		public static final int IconicsTextView_iiv_all_contour_width = 9048;
		public static final int IconicsTextView_iiv_all_corner_radius = 9049;
		public static final int IconicsTextView_iiv_all_icon = 9050;
		public static final int IconicsTextView_iiv_all_padding = 9051;
		public static final int IconicsTextView_iiv_all_shadow_color = 9052;
		public static final int IconicsTextView_iiv_all_shadow_dx = 9053;
		public static final int IconicsTextView_iiv_all_shadow_dy = 9054;
		public static final int IconicsTextView_iiv_all_shadow_radius = 9055;
		public static final int IconicsTextView_iiv_all_size = 9056;
		public static final int IconicsTextView_iiv_bottom_animations = 9057;
		public static final int IconicsTextView_iiv_bottom_automirror = 9058;
		public static final int IconicsTextView_iiv_bottom_background_color = 9059;
		public static final int IconicsTextView_iiv_bottom_background_contour_color = 9060;
		public static final int IconicsTextView_iiv_bottom_background_contour_width = 9061;
		public static final int IconicsTextView_iiv_bottom_color = 9062;
		public static final int IconicsTextView_iiv_bottom_contour_color = 9063;
		public static final int IconicsTextView_iiv_bottom_contour_width = 9064;
		public static final int IconicsTextView_iiv_bottom_corner_radius = 9065;
		public static final int IconicsTextView_iiv_bottom_icon = 9066;
		public static final int IconicsTextView_iiv_bottom_padding = 9067;
		public static final int IconicsTextView_iiv_bottom_shadow_color = 9068;
		public static final int IconicsTextView_iiv_bottom_shadow_dx = 9069;
		public static final int IconicsTextView_iiv_bottom_shadow_dy = 9070;
		public static final int IconicsTextView_iiv_bottom_shadow_radius = 9071;
		public static final int IconicsTextView_iiv_bottom_size = 9072;
		public static final int IconicsTextView_iiv_end_animations = 9073;
		public static final int IconicsTextView_iiv_end_automirror = 9074;
		public static final int IconicsTextView_iiv_end_background_color = 9075;
		public static final int IconicsTextView_iiv_end_background_contour_color = 9076;
		public static final int IconicsTextView_iiv_end_background_contour_width = 9077;
		public static final int IconicsTextView_iiv_end_color = 9078;
		public static final int IconicsTextView_iiv_end_contour_color = 9079;
		public static final int IconicsTextView_iiv_end_contour_width = 9080;
		public static final int IconicsTextView_iiv_end_corner_radius = 9081;
		public static final int IconicsTextView_iiv_end_icon = 9082;
		public static final int IconicsTextView_iiv_end_padding = 9083;
		public static final int IconicsTextView_iiv_end_shadow_color = 9084;
		public static final int IconicsTextView_iiv_end_shadow_dx = 9085;
		public static final int IconicsTextView_iiv_end_shadow_dy = 9086;
		public static final int IconicsTextView_iiv_end_shadow_radius = 9087;
		public static final int IconicsTextView_iiv_end_size = 9088;
		public static final int IconicsTextView_iiv_start_animations = 9089;
		public static final int IconicsTextView_iiv_start_automirror = 9090;
		public static final int IconicsTextView_iiv_start_background_color = 9091;
		public static final int IconicsTextView_iiv_start_background_contour_color = 9092;
		public static final int IconicsTextView_iiv_start_background_contour_width = 9093;
		public static final int IconicsTextView_iiv_start_color = 9094;
		public static final int IconicsTextView_iiv_start_contour_color = 9095;
		public static final int IconicsTextView_iiv_start_contour_width = 9096;
		public static final int IconicsTextView_iiv_start_corner_radius = 9097;
		public static final int IconicsTextView_iiv_start_icon = 9098;
		public static final int IconicsTextView_iiv_start_padding = 9099;
		public static final int IconicsTextView_iiv_start_shadow_color = 9100;
		public static final int IconicsTextView_iiv_start_shadow_dx = 9101;
		public static final int IconicsTextView_iiv_start_shadow_dy = 9102;
		public static final int IconicsTextView_iiv_start_shadow_radius = 9103;
		public static final int IconicsTextView_iiv_start_size = 9104;
		public static final int IconicsTextView_iiv_top_animations = 9105;
		public static final int IconicsTextView_iiv_top_automirror = 9106;
		public static final int IconicsTextView_iiv_top_background_color = 9107;
		public static final int IconicsTextView_iiv_top_background_contour_color = 9108;
		public static final int IconicsTextView_iiv_top_background_contour_width = 9109;
		public static final int IconicsTextView_iiv_top_color = 9110;
		public static final int IconicsTextView_iiv_top_contour_color = 9111;
		public static final int IconicsTextView_iiv_top_contour_width = 9112;
		public static final int IconicsTextView_iiv_top_corner_radius = 9113;
		public static final int IconicsTextView_iiv_top_icon = 9114;
		public static final int IconicsTextView_iiv_top_padding = 9115;
		public static final int IconicsTextView_iiv_top_shadow_color = 9116;
		public static final int IconicsTextView_iiv_top_shadow_dx = 9117;
		public static final int IconicsTextView_iiv_top_shadow_dy = 9118;
		public static final int IconicsTextView_iiv_top_shadow_radius = 9119;
		public static final int IconicsTextView_iiv_top_size = 9120;
		/**
		 * This block is declared after the other Iconics groups but holds the lowest values, 8894
		 * through 8911. It has eighteen entries rather than sixteen because offset_x and offset_y
		 * sit between icon and padding. That pushes padding to 8906 instead of following icon
		 * directly.
		 */
		public static final int Iconics_ico_animations = 8894;
		public static final int Iconics_ico_automirror = 8895;
		public static final int Iconics_ico_background_color = 8896;
		public static final int Iconics_ico_background_contour_color = 8897;
		public static final int Iconics_ico_background_contour_width = 8898;
		public static final int Iconics_ico_color = 8899;
		public static final int Iconics_ico_contour_color = 8900;
		public static final int Iconics_ico_contour_width = 8901;
		public static final int Iconics_ico_corner_radius = 8902;
		public static final int Iconics_ico_icon = 8903;
		public static final int Iconics_ico_offset_x = 8904;
		public static final int Iconics_ico_offset_y = 8905;
		public static final int Iconics_ico_padding = 8906;
		public static final int Iconics_ico_shadow_color = 8907;
		public static final int Iconics_ico_shadow_dx = 8908;
		public static final int Iconics_ico_shadow_dy = 8909;
		public static final int Iconics_ico_shadow_radius = 8910;
		public static final int Iconics_ico_size = 8911;
		/**
		 * The nine values 9121 through 9129 continue directly from the end of the text view block.
		 */
		public static final int ImageFilterView_altSrc = 9121;
		public static final int ImageFilterView_brightness = 9122;
		public static final int ImageFilterView_contrast = 9123;
		public static final int ImageFilterView_crossfade = 9124;
		public static final int ImageFilterView_overlay = 9125;
		public static final int ImageFilterView_round = 9126;
		public static final int ImageFilterView_roundPercent = 9127;
		public static final int ImageFilterView_saturation = 9128;
		public static final int ImageFilterView_warmth = 9129;
		/**
		 * Only bottom, left and right appear here, taking 9130 through 9132 in name order.
		 */
		public static final int Insets_paddingBottomSystemWindowInsets = 9130;
		public static final int Insets_paddingLeftSystemWindowInsets = 9131;
		public static final int Insets_paddingRightSystemWindowInsets = 9132;
		/**
		 * This block spans 9133 through 9150. The android-prefixed values are not in name order:
		 * alpha is 9133, the pivots are 9134 and 9135, and elevation is 9144. The non-android
		 * entries from curveFit to transitionPathRotate follow in name order, from 9145 to 9150.
		 */
		public static final int KeyAttribute_android_alpha = 9133;
		public static final int KeyAttribute_android_elevation = 9144;
		public static final int KeyAttribute_android_rotation = 9140;
		public static final int KeyAttribute_android_rotationX = 9141;
		public static final int KeyAttribute_android_rotationY = 9142;
		public static final int KeyAttribute_android_scaleX = 9138;
		public static final int KeyAttribute_android_scaleY = 9139;
		public static final int KeyAttribute_android_transformPivotX = 9134;
		public static final int KeyAttribute_android_transformPivotY = 9135;
		public static final int KeyAttribute_android_translationX = 9136;
		public static final int KeyAttribute_android_translationY = 9137;
		public static final int KeyAttribute_android_translationZ = 9143;
		public static final int KeyAttribute_curveFit = 9145;
		public static final int KeyAttribute_framePosition = 9146;
		public static final int KeyAttribute_motionProgress = 9147;
		public static final int KeyAttribute_motionTarget = 9148;
		public static final int KeyAttribute_transitionEasing = 9149;
		public static final int KeyAttribute_transitionPathRotate = 9150;
		/**
		 * This block spans 9151 through 9170. The android-prefixed part uses a different numbering
		 * pattern from the block above: translationX is 9152 and elevation is 9160. The offsets
		 * from one block cannot be reused to find the matching field in the other.
		 */
		public static final int KeyCycle_android_alpha = 9151;
		public static final int KeyCycle_android_elevation = 9160;
		public static final int KeyCycle_android_rotation = 9156;
		public static final int KeyCycle_android_rotationX = 9157;
		public static final int KeyCycle_android_rotationY = 9158;
		public static final int KeyCycle_android_scaleX = 9154;
		public static final int KeyCycle_android_scaleY = 9155;
		public static final int KeyCycle_android_translationX = 9152;
		public static final int KeyCycle_android_translationY = 9153;
		public static final int KeyCycle_android_translationZ = 9159;
		/**
		 * From curveFit on, the values rise by one in name order, ending with waveVariesBy at
		 * 9170.
		 */
		public static final int KeyCycle_curveFit = 9161;
		public static final int KeyCycle_framePosition = 9162;
		public static final int KeyCycle_motionProgress = 9163;
		public static final int KeyCycle_motionTarget = 9164;
		public static final int KeyCycle_transitionEasing = 9165;
		public static final int KeyCycle_transitionPathRotate = 9166;
		public static final int KeyCycle_waveOffset = 9167;
		public static final int KeyCycle_wavePeriod = 9168;
		public static final int KeyCycle_waveShape = 9169;
		public static final int KeyCycle_waveVariesBy = 9170;
		/**
		 * This block runs from 9171 to 9179 in name order and ends the numbering range in this
		 * class.
		 */
		public static final int KeyPosition_curveFit = 9171;
		public static final int KeyPosition_drawPath = 9172;
		public static final int KeyPosition_framePosition = 9173;
		public static final int KeyPosition_keyPositionType = 9174;
		public static final int KeyPosition_motionTarget = 9175;
		public static final int KeyPosition_pathMotionArc = 9176;
		public static final int KeyPosition_percentHeight = 9177;
		public static final int KeyPosition_percentWidth = 9178;
		public static final int KeyPosition_percentX = 9179;
  /**
   * The values run from 9180 to 9520 with no gaps or repeats. Each name prefix, such as
   * KeyTimeCycle or MapAttrs, takes one unbroken block, so a lookup by value identifies exactly
   * one field. Adding a field without renumbering the fields after it would put a value into two
   * blocks. Fields are listed by name, not by value, so the next free value is not the one on the
   * last line.
   */

    /**
    * Holds int constants grouped by nested class. Every field is static final with a literal
    * initializer, so each is a compile-time constant. The compiler copies the value into every class
    * that reads it, and the field can be used in annotation arguments and switch case labels. A
    * changed value only reaches callers once they are recompiled too.
    */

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
  /**
   * This nested class holds only static constants, so it is used as a namespace and is never
   * instantiated. All 364 constants here take distinct values that fill the range 0x2531 (9521) to
   * 0x269c (9884) with no gaps: 0x269c - 0x2531 + 1 = 0x16c = 364. If two values were ever equal,
   * a switch over them would not compile, and any lookup keyed by them would mix up two
   * attributes.
   */

    /**
    * Every constant below is static final with a literal value, so it is a compile-time constant. The
    * value is copied into any class that uses it, which must therefore be recompiled after a value
    * changes. Constants like these can also serve as annotation arguments and switch case labels.
    */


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

    /**
     * This class holds one int per style name. The values run from 7472 to 7762 with no gap and no
     * repeat, so there are 291 names for 291 numbers and each value maps back to exactly one name.
     * A new entry needs a value not already used here, or two names would resolve to the same
     * style.
     */
  public static final class style {
    /**
    * Every field is a static final int set from a literal, which makes it a compile-time constant.
    * javac copies the number into each class that reads it. That lets these fields serve as switch
    * case labels and annotation arguments. It also means that changing a value here has no effect on
    * callers that are already compiled until they are rebuilt.
    */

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
    /**
     * Style ids in this class run consecutively from 7763 to 7883, which is 121 values with no
     * gaps. Each value must stay unique within the class, since two styles sharing a number could
     * not be told apart by id.
     */

    /**
    * Each nested class holds one kind of resource id as int constants. Fields are public static final
    * with constant initializers, so Java treats them as constant expressions. That lets them appear
    * in annotation arguments and switch case labels, where fields that are not constant would not
    * compile.
    */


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

    /**
     * Drawable constants run from 2919 to 2962 in steps of one, in the same order as the names.
     * Inserting a name in the middle would move every later value up by one. For example, a new
     * name placed before abc_btn_check_material would take 2929 and push that field to 2930.
     * Because each field is a static final int set to a literal, it is a compile-time constant.
     * Java copies its value into every class that reads it, so a changed value only takes effect
     * after those classes are recompiled.
     */
  public static final class drawable {
    /** Resource identifier constants for the id and drawable resource types.
    */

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
  public static final class id {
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

    /**
     * The values run from 1686 to 2041 with a step of 1 in declaration order: 356 entries, with no
     * gaps and no repeats. Declaration order is plain character order of the names. Uppercase
     * letters sort before the underscore, which sorts before lowercase letters. That is why
     * colorAccent (1853) comes before color_dark_gray (1857), and lightGray (2012) before
     * light_grey (2015). To keep the run gapless, a new name has to go at its sorted position, and
     * every later value moves up by one. For example, a name inserted after accent (1711) turns
     * accent_material_dark from 1712 into 1713.
     */
  public static final class color {
    /**
    * Every member is a static final int set from a literal, so each is a compile-time constant. Java
    * copies such values into every class that reads them. Renumbering an entry therefore changes
    * nothing in callers that were compiled earlier until they are rebuilt, and mixed builds silently
    * disagree on what a number means. Being constants, these fields may appear as annotation
    * arguments and as switch case labels, which a non-final field or a method result could not.
    */

        /**
         * The _dark and _light pairs sit next to each other and differ by exactly 1, because
         * "_dark" sorts before "_light". Here that gives 1686 and 1687. This holds only while
         * nothing sorts between the two names.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1686;
        public static final int abc_background_cache_hint_selector_material_light = 1687;
        public static final int abc_btn_colored_borderless_text_material = 1688;
        public static final int abc_btn_colored_text_material = 1689;
        public static final int abc_color_highlight_material = 1690;
        public static final int abc_decor_view_status_guard = 1691;
        public static final int abc_decor_view_status_guard_light = 1692;
        public static final int abc_hint_foreground_material_dark = 1693;
        public static final int abc_hint_foreground_material_light = 1694;
        public static final int abc_primary_text_disable_only_material_dark = 1695;
        public static final int abc_primary_text_disable_only_material_light = 1696;
        public static final int abc_primary_text_material_dark = 1697;
        public static final int abc_primary_text_material_light = 1698;
        public static final int abc_search_url_text = 1699;
        public static final int abc_search_url_text_normal = 1700;
        public static final int abc_search_url_text_pressed = 1701;
        public static final int abc_search_url_text_selected = 1702;
        public static final int abc_secondary_text_material_dark = 1703;
        public static final int abc_secondary_text_material_light = 1704;
        public static final int abc_tint_btn_checkable = 1705;
        public static final int abc_tint_default = 1706;
        public static final int abc_tint_edittext = 1707;
        public static final int abc_tint_seek_thumb = 1708;
        public static final int abc_tint_spinner = 1709;
        public static final int abc_tint_switch_track = 1710;
        public static final int accent = 1711;
        public static final int accent_material_dark = 1712;
        public static final int accent_material_light = 1713;
        public static final int active = 1714;
        public static final int active_tab = 1715;
        public static final int androidx_core_ripple_material_light = 1716;
        public static final int androidx_core_secondary_text_default_material_light = 1717;
        public static final int anonymous_button_color = 1718;
        public static final int app_bar_icon_color = 1719;
        public static final int app_bar_text_color = 1720;
        public static final int attendance_date_bg = 1721;
        public static final int attendance_default = 1722;
        /**
         * The numeric suffix does not follow the int order, because the names sort as plain text.
         * So _1 is 1724, _10 is 1725 and _2 is 1735. Code that adds n to attendance_status_color_0
         * (1723) to reach suffix n gets the wrong constant: for n = 2 it yields 1725, which is
         * _10. Only n = 0 and n = 1 land on their own names. Look the name up instead of doing
         * arithmetic on the value.
         */
        public static final int attendance_status_color_0 = 1723;
        public static final int attendance_status_color_1 = 1724;
        public static final int attendance_status_color_10 = 1725;
        public static final int attendance_status_color_11 = 1726;
        public static final int attendance_status_color_12 = 1727;
        public static final int attendance_status_color_13 = 1728;
        public static final int attendance_status_color_14 = 1729;
        public static final int attendance_status_color_15 = 1730;
        public static final int attendance_status_color_16 = 1731;
        public static final int attendance_status_color_17 = 1732;
        public static final int attendance_status_color_18 = 1733;
        public static final int attendance_status_color_19 = 1734;
        public static final int attendance_status_color_2 = 1735;
        public static final int attendance_status_color_20 = 1736;
        public static final int attendance_status_color_21 = 1737;
        public static final int attendance_status_color_22 = 1738;
        public static final int attendance_status_color_23 = 1739;
        public static final int attendance_status_color_24 = 1740;
        public static final int attendance_status_color_25 = 1741;
        public static final int attendance_status_color_26 = 1742;
        public static final int attendance_status_color_27 = 1743;
        public static final int attendance_status_color_28 = 1744;
        public static final int attendance_status_color_29 = 1745;
        public static final int attendance_status_color_3 = 1746;
        public static final int attendance_status_color_30 = 1747;
        public static final int attendance_status_color_31 = 1748;
        public static final int attendance_status_color_32 = 1749;
        public static final int attendance_status_color_33 = 1750;
        public static final int attendance_status_color_34 = 1751;
        public static final int attendance_status_color_35 = 1752;
        public static final int attendance_status_color_36 = 1753;
        public static final int attendance_status_color_37 = 1754;
        public static final int attendance_status_color_38 = 1755;
        public static final int attendance_status_color_39 = 1756;
        public static final int attendance_status_color_4 = 1757;
        public static final int attendance_status_color_40 = 1758;
        public static final int attendance_status_color_41 = 1759;
        public static final int attendance_status_color_42 = 1760;
        public static final int attendance_status_color_43 = 1761;
        public static final int attendance_status_color_44 = 1762;
        public static final int attendance_status_color_5 = 1763;
        public static final int attendance_status_color_6 = 1764;
        public static final int attendance_status_color_7 = 1765;
        public static final int attendance_status_color_8 = 1766;
        public static final int attendance_status_color_9 = 1767;
        /**
         * The same text ordering applies here. _0 is 1768, _1 is 1769, _10 is 1770 and _2 is 1780.
         * Adding n to 1768 matches suffix n only for n = 0 and n = 1.
         */
        public static final int attendance_type_color_id_0 = 1768;
        public static final int attendance_type_color_id_1 = 1769;
        public static final int attendance_type_color_id_10 = 1770;
        public static final int attendance_type_color_id_11 = 1771;
        public static final int attendance_type_color_id_12 = 1772;
        public static final int attendance_type_color_id_13 = 1773;
        public static final int attendance_type_color_id_14 = 1774;
        public static final int attendance_type_color_id_15 = 1775;
        public static final int attendance_type_color_id_16 = 1776;
        public static final int attendance_type_color_id_17 = 1777;
        public static final int attendance_type_color_id_18 = 1778;
        public static final int attendance_type_color_id_19 = 1779;
        public static final int attendance_type_color_id_2 = 1780;
        public static final int attendance_type_color_id_20 = 1781;
        public static final int attendance_type_color_id_21 = 1782;
        public static final int attendance_type_color_id_22 = 1783;
        public static final int attendance_type_color_id_23 = 1784;
        public static final int attendance_type_color_id_24 = 1785;
        public static final int attendance_type_color_id_25 = 1786;
        public static final int attendance_type_color_id_26 = 1787;
        public static final int attendance_type_color_id_27 = 1788;
        public static final int attendance_type_color_id_28 = 1789;
        public static final int attendance_type_color_id_29 = 1790;
        public static final int attendance_type_color_id_3 = 1791;
        public static final int attendance_type_color_id_30 = 1792;
        public static final int attendance_type_color_id_31 = 1793;
        public static final int attendance_type_color_id_32 = 1794;
        public static final int attendance_type_color_id_33 = 1795;
        public static final int attendance_type_color_id_34 = 1796;
        public static final int attendance_type_color_id_35 = 1797;
        public static final int attendance_type_color_id_36 = 1798;
        public static final int attendance_type_color_id_37 = 1799;
        public static final int attendance_type_color_id_38 = 1800;
        public static final int attendance_type_color_id_39 = 1801;
        public static final int attendance_type_color_id_4 = 1802;
        public static final int attendance_type_color_id_40 = 1803;
        public static final int attendance_type_color_id_41 = 1804;
        public static final int attendance_type_color_id_42 = 1805;
        public static final int attendance_type_color_id_43 = 1806;
        public static final int attendance_type_color_id_44 = 1807;
        public static final int attendance_type_color_id_5 = 1808;
        public static final int attendance_type_color_id_6 = 1809;
        public static final int attendance_type_color_id_7 = 1810;
        public static final int attendance_type_color_id_8 = 1811;
        public static final int attendance_type_color_id_9 = 1812;
        public static final int av_color1 = 1813;
        public static final int av_color2 = 1814;
        public static final int av_color3 = 1815;
        public static final int av_color4 = 1816;
        public static final int av_color_bg = 1817;
        public static final int background = 1818;
        public static final int background_floating_material_dark = 1819;
        public static final int background_floating_material_light = 1820;
        public static final int background_material_dark = 1821;
        public static final int background_material_light = 1822;
        public static final int behaviour_note = 1823;
        public static final int black = 1824;
        public static final int black_light = 1825;
        public static final int blocked_primary_icon_color = 1826;
        public static final int blocked_secondary_icon_color = 1827;
        public static final int blue = 1828;
        public static final int blue_light = 1829;
        public static final int body = 1830;
        public static final int border_color = 1831;
        public static final int bright_foreground_disabled_material_dark = 1832;
        public static final int bright_foreground_disabled_material_light = 1833;
        public static final int bright_foreground_inverse_material_dark = 1834;
        public static final int bright_foreground_inverse_material_light = 1835;
        public static final int bright_foreground_material_dark = 1836;
        public static final int bright_foreground_material_light = 1837;
        public static final int browser_actions_bg_grey = 1838;
        public static final int browser_actions_divider_color = 1839;
        public static final int browser_actions_text_color = 1840;
        public static final int browser_actions_title_color = 1841;
        public static final int button_material_dark = 1842;
        public static final int button_material_light = 1843;
        public static final int calendar_header = 1844;
        public static final int calendar_header_title = 1845;
        public static final int calendar_text = 1846;
        public static final int cardview_dark_background = 1847;
        public static final int cardview_light_background = 1848;
        public static final int cardview_shadow_end_color = 1849;
        public static final int cardview_shadow_start_color = 1850;
        public static final int chat_orange = 1851;
        public static final int checkbox_themeable_attribute_color = 1852;
        public static final int colorAccent = 1853;
        public static final int colorMatching = 1854;
        public static final int colorPrimary = 1855;
        public static final int colorPrimaryDark = 1856;
        public static final int color_dark_gray = 1857;
        public static final int color_gray = 1858;
        public static final int color_grey = 1859;
        public static final int common_google_signin_btn_text_dark = 1860;
        public static final int common_google_signin_btn_text_dark_default = 1861;
        public static final int common_google_signin_btn_text_dark_disabled = 1862;
        public static final int common_google_signin_btn_text_dark_focused = 1863;
        public static final int common_google_signin_btn_text_dark_pressed = 1864;
        public static final int common_google_signin_btn_text_light = 1865;
        public static final int common_google_signin_btn_text_light_default = 1866;
        public static final int common_google_signin_btn_text_light_disabled = 1867;
        public static final int common_google_signin_btn_text_light_focused = 1868;
        public static final int common_google_signin_btn_text_light_pressed = 1869;
        public static final int common_google_signin_btn_tint = 1870;
        public static final int compatibility_focus_color = 1871;
        public static final int compatibility_pressed_color = 1872;
        public static final int contacts_primary_color = 1873;
        public static final int contacts_secondary_color = 1874;
        public static final int cornflower = 1875;
        public static final int cornflower_blue = 1876;
        public static final int cornflower_blue_light_40 = 1877;
        public static final int cornflower_blue_two = 1878;
        public static final int cornflower_blue_two_24 = 1879;
        public static final int cornflower_blue_two_dark = 1880;
        public static final int curious_blue = 1881;
        public static final int dark_blue = 1882;
        public static final int dark_gray = 1883;
        public static final int dark_grey_two = 1884;
        public static final int dark_mint = 1885;
        public static final int dark_text = 1886;
        public static final int date_color = 1887;
        public static final int deemed_color = 1888;
        public static final int default_date_color = 1889;
        public static final int design_bottom_navigation_shadow_color = 1890;
        public static final int design_box_stroke_color = 1891;
        public static final int design_dark_default_color_background = 1892;
        public static final int design_dark_default_color_error = 1893;
        public static final int design_dark_default_color_on_background = 1894;
        public static final int design_dark_default_color_on_error = 1895;
        public static final int design_dark_default_color_on_primary = 1896;
        public static final int design_dark_default_color_on_secondary = 1897;
        public static final int design_dark_default_color_on_surface = 1898;
        public static final int design_dark_default_color_primary = 1899;
        public static final int design_dark_default_color_primary_dark = 1900;
        public static final int design_dark_default_color_primary_variant = 1901;
        public static final int design_dark_default_color_secondary = 1902;
        public static final int design_dark_default_color_secondary_variant = 1903;
        public static final int design_dark_default_color_surface = 1904;
        public static final int design_default_color_background = 1905;
        public static final int design_default_color_error = 1906;
        public static final int design_default_color_on_background = 1907;
        public static final int design_default_color_on_error = 1908;
        public static final int design_default_color_on_primary = 1909;
        public static final int design_default_color_on_secondary = 1910;
        public static final int design_default_color_on_surface = 1911;
        public static final int design_default_color_primary = 1912;
        public static final int design_default_color_primary_dark = 1913;
        public static final int design_default_color_primary_variant = 1914;
        public static final int design_default_color_secondary = 1915;
        public static final int design_default_color_secondary_variant = 1916;
        public static final int design_default_color_surface = 1917;
        public static final int design_error = 1918;
        public static final int design_fab_shadow_end_color = 1919;
        public static final int design_fab_shadow_mid_color = 1920;
        public static final int design_fab_shadow_start_color = 1921;
        public static final int design_fab_stroke_end_inner_color = 1922;
        public static final int design_fab_stroke_end_outer_color = 1923;
        public static final int design_fab_stroke_top_inner_color = 1924;
        public static final int design_fab_stroke_top_outer_color = 1925;
        public static final int design_icon_tint = 1926;
        public static final int design_snackbar_background_color = 1927;
        public static final int dialog_date_text = 1928;
        public static final int dialog_divider = 1929;
        public static final int dialog_message_text = 1930;
        public static final int dialog_title_text = 1931;
        public static final int dialog_unread_bubble = 1932;
        public static final int dialog_unread_text = 1933;
        public static final int dim_foreground_disabled_material_dark = 1934;
        public static final int dim_foreground_disabled_material_light = 1935;
        public static final int dim_foreground_material_dark = 1936;
        public static final int dim_foreground_material_light = 1937;
        public static final int disable_date_color = 1938;
        public static final int divider_color = 1939;
        public static final int dracula_album_dropdown_count_text = 1940;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 1941;
        public static final int dracula_album_dropdown_title_text = 1942;
        public static final int dracula_album_empty_view = 1943;
        public static final int dracula_album_popup_bg = 1944;
        public static final int dracula_bottom_toolbar_apply = 1945;
        public static final int dracula_bottom_toolbar_apply_text = 1946;
        public static final int dracula_bottom_toolbar_apply_text_disable = 1947;
        public static final int dracula_bottom_toolbar_bg = 1948;
        public static final int dracula_bottom_toolbar_preview = 1949;
        public static final int dracula_bottom_toolbar_preview_text = 1950;
        public static final int dracula_bottom_toolbar_preview_text_disable = 1951;
        public static final int dracula_capture = 1952;
        public static final int dracula_item_checkCircle_backgroundColor = 1953;
        public static final int dracula_item_checkCircle_borderColor = 1954;
        public static final int dracula_item_placeholder = 1955;
        public static final int dracula_page_bg = 1956;
        public static final int dracula_preview_bottom_toolbar_apply = 1957;
        public static final int dracula_preview_bottom_toolbar_apply_text = 1958;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1959;
        public static final int dracula_preview_bottom_toolbar_back_text = 1960;
        public static final int dracula_primary = 1961;
        public static final int dracula_primary_dark = 1962;
        public static final int edit_profile_icon_color = 1963;
        public static final int empty_directory_hint = 1964;
        public static final int error_color_material_dark = 1965;
        public static final int error_color_material_light = 1966;
        public static final int event_gray = 1967;
        public static final int event_yellow = 1968;
        public static final int exo_edit_mode_background_color = 1969;
        public static final int exo_error_message_background_color = 1970;
        public static final int fab_icon_color = 1971;
        public static final int file_background = 1972;
        public static final int foreground_material_dark = 1973;
        public static final int foreground_material_light = 1974;
        public static final int fui_bgAnonymous = 1975;
        public static final int fui_bgEmail = 1976;
        public static final int fui_bgFacebook = 1977;
        public static final int fui_bgGitHub = 1978;
        public static final int fui_bgGoogle = 1979;
        public static final int fui_bgPhone = 1980;
        public static final int fui_bgTwitter = 1981;
        public static final int fui_buttonShadow = 1982;
        public static final int fui_linkColor = 1983;
        public static final int fui_transparent = 1984;
        public static final int generalBg = 1985;
        public static final int grade_period_type_bg = 1986;
        public static final int gray = 1987;
        public static final int gray_count = 1988;
        public static final int gray_dark = 1989;
        public static final int gray_dark_50 = 1990;
        public static final int gray_darker = 1991;
        public static final int gray_grade_period_bg = 1992;
        public static final int gray_light = 1993;
        public static final int gray_star = 1994;
        public static final int gray_very_light = 1995;
        public static final int green = 1996;
        public static final int green_behavior = 1997;
        public static final int green_dark = 1998;
        public static final int green_light = 1999;
        /**
         * Sorting again ignores the numbers in names: grey_300, grey_500 and grey_800 happen to
         * rise together with their values (2000, 2001, 2002), but only because the suffixes have
         * the same length.
         */
        public static final int grey_300 = 2000;
        public static final int grey_500 = 2001;
        public static final int grey_800 = 2002;
        public static final int guide_bg = 2003;
        public static final int half_black = 2004;
        public static final int highlighted_text_material_dark = 2005;
        public static final int highlighted_text_material_light = 2006;
        public static final int hyberlink_color = 2007;
        public static final int ic_practice = 2008;
        public static final int image_overlay = 2009;
        public static final int inactive = 2010;
        public static final int incoming_reply = 2011;
        public static final int lightGray = 2012;
        public static final int lightGray2 = 2013;
        public static final int lightGray3 = 2014;
        public static final int light_grey = 2015;
        public static final int light_input_box_stroke = 2016;
        public static final int login_button_color = 2017;
        public static final int logout_button_color = 2018;
        public static final int material_blue_grey_800 = 2019;
        public static final int material_blue_grey_900 = 2020;
        public static final int material_blue_grey_950 = 2021;
        public static final int material_deep_teal_200 = 2022;
        public static final int material_deep_teal_500 = 2023;
        public static final int material_drawer_divider = 2024;
        public static final int material_drawer_selected = 2025;
        /**
         * Here the text order breaks the numeric order of the suffixes: material_grey_50 (2028)
         * comes after material_grey_300 (2027) and before material_grey_600 (2029). Do not assume
         * neighbouring values mean neighbouring shades.
         */
        public static final int material_grey_100 = 2026;
        public static final int material_grey_300 = 2027;
        public static final int material_grey_50 = 2028;
        public static final int material_grey_600 = 2029;
        public static final int material_grey_800 = 2030;
        public static final int material_grey_850 = 2031;
        public static final int material_grey_900 = 2032;
        public static final int material_on_background_disabled = 2033;
        public static final int material_on_background_emphasis_high_type = 2034;
        public static final int material_on_background_emphasis_medium = 2035;
        public static final int material_on_primary_disabled = 2036;
        public static final int material_on_primary_emphasis_high_type = 2037;
        public static final int material_on_primary_emphasis_medium = 2038;
        public static final int material_on_surface_disabled = 2039;
        public static final int material_on_surface_emphasis_high_type = 2040;
        public static final int material_on_surface_emphasis_medium = 2041;
    /**
     * Values here run consecutively from 2042 to 2237, which is 2237 - 2042 + 1 = 196 entries.
     * Each name appears once, and each value appears once within the group.
     */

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

    /**
     * The values run from 2823 to 2918 with a step of 1 in declaration order: 96 entries. This
     * range does not continue from the color values: it starts 782 above the last color value,
     * 2041. No number is used in both nested classes, so an int on its own identifies a single
     * constant in R2. Reusing a number from the color block here would break that, and a switch
     * mixing both kinds could then no longer be compiled, since duplicate case labels are
     * rejected.
     */
  public static final class dimen {
        public static final int mtrl_textinput_counter_margin_start = 2823;
        public static final int mtrl_textinput_end_icon_margin_start = 2824;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2825;
        public static final int mtrl_textinput_start_icon_margin_end = 2826;
        public static final int mtrl_toolbar_default_height = 2827;
        public static final int mtrl_tooltip_arrowSize = 2828;
        public static final int mtrl_tooltip_cornerSize = 2829;
        public static final int mtrl_tooltip_minHeight = 2830;
        public static final int mtrl_tooltip_minWidth = 2831;
        public static final int mtrl_tooltip_padding = 2832;
        public static final int mtrl_transition_shared_axis_slide_distance = 2833;
        /**
         * The "negative" in these names does not carry over to the values. Both constants are
         * positive (2834 and 2835), like every other value in R2.
         */
        public static final int negative_margin = 2834;
        public static final int negative_margin_callout = 2835;
        public static final int notification_action_icon_size = 2836;
        public static final int notification_action_text_size = 2837;
        public static final int notification_big_circle_margin = 2838;
        public static final int notification_content_margin_start = 2839;
        public static final int notification_large_icon_height = 2840;
        public static final int notification_large_icon_width = 2841;
        public static final int notification_main_column_padding_top = 2842;
        public static final int notification_media_narrow_margin = 2843;
        public static final int notification_right_icon_size = 2844;
        public static final int notification_right_side_padding_top = 2845;
        public static final int notification_small_icon_background_padding = 2846;
        public static final int notification_small_icon_size_as_large = 2847;
        public static final int notification_subtext_size = 2848;
        public static final int notification_top_pad = 2849;
        public static final int notification_top_pad_large_text = 2850;
        /**
         * padding_3 (2851) is a constant like its neighbours. The 3 in the name has no relation to
         * the stored number.
         */
        public static final int padding_3 = 2851;
        public static final int padding_common = 2852;
        public static final int popup_height = 2853;
        public static final int popup_width = 2854;
        public static final int profile_header_height = 2855;
        public static final int profile_header_width = 2856;
        public static final int random_button_padding = 2857;
        public static final int random_button_text_size = 2858;
        public static final int random_button_width = 2859;
        public static final int random_button_width_half = 2860;
        public static final int reply_corner_radius = 2861;
        public static final int reply_image_height = 2862;
        public static final int reply_image_width = 2863;
        public static final int row_header_width = 2864;
        public static final int search_icon_padding = 2865;
        public static final int search_view_text_padding = 2866;
        public static final int seat_horizontal_gap = 2867;
        public static final int seat_vertical_gap = 2868;
        /**
         * seating_scale is an int constant (2869), like every other field here. Nothing in R2
         * turns it into a fractional factor, and dividing by it or multiplying with it treats the
         * identifier number itself as the scale.
         */
        public static final int seating_scale = 2869;
        public static final int small_avatar_height = 2870;
        public static final int small_avatar_width = 2871;
        public static final int small_icon_height = 2872;
        public static final int small_icon_width = 2873;
        public static final int spinner_height = 2874;
        public static final int splash_logo_size = 2875;
        public static final int strip_height = 2876;
        public static final int student_photo = 2877;
        public static final int student_seat_cell_student_name = 2878;
        public static final int sub_normal_text_size = 2879;
        public static final int sub_small_text_size = 2880;
        public static final int sub_very_small_text_size = 2881;
        /**
         * Because a longer name sorts after its own prefix, sub_very_small_text_size2 (2882)
         * directly follows sub_very_small_text_size (2881). The trailing 2 is part of the name,
         * not a scale factor.
         */
        public static final int sub_very_small_text_size2 = 2882;
        public static final int subtitle_corner_radius = 2883;
        public static final int subtitle_outline_width = 2884;
        public static final int subtitle_shadow_offset = 2885;
        public static final int subtitle_shadow_radius = 2886;
        public static final int tab_text_size = 2887;
        public static final int tap_target_menu_max_width = 2888;
        public static final int test_mtrl_calendar_day_cornerSize = 2889;
        /**
         * The number in each text_ name is part of the name only. text_10 holds 2890 and text_48
         * holds 2899. The names sort in numeric order here only because every suffix has two
         * digits. A one-digit or three-digit suffix, such as text_8 or text_100, would sort out of
         * step with its size.
         */
        public static final int text_10 = 2890;
        public static final int text_12 = 2891;
        public static final int text_13 = 2892;
        public static final int text_14 = 2893;
        public static final int text_16 = 2894;
        public static final int text_18 = 2895;
        public static final int text_20 = 2896;
        public static final int text_22 = 2897;
        public static final int text_24 = 2898;
        public static final int text_48 = 2899;
        public static final int text_size_date = 2900;
        public static final int text_size_title = 2901;
        public static final int text_size_week = 2902;
        public static final int textview_size_large = 2903;
        public static final int textview_size_meduim = 2904;
        public static final int textview_size_meduim_category = 2905;
        public static final int textview_size_small = 2906;
        public static final int textview_size_verylarge = 2907;
        public static final int toolbar_text_size = 2908;
        public static final int tooltip_corner_radius = 2909;
        public static final int tooltip_horizontal_padding = 2910;
        public static final int tooltip_margin = 2911;
        public static final int tooltip_precise_anchor_extra_offset = 2912;
        public static final int tooltip_precise_anchor_threshold = 2913;
        public static final int tooltip_vertical_padding = 2914;
        public static final int tooltip_y_offset_non_touch = 2915;
        public static final int tooltip_y_offset_touch = 2916;
        public static final int weekDaysPaddingBottom = 2917;
        public static final int weekRowMinHeight = 2918;
  }

    /**
     * Values in this group are consecutive from 67 to 335, which is 335 - 67 + 1 = 269 entries
     * with no gaps or repeats. Two equal values would make any switch that uses both fail to
     * compile with a duplicate case label.
     */
  public static final class attr {
    /**
    * Every field here is a static final int initialised with a literal, so each one is a compile-time
    * constant. Java copies its value into any class that uses it, so changing a number here has no
    * effect on those classes until they are recompiled too.
    */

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
    /**
     * Every field here is static final and set from a literal, so each is a compile-time constant.
     * A class that reads one gets the number copied into its own bytecode. If a value here
     * changes, those classes keep the old number until they are recompiled too.
     */

    /**
    * Holder for integer constants only. It is final and has no members of its own, so the nested
    * classes are the only place values are read from.
    */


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
    /**
     * Numbered 1264 to 1679 with no gaps, in character-code order of the names: 1679 − 1264 + 1 =
     * 416 names. Uppercase letters sort before lowercase ones and before '_', so camelCase and
     * snake_case names interleave by raw code point, not alphabetically by word.
     */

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
     * Numbered 1 to 59 with no gaps, one step per name, in name order. Adding or removing a name
     * anywhere but the end shifts every later value by one. That shift carries into array and attr
     * only if they are renumbered as well, because this file gives no link between the blocks
     * other than the numbers themselves.
     */
  public static final class anim {
    /**
    * Holds only compile-time int constants, grouped into nested classes, and nothing else. Because
    * every field is static final and initialised with a literal, javac copies the number into each
    * class that reads it instead of reading the field at run time. So changing a value here has no
    * effect on classes that are not recompiled; they keep the old number. The same property lets
    * these names appear in switch case labels and annotation element values, which a non-constant int
    * field could not.
    */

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
}
