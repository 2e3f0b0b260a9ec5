package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/**
 * Nested styleable holder, which lists the attribute index constants for several view styleables.
 */
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. Each use is copied into the using class at compile time, and the field
   * may appear as a switch case label. Code compiled against one set of values keeps those numbers
   * until that code is itself recompiled. Changing a value here without rebuilding every user
   * leaves the two out of step.
   */
  public static final class styleable {
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 4649;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 4650;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4651;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 4652;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 4653;

    @StyleableRes
    public static final int BottomNavigationView_menu = 4654;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4655;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4656;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4657;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4658;

    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4659;

    @StyleableRes
    public static final int CardView_android_minHeight = 4660;

    @StyleableRes
    public static final int CardView_android_minWidth = 4661;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 4662;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 4663;

    @StyleableRes
    public static final int CardView_cardElevation = 4664;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 4665;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 4666;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 4667;

    @StyleableRes
    public static final int CardView_contentPadding = 4668;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 4669;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 4670;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 4671;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 4672;

    /**
     * The android_ form and the plain form of an attribute name are separate constants with
     * separate values. Here android_summaryOff is 4674 while summaryOff is 4677. Reading one does
     * not cover the other, so code that accepts both spellings needs both constants.
     */
    @StyleableRes
    public static final int CheckBoxPreference_android_disableDependentsState = 4673;

    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOff = 4674;

    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOn = 4675;

    @StyleableRes
    public static final int CheckBoxPreference_disableDependentsState = 4676;

    @StyleableRes
    public static final int CheckBoxPreference_summaryOff = 4677;

    @StyleableRes
    public static final int CheckBoxPreference_summaryOn = 4678;

    /**
     * Within the Chip entries, the android_ names take 4679 to 4683 and the plain names take 4684
     * to 4712, so the Chip prefix spans 34 values in all.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 4679;

    @StyleableRes
    public static final int Chip_android_ellipsize = 4680;

    @StyleableRes
    public static final int Chip_android_maxWidth = 4681;

    @StyleableRes
    public static final int Chip_android_text = 4682;

    @StyleableRes
    public static final int Chip_android_textAppearance = 4683;

    @StyleableRes
    public static final int Chip_checkedIcon = 4684;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 4685;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 4686;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 4687;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 4688;

    @StyleableRes
    public static final int Chip_chipEndPadding = 4689;

    @StyleableRes
    public static final int Chip_chipIcon = 4690;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 4691;

    @StyleableRes
    public static final int Chip_chipIconSize = 4692;

    @StyleableRes
    public static final int Chip_chipIconTint = 4693;

    @StyleableRes
    public static final int Chip_chipIconVisible = 4694;

    @StyleableRes
    public static final int Chip_chipMinHeight = 4695;

    @StyleableRes
    public static final int Chip_chipStartPadding = 4696;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 4697;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 4698;

    @StyleableRes
    public static final int Chip_closeIcon = 4699;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 4700;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 4701;

    @StyleableRes
    public static final int Chip_closeIconSize = 4702;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 4703;

    @StyleableRes
    public static final int Chip_closeIconTint = 4704;

    @StyleableRes
    public static final int Chip_closeIconVisible = 4705;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 4706;

    @StyleableRes
    public static final int Chip_iconEndPadding = 4707;

    @StyleableRes
    public static final int Chip_iconStartPadding = 4708;

    @StyleableRes
    public static final int Chip_rippleColor = 4709;

    @StyleableRes
    public static final int Chip_showMotionSpec = 4710;

    @StyleableRes
    public static final int Chip_textEndPadding = 4711;

    @StyleableRes
    public static final int Chip_textStartPadding = 4712;

    @StyleableRes
    public static final int ChipGroup_checkedChip = 4713;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 4714;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 4715;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 4716;

    @StyleableRes
    public static final int ChipGroup_singleLine = 4717;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 4718;

    @StyleableRes
    public static final int CircleImageView_rStrokeColor = 4719;

    @StyleableRes
    public static final int CircleImageView_rStrokeWidth = 4720;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4721;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4722;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4723;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4724;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4725;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4726;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4727;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4728;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4729;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4730;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4731;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4732;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 4733;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 4734;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 4735;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 4736;

    /**
     * The CollapsingToolbarLayout_Layout entries continue the numbering at 4737 rather than
     * starting over after CollapsingToolbarLayout. A change of name prefix therefore never marks a
     * break in the sequence, and a value alone does not show which prefix it belongs to.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4737;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4738;

    /**
     * These are split the same way: alpha is 4739 and android_alpha is 4740. They are adjacent but
     * not interchangeable.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4739;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4740;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 4741;

    @StyleableRes
    public static final int CompoundButton_android_button = 4742;

    @StyleableRes
    public static final int CompoundButton_buttonCompat = 4743;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 4744;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 4745;

    /**
     * ConstraintLayout_Layout runs from 4746 to 4805, which is 4805 - 4746 + 1 = 60 constants. The
     * two ConstraintLayout_placeholder entries at 4806 and 4807 carry a different name prefix,
     * even though their numbers follow on directly.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 4746;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 4747;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 4748;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 4749;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 4750;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4751;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 4752;

    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 4753;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 4754;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4755;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4756;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4757;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4758;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4759;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4760;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4761;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4762;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4763;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4764;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4765;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4766;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4767;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4768;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4769;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4770;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4771;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4772;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4773;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4774;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4775;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4776;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4777;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4778;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4779;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4780;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4781;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4782;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4783;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4784;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4785;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4786;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4787;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4788;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4789;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4790;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4791;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4792;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4793;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4794;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4795;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4796;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4797;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4798;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4799;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4800;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4801;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4802;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4803;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4804;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4805;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4806;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4807;

    /**
     * The ConstraintSet group repeats many names from ConstraintLayout_Layout, but the values
     * differ. For example, layout_constraintCircle is 4763 under ConstraintLayout_Layout and 4846
     * here, 83 apart. Code must use the constant of the group it reads. Swapping one prefix for
     * the other still compiles but yields a different number.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 4808;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 4809;

    @StyleableRes
    public static final int ConstraintSet_android_id = 4810;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 4811;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 4812;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 4813;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 4814;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 4815;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 4816;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 4817;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 4818;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 4819;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 4820;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 4821;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 4822;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 4823;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 4824;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 4825;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 4826;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 4827;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 4828;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 4829;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 4830;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 4831;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 4832;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 4833;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 4834;

    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4835;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 4836;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 4837;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 4838;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 4839;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 4840;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4841;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4842;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 4843;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4844;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4845;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 4846;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 4847;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 4848;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4849;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4850;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4851;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 4852;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 4853;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 4854;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 4855;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 4856;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 4857;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 4858;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4859;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4860;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4861;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 4862;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4863;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4864;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 4865;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4866;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4867;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4868;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4869;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 4870;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4871;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4872;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 4873;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4874;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 4875;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 4876;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 4877;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 4878;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 4879;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 4880;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 4881;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 4882;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 4883;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 4884;

    /**
     * This is the highest value in the class. The run starts at 4649 and ends at 4885 with no
     * gaps, so it holds 4885 - 4649 + 1 = 237 constants. Each one is exactly one greater than the
     * one declared before it. Because the run is contiguous, an entry placed between two others
     * cannot take an unused value without renumbering every entry after it. An entry appended
     * after 4885 leaves all existing numbers as they are.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 4885;
  }
}
