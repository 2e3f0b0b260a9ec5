package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/**
 * Holds only static int constants grouped by attribute owner, so nothing here needs an instance or
 * any setup before use. Because every field is a compile-time constant, the Java compiler copies
 * its value into each class that reads it. Changing a number here has no effect on those classes
 * until they are recompiled.
 */
public final class R2 {
  /**
   * Names follow the Android styleable pattern "<Owner>_<attribute>". An "android_" infix marks a
   * framework attribute, as opposed to one of the same name declared by the app or a library.
   * Within each owner the values climb by one in alphabetical order of the attribute name. Every
   * value in this class is distinct, so a new constant must not reuse a number already taken.
   */
  public static final class styleable {
    @StyleableRes
    public static final int Preference_widgetLayout = 5146;

    /**
     * Preference_android_defaultValue (5114) and Preference_defaultValue (5130) are separate
     * slots, and the same split applies to key, title, summary, icon and the other paired names.
     * Reading one does not return what was set through the other.
     */
    @StyleableRes
    public static final int Preference_allowDividerAbove = 5112;

    @StyleableRes
    public static final int Preference_allowDividerBelow = 5113;

    @StyleableRes
    public static final int Preference_android_defaultValue = 5114;

    @StyleableRes
    public static final int Preference_android_dependency = 5115;

    @StyleableRes
    public static final int Preference_android_enabled = 5116;

    @StyleableRes
    public static final int Preference_android_fragment = 5117;

    @StyleableRes
    public static final int Preference_android_icon = 5118;

    @StyleableRes
    public static final int Preference_android_iconSpaceReserved = 5119;

    @StyleableRes
    public static final int Preference_android_key = 5120;

    @StyleableRes
    public static final int Preference_android_layout = 5121;

    @StyleableRes
    public static final int Preference_android_order = 5122;

    @StyleableRes
    public static final int Preference_android_persistent = 5123;

    @StyleableRes
    public static final int Preference_android_selectable = 5124;

    @StyleableRes
    public static final int Preference_android_shouldDisableView = 5125;

    @StyleableRes
    public static final int Preference_android_singleLineTitle = 5126;

    @StyleableRes
    public static final int Preference_android_summary = 5127;

    @StyleableRes
    public static final int Preference_android_title = 5128;

    @StyleableRes
    public static final int Preference_android_widgetLayout = 5129;

    @StyleableRes
    public static final int Preference_defaultValue = 5130;

    @StyleableRes
    public static final int Preference_dependency = 5131;

    @StyleableRes
    public static final int Preference_enabled = 5132;

    @StyleableRes
    public static final int Preference_fragment = 5133;

    @StyleableRes
    public static final int Preference_icon = 5134;

    @StyleableRes
    public static final int Preference_iconSpaceReserved = 5135;

    @StyleableRes
    public static final int Preference_isPreferenceVisible = 5136;

    @StyleableRes
    public static final int Preference_key = 5137;

    @StyleableRes
    public static final int Preference_layout = 5138;

    @StyleableRes
    public static final int Preference_order = 5139;

    @StyleableRes
    public static final int Preference_persistent = 5140;

    @StyleableRes
    public static final int Preference_selectable = 5141;

    @StyleableRes
    public static final int Preference_shouldDisableView = 5142;

    @StyleableRes
    public static final int Preference_singleLineTitle = 5143;

    @StyleableRes
    public static final int Preference_summary = 5144;

    @StyleableRes
    public static final int Preference_title = 5145;

    /**
     * This group starts at 5175, not at 5147 right after Preference_widgetLayout. Numbers are
     * therefore not continuous across owners, and no constant can be derived by adding an offset
     * to another owner's constant.
     */
    @StyleableRes
    public static final int PreferenceTheme_preferenceListStyle = 5175;

    @StyleableRes
    public static final int PreferenceTheme_preferencePanelStyle = 5176;

    @StyleableRes
    public static final int PreferenceTheme_preferenceScreenStyle = 5177;

    @StyleableRes
    public static final int PreferenceTheme_preferenceStyle = 5178;

