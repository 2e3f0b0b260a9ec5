package com.ys7.enterprise.push;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

// Colour, boolean and attribute resource identifier constants.
public final class R2 {

    /**
     * Every field here is static final with a constant initialiser, so javac copies the number
     * into each class that reads it. A changed value reaches a caller only after that caller is
     * recompiled. Class files built against different values refer to different resources for the
     * same name. Because they are constants, the fields can also be used as switch case labels and
     * annotation arguments, which non-final static fields cannot.
     */
    public static final class attr {
        /**
         * Attribute ids run without gaps from 57 here to 218 at collapseIcon, which is 218 − 57 +
         * 1 = 162 entries, rising by one per field in declaration order. The bool group uses 809
         * to 818 and the colour group 1052 to 1212. No number is shared across the three groups,
         * so a switch over ids drawn from more than one group still has distinct case labels.
         */
        @AttrRes
        public static final int actionBarDivider = 57;
        @AttrRes
        public static final int actionBarItemBackground = 58;
        @AttrRes
        public static final int actionBarPopupTheme = 59;
        @AttrRes
        public static final int actionBarSize = 60;
        @AttrRes
        public static final int actionBarSplitStyle = 61;
        @AttrRes
        public static final int actionBarStyle = 62;
        @AttrRes
        public static final int actionBarTabBarStyle = 63;
        @AttrRes
        public static final int actionBarTabStyle = 64;
        @AttrRes
        public static final int actionBarTabTextStyle = 65;
        @AttrRes
        public static final int actionBarTheme = 66;
        @AttrRes
        public static final int actionBarWidgetTheme = 67;
        @AttrRes
        public static final int actionButtonStyle = 68;
        @AttrRes
        public static final int actionDropDownStyle = 69;
        @AttrRes
        public static final int actionLayout = 70;
        @AttrRes
        public static final int actionMenuTextAppearance = 71;
        @AttrRes
        public static final int actionMenuTextColor = 72;
        @AttrRes
        public static final int actionModeBackground = 73;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 74;
        @AttrRes
        public static final int actionModeCloseDrawable = 75;
        @AttrRes
        public static final int actionModeCopyDrawable = 76;
        @AttrRes
        public static final int actionModeCutDrawable = 77;
        @AttrRes
        public static final int actionModeFindDrawable = 78;
        @AttrRes
        public static final int actionModePasteDrawable = 79;
        @AttrRes
        public static final int actionModePopupWindowStyle = 80;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 81;
        @AttrRes
        public static final int actionModeShareDrawable = 82;
        @AttrRes
        public static final int actionModeSplitBackground = 83;
        @AttrRes
        public static final int actionModeStyle = 84;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 85;
        @AttrRes
        public static final int actionOverflowButtonStyle = 86;
        @AttrRes
        public static final int actionOverflowMenuStyle = 87;
        @AttrRes
        public static final int actionProviderClass = 88;
        @AttrRes
        public static final int actionViewClass = 89;
        @AttrRes
        public static final int activityChooserViewStyle = 90;
        @AttrRes
        public static final int adjustable = 91;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 92;
        @AttrRes
        public static final int alertDialogCenterButtons = 93;
        @AttrRes
        public static final int alertDialogStyle = 94;
        @AttrRes
        public static final int alertDialogTheme = 95;
        @AttrRes
        public static final int allowDividerAbove = 96;
        @AttrRes
        public static final int allowDividerAfterLastItem = 97;
        @AttrRes
        public static final int allowDividerBelow = 98;
        @AttrRes
        public static final int allowStacking = 99;
        @AttrRes
        public static final int alpha = 100;
        @AttrRes
        public static final int alphabeticModifiers = 101;
        @AttrRes
        public static final int angle_style = 102;
        @AttrRes
        public static final int arrowHeadLength = 103;
        @AttrRes
        public static final int arrowShaftLength = 104;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 105;
        @AttrRes
        public static final int autoSizeMaxTextSize = 106;
        @AttrRes
        public static final int autoSizeMinTextSize = 107;
        @AttrRes
        public static final int autoSizePresetSizes = 108;
        @AttrRes
        public static final int autoSizeStepGranularity = 109;
        @AttrRes
        public static final int autoSizeTextType = 110;
        /**
         * The awv_ entries occupy 111 to 119 as one run because they share a prefix. A new
         * attribute with that prefix would fall inside this range in name order.
         */
        @AttrRes
        public static final int awv_centerTextColor = 111;
        @AttrRes
        public static final int awv_dividerTextColor = 112;
        @AttrRes
        public static final int awv_initialPosition = 113;
        @AttrRes
        public static final int awv_isLoop = 114;
        @AttrRes
        public static final int awv_itemsVisibleCount = 115;
        @AttrRes
        public static final int awv_lineSpace = 116;
        @AttrRes
        public static final int awv_outerTextColor = 117;
        @AttrRes
        public static final int awv_scaleX = 118;
        @AttrRes
        public static final int awv_textsize = 119;
        @AttrRes
        public static final int background = 120;
        @AttrRes
        public static final int backgroundColors = 121;
        @AttrRes
        public static final int backgroundSplit = 122;
        @AttrRes
        public static final int backgroundStacked = 123;
        @AttrRes
        public static final int backgroundTint = 124;
        @AttrRes
        public static final int backgroundTintMode = 125;
        @AttrRes
        public static final int barLength = 126;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 127;
        @AttrRes
        public static final int barrierDirection = 128;
        @AttrRes
        public static final int behavior_autoHide = 129;
        @AttrRes
        public static final int behavior_fitToContents = 130;
        @AttrRes
        public static final int behavior_hideable = 131;
        @AttrRes
        public static final int behavior_overlapTop = 132;
        @AttrRes
        public static final int behavior_peekHeight = 133;
        @AttrRes
        public static final int behavior_skipCollapsed = 134;
        @AttrRes
        public static final int borderColor = 135;
        @AttrRes
        public static final int borderOverlay = 136;
        @AttrRes
        public static final int borderSpace = 137;
        @AttrRes
        public static final int borderWidth = 138;
        @AttrRes
        public static final int borderlessButtonStyle = 139;
        @AttrRes
        public static final int bottomAppBarStyle = 140;
        @AttrRes
        public static final int bottomLeftRadius = 141;
        /**
         * bottomLeftRadius, bottomLeftRadius_x and bottomLeftRadius_y take three consecutive ids,
         * 141 to 143. Each constant names its own attribute, and none is derived from another.
         */
        @AttrRes
        public static final int bottomLeftRadius_x = 142;
        @AttrRes
        public static final int bottomLeftRadius_y = 143;
        @AttrRes
        public static final int bottomLineHeight = 144;
        @AttrRes
        public static final int bottomLineNormalColor = 145;
        @AttrRes
        public static final int bottomLineSelectedColor = 146;
        @AttrRes
        public static final int bottomNavigationStyle = 147;
        /**
         * The same three-way split as bottomLeftRadius, here with ids 148 to 150. Keep the
         * right-hand set separate from the left-hand one when adding or renaming entries.
         */
        @AttrRes
        public static final int bottomRightRadius = 148;
        @AttrRes
        public static final int bottomRightRadius_x = 149;
        @AttrRes
        public static final int bottomRightRadius_y = 150;
        @AttrRes
        public static final int bottomSheetDialogTheme = 151;
        @AttrRes
        public static final int bottomSheetStyle = 152;
        @AttrRes
        public static final int boxBackgroundColor = 153;
        @AttrRes
        public static final int boxBackgroundMode = 154;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 155;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 156;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 157;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 158;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 159;
        @AttrRes
        public static final int boxStrokeColor = 160;
        @AttrRes
        public static final int boxStrokeWidth = 161;
        @AttrRes
        public static final int buttonBarButtonStyle = 162;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 163;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 164;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 165;
        @AttrRes
        public static final int buttonBarStyle = 166;
        @AttrRes
        public static final int buttonCompat = 167;
        @AttrRes
        public static final int buttonGravity = 168;
        @AttrRes
        public static final int buttonIconDimen = 169;
        @AttrRes
        public static final int buttonPanelSideLayout = 170;
        @AttrRes
        public static final int buttonStyle = 171;
        @AttrRes
        public static final int buttonStyleSmall = 172;
        @AttrRes
        public static final int buttonTint = 173;
        @AttrRes
        public static final int buttonTintMode = 174;
        @AttrRes
        public static final int cardBackgroundColor = 175;
        @AttrRes
        public static final int cardCornerRadius = 176;
        @AttrRes
        public static final int cardElevation = 177;
        @AttrRes
        public static final int cardMaxElevation = 178;
        @AttrRes
        public static final int cardPreventCornerOverlap = 179;
        @AttrRes
        public static final int cardUseCompatPadding = 180;
        @AttrRes
        public static final int cardViewStyle = 181;
        @AttrRes
        public static final int chainUseRtl = 182;
        @AttrRes
        public static final int checkBoxPreferenceStyle = 183;
        @AttrRes
        public static final int checkboxStyle = 184;
        @AttrRes
        public static final int checkedChip = 185;
        @AttrRes
        public static final int checkedIcon = 186;
        @AttrRes
        public static final int checkedIconEnabled = 187;
        @AttrRes
        public static final int checkedIconVisible = 188;
        @AttrRes
        public static final int checkedTextViewStyle = 189;
        @AttrRes
        public static final int chipBackgroundColor = 190;
        @AttrRes
        public static final int chipCornerRadius = 191;
        @AttrRes
        public static final int chipEndPadding = 192;
        @AttrRes
        public static final int chipGroupStyle = 193;
        @AttrRes
        public static final int chipIcon = 194;
        @AttrRes
        public static final int chipIconEnabled = 195;
        @AttrRes
        public static final int chipIconSize = 196;
        @AttrRes
        public static final int chipIconTint = 197;
        @AttrRes
        public static final int chipIconVisible = 198;
        @AttrRes
        public static final int chipMinHeight = 199;
        @AttrRes
        public static final int chipSpacing = 200;
        @AttrRes
        public static final int chipSpacingHorizontal = 201;
        @AttrRes
        public static final int chipSpacingVertical = 202;
        @AttrRes
        public static final int chipStandaloneStyle = 203;
        @AttrRes
        public static final int chipStartPadding = 204;
        @AttrRes
        public static final int chipStrokeColor = 205;
        @AttrRes
        public static final int chipStrokeWidth = 206;
        @AttrRes
        public static final int chipStyle = 207;
        @AttrRes
        public static final int circle_mode = 208;
        @AttrRes
        public static final int closeIcon = 209;
        @AttrRes
        public static final int closeIconEnabled = 210;
        @AttrRes
        public static final int closeIconEndPadding = 211;
        @AttrRes
        public static final int closeIconSize = 212;
        @AttrRes
        public static final int closeIconStartPadding = 213;
        @AttrRes
        public static final int closeIconTint = 214;
        @AttrRes
        public static final int closeIconVisible = 215;
        @AttrRes
        public static final int closeItemLayout = 216;
        @AttrRes
        public static final int collapseContentDescription = 217;
        /**
         * This is the highest attribute id, 218. If numbering keeps following name order, a new
         * attribute sorting after collapseIcon would take 219, and one sorting earlier would move
         * every later id up by one.
         */
        @AttrRes
        public static final int collapseIcon = 218;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 809;
        /**
         * This name extends abc_action_bar_embed_tabs, so it sorts straight after it and the two
         * get neighbouring ids 809 and 810. They are still two separate resources, and one is not
         * a variant reached through the other's id.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 810;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 811;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 812;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 813;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 814;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 815;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 816;
        @BoolRes
        public static final int config_materialPreferenceIconSpaceReserved = 817;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 818;
    }

    /**
     * Colour ids run from 1052 at notification_icon_bg_color to 1212 at ys_white_nav_selector.
     * That is 1212 − 1052 + 1 = 161 entries, one per field with no gaps.
     */
    public static final class color {
        @ColorRes
        public static final int notification_icon_bg_color = 1052;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1053;
        @ColorRes
        public static final int oldlace = 1054;
        @ColorRes
        public static final int olive = 1055;
        @ColorRes
        public static final int olivedrab = 1056;
        @ColorRes
        public static final int orange = 1057;
        @ColorRes
        public static final int orangered = 1058;
        @ColorRes
        public static final int orchid = 1059;
        @ColorRes
        public static final int palegoldenrod = 1060;
        @ColorRes
        public static final int palegreen = 1061;
        @ColorRes
        public static final int paleturquoise = 1062;
        @ColorRes
        public static final int palevioletred = 1063;
        @ColorRes
        public static final int papayawhip = 1064;
        @ColorRes
        public static final int peachpuff = 1065;
        @ColorRes
        public static final int peru = 1066;
        /**
         * The pickerview entries take 1067 to 1075 as one run because they share a prefix. Adding
         * another name with that prefix would land inside this run.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 1067;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 1068;
        @ColorRes
        public static final int pickerview_bg_topbar = 1069;
        @ColorRes
        public static final int pickerview_timebtn_nor = 1070;
        @ColorRes
        public static final int pickerview_timebtn_pre = 1071;
        @ColorRes
        public static final int pickerview_topbar_title = 1072;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 1073;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 1074;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 1075;
        @ColorRes
        public static final int pink = 1076;
        @ColorRes
        public static final int plum = 1077;
        @ColorRes
        public static final int powderblue = 1078;
        @ColorRes
        public static final int preference_fallback_accent_color = 1079;
        @ColorRes
        public static final int primary_dark_material_dark = 1080;
        @ColorRes
        public static final int primary_dark_material_light = 1081;
        @ColorRes
        public static final int primary_material_dark = 1082;
        @ColorRes
        public static final int primary_material_light = 1083;
        @ColorRes
        public static final int primary_text_default_material_dark = 1084;
        @ColorRes
        public static final int primary_text_default_material_light = 1085;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1086;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1087;
        @ColorRes
        public static final int purple = 1088;
        @ColorRes
        public static final int red = 1089;
        @ColorRes
        public static final int ripple_material_dark = 1090;
        @ColorRes
        public static final int ripple_material_light = 1091;
        @ColorRes
        public static final int rosybrown = 1092;
        @ColorRes
        public static final int royalblue = 1093;
        @ColorRes
        public static final int saddlebrown = 1094;
        @ColorRes
        public static final int salmon = 1095;
        @ColorRes
        public static final int sandybrown = 1096;
        @ColorRes
        public static final int seagreen = 1097;
        @ColorRes
        public static final int seashell = 1098;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1099;
        @ColorRes
        public static final int secondary_text_default_material_light = 1100;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1101;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1102;
        @ColorRes
        public static final int sienna = 1103;
        @ColorRes
        public static final int silver = 1104;
        @ColorRes
        public static final int skyblue = 1105;
        @ColorRes
        public static final int slateblue = 1106;
        @ColorRes
        public static final int slategray = 1107;
        /**
         * slategray (1107) and slategrey (1108) are two fields with two ids, not aliases.
         * Replacing one with the other changes which resource is addressed.
         */
        @ColorRes
        public static final int slategrey = 1108;
        @ColorRes
        public static final int snow = 1109;
        @ColorRes
        public static final int springgreen = 1110;
        @ColorRes
        public static final int steelblue = 1111;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1112;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1113;
        @ColorRes
        public static final int switch_thumb_material_dark = 1114;
        @ColorRes
        public static final int switch_thumb_material_light = 1115;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1116;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1117;
        @ColorRes
        public static final int tan = 1118;
        @ColorRes
        public static final int teal = 1119;
        @ColorRes
        public static final int thistle = 1120;
        @ColorRes
        public static final int tomato = 1121;
        @ColorRes
        public static final int tooltip_background_dark = 1122;
        @ColorRes
        public static final int tooltip_background_light = 1123;
        @ColorRes
        public static final int transparency_65 = 1124;
        /**
         * transparency_65 (1124) sorts before transparent (1125) because c comes before t at the
         * first differing letter. The two remain unrelated ids.
         */
        @ColorRes
        public static final int transparent = 1125;
        @ColorRes
        public static final int turquoise = 1126;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 1127;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 1128;
        @ColorRes
        public static final int upsdk_white = 1129;
        /**
         * The unprefixed viewfinder colours occupy 1130 to 1135. They are a block of their own in
         * name order and unconnected with the ys_viewfinder ids further down.
         */
        @ColorRes
        public static final int viewfinder_corner = 1130;
        @ColorRes
        public static final int viewfinder_frame = 1131;
        @ColorRes
        public static final int viewfinder_laser = 1132;
        @ColorRes
        public static final int viewfinder_mask = 1133;
        @ColorRes
        public static final int viewfinder_result_point_color = 1134;
        @ColorRes
        public static final int viewfinder_text_color = 1135;
        @ColorRes
        public static final int violet = 1136;
        @ColorRes
        public static final int wheat = 1137;
        /**
         * white (1138), upsdk_white (1129) and ys_white (1211) are three distinct ids. Swapping
         * one for another changes which resource is addressed, even though the names share a word.
         */
        @ColorRes
        public static final int white = 1138;
        @ColorRes
        public static final int whitesmoke = 1139;
        @ColorRes
        public static final int yellow = 1140;
        @ColorRes
        public static final int ys_background_tab_pressed = 1141;
        @ColorRes
        public static final int ys_bg_input = 1142;
        @ColorRes
        public static final int ys_bg_show_text_bg = 1143;
        @ColorRes
        public static final int ys_black_bg = 1144;
        @ColorRes
        public static final int ys_blue = 1145;
        @ColorRes
        public static final int ys_blue_1 = 1146;
        @ColorRes
        public static final int ys_blue_text_selector = 1147;
        @ColorRes
        public static final int ys_button_dis_end = 1148;
        @ColorRes
        public static final int ys_button_dis_start = 1149;
        @ColorRes
        public static final int ys_button_dis_stroke = 1150;
        @ColorRes
        public static final int ys_button_pressed_bg = 1151;
        @ColorRes
        public static final int ys_button_text_color_1 = 1152;
        @ColorRes
        public static final int ys_button_text_color_2 = 1153;
        @ColorRes
        public static final int ys_button_text_color_3 = 1154;
        @ColorRes
        public static final int ys_c0 = 1155;
        @ColorRes
        public static final int ys_c1 = 1156;
        /**
         * ys_c12 sits between ys_c1 and ys_c2 because the ids follow the names sorted as text, not
         * by numeric suffix. ys_c1 is 1156, ys_c12 is 1157 and ys_c2 is 1158. Refer to the field
         * and never to the literal number, since the number only reflects where the name falls in
         * that ordering.
         */
        @ColorRes
        public static final int ys_c12 = 1157;
        @ColorRes
        public static final int ys_c2 = 1158;
        @ColorRes
        public static final int ys_c3 = 1159;
        @ColorRes
        public static final int ys_c4 = 1160;
        @ColorRes
        public static final int ys_c9 = 1161;
        @ColorRes
        public static final int ys_common_bg = 1162;
        @ColorRes
        public static final int ys_common_sub_text = 1163;
        @ColorRes
        public static final int ys_company_bg = 1164;
        @ColorRes
        public static final int ys_company_end_bg = 1165;
        @ColorRes
        public static final int ys_company_info_icon = 1166;
        @ColorRes
        public static final int ys_company_start_bg = 1167;
        /**
         * Like ys_blue_text_selector, this is an ordinary colour id as far as the type goes. The
         * annotation does not record that the name ends in selector.
         */
        @ColorRes
        public static final int ys_enable_text_selector = 1168;
        @ColorRes
        public static final int ys_green = 1169;
        @ColorRes
        public static final int ys_icon_color_1 = 1170;
        @ColorRes
        public static final int ys_icon_color_2 = 1171;
        @ColorRes
        public static final int ys_icon_color_3 = 1172;
        @ColorRes
        public static final int ys_input_bg = 1173;
        @ColorRes
        public static final int ys_line_1px = 1174;
        @ColorRes
        public static final int ys_message_filter_text_selector = 1175;
        @ColorRes
        public static final int ys_mode_bg = 1176;
        @ColorRes
        public static final int ys_mt_icon_color = 1177;
        @ColorRes
        public static final int ys_org_add_member = 1178;
        @ColorRes
        public static final int ys_org_choose_dep_bg = 1179;
        @ColorRes
        public static final int ys_org_choose_dep_text_color = 1180;
        @ColorRes
        public static final int ys_org_choose_dep_text_color_2 = 1181;
        @ColorRes
        public static final int ys_org_path_text_color = 1182;
        @ColorRes
        public static final int ys_organization_grey_bg = 1183;
        @ColorRes
        public static final int ys_pay_tip_bg = 1184;
        @ColorRes
        public static final int ys_play_translucent_bg = 1185;
        @ColorRes
        public static final int ys_possible_result_points = 1186;
        @ColorRes
        public static final int ys_ptz_line = 1187;
        @ColorRes
        public static final int ys_ptz_tab_bg_color = 1188;
        @ColorRes
        public static final int ys_quality_disabled_color = 1189;
        @ColorRes
        public static final int ys_quality_normal_color = 1190;
        @ColorRes
        public static final int ys_red = 1191;
        @ColorRes
        public static final int ys_red_cloud = 1192;
        @ColorRes
        public static final int ys_remotefile_point_color = 1193;
        @ColorRes
        public static final int ys_remotefile_text_color = 1194;
        /**
         * The capital F sorts before lower-case letters, so this name takes 1195 and
         * ys_remotefile_timebar_alarm follows at 1196. Changing the case of the name would change
         * where it falls in the ordering.
         */
        @ColorRes
        public static final int ys_remotefile_timebar_Figure = 1195;
        @ColorRes
        public static final int ys_remotefile_timebar_alarm = 1196;
        @ColorRes
        public static final int ys_remotefile_timebar_alarm_color = 1197;
        @ColorRes
        public static final int ys_remotefile_timebar_color = 1198;
        @ColorRes
        public static final int ys_result_view = 1199;
        @ColorRes
        public static final int ys_setting_hint_text = 1200;
        @ColorRes
        public static final int ys_source_detection_desc_color = 1201;
        @ColorRes
        public static final int ys_sum_payable = 1202;
        @ColorRes
        public static final int ys_title_down_text_selector = 1203;
        @ColorRes
        public static final int ys_title_right_text_btn_selector = 1204;
        /**
         * ys_trans_white (1205) and ys_transparent_white (1206) are adjacent by name order only.
         * They are two ids and not one resource under two names.
         */
        @ColorRes
        public static final int ys_trans_white = 1205;
        @ColorRes
        public static final int ys_transparent_white = 1206;
        @ColorRes
        public static final int ys_view_line = 1207;
        /**
         * ys_viewfinder_frame, ys_viewfinder_laser and ys_viewfinder_mask (1208 to 1210) are
         * separate from viewfinder_frame, viewfinder_laser and viewfinder_mask (1131 to 1133).
         * Matching suffixes do not make them interchangeable.
         */
        @ColorRes
        public static final int ys_viewfinder_frame = 1208;
        @ColorRes
        public static final int ys_viewfinder_laser = 1209;
        @ColorRes
        public static final int ys_viewfinder_mask = 1210;
        @ColorRes
        public static final int ys_white = 1211;
        @ColorRes
        public static final int ys_white_nav_selector = 1212;
    }
}
