package com.ys7.enterprise.push;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field is a static final int with a literal value, so it is a compile-time constant. Java
 * copies such values into each class that reads them, and they may be used as annotation arguments
 * and switch case labels. Changing a number here has no effect on a caller until that caller is
 * recompiled.
 */
public final class R2 {
    /**
     * Animation constants are numbered in name order, starting at 1, with no gaps. There are 55
     * entries, so abc_fade_in is 1 and ys_slide_out_top is 55. Inserting a name in the middle
     * shifts every later value by one.
     */
    public static final class anim {

        /**
         * The AnimRes, ArrayRes and AttrRes annotations only inform static checks about which kind
         * of resource an int stands for. The field itself stays a plain int, and nothing at
         * runtime stops it from being passed where another kind is expected.
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int anim_face_alpha_repeater = 13;

        @AnimRes
        public static final int anim_face_alpha_shotcut = 14;

        @AnimRes
        public static final int anim_face_circle_scale = 15;

        @AnimRes
        public static final int anim_face_nav_movein = 16;

        @AnimRes
        public static final int anim_face_result_icon_show = 17;

        @AnimRes
        public static final int anim_face_rotate_anti_clock = 18;

        @AnimRes
        public static final int anim_face_rotate_clock = 19;

        @AnimRes
        public static final int anim_face_scan_line_trans = 20;

        @AnimRes
        public static final int anim_face_step_alpha = 21;

        @AnimRes
        public static final int anim_face_step_rotate = 22;

        @AnimRes
        public static final int anim_face_step_scale = 23;

        @AnimRes
        public static final int anim_face_step_trans = 24;

        @AnimRes
        public static final int anim_face_steptext_trans_in = 25;

        @AnimRes
        public static final int anim_face_steptext_trans_out = 26;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 27;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 28;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 29;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 30;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 31;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 32;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 33;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 34;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 35;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 36;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 37;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 38;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 39;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 40;

        @AnimRes
        public static final int design_snackbar_in = 41;

        @AnimRes
        public static final int design_snackbar_out = 42;

        @AnimRes
        public static final int pickerview_dialog_scale_in = 43;

        @AnimRes
        public static final int pickerview_dialog_scale_out = 44;

        @AnimRes
        public static final int pickerview_slide_in_bottom = 45;

        @AnimRes
        public static final int pickerview_slide_out_bottom = 46;

        @AnimRes
        public static final int tooltip_enter = 47;

        @AnimRes
        public static final int tooltip_exit = 48;

        @AnimRes
        public static final int ys_anim_retry_loading = 49;

        @AnimRes
        public static final int ys_pop_fade_down = 50;

        @AnimRes
        public static final int ys_pop_fade_up = 51;

        @AnimRes
        public static final int ys_slide_in_bottom = 52;

        @AnimRes
        public static final int ys_slide_in_top = 53;

        @AnimRes
        public static final int ys_slide_out_bottom = 54;

        @AnimRes
        public static final int ys_slide_out_top = 55;
    }

    /**
     * This class holds one constant. Its value 56 continues directly after the last animation
     * value, 55, so the two classes never collide.
     */
    public static final class array {

        /**
         * Its value of 56 depends on anim ending at 55. Adding an animation constant without
         * moving this one would give two constants the same number.
         */
        @ArrayRes
        public static final int ys_weekdays_xq = 56;
    }

    /**
     * Attribute constants run from 566 to 808 in strict name order, with each value one more than
     * the last. That makes 243 entries. A constant's value is 566 plus its position, so
     * preferenceStyle at position 1 gets 567 and ys_search_view at position 242 gets 808.
     */
    public static final class attr {

        /**
         * The attr range begins at 566, not 57, so it does not continue straight on from array.
         * Values 57 through 565 belong to no constant in this class.
         */
        @AttrRes
        public static final int preferenceScreenStyle = 566;

        @AttrRes
        public static final int preferenceStyle = 567;