    @StyleableRes
    public static final int PreferenceTheme_preferenceTheme = 5179;

    @StyleableRes
    public static final int PreferenceTheme_ringtonePreferenceStyle = 5180;

    @StyleableRes
    public static final int PreferenceTheme_seekBarPreferenceStyle = 5181;

    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 5182;

    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceStyle = 5183;

    @StyleableRes
    public static final int PreferenceTheme_yesNoPreferenceStyle = 5184;

    /**
     * PtzControlAngleView and PtzControlCircle each have a single attribute here, so their values
     * sit one apart (5185, 5186) even though they belong to different owners.
     */
    @StyleableRes
    public static final int PtzControlAngleView_angle_style = 5185;

    @StyleableRes
    public static final int PtzControlCircle_circle_mode = 5186;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5187;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5188;

    /**
     * The two android_ attributes sort before the app attributes here because "android_" compares
     * lower than the lowercase names that follow. For example, 5190 for orientation comes before
     * 5191 for fastScrollEnabled.
     */
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 5189;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 5190;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 5191;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5192;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5193;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5194;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5195;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 5196;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 5197;

    @StyleableRes
    public static final int RecyclerView_spanCount = 5198;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5199;

    /**
     * RoundButton, RoundCorner, RoundFrameLayout, RoundImageView, RoundLinearLayout,
     * RoundRelativeLayout, RoundTextView and RoundView each declare the same eleven attribute
     * names, in the same order, with their own numbers. Using one owner's constant against another
     * owner's attributes reads the wrong slot. For example, RoundButton_rRadius is 5204 while
     * RoundView_rRadius is 5281.
     */
    @StyleableRes
    public static final int RoundButton_rBottomLeftRadius = 5200;

    @StyleableRes
    public static final int RoundButton_rBottomRadius = 5201;

    @StyleableRes
    public static final int RoundButton_rBottomRightRadius = 5202;

    @StyleableRes
    public static final int RoundButton_rLeftRadius = 5203;

    @StyleableRes
    public static final int RoundButton_rRadius = 5204;

    @StyleableRes
    public static final int RoundButton_rRightRadius = 5205;

    @StyleableRes
    public static final int RoundButton_rStrokeColor = 5206;

    @StyleableRes
    public static final int RoundButton_rStrokeWidth = 5207;

    @StyleableRes
    public static final int RoundButton_rTopLeftRadius = 5208;

    @StyleableRes
    public static final int RoundButton_rTopRadius = 5209;

    @StyleableRes
    public static final int RoundButton_rTopRightRadius = 5210;

    /**
     * Each Round* group spans exactly eleven values, so its first value is the previous group's
     * first plus 11. RoundButton starts at 5200, RoundCorner at 5211 and RoundFrameLayout at 5222.
     * Adding an attribute to one group would shift every later number.
     */
    @StyleableRes
    public static final int RoundCorner_rBottomLeftRadius = 5211;

    @StyleableRes
    public static final int RoundCorner_rBottomRadius = 5212;

    @StyleableRes
    public static final int RoundCorner_rBottomRightRadius = 5213;

    @StyleableRes
    public static final int RoundCorner_rLeftRadius = 5214;

    @StyleableRes
    public static final int RoundCorner_rRadius = 5215;

    @StyleableRes
    public static final int RoundCorner_rRightRadius = 5216;

    @StyleableRes
    public static final int RoundCorner_rStrokeColor = 5217;

    @StyleableRes
    public static final int RoundCorner_rStrokeWidth = 5218;

    @StyleableRes
    public static final int RoundCorner_rTopLeftRadius = 5219;

    @StyleableRes
    public static final int RoundCorner_rTopRadius = 5220;

    @StyleableRes
    public static final int RoundCorner_rTopRightRadius = 5221;

    @StyleableRes
    public static final int RoundFrameLayout_rBottomLeftRadius = 5222;

    @StyleableRes
    public static final int RoundFrameLayout_rBottomRadius = 5223;

    @StyleableRes
    public static final int RoundFrameLayout_rBottomRightRadius = 5224;

