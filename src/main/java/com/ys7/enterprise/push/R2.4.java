package com.ys7.enterprise.push;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as static final int fields. Because each is a compile-time constant,
 * it can be used where Java demands one, such as annotation arguments and switch case labels. The
 * class is final and is only reached through its static nested classes, so it is never
 * instantiated.
 */
public final class R2 {


   /**
    * Constants for styleable attributes. They run from 5409 to 5598 without gaps, one per field,
    * in the order the names appear. That gives 190 entries: 5598 - 5409 + 1.
    */
   public static final class styleable {
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 5409;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 5410;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 5411;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 5412;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 5413;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 5414;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 5415;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 5416;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 5417;
    @StyleableRes
    public static final int TextAppearance_textLocale = 5418;
    /**
     * Entries are sorted by name in plain character-code order, and each value is one more than
     * the previous. This block follows TextAppearance_textLocale (5418), so it starts at 5419.
     * Adding or removing a name in the middle shifts every later value by one.
     */
    @StyleableRes
    public static final int TextCircleImageView_backgroundColors = 5419;
    @StyleableRes
    public static final int TextCircleImageView_first = 5420;
    @StyleableRes
    public static final int TextCircleImageView_textColors = 5421;
    @StyleableRes
    public static final int TextCircleImageView_texts = 5422;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 5423;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 5424;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 5425;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 5426;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5427;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5428;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5429;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5430;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5431;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 5432;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 5433;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 5434;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 5435;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 5436;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 5437;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 5438;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 5439;
    @StyleableRes
    public static final int TextInputLayout_helperText = 5440;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 5441;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 5442;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 5443;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 5444;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 5445;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 5446;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 5447;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 5448;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 5449;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 5450;
    /**
     * Code compiled against these constants holds copies of the numbers, not references to the
     * fields. After any value changes, every class that uses them must be rebuilt. Otherwise it
     * keeps the old number, which may now belong to another attribute.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 5451;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 5452;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 5453;
    @StyleableRes
    public static final int Toolbar_android_gravity = 5454;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 5455;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 5456;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5457;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 5458;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5459;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5460;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5461;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5462;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5463;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5464;
    @StyleableRes
    public static final int Toolbar_logo = 5465;
    @StyleableRes
    public static final int Toolbar_logoDescription = 5466;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5467;
    @StyleableRes
    public static final int Toolbar_menu = 5468;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5469;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 5470;
    @StyleableRes
    public static final int Toolbar_popupTheme = 5471;
    @StyleableRes
    public static final int Toolbar_subtitle = 5472;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5473;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5474;
    @StyleableRes
    public static final int Toolbar_title = 5475;
    @StyleableRes
    public static final int Toolbar_titleMargin = 5476;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5477;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5478;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5479;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5480;
    @StyleableRes
    public static final int Toolbar_titleMargins = 5481;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5482;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 5483;
    /**
     * The ordering puts uppercase before underscore before lowercase. The same ordering places the
     * VerCodeEditText entries before View, because "e" sorts before "i".
     */
    @StyleableRes
    public static final int VerCodeEditText_bottomLineHeight = 5484;
    @StyleableRes
    public static final int VerCodeEditText_bottomLineNormalColor = 5485;
    @StyleableRes
    public static final int VerCodeEditText_bottomLineSelectedColor = 5486;
    @StyleableRes
    public static final int VerCodeEditText_cursorColor = 5487;
    @StyleableRes
    public static final int VerCodeEditText_cursorDuration = 5488;
    @StyleableRes
    public static final int VerCodeEditText_cursorWidth = 5489;
    @StyleableRes
    public static final int VerCodeEditText_figures = 5490;
    @StyleableRes
    public static final int VerCodeEditText_selectedBackgroundColor = 5491;
    @StyleableRes
    public static final int VerCodeEditText_verCodeMargin = 5492;
    /**
     * View (5493 to 5497) comes before ViewBackgroundHelper and ViewStubCompat, because the
     * underscore after "View" sorts before any letter.
     */
    @StyleableRes
    public static final int View_android_focusable = 5493;
    @StyleableRes
    public static final int View_android_theme = 5494;
    @StyleableRes
    public static final int View_paddingEnd = 5495;
    @StyleableRes
    public static final int View_paddingStart = 5496;
    @StyleableRes
    public static final int View_theme = 5497;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5498;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5499;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5500;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5501;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5502;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5503;
    /**
     * ViewfinderView follows ViewStubCompat (5503). This is because lowercase "f" has a higher
     * character code than uppercase "S".
     */
    @StyleableRes
    public static final int ViewfinderView_cornerColor = 5504;
    @StyleableRes
    public static final int ViewfinderView_cornerRectHeight = 5505;
    @StyleableRes
    public static final int ViewfinderView_cornerRectWidth = 5506;
    @StyleableRes
    public static final int ViewfinderView_frameColor = 5507;
    @StyleableRes
    public static final int ViewfinderView_frameHeight = 5508;
    @StyleableRes
    public static final int ViewfinderView_frameLineWidth = 5509;
    @StyleableRes
    public static final int ViewfinderView_frameRatio = 5510;
    @StyleableRes
    public static final int ViewfinderView_frameWidth = 5511;
    @StyleableRes
    public static final int ViewfinderView_gridColumn = 5512;
    @StyleableRes
    public static final int ViewfinderView_gridHeight = 5513;
    @StyleableRes
    public static final int ViewfinderView_labelText = 5514;
    @StyleableRes
    public static final int ViewfinderView_labelTextColor = 5515;
    @StyleableRes
    public static final int ViewfinderView_labelTextLocation = 5516;
    @StyleableRes
    public static final int ViewfinderView_labelTextPadding = 5517;
    @StyleableRes
    public static final int ViewfinderView_labelTextSize = 5518;
    @StyleableRes
    public static final int ViewfinderView_laserColor = 5519;
    @StyleableRes
    public static final int ViewfinderView_laserStyle = 5520;
    @StyleableRes
    public static final int ViewfinderView_maskColor = 5521;
    @StyleableRes
    public static final int ViewfinderView_resultPointColor = 5522;
    @StyleableRes
    public static final int ViewfinderView_scannerAnimationDelay = 5523;
    @StyleableRes
    public static final int ViewfinderView_scannerLineHeight = 5524;
    @StyleableRes
    public static final int ViewfinderView_scannerLineMoveDistance = 5525;
    @StyleableRes
    public static final int ViewfinderView_showResultPoint = 5526;
    /**
     * WheelView has one attribute here, textSize, at 5527. This is a different field from
     * pickerview_wheelview_textSize (5581) and androidWheelView_awv_textsize (5570). Each has its
     * own value, so the three are not interchangeable.
     */
    @StyleableRes
    public static final int WheelView_textSize = 5527;
    @StyleableRes
    public static final int YLCircleImageView_borderColor = 5528;
    @StyleableRes
    public static final int YLCircleImageView_borderSpace = 5529;
    @StyleableRes
    public static final int YLCircleImageView_borderWidth = 5530;
    /**
     * The corner fields come in threes: a plain radius, then _x, then _y, each one apart. For
     * example, bottomLeftRadius is 5531, bottomLeftRadius_x is 5532 and bottomLeftRadius_y is
     * 5533.
     */
    @StyleableRes
    public static final int YLCircleImageView_bottomLeftRadius = 5531;
    @StyleableRes
    public static final int YLCircleImageView_bottomLeftRadius_x = 5532;
    @StyleableRes
    public static final int YLCircleImageView_bottomLeftRadius_y = 5533;
    @StyleableRes
    public static final int YLCircleImageView_bottomRightRadius = 5534;
    @StyleableRes
    public static final int YLCircleImageView_bottomRightRadius_x = 5535;
    @StyleableRes
    public static final int YLCircleImageView_bottomRightRadius_y = 5536;
    @StyleableRes
    public static final int YLCircleImageView_radius = 5537;
    @StyleableRes
    public static final int YLCircleImageView_scaleType = 5538;
    @StyleableRes
    public static final int YLCircleImageView_topLeftRadius = 5539;
    @StyleableRes
    public static final int YLCircleImageView_topLeftRadius_x = 5540;
    @StyleableRes
    public static final int YLCircleImageView_topLeftRadius_y = 5541;
    @StyleableRes
    public static final int YLCircleImageView_topRightRadius = 5542;
    @StyleableRes
    public static final int YLCircleImageView_topRightRadius_x = 5543;
    @StyleableRes
    public static final int YLCircleImageView_topRightRadius_y = 5544;
    @StyleableRes
    public static final int YsGroupLayout_dividerColor = 5545;
    @StyleableRes
    public static final int YsGroupLayout_dividerHeight = 5546;
    @StyleableRes
    public static final int YsGroupLayout_dividerSidePadding = 5547;
    @StyleableRes
    public static final int YsGroupLayout_itemSelector = 5548;
    @StyleableRes
    public static final int YsTextView_fromColor = 5549;
    @StyleableRes
    public static final int YsTextView_orientation = 5550;
    @StyleableRes
    public static final int YsTextView_selected = 5551;
    @StyleableRes
    public static final int YsTextView_toColor = 5552;
    @StyleableRes
    public static final int YsTitleBar_tbBackground = 5553;
    @StyleableRes
    public static final int YsTitleBar_tbLeft = 5554;
    @StyleableRes
    public static final int YsTitleBar_tbLeftSize = 5555;
    @StyleableRes
    public static final int YsTitleBar_tbLeftTextColor = 5556;
    @StyleableRes
    public static final int YsTitleBar_tbRight = 5557;
    @StyleableRes
    public static final int YsTitleBar_tbRightSize = 5558;
    @StyleableRes
    public static final int YsTitleBar_tbRightTextColor = 5559;
    @StyleableRes
    public static final int YsTitleBar_tbTitle = 5560;
    @StyleableRes
    public static final int YsTitleBar_tbTitleColor = 5561;
    /**
     * Names starting with a lowercase letter come after every uppercase-initial name. So
     * androidWheelView follows YsTitleBar_tbTitleColor (5561) and starts at 5562, even though "a"
     * comes early in the alphabet.
     */
    @StyleableRes
    public static final int androidWheelView_awv_centerTextColor = 5562;
    @StyleableRes
    public static final int androidWheelView_awv_dividerTextColor = 5563;
    @StyleableRes
    public static final int androidWheelView_awv_initialPosition = 5564;
    @StyleableRes
    public static final int androidWheelView_awv_isLoop = 5565;
    @StyleableRes
    public static final int androidWheelView_awv_itemsVisibleCount = 5566;
    @StyleableRes
    public static final int androidWheelView_awv_lineSpace = 5567;
    @StyleableRes
    public static final int androidWheelView_awv_outerTextColor = 5568;
    @StyleableRes
    public static final int androidWheelView_awv_scaleX = 5569;
    @StyleableRes
    public static final int androidWheelView_awv_textsize = 5570;
    /**
     * circle_ comes before circleFrameLayout_ (5575) because the underscore sorts before "F". Each
     * such name is kept exactly as written, since the field name is its only link to the
     * attribute.
     */
    @StyleableRes
    public static final int circle_facelivnesssdk_color = 5571;
    @StyleableRes
    public static final int circle_facelivnesssdk_interval = 5572;
    @StyleableRes
    public static final int circle_facelivnesssdk_process_color = 5573;
    @StyleableRes
    public static final int circle_facelivnesssdk_process_width = 5574;
    @StyleableRes
    public static final int circleFrameLayout_facelivnesssdk_enabled = 5575;
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 5576;
    @StyleableRes
    public static final int pickerview_wheelview_gravity = 5577;
    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 5578;
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 5579;
    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 5580;
    @StyleableRes
    public static final int pickerview_wheelview_textSize = 5581;
    /**
     * ysLoadingTextView and the Ys-prefixed names are separate groups. Case decides their
     * placement, so ysLoadingTextView_gravity (5582) sits well after YsGroupLayout_dividerColor
     * (5545).
     */
    @StyleableRes
    public static final int ysLoadingTextView_gravity = 5582;
    @StyleableRes
    public static final int ysLoadingTextView_text = 5583;
    @StyleableRes
    public static final int ysLoadingTextView_textColor = 5584;
    @StyleableRes
    public static final int ysLoadingTextView_textPadding = 5585;
    @StyleableRes
    public static final int ysLoadingTextView_textSize = 5586;
    @StyleableRes
    public static final int ysLoadingTextView_textStyle = 5587;
    @StyleableRes
    public static final int ysPullToRefresh_ptrDoublePullEnabled = 5588;
    @StyleableRes
    public static final int ysPullToRefresh_ptrDoublePullFirstHeader = 5589;
    @StyleableRes
    public static final int ysPullToRefresh_ptrListViewExtrasEnabled = 5590;
    @StyleableRes
    public static final int ysPullToRefresh_ptrOverScroll = 5591;
    @StyleableRes
    public static final int ysPullToRefresh_ptrRefreshableViewBackground = 5592;
    @StyleableRes
    public static final int ysPullToRefresh_ptrScrollingWhileRefreshingEnabled = 5593;
    @StyleableRes
    public static final int ysSingleEditText_hintText = 5594;
    @StyleableRes
    public static final int ysSingleEditText_imeOptions = 5595;
    @StyleableRes
    public static final int ysSingleEditText_inputType = 5596;
    @StyleableRes
    public static final int ysSingleEditText_maxLength = 5597;
    /**
     * This is the last styleable value, 5598. Nothing is reserved after it, so a new attribute
     * sorting past this name would take 5599.
     */
    @StyleableRes
    public static final int ysSingleEditText_text = 5598;
  }
  /**
   * Constants for styles. They run from 3821 to 3881, 61 entries, with no gaps. This range does
   * not overlap the styleable range (5409 to 5598), so no number here matches a styleable value.
   */
  public static final class style {
    @StyleRes
    public static final int AlertDialog_AppCompat = 3821;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3822;
    /**
     * Animation_ entries (3823 to 3826) sit between AlertDialog_ and Base_ only because of name
     * order. Neighbouring values imply no relation between the styles themselves.
     */
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3823;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3824;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3825;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3826;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3827;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3828;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3829;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3830;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3831;
    /**
     * Base_CardView (3832) falls between the Base_Animation_ and Base_DialogWindow entries purely
     * by name order.
     */
    @StyleRes
    public static final int Base_CardView = 3832;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (3833) comes before
     * Base_DialogWindowTitle_AppCompat (3834). This is because "B" has a lower character code than
     * "_".
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3833;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3834;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3835;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3836;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3837;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3838;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3839;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3840;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3841;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3842;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3843;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3844;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3845;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3846;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3847;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3848;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3849;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3850;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3851;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3852;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3853;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3854;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3855;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3856;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3857;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3858;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3859;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3860;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3861;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3862;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3863;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3864;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3865;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3866;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3867;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3868;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3869;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3870;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3871;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3872;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3873;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3874;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3875;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3876;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3877;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3878;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3879;
    /**
     * Base_TextAppearance_Widget_ follows every Base_TextAppearance_AppCompat_ entry, since "W"
     * sorts after "A". The run ends at 3881.
     */
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3880;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3881;
  }
  }
