package com.ys7.enterprise.push;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds only public static final int fields with constant initializers, so every entry is a
 * compile-time constant. Such values can serve as switch case labels and annotation arguments.
 * Referencing classes also get the literal value copied in at compile time, so changing a number
 * here has no effect on them until they are recompiled.
 */
public final class R2 {
  /**
   * Values run from 0x9fa to 0xa43 with a step of 1: 0xa43 - 0x9fa = 73, giving 74 distinct ids.
   * Keep them distinct, because two equal constants used as case labels in the same switch fail to
   * compile.
   */
  public static final class id_2 {
    @IdRes
    public static final int tvTitle=0x9fa;

    /**
     * One letter away from tvTitle (0x9fa) but a separate id (0x9fb). A lookup with the wrong
     * spelling compiles and silently targets a different view.
     */
    @IdRes
    public static final int tvTittle=0x9fb;

    @IdRes
    public static final int tvToday=0x9fc;

    @IdRes
    public static final int tvToggleAudio=0x9fd;

    @IdRes
    public static final int tvToggleVideo=0x9fe;

    @IdRes
    public static final int tvTotal=0x9ff;

    @IdRes
    public static final int tvType=0xa00;

    @IdRes
    public static final int tvTypeSelect=0xa01;

    @IdRes
    public static final int tvTypeTake=0xa02;

    @IdRes
    public static final int tvUserMobile=0xa03;

    @IdRes
    public static final int tvUserName=0xa04;

    @IdRes
    public static final int tvUserNameWrong=0xa05;

    /**
     * Values follow the plain character order of the names. '_' (0x5f) sorts after uppercase and
     * before lowercase, so tvUserNameWrong is 0xa05, tv_card_tips is 0xa06, and tvbirth comes
     * later.
     */
    @IdRes
    public static final int tv_card_tips=0xa06;

    @IdRes
    public static final int tv_close_examples=0xa07;

    @IdRes
    public static final int tv_left_back=0xa08;

    @IdRes
    public static final int tv_right=0xa09;

    @IdRes
    public static final int tv_right_parent=0xa0a;

    @IdRes
    public static final int tv_right_search_parent=0xa0b;

    @IdRes
    public static final int tv_switch_gesture=0xa0c;

    @IdRes
    public static final int tv_take_photo_hint=0xa0d;

    /**
     * tv_title (0xa0e) and tvTitle (0x9fa) differ only by case and underscore, yet they are
     * unrelated ids.
     */
    @IdRes
    public static final int tv_title=0xa0e;

    /**
     * Lowercase 'b' sorts after every "tv_" name, which is why this lands at 0xa0f and not beside
     * tvTitle.
     */
    @IdRes
    public static final int tvbirth=0xa0f;

    @IdRes
    public static final int unchecked=0xa10;

    @IdRes
    public static final int uniform=0xa11;

    @IdRes
    public static final int unlabeled=0xa12;

    @IdRes
    public static final int up=0xa13;

    @IdRes
    public static final int useLogo=0xa14;

    @IdRes
    public static final int version_layout=0xa15;

    @IdRes
    public static final int version_textview=0xa16;

    @IdRes
    public static final int vertical=0xa17;

    @IdRes
    public static final int viewBack=0xa18;

    @IdRes
    public static final int viewBar=0xa19;

    @IdRes
    public static final int viewBlank=0xa1a;

    @IdRes
    public static final int viewBottom=0xa1b;

    @IdRes
    public static final int viewDate=0xa1c;

    @IdRes
    public static final int viewFollow=0xa1d;

    @IdRes
    public static final int viewIndexBar=0xa1e;

    @IdRes
    public static final int viewLine=0xa1f;

    @IdRes
    public static final int viewMemberNoCamera=0xa20;

    @IdRes
    public static final int viewPager=0xa21;

    @IdRes
    public static final int viewRoot=0xa22;

    @IdRes
    public static final int viewSelfNoCamera=0xa23;

    @IdRes
    public static final int viewTop=0xa24;

    @IdRes
    public static final int view_offset_helper=0xa25;

    @IdRes
    public static final int viewfinderView=0xa26;

