package com.ys7.enterprise.push;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holder for resource identifiers kept as plain int constants, grouped by resource type in nested
 * classes. The class is final and has only static members, so it is meant to be referenced, never
 * instantiated or extended.
 */
public final class R2 {

    /**
     * Color resource identifiers. The values run without gaps from 819 to 1051 in declaration
     * order, which makes 233 constants. No two constants here share a value, so a value identifies
     * exactly one name.
     */
    public static final class color {

        /**
         * Every field is static final with a literal initializer, so each is a compile-time
         * constant. That allows its use in annotation attributes and switch case labels. It also
         * means Java copies the number into each class that reads it, so if a value here changes,
         * every user must be recompiled or it keeps the old number.
         */
        @ColorRes
        public static final int C_white = 819;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 820;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 821;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 822;

        @ColorRes
        public static final int abc_btn_colored_text_material = 823;

        @ColorRes
        public static final int abc_color_highlight_material = 824;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 825;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 826;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 827;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 828;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 829;

        @ColorRes
        public static final int abc_primary_text_material_dark = 830;

        @ColorRes
        public static final int abc_primary_text_material_light = 831;

        @ColorRes
        public static final int abc_search_url_text = 832;

        @ColorRes
        public static final int abc_search_url_text_normal = 833;

        @ColorRes
        public static final int abc_search_url_text_pressed = 834;

        @ColorRes
        public static final int abc_search_url_text_selected = 835;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 836;

        @ColorRes
        public static final int abc_secondary_text_material_light = 837;

        @ColorRes
        public static final int abc_tint_btn_checkable = 838;

        @ColorRes
        public static final int abc_tint_default = 839;

        @ColorRes
        public static final int abc_tint_edittext = 840;

        @ColorRes
        public static final int abc_tint_seek_thumb = 841;

        @ColorRes
        public static final int abc_tint_spinner = 842;

        @ColorRes
        public static final int abc_tint_switch_track = 843;

        @ColorRes
        public static final int accent_material_dark = 844;

        @ColorRes
        public static final int accent_material_light = 845;

        /**
         * Plain color words sit in the same alphabetical sequence as the prefixed names, so the
         * numeric order follows the names and not any grouping by library or feature.
         */
        @ColorRes
        public static final int aliceblue = 846;

        @ColorRes
        public static final int alpha40white = 847;

        @ColorRes
        public static final int antiquewhite = 848;

        @ColorRes
        public static final int aqua = 849;

        @ColorRes
        public static final int aquamarine = 850;

        @ColorRes
        public static final int azure = 851;

        @ColorRes
        public static final int background_floating_material_dark = 852;

        @ColorRes
        public static final int background_floating_material_light = 853;

        @ColorRes
        public static final int background_material_dark = 854;

        @ColorRes
        public static final int background_material_light = 855;

        @ColorRes
        public static final int beige = 856;

        @ColorRes
        public static final int bisque = 857;

        @ColorRes
        public static final int black = 858;

        @ColorRes
        public static final int blanchedalmond = 859;

        @ColorRes
        public static final int blue = 860;

        @ColorRes
        public static final int blueviolet = 861;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 862;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 863;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 864;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 865;

        @ColorRes
        public static final int bright_foreground_material_dark = 866;

        @ColorRes
        public static final int bright_foreground_material_light = 867;

        @ColorRes
        public static final int brown = 868;

        @ColorRes
        public static final int burlywood = 869;

        @ColorRes
        public static final int button_material_dark = 870;

        @ColorRes
        public static final int button_material_light = 871;

        @ColorRes
        public static final int cadetblue = 872;

        @ColorRes
        public static final int capture_navigation_bar_color = 873;

        @ColorRes
        public static final int capture_status_bar_color = 874;

        @ColorRes
        public static final int cardview_dark_background = 875;

        @ColorRes
        public static final int cardview_light_background = 876;

        @ColorRes
        public static final int cardview_shadow_end_color = 877;

        @ColorRes
        public static final int cardview_shadow_start_color = 878;

        @ColorRes
        public static final int chartreuse = 879;

        @ColorRes
        public static final int chocolate = 880;