        @AttrRes
        public static final int preferenceTheme = 568;

        @AttrRes
        public static final int preserveIconSpacing = 569;

        @AttrRes
        public static final int pressedTranslationZ = 570;

        @AttrRes
        public static final int primaryColor = 571;

        @AttrRes
        public static final int primaryColorDark = 572;

        @AttrRes
        public static final int progressBarPadding = 573;

        @AttrRes
        public static final int progressBarStyle = 574;

        @AttrRes
        public static final int ptrDoublePullEnabled = 575;

        @AttrRes
        public static final int ptrDoublePullFirstHeader = 576;

        @AttrRes
        public static final int ptrListViewExtrasEnabled = 577;

        @AttrRes
        public static final int ptrOverScroll = 578;

        @AttrRes
        public static final int ptrRefreshableViewBackground = 579;

        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 580;

        @AttrRes
        public static final int queryBackground = 581;

        @AttrRes
        public static final int queryHint = 582;

        /**
         * The order compares characters by code, so uppercase letters come before lowercase ones.
         * That is why rBottomLeftRadius and the other r-prefixed radius names sit before
         * radioButtonStyle, not after it.
         */
        @AttrRes
        public static final int rBottomLeftRadius = 583;

        @AttrRes
        public static final int rBottomRadius = 584;

        @AttrRes
        public static final int rBottomRightRadius = 585;

        @AttrRes
        public static final int rLeftRadius = 586;

        /**
         * rRadius and radius, at 595, are separate constants with separate values. The names
         * differ only by one letter and its case, so picking one in place of the other compiles
         * but refers to a different attribute.
         */
        @AttrRes
        public static final int rRadius = 587;

        @AttrRes
        public static final int rRightRadius = 588;

        @AttrRes
        public static final int rStrokeColor = 589;

        @AttrRes
        public static final int rStrokeWidth = 590;

        @AttrRes
        public static final int rTopLeftRadius = 591;

        @AttrRes
        public static final int rTopRadius = 592;

        @AttrRes
        public static final int rTopRightRadius = 593;

        @AttrRes
        public static final int radioButtonStyle = 594;

        @AttrRes
        public static final int radius = 595;

        @AttrRes
        public static final int ratingBarStyle = 596;

        @AttrRes
        public static final int ratingBarStyleIndicator = 597;

        @AttrRes
        public static final int ratingBarStyleSmall = 598;

        @AttrRes
        public static final int ratioAspect = 599;

        @AttrRes
        public static final int resultPointColor = 600;

        @AttrRes
        public static final int reverseLayout = 601;

        @AttrRes
        public static final int ringtonePreferenceStyle = 602;

        @AttrRes
        public static final int rippleColor = 603;

        @AttrRes
        public static final int scaleType = 604;

        @AttrRes
        public static final int scannerAnimationDelay = 605;

        @AttrRes
        public static final int scannerLineHeight = 606;

        @AttrRes
        public static final int scannerLineMoveDistance = 607;

        @AttrRes
        public static final int scrimAnimationDuration = 608;

        @AttrRes
        public static final int scrimBackground = 609;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 610;

        @AttrRes
        public static final int searchHintIcon = 611;

        @AttrRes
        public static final int searchIcon = 612;

        @AttrRes
        public static final int searchViewStyle = 613;

        @AttrRes
        public static final int seekBarIncrement = 614;

        @AttrRes
        public static final int seekBarPreferenceStyle = 615;

        @AttrRes
        public static final int seekBarStyle = 616;

        @AttrRes
        public static final int selectable = 617;

        @AttrRes
        public static final int selectableItemBackground = 618;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 619;

        @AttrRes
        public static final int selected = 620;

        @AttrRes
        public static final int selectedBackgroundColor = 621;

        @AttrRes
        public static final int shadowColor = 622;

        @AttrRes
        public static final int shouldDisableView = 623;

        @AttrRes
        public static final int showAsAction = 624;

        @AttrRes
        public static final int showDividers = 625;

