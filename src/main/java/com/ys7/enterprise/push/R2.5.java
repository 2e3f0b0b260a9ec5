package com.ys7.enterprise.push;

import androidx.annotation.StyleRes;

// Resource class with a nested class that declares style resource
// identifiers as constants.
public final class R2 {

    /**
     * Every member is a static final int set to a literal, so each is a compile-time constant. The
     * Java compiler copies constants like these into every class that reads them. Changing a value
     * here has no effect on already-compiled callers until they are rebuilt too. Because they are
     * constants, they can also be used where Java accepts only constant expressions, such as
     * switch case labels and annotation values.
     */
    public static final class style {
        /**
         * The values start at 0x1015 and rise by exactly one per line, in the same order as the
         * names. Inserting a name in the middle means every later value must shift up by one to
         * keep them consecutive. Leaving the old numbers in place gives two names the same value,
         * and then a switch on these constants would not compile because of duplicate case labels.
         */
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x00001015;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Media = 0x00001016;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Time = 0x00001017;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x00001018;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Title = 0x00001019;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x0000101a;
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x0000101b;
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 0x0000101c;
        @StyleRes public static final int TextAppearance_AppCompat_Small = 0x0000101d;
        @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 0x0000101e;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead = 0x0000101f;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x00001020;
        @StyleRes public static final int TextAppearance_AppCompat_Title = 0x00001021;
        @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 0x00001022;
        @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 0x00001023;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001024;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001025;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001026;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001027;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001028;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001029;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x0000102a;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x0000102b;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x0000102c;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 0x0000102d;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0000102e;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x0000102f;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001030;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x00001031;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001032;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001033;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001034;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 0x00001035;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001036;
        /**
         * Compat names follow all the AppCompat names because 'A' sorts before 'C'. The numbering
         * carries on from the previous line, 0x1036 to 0x1037, with no gap between the groups.
         */
        @StyleRes public static final int TextAppearance_Compat_Notification = 0x00001037;
        @StyleRes public static final int TextAppearance_Compat_Notification_Info = 0x00001038;
        @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 0x00001039;
        @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 0x0000103a;
        @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media = 0x0000103b;
        @StyleRes public static final int TextAppearance_Compat_Notification_Media = 0x0000103c;
        @StyleRes public static final int TextAppearance_Compat_Notification_Time = 0x0000103d;
        @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media = 0x0000103e;
        @StyleRes public static final int TextAppearance_Compat_Notification_Title = 0x0000103f;
        @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media = 0x00001040;
        @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x00001041;
        @StyleRes public static final int TextAppearance_Design_Counter = 0x00001042;
        @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 0x00001043;
        @StyleRes public static final int TextAppearance_Design_Error = 0x00001044;
        @StyleRes public static final int TextAppearance_Design_HelperText = 0x00001045;
        @StyleRes public static final int TextAppearance_Design_Hint = 0x00001046;
        @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 0x00001047;
        @StyleRes public static final int TextAppearance_Design_Tab = 0x00001048;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 0x00001049;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 0x0000104a;
        @StyleRes public static final int TextAppearance_MaterialComponents_Button = 0x0000104b;
        @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 0x0000104c;
        @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 0x0000104d;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 0x0000104e;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 0x0000104f;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 0x00001050;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 0x00001051;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 0x00001052;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 0x00001053;
        @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 0x00001054;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x00001055;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x00001056;
        @StyleRes public static final int TextAppearance_MaterialComponents_Tab = 0x00001057;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent = 0x00001058;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent_Info = 0x00001059;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x0000105a;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent_Time = 0x0000105b;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent_Title = 0x0000105c;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0000105d;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0000105e;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000105f;
        /**
         * ThemeOverlay entries come before Theme_ entries because names sort by character code and
         * 'O' (0x4F) is lower than '_' (0x5F). Any new name should be placed by that same
         * ordering, not by how the words read.
         */
        @StyleRes public static final int ThemeOverlay_AppCompat = 0x00001060;
        @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 0x00001061;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 0x00001062;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001063;
        @StyleRes public static final int ThemeOverlay_AppCompat_DayNight = 0x00001064;
        @StyleRes public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x00001065;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 0x00001066;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x00001067;
        @StyleRes public static final int ThemeOverlay_AppCompat_Light = 0x00001068;
        @StyleRes public static final int ThemeOverlay_MaterialComponents = 0x00001069;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x0000106a;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 0x0000106b;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x0000106c;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 0x0000106d;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0000106e;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 0x0000106f;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x00001070;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x00001071;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x00001072;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x00001073;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x00001074;
        /**
         * The first Theme_ value, 0x1075, is one above the last ThemeOverlay value, 0x1074. Adding
         * or removing an overlay shifts every Theme_ and Widget_ value that follows.
         */
        @StyleRes public static final int Theme_AppCompat = 0x00001075;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 0x00001076;
        @StyleRes public static final int Theme_AppCompat_DayNight = 0x00001077;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x00001078;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 0x00001079;
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0000107a;
        /**
         * DialogWhenLarge sorts ahead of Dialog_Alert and Dialog_MinWidth because 'W' (0x57) is
         * lower than '_' (0x5F). The values follow that order, so Dialog_Alert is 0x107b, one
         * above DialogWhenLarge's 0x107a.
         */
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0000107b;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0000107c;
        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0000107d;
        @StyleRes public static final int Theme_AppCompat_Dialog = 0x0000107e;
        @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 0x0000107f;
        @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 0x00001080;
        @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 0x00001081;
        @StyleRes public static final int Theme_AppCompat_Light = 0x00001082;
        @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 0x00001083;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog = 0x00001084;
        @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x00001085;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 0x00001086;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x00001087;
        @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 0x00001088;
        @StyleRes public static final int Theme_AppCompat_NoActionBar = 0x00001089;
        @StyleRes public static final int Theme_Design = 0x0000108a;
        @StyleRes public static final int Theme_Design_BottomSheetDialog = 0x0000108b;
        @StyleRes public static final int Theme_Design_Light = 0x0000108c;
        @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 0x0000108d;
        @StyleRes public static final int Theme_Design_Light_NoActionBar = 0x0000108e;
        @StyleRes public static final int Theme_Design_NoActionBar = 0x0000108f;
        @StyleRes public static final int Theme_MaterialComponents = 0x00001090;
        @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 0x00001091;
        @StyleRes public static final int Theme_MaterialComponents_Bridge = 0x00001092;
        @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 0x00001093;
        @StyleRes public static final int Theme_MaterialComponents_Dialog = 0x00001094;
        @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 0x00001095;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 0x00001096;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x00001097;
        @StyleRes public static final int Theme_MaterialComponents_Light = 0x00001098;
        @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x00001099;
        @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 0x0000109a;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x0000109b;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x0000109c;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 0x0000109d;
        @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x0000109e;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x0000109f;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x000010a0;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 0x000010a1;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x000010a2;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 0x000010a3;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x000010a4;
        /**
         * Widget_ names start right after the last Theme_ name. 0x10a4 is followed by 0x10a5, so
         * the group boundaries leave no gap in the sequence.
         */
        @StyleRes public static final int Widget_AppCompat_ActionBar = 0x000010a5;
        @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 0x000010a6;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 0x000010a7;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 0x000010a8;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 0x000010a9;
        @StyleRes public static final int Widget_AppCompat_ActionButton = 0x000010aa;
        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 0x000010ab;
        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 0x000010ac;
        @StyleRes public static final int Widget_AppCompat_ActionMode = 0x000010ad;
        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 0x000010ae;
        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 0x000010af;
        @StyleRes public static final int Widget_AppCompat_Button = 0x000010b0;
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 0x000010b1;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x000010b2;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 0x000010b3;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 0x000010b4;
        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x000010b5;
        @StyleRes public static final int Widget_AppCompat_Button_Colored = 0x000010b6;
        @StyleRes public static final int Widget_AppCompat_Button_Small = 0x000010b7;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x000010b8;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x000010b9;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 0x000010ba;
        @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 0x000010bb;
        @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 0x000010bc;
        @StyleRes public static final int Widget_AppCompat_EditText = 0x000010bd;
        @StyleRes public static final int Widget_AppCompat_ImageButton = 0x000010be;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 0x000010bf;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x000010c0;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x000010c1;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x000010c2;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x000010c3;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x000010c4;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x000010c5;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x000010c6;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x000010c7;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 0x000010c8;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x000010c9;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x000010ca;
        @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x000010cb;
        @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 0x000010cc;
        @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x000010cd;
        @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x000010ce;
        @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 0x000010cf;
        @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 0x000010d0;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 0x000010d1;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x000010d2;
        @StyleRes public static final int Widget_AppCompat_Light_SearchView = 0x000010d3;
        @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x000010d4;
        @StyleRes public static final int Widget_AppCompat_ListMenuView = 0x000010d5;
        @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 0x000010d6;
        @StyleRes public static final int Widget_AppCompat_ListView = 0x000010d7;
        @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 0x000010d8;
        @StyleRes public static final int Widget_AppCompat_ListView_Menu = 0x000010d9;
        @StyleRes public static final int Widget_AppCompat_PopupMenu = 0x000010da;
        @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 0x000010db;
        @StyleRes public static final int Widget_AppCompat_PopupWindow = 0x000010dc;
        @StyleRes public static final int Widget_AppCompat_ProgressBar = 0x000010dd;
        @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x000010de;
        @StyleRes public static final int Widget_AppCompat_RatingBar = 0x000010df;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 0x000010e0;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 0x000010e1;
        @StyleRes public static final int Widget_AppCompat_SearchView = 0x000010e2;
        @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 0x000010e3;
        @StyleRes public static final int Widget_AppCompat_SeekBar = 0x000010e4;
        @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 0x000010e5;
        @StyleRes public static final int Widget_AppCompat_Spinner = 0x000010e6;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 0x000010e7;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x000010e8;
        @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 0x000010e9;
        @StyleRes public static final int Widget_AppCompat_TextView = 0x000010ea;
        @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 0x000010eb;
        @StyleRes public static final int Widget_AppCompat_Toolbar = 0x000010ec;
        @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x000010ed;
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 0x000010ee;
        @StyleRes public static final int Widget_Compat_NotificationActionText = 0x000010ef;
        @StyleRes public static final int Widget_Design_AppBarLayout = 0x000010f0;
        @StyleRes public static final int Widget_Design_BottomNavigationView = 0x000010f1;
        @StyleRes public static final int Widget_Design_BottomSheet_Modal = 0x000010f2;
        @StyleRes public static final int Widget_Design_CollapsingToolbar = 0x000010f3;
        @StyleRes public static final int Widget_Design_FloatingActionButton = 0x000010f4;
        @StyleRes public static final int Widget_Design_NavigationView = 0x000010f5;
        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 0x000010f6;
        @StyleRes public static final int Widget_Design_Snackbar = 0x000010f7;
        @StyleRes public static final int Widget_Design_TabLayout = 0x000010f8;
        @StyleRes public static final int Widget_Design_TextInputLayout = 0x000010f9;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 0x000010fa;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x000010fb;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 0x000010fc;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x000010fd;
        /**
         * This is the last and highest value. 0x10fe − 0x1015 = 0xe9 = 233, so the range holds 234
         * constants, which matches the 234 declarations from 0x1015 up to here. If that count and
         * the span stop agreeing, a value has been skipped or repeated.
         */
        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x000010fe;
    }
}