        @ColorRes
        public static final int common_province_background = 881;

        @ColorRes
        public static final int common_selection_item_bar = 882;

        @ColorRes
        public static final int common_text_light_dark_color = 883;

        @ColorRes
        public static final int common_white_button_pressed = 884;

        @ColorRes
        public static final int common_white_color = 885;

        @ColorRes
        public static final int coral = 886;

        @ColorRes
        public static final int cornflowerblue = 887;

        @ColorRes
        public static final int cornsilk = 888;

        @ColorRes
        public static final int crimson = 889;

        @ColorRes
        public static final int cyan = 890;

        @ColorRes
        public static final int darkblue = 891;

        @ColorRes
        public static final int darkcyan = 892;

        @ColorRes
        public static final int darkgoldenrod = 893;

        @ColorRes
        public static final int darkgray = 894;

        /**
         * The "gray" and "grey" spellings are separate constants with separate values, for example
         * darkgray = 894 and darkgrey = 896. Code that compares identifiers must use the exact
         * spelling it registered, because the two never compare equal.
         */
        @ColorRes
        public static final int darkgreen = 895;

        @ColorRes
        public static final int darkgrey = 896;

        @ColorRes
        public static final int darkkhaki = 897;

        @ColorRes
        public static final int darkmagenta = 898;

        @ColorRes
        public static final int darkolivegreen = 899;

        @ColorRes
        public static final int darkorange = 900;

        @ColorRes
        public static final int darkorchid = 901;

        @ColorRes
        public static final int darkred = 902;

        @ColorRes
        public static final int darksalmon = 903;

        @ColorRes
        public static final int darkseagreen = 904;

        @ColorRes
        public static final int darkslateblue = 905;

        @ColorRes
        public static final int darkslategray = 906;

        @ColorRes
        public static final int darkslategrey = 907;

        @ColorRes
        public static final int darkturquoise = 908;

        @ColorRes
        public static final int darkviolet = 909;

        @ColorRes
        public static final int deeppink = 910;

        @ColorRes
        public static final int deepskyblue = 911;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 912;

        @ColorRes
        public static final int design_default_color_primary = 913;

        @ColorRes
        public static final int design_default_color_primary_dark = 914;

        @ColorRes
        public static final int design_error = 915;

        @ColorRes
        public static final int design_fab_shadow_end_color = 916;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 917;

        @ColorRes
        public static final int design_fab_shadow_start_color = 918;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 919;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 920;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 921;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 922;

        @ColorRes
        public static final int design_snackbar_background_color = 923;

        @ColorRes
        public static final int design_tint_password_toggle = 924;

        @ColorRes
        public static final int detile_parent_normalbg = 925;

        @ColorRes
        public static final int detile_parent_rp_upperbodybg = 926;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 927;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 928;

        @ColorRes
        public static final int dim_foreground_material_dark = 929;

        @ColorRes
        public static final int dim_foreground_material_light = 930;

        @ColorRes
        public static final int dimgray = 931;

        @ColorRes
        public static final int dimgrey = 932;

        @ColorRes
        public static final int dodgerblue = 933;

        @ColorRes
        public static final int emui_color_gray_1 = 934;

        @ColorRes
        public static final int emui_color_gray_10 = 935;

        @ColorRes
        public static final int emui_color_gray_7 = 936;

        @ColorRes
        public static final int error_color_material = 937;

        @ColorRes
        public static final int error_color_material_dark = 938;

        @ColorRes
        public static final int error_color_material_light = 939;

        @ColorRes
        public static final int ezviz_dialog_base_color = 940;

        @ColorRes
        public static final int ezviz_dialog_button_color_sel = 941;

        @ColorRes
        public static final int ezviz_dialog_button_text_color = 942;

        @ColorRes
        public static final int ezviz_dialog_divider_color = 943;

        @ColorRes
        public static final int ezviz_dialog_message_text_color = 944;

        @ColorRes
        public static final int ezviz_dialog_positive_button_text_color = 945;

        @ColorRes
        public static final int ezviz_dialog_title_text_color = 946;

        @ColorRes
        public static final int faceCaptchaTip = 947;

