package com.ys7.enterprise.push;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds int constants for dimension and drawable resources, grouped by resource type, so callers
 * write R2.dimen.name or R2.drawable.name. Every field is static final and set from a literal, so
 * each is a compile-time constant. Java copies such constants into any class that reads them.
 * Changing a value here does nothing for callers already compiled until they are rebuilt. Being
 * constant expressions, these fields can also be used where Java requires one, such as switch case
 * labels and annotation element values. A plain int field could not be used in those places.
 */
public final class R2 {
    /**
     * Dimension constants run from 1213 to 1417 with no gaps, 205 entries in all. Each one is one
     * greater than the field before it. Adding, removing or renaming an entry in the middle would
     * shift every later value by one. That is why the numbers must not be edited by hand to insert
     * a name.
     */
    public static final class dimen {
        /**
         * The androidx DimenRes annotation lets lint check that this int is used where a dimension
         * resource reference is expected. Lint can then flag a drawable constant passed in its
         * place. The annotation does not change the value or add any runtime check.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1213;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1214;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1215;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1216;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1217;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1218;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1219;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1220;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1221;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 1222;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1223;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1224;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1225;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1226;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1227;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1228;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1229;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1230;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1231;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1232;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1233;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1234;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1235;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1236;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1237;
        @DimenRes
        public static final int abc_control_corner_material = 1238;
        @DimenRes
        public static final int abc_control_inset_material = 1239;
        @DimenRes
        public static final int abc_control_padding_material = 1240;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1241;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1242;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1243;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1244;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1245;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1246;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1247;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 1248;
        @DimenRes
        public static final int abc_dialog_min_width_major = 1249;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 1250;
        @DimenRes
        public static final int abc_dialog_padding_material = 1251;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 1252;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 1253;
        /**
         * Despite the alpha in its name, this entry is typed and numbered as a dimension like the
         * others. It must stay in this class to keep the count and sequence intact.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1254;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1255;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1256;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1257;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1258;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1259;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1260;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1261;
        @DimenRes
        public static final int abc_floating_window_z = 1262;
        @DimenRes
        public static final int abc_list_item_height_large_material = 1263;
        @DimenRes
        public static final int abc_list_item_height_material = 1264;
        @DimenRes
        public static final int abc_list_item_height_small_material = 1265;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1266;
        @DimenRes
        public static final int abc_panel_menu_list_width = 1267;
        @DimenRes
        public static final int abc_progress_bar_height_material = 1268;
        @DimenRes
        public static final int abc_search_view_preferred_height = 1269;
        @DimenRes
        public static final int abc_search_view_preferred_width = 1270;
        @DimenRes
        public static final int abc_search_view_text_min_width = 1271;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1272;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1273;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1274;
        @DimenRes
        public static final int abc_switch_padding = 1275;
        @DimenRes
        public static final int abc_text_size_body_1_material = 1276;
        @DimenRes
        public static final int abc_text_size_body_2_material = 1277;
        @DimenRes
        public static final int abc_text_size_button_material = 1278;
        @DimenRes
        public static final int abc_text_size_caption_material = 1279;
        @DimenRes
        public static final int abc_text_size_display_1_material = 1280;
        @DimenRes
        public static final int abc_text_size_display_2_material = 1281;
        @DimenRes
        public static final int abc_text_size_display_3_material = 1282;
        @DimenRes
        public static final int abc_text_size_display_4_material = 1283;
        @DimenRes
        public static final int abc_text_size_headline_material = 1284;
        @DimenRes
        public static final int abc_text_size_large_material = 1285;
        @DimenRes
        public static final int abc_text_size_medium_material = 1286;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 1287;
        @DimenRes
        public static final int abc_text_size_menu_material = 1288;
        @DimenRes
        public static final int abc_text_size_small_material = 1289;
        @DimenRes
        public static final int abc_text_size_subhead_material = 1290;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1291;
        @DimenRes
        public static final int abc_text_size_title_material = 1292;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 1293;
        @DimenRes
        public static final int activity_horizontal_margin = 1294;
        @DimenRes
        public static final int activity_vertical_margin = 1295;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 1296;
        @DimenRes
        public static final int cardview_default_elevation = 1297;
        @DimenRes
        public static final int cardview_default_radius = 1298;
        /**
         * The common_margin entries are ordered by their names as text, not by the number in the
         * name. Values follow that text order.
         */
        @DimenRes
        public static final int common_margin_10 = 1299;
        @DimenRes
        public static final int common_margin_12 = 1300;
        @DimenRes
        public static final int common_margin_14 = 1301;
        @DimenRes
        public static final int common_margin_15 = 1302;
        @DimenRes
        public static final int common_margin_16 = 1303;
        @DimenRes
        public static final int common_margin_18 = 1304;
        /**
         * Because of that text ordering, common_margin_2 is 1305, just after common_margin_18 at
         * 1304 and just before common_margin_20 at 1306. Sorting these entries by the number in
         * the name would change their values.
         */
        @DimenRes
        public static final int common_margin_2 = 1305;
        @DimenRes
        public static final int common_margin_20 = 1306;
        @DimenRes
        public static final int common_margin_24 = 1307;
        @DimenRes
        public static final int common_margin_26 = 1308;
        @DimenRes
        public static final int common_margin_3 = 1309;
        @DimenRes
        public static final int common_margin_4 = 1310;
        @DimenRes
        public static final int common_margin_5 = 1311;
        @DimenRes
        public static final int common_margin_6 = 1312;
        @DimenRes
        public static final int common_margin_8 = 1313;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 1314;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 1315;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 1316;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 1317;
        @DimenRes
        public static final int compat_control_corner_material = 1318;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 1319;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 1320;
        @DimenRes
        public static final int design_appbar_elevation = 1321;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1322;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1323;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 1324;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 1325;
        @DimenRes
        public static final int design_bottom_navigation_height = 1326;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 1327;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 1328;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 1329;
        @DimenRes
        public static final int design_bottom_navigation_margin = 1330;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 1331;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 1332;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 1333;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 1334;
        @DimenRes
        public static final int design_fab_border_width = 1335;
        @DimenRes
        public static final int design_fab_elevation = 1336;
        @DimenRes
        public static final int design_fab_image_size = 1337;
        @DimenRes
        public static final int design_fab_size_mini = 1338;
        @DimenRes
        public static final int design_fab_size_normal = 1339;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 1340;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 1341;
        @DimenRes
        public static final int design_navigation_elevation = 1342;
        @DimenRes
        public static final int design_navigation_icon_padding = 1343;
        @DimenRes
        public static final int design_navigation_icon_size = 1344;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 1345;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 1346;
        @DimenRes
        public static final int design_navigation_max_width = 1347;
        @DimenRes
        public static final int design_navigation_padding_bottom = 1348;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 1349;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 1350;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 1351;
        @DimenRes
        public static final int design_snackbar_elevation = 1352;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 1353;
        @DimenRes
        public static final int design_snackbar_max_width = 1354;
        @DimenRes
        public static final int design_snackbar_min_width = 1355;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 1356;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 1357;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 1358;
        @DimenRes
        public static final int design_snackbar_text_size = 1359;
        @DimenRes
        public static final int design_tab_max_width = 1360;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 1361;
        @DimenRes
        public static final int design_tab_text_size = 1362;
        @DimenRes
        public static final int design_tab_text_size_2line = 1363;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 1364;
        @DimenRes
        public static final int disabled_alpha_material_dark = 1365;
        @DimenRes
        public static final int disabled_alpha_material_light = 1366;
        @DimenRes
        public static final int emui_master_body_2 = 1367;
        @DimenRes
        public static final int emui_master_subtitle = 1368;
        @DimenRes
        public static final int ezviz_dialog_button_minHeight = 1369;
        @DimenRes
        public static final int ezviz_dialog_button_padding_left_right = 1370;
        @DimenRes
        public static final int ezviz_dialog_button_padding_top_bottom = 1371;
        @DimenRes
        public static final int ezviz_dialog_button_text_size = 1372;
        @DimenRes
        public static final int ezviz_dialog_corner_radius = 1373;
        @DimenRes
        public static final int ezviz_dialog_message_text_size = 1374;
        @DimenRes
        public static final int ezviz_dialog_title_text_size = 1375;
        @DimenRes
        public static final int fastscroll_default_thickness = 1376;
        @DimenRes
        public static final int fastscroll_margin = 1377;
        @DimenRes
        public static final int fastscroll_minimum_range = 1378;
        @DimenRes
        public static final int highlight_alpha_material_colored = 1379;
        @DimenRes
        public static final int highlight_alpha_material_dark = 1380;
        @DimenRes
        public static final int highlight_alpha_material_light = 1381;
        @DimenRes
        public static final int hint_alpha_material_dark = 1382;
        @DimenRes
        public static final int hint_alpha_material_light = 1383;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 1384;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 1385;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1386;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 1387;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 1388;
        /**
         * The margin_l, margin_m and margin_xs entries also follow text order, which is l, m, xs.
         * Their values 1389, 1390 and 1391 match that order, not any order of size.
         */
        @DimenRes
        public static final int margin_l = 1389;
        @DimenRes
        public static final int margin_m = 1390;
        @DimenRes
        public static final int margin_xs = 1391;
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1392;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1393;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1394;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1395;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 1396;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 1397;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 1398;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 1399;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 1400;
        @DimenRes
        public static final int mtrl_btn_elevation = 1401;
        @DimenRes
        public static final int mtrl_btn_focused_z = 1402;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 1403;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 1404;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 1405;
        @DimenRes
        public static final int mtrl_btn_inset = 1406;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 1407;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 1408;
        @DimenRes
        public static final int mtrl_btn_padding_left = 1409;
        @DimenRes
        public static final int mtrl_btn_padding_right = 1410;
        @DimenRes
        public static final int mtrl_btn_padding_top = 1411;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 1412;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 1413;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 1414;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 1415;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 1416;
        /**
         * This is the last dimension constant, so 1417 is the top of the dimension range. Nothing
         * in this file uses the values from 1418 to 1739.
         */
        @DimenRes
        public static final int mtrl_btn_text_size = 1417;
    }
    /**
     * Drawable constants run from 1740 to 1822 with no gaps, 83 entries in all. This range does
     * not overlap the dimension range. So no value in this file names both a dimension and a
     * drawable, and a switch over values from both classes cannot have duplicate case labels.
     */
    public static final class drawable {
        /**
         * The androidx DrawableRes annotation marks this int for lint as a drawable resource
         * reference. Passing it where a DimenRes int is expected gets flagged at lint time, though
         * it still compiles.
         */
        @DrawableRes
        public static final int ys_account_img_ezviz_logo = 1740;
        @DrawableRes
        public static final int ys_alarm_decrypt_failed_bg = 1741;
        @DrawableRes
        public static final int ys_alarm_encrypt_image_bg = 1742;
        @DrawableRes
        public static final int ys_bg_camera_item = 1743;
        @DrawableRes
        public static final int ys_bg_camera_item_default = 1744;
        @DrawableRes
        public static final int ys_bg_dialog_edittext_input = 1745;
        @DrawableRes
        public static final int ys_bg_stroke_c1_4dp = 1746;
        @DrawableRes
        public static final int ys_button_1 = 1747;
        @DrawableRes
        public static final int ys_button_2 = 1748;
        @DrawableRes
        public static final int ys_button_3 = 1749;
        @DrawableRes
        public static final int ys_button_bg_item = 1750;
        @DrawableRes
        public static final int ys_button_shape_stroke = 1751;
        @DrawableRes
        public static final int ys_calendar_circle_bg = 1752;
        @DrawableRes
        public static final int ys_common_dot = 1753;
        @DrawableRes
        public static final int ys_common_dot_red = 1754;
        @DrawableRes
        public static final int ys_common_refresh = 1755;
        @DrawableRes
        public static final int ys_common_refresh_indeterminate = 1756;
        @DrawableRes
        public static final int ys_core_qrscan_line = 1757;
        @DrawableRes
        public static final int ys_default_cover_01 = 1758;
        /**
         * The 2x in this name is part of the name only. Its value follows the same one-step
         * sequence as its neighbours.
         */
        @DrawableRes
        public static final int ys_default_cover_02_2x = 1759;
        @DrawableRes
        public static final int ys_edittext_del = 1760;
        @DrawableRes
        public static final int ys_edittext_del_sel = 1761;
        @DrawableRes
        public static final int ys_edittext_del_selector = 1762;
        @DrawableRes
        public static final int ys_empty_page = 1763;
        @DrawableRes
        public static final int ys_error_page = 1764;
        @DrawableRes
        public static final int ys_ezviz_bg = 1765;
        @DrawableRes
        public static final int ys_grouplayout_item_bg_selector = 1766;
        @DrawableRes
        public static final int ys_icn_security = 1767;
        @DrawableRes
        public static final int ys_icon_message_loading = 1768;
        @DrawableRes
        public static final int ys_icon_message_retry = 1769;
        @DrawableRes
        public static final int ys_icon_selected = 1770;
        @DrawableRes
        public static final int ys_img_userphoto_default = 1771;
        @DrawableRes
        public static final int ys_input_bg = 1772;
        @DrawableRes
        public static final int ys_input_white_bg = 1773;
        @DrawableRes
        public static final int ys_loading = 1774;
        @DrawableRes
        public static final int ys_loading_bg = 1775;
        @DrawableRes
        public static final int ys_logo_loading_1 = 1776;
        @DrawableRes
        public static final int ys_logo_loading_2 = 1777;
        @DrawableRes
        public static final int ys_logo_loading_3 = 1778;
        @DrawableRes
        public static final int ys_logo_loading_4 = 1779;
        @DrawableRes
        public static final int ys_message_empty = 1780;
        @DrawableRes
        public static final int ys_message_item_bg_selector = 1781;
        @DrawableRes
        public static final int ys_mt_bg_home = 1782;
        @DrawableRes
        public static final int ys_mt_bg_round_room = 1783;
        @DrawableRes
        public static final int ys_mt_bg_round_white = 1784;
        @DrawableRes
        public static final int ys_mt_bg_stroke = 1785;
        @DrawableRes
        public static final int ys_mt_bg_white_stroke = 1786;
        @DrawableRes
        public static final int ys_mt_button_close = 1787;
        @DrawableRes
        public static final int ys_mt_icon_signal_1 = 1788;
        @DrawableRes
        public static final int ys_mt_icon_signal_1_room = 1789;
        @DrawableRes
        public static final int ys_mt_icon_signal_2 = 1790;
        @DrawableRes
        public static final int ys_mt_icon_signal_2_room = 1791;
        @DrawableRes
        public static final int ys_mt_icon_signal_3 = 1792;
        @DrawableRes
        public static final int ys_mt_icon_signal_3_room = 1793;
        @DrawableRes
        public static final int ys_mt_icon_signal_4 = 1794;
        @DrawableRes
        public static final int ys_mt_icon_signal_4_room = 1795;
        @DrawableRes
        public static final int ys_mt_icon_signal_disable = 1796;
        /**
         * The plain and _room variants of each signal entry are interleaved by text order. For
         * example, ys_mt_icon_signal_1 is 1788 and ys_mt_icon_signal_1_room is 1789.
         */
        @DrawableRes
        public static final int ys_mt_signal_level = 1797;
        @DrawableRes
        public static final int ys_mt_signal_level_room = 1798;
        @DrawableRes
        public static final int ys_org_bg_index_search = 1799;
        @DrawableRes
        public static final int ys_org_bg_qr_code = 1800;
        @DrawableRes
        public static final int ys_org_bg_round_gray = 1801;
        @DrawableRes
        public static final int ys_org_bg_round_theme_color = 1802;
        @DrawableRes
        public static final int ys_org_icon_company = 1803;
        @DrawableRes
        public static final int ys_org_img_company_avatar = 1804;
        @DrawableRes
        public static final int ys_org_img_member_avatar = 1805;
        @DrawableRes
        public static final int ys_progressbar_horizontal_green = 1806;
        @DrawableRes
        public static final int ys_progressbar_loading = 1807;
        @DrawableRes
        public static final int ys_search_empty_page = 1808;
        @DrawableRes
        public static final int ys_single_edittext_bg = 1809;
        @DrawableRes
        public static final int ys_title_down_bg = 1810;
        @DrawableRes
        public static final int ys_title_down_download = 1811;
        @DrawableRes
        public static final int ys_title_down_download_sel = 1812;
        @DrawableRes
        public static final int ys_title_down_download_selector = 1813;
        @DrawableRes
        public static final int ys_title_down_play = 1814;
        @DrawableRes
        public static final int ys_title_down_play_sel = 1815;
        @DrawableRes
        public static final int ys_title_down_play_selector = 1816;
        @DrawableRes
        public static final int ys_wheel_bg = 1817;
        @DrawableRes
        public static final int ys_wheel_val = 1818;
        @DrawableRes
        public static final int ys_workbench_icn_renzheng = 1819;
        @DrawableRes
        public static final int zxl_torch_off = 1820;
        @DrawableRes
        public static final int zxl_torch_on = 1821;
        /**
         * This is the last drawable constant, so 1822 is the top of the drawable range. A new
         * drawable placed after it in text order would take 1823 without shifting any existing
         * value.
         */
        @DrawableRes
        public static final int zxl_torch_selector = 1822;
    }
}
