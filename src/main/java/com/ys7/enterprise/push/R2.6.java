package com.ys7.enterprise.push;

// Nested resource identifier groups, which map resource names to their numeric IDs.
public final class R2 {
    /**
     * Style identifiers. All 54 values run without a gap from 0x000010ff to 0x00001134, since
     * 0x1134 - 0x10ff + 1 = 0x36 = 54, which is one per field below. Names are in ascending
     * character order and each value is one more than the one before, so position and value agree.
     * If a name is added in the middle while keeping that pattern, every later value goes up by
     * one. Any class that reads those later fields must then be rebuilt.
     */
    public static final class style {
        /**
         * Each field is static final with a literal value, so Java treats it as a compile-time
         * constant. The number is copied into every class compiled against it, not read from here
         * at run time. Changing a value without recompiling those classes leaves them holding the
         * old number. Being constant is also what lets these fields appear in annotation arguments
         * and switch case labels, where a non-final field would not compile.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button=0x000010ff;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=0x00001100;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x00001101;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x00001102;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=0x00001103;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x00001104;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x00001105;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x00001106;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x00001107;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x00001108;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CardView=0x00001109;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=0x0000110a;
        /**
         * Chip_Action comes after ChipGroup because sorting is by character code, not dictionary
         * order. 'G' (0x47) sorts before '_' (0x5f), so "ChipGroup" precedes "Chip_Action". That
         * is why the value 0x110a is lower than 0x110b.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=0x0000110b;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=0x0000110c;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=0x0000110d;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=0x0000110e;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=0x0000110f;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x00001110;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x00001111;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x00001112;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x00001113;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x00001114;
        /**
         * TextInputEditText is placed before TextInputLayout because 'E' sorts before 'L'. The
         * FilledBox pair sits before the OutlinedBox pair, and within each pair the plain name
         * comes just before its _Dense variant.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x00001115;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001116;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x00001117;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001118;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x00001119;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x0000111a;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x0000111b;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x0000111c;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x0000111d;
        /**
         * Widget_Support_CoordinatorLayout is the last name beginning with 'W'. The next one
         * starts with 'Y'.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x0000111e;
        /**
         * The uppercase names end here. YsCommonGroupLayout at 0x111f is followed by the lowercase
         * custom_dialog2 at 0x1123, because every uppercase letter sorts before every lowercase
         * one.
         */
        @androidx.annotation.StyleRes
        public static final int YsCommonGroupLayout=0x0000111f;
        @androidx.annotation.StyleRes
        public static final int YsCommonListView=0x00001120;
        @androidx.annotation.StyleRes
        public static final int YsLoginEditText=0x00001121;
        @androidx.annotation.StyleRes
        public static final int YsTitleBar_default=0x00001122;
        /**
         * The lowercase names start here and run to the end of the group. "custom_dialog2" keeps
         * its trailing digit as part of the name, and no "custom_dialog" field exists in this
         * group.
         */
        @androidx.annotation.StyleRes
        public static final int custom_dialog2=0x00001123;
        @androidx.annotation.StyleRes
        public static final int picker_view_scale_anim=0x00001124;
        @androidx.annotation.StyleRes
        public static final int picker_view_slide_anim=0x00001125;
        /**
         * text_20 is placed before text_28 because the digits are compared one character at a
         * time, not as numbers. A future "text_100" would therefore come before text_20.
         */
        @androidx.annotation.StyleRes
        public static final int text_20=0x00001126;
        @androidx.annotation.StyleRes
        public static final int text_28=0x00001127;
        @androidx.annotation.StyleRes
        public static final int upsdkDlDialog=0x00001128;
        /**
         * Lowercase "ys" names come after upsdkDlDialog because 'y' sorts after 'u'. They also
         * come after every uppercase "Ys" name above, even though the letters match apart from
         * case.
         */
        @androidx.annotation.StyleRes
        public static final int ysBottomDialog=0x00001129;
        @androidx.annotation.StyleRes
        public static final int ysBottomInOutAnim=0x0000112a;
        /**
         * ysButton, ysButton2 and ysButton3 hold consecutive values 0x112b to 0x112d. A name that
         * is a prefix of another sorts before it, so the bare name comes first.
         */
        @androidx.annotation.StyleRes
        public static final int ysButton=0x0000112b;
        @androidx.annotation.StyleRes
        public static final int ysButton2=0x0000112c;
        @androidx.annotation.StyleRes
        public static final int ysButton3=0x0000112d;
        @androidx.annotation.StyleRes
        public static final int ysCommonDialog=0x0000112e;
        @androidx.annotation.StyleRes
        public static final int ysCommonDialogNoDim=0x0000112f;
        @androidx.annotation.StyleRes
        public static final int ysLoadingTextView=0x00001130;
        @androidx.annotation.StyleRes
        public static final int ysPopwindowUpAnim=0x00001131;
        @androidx.annotation.StyleRes
        public static final int ysTopDialog=0x00001132;
        @androidx.annotation.StyleRes
        public static final int ysTopInOutAnim=0x00001133;
        /**
         * This is the last style value, 0x1134. It lies above the whole string range that follows,
         * so the two groups never share a number.
         */
        @androidx.annotation.StyleRes
        public static final int ys_progressbarStyle_Horizontal_Green=0x00001134;
    }