    @StyleableRes
    public static final int RoundFrameLayout_rLeftRadius = 5225;

    @StyleableRes
    public static final int RoundFrameLayout_rRadius = 5226;

    @StyleableRes
    public static final int RoundFrameLayout_rRightRadius = 5227;

    @StyleableRes
    public static final int RoundFrameLayout_rStrokeColor = 5228;

    @StyleableRes
    public static final int RoundFrameLayout_rStrokeWidth = 5229;

    @StyleableRes
    public static final int RoundFrameLayout_rTopLeftRadius = 5230;

    @StyleableRes
    public static final int RoundFrameLayout_rTopRadius = 5231;

    @StyleableRes
    public static final int RoundFrameLayout_rTopRightRadius = 5232;

    /**
     * Within each Round* group, the combined rRadius sits between the side radii (rLeftRadius,
     * rRightRadius) and the stroke values only because of alphabetical order. Its value carries no
     * precedence over the per-corner or per-side entries.
     */
    @StyleableRes
    public static final int RoundImageView_rBottomLeftRadius = 5233;

    @StyleableRes
    public static final int RoundImageView_rBottomRadius = 5234;

    @StyleableRes
    public static final int RoundImageView_rBottomRightRadius = 5235;

    @StyleableRes
    public static final int RoundImageView_rLeftRadius = 5236;

    @StyleableRes
    public static final int RoundImageView_rRadius = 5237;

    @StyleableRes
    public static final int RoundImageView_rRightRadius = 5238;

    @StyleableRes
    public static final int RoundImageView_rStrokeColor = 5239;

    @StyleableRes
    public static final int RoundImageView_rStrokeWidth = 5240;

    @StyleableRes
    public static final int RoundImageView_rTopLeftRadius = 5241;

    @StyleableRes
    public static final int RoundImageView_rTopRadius = 5242;

    @StyleableRes
    public static final int RoundImageView_rTopRightRadius = 5243;

    @StyleableRes
    public static final int RoundLinearLayout_rBottomLeftRadius = 5244;

    @StyleableRes
    public static final int RoundLinearLayout_rBottomRadius = 5245;

    @StyleableRes
    public static final int RoundLinearLayout_rBottomRightRadius = 5246;

    @StyleableRes
    public static final int RoundLinearLayout_rLeftRadius = 5247;

    @StyleableRes
    public static final int RoundLinearLayout_rRadius = 5248;

    @StyleableRes
    public static final int RoundLinearLayout_rRightRadius = 5249;

    @StyleableRes
    public static final int RoundLinearLayout_rStrokeColor = 5250;

    @StyleableRes
    public static final int RoundLinearLayout_rStrokeWidth = 5251;

    @StyleableRes
    public static final int RoundLinearLayout_rTopLeftRadius = 5252;

    @StyleableRes
    public static final int RoundLinearLayout_rTopRadius = 5253;

    @StyleableRes
    public static final int RoundLinearLayout_rTopRightRadius = 5254;

    @StyleableRes
    public static final int RoundRelativeLayout_rBottomLeftRadius = 5255;

    @StyleableRes
    public static final int RoundRelativeLayout_rBottomRadius = 5256;

    @StyleableRes
    public static final int RoundRelativeLayout_rBottomRightRadius = 5257;

    @StyleableRes
    public static final int RoundRelativeLayout_rLeftRadius = 5258;

    @StyleableRes
    public static final int RoundRelativeLayout_rRadius = 5259;

    @StyleableRes
    public static final int RoundRelativeLayout_rRightRadius = 5260;

    @StyleableRes
    public static final int RoundRelativeLayout_rStrokeColor = 5261;

    @StyleableRes
    public static final int RoundRelativeLayout_rStrokeWidth = 5262;

    @StyleableRes
    public static final int RoundRelativeLayout_rTopLeftRadius = 5263;

    @StyleableRes
    public static final int RoundRelativeLayout_rTopRadius = 5264;

    @StyleableRes
    public static final int RoundRelativeLayout_rTopRightRadius = 5265;