    @IdRes
    public static final int visible=0xa27;

    @IdRes
    public static final int webView=0xa28;

    @IdRes
    public static final int withText=0xa29;

    @IdRes
    public static final int wrap=0xa2a;

    @IdRes
    public static final int wrap_content=0xa2b;

    @IdRes
    public static final int year=0xa2c;

    @IdRes
    public static final int ysArrow=0xa2d;

    @IdRes
    public static final int ysEmptyIcon=0xa2e;

    @IdRes
    public static final int ysEmptyRetry=0xa2f;

    @IdRes
    public static final int ysEmptyTip=0xa30;

    @IdRes
    public static final int ysErrorIcon=0xa31;

    @IdRes
    public static final int ysErrorRetry=0xa32;

    @IdRes
    public static final int ysErrorTip=0xa33;

    @IdRes
    public static final int ysRealNameAuth=0xa34;

    @IdRes
    public static final int ysSearchTip=0xa35;

    @IdRes
    public static final int ysTvArrow=0xa36;

    @IdRes
    public static final int ysTvDelete=0xa37;

    @IdRes
    public static final int ys_auto_focus=0xa38;

    @IdRes
    public static final int ys_decode=0xa39;

    @IdRes
    public static final int ys_decode_failed=0xa3a;

    @IdRes
    public static final int ys_decode_succeeded=0xa3b;

    @IdRes
    public static final int ys_encode_failed=0xa3c;

    @IdRes
    public static final int ys_encode_succeeded=0xa3d;

    @IdRes
    public static final int ys_launch_product_query=0xa3e;

    @IdRes
    public static final int ys_player_tag_holder=0xa3f;

    @IdRes
    public static final int ys_player_tag_index=0xa40;

    @IdRes
    public static final int ys_quit=0xa41;

    @IdRes
    public static final int ys_restart_preview=0xa42;

    /**
     * Last id at 0xa43. A constant added after it while keeping the step of 1 would take 0xa44.
     */
    @IdRes
    public static final int ys_return_scan_result=0xa43;
  }