        @AttrRes
        public static final int showMotionSpec = 626;

        @AttrRes
        public static final int showResultPoint = 627;

        @AttrRes
        public static final int showSeekBarValue = 628;

        @AttrRes
        public static final int showText = 629;

        @AttrRes
        public static final int showTitle = 630;

        @AttrRes
        public static final int singleChoiceItemLayout = 631;

        @AttrRes
        public static final int singleLine = 632;

        @AttrRes
        public static final int singleLineTitle = 633;

        @AttrRes
        public static final int singleSelection = 634;

        @AttrRes
        public static final int snackbarButtonStyle = 635;

        @AttrRes
        public static final int snackbarStyle = 636;

        @AttrRes
        public static final int spanCount = 637;

        @AttrRes
        public static final int spinBars = 638;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 639;

        @AttrRes
        public static final int spinnerStyle = 640;

        @AttrRes
        public static final int splitTrack = 641;

        @AttrRes
        public static final int srcCompat = 642;

        @AttrRes
        public static final int stackFromEnd = 643;

        @AttrRes
        public static final int state_above_anchor = 644;

        @AttrRes
        public static final int state_collapsed = 645;

        @AttrRes
        public static final int state_collapsible = 646;

        @AttrRes
        public static final int state_liftable = 647;

        @AttrRes
        public static final int state_lifted = 648;

        @AttrRes
        public static final int statusBarBackground = 649;

        @AttrRes
        public static final int statusBarScrim = 650;

        /**
         * strokeColor and strokeWidth are distinct from rStrokeColor and rStrokeWidth, at 589 and
         * 590. Each pair has its own numbers even though the names overlap.
         */
        @AttrRes
        public static final int strokeColor = 651;

        @AttrRes
        public static final int strokeWidth = 652;

        @AttrRes
        public static final int subMenuArrow = 653;

        @AttrRes
        public static final int submitBackground = 654;

        @AttrRes
        public static final int subtitle = 655;

        @AttrRes
        public static final int subtitleTextAppearance = 656;

        @AttrRes
        public static final int subtitleTextColor = 657;

        @AttrRes
        public static final int subtitleTextStyle = 658;

        @AttrRes
        public static final int suggestionRowLayout = 659;

        @AttrRes
        public static final int summary = 660;

        @AttrRes
        public static final int summaryOff = 661;

        @AttrRes
        public static final int summaryOn = 662;

        @AttrRes
        public static final int switchMinWidth = 663;

        @AttrRes
        public static final int switchPadding = 664;

        @AttrRes
        public static final int switchPreferenceCompatStyle = 665;

        @AttrRes
        public static final int switchPreferenceStyle = 666;

        @AttrRes
        public static final int switchStyle = 667;

        @AttrRes
        public static final int switchTextAppearance = 668;

        @AttrRes
        public static final int switchTextOff = 669;

        @AttrRes
        public static final int switchTextOn = 670;

        @AttrRes
        public static final int tabBackground = 671;

        @AttrRes
        public static final int tabContentStart = 672;

        @AttrRes
        public static final int tabGravity = 673;

        @AttrRes
        public static final int tabIconTint = 674;

        @AttrRes
        public static final int tabIconTintMode = 675;

        @AttrRes
        public static final int tabIndicator = 676;

        @AttrRes
        public static final int tabIndicatorAnimationDuration = 677;

        @AttrRes
        public static final int tabIndicatorColor = 678;

        @AttrRes
        public static final int tabIndicatorFullWidth = 679;

        @AttrRes
        public static final int tabIndicatorGravity = 680;

        @AttrRes
        public static final int tabIndicatorHeight = 681;

        @AttrRes
        public static final int tabInlineLabel = 682;

        @AttrRes
        public static final int tabMaxWidth = 683;

        @AttrRes
        public static final int tabMinWidth = 684;

        @AttrRes
        public static final int tabMode = 685;

        @AttrRes
        public static final int tabPadding = 686;

