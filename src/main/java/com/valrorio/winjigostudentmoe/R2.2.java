package com.valrorio.winjigostudentmoe;

/**
 * Every field in this class is a compile-time constant, so it can be used in annotation arguments
 * and switch case labels. Java copies such a value into each class that reads it. If a number here
 * changes, every class that uses it must be recompiled, or that class keeps the old value.
 */
public final class R2 {

	/**
	 * Across all groups the values run from 8866 to 9179 with no gaps and no repeats. Declaration
	 * order follows the names, not the values. A new entry needs a number not already used here,
	 * or two names will compare equal in a switch or lookup.
	 */
	public static final class styleable {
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
	}
}