    /**
     * String identifiers. All 247 values run without a gap from 0x00000b47 to 0x00000c3d, since
     * 0xc3d - 0xb47 + 1 = 0xf7 = 247, which is one per field below. They follow the same rules as
     * the style group: ascending name order, values one apart, and compile-time constants copied
     * into callers.
     */
    public static final class string {
        @androidx.annotation.StringRes
        public static final int abc_action_bar_home_description=0x00000b47;
        @androidx.annotation.StringRes
        public static final int abc_action_bar_home_description_format=0x00000b48;
        @androidx.annotation.StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x00000b49;
        @androidx.annotation.StringRes
        public static final int abc_action_bar_up_description=0x00000b4a;
        @androidx.annotation.StringRes
        public static final int abc_action_menu_overflow_description=0x00000b4b;
        @androidx.annotation.StringRes
        public static final int abc_action_mode_done=0x00000b4c;
        @androidx.annotation.StringRes
        public static final int abc_activity_chooser_view_see_all=0x00000b4d;
        @androidx.annotation.StringRes
        public static final int abc_activitychooserview_choose_application=0x00000b4e;
        @androidx.annotation.StringRes
        public static final int abc_capital_off=0x00000b4f;
        @androidx.annotation.StringRes
        public static final int abc_capital_on=0x00000b50;
        @androidx.annotation.StringRes
        public static final int abc_font_family_body_1_material=0x00000b51;
        @androidx.annotation.StringRes
        public static final int abc_font_family_body_2_material=0x00000b52;
        @androidx.annotation.StringRes
        public static final int abc_font_family_button_material=0x00000b53;
        @androidx.annotation.StringRes
        public static final int abc_font_family_caption_material=0x00000b54;
        @androidx.annotation.StringRes
        public static final int abc_font_family_display_1_material=0x00000b55;
        @androidx.annotation.StringRes
        public static final int abc_font_family_display_2_material=0x00000b56;
        @androidx.annotation.StringRes
        public static final int abc_font_family_display_3_material=0x00000b57;
        @androidx.annotation.StringRes
        public static final int abc_font_family_display_4_material=0x00000b58;
        @androidx.annotation.StringRes
        public static final int abc_font_family_headline_material=0x00000b59;
        @androidx.annotation.StringRes
        public static final int abc_font_family_menu_material=0x00000b5a;
        @androidx.annotation.StringRes
        public static final int abc_font_family_subhead_material=0x00000b5b;
        @androidx.annotation.StringRes
        public static final int abc_font_family_title_material=0x00000b5c;
        /**
         * The abc_menu_*_shortcut_label names, 0xb5d to 0xb65, sort by the word after "menu_".
         * abc_prepend_shortcut_label follows at 0xb66 because "p" sorts after "m".
         */
        @androidx.annotation.StringRes
        public static final int abc_menu_alt_shortcut_label=0x00000b5d;
        @androidx.annotation.StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x00000b5e;
        @androidx.annotation.StringRes
        public static final int abc_menu_delete_shortcut_label=0x00000b5f;
        @androidx.annotation.StringRes
        public static final int abc_menu_enter_shortcut_label=0x00000b60;
        @androidx.annotation.StringRes
        public static final int abc_menu_function_shortcut_label=0x00000b61;
        @androidx.annotation.StringRes
        public static final int abc_menu_meta_shortcut_label=0x00000b62;
        @androidx.annotation.StringRes
        public static final int abc_menu_shift_shortcut_label=0x00000b63;
        @androidx.annotation.StringRes
        public static final int abc_menu_space_shortcut_label=0x00000b64;
        @androidx.annotation.StringRes
        public static final int abc_menu_sym_shortcut_label=0x00000b65;
        @androidx.annotation.StringRes
        public static final int abc_prepend_shortcut_label=0x00000b66;
        @androidx.annotation.StringRes
        public static final int abc_search_hint=0x00000b67;
        @androidx.annotation.StringRes
        public static final int abc_searchview_description_clear=0x00000b68;
        @androidx.annotation.StringRes
        public static final int abc_searchview_description_query=0x00000b69;
        @androidx.annotation.StringRes
        public static final int abc_searchview_description_search=0x00000b6a;
        @androidx.annotation.StringRes
        public static final int abc_searchview_description_submit=0x00000b6b;
        @androidx.annotation.StringRes
        public static final int abc_searchview_description_voice=0x00000b6c;
        @androidx.annotation.StringRes
        public static final int abc_shareactionprovider_share_with=0x00000b6d;
        @androidx.annotation.StringRes
        public static final int abc_shareactionprovider_share_with_application=0x00000b6e;
        @androidx.annotation.StringRes
        public static final int abc_toolbar_collapse_description=0x00000b6f;
        /**
         * app_name comes after the last abc_ name because "p" sorts after "b". From here on the
         * names no longer share a single prefix, but the ordering rule is unchanged.
         */
        @androidx.annotation.StringRes
        public static final int app_name=0x00000b70;
        @androidx.annotation.StringRes
        public static final int appbar_scrolling_view_behavior=0x00000b71;
        @androidx.annotation.StringRes
        public static final int bottom_sheet_behavior=0x00000b72;
        @androidx.annotation.StringRes
        public static final int cancel=0x00000b73;
        @androidx.annotation.StringRes
        public static final int character_counter_content_description=0x00000b74;
        @androidx.annotation.StringRes
        public static final int character_counter_pattern=0x00000b75;
        @androidx.annotation.StringRes
        public static final int close_gesture=0x00000b76;
        @androidx.annotation.StringRes
        public static final int expand_button_title=0x00000b77;
        @androidx.annotation.StringRes
        public static final int fab_transformation_scrim_behavior=0x00000b78;
        @androidx.annotation.StringRes
        public static final int fab_transformation_sheet_behavior=0x00000b79;
        @androidx.annotation.StringRes
        public static final int face_auth_announce=0x00000b7a;
        @androidx.annotation.StringRes
        public static final int face_detect_action_blink=0x00000b7b;
        @androidx.annotation.StringRes
        public static final int face_detect_action_face_in_screen=0x00000b7c;
        @androidx.annotation.StringRes
        public static final int face_detect_action_mirror=0x00000b7d;
        /**
         * face_detect_action_mounth is used as it is spelled. Renaming it changes where it sorts
         * and forces every caller naming the field to change as well.
         */
        @androidx.annotation.StringRes
        public static final int face_detect_action_mounth=0x00000b7e;
        /**
         * "movein_circle" comes after "mounth" because 'v' sorts after 'u' at the third character.
         */
        @androidx.annotation.StringRes
        public static final int face_detect_action_movein_circle=0x00000b7f;
        @androidx.annotation.StringRes
        public static final int face_detect_action_pitch_down_head=0x00000b80;
        @androidx.annotation.StringRes
        public static final int face_detect_action_raise_head=0x00000b81;
        @androidx.annotation.StringRes
        public static final int face_detect_action_turn_left=0x00000b82;
        @androidx.annotation.StringRes
        public static final int face_detect_action_turn_right=0x00000b83;
        @androidx.annotation.StringRes
        public static final int face_detect_action_turn_right_or_left=0x00000b84;
        /**
         * face_detect_alert_dialog_msg_cancle_text is also used as it is spelled. Like the other
         * names, it is matched by its exact text.
         */
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_cancle_text=0x00000b85;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_exit_text=0x00000b86;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_light_enough=0x00000b87;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_not_too_fast=0x00000b88;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_ok_text=0x00000b89;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_right_pose=0x00000b8a;
        @androidx.annotation.StringRes
        public static final int face_detect_alert_dialog_msg_timeout=0x00000b8b;
        @androidx.annotation.StringRes
        public static final int face_detect_auth_begin_cancel=0x00000b8c;
        @androidx.annotation.StringRes
        public static final int face_detect_auth_begin_ok=0x00000b8d;
        @androidx.annotation.StringRes
        public static final int face_detect_auth_begin_text=0x00000b8e;
        @androidx.annotation.StringRes
        public static final int face_detect_auth_begin_title=0x00000b8f;
        @androidx.annotation.StringRes
        public static final int face_detect_auth_pass=0x00000b90;
        @androidx.annotation.StringRes
        public static final int face_detect_btn_text=0x00000b91;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_configuration_cpu_low_title=0x00000b92;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_configuration_nofront_text=0x00000b93;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_configuration_nofront_title=0x00000b94;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_no_permission_text=0x00000b95;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_no_permission_title=0x00000b96;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_open_permission_text=0x00000b97;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_unconnect_cancle_text=0x00000b98;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_unconnect_ok_text=0x00000b99;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_unconnect_text=0x00000b9a;
        @androidx.annotation.StringRes
        public static final int face_detect_camera_unconnect_title=0x00000b9b;
        @androidx.annotation.StringRes
        public static final int face_detect_circle_process_dialog_success=0x00000b9c;
        @androidx.annotation.StringRes
        public static final int face_detect_circle_process_dialog_upload=0x00000b9d;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_algorithm_init_error=0x00000b9e;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_btn_cancel=0x00000b9f;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_btn_ok=0x00000ba0;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_btn_retry=0x00000ba1;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_btn_reupload=0x00000ba2;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_btn_sure=0x00000ba3;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_interrupt_error=0x00000ba4;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_network_error=0x00000ba5;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_quality_not_enough_error=0x00000ba6;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_timeout_error=0x00000ba7;
        @androidx.annotation.StringRes
        public static final int face_detect_dialog_too_much_error=0x00000ba8;
        @androidx.annotation.StringRes
        public static final int face_detect_error_upload_retry_text=0x00000ba9;
        @androidx.annotation.StringRes
        public static final int face_detect_identify=0x00000baa;
        @androidx.annotation.StringRes
        public static final int face_detect_mine=0x00000bab;
        @androidx.annotation.StringRes
        public static final int face_detect_sample=0x00000bac;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_action_too_small=0x00000bad;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_face_light=0x00000bae;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_no_dectect_action=0x00000baf;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_not_in_region=0x00000bb0;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_pitch_angle_not_suitable=0x00000bb1;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_raise_phone=0x00000bb2;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_too_close=0x00000bb3;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_too_dark=0x00000bb4;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_too_far=0x00000bb5;
        @androidx.annotation.StringRes
        public static final int face_detect_toast_too_shake=0x00000bb6;
        @androidx.annotation.StringRes
        public static final int face_detect_top_back_text=0x00000bb7;
        @androidx.annotation.StringRes
        public static final int face_detect_upload_process_text=0x00000bb8;
        @androidx.annotation.StringRes
        public static final int face_detect_windows_close=0x00000bb9;
        @androidx.annotation.StringRes
        public static final int face_liveness_action_fail=0x00000bba;
        @androidx.annotation.StringRes
        public static final int face_liveness_action_fail_msg=0x00000bbb;
        @androidx.annotation.StringRes
        public static final int face_liveness_adjust_fail=0x00000bbc;
        @androidx.annotation.StringRes
        public static final int face_liveness_adjust_fail_msg=0x00000bbd;
        /**
         * Of the three retry-threshold names, _1 and _2 come before _first because digits sort
         * before letters. The order is _1 (0xbbe), _2 (0xbbf), then _first (0xbc0).
         */
        @androidx.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_1=0x00000bbe;
        @androidx.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_2=0x00000bbf;
        @androidx.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_first=0x00000bc0;
        @androidx.annotation.StringRes
        public static final int face_liveness_nav_button_text=0x00000bc1;
        @androidx.annotation.StringRes
        public static final int face_liveness_nav_hint_text=0x00000bc2;
        @androidx.annotation.StringRes
        public static final int face_liveness_nav_tip_text=0x00000bc3;
        @androidx.annotation.StringRes
        public static final int face_liveness_nav_title=0x00000bc4;
        @androidx.annotation.StringRes
        public static final int face_liveness_ok=0x00000bc5;
        /**
         * face_liveness_reach_retry_threshold sits apart from the three "business_reach" names
         * above. "r" sorts after "n" and "o", so it is placed after the nav_ and ok names.
         */
        @androidx.annotation.StringRes
        public static final int face_liveness_reach_retry_threshold=0x00000bc6;
        @androidx.annotation.StringRes
        public static final int face_liveness_recognize_fail=0x00000bc7;
        @androidx.annotation.StringRes
        public static final int face_liveness_recognize_fail_msg=0x00000bc8;
        @androidx.annotation.StringRes
        public static final int face_liveness_upload_fail=0x00000bc9;
        @androidx.annotation.StringRes
        public static final int face_liveness_upload_fail_msg=0x00000bca;
        @androidx.annotation.StringRes
        public static final int face_nav_btn_video=0x00000bcb;
        /**
         * The fail_ names follow the face_ names because "fai" sorts after "fac". They start at
         * 0xbcc, straight after face_nav_btn_video at 0xbcb.
         */
        @androidx.annotation.StringRes
        public static final int fail_liveness_exception=0x00000bcc;
        @androidx.annotation.StringRes
        public static final int fail_liveness_failed=0x00000bcd;
        @androidx.annotation.StringRes
        public static final int fail_liveness_limited=0x00000bce;
        @androidx.annotation.StringRes
        public static final int fail_upload_error_msg=0x00000bcf;
        /**
         * The gd_ names begin here and fill 0xbd0 through 0xc01, which is 50 values. Adding or
         * removing a gd_ name moves every value from gesture_tips_hint onward.
         */
        @androidx.annotation.StringRes
        public static final int gd_admin_check=0x00000bd0;
        @androidx.annotation.StringRes
        public static final int gd_choose_family=0x00000bd1;
        @androidx.annotation.StringRes
        public static final int gd_create_add_family=0x00000bd2;
        @androidx.annotation.StringRes
        public static final int gd_create_family=0x00000bd3;
        @androidx.annotation.StringRes
        public static final int gd_create_family_imme=0x00000bd4;
        @androidx.annotation.StringRes
        public static final int gd_create_family_please=0x00000bd5;
        @androidx.annotation.StringRes
        public static final int gd_create_family_success=0x00000bd6;
        @androidx.annotation.StringRes
        public static final int gd_device_added_by_others=0x00000bd7;
        @androidx.annotation.StringRes
        public static final int gd_device_added_by_others_no_authority=0x00000bd8;
        @androidx.annotation.StringRes
        public static final int gd_dissolution_company_tip=0x00000bd9;
        @androidx.annotation.StringRes
        public static final int gd_dissolution_enterprise=0x00000bda;
        @androidx.annotation.StringRes
        public static final int gd_dissolution_enterprise_tip=0x00000bdb;
        /**
         * tip1_one, tip1_two and tip2_one are ordered by the digit first and then by the word.
         * That makes 0xbdc, 0xbdd and 0xbde in that sequence.
         */
        @androidx.annotation.StringRes
        public static final int gd_dissolution_enterprise_tip1_one=0x00000bdc;
        @androidx.annotation.StringRes
        public static final int gd_dissolution_enterprise_tip1_two=0x00000bdd;
        @androidx.annotation.StringRes
        public static final int gd_dissolution_enterprise_tip2_one=0x00000bde;
        @androidx.annotation.StringRes
        public static final int gd_family_common_tip=0x00000bdf;
        @androidx.annotation.StringRes
        public static final int gd_family_exit=0x00000be0;
        @androidx.annotation.StringRes
        public static final int gd_family_exit_tip=0x00000be1;
        @androidx.annotation.StringRes
        public static final int gd_family_info_change=0x00000be2;
        @androidx.annotation.StringRes
        public static final int gd_family_logo=0x00000be3;
        @androidx.annotation.StringRes
        public static final int gd_family_name=0x00000be4;
        @androidx.annotation.StringRes
        public static final int gd_family_name_tip=0x00000be5;
        @androidx.annotation.StringRes
        public static final int gd_family_setting=0x00000be6;
        @androidx.annotation.StringRes
        public static final int gd_family_structural_change=0x00000be7;
        @androidx.annotation.StringRes
        public static final int gd_family_structural_show=0x00000be8;
        @androidx.annotation.StringRes
        public static final int gd_family_transfer=0x00000be9;
        @androidx.annotation.StringRes
        public static final int gd_family_upload_logo=0x00000bea;
        @androidx.annotation.StringRes
        public static final int gd_invite_commit=0x00000beb;
        @androidx.annotation.StringRes
        public static final int gd_mine_ys_enterprise_protocol_2=0x00000bec;
        @androidx.annotation.StringRes
        public static final int gd_my_family=0x00000bed;
        @androidx.annotation.StringRes
        public static final int gd_no_family=0x00000bee;
        @androidx.annotation.StringRes
        public static final int gd_org_member_invite_name=0x00000bef;
        @androidx.annotation.StringRes
        public static final int gd_org_member_invite_name_hint=0x00000bf0;
        @androidx.annotation.StringRes
        public static final int gd_org_title_add_member_contact=0x00000bf1;
        @androidx.annotation.StringRes
        public static final int gd_owner=0x00000bf2;
        @androidx.annotation.StringRes
        public static final int gd_permission_setting_msg=0x00000bf3;
        @androidx.annotation.StringRes
        public static final int gd_register_agree_normal=0x00000bf4;
        @androidx.annotation.StringRes
        public static final int gd_register_normal_title=0x00000bf5;
        @androidx.annotation.StringRes
        public static final int gd_workbench_add_device_qr_code_tip=0x00000bf6;
        @androidx.annotation.StringRes
        public static final int gd_workbench_choose_device_app_tip2=0x00000bf7;
        @androidx.annotation.StringRes
        public static final int gd_workbench_company_app_manager=0x00000bf8;
        @androidx.annotation.StringRes
        public static final int gd_workbench_company_creator=0x00000bf9;
        @androidx.annotation.StringRes
        public static final int gd_workbench_dissolve_company_tip=0x00000bfa;
        @androidx.annotation.StringRes
        public static final int gd_workbench_extral_company=0x00000bfb;
        @androidx.annotation.StringRes
        public static final int gd_workbench_hide_org_tip=0x00000bfc;
        @androidx.annotation.StringRes
        public static final int gd_workbench_join_family=0x00000bfd;
        @androidx.annotation.StringRes
        public static final int gd_workbench_manage_company_address=0x00000bfe;
        /**
         * The value crosses 0xbff to 0xc00 here, between two consecutive gd_workbench names. The
         * group has no boundary at this point and the count simply carries on.
         */
        @androidx.annotation.StringRes
        public static final int gd_workbench_message_company_inform_txt=0x00000bff;
        @androidx.annotation.StringRes
        public static final int gd_workbench_message_other_txt=0x00000c00;
        @androidx.annotation.StringRes
        public static final int gd_workbench_no_hide_org_tip=0x00000c01;
        @androidx.annotation.StringRes
        public static final int gesture_tips_hint=0x00000c02;
        @androidx.annotation.StringRes
        public static final int gesture_tips_title=0x00000c03;
        @androidx.annotation.StringRes
        public static final int hide_bottom_view_on_scroll_behavior=0x00000c04;
        @androidx.annotation.StringRes
        public static final int hk_id_tips_hint=0x00000c05;
        @androidx.annotation.StringRes
        public static final int hk_id_tips_title=0x00000c06;
        /**
         * The hms_ names fill 0xc07 through 0xc24. hms_push_channel, hms_push_google and
         * hms_push_vmall sit between hms_install_message and hms_retry because "pu" sorts after
         * "in" and before "re".
         */
        @androidx.annotation.StringRes
        public static final int hms_abort=0x00000c07;
        @androidx.annotation.StringRes
        public static final int hms_abort_message=0x00000c08;
        @androidx.annotation.StringRes
        public static final int hms_base_google=0x00000c09;
        @androidx.annotation.StringRes
        public static final int hms_base_vmall=0x00000c0a;
        @androidx.annotation.StringRes
        public static final int hms_bindfaildlg_message=0x00000c0b;
        @androidx.annotation.StringRes
        public static final int hms_bindfaildlg_title=0x00000c0c;
        @androidx.annotation.StringRes
        public static final int hms_cancel=0x00000c0d;
        @androidx.annotation.StringRes
        public static final int hms_check_failure=0x00000c0e;
        @androidx.annotation.StringRes
        public static final int hms_check_no_update=0x00000c0f;
        @androidx.annotation.StringRes
        public static final int hms_checking=0x00000c10;
        @androidx.annotation.StringRes
        public static final int hms_confirm=0x00000c11;
        @androidx.annotation.StringRes
        public static final int hms_download_failure=0x00000c12;
        @androidx.annotation.StringRes
        public static final int hms_download_no_space=0x00000c13;
        @androidx.annotation.StringRes
        public static final int hms_download_retry=0x00000c14;
        @androidx.annotation.StringRes
        public static final int hms_downloading=0x00000c15;
        @androidx.annotation.StringRes
        public static final int hms_downloading_loading=0x00000c16;
        @androidx.annotation.StringRes
        public static final int hms_downloading_new=0x00000c17;
        @androidx.annotation.StringRes
        public static final int hms_gamebox_name=0x00000c18;
        @androidx.annotation.StringRes
        public static final int hms_install=0x00000c19;
        @androidx.annotation.StringRes
        public static final int hms_install_message=0x00000c1a;
        /**
         * hms_push_channel comes before hms_push_google because 'c' sorts before 'g'. It is not
         * kept next to the other channel-related names.
         */
        @androidx.annotation.StringRes
        public static final int hms_push_channel=0x00000c1b;
        @androidx.annotation.StringRes
        public static final int hms_push_google=0x00000c1c;
        @androidx.annotation.StringRes
        public static final int hms_push_vmall=0x00000c1d;
        @androidx.annotation.StringRes
        public static final int hms_retry=0x00000c1e;
        @androidx.annotation.StringRes
        public static final int hms_update=0x00000c1f;
        @androidx.annotation.StringRes
        public static final int hms_update_continue=0x00000c20;
        @androidx.annotation.StringRes
        public static final int hms_update_message=0x00000c21;
        @androidx.annotation.StringRes
        public static final int hms_update_message_new=0x00000c22;
        @androidx.annotation.StringRes
        public static final int hms_update_nettype=0x00000c23;
        @androidx.annotation.StringRes
        public static final int hms_update_title=0x00000c24;
        /**
         * identity_back_title comes before identity_front_title, and identity_hint is last. At the
         * first differing character, 'b' sorts before 'f', and 'f' before 'h'.
         */
        @androidx.annotation.StringRes
        public static final int identity_back_title=0x00000c25;
        @androidx.annotation.StringRes
        public static final int identity_front_title=0x00000c26;
        @androidx.annotation.StringRes
        public static final int identity_hint=0x00000c27;
        @androidx.annotation.StringRes
        public static final int liveness_success=0x00000c28;
        @androidx.annotation.StringRes
        public static final int load_gesture_img_faild=0x00000c29;
        @androidx.annotation.StringRes
        public static final int mtrl_chip_close_icon_content_description=0x00000c2a;
        @androidx.annotation.StringRes
        public static final int open_gesture=0x00000c2b;
        @androidx.annotation.StringRes
        public static final int passport_tips_hint=0x00000c2c;
        @androidx.annotation.StringRes
        public static final int passport_tips_title=0x00000c2d;
        @androidx.annotation.StringRes
        public static final int password_toggle_content_description=0x00000c2e;
        /**
         * The four path_password_* values run from 0xc2f to 0xc32. They sit after
         * password_toggle_content_description because "pat" sorts after "pas".
         */
        @androidx.annotation.StringRes
        public static final int path_password_eye=0x00000c2f;
        @androidx.annotation.StringRes
        public static final int path_password_eye_mask_strike_through=0x00000c30;
        @androidx.annotation.StringRes
        public static final int path_password_eye_mask_visible=0x00000c31;
        @androidx.annotation.StringRes
        public static final int path_password_strike_through=0x00000c32;
        /**
         * The pickerview_ values run from 0xc33 to 0xc3a in name order, not in calendar order. So
         * day, hours, minutes, month, seconds, submit and year are interleaved with cancel.
         */
        @androidx.annotation.StringRes
        public static final int pickerview_cancel=0x00000c33;
        @androidx.annotation.StringRes
        public static final int pickerview_day=0x00000c34;
        @androidx.annotation.StringRes
        public static final int pickerview_hours=0x00000c35;
        @androidx.annotation.StringRes
        public static final int pickerview_minutes=0x00000c36;
        @androidx.annotation.StringRes
        public static final int pickerview_month=0x00000c37;
        @androidx.annotation.StringRes
        public static final int pickerview_seconds=0x00000c38;
        @androidx.annotation.StringRes
        public static final int pickerview_submit=0x00000c39;
        @androidx.annotation.StringRes
        public static final int pickerview_year=0x00000c3a;
        /**
         * push_cat_body comes before push_cat_head because 'b' sorts before 'h'.
         */
        @androidx.annotation.StringRes
        public static final int push_cat_body=0x00000c3b;
        @androidx.annotation.StringRes
        public static final int push_cat_head=0x00000c3c;
        /**
         * This is the last string value, 0xc3d. The next free number, 0xc3e, is still well below
         * the first style value 0x10ff, so this group can grow by that gap without overlapping
         * styles.
         */
        @androidx.annotation.StringRes
        public static final int search_menu_title=0x00000c3d;
    }
}