        @ColorRes
        public static final int faceCaptchaTipSuccess = 948;

        @ColorRes
        public static final int firebrick = 949;

        @ColorRes
        public static final int floralwhite = 950;

        @ColorRes
        public static final int foreground_material_dark = 951;

        @ColorRes
        public static final int foreground_material_light = 952;

        @ColorRes
        public static final int forestgreen = 953;

        @ColorRes
        public static final int fuchsia = 954;

        @ColorRes
        public static final int gainsboro = 955;

        @ColorRes
        public static final int ghostwhite = 956;

        @ColorRes
        public static final int gold = 957;

        @ColorRes
        public static final int goldenrod = 958;

        @ColorRes
        public static final int gray = 959;

        @ColorRes
        public static final int gray_a30 = 960;

        @ColorRes
        public static final int green = 961;

        @ColorRes
        public static final int greenyellow = 962;

        @ColorRes
        public static final int grey = 963;

        @ColorRes
        public static final int highlighted_text_material_dark = 964;

        @ColorRes
        public static final int highlighted_text_material_light = 965;

        @ColorRes
        public static final int hint_foreground_material_dark = 966;

        @ColorRes
        public static final int hint_foreground_material_light = 967;

        @ColorRes
        public static final int honeydew = 968;

        @ColorRes
        public static final int hotpink = 969;

        @ColorRes
        public static final int indianred = 970;

        @ColorRes
        public static final int indigo = 971;

        @ColorRes
        public static final int ivory = 972;

        @ColorRes
        public static final int khaki = 973;

        @ColorRes
        public static final int lavender = 974;

        @ColorRes
        public static final int lavenderblush = 975;

        @ColorRes
        public static final int lawngreen = 976;

        @ColorRes
        public static final int lemonchiffon = 977;

        @ColorRes
        public static final int lightblue = 978;

        @ColorRes
        public static final int lightcoral = 979;

        @ColorRes
        public static final int lightcyan = 980;

        @ColorRes
        public static final int lightgoldenrodyellow = 981;

        @ColorRes
        public static final int lightgray = 982;

        @ColorRes
        public static final int lightgreen = 983;

        @ColorRes
        public static final int lightgrey = 984;

        @ColorRes
        public static final int lightpink = 985;

        @ColorRes
        public static final int lightsalmon = 986;

        @ColorRes
        public static final int lightseagreen = 987;

        @ColorRes
        public static final int lightskyblue = 988;

        @ColorRes
        public static final int lightslategray = 989;

        @ColorRes
        public static final int lightslategrey = 990;

        @ColorRes
        public static final int lightsteelblue = 991;

        @ColorRes
        public static final int lightyellow = 992;

        @ColorRes
        public static final int lime = 993;

        @ColorRes
        public static final int limegreen = 994;

        @ColorRes
        public static final int linen = 995;

        @ColorRes
        public static final int magenta = 996;

        @ColorRes
        public static final int maroon = 997;

        /**
         * Suffixes such as 800, 900 and 950 are part of the names only. The constant values keep
         * counting by one: 998, 999 and 1000.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 998;

        @ColorRes
        public static final int material_blue_grey_900 = 999;

        @ColorRes
        public static final int material_blue_grey_950 = 1000;

        @ColorRes
        public static final int material_deep_teal_200 = 1001;

        @ColorRes
        public static final int material_deep_teal_500 = 1002;

        @ColorRes
        public static final int material_grey_100 = 1003;

        @ColorRes
        public static final int material_grey_300 = 1004;

        @ColorRes
        public static final int material_grey_50 = 1005;

        @ColorRes
        public static final int material_grey_600 = 1006;

        @ColorRes
        public static final int material_grey_800 = 1007;

        @ColorRes
        public static final int material_grey_850 = 1008;

        @ColorRes
        public static final int material_grey_900 = 1009;

        @ColorRes
        public static final int mediumaquamarine = 1010;

        @ColorRes
        public static final int mediumblue = 1011;

        @ColorRes
        public static final int mediumorchid = 1012;

        @ColorRes
        public static final int mediumpurple = 1013;

        @ColorRes
        public static final int mediumseagreen = 1014;

        @ColorRes
        public static final int mediumslateblue = 1015;

        @ColorRes
        public static final int mediumspringgreen = 1016;

        @ColorRes
        public static final int mediumturquoise = 1017;

        @ColorRes
        public static final int mediumvioletred = 1018;

        @ColorRes
        public static final int midnightblue = 1019;

        @ColorRes
        public static final int mintcream = 1020;

        @ColorRes
        public static final int mistyrose = 1021;

        @ColorRes
        public static final int moccasin = 1022;

        /**
         * Every name in this class must be unique, and the order is alphabetical. Adding a color
         * in the middle of the list would shift the numbering of every later constant if the
         * sequence is kept gapless, so lookups should always use the name, never a stored number.
         */
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1023;

        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1024;

        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1025;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1026;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 1027;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1028;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1029;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1030;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1031;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1032;