    @StyleableRes
    public static final int RoundTextView_rBottomLeftRadius = 5266;

    @StyleableRes
    public static final int RoundTextView_rBottomRadius = 5267;

    @StyleableRes
    public static final int RoundTextView_rBottomRightRadius = 5268;

    @StyleableRes
    public static final int RoundTextView_rLeftRadius = 5269;

    @StyleableRes
    public static final int RoundTextView_rRadius = 5270;

    @StyleableRes
    public static final int RoundTextView_rRightRadius = 5271;

    @StyleableRes
    public static final int RoundTextView_rStrokeColor = 5272;

    @StyleableRes
    public static final int RoundTextView_rStrokeWidth = 5273;

    @StyleableRes
    public static final int RoundTextView_rTopLeftRadius = 5274;

    @StyleableRes
    public static final int RoundTextView_rTopRadius = 5275;

    @StyleableRes
    public static final int RoundTextView_rTopRightRadius = 5276;

    /**
     * RoundView closes the Round* run at 5287. ScrimInsetsFrameLayout continues directly at 5288.
     */
    @StyleableRes
    public static final int RoundView_rBottomLeftRadius = 5277;

    @StyleableRes
    public static final int RoundView_rBottomRadius = 5278;

    @StyleableRes
    public static final int RoundView_rBottomRightRadius = 5279;

    @StyleableRes
    public static final int RoundView_rLeftRadius = 5280;

    @StyleableRes
    public static final int RoundView_rRadius = 5281;

    @StyleableRes
    public static final int RoundView_rRightRadius = 5282;

    @StyleableRes
    public static final int RoundView_rStrokeColor = 5283;

    @StyleableRes
    public static final int RoundView_rStrokeWidth = 5284;

    @StyleableRes
    public static final int RoundView_rTopLeftRadius = 5285;

    @StyleableRes
    public static final int RoundView_rTopRadius = 5286;

    @StyleableRes
    public static final int RoundView_rTopRightRadius = 5287;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5288;

    /**
     * The owner part of this name is "ScrollingViewBehavior_Layout", not "ScrollingViewBehavior",
     * so the attribute is overlapTop under that longer owner.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5289;

    /**
     * Four android_ attributes (5290 to 5293) come before the app attributes for SearchView.
     * SearchView_layout (5299) is an app attribute and is unrelated to any android_layout constant
     * of other owners.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 5290;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 5291;

    @StyleableRes
    public static final int SearchView_android_inputType = 5292;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 5293;

    @StyleableRes
    public static final int SearchView_closeIcon = 5294;

    @StyleableRes
    public static final int SearchView_commitIcon = 5295;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 5296;

    @StyleableRes
    public static final int SearchView_goIcon = 5297;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5298;

    @StyleableRes
    public static final int SearchView_layout = 5299;

    @StyleableRes
    public static final int SearchView_queryBackground = 5300;

    @StyleableRes
    public static final int SearchView_queryHint = 5301;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 5302;

    @StyleableRes
    public static final int SearchView_searchIcon = 5303;

    @StyleableRes
    public static final int SearchView_submitBackground = 5304;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 5305;

    @StyleableRes
    public static final int SearchView_voiceIcon = 5306;

    /**
     * SeekBarPreference_android_max (5309) and SeekBarPreference_min (5310) belong to different
     * namespaces: the framework supplies max and the app supplies min. Both still take consecutive
     * numbers in this class.
     */
    @StyleableRes
    public static final int SeekBarPreference_adjustable = 5307;

    @StyleableRes
    public static final int SeekBarPreference_android_layout = 5308;

    @StyleableRes
    public static final int SeekBarPreference_android_max = 5309;

    @StyleableRes
    public static final int SeekBarPreference_min = 5310;

    @StyleableRes
    public static final int SeekBarPreference_seekBarIncrement = 5311;

    @StyleableRes
    public static final int SeekBarPreference_showSeekBarValue = 5312;

    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5313;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5314;