  /**
   * Values run from 0x5eb to 0x6cb with a step of 1: 0x6cb - 0x5eb = 224, giving 225 entries. This
   * range does not overlap the 0x9fa–0xa43 range of id_2, so no drawable constant equals an id
   * constant here.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x5eb;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x5ec;

    @DrawableRes
    public static final int abc_btn_borderless_material=0x5ed;

    @DrawableRes
    public static final int abc_btn_check_material=0x5ee;

    @DrawableRes
    public static final int abc_btn_check_material_anim=0x5ef;

    /**
     * The zero-padded suffixes 000 and 015 make character order match numeric order, so this is
     * 0x5f0 and the 015 entry is 0x5f1.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x5f0;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x5f1;

    @DrawableRes
    public static final int abc_btn_colored_material=0x5f2;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x5f3;

    @DrawableRes
    public static final int abc_btn_radio_material=0x5f4;

    @DrawableRes
    public static final int abc_btn_radio_material_anim=0x5f5;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x5f6;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x5f7;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x5f8;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x5f9;

    /**
     * Same padding with five digits: 00001 (0x5fa) sorts before 00012 (0x5fb).
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x5fa;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x5fb;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x5fc;

    @DrawableRes
    public static final int abc_cab_background_top_material=0x5fd;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x5fe;

    @DrawableRes
    public static final int abc_control_background_material=0x5ff;

    @DrawableRes
    public static final int abc_dialog_material_background=0x600;

    @DrawableRes
    public static final int abc_dialog_material_background_dark=0x601;

    @DrawableRes
    public static final int abc_dialog_material_background_light=0x602;

    @DrawableRes
    public static final int abc_edit_text_material=0x603;

    @DrawableRes
    public static final int abc_ic_ab_back_material=0x604;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x605;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x606;

    @DrawableRes
    public static final int abc_ic_clear_material=0x607;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha=0x608;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x609;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x60a;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha=0x60b;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x60c;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x60d;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x60e;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x60f;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x610;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x611;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x612;

    @DrawableRes
    public static final int abc_ic_search_api_material=0x613;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha=0x614;

    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x615;

    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x616;

    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x617;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x618;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x619;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x61a;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x61b;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x61c;

    @DrawableRes
    public static final int abc_item_background_holo_dark=0x61d;

    @DrawableRes
    public static final int abc_item_background_holo_light=0x61e;

    @DrawableRes
    public static final int abc_list_divider_material=0x61f;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x620;

    @DrawableRes
    public static final int abc_list_focused_holo=0x621;

    @DrawableRes
    public static final int abc_list_longpressed_holo=0x622;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x623;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x624;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x625;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x626;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x627;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x628;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x629;

    @DrawableRes
    public static final int abc_list_selector_holo_light=0x62a;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x62b;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x62c;

    @DrawableRes
    public static final int abc_ratingbar_full_material=0x62d;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x62e;

    @DrawableRes
    public static final int abc_ratingbar_material=0x62f;

    @DrawableRes
    public static final int abc_ratingbar_small_material=0x630;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x631;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x632;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x633;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x634;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x635;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x636;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x637;

    @DrawableRes
    public static final int abc_seekbar_track_material=0x638;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x639;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x63a;

    @DrawableRes
    public static final int abc_switch_thumb_material=0x63b;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x63c;

    @DrawableRes
    public static final int abc_tab_indicator_material=0x63d;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x63e;

    @DrawableRes
    public static final int abc_text_cursor_material=0x63f;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x640;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x641;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x642;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x643;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x644;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x645;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x646;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x647;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x648;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x649;

    @DrawableRes
    public static final int abc_textfield_search_material=0x64a;

    @DrawableRes
    public static final int abc_vector_test=0x64b;

    @DrawableRes
    public static final int avd_hide_password=0x64c;

    @DrawableRes
    public static final int avd_show_password=0x64d;

    @DrawableRes
    public static final int bg_btn_click=0x64e;

    @DrawableRes
    public static final int bg_rect_gray=0x64f;

    @DrawableRes
    public static final int bg_rect_white=0x650;

    @DrawableRes
    public static final int btn_background=0x651;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl=0x652;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x653;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl=0x654;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x655;

    @DrawableRes
    public static final int btn_radio_off_mtrl=0x656;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation=0x657;

    @DrawableRes
    public static final int btn_radio_on_mtrl=0x658;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation=0x659;

    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x65a;

    @DrawableRes
    public static final int design_fab_background=0x65b;

    @DrawableRes
    public static final int design_ic_visibility=0x65c;

    @DrawableRes
    public static final int design_ic_visibility_off=0x65d;

    @DrawableRes
    public static final int design_password_eye=0x65e;

    @DrawableRes
    public static final int design_snackbar_background=0x65f;

    @DrawableRes
    public static final int ezviz_dialog_bg=0x660;

    @DrawableRes
    public static final int ezviz_dialog_bg_12dp=0x661;

    @DrawableRes
    public static final int ezviz_dialog_bottom_button=0x662;

    @DrawableRes
    public static final int ezviz_dialog_left_button=0x663;

    @DrawableRes
    public static final int ezviz_dialog_normal_button=0x664;

    @DrawableRes
    public static final int ezviz_dialog_right_button=0x665;

    @DrawableRes
    public static final int face_action_mask=0x666;

    @DrawableRes
    public static final int face_border_white=0x667;

    @DrawableRes
    public static final int face_button_corner=0x668;

    @DrawableRes
    public static final int face_circle_inner_bg=0x669;

    @DrawableRes
    public static final int face_circle_inner_detected=0x66a;

    @DrawableRes
    public static final int face_circle_inner_fail=0x66b;

    @DrawableRes
    public static final int face_circle_inner_ok=0x66c;

    @DrawableRes
    public static final int face_circle_inner_processing=0x66d;

    @DrawableRes
    public static final int face_circle_outer_bg=0x66e;

    @DrawableRes
    public static final int face_circle_outer_detected=0x66f;

    @DrawableRes
    public static final int face_confirm_shape_corner=0x670;

    @DrawableRes
    public static final int face_guide_bg=0x671;

    /**
     * The single-digit frames blink1–blink4 are contiguous in frame order (0x672–0x675).
     * Arithmetic such as blink1 + 2 == blink3 holds here only because no frame number reaches 10.
     */
    @DrawableRes
    public static final int face_guide_blink1=0x672;

