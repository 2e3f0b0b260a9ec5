package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/**
 * A holder of int constants only, with no state or behaviour. Every field is static final with a
 * constant initializer, so Java treats each one as a compile-time constant. That lets the fields
 * serve as annotation arguments and switch case labels, where a plain int field could not. It also
 * means the compiler copies each value into every class that uses it, so a changed value reaches
 * callers only when those callers are recompiled.
 */
public final class R2 {
/**
 * Values here rise by one from each constant to the next in declaration order, with a single jump
 * before the PreferenceFragment group. No two constants in this class share a value. This matters
 * because two equal values used as case labels in one switch fail to compile.
 */
public static final class styleable {
    /**
     * The androidx StyleableRes annotation lets lint flag an int that is not marked this way when
     * it is passed where a styleable index is expected. Any constant added here should keep the
     * annotation so those checks still cover it.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 0x1316;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 0x1317;
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 0x1318;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 0x1319;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x131a;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 0x131b;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x131c;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 0x131d;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x131e;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x131f;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 0x1320;
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 0x1321;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 0x1322;
    /**
     * The android_ prefixed constants and their unprefixed twins are separate values and cannot
     * stand in for each other. DialogPreference_android_dialogIcon is 0x1323 but
     * DialogPreference_dialogIcon is 0x1329. Across this group each pair is six apart, up to
     * 0x1328 against 0x132e for positiveButtonText.
     */
    @StyleableRes
    public static final int DialogPreference_android_dialogIcon = 0x1323;
    @StyleableRes
    public static final int DialogPreference_android_dialogLayout = 0x1324;
    @StyleableRes
    public static final int DialogPreference_android_dialogMessage = 0x1325;
    @StyleableRes
    public static final int DialogPreference_android_dialogTitle = 0x1326;
    @StyleableRes
    public static final int DialogPreference_android_negativeButtonText = 0x1327;
    @StyleableRes
    public static final int DialogPreference_android_positiveButtonText = 0x1328;
    @StyleableRes
    public static final int DialogPreference_dialogIcon = 0x1329;
    @StyleableRes
    public static final int DialogPreference_dialogLayout = 0x132a;
    @StyleableRes
    public static final int DialogPreference_dialogMessage = 0x132b;
    @StyleableRes
    public static final int DialogPreference_dialogTitle = 0x132c;
    @StyleableRes
    public static final int DialogPreference_negativeButtonText = 0x132d;
    @StyleableRes
    public static final int DialogPreference_positiveButtonText = 0x132e;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 0x132f;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 0x1330;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 0x1331;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 0x1332;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 0x1333;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 0x1334;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 0x1335;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 0x1336;
    /**
     * The same attribute name under a different prefix gets a different value.
     * FloatingActionButton_backgroundTint is 0x1337, while MaterialButton_backgroundTint further
     * down is 0x1383. A constant has to be paired with the prefix of the attribute set it is read
     * from.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 0x1337;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 0x1338;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 0x1339;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 0x133a;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 0x133b;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 0x133c;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 0x133d;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x133e;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 0x133f;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 0x1340;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 0x1341;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 0x1342;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 0x1343;
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1344;
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 0x1345;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 0x1346;
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 0x1347;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 0x1348;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 0x1349;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 0x134a;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 0x134b;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 0x134c;
    /**
     * As with DialogPreference, the android_ block and the plain block are distinct.
     * FontFamilyFont_android_font is 0x134d while FontFamilyFont_font is 0x1352, five apart.
     * Reading a font with the wrong one of the two looks up a different attribute.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 0x134d;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 0x134e;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 0x134f;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 0x1350;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 0x1351;
    @StyleableRes
    public static final int FontFamilyFont_font = 0x1352;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 0x1353;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 0x1354;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 0x1355;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 0x1356;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 0x1357;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1358;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1359;
    @StyleableRes
    public static final int GradientColor_android_centerColor = 0x135a;
    @StyleableRes
    public static final int GradientColor_android_centerX = 0x135b;
    @StyleableRes
    public static final int GradientColor_android_centerY = 0x135c;
    @StyleableRes
    public static final int GradientColor_android_endColor = 0x135d;
    @StyleableRes
    public static final int GradientColor_android_endX = 0x135e;
    @StyleableRes
    public static final int GradientColor_android_endY = 0x135f;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 0x1360;
    @StyleableRes
    public static final int GradientColor_android_startColor = 0x1361;
    @StyleableRes
    public static final int GradientColor_android_startX = 0x1362;
    @StyleableRes
    public static final int GradientColor_android_startY = 0x1363;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 0x1364;
    @StyleableRes
    public static final int GradientColor_android_type = 0x1365;
    @StyleableRes
    public static final int GradientColorItem_android_color = 0x1366;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 0x1367;
    @StyleableRes
    public static final int ImageViewCircle_borderColor = 0x1368;
    @StyleableRes
    public static final int ImageViewCircle_borderOverlay = 0x1369;
    @StyleableRes
    public static final int ImageViewCircle_borderWidth = 0x136a;
    /**
     * The orientation under LinearConstraintLayout (0x136b) differs from the one under
     * LinearLayoutCompat (0x136f). Each is tied to its own prefix.
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 0x136b;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 0x136c;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x136d;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 0x136e;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 0x136f;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 0x1370;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 0x1371;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 0x1372;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x1373;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 0x1374;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1375;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x1376;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x1377;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x1378;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x1379;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x137a;
    /**
     * ListPreference and MultiSelectListPreference declare the same four names with unrelated
     * values. ListPreference_entries is 0x137d, and the MultiSelectListPreference one is 0x13d9.
     */
    @StyleableRes
    public static final int ListPreference_android_entries = 0x137b;
    @StyleableRes
    public static final int ListPreference_android_entryValues = 0x137c;
    @StyleableRes
    public static final int ListPreference_entries = 0x137d;
    @StyleableRes
    public static final int ListPreference_entryValues = 0x137e;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 0x137f;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 0x1380;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 0x1381;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 0x1382;
    /**
     * This is not the same value as FloatingActionButton_backgroundTint (0x1337), even though the
     * attribute name matches. rippleColor splits the same way: 0x138c here against 0x1341 on
     * FloatingActionButton.
     */
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 0x1383;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 0x1384;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 0x1385;
    @StyleableRes
    public static final int MaterialButton_icon = 0x1386;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 0x1387;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 0x1388;
    @StyleableRes
    public static final int MaterialButton_iconSize = 0x1389;
    @StyleableRes
    public static final int MaterialButton_iconTint = 0x138a;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 0x138b;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 0x138c;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 0x138d;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 0x138e;
    /**
     * The stroke attributes here do not share values with MaterialButton. strokeColor is 0x138f on
     * MaterialCardView and 0x138d on MaterialButton.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 0x138f;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 0x1390;
    /**
     * These theme entries repeat names already declared under DesignTheme but take their own
     * values. bottomSheetDialogTheme is 0x1391 here against 0x1321 there, a gap of 0x70.
     */
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x1391;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle = 0x1392;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle = 0x1393;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x1394;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle = 0x1395;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent = 0x1396;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x1397;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimary = 0x1398;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimaryDark = 0x1399;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorSecondary = 0x139a;
    @StyleableRes
    public static final int MaterialComponentsTheme_editTextStyle = 0x139b;
    @StyleableRes
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x139c;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialButtonStyle = 0x139d;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialCardViewStyle = 0x139e;
    @StyleableRes
    public static final int MaterialComponentsTheme_navigationViewStyle = 0x139f;
    @StyleableRes
    public static final int MaterialComponentsTheme_scrimBackground = 0x13a0;
    @StyleableRes
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x13a1;
    @StyleableRes
    public static final int MaterialComponentsTheme_tabStyle = 0x13a2;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x13a3;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x13a4;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceButton = 0x13a5;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceCaption = 0x13a6;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x13a7;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x13a8;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x13a9;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x13aa;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x13ab;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x13ac;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceOverline = 0x13ad;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x13ae;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x13af;
    @StyleableRes
    public static final int MaterialComponentsTheme_textInputStyle = 0x13b0;
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 0x13b1;
    /**
     * MenuGroup and MenuItem each have their own android_enabled, android_id,
     * android_menuCategory, android_orderInCategory and android_visible. MenuGroup_android_enabled
     * is 0x13b2 and MenuItem_android_enabled is 0x13be.
     */
    @StyleableRes
    public static final int MenuGroup_android_enabled = 0x13b2;
    @StyleableRes
    public static final int MenuGroup_android_id = 0x13b3;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 0x13b4;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 0x13b5;
    @StyleableRes
    public static final int MenuGroup_android_visible = 0x13b6;
    @StyleableRes
    public static final int MenuItem_actionLayout = 0x13b7;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 0x13b8;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 0x13b9;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 0x13ba;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 0x13bb;
    @StyleableRes
    public static final int MenuItem_android_checkable = 0x13bc;
    @StyleableRes
    public static final int MenuItem_android_checked = 0x13bd;
    @StyleableRes
    public static final int MenuItem_android_enabled = 0x13be;
    @StyleableRes
    public static final int MenuItem_android_icon = 0x13bf;
    @StyleableRes
    public static final int MenuItem_android_id = 0x13c0;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 0x13c1;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 0x13c2;
    @StyleableRes
    public static final int MenuItem_android_onClick = 0x13c3;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 0x13c4;
    @StyleableRes
    public static final int MenuItem_android_title = 0x13c5;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 0x13c6;
    @StyleableRes
    public static final int MenuItem_android_visible = 0x13c7;
    @StyleableRes
    public static final int MenuItem_contentDescription = 0x13c8;
    /**
     * iconTint here is 0x13c9, separate from MaterialButton_iconTint at 0x138a.
     */
    @StyleableRes
    public static final int MenuItem_iconTint = 0x13c9;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 0x13ca;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 0x13cb;
    @StyleableRes
    public static final int MenuItem_showAsAction = 0x13cc;
    @StyleableRes
    public static final int MenuItem_tooltipText = 0x13cd;
    @StyleableRes
    public static final int MenuView_android_headerBackground = 0x13ce;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 0x13cf;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 0x13d0;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 0x13d1;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 0x13d2;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 0x13d3;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 0x13d4;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 0x13d5;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 0x13d6;
    @StyleableRes
    public static final int MultiSelectListPreference_android_entries = 0x13d7;
    @StyleableRes
    public static final int MultiSelectListPreference_android_entryValues = 0x13d8;
    @StyleableRes
    public static final int MultiSelectListPreference_entries = 0x13d9;
    @StyleableRes
    public static final int MultiSelectListPreference_entryValues = 0x13da;
    /**
     * These NavTitleBar names mix styles (navTitleText, nav_title_color, navleftText). They are
     * used exactly as spelled, because the name is the only link to the attribute it stands for.
     */
    @StyleableRes
    public static final int NavTitleBar_navLeftButtonIcon = 0x13db;
    @StyleableRes
    public static final int NavTitleBar_navRightButtonIcon = 0x13dc;
    @StyleableRes
    public static final int NavTitleBar_navRightText = 0x13dd;
    @StyleableRes
    public static final int NavTitleBar_navShowBackButton = 0x13de;
    @StyleableRes
    public static final int NavTitleBar_navShowSoundButton = 0x13df;
    @StyleableRes
    public static final int NavTitleBar_navTitleText = 0x13e0;
    @StyleableRes
    public static final int NavTitleBar_nav_title_color = 0x13e1;
    @StyleableRes
    public static final int NavTitleBar_navleftText = 0x13e2;
    @StyleableRes
    public static final int NavigationView_android_background = 0x13e3;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 0x13e4;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 0x13e5;
    /**
     * elevation here is 0x13e6, not the 0x133a used for FloatingActionButton_elevation.
     */
    @StyleableRes
    public static final int NavigationView_elevation = 0x13e6;
    @StyleableRes
    public static final int NavigationView_headerLayout = 0x13e7;
    @StyleableRes
    public static final int NavigationView_itemBackground = 0x13e8;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 0x13e9;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 0x13ea;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 0x13eb;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 0x13ec;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 0x13ed;
    @StyleableRes
    public static final int NavigationView_menu = 0x13ee;
    /**
     * PlaybackHistoryTimeBar has five constants, 0x13ef through 0x13f3, one per attribute. They
     * are read by name like the rest, never by position within the group.
     */
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeCutHeight = 0x13ef;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeFactor = 0x13f0;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextColor = 0x13f1;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextPadding = 0x13f2;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextSize = 0x13f3;
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 0x13f4;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 0x13f5;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 0x13f6;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x13f7;
    /**
     * The value jumps here from 0x13f7 on the previous constant to 0x141b, a step of 0x24 (36)
     * rather than one. Callers must never derive one index by adding an offset to another. Every
     * constant is read by its own name.
     */
    @StyleableRes
    public static final int PreferenceFragment_allowDividerAfterLastItem = 0x141b;
    @StyleableRes
    public static final int PreferenceFragment_android_divider = 0x141c;
    @StyleableRes
    public static final int PreferenceFragment_android_dividerHeight = 0x141d;
    @StyleableRes
    public static final int PreferenceFragment_android_layout = 0x141e;
    /**
     * The Compat set repeats the four PreferenceFragment names one for one. Each value is four
     * higher than its match: allowDividerAfterLastItem is 0x141b above and 0x141f here. The two
     * sets cannot be swapped.
     */
    @StyleableRes
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 0x141f;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_divider = 0x1420;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_dividerHeight = 0x1421;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_layout = 0x1422;
    /**
     * The android_ and plain orderingFromXml are separate values, 0x1423 and 0x1425, with
     * initialExpandedChildrenCount between them.
     */
    @StyleableRes
    public static final int PreferenceGroup_android_orderingFromXml = 0x1423;
    @StyleableRes
    public static final int PreferenceGroup_initialExpandedChildrenCount = 0x1424;
    @StyleableRes
    public static final int PreferenceGroup_orderingFromXml = 0x1425;
    @StyleableRes
    public static final int PreferenceImageView_android_maxHeight = 0x1426;
    @StyleableRes
    public static final int PreferenceImageView_android_maxWidth = 0x1427;
    @StyleableRes
    public static final int PreferenceImageView_maxHeight = 0x1428;
    @StyleableRes
    public static final int PreferenceImageView_maxWidth = 0x1429;
    @StyleableRes
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 0x142a;
    @StyleableRes
    public static final int PreferenceTheme_dialogPreferenceStyle = 0x142b;
    @StyleableRes
    public static final int PreferenceTheme_dropdownPreferenceStyle = 0x142c;
    @StyleableRes
    public static final int PreferenceTheme_editTextPreferenceStyle = 0x142d;
    @StyleableRes
    public static final int PreferenceTheme_preferenceActivityStyle = 0x142e;
    @StyleableRes
    public static final int PreferenceTheme_preferenceCategoryStyle = 0x142f;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 0x1430;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentListStyle = 0x1431;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentPaddingSide = 0x1432;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentStyle = 0x1433;
    @StyleableRes
    public static final int PreferenceTheme_preferenceHeaderPanelStyle = 0x1434;
    @StyleableRes
    public static final int PreferenceTheme_preferenceInformationStyle = 0x1435;
    @StyleableRes
    public static final int PreferenceTheme_preferenceLayoutChild = 0x1436;
}
}