    /**
     * SnackbarLayout is a separate owner from Snackbar. SnackbarLayout_android_maxWidth (5315) and
     * SearchView_android_maxWidth (5293) name the same framework attribute but are different
     * constants.
     */
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 5315;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 5316;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 5317;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5318;

    @StyleableRes
    public static final int Spinner_android_entries = 5319;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 5320;

    @StyleableRes
    public static final int Spinner_android_prompt = 5321;

    @StyleableRes
    public static final int Spinner_popupTheme = 5322;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 5323;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 5324;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 5325;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5326;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5327;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 5328;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 5329;

    @StyleableRes
    public static final int StatusView_ys_empty_view = 5330;

    @StyleableRes
    public static final int StatusView_ys_error_view = 5331;

    @StyleableRes
    public static final int StatusView_ys_search_view = 5332;

    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5333;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5334;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5335;

    @StyleableRes
    public static final int SwitchCompat_showText = 5336;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5337;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5338;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5339;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5340;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5341;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5342;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5343;

    @StyleableRes
    public static final int SwitchCompat_track = 5344;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 5345;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5346;

    /**
     * SwitchPreference and SwitchPreferenceCompat (from 5357) each carry ten entries: five
     * framework attributes and five app attributes with matching names. The two groups are exactly
     * ten apart. For example, SwitchPreference_summaryOn is 5354 and
     * SwitchPreferenceCompat_summaryOn is 5364.
     */
    @StyleableRes
    public static final int SwitchPreference_android_disableDependentsState = 5347;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOff = 5348;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOn = 5349;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOff = 5350;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOn = 5351;

    @StyleableRes
    public static final int SwitchPreference_disableDependentsState = 5352;

    @StyleableRes
    public static final int SwitchPreference_summaryOff = 5353;

    @StyleableRes
    public static final int SwitchPreference_summaryOn = 5354;

    @StyleableRes
    public static final int SwitchPreference_switchTextOff = 5355;

    @StyleableRes
    public static final int SwitchPreference_switchTextOn = 5356;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_disableDependentsState = 5357;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOff = 5358;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOn = 5359;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOff = 5360;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOn = 5361;

    @StyleableRes
    public static final int SwitchPreferenceCompat_disableDependentsState = 5362;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOff = 5363;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOn = 5364;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOff = 5365;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOn = 5366;

    /**
     * SwitchView is a separate owner from SwitchCompat and the switch preferences. None of its
     * eight constants (5367 to 5374) share a name with theirs.
     */
    @StyleableRes
    public static final int SwitchView_hasShadow = 5367;

    @StyleableRes
    public static final int SwitchView_isOpened = 5368;

    @StyleableRes
    public static final int SwitchView_offColor = 5369;

    @StyleableRes
    public static final int SwitchView_offColorDark = 5370;

    @StyleableRes
    public static final int SwitchView_primaryColor = 5371;

    @StyleableRes
    public static final int SwitchView_primaryColorDark = 5372;

    @StyleableRes
    public static final int SwitchView_ratioAspect = 5373;

    @StyleableRes
    public static final int SwitchView_shadowColor = 5374;

    /**
     * TabItem has three framework attributes only. TabLayout follows at 5378 with app attributes
     * alone.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 5375;

    @StyleableRes
    public static final int TabItem_android_layout = 5376;

    @StyleableRes
    public static final int TabItem_android_text = 5377;

    @StyleableRes
    public static final int TabLayout_tabBackground = 5378;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 5379;

    @StyleableRes
    public static final int TabLayout_tabGravity = 5380;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 5381;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5382;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 5383;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5384;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5385;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5386;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 5387;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 5388;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 5389;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 5390;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 5391;

    @StyleableRes
    public static final int TabLayout_tabMode = 5392;

    @StyleableRes
    public static final int TabLayout_tabPadding = 5393;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 5394;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 5395;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 5396;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 5397;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 5398;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 5399;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 5400;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 5401;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 5402;

    /**
     * TextAppearance_android_textColor at 5408 is the highest value declared in this class.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 5403;

    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 5404;

    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 5405;

    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 5406;

    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 5407;

    @StyleableRes
    public static final int TextAppearance_android_textColor = 5408;
  }
}