    @DrawableRes
    public static final int face_guide_blink2=0x673;

    @DrawableRes
    public static final int face_guide_blink3=0x674;

    @DrawableRes
    public static final int face_guide_blink4=0x675;

    /**
     * The _anim entry follows the last numbered frame (0x676 after 0x675), because "_" sorts after
     * the digits.
     */
    @DrawableRes
    public static final int face_guide_blink_anim=0x676;

    /**
     * mouth1–mouth6 are likewise contiguous in frame order (0x677–0x67c), again only because every
     * frame number is a single digit.
     */
    @DrawableRes
    public static final int face_guide_mouth1=0x677;

    @DrawableRes
    public static final int face_guide_mouth2=0x678;

    @DrawableRes
    public static final int face_guide_mouth3=0x679;

    @DrawableRes
    public static final int face_guide_mouth4=0x67a;

    @DrawableRes
    public static final int face_guide_mouth5=0x67b;

    @DrawableRes
    public static final int face_guide_mouth6=0x67c;

    @DrawableRes
    public static final int face_guide_mouth_anim=0x67d;

    /**
     * Frame order and value order differ from here on. Names sort as text, so pitch1 (0x67e) is
     * followed by pitch10–pitch13 (0x67f–0x682), and only then by pitch2 (0x683). Computing frame
     * n as pitch1 + (n - 1) gives the wrong frame for every n from 2 up; pick frames by name.
     */
    @DrawableRes
    public static final int face_guide_pitch1=0x67e;

    @DrawableRes
    public static final int face_guide_pitch10=0x67f;

    @DrawableRes
    public static final int face_guide_pitch11=0x680;

    @DrawableRes
    public static final int face_guide_pitch12=0x681;

    @DrawableRes
    public static final int face_guide_pitch13=0x682;

    /**
     * Worked example of the gap: frame 2 sits at 0x683, five above pitch1 at 0x67e, not one.
     */
    @DrawableRes
    public static final int face_guide_pitch2=0x683;

    @DrawableRes
    public static final int face_guide_pitch3=0x684;

    @DrawableRes
    public static final int face_guide_pitch4=0x685;

    @DrawableRes
    public static final int face_guide_pitch5=0x686;

    @DrawableRes
    public static final int face_guide_pitch6=0x687;

    @DrawableRes
    public static final int face_guide_pitch7=0x688;

    @DrawableRes
    public static final int face_guide_pitch8=0x689;

    /**
     * pitch9 is the last numbered frame by value (0x68a), although pitch13 is the highest frame
     * number.
     */
    @DrawableRes
    public static final int face_guide_pitch9=0x68a;

    /**
     * Follows pitch9 directly (0x68b), so counting from pitch1 up to this constant yields 13
     * frames, but not in numeric order.
     */
    @DrawableRes
    public static final int face_guide_pitch_anim=0x68b;

    /**
     * Same text ordering as the pitch frames: yaw1 is 0x68c, yaw10 0x68d, yaw11 0x68e, and yaw2
     * only at 0x68f.
     */
    @DrawableRes
    public static final int face_guide_yaw1=0x68c;

    @DrawableRes
    public static final int face_guide_yaw10=0x68d;

    @DrawableRes
    public static final int face_guide_yaw11=0x68e;

    @DrawableRes
    public static final int face_guide_yaw2=0x68f;

    @DrawableRes
    public static final int face_guide_yaw3=0x690;

    @DrawableRes
    public static final int face_guide_yaw4=0x691;

    @DrawableRes
    public static final int face_guide_yaw5=0x692;

    @DrawableRes
    public static final int face_guide_yaw6=0x693;

    @DrawableRes
    public static final int face_guide_yaw7=0x694;

    @DrawableRes
    public static final int face_guide_yaw8=0x695;