        @AttrRes
        public static final int tabPaddingBottom = 687;

        @AttrRes
        public static final int tabPaddingEnd = 688;

        @AttrRes
        public static final int tabPaddingStart = 689;

        @AttrRes
        public static final int tabPaddingTop = 690;

        @AttrRes
        public static final int tabRippleColor = 691;

        @AttrRes
        public static final int tabSelectedTextColor = 692;

        @AttrRes
        public static final int tabStyle = 693;

        @AttrRes
        public static final int tabTextAppearance = 694;

        @AttrRes
        public static final int tabTextColor = 695;

        @AttrRes
        public static final int tabUnboundedRipple = 696;

        @AttrRes
        public static final int tbBackground = 697;

        @AttrRes
        public static final int tbLeft = 698;

        @AttrRes
        public static final int tbLeftSize = 699;

        @AttrRes
        public static final int tbLeftTextColor = 700;

        @AttrRes
        public static final int tbRight = 701;

        @AttrRes
        public static final int tbRightSize = 702;

        @AttrRes
        public static final int tbRightTextColor = 703;

        @AttrRes
        public static final int tbTitle = 704;

        @AttrRes
        public static final int tbTitleColor = 705;

        @AttrRes
        public static final int text = 706;

        @AttrRes
        public static final int textAllCaps = 707;

        @AttrRes
        public static final int textAppearanceBody1 = 708;

        @AttrRes
        public static final int textAppearanceBody2 = 709;

        @AttrRes
        public static final int textAppearanceButton = 710;

        @AttrRes
        public static final int textAppearanceCaption = 711;

        @AttrRes
        public static final int textAppearanceHeadline1 = 712;

        @AttrRes
        public static final int textAppearanceHeadline2 = 713;

        @AttrRes
        public static final int textAppearanceHeadline3 = 714;

        @AttrRes
        public static final int textAppearanceHeadline4 = 715;

        @AttrRes
        public static final int textAppearanceHeadline5 = 716;

        @AttrRes
        public static final int textAppearanceHeadline6 = 717;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 718;

        @AttrRes
        public static final int textAppearanceListItem = 719;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 720;

        @AttrRes
        public static final int textAppearanceListItemSmall = 721;

        @AttrRes
        public static final int textAppearanceOverline = 722;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 723;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 724;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 725;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 726;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 727;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 728;

        @AttrRes
        public static final int textColor = 729;

        @AttrRes
        public static final int textColorAlertDialogListItem = 730;

        @AttrRes
        public static final int textColorSearchUrl = 731;

        @AttrRes
        public static final int textColors = 732;

        @AttrRes
        public static final int textEndPadding = 733;

        @AttrRes
        public static final int textInputStyle = 734;

        @AttrRes
        public static final int textLocale = 735;

        @AttrRes
        public static final int textPadding = 736;

        @AttrRes
        public static final int textSize = 737;

        @AttrRes
        public static final int textStartPadding = 738;

        @AttrRes
        public static final int textStyle = 739;

        @AttrRes
        public static final int texts = 740;

        @AttrRes
        public static final int theme = 741;

        @AttrRes
        public static final int thickness = 742;

        @AttrRes
        public static final int thumbTextPadding = 743;

        @AttrRes
        public static final int thumbTint = 744;

        @AttrRes
        public static final int thumbTintMode = 745;

        @AttrRes
        public static final int tickMark = 746;

        @AttrRes
        public static final int tickMarkTint = 747;

        @AttrRes
        public static final int tickMarkTintMode = 748;

        @AttrRes
        public static final int timeCutHeight = 749;

        @AttrRes
        public static final int timeFactor = 750;

        @AttrRes
        public static final int timeTextColor = 751;

        @AttrRes
        public static final int timeTextPadding = 752;

        @AttrRes
        public static final int timeTextSize = 753;

        @AttrRes
        public static final int tint = 754;

        @AttrRes
        public static final int tintMode = 755;