        @ColorRes
        public static final int mtrl_chip_background_color = 1033;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1034;

        @ColorRes
        public static final int mtrl_chip_ripple_color = 1035;

        @ColorRes
        public static final int mtrl_chip_text_color = 1036;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 1037;

        @ColorRes
        public static final int mtrl_scrim_color = 1038;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1039;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1040;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1041;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1042;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1043;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1044;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1045;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1046;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1047;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1048;

        @ColorRes
        public static final int navajowhite = 1049;

        @ColorRes
        public static final int navy = 1050;

        /**
         * This is the highest color value, 1051. The dimen block starts at 1418, so the two ranges
         * do not overlap and a color value can never equal a dimen value.
         */
        @ColorRes
        public static final int notification_action_color_filter = 1051;
    }

    public static final class dimen {

        /**
         * As with the colors, these are compile-time constants inlined into their users.
         * Renumbering here requires recompiling every class that reads them.
         */
        @DimenRes
        public static final int mtrl_btn_z = 1418;

        @DimenRes
        public static final int mtrl_card_elevation = 1419;

        @DimenRes
        public static final int mtrl_card_spacing = 1420;

        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1421;

        @DimenRes
        public static final int mtrl_chip_text_size = 1422;

        @DimenRes
        public static final int mtrl_fab_elevation = 1423;

        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1424;

        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1425;

        @DimenRes
        public static final int mtrl_navigation_elevation = 1426;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1427;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1428;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1429;

        @DimenRes
        public static final int mtrl_snackbar_margin = 1430;

        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1431;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1432;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1433;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1434;

        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1435;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1436;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1437;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1438;

        @DimenRes
        public static final int mtrl_toolbar_default_height = 1439;

        /**
         * The constant holds only an identifier. The size it refers to has to be resolved through
         * the resources at runtime, and nothing in this class carries the dimension's value or
         * unit.
         */
        @DimenRes
        public static final int notification_action_icon_size = 1440;

        @DimenRes
        public static final int notification_action_text_size = 1441;

        @DimenRes
        public static final int notification_big_circle_margin = 1442;

        @DimenRes
        public static final int notification_content_margin_start = 1443;

        @DimenRes
        public static final int notification_large_icon_height = 1444;

        @DimenRes
        public static final int notification_large_icon_width = 1445;

        @DimenRes
        public static final int notification_main_column_padding_top = 1446;

        @DimenRes
        public static final int notification_media_narrow_margin = 1447;

        @DimenRes
        public static final int notification_right_icon_size = 1448;

        @DimenRes
        public static final int notification_right_side_padding_top = 1449;

        @DimenRes
        public static final int notification_small_icon_background_padding = 1450;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 1451;

        @DimenRes
        public static final int notification_subtext_size = 1452;

        @DimenRes
        public static final int notification_top_pad = 1453;

        @DimenRes
        public static final int notification_top_pad_large_text = 1454;

        @DimenRes
        public static final int pickerview_textsize = 1455;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 1456;

        @DimenRes
        public static final int pickerview_topbar_height = 1457;

        @DimenRes
        public static final int pickerview_topbar_padding = 1458;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 1459;

        @DimenRes
        public static final int preference_category_padding_start = 1460;

        @DimenRes
        public static final int preference_icon_minWidth = 1461;