    /**
     * yaw9 (0x696) is the highest value among the numbered yaw frames, and yaw_anim follows at
     * 0x697.
     */
    @DrawableRes
    public static final int face_guide_yaw9=0x696;

    @DrawableRes
    public static final int face_guide_yaw_anim=0x697;

    @DrawableRes
    public static final int face_nav_button=0x698;

    @DrawableRes
    public static final int face_nav_dialog_button_shape=0x699;

    @DrawableRes
    public static final int face_nav_dialog_shape=0x69a;

    @DrawableRes
    public static final int face_result_icon_fail=0x69b;

    @DrawableRes
    public static final int face_result_icon_fail_bg=0x69c;

    @DrawableRes
    public static final int face_result_icon_ok=0x69d;

    @DrawableRes
    public static final int face_result_icon_ok_bg=0x69e;

    @DrawableRes
    public static final int face_title_bar_text_back_color=0x69f;

    @DrawableRes
    public static final int face_top_back=0x6a0;

    @DrawableRes
    public static final int face_top_sound_off=0x6a1;

    @DrawableRes
    public static final int face_top_sound_on=0x6a2;

    @DrawableRes
    public static final int face_warning_exclamatory=0x6a3;

    @DrawableRes
    public static final int ic_arrow_down_24dp=0x6a4;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black=0x6a5;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle=0x6a6;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle=0x6a7;

    @DrawableRes
    public static final int img_bg_share=0x6a8;

    @DrawableRes
    public static final int mtrl_snackbar_background=0x6a9;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator=0x6aa;

    @DrawableRes
    public static final int navigation_empty_icon=0x6ab;

    @DrawableRes
    public static final int notification_action_background=0x6ac;

    @DrawableRes
    public static final int notification_bg=0x6ad;

    @DrawableRes
    public static final int notification_bg_low=0x6ae;

    @DrawableRes
    public static final int notification_bg_low_normal=0x6af;

    @DrawableRes
    public static final int notification_bg_low_pressed=0x6b0;

    @DrawableRes
    public static final int notification_bg_normal=0x6b1;

    @DrawableRes
    public static final int notification_bg_normal_pressed=0x6b2;

    @DrawableRes
    public static final int notification_icon_background=0x6b3;

    @DrawableRes
    public static final int notification_template_icon_bg=0x6b4;

    @DrawableRes
    public static final int notification_template_icon_low_bg=0x6b5;

    @DrawableRes
    public static final int notification_tile_bg=0x6b6;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x6b7;

    @DrawableRes
    public static final int preference_list_divider_material=0x6b8;

    @DrawableRes
    public static final int retry_background=0x6b9;

    @DrawableRes
    public static final int rp_backcardpic=0x6ba;

    @DrawableRes
    public static final int rp_backward=0x6bb;

    @DrawableRes
    public static final int rp_frontcardpic=0x6bc;

    @DrawableRes
    public static final int rp_hkpassport_bg=0x6bd;

    @DrawableRes
    public static final int rp_ic_switch_camera=0x6be;

    @DrawableRes
    public static final int rp_paizhao=0x6bf;

    @DrawableRes
    public static final int rp_passport_bg=0x6c0;

    @DrawableRes
    public static final int rp_upperbodypic=0x6c1;

    @DrawableRes
    public static final int selector_pickerview_btn=0x6c2;

    @DrawableRes
    public static final int stat_sys_third_app_notify=0x6c3;

    @DrawableRes
    public static final int tooltip_frame_dark=0x6c4;

    @DrawableRes
    public static final int tooltip_frame_light=0x6c5;

    @DrawableRes
    public static final int upsdk_btn_emphasis_normal_layer=0x6c6;

    @DrawableRes
    public static final int upsdk_cancel_bg=0x6c7;

    @DrawableRes
    public static final int upsdk_cancel_normal=0x6c8;

    @DrawableRes
    public static final int upsdk_cancel_pressed_bg=0x6c9;

    @DrawableRes
    public static final int upsdk_third_download_bg=0x6ca;

    /**
     * Last drawable at 0x6cb.
     */
    @DrawableRes
    public static final int upsdk_update_all_button=0x6cb;
  }
}