        @AttrRes
        public static final int title = 756;

        @AttrRes
        public static final int titleEnabled = 757;

        @AttrRes
        public static final int titleMargin = 758;

        @AttrRes
        public static final int titleMarginBottom = 759;

        @AttrRes
        public static final int titleMarginEnd = 760;

        @AttrRes
        public static final int titleMarginStart = 761;

        @AttrRes
        public static final int titleMarginTop = 762;

        @AttrRes
        public static final int titleMargins = 763;

        @AttrRes
        public static final int titleTextAppearance = 764;

        @AttrRes
        public static final int titleTextColor = 765;

        @AttrRes
        public static final int titleTextStyle = 766;

        @AttrRes
        public static final int toColor = 767;

        @AttrRes
        public static final int toolbarId = 768;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 769;

        @AttrRes
        public static final int toolbarStyle = 770;

        @AttrRes
        public static final int tooltipForegroundColor = 771;

        @AttrRes
        public static final int tooltipFrameBackground = 772;

        @AttrRes
        public static final int tooltipText = 773;

        /**
         * topLeftRadius, topRightRadius and their _x and _y variants are separate from
         * rTopLeftRadius and rTopRightRadius, at 591 and 593. Code that means one set does not
         * automatically pick up the other.
         */
        @AttrRes
        public static final int topLeftRadius = 774;

        /**
         * A shorter name that is a prefix of a longer one sorts first. This puts topLeftRadius at
         * 774, ahead of topLeftRadius_x and topLeftRadius_y, and topRightRadius only comes after
         * both of those.
         */
        @AttrRes
        public static final int topLeftRadius_x = 775;

        @AttrRes
        public static final int topLeftRadius_y = 776;

        @AttrRes
        public static final int topRightRadius = 777;

        @AttrRes
        public static final int topRightRadius_x = 778;

        @AttrRes
        public static final int topRightRadius_y = 779;

        @AttrRes
        public static final int track = 780;

        @AttrRes
        public static final int trackTint = 781;

        @AttrRes
        public static final int trackTintMode = 782;

        @AttrRes
        public static final int ttcIndex = 783;

        @AttrRes
        public static final int useCompatPadding = 784;

        @AttrRes
        public static final int verCodeMargin = 785;

        @AttrRes
        public static final int viewInflaterClass = 786;

        @AttrRes
        public static final int voiceIcon = 787;

        @AttrRes
        public static final int wheelview_dividerColor = 788;

        @AttrRes
        public static final int wheelview_gravity = 789;

        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 790;

        @AttrRes
        public static final int wheelview_textColorCenter = 791;

        @AttrRes
        public static final int wheelview_textColorOut = 792;

        @AttrRes
        public static final int wheelview_textSize = 793;

        @AttrRes
        public static final int widgetLayout = 794;

        @AttrRes
        public static final int windowActionBar = 795;

        @AttrRes
        public static final int windowActionBarOverlay = 796;

        @AttrRes
        public static final int windowActionModeOverlay = 797;

        @AttrRes
        public static final int windowFixedHeightMajor = 798;

        @AttrRes
        public static final int windowFixedHeightMinor = 799;

        @AttrRes
        public static final int windowFixedWidthMajor = 800;

        @AttrRes
        public static final int windowFixedWidthMinor = 801;

        @AttrRes
        public static final int windowMinWidthMajor = 802;

        @AttrRes
        public static final int windowMinWidthMinor = 803;

        @AttrRes
        public static final int windowNoTitle = 804;

        @AttrRes
        public static final int yesNoPreferenceStyle = 805;

        /**
         * The ys_ names sort last because y comes late in the ordering. Any new name that sorts
         * after ys_search_view would take 809 and leave all earlier values unchanged.
         */
        @AttrRes
        public static final int ys_empty_view = 806;

        @AttrRes
        public static final int ys_error_view = 807;

        @AttrRes
        public static final int ys_search_view = 808;
    }


}