        @DimenRes
        public static final int preference_no_icon_padding_start = 1462;

        @DimenRes
        public static final int preference_seekbar_padding_end = 1463;

        @DimenRes
        public static final int preference_seekbar_padding_start = 1464;

        @DimenRes
        public static final int preference_seekbar_value_width = 1465;

        @DimenRes
        public static final int subtitle_corner_radius = 1466;

        @DimenRes
        public static final int subtitle_outline_width = 1467;

        @DimenRes
        public static final int subtitle_shadow_offset = 1468;

        @DimenRes
        public static final int subtitle_shadow_radius = 1469;

        @DimenRes
        public static final int title_bar_icon_height = 1470;

        @DimenRes
        public static final int title_bar_icon_width = 1471;

        @DimenRes
        public static final int tooltip_corner_radius = 1472;

        @DimenRes
        public static final int tooltip_horizontal_padding = 1473;

        @DimenRes
        public static final int tooltip_margin = 1474;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 1475;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 1476;

        @DimenRes
        public static final int tooltip_vertical_padding = 1477;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 1478;

        @DimenRes
        public static final int tooltip_y_offset_touch = 1479;

        @DimenRes
        public static final int torchMarginTop = 1480;

        @DimenRes
        public static final int ys_device_set_arrow_padding = 1481;

        @DimenRes
        public static final int ys_device_set_layout_height = 1482;

        @DimenRes
        public static final int ys_device_set_layout_padding = 1483;

        @DimenRes
        public static final int ys_device_set_padding = 1484;

        @DimenRes
        public static final int ys_device_set_small_text_size = 1485;

        @DimenRes
        public static final int ys_device_set_sub_text_size = 1486;

        @DimenRes
        public static final int ys_device_set_text_padding = 1487;

        @DimenRes
        public static final int ys_device_set_text_size = 1488;

        /**
         * The ys_f names sort as text, not as numbers. ys_f1 = 1489 is followed by ys_f18 = 1490,
         * and ys_f2 = 1491 comes after that, so the trailing digits in a name say nothing about
         * how the values are ordered.
         */
        @DimenRes
        public static final int ys_f1 = 1489;

        @DimenRes
        public static final int ys_f18 = 1490;

        @DimenRes
        public static final int ys_f2 = 1491;

        @DimenRes
        public static final int ys_f20 = 1492;

        @DimenRes
        public static final int ys_f22 = 1493;

        @DimenRes
        public static final int ys_f24 = 1494;

        @DimenRes
        public static final int ys_f26 = 1495;

        @DimenRes
        public static final int ys_f28 = 1496;

        /**
         * ys_f3 = 1497 falls after ys_f28 = 1496 for the same textual ordering. Do not compute one
         * identifier from another by adding an offset.
         */
        @DimenRes
        public static final int ys_f3 = 1497;

        @DimenRes
        public static final int ys_f30 = 1498;

        @DimenRes
        public static final int ys_f32 = 1499;

        @DimenRes
        public static final int ys_f34 = 1500;

        @DimenRes
        public static final int ys_f36 = 1501;

        @DimenRes
        public static final int ys_f4 = 1502;

        @DimenRes
        public static final int ys_f40 = 1503;

        @DimenRes
        public static final int ys_f44 = 1504;

        @DimenRes
        public static final int ys_f48 = 1505;

        @DimenRes
        public static final int ys_f5 = 1506;

        @DimenRes
        public static final int ys_f6 = 1507;

        @DimenRes
        public static final int ys_f7 = 1508;

        @DimenRes
        public static final int ys_f8 = 1509;

        @DimenRes
        public static final int ys_f9 = 1510;

        @DimenRes
        public static final int ys_quality_text_size = 1511;

        @DimenRes
        public static final int ys_realplay_channel_text_size = 1512;

        @DimenRes
        public static final int ys_title_bar_height = 1513;

        /**
         * This is the highest dimen value, 1514. Any code that checks a range of identifiers must
         * use the bounds of both blocks: 819 to 1051 for colors and 1418 to 1514 for dimens.
         */
        @DimenRes
        public static final int ys_title_text_size = 1514;
    }
}
