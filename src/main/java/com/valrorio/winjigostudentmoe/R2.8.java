package com.valrorio.winjigostudentmoe;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into every class that reads them. Renumbering an entry therefore changes
 * nothing in callers that were compiled earlier until they are rebuilt, and mixed builds silently
 * disagree on what a number means. Being constants, these fields may appear as annotation
 * arguments and as switch case labels, which a non-final field or a method result could not.
 */
public final class R2 {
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
}
