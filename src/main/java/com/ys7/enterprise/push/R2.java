/*
 * Holds no state and runs no code: every member is a compile-time int, so a caller only ever reads
 * a constant. Each nested class takes its own block of one shared number line: anim 1–55, array
 * 56, attr 57–218 and 566–808, bool 809–818, color 819–1212, dimen 1213–1514, drawable 1515–1822,
 * id_2 2554–2627, string 2887–3133, style 3821–3881 and 4117–4404, styleable 4649–5598. No two
 * blocks overlap, so any one value names exactly one constant in the whole of R2. The androidx
 * annotation on each field lets lint check that, say, a @ColorRes parameter receives a color
 * constant rather than a dimen, although both are plain ints. Literals switch between decimal and
 * hexadecimal, and between one-line and two-line annotation layout, without breaking the count.
 */
package com.ys7.enterprise.push;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource id constants of the push module, grouped by resource type in nested classes, for use where
 * Java needs a constant (annotation arguments such as ButterKnife bindings, switch case labels).
 * Every field is static final with a literal value, so Java copies it into each class that reads it:
 * a changed value reaches a caller only after that caller is recompiled.
 */
public final class R2 {
    /**
     * 950 constants, values 4649 to 5598, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class styleable {
        /**
         * The styleable count starts here at 4649 and rises by exactly one per declaration down to
         * the last entry. 950 values over a span of 950 leave no gaps, so a constant's value tells
         * its position: value minus 4649 gives its zero-based place in this class.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4649;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4650;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4651;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4652;
        /**
         * BottomNavigationView owns six consecutive values, 4649 to 4654. The constant one below,
         * 4648, is outside every class in R2, and the one above, 4655, already belongs to
         * BottomSheetBehavior_Layout.
         */
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4653;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4654;
        /**
         * The _Layout_ part of the name marks a separate group from any plain BottomSheetBehavior
         * entries. These four constants, 4655 to 4658, match only their own spelling.
         * attr.behavior_peekHeight (133) is a different constant with a different value.
         */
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
        /**
         * CardView_android_minHeight (4660) and CardView_android_minWidth (4661) have the android_
         * prefix in their names. Code that handles a min size must use these exact constants; no
         * plain-named CardView min-size entry exists to fall back on.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 4660;
        @StyleableRes
        public static final int CardView_android_minWidth = 4661;
        /**
         * The plain-named CardView entries run from 4662 to 4672, eleven values. The four
         * contentPadding side entries (4669 to 4672) are separate from CardView_contentPadding
         * (4668), so handling only 4668 misses them.
         */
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
         * CheckBoxPreference declares each of its three attributes twice, once with android_ and
         * once without: android_disableDependentsState is 4673 and disableDependentsState is 4676.
         * The two differ by 3, the size of the android_ run, and a switch that must react to
         * either spelling needs both case labels.
         */
        @StyleableRes
        public static final int CheckBoxPreference_android_disableDependentsState = 4673;
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOff = 4674;
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOn = 4675;
        @StyleableRes
        public static final int CheckBoxPreference_disableDependentsState = 4676;
        /**
         * summaryOff (4677) and summaryOn (4678) keep the same order as their android_ twins at
         * 4674 and 4675. The fixed gap of 3 between twin entries holds for all three pairs in this
         * group.
         */
        @StyleableRes
        public static final int CheckBoxPreference_summaryOff = 4677;
        @StyleableRes
        public static final int CheckBoxPreference_summaryOn = 4678;

        /**
         * Chip takes 34 consecutive values, 4679 through 4712, and starts with five android_
         * entries. ChipGroup continues straight on at 4713, so the next value after the last Chip
         * constant is a ChipGroup constant, not another Chip attribute.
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
        /**
         * Chip_checkedIcon (4684) differs from attr.checkedIcon (186). The Chip_ form is the
         * styleable entry and the bare name lives in attr, so mixing the two in one lookup
         * compares unrelated numbers.
         */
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
        /**
         * Chip_closeIcon is 4699, SearchView_closeIcon is 5294 and attr.closeIcon is 209. The
         * shared suffix does not make these constants interchangeable; each owner's constant must
         * be used with its own group.
         */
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
        /**
         * Chip_rippleColor (4709), FloatingActionButton_rippleColor (0x1341 = 4929),
         * MaterialButton_rippleColor (0x138c = 5004) and attr.rippleColor (603) are four distinct
         * values. A handler meant for all of them needs four case labels.
         */
        @StyleableRes
        public static final int Chip_rippleColor = 4709;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4710;
        @StyleableRes
        public static final int Chip_textEndPadding = 4711;
        @StyleableRes
        public static final int Chip_textStartPadding = 4712;
        /**
         * ChipGroup owns 4713 to 4718. ChipGroup_checkedChip (4713) sits one above
         * Chip_textStartPadding (4712), and attr.checkedChip (185) is separate.
         */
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
        /**
         * CircleImageView has only two r-prefixed entries, 4719 and 4720. The eleven-entry
         * r-prefixed groups of the Round… widgets further down start at 5200, so
         * CircleImageView_rStrokeColor equals none of their rStrokeColor constants.
         */
        @StyleableRes
        public static final int CircleImageView_rStrokeColor = 4719;
        @StyleableRes
        public static final int CircleImageView_rStrokeWidth = 4720;
        /**
         * CollapsingToolbarLayout spans 4721 to 4736, sixteen entries. Its title constant (4734)
         * is not Toolbar_title (5475) or attr.title (756).
         */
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
         * Although their names share the CollapsingToolbarLayout prefix, these two _Layout_
         * constants (4737, 4738) form their own group. They follow toolbarId (4736) only because
         * the count continues.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4737;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4738;

        /**
         * ColorStateListItem_alpha (4739) and ColorStateListItem_android_alpha (4740) are
         * neighbours but separate constants; here the plain name comes first, unlike the
         * CheckBoxPreference pairs above, so no fixed twin offset applies across groups.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4739;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4740;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4741;
        /**
         * CompoundButton holds 4742 to 4745. CompoundButton_buttonTint (4744) differs from
         * attr.buttonTint (173) by more than four thousand, a reminder that styleable and attr
         * values are never aligned.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4742;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4743;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4744;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4745;

        /**
         * ConstraintLayout_Layout covers 60 consecutive values, 4746 to 4805. Its first five
         * entries carry the android_ prefix; the rest start at barrierAllowsGoneWidgets (4751).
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
        /**
         * ConstraintLayout_Layout_constraintSet (4754) has no ConstraintSet_ counterpart in this
         * class. It is the one entry that shifts every later ConstraintLayout_Layout/ConstraintSet
         * pair by one.
         */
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
        /**
         * The three circle entries, constraintCircle (4763), constraintCircleAngle (4764) and
         * constraintCircleRadius (4765), are adjacent, so they read as a unit in value order too.
         */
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
        /**
         * The two editor_absolute entries (4797, 4798) are ordinary constants like their
         * neighbours and take part in the same unbroken count.
         */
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
        /**
         * optimizationLevel (4805) ends the ConstraintLayout_Layout run; the placeholder entries
         * that follow, 4806 and 4807, use the ConstraintLayout_placeholder prefix and form a
         * separate two-entry group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4805;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4806;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 4807;

        /**
         * ConstraintSet starts at 4808 and opens with 27 android_ entries (4808 to 4834), against
         * only five in ConstraintLayout_Layout. That difference is why the two groups' matching
         * attributes sit at different distances.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4808;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4809;
        /**
         * ConstraintSet_android_id (4810), MenuGroup_android_id (0x13b3 = 5043),
         * MenuItem_android_id (0x13c0 = 5056) and ViewStubCompat_android_id (5501) are four
         * separate values; none of them is an entry in id_2.
         */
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
        /**
         * Matching entries in ConstraintLayout_Layout and ConstraintSet are not a fixed distance
         * apart. barrierAllowsGoneWidgets is 4751 against 4835, a gap of 84, while goneMarginTop
         * is 4804 against 0x1317 = 4887, a gap of 83, because
         * ConstraintLayout_Layout_constraintSet has no partner here. Mapping one group onto the
         * other by adding a constant therefore gives the wrong entry for part of the range.
         */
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
        /**
         * From constraintBaseline_creator on, the gap is 83:
         * ConstraintLayout_Layout_layout_constraintBaseline_creator is 4758 and this one is 4841.
         */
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
        /**
         * goneMarginLeft (4884) and goneMarginRight (4885) are the last ConstraintSet values
         * written in decimal. The next entry continues the same count in hexadecimal.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 4884;

        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 4885;

        /**
         * 0x1316 is 4886, one above ConstraintSet_layout_goneMarginRight (4885). The switch to
         * hexadecimal changes only how the number is written, so the contiguous styleable count is
         * unbroken.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 0x1316;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x1317;
        /**
         * CoordinatorLayout_keylines is 0x1318 = 4888, straight after the last ConstraintSet entry
         * at 0x1317. CoordinatorLayout_statusBarBackground (0x1319) differs from
         * attr.statusBarBackground (649).
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0x1318;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 0x1319;
        /**
         * CoordinatorLayout_Layout, at 0x131a to 0x1320 (4890 to 4896), forms its own group. Its
         * layout_behavior entry is not the string constant bottom_sheet_behavior or
         * appbar_scrolling_view_behavior, which live in the string class.
         */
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
        /**
         * DesignTheme_bottomSheetDialogTheme (0x1321 = 4897),
         * MaterialComponentsTheme_bottomSheetDialogTheme (0x1391 = 5009) and
         * attr.bottomSheetDialogTheme (151) are three unrelated values despite the shared suffix.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0x1321;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 0x1322;

        /**
         * DialogPreference has six android_ entries (0x1323 to 0x1328) followed by six plain ones
         * (0x1329 to 0x132e). Each plain entry is exactly 6 above its twin: android_dialogIcon
         * 4899 and dialogIcon 4905.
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
        /**
         * DrawerArrowToggle occupies 0x132f to 0x1336, that is 4911 to 4918, eight entries.
         * DrawerArrowToggle_color (4914) is not a color resource id; the color class runs from 819
         * to 1212.
         */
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
         * FloatingActionButton starts at 0x1337 = 4919 and runs through 0x1343 = 4931. Its
         * backgroundTint (4919) differs from MaterialButton_backgroundTint (0x1383 = 4995),
         * ViewBackgroundHelper_backgroundTint (5499) and attr.backgroundTint (124).
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 0x1337;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 0x1338;
        /**
         * FloatingActionButton_borderWidth (0x1339 = 4921), ImageViewCircle_borderWidth (0x136a =
         * 4970), YLCircleImageView_borderWidth (5530) and attr.borderWidth (138) must each be used
         * with their own owner.
         */
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 0x1339;
        /**
         * FloatingActionButton_elevation (0x133a = 4922), NavigationView_elevation (0x13e6 = 5094)
         * and SnackbarLayout_elevation (5316) are separate values.
         */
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
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (0x1344 = 4932) is a one-entry
         * group of its own, distinct from attr.behavior_autoHide (129).
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1344;
        /**
         * FlowLayout_itemSpacing (0x1345) and FlowLayout_lineSpacing (0x1346) make a two-entry
         * group between the FloatingActionButton entries and FontFamily.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 0x1345;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 0x1346;
        /**
         * FontFamily covers 0x1347 to 0x134c (4935 to 4940), six plain-named entries with no
         * android_ twins, unlike FontFamilyFont just below.
         */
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
         * FontFamilyFont has five android_ entries (0x134d to 0x1351) then five plain ones (0x1352
         * to 0x1356). Each plain twin sits 5 higher: android_font is 4941 and font is 4946.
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
        /**
         * ForegroundLinearLayout holds 0x1357 to 0x1359. Two entries carry android_ and one,
         * foregroundInsidePadding, does not, so there is no twin pattern here.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0x1357;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1358;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1359;
        /**
         * GradientColor owns twelve android_ entries, 0x135a to 0x1365 (4954 to 4965).
         * GradientColorItem follows at 0x1366 and 0x1367 as its own group.
         */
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
        /**
         * ImageViewCircle_borderColor is 0x1368 = 4968, while YLCircleImageView_borderColor is
         * 5528 and attr.borderColor is 135. A view that reads one of these cannot use the other's
         * constant.
         */
        @StyleableRes
        public static final int ImageViewCircle_borderColor = 0x1368;
        @StyleableRes
        public static final int ImageViewCircle_borderOverlay = 0x1369;
        @StyleableRes
        public static final int ImageViewCircle_borderWidth = 0x136a;

        /**
         * LinearConstraintLayout_android_orientation is 0x136b = 4971. The android_orientation
         * entries of LinearLayoutCompat (0x136f = 4975), ConstraintLayout_Layout (4750),
         * ConstraintSet (4823) and RecyclerView (5190) are all different values.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 0x136b;
        /**
         * LinearLayoutCompat spans 0x136c to 0x1374; its _Layout group (0x1375 to 0x1378) is
         * separate. The layout_gravity entry there (0x1375) is not
         * CoordinatorLayout_Layout_android_layout_gravity (0x131a).
         */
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
        /**
         * ListPopupWindow has two entries, 0x1379 and 0x137a, both android_ offsets.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x1379;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x137a;

        /**
         * ListPreference_android_entries is 0x137b = 4987 and its plain twin is 0x137d, 2 higher.
         * MultiSelectListPreference_android_entries (0x13d7 = 5079) and Spinner_android_entries
         * (5318) are other values.
         */
        @StyleableRes
        public static final int ListPreference_android_entries = 0x137b;
        @StyleableRes
        public static final int ListPreference_android_entryValues = 0x137c;
        @StyleableRes
        public static final int ListPreference_entries = 0x137d;
        @StyleableRes
        public static final int ListPreference_entryValues = 0x137e;
        /**
         * MaterialButton begins with four android_inset entries, 0x137f to 0x1382; the plain
         * entries start at 0x1383 and continue to 0x138e.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 0x137f;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 0x1380;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 0x1381;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 0x1382;

        /**
         * MaterialButton_backgroundTint (0x1383 = 4995) must not be confused with
         * FloatingActionButton_backgroundTint (0x1337 = 4919); both have the same suffix and tint
         * different widgets' styleable entries.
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
        /**
         * MaterialButton_strokeColor is 0x138d = 4997 and MaterialCardView_strokeColor just below
         * is 0x138f = 4999. attr.strokeColor (651) is a third, unrelated value.
         */
        @StyleableRes
        public static final int MaterialButton_strokeColor = 0x138d;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 0x138e;

        @StyleableRes
        public static final int MaterialCardView_strokeColor = 0x138f;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 0x1390;

        /**
         * MaterialComponentsTheme runs from 0x1391 to 0x13b0, 32 entries (5009 to 5040), and has
         * no android_ entries.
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
        /**
         * MaterialComponentsTheme_textAppearanceBody1 (0x13a3 = 5027), attr.textAppearanceBody1
         * (708) and the style TextAppearance_MaterialComponents_Body1 (0x1049 = 4169) are three
         * different constants in three different classes.
         */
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
        /**
         * MenuGroup takes 0x13b1 to 0x13b6; every entry is android_. MenuItem continues at 0x13b7.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 0x13b1;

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
        /**
         * MenuItem spans 0x13b7 to 0x13cd. Its android_ entries are not collected in one block:
         * plain entries such as actionLayout come before them and contentDescription, iconTint and
         * others come after.
         */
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
        /**
         * MenuItem_android_id is 0x13c0 = 5056, while MenuGroup_android_id is 0x13b3 = 5043; a
         * handler meant for both menu elements needs both labels.
         */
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
         * MenuItem_iconTint (0x13c9) is not MaterialButton_iconTint (0x138a) or attr.tint (754).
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
        /**
         * MenuView holds 0x13ce to 0x13d6: seven android_ entries and then preserveIconSpacing and
         * subMenuArrow without the prefix.
         */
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
        /**
         * MultiSelectListPreference mirrors ListPreference with the same four suffixes at 0x13d7
         * to 0x13da, each 92 above the matching ListPreference constant (0x137b to 0x137e).
         */
        @StyleableRes
        public static final int MultiSelectListPreference_android_entries = 0x13d7;
        @StyleableRes
        public static final int MultiSelectListPreference_android_entryValues = 0x13d8;
        @StyleableRes
        public static final int MultiSelectListPreference_entries = 0x13d9;
        @StyleableRes
        public static final int MultiSelectListPreference_entryValues = 0x13da;

        /**
         * NavTitleBar owns 0x13db to 0x13e2. Identifiers are case-sensitive, so navleftText and
         * navLeftButtonIcon must be written exactly as declared.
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
        /**
         * NavigationView has three android_ entries (0x13e3 to 0x13e5) and then nine plain ones
         * through 0x13ee. NavigationView_menu (0x13ee) is distinct from BottomNavigationView_menu
         * (4654) and Toolbar_menu (5468).
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0x13e3;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 0x13e4;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 0x13e5;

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
         * PlaybackHistoryTimeBar covers 0x13ef to 0x13f3 (5103 to 5107). The bare-named attrs
         * timeCutHeight to timeTextSize run 749 to 753 in the same order, 4354 lower each.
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
        /**
         * PopupWindow is 0x13f4 to 0x13f6. PopupWindowBackgroundState_state_above_anchor (0x13f7 =
         * 5111) is a one-entry group, distinct from attr.state_above_anchor (644).
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 0x13f4;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0x13f5;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 0x13f6;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x13f7;

        /**
         * Decimal literals resume at 5112, one above 0x13f7 = 5111, so the count stays contiguous
         * across the change of notation.
         */
        @StyleableRes
        public static final int Preference_allowDividerAbove = 5112;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 5113;
        /**
         * Preference lists sixteen android_ entries, 5114 to 5129, and seventeen plain ones, 5130
         * to 5146, after allowDividerAbove and allowDividerBelow at 5112 and 5113.
         */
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
        /**
         * Preference_isPreferenceVisible (5136) has no android_ twin. Before it, twins are 16
         * apart, for example android_defaultValue 5114 and defaultValue 5130; from key onward they
         * are 17 apart, for example android_key 5120 and key 5137.
         */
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
        @StyleableRes
        public static final int Preference_widgetLayout = 5146;

        /**
         * 0x141b is 5147, one above Preference_widgetLayout (5146). PreferenceFragment's four
         * entries run to 0x141e.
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
         * PreferenceFragmentCompat repeats PreferenceFragment's four suffixes at 0x141f to 0x1422,
         * each exactly 4 above its PreferenceFragment partner.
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
         * PreferenceGroup takes 0x1423 to 0x1425. Its android_orderingFromXml (0x1423) and
         * orderingFromXml (0x1425) are two apart, with initialExpandedChildrenCount between them.
         */
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 0x1423;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 0x1424;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 0x1425;
        /**
         * PreferenceImageView's android_maxHeight is 0x1426 and maxHeight is 0x1428. These differ
         * from ConstraintLayout_Layout_android_maxHeight (4746) and
         * ConstraintSet_android_maxHeight (4819).
         */
        @StyleableRes
        public static final int PreferenceImageView_android_maxHeight = 0x1426;
        @StyleableRes
        public static final int PreferenceImageView_android_maxWidth = 0x1427;
        @StyleableRes
        public static final int PreferenceImageView_maxHeight = 0x1428;
        @StyleableRes
        public static final int PreferenceImageView_maxWidth = 0x1429;
        /**
         * PreferenceTheme starts at 0x142a = 5162 and ends at 5184, 23 entries in all. The
         * notation changes part way through the group, but the numbers continue without a break.
         */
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

        /**
         * 5175 follows 0x1436 = 5174, so PreferenceTheme_preferenceListStyle sits directly after
         * preferenceLayoutChild.
         */
        @StyleableRes
        public static final int PreferenceTheme_preferenceListStyle = 5175;
        @StyleableRes
        public static final int PreferenceTheme_preferencePanelStyle = 5176;
        @StyleableRes
        public static final int PreferenceTheme_preferenceScreenStyle = 5177;
        @StyleableRes
        public static final int PreferenceTheme_preferenceStyle = 5178;
        /**
         * PreferenceTheme_preferenceTheme (5179) is a styleable entry; attr.preferenceTheme (568)
         * is the attr of the same name and a different number.
         */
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
         * PtzControlAngleView_angle_style (5185) and PtzControlCircle_circle_mode (5186) are
         * one-entry groups; their bare attr forms are 102 and 208.
         */
        @StyleableRes
        public static final int PtzControlAngleView_angle_style = 5185;
        @StyleableRes
        public static final int PtzControlCircle_circle_mode = 5186;
        /**
         * RecycleListView (5187, 5188) and RecyclerView (5189 onward) are separate groups whose
         * names differ in one letter, so a reference must match the intended one.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5187;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5188;

        /**
         * RecyclerView spans 5189 to 5199. Its spanCount (5198) and reverseLayout (5197) differ
         * from attr.spanCount (637) and attr.reverseLayout (601).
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
         * RoundButton starts eight eleven-entry groups with the same suffixes in the same order:
         * RoundButton, RoundCorner, RoundFrameLayout, RoundImageView, RoundLinearLayout,
         * RoundRelativeLayout, RoundTextView, RoundView. Each group begins 11 above the previous
         * one, from 5200 to 5277.
         */
        @StyleableRes
        public static final int RoundButton_rBottomLeftRadius = 5200;
        @StyleableRes
        public static final int RoundButton_rBottomRadius = 5201;
        @StyleableRes
        public static final int RoundButton_rBottomRightRadius = 5202;
        @StyleableRes
        public static final int RoundButton_rLeftRadius = 5203;
        /**
         * Inside each Round… group, rRadius sits 4 above rBottomLeftRadius: here 5204 against
         * 5200, in RoundView 5281 against 5277.
         */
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
         * RoundCorner_rBottomLeftRadius is 5211, which is RoundButton_rBottomLeftRadius plus 11.
         * The same offset maps every RoundButton entry onto its RoundCorner twin.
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
        /**
         * RoundFrameLayout covers 5222 to 5232. The shared attr form, attr.rBottomLeftRadius, is
         * 583 and matches none of the eight styleable copies.
         */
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
         * RoundImageView takes 5233 to 5243. Its rStrokeColor (5239) is not
         * CircleImageView_rStrokeColor (4719).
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
        /**
         * RoundLinearLayout occupies 5244 to 5254, one eleven-step after RoundImageView.
         */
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
        /**
         * RoundRelativeLayout runs from 5255 to 5265.
         */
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
        /**
         * RoundTextView runs from 5266 to 5276.
         */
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
         * RoundView is the last of the eight groups, 5277 to 5287. Its rTopRightRadius (5287) is
         * followed directly by ScrimInsetsFrameLayout_insetForeground (5288).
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
         * ScrollingViewBehavior_Layout_behavior_overlapTop (5289) is a one-entry group;
         * attr.behavior_overlapTop is 132.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5289;

        /**
         * SearchView spans 5290 to 5306: four android_ entries, then thirteen plain ones.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 5290;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 5291;
        @StyleableRes
        public static final int SearchView_android_inputType = 5292;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 5293;
        /**
         * SearchView_closeIcon (5294) and Chip_closeIcon (4699) share a suffix and nothing else.
         */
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
         * SeekBarPreference holds 5307 to 5312, with its two android_ entries (5308, 5309) placed
         * among the plain ones.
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
        /**
         * Snackbar_snackbarButtonStyle (5313), MaterialComponentsTheme_snackbarButtonStyle (0x13a1
         * = 5025) and attr.snackbarButtonStyle (635) are three values.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 5313;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 5314;

        /**
         * SnackbarLayout (5315 to 5317) is a separate group from Snackbar (5313, 5314).
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 5315;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 5316;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 5317;
        /**
         * Spinner owns 5318 to 5322. Spinner_popupTheme (5322) differs from Toolbar_popupTheme
         * (5471).
         */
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
        /**
         * StateListDrawable uses 5323 to 5328; StateListDrawableItem_android_drawable (5329) is
         * its own one-entry group.
         */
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
        /**
         * StatusView holds 5330 to 5332. The bare attrs ys_empty_view, ys_error_view and
         * ys_search_view are 806 to 808 in the same order, 4524 lower.
         */
        @StyleableRes
        public static final int StatusView_ys_empty_view = 5330;
        @StyleableRes
        public static final int StatusView_ys_error_view = 5331;
        @StyleableRes
        public static final int StatusView_ys_search_view = 5332;
        /**
         * SwitchCompat covers 5333 to 5346. Its track and thumb entries differ from attr.track
         * (780) and attr.thumbTint (744).
         */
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
         * SwitchPreference (5347 to 5356) and SwitchPreferenceCompat (5357 to 5366) list the same
         * ten suffixes in the same order, so each Compat constant is exactly 10 above its partner.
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
        /**
         * Within SwitchPreference the twins are 5 apart: android_disableDependentsState 5347 and
         * disableDependentsState 5352.
         */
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
        /**
         * SwitchPreferenceCompat_android_disableDependentsState is 5357, ten above the
         * SwitchPreference entry of the same suffix.
         */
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
         * SwitchView holds 5367 to 5374. Its primaryColor (5371) and primaryColorDark (5372) are
         * styleable entries, distinct from attr.primaryColor (571) and attr.primaryColorDark
         * (572).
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
         * TabItem (5375 to 5377) is a separate three-entry group; TabLayout follows at 5378.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 5375;
        @StyleableRes
        public static final int TabItem_android_layout = 5376;
        @StyleableRes
        public static final int TabItem_android_text = 5377;
        /**
         * TabLayout takes 25 values, 5378 to 5402, none of them android_. Each is 4707 above the
         * attr with the same bare name, for example tabBackground 671.
         */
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
         * TextAppearance spans 5403 to 5418: twelve android_ entries followed by four plain ones.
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
        /**
         * TextAppearance_fontFamily (5415) is 12 above TextAppearance_android_fontFamily (5403);
         * handling either spelling needs both labels.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5415;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5416;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5417;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5418;

        /**
         * TextCircleImageView owns 5419 to 5422. Its textColors (5421) and backgroundColors (5419)
         * differ from attr.textColors (732) and attr.backgroundColors (121).
         */
        @StyleableRes
        public static final int TextCircleImageView_backgroundColors = 5419;
        @StyleableRes
        public static final int TextCircleImageView_first = 5420;
        @StyleableRes
        public static final int TextCircleImageView_textColors = 5421;
        @StyleableRes
        public static final int TextCircleImageView_texts = 5422;
        /**
         * TextInputLayout covers 28 values, 5423 to 5450, starting with two android_ entries.
         */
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
         * ThemeEnforcement has three entries, 5451 to 5453, one android_ and two plain.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5451;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5452;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5453;
        /**
         * Toolbar takes 30 values, 5454 to 5483. Its first two are android_; the rest use bare
         * names.
         */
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
        /**
         * Toolbar_title (5475), CollapsingToolbarLayout_title (4734) and attr.title (756) are
         * three different numbers.
         */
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
         * VerCodeEditText holds 5484 to 5492; its bottomLine entries (5484 to 5486) are 5340 above
         * attr.bottomLineHeight to attr.bottomLineSelectedColor (144 to 146).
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
         * View spans 5493 to 5497. View_android_theme (5494) and View_theme (5497) are separate,
         * three apart, with the two padding entries between.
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
        /**
         * ViewBackgroundHelper (5498 to 5500) is a separate group from View, and its
         * backgroundTint is a fourth backgroundTint constant beside those of FloatingActionButton,
         * MaterialButton and attr.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5498;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5499;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5500;
        /**
         * ViewStubCompat (5501 to 5503) uses only android_ entries.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5501;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5502;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5503;

        /**
         * ViewfinderView takes 23 values, 5504 to 5526. The color class also has viewfinder_ and
         * ys_viewfinder_ names, but those are color resources, not these styleable entries.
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
         * WheelView_textSize (5527), pickerview_wheelview_textSize (5581),
         * ysLoadingTextView_textSize (5586), TextAppearance_android_textSize (5412) and
         * attr.textSize (737) are five different constants.
         */
        @StyleableRes
        public static final int WheelView_textSize = 5527;
        /**
         * YLCircleImageView holds 17 values, 5528 to 5544. Its borderColor (5528) differs from
         * ImageViewCircle_borderColor (0x1368 = 4968).
         */
        @StyleableRes
        public static final int YLCircleImageView_borderColor = 5528;
        @StyleableRes
        public static final int YLCircleImageView_borderSpace = 5529;
        @StyleableRes
        public static final int YLCircleImageView_borderWidth = 5530;

        /**
         * Each corner appears in three forms, plain, _x and _y, on three consecutive values:
         * bottomLeftRadius 5531, _x 5532, _y 5533; bottomRightRadius continues at 5534.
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
        /**
         * YLCircleImageView_radius (5537) sits between the bottom-right and top-left corners;
         * attr.radius is 595.
         */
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
        /**
         * YsGroupLayout takes 5545 to 5548. YsGroupLayout_dividerHeight (5546) differs from
         * PreferenceFragment_android_dividerHeight (0x141d).
         */
        @StyleableRes
        public static final int YsGroupLayout_dividerColor = 5545;
        @StyleableRes
        public static final int YsGroupLayout_dividerHeight = 5546;
        @StyleableRes
        public static final int YsGroupLayout_dividerSidePadding = 5547;
        @StyleableRes
        public static final int YsGroupLayout_itemSelector = 5548;
        /**
         * YsTextView holds 5549 to 5552. YsTextView_orientation (5550) is not any
         * android_orientation entry, and YsTextView_selected (5551) differs from attr.selected
         * (620).
         */
        @StyleableRes
        public static final int YsTextView_fromColor = 5549;
        @StyleableRes
        public static final int YsTextView_orientation = 5550;
        @StyleableRes
        public static final int YsTextView_selected = 5551;
        @StyleableRes
        public static final int YsTextView_toColor = 5552;
        /**
         * YsTitleBar covers 5553 to 5561. The style YsTitleBar_default (0x1122 = 4386) lives in
         * the style class and is a different value.
         */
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
         * androidWheelView's nine awv_ entries run 5562 to 5570 in the same order as
         * attr.awv_centerTextColor to attr.awv_textsize (111 to 119), each exactly 5451 higher.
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
         * The circle_ group (5571 to 5574) and circleFrameLayout (5575) are separate groups with
         * separate prefixes.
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
        /**
         * pickerview_wheelview spans 5576 to 5581 and matches attr.wheelview_dividerColor to
         * attr.wheelview_textSize (788 to 793) in order, each 4788 higher.
         */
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
         * The ysLoadingTextView styleable entries (5582 to 5587) are unrelated to the style
         * ysLoadingTextView (0x1130 = 4400), although the prefix is the same.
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
        /**
         * ysPullToRefresh covers 5588 to 5593, in the same order as attr.ptrDoublePullEnabled to
         * attr.ptrScrollingWhileRefreshingEnabled (575 to 580), each 5013 higher.
         */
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
        /**
         * ysSingleEditText holds the last five styleable values, 5594 to 5598. Its imeOptions
         * (5595) and inputType (5596) differ from SearchView_android_imeOptions (5291) and
         * SearchView_android_inputType (5292).
         */
        @StyleableRes
        public static final int ysSingleEditText_hintText = 5594;
        @StyleableRes
        public static final int ysSingleEditText_imeOptions = 5595;
        @StyleableRes
        public static final int ysSingleEditText_inputType = 5596;
        @StyleableRes
        public static final int ysSingleEditText_maxLength = 5597;

        /**
         * ysSingleEditText_text closes the styleable count. ysLoadingTextView_text (5583) and
         * attr.text (706) share its suffix but not its value.
         */
        @StyleableRes
        public static final int ysSingleEditText_text = 5598;
    }

    /**
     * 349 constants, values 3821 to 3881, 4117 to 4404, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class style {
        /**
         * The style count begins at 3821 and climbs by one to 3881, then resumes at 0x1015 further
         * down; no style value falls between 3882 and 4116.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 3821;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3822;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3823;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3824;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3825;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3826;
        /**
         * Base_AlertDialog_AppCompat (3827) is a constant of its own, six above
         * AlertDialog_AppCompat (3821); the Base_ prefix does not derive one value from the other.
         */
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
         * Base_CardView (3832) is a style resource id and has no numeric tie to the CardView
         * styleable entries at 4660 onward.
         */
        @StyleRes
        public static final int Base_CardView = 3832;

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3833;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3834;
        /**
         * Base_TextAppearance_AppCompat occupies 3835; its derived names continue consecutively up
         * to Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 3879.
         */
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
        /**
         * Base_TextAppearance_AppCompat_SearchResult_Subtitle (3854) is not the same as
         * TextAppearance_AppCompat_SearchResult_Subtitle (0x101b = 4123) further down.
         */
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
         * The two Base_TextAppearance_Widget_ entries, 3880 and 3881, end the low run of style
         * values.
         */
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3880;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3881;

        /**
         * 0x00001015 is 4117; the leading zeros do not change the value. Putting the annotation on
         * the same line does not change the field either, so these one-line declarations are the
         * same kind of constant as the two-line ones above.
         */
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x00001015;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Media = 0x00001016;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Time = 0x00001017;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x00001018;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Title = 0x00001019;
        @StyleRes public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x0000101a;
        /**
         * TextAppearance_AppCompat_SearchResult_Subtitle is 0x101b = 4123, a separate constant
         * from its Base_ form at 3854.
         */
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
         * The TextAppearance_Compat_Notification styles run 0x1037 to 0x1040 (4151 to 4160), after
         * the AppCompat widget text appearances.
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
        /**
         * TextAppearance_MaterialComponents_Body1 is 0x1049 = 4169. It is distinct from the
         * styleable MaterialComponentsTheme_textAppearanceBody1 (0x13a3) and from
         * attr.textAppearanceBody1 (708).
         */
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
         * ThemeOverlay styles start at 0x1060 = 4192 and run to 0x1074 = 4212.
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
         * Theme_ styles start at 0x1075 = 4213, directly after the last ThemeOverlay entry.
         */
        @StyleRes public static final int Theme_AppCompat = 0x00001075;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 0x00001076;
        @StyleRes public static final int Theme_AppCompat_DayNight = 0x00001077;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x00001078;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 0x00001079;
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0000107a;

        /**
         * The DayNight dialog variants continue the count without a gap; the blank line above
         * marks no change in value.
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
        /**
         * Theme_MaterialComponents is 0x1090 = 4240; its variants follow through 0x10a4.
         */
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
         * Widget_ styles begin at 0x10a5 = 4261.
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
        /**
         * Widget_Compat_NotificationActionContainer (0x10ee) and
         * Widget_Compat_NotificationActionText (0x10ef) sit between the AppCompat and Design
         * widget styles.
         */
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 0x000010ee;
        @StyleRes public static final int Widget_Compat_NotificationActionText = 0x000010ef;
        /**
         * The Widget_Design styles take 0x10f0 to 0x10f9 (4336 to 4345).
         */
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
        /**
         * Widget_MaterialComponents styles start at 0x10fa = 4346.
         */
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 0x000010fa;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x000010fb;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 0x000010fc;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x000010fd;

        /**
         * Widget_MaterialComponents_BottomSheet_Modal is 0x10fe = 4350.
         */
        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x000010fe;

        /**
         * Writing the initializer without spaces around the equals sign has no effect; 0x10ff =
         * 4351 follows 0x10fe = 4350.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Button=0x000010ff;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=0x00001100;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x00001101;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x00001102;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=0x00001103;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x00001104;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x00001105;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x00001106;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x00001107;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x00001108;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView=0x00001109;
        /**
         * The style Widget_MaterialComponents_ChipGroup (0x110a = 4362) is separate from the
         * ChipGroup styleable entries at 4713 to 4718 and from attr.chipGroupStyle (193).
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=0x0000110a;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=0x0000110b;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=0x0000110c;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=0x0000110d;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=0x0000110e;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=0x0000110f;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x00001110;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x00001111;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x00001112;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x00001113;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x00001114;

        /**
         * The TextInputEditText and TextInputLayout box styles alternate FilledBox and OutlinedBox
         * with Dense variants, taking 0x1115 to 0x111c in declaration order.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x00001115;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001116;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x00001117;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001118;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x00001119;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x0000111a;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x0000111b;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x0000111c;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x0000111d;

        /**
         * Widget_Support_CoordinatorLayout is 0x111e = 4382.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x0000111e;

        /**
         * YsCommonGroupLayout (0x111f = 4383) is a style constant; the YsGroupLayout styleable
         * entries are 5545 to 5548.
         */
        @StyleRes
        public static final int YsCommonGroupLayout=0x0000111f;
        @StyleRes
        public static final int YsCommonListView=0x00001120;
        @StyleRes
        public static final int YsLoginEditText=0x00001121;
        /**
         * YsTitleBar_default is 0x1122 = 4386, unrelated to the YsTitleBar styleable entries (5553
         * to 5561) despite the shared prefix.
         */
        @StyleRes
        public static final int YsTitleBar_default=0x00001122;

        /**
         * custom_dialog2 (0x1123) and the two picker_view animation styles (0x1124, 0x1125) are
         * style resources; the pickerview animations of the anim class (43 to 46) are separate.
         */
        @StyleRes
        public static final int custom_dialog2=0x00001123;
        @StyleRes
        public static final int picker_view_scale_anim=0x00001124;
        @StyleRes
        public static final int picker_view_slide_anim=0x00001125;

        /**
         * text_20 (0x1126) and text_28 (0x1127) differ by one in value; the numbers in the names
         * do not set the values.
         */
        @StyleRes
        public static final int text_20=0x00001126;
        @StyleRes
        public static final int text_28=0x00001127;
        /**
         * upsdkDlDialog is 0x1128 = 4392.
         */
        @StyleRes
        public static final int upsdkDlDialog=0x00001128;

        /**
         * ysBottomDialog (0x1129) and ysBottomInOutAnim (0x112a) are styles; the anim class's
         * ys_slide_in_bottom (52) is a separate constant.
         */
        @StyleRes
        public static final int ysBottomDialog=0x00001129;
        @StyleRes
        public static final int ysBottomInOutAnim=0x0000112a;

        /**
         * ysButton, ysButton2 and ysButton3 take 0x112b to 0x112d. The drawables ys_button_1 to
         * ys_button_3 (1747 to 1749) are other constants.
         */
        @StyleRes
        public static final int ysButton=0x0000112b;
        @StyleRes
        public static final int ysButton2=0x0000112c;
        @StyleRes
        public static final int ysButton3=0x0000112d;
        @StyleRes
        public static final int ysCommonDialog=0x0000112e;
        @StyleRes
        public static final int ysCommonDialogNoDim=0x0000112f;
        /**
         * The style ysLoadingTextView is 0x1130 = 4400, not any ysLoadingTextView_ styleable value
         * (5582 to 5587).
         */
        @StyleRes
        public static final int ysLoadingTextView=0x00001130;
        @StyleRes
        public static final int ysPopwindowUpAnim=0x00001131;
        @StyleRes
        public static final int ysTopDialog=0x00001132;
        @StyleRes
        public static final int ysTopInOutAnim=0x00001133;

        /**
         * ys_progressbarStyle_Horizontal_Green is a style constant; the drawable
         * ys_progressbar_horizontal_green (1806) is a different resource with a different value.
         */
        @StyleRes
        public static final int ys_progressbarStyle_Horizontal_Green=0x00001134;
    }

    /**
     * String resource constants run from 0xb47 = 2887 to 0xc3d = 3133, rising by one per
     * declaration, 247 in all. No value is repeated, so any of them may appear together as case
     * labels; the block sits above id_2 (top 2627) and below style (bottom 3821).
     */
    public static final class string {
        /**
         * abc_action_bar_home_description is 0xb47 = 2887, the lowest string value.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x00000b47;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x00000b48;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x00000b49;
        @StringRes
        public static final int abc_action_bar_up_description=0x00000b4a;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x00000b4b;
        @StringRes
        public static final int abc_action_mode_done=0x00000b4c;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x00000b4d;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x00000b4e;
        @StringRes
        public static final int abc_capital_off=0x00000b4f;
        @StringRes
        public static final int abc_capital_on=0x00000b50;
        /**
         * The abc_font_family strings (0xb51 to 0xb5c) are string resources; their relation to any
         * font is not given by these numbers.
         */
        @StringRes
        public static final int abc_font_family_body_1_material=0x00000b51;
        @StringRes
        public static final int abc_font_family_body_2_material=0x00000b52;
        @StringRes
        public static final int abc_font_family_button_material=0x00000b53;
        @StringRes
        public static final int abc_font_family_caption_material=0x00000b54;
        @StringRes
        public static final int abc_font_family_display_1_material=0x00000b55;
        @StringRes
        public static final int abc_font_family_display_2_material=0x00000b56;
        @StringRes
        public static final int abc_font_family_display_3_material=0x00000b57;
        @StringRes
        public static final int abc_font_family_display_4_material=0x00000b58;
        @StringRes
        public static final int abc_font_family_headline_material=0x00000b59;
        @StringRes
        public static final int abc_font_family_menu_material=0x00000b5a;
        @StringRes
        public static final int abc_font_family_subhead_material=0x00000b5b;
        @StringRes
        public static final int abc_font_family_title_material=0x00000b5c;

        /**
         * The abc_menu_*_shortcut_label strings take 0xb5d to 0xb65, and
         * abc_prepend_shortcut_label follows at 0xb66.
         */
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x00000b5d;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x00000b5e;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x00000b5f;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x00000b60;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x00000b61;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x00000b62;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x00000b63;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x00000b64;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x00000b65;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x00000b66;
        @StringRes
        public static final int abc_search_hint=0x00000b67;
        @StringRes
        public static final int abc_searchview_description_clear=0x00000b68;
        @StringRes
        public static final int abc_searchview_description_query=0x00000b69;
        @StringRes
        public static final int abc_searchview_description_search=0x00000b6a;
        @StringRes
        public static final int abc_searchview_description_submit=0x00000b6b;
        @StringRes
        public static final int abc_searchview_description_voice=0x00000b6c;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x00000b6d;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x00000b6e;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x00000b6f;

        /**
         * app_name is 0xb70 = 2928.
         */
        @StringRes
        public static final int app_name=0x00000b70;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x00000b71;
        @StringRes
        public static final int bottom_sheet_behavior=0x00000b72;
        /**
         * cancel (0xb73 = 2931), hms_cancel (0xc0d = 3085) and pickerview_cancel (0xc33 = 3123)
         * are three separate string constants.
         */
        @StringRes
        public static final int cancel=0x00000b73;
        @StringRes
        public static final int character_counter_content_description=0x00000b74;
        @StringRes
        public static final int character_counter_pattern=0x00000b75;
        @StringRes
        public static final int close_gesture=0x00000b76;
        @StringRes
        public static final int expand_button_title=0x00000b77;
        @StringRes
        public static final int fab_transformation_scrim_behavior=0x00000b78;
        @StringRes
        public static final int fab_transformation_sheet_behavior=0x00000b79;
        /**
         * The face_ strings start here with face_auth_announce (0xb7a) and continue through
         * face_nav_btn_video (0xbcb).
         */
        @StringRes
        public static final int face_auth_announce=0x00000b7a;
        @StringRes
        public static final int face_detect_action_blink=0x00000b7b;
        @StringRes
        public static final int face_detect_action_face_in_screen=0x00000b7c;
        @StringRes
        public static final int face_detect_action_mirror=0x00000b7d;

        @StringRes
        public static final int face_detect_action_mounth=0x00000b7e;

        @StringRes
        public static final int face_detect_action_movein_circle=0x00000b7f;
        @StringRes
        public static final int face_detect_action_pitch_down_head=0x00000b80;
        @StringRes
        public static final int face_detect_action_raise_head=0x00000b81;
        @StringRes
        public static final int face_detect_action_turn_left=0x00000b82;
        @StringRes
        public static final int face_detect_action_turn_right=0x00000b83;
        @StringRes
        public static final int face_detect_action_turn_right_or_left=0x00000b84;

        /**
         * The face_detect_alert_dialog_msg_ strings run 0xb85 to 0xb8b.
         */
        @StringRes
        public static final int face_detect_alert_dialog_msg_cancle_text=0x00000b85;
        @StringRes
        public static final int face_detect_alert_dialog_msg_exit_text=0x00000b86;
        @StringRes
        public static final int face_detect_alert_dialog_msg_light_enough=0x00000b87;
        @StringRes
        public static final int face_detect_alert_dialog_msg_not_too_fast=0x00000b88;
        @StringRes
        public static final int face_detect_alert_dialog_msg_ok_text=0x00000b89;
        @StringRes
        public static final int face_detect_alert_dialog_msg_right_pose=0x00000b8a;
        @StringRes
        public static final int face_detect_alert_dialog_msg_timeout=0x00000b8b;
        @StringRes
        public static final int face_detect_auth_begin_cancel=0x00000b8c;
        @StringRes
        public static final int face_detect_auth_begin_ok=0x00000b8d;
        @StringRes
        public static final int face_detect_auth_begin_text=0x00000b8e;
        @StringRes
        public static final int face_detect_auth_begin_title=0x00000b8f;
        @StringRes
        public static final int face_detect_auth_pass=0x00000b90;
        @StringRes
        public static final int face_detect_btn_text=0x00000b91;
        @StringRes
        public static final int face_detect_camera_configuration_cpu_low_title=0x00000b92;
        @StringRes
        public static final int face_detect_camera_configuration_nofront_text=0x00000b93;
        @StringRes
        public static final int face_detect_camera_configuration_nofront_title=0x00000b94;
        @StringRes
        public static final int face_detect_camera_no_permission_text=0x00000b95;
        @StringRes
        public static final int face_detect_camera_no_permission_title=0x00000b96;
        @StringRes
        public static final int face_detect_camera_open_permission_text=0x00000b97;
        @StringRes
        public static final int face_detect_camera_unconnect_cancle_text=0x00000b98;
        @StringRes
        public static final int face_detect_camera_unconnect_ok_text=0x00000b99;
        @StringRes
        public static final int face_detect_camera_unconnect_text=0x00000b9a;
        @StringRes
        public static final int face_detect_camera_unconnect_title=0x00000b9b;
        @StringRes
        public static final int face_detect_circle_process_dialog_success=0x00000b9c;
        @StringRes
        public static final int face_detect_circle_process_dialog_upload=0x00000b9d;
        /**
         * The face_detect_dialog_ strings span 0xb9e to 0xba8 and include five button labels
         * (0xb9f to 0xba3).
         */
        @StringRes
        public static final int face_detect_dialog_algorithm_init_error=0x00000b9e;
        @StringRes
        public static final int face_detect_dialog_btn_cancel=0x00000b9f;
        @StringRes
        public static final int face_detect_dialog_btn_ok=0x00000ba0;
        @StringRes
        public static final int face_detect_dialog_btn_retry=0x00000ba1;
        @StringRes
        public static final int face_detect_dialog_btn_reupload=0x00000ba2;
        @StringRes
        public static final int face_detect_dialog_btn_sure=0x00000ba3;
        @StringRes
        public static final int face_detect_dialog_interrupt_error=0x00000ba4;
        @StringRes
        public static final int face_detect_dialog_network_error=0x00000ba5;
        @StringRes
        public static final int face_detect_dialog_quality_not_enough_error=0x00000ba6;
        @StringRes
        public static final int face_detect_dialog_timeout_error=0x00000ba7;
        @StringRes
        public static final int face_detect_dialog_too_much_error=0x00000ba8;
        @StringRes
        public static final int face_detect_error_upload_retry_text=0x00000ba9;
        @StringRes
        public static final int face_detect_identify=0x00000baa;
        @StringRes
        public static final int face_detect_mine=0x00000bab;
        @StringRes
        public static final int face_detect_sample=0x00000bac;
        @StringRes
        public static final int face_detect_toast_action_too_small=0x00000bad;
        @StringRes
        public static final int face_detect_toast_face_light=0x00000bae;
        @StringRes
        public static final int face_detect_toast_no_dectect_action=0x00000baf;
        @StringRes
        public static final int face_detect_toast_not_in_region=0x00000bb0;
        @StringRes
        public static final int face_detect_toast_pitch_angle_not_suitable=0x00000bb1;
        @StringRes
        public static final int face_detect_toast_raise_phone=0x00000bb2;
        @StringRes
        public static final int face_detect_toast_too_close=0x00000bb3;
        @StringRes
        public static final int face_detect_toast_too_dark=0x00000bb4;
        @StringRes
        public static final int face_detect_toast_too_far=0x00000bb5;
        @StringRes
        public static final int face_detect_toast_too_shake=0x00000bb6;
        @StringRes
        public static final int face_detect_top_back_text=0x00000bb7;
        @StringRes
        public static final int face_detect_upload_process_text=0x00000bb8;
        @StringRes
        public static final int face_detect_windows_close=0x00000bb9;
        /**
         * face_liveness_action_fail (0xbba) and face_liveness_action_fail_msg (0xbbb) are paired
         * title and message constants, one apart; the same pairing holds for adjust, recognize and
         * upload.
         */
        @StringRes
        public static final int face_liveness_action_fail=0x00000bba;
        @StringRes
        public static final int face_liveness_action_fail_msg=0x00000bbb;
        @StringRes
        public static final int face_liveness_adjust_fail=0x00000bbc;
        @StringRes
        public static final int face_liveness_adjust_fail_msg=0x00000bbd;

        /**
         * The three retry_threshold strings (0xbbe to 0xbc0) are separate from
         * face_liveness_reach_retry_threshold (0xbc6).
         */
        @StringRes
        public static final int face_liveness_business_reach_retry_threshold_1=0x00000bbe;
        @StringRes
        public static final int face_liveness_business_reach_retry_threshold_2=0x00000bbf;
        @StringRes
        public static final int face_liveness_business_reach_retry_threshold_first=0x00000bc0;
        @StringRes
        public static final int face_liveness_nav_button_text=0x00000bc1;
        @StringRes
        public static final int face_liveness_nav_hint_text=0x00000bc2;
        @StringRes
        public static final int face_liveness_nav_tip_text=0x00000bc3;
        @StringRes
        public static final int face_liveness_nav_title=0x00000bc4;
        @StringRes
        public static final int face_liveness_ok=0x00000bc5;

        @StringRes
        public static final int face_liveness_reach_retry_threshold=0x00000bc6;
        @StringRes
        public static final int face_liveness_recognize_fail=0x00000bc7;
        @StringRes
        public static final int face_liveness_recognize_fail_msg=0x00000bc8;
        @StringRes
        public static final int face_liveness_upload_fail=0x00000bc9;
        @StringRes
        public static final int face_liveness_upload_fail_msg=0x00000bca;
        @StringRes
        public static final int face_nav_btn_video=0x00000bcb;

        /**
         * The fail_ strings take 0xbcc to 0xbcf.
         */
        @StringRes
        public static final int fail_liveness_exception=0x00000bcc;
        @StringRes
        public static final int fail_liveness_failed=0x00000bcd;
        @StringRes
        public static final int fail_liveness_limited=0x00000bce;
        @StringRes
        public static final int fail_upload_error_msg=0x00000bcf;

        /**
         * The gd_ strings form 50 consecutive values, 0xbd0 = 3024 to 0xc01 = 3073.
         */
        @StringRes
        public static final int gd_admin_check=0x00000bd0;
        @StringRes
        public static final int gd_choose_family=0x00000bd1;
        @StringRes
        public static final int gd_create_add_family=0x00000bd2;
        @StringRes
        public static final int gd_create_family=0x00000bd3;
        @StringRes
        public static final int gd_create_family_imme=0x00000bd4;
        @StringRes
        public static final int gd_create_family_please=0x00000bd5;
        @StringRes
        public static final int gd_create_family_success=0x00000bd6;
        @StringRes
        public static final int gd_device_added_by_others=0x00000bd7;
        @StringRes
        public static final int gd_device_added_by_others_no_authority=0x00000bd8;
        @StringRes
        public static final int gd_dissolution_company_tip=0x00000bd9;
        @StringRes
        public static final int gd_dissolution_enterprise=0x00000bda;
        @StringRes
        public static final int gd_dissolution_enterprise_tip=0x00000bdb;

        /**
         * The tip1/tip2 strings (0xbdc to 0xbde) follow gd_dissolution_enterprise_tip (0xbdb) in
         * the same count.
         */
        @StringRes
        public static final int gd_dissolution_enterprise_tip1_one=0x00000bdc;
        @StringRes
        public static final int gd_dissolution_enterprise_tip1_two=0x00000bdd;
        @StringRes
        public static final int gd_dissolution_enterprise_tip2_one=0x00000bde;
        @StringRes
        public static final int gd_family_common_tip=0x00000bdf;
        @StringRes
        public static final int gd_family_exit=0x00000be0;
        @StringRes
        public static final int gd_family_exit_tip=0x00000be1;
        @StringRes
        public static final int gd_family_info_change=0x00000be2;
        @StringRes
        public static final int gd_family_logo=0x00000be3;
        @StringRes
        public static final int gd_family_name=0x00000be4;
        @StringRes
        public static final int gd_family_name_tip=0x00000be5;
        @StringRes
        public static final int gd_family_setting=0x00000be6;
        @StringRes
        public static final int gd_family_structural_change=0x00000be7;
        @StringRes
        public static final int gd_family_structural_show=0x00000be8;
        @StringRes
        public static final int gd_family_transfer=0x00000be9;
        @StringRes
        public static final int gd_family_upload_logo=0x00000bea;
        @StringRes
        public static final int gd_invite_commit=0x00000beb;
        @StringRes
        public static final int gd_mine_ys_enterprise_protocol_2=0x00000bec;
        @StringRes
        public static final int gd_my_family=0x00000bed;
        @StringRes
        public static final int gd_no_family=0x00000bee;
        @StringRes
        public static final int gd_org_member_invite_name=0x00000bef;
        @StringRes
        public static final int gd_org_member_invite_name_hint=0x00000bf0;
        @StringRes
        public static final int gd_org_title_add_member_contact=0x00000bf1;
        @StringRes
        public static final int gd_owner=0x00000bf2;
        @StringRes
        public static final int gd_permission_setting_msg=0x00000bf3;
        @StringRes
        public static final int gd_register_agree_normal=0x00000bf4;
        @StringRes
        public static final int gd_register_normal_title=0x00000bf5;
        @StringRes
        public static final int gd_workbench_add_device_qr_code_tip=0x00000bf6;
        @StringRes
        public static final int gd_workbench_choose_device_app_tip2=0x00000bf7;
        @StringRes
        public static final int gd_workbench_company_app_manager=0x00000bf8;
        @StringRes
        public static final int gd_workbench_company_creator=0x00000bf9;
        @StringRes
        public static final int gd_workbench_dissolve_company_tip=0x00000bfa;
        @StringRes
        public static final int gd_workbench_extral_company=0x00000bfb;
        @StringRes
        public static final int gd_workbench_hide_org_tip=0x00000bfc;
        @StringRes
        public static final int gd_workbench_join_family=0x00000bfd;
        @StringRes
        public static final int gd_workbench_manage_company_address=0x00000bfe;

        /**
         * gd_workbench_message_company_inform_txt is 0xbff = 3071.
         */
        @StringRes
        public static final int gd_workbench_message_company_inform_txt=0x00000bff;
        @StringRes
        public static final int gd_workbench_message_other_txt=0x00000c00;
        @StringRes
        public static final int gd_workbench_no_hide_org_tip=0x00000c01;
        /**
         * gesture_tips_hint (0xc02) and gesture_tips_title (0xc03) sit between the gd_ and hms_
         * strings.
         */
        @StringRes
        public static final int gesture_tips_hint=0x00000c02;
        @StringRes
        public static final int gesture_tips_title=0x00000c03;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior=0x00000c04;
        @StringRes
        public static final int hk_id_tips_hint=0x00000c05;
        @StringRes
        public static final int hk_id_tips_title=0x00000c06;

        /**
         * The hms_ strings occupy 30 values, 0xc07 = 3079 to 0xc24 = 3108.
         */
        @StringRes
        public static final int hms_abort=0x00000c07;
        @StringRes
        public static final int hms_abort_message=0x00000c08;
        @StringRes
        public static final int hms_base_google=0x00000c09;
        @StringRes
        public static final int hms_base_vmall=0x00000c0a;
        @StringRes
        public static final int hms_bindfaildlg_message=0x00000c0b;
        @StringRes
        public static final int hms_bindfaildlg_title=0x00000c0c;
        @StringRes
        public static final int hms_cancel=0x00000c0d;
        @StringRes
        public static final int hms_check_failure=0x00000c0e;
        @StringRes
        public static final int hms_check_no_update=0x00000c0f;
        @StringRes
        public static final int hms_checking=0x00000c10;
        @StringRes
        public static final int hms_confirm=0x00000c11;
        @StringRes
        public static final int hms_download_failure=0x00000c12;
        @StringRes
        public static final int hms_download_no_space=0x00000c13;
        @StringRes
        public static final int hms_download_retry=0x00000c14;
        @StringRes
        public static final int hms_downloading=0x00000c15;
        @StringRes
        public static final int hms_downloading_loading=0x00000c16;
        @StringRes
        public static final int hms_downloading_new=0x00000c17;
        @StringRes
        public static final int hms_gamebox_name=0x00000c18;
        @StringRes
        public static final int hms_install=0x00000c19;
        @StringRes
        public static final int hms_install_message=0x00000c1a;

        /**
         * hms_push_channel (0xc1b) is a string resource id.
         */
        @StringRes
        public static final int hms_push_channel=0x00000c1b;
        @StringRes
        public static final int hms_push_google=0x00000c1c;
        @StringRes
        public static final int hms_push_vmall=0x00000c1d;
        @StringRes
        public static final int hms_retry=0x00000c1e;
        @StringRes
        public static final int hms_update=0x00000c1f;
        @StringRes
        public static final int hms_update_continue=0x00000c20;
        @StringRes
        public static final int hms_update_message=0x00000c21;
        @StringRes
        public static final int hms_update_message_new=0x00000c22;
        @StringRes
        public static final int hms_update_nettype=0x00000c23;
        @StringRes
        public static final int hms_update_title=0x00000c24;

        /**
         * identity_back_title (0xc25), identity_front_title (0xc26) and identity_hint (0xc27)
         * start the last run of strings.
         */
        @StringRes
        public static final int identity_back_title=0x00000c25;
        @StringRes
        public static final int identity_front_title=0x00000c26;
        @StringRes
        public static final int identity_hint=0x00000c27;
        @StringRes
        public static final int liveness_success=0x00000c28;
        @StringRes
        public static final int load_gesture_img_faild=0x00000c29;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description=0x00000c2a;
        @StringRes
        public static final int open_gesture=0x00000c2b;
        @StringRes
        public static final int passport_tips_hint=0x00000c2c;
        @StringRes
        public static final int passport_tips_title=0x00000c2d;
        @StringRes
        public static final int password_toggle_content_description=0x00000c2e;

        /**
         * The four path_password strings take 0xc2f to 0xc32.
         */
        @StringRes
        public static final int path_password_eye=0x00000c2f;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x00000c30;
        @StringRes
        public static final int path_password_eye_mask_visible=0x00000c31;
        @StringRes
        public static final int path_password_strike_through=0x00000c32;

        /**
         * The pickerview_ strings run 0xc33 to 0xc3a; the pickerview dimens (1455 to 1459) and
         * colors (1067 to 1075) are separate constants in other classes.
         */
        @StringRes
        public static final int pickerview_cancel=0x00000c33;
        @StringRes
        public static final int pickerview_day=0x00000c34;
        @StringRes
        public static final int pickerview_hours=0x00000c35;
        @StringRes
        public static final int pickerview_minutes=0x00000c36;
        @StringRes
        public static final int pickerview_month=0x00000c37;
        @StringRes
        public static final int pickerview_seconds=0x00000c38;
        @StringRes
        public static final int pickerview_submit=0x00000c39;
        @StringRes
        public static final int pickerview_year=0x00000c3a;

        /**
         * push_cat_body (0xc3b) and push_cat_head (0xc3c) are adjacent string constants.
         */
        @StringRes
        public static final int push_cat_body=0x00000c3b;
        @StringRes
        public static final int push_cat_head=0x00000c3c;

        /**
         * search_menu_title is 0xc3d = 3133, the highest string value.
         */
        @StringRes
        public static final int search_menu_title=0x00000c3d;
    }

    /**
     * View id constants in a nested class named id_2, so a reference reads R2.id_2.name. Values
     * run from 0x9fa = 2554 to 0xa43 = 2627, one per declaration, 74 in all, and none repeats.
     */
    public static final class id_2 {
        /**
         * tvTitle (0x9fa = 2554), tv_title (0xa0e = 2574) and tvTittle (0x9fb) are three separate
         * ids; a binding must use the exact name used in the layout.
         */
        @IdRes
        public static final int tvTitle=0x9fa;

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
         * The underscore-named tv_ ids run 0xa06 to 0xa0e.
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
         * tv_title is 0xa0e = 2574, twenty above tvTitle.
         */
        @IdRes
        public static final int tv_title=0xa0e;

        /**
         * tvbirth (0xa0f) starts the ids after the tv_ block; the count continues unbroken.
         */
        @IdRes
        public static final int tvbirth=0xa0f;
        @IdRes
        public static final int unchecked=0xa10;
        @IdRes
        public static final int uniform=0xa11;
        @IdRes
        public static final int unlabeled=0xa12;
        /**
         * up (0xa13) and vertical (0xa17) are view id constants and are not the values of any
         * gravity or orientation setting.
         */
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
        /**
         * visible (0xa27) is an id constant; it carries no visibility value.
         */
        @IdRes
        public static final int visible=0xa27;
        @IdRes
        public static final int webView=0xa28;
        @IdRes
        public static final int withText=0xa29;
        /**
         * wrap (0xa2a) and wrap_content (0xa2b) are two separate ids.
         */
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
        /**
         * The ys_ ids from ys_auto_focus (0xa38) to ys_return_scan_result (0xa43) are consecutive;
         * ys_decode (0xa39), ys_decode_failed (0xa3a) and ys_decode_succeeded (0xa3b) are
         * distinct, so a switch over them needs a label for each.
         */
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
        /**
         * ys_player_tag_holder (0xa3f) and ys_player_tag_index (0xa40) are separate keys.
         */
        @IdRes
        public static final int ys_player_tag_holder=0xa3f;
        @IdRes
        public static final int ys_player_tag_index=0xa40;
        @IdRes
        public static final int ys_quit=0xa41;
        @IdRes
        public static final int ys_restart_preview=0xa42;

        /**
         * ys_return_scan_result is 0xa43 = 2627, the highest id_2 value.
         */
        @IdRes
        public static final int ys_return_scan_result=0xa43;
    }

    /**
     * 308 constants, values 1515 to 1822, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class drawable {
        /**
         * The first drawable value is 0x5eb = 1515, one above the highest dimen (1514).
         */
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
         * The _000 and _015 suffixes do not set the values: abc_btn_check_to_on_mtrl_000 is 0x5f0
         * and _015 is 0x5f1.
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
         * abc_btn_switch_to_on_mtrl_00001 (0x5fa) and _00012 (0x5fb) are adjacent, one apart.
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
        /**
         * avd_hide_password (0x64c) and avd_show_password (0x64d) are two separate drawables.
         */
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
        /**
         * The ezviz_dialog_ drawables (0x660 to 0x665, 1632 to 1637) share a prefix with
         * ezviz_dialog_ colors (940 to 946) and dimens (1369 to 1375), but the three classes never
         * share values.
         */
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
         * face_guide_blink1 to face_guide_blink4 take 0x672 to 0x675 (1650 to 1653) consecutively,
         * so here blink1 plus 3 equals blink4.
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
         * face_guide_blink_anim (0x676) follows the four blink frames directly.
         */
        @DrawableRes
        public static final int face_guide_blink_anim=0x676;

        /**
         * face_guide_mouth1 to face_guide_mouth6 are consecutive, 0x677 to 0x67c (1655 to 1660),
         * followed by face_guide_mouth_anim at 0x67d.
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
         * face_guide_pitch values follow declaration order, not the number in the name: pitch1 is
         * 0x67e (1662) and pitch10 is 0x67f (1663). Adding an index to pitch1 therefore gives
         * pitch10 for index 1.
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
         * face_guide_pitch2 is 0x683 = 1667, five above pitch1, because pitch10 to pitch13 come
         * between them.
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
         * face_guide_pitch9 (0x68a = 1674) is the last pitch frame; face_guide_pitch_anim follows
         * at 0x68b.
         */
        @DrawableRes
        public static final int face_guide_pitch9=0x68a;

        @DrawableRes
        public static final int face_guide_pitch_anim=0x68b;

        /**
         * face_guide_yaw has the same ordering: yaw1 is 0x68c (1676), yaw10 0x68d, yaw11 0x68e,
         * and yaw2 only 0x68f (1679).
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
         * face_guide_yaw9 is 0x696 = 1686 and face_guide_yaw_anim is 0x697.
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
        /**
         * The notification_ drawables run 0x6ac to 0x6b7.
         */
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
        /**
         * The upsdk_ drawables take 0x6c6 to 0x6cb.
         */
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
         * upsdk_update_all_button is 0x6cb = 1739, the last drawable written in hexadecimal.
         */
        @DrawableRes
        public static final int upsdk_update_all_button=0x6cb;

        /**
         * Decimal resumes at 1740, one above 0x6cb = 1739.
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
         * ys_default_cover_02_2x (1759) directly follows ys_default_cover_01 (1758).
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
        /**
         * Each signal level has a plain and a _room drawable on consecutive values, so
         * ys_mt_icon_signal_n is 1788 + 2(n - 1): signal_3 is 1792. ys_mt_icon_signal_disable
         * (1796) has no _room twin.
         */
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
         * ys_mt_signal_level (1797) and ys_mt_signal_level_room (1798) are separate drawables from
         * the per-level icons above.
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
        /**
         * ys_progressbar_horizontal_green (1806) is a drawable and not the style
         * ys_progressbarStyle_Horizontal_Green.
         */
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
        /**
         * zxl_torch_off (1820) and zxl_torch_on (1821) sit just before zxl_torch_selector.
         */
        @DrawableRes
        public static final int zxl_torch_off = 1820;
        @DrawableRes
        public static final int zxl_torch_on = 1821;

        /**
         * zxl_torch_selector is 1822, the highest drawable value.
         */
        @DrawableRes
        public static final int zxl_torch_selector = 1822;
    }

    /**
     * 302 constants, values 1213 to 1514, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class dimen {
        /**
         * The first dimen value is 1213, one above the highest color (1212).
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
         * abc_disabled_alpha_material_dark (1254) is a resource id, not an alpha amount.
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
         * The number in a common_margin_ name does not follow its value: common_margin_10 is 1299
         * and common_margin_2 is 1305.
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
         * common_margin_2 (1305) is six above common_margin_10 because the five names from _12 to
         * _18 come between them.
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
        /**
         * emui_master_body_2 (1367) and emui_master_subtitle (1368) are dimen constants; the
         * emui_color_gray entries in the color class are 934 to 936.
         */
        @DimenRes
        public static final int emui_master_body_2 = 1367;
        @DimenRes
        public static final int emui_master_subtitle = 1368;
        /**
         * The ezviz_dialog_ dimens take 1369 to 1375.
         */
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
         * margin_l (1389), margin_m (1390) and margin_xs (1391) are three separate constants.
         */
        @DimenRes
        public static final int margin_l = 1389;
        @DimenRes
        public static final int margin_m = 1390;
        @DimenRes
        public static final int margin_xs = 1391;
        /**
         * The mtrl_ dimens run 1392 to 1439.
         */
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

        @DimenRes
        public static final int mtrl_btn_text_size = 1417;

        @DimenRes
        public static final int mtrl_btn_z = 1418;
        @DimenRes
        public static final int mtrl_card_elevation = 1419;
        @DimenRes
        public static final int mtrl_card_spacing = 1420;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1421;
        @DimenRes
        public static final int mtrl_chip_text_size = 1422;
        @DimenRes
        public static final int mtrl_fab_elevation = 1423;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1424;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1425;
        @DimenRes
        public static final int mtrl_navigation_elevation = 1426;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1427;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1428;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1429;
        @DimenRes
        public static final int mtrl_snackbar_margin = 1430;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1431;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1432;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1433;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1434;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1435;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1436;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1437;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1438;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 1439;

        /**
         * The notification_ dimens take 1440 to 1454.
         */
        @DimenRes
        public static final int notification_action_icon_size = 1440;
        @DimenRes
        public static final int notification_action_text_size = 1441;
        @DimenRes
        public static final int notification_big_circle_margin = 1442;
        @DimenRes
        public static final int notification_content_margin_start = 1443;
        @DimenRes
        public static final int notification_large_icon_height = 1444;
        @DimenRes
        public static final int notification_large_icon_width = 1445;
        @DimenRes
        public static final int notification_main_column_padding_top = 1446;
        @DimenRes
        public static final int notification_media_narrow_margin = 1447;
        @DimenRes
        public static final int notification_right_icon_size = 1448;
        @DimenRes
        public static final int notification_right_side_padding_top = 1449;
        @DimenRes
        public static final int notification_small_icon_background_padding = 1450;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 1451;
        @DimenRes
        public static final int notification_subtext_size = 1452;
        @DimenRes
        public static final int notification_top_pad = 1453;
        @DimenRes
        public static final int notification_top_pad_large_text = 1454;
        /**
         * The pickerview_ dimens (1455 to 1459) are separate from the pickerview_wheelview
         * styleable entries (5576 to 5581).
         */
        @DimenRes
        public static final int pickerview_textsize = 1455;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 1456;
        @DimenRes
        public static final int pickerview_topbar_height = 1457;
        @DimenRes
        public static final int pickerview_topbar_padding = 1458;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 1459;
        @DimenRes
        public static final int preference_category_padding_start = 1460;
        @DimenRes
        public static final int preference_icon_minWidth = 1461;
        @DimenRes
        public static final int preference_no_icon_padding_start = 1462;
        @DimenRes
        public static final int preference_seekbar_padding_end = 1463;
        @DimenRes
        public static final int preference_seekbar_padding_start = 1464;
        @DimenRes
        public static final int preference_seekbar_value_width = 1465;
        @DimenRes
        public static final int subtitle_corner_radius = 1466;
        @DimenRes
        public static final int subtitle_outline_width = 1467;
        @DimenRes
        public static final int subtitle_shadow_offset = 1468;
        @DimenRes
        public static final int subtitle_shadow_radius = 1469;
        @DimenRes
        public static final int title_bar_icon_height = 1470;
        @DimenRes
        public static final int title_bar_icon_width = 1471;
        @DimenRes
        public static final int tooltip_corner_radius = 1472;
        @DimenRes
        public static final int tooltip_horizontal_padding = 1473;
        @DimenRes
        public static final int tooltip_margin = 1474;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 1475;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 1476;
        @DimenRes
        public static final int tooltip_vertical_padding = 1477;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 1478;
        @DimenRes
        public static final int tooltip_y_offset_touch = 1479;
        @DimenRes
        public static final int torchMarginTop = 1480;
        @DimenRes
        public static final int ys_device_set_arrow_padding = 1481;
        @DimenRes
        public static final int ys_device_set_layout_height = 1482;
        @DimenRes
        public static final int ys_device_set_layout_padding = 1483;
        @DimenRes
        public static final int ys_device_set_padding = 1484;
        @DimenRes
        public static final int ys_device_set_small_text_size = 1485;
        @DimenRes
        public static final int ys_device_set_sub_text_size = 1486;
        @DimenRes
        public static final int ys_device_set_text_padding = 1487;
        @DimenRes
        public static final int ys_device_set_text_size = 1488;

        /**
         * The ys_f values follow declaration order, not the number in the name: ys_f1 is 1489,
         * ys_f18 is 1490, ys_f2 is 1491.
         */
        @DimenRes
        public static final int ys_f1 = 1489;
        @DimenRes
        public static final int ys_f18 = 1490;
        @DimenRes
        public static final int ys_f2 = 1491;
        @DimenRes
        public static final int ys_f20 = 1492;
        @DimenRes
        public static final int ys_f22 = 1493;
        @DimenRes
        public static final int ys_f24 = 1494;
        @DimenRes
        public static final int ys_f26 = 1495;
        @DimenRes
        public static final int ys_f28 = 1496;

        /**
         * ys_f3 is 1497, eight above ys_f2, because ys_f20 to ys_f28 come between them.
         */
        @DimenRes
        public static final int ys_f3 = 1497;
        @DimenRes
        public static final int ys_f30 = 1498;
        @DimenRes
        public static final int ys_f32 = 1499;
        @DimenRes
        public static final int ys_f34 = 1500;
        @DimenRes
        public static final int ys_f36 = 1501;
        @DimenRes
        public static final int ys_f4 = 1502;
        @DimenRes
        public static final int ys_f40 = 1503;
        @DimenRes
        public static final int ys_f44 = 1504;
        @DimenRes
        public static final int ys_f48 = 1505;
        @DimenRes
        public static final int ys_f5 = 1506;
        @DimenRes
        public static final int ys_f6 = 1507;
        @DimenRes
        public static final int ys_f7 = 1508;
        @DimenRes
        public static final int ys_f8 = 1509;
        @DimenRes
        public static final int ys_f9 = 1510;
        @DimenRes
        public static final int ys_quality_text_size = 1511;
        @DimenRes
        public static final int ys_realplay_channel_text_size = 1512;
        @DimenRes
        public static final int ys_title_bar_height = 1513;

        /**
         * ys_title_text_size is 1514, the highest dimen value.
         */
        @DimenRes
        public static final int ys_title_text_size = 1514;
    }

    /**
     * 394 constants, values 819 to 1212, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class color {
        /**
         * C_white (819), common_white_color (885), upsdk_white (1129), white (1138) and ys_white
         * (1211) are five separate color ids; which color each one resolves to is not fixed by
         * these numbers.
         */
        @ColorRes
        public static final int C_white = 819;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 820;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 821;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 822;
        @ColorRes
        public static final int abc_btn_colored_text_material = 823;
        @ColorRes
        public static final int abc_color_highlight_material = 824;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 825;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 826;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 827;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 828;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 829;
        @ColorRes
        public static final int abc_primary_text_material_dark = 830;
        @ColorRes
        public static final int abc_primary_text_material_light = 831;
        @ColorRes
        public static final int abc_search_url_text = 832;
        @ColorRes
        public static final int abc_search_url_text_normal = 833;
        @ColorRes
        public static final int abc_search_url_text_pressed = 834;
        @ColorRes
        public static final int abc_search_url_text_selected = 835;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 836;
        @ColorRes
        public static final int abc_secondary_text_material_light = 837;
        @ColorRes
        public static final int abc_tint_btn_checkable = 838;
        @ColorRes
        public static final int abc_tint_default = 839;
        @ColorRes
        public static final int abc_tint_edittext = 840;
        @ColorRes
        public static final int abc_tint_seek_thumb = 841;
        @ColorRes
        public static final int abc_tint_spinner = 842;
        @ColorRes
        public static final int abc_tint_switch_track = 843;
        @ColorRes
        public static final int accent_material_dark = 844;
        @ColorRes
        public static final int accent_material_light = 845;

        /**
         * aliceblue (846) starts the named colors, which share the class with the abc_, design_
         * and ys_ entries and take the same unbroken count.
         */
        @ColorRes
        public static final int aliceblue = 846;
        @ColorRes
        public static final int alpha40white = 847;
        @ColorRes
        public static final int antiquewhite = 848;
        @ColorRes
        public static final int aqua = 849;
        @ColorRes
        public static final int aquamarine = 850;
        @ColorRes
        public static final int azure = 851;
        @ColorRes
        public static final int background_floating_material_dark = 852;
        @ColorRes
        public static final int background_floating_material_light = 853;
        @ColorRes
        public static final int background_material_dark = 854;
        @ColorRes
        public static final int background_material_light = 855;
        @ColorRes
        public static final int beige = 856;
        @ColorRes
        public static final int bisque = 857;
        @ColorRes
        public static final int black = 858;
        @ColorRes
        public static final int blanchedalmond = 859;
        @ColorRes
        public static final int blue = 860;
        @ColorRes
        public static final int blueviolet = 861;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 862;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 863;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 864;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 865;
        @ColorRes
        public static final int bright_foreground_material_dark = 866;
        @ColorRes
        public static final int bright_foreground_material_light = 867;
        @ColorRes
        public static final int brown = 868;
        @ColorRes
        public static final int burlywood = 869;
        @ColorRes
        public static final int button_material_dark = 870;
        @ColorRes
        public static final int button_material_light = 871;
        @ColorRes
        public static final int cadetblue = 872;
        @ColorRes
        public static final int capture_navigation_bar_color = 873;
        @ColorRes
        public static final int capture_status_bar_color = 874;
        @ColorRes
        public static final int cardview_dark_background = 875;
        @ColorRes
        public static final int cardview_light_background = 876;
        @ColorRes
        public static final int cardview_shadow_end_color = 877;
        @ColorRes
        public static final int cardview_shadow_start_color = 878;
        @ColorRes
        public static final int chartreuse = 879;
        @ColorRes
        public static final int chocolate = 880;
        @ColorRes
        public static final int common_province_background = 881;
        @ColorRes
        public static final int common_selection_item_bar = 882;
        @ColorRes
        public static final int common_text_light_dark_color = 883;
        @ColorRes
        public static final int common_white_button_pressed = 884;
        @ColorRes
        public static final int common_white_color = 885;
        @ColorRes
        public static final int coral = 886;
        @ColorRes
        public static final int cornflowerblue = 887;
        @ColorRes
        public static final int cornsilk = 888;
        @ColorRes
        public static final int crimson = 889;
        @ColorRes
        public static final int cyan = 890;
        @ColorRes
        public static final int darkblue = 891;
        @ColorRes
        public static final int darkcyan = 892;
        @ColorRes
        public static final int darkgoldenrod = 893;
        @ColorRes
        public static final int darkgray = 894;

        /**
         * darkgreen (895) continues the count directly after darkgray (894).
         */
        @ColorRes
        public static final int darkgreen = 895;
        @ColorRes
        public static final int darkgrey = 896;
        @ColorRes
        public static final int darkkhaki = 897;
        @ColorRes
        public static final int darkmagenta = 898;
        @ColorRes
        public static final int darkolivegreen = 899;
        @ColorRes
        public static final int darkorange = 900;
        @ColorRes
        public static final int darkorchid = 901;
        @ColorRes
        public static final int darkred = 902;
        @ColorRes
        public static final int darksalmon = 903;
        @ColorRes
        public static final int darkseagreen = 904;
        @ColorRes
        public static final int darkslateblue = 905;
        @ColorRes
        public static final int darkslategray = 906;
        @ColorRes
        public static final int darkslategrey = 907;
        @ColorRes
        public static final int darkturquoise = 908;
        @ColorRes
        public static final int darkviolet = 909;
        @ColorRes
        public static final int deeppink = 910;
        @ColorRes
        public static final int deepskyblue = 911;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 912;
        @ColorRes
        public static final int design_default_color_primary = 913;
        @ColorRes
        public static final int design_default_color_primary_dark = 914;
        @ColorRes
        public static final int design_error = 915;
        @ColorRes
        public static final int design_fab_shadow_end_color = 916;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 917;
        @ColorRes
        public static final int design_fab_shadow_start_color = 918;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 919;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 920;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 921;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 922;
        @ColorRes
        public static final int design_snackbar_background_color = 923;
        @ColorRes
        public static final int design_tint_password_toggle = 924;
        @ColorRes
        public static final int detile_parent_normalbg = 925;
        @ColorRes
        public static final int detile_parent_rp_upperbodybg = 926;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 927;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 928;
        @ColorRes
        public static final int dim_foreground_material_dark = 929;
        @ColorRes
        public static final int dim_foreground_material_light = 930;
        @ColorRes
        public static final int dimgray = 931;
        @ColorRes
        public static final int dimgrey = 932;
        @ColorRes
        public static final int dodgerblue = 933;
        /**
         * The emui_color_gray entries take 934, 935 and 936 in the order _1, _10, _7, so the
         * suffix number does not follow the value.
         */
        @ColorRes
        public static final int emui_color_gray_1 = 934;
        @ColorRes
        public static final int emui_color_gray_10 = 935;
        @ColorRes
        public static final int emui_color_gray_7 = 936;
        @ColorRes
        public static final int error_color_material = 937;
        @ColorRes
        public static final int error_color_material_dark = 938;
        @ColorRes
        public static final int error_color_material_light = 939;
        /**
         * The ezviz_dialog_ colors run 940 to 946.
         */
        @ColorRes
        public static final int ezviz_dialog_base_color = 940;
        @ColorRes
        public static final int ezviz_dialog_button_color_sel = 941;
        @ColorRes
        public static final int ezviz_dialog_button_text_color = 942;
        @ColorRes
        public static final int ezviz_dialog_divider_color = 943;
        @ColorRes
        public static final int ezviz_dialog_message_text_color = 944;
        @ColorRes
        public static final int ezviz_dialog_positive_button_text_color = 945;
        @ColorRes
        public static final int ezviz_dialog_title_text_color = 946;
        @ColorRes
        public static final int faceCaptchaTip = 947;
        @ColorRes
        public static final int faceCaptchaTipSuccess = 948;
        @ColorRes
        public static final int firebrick = 949;
        @ColorRes
        public static final int floralwhite = 950;
        @ColorRes
        public static final int foreground_material_dark = 951;
        @ColorRes
        public static final int foreground_material_light = 952;
        @ColorRes
        public static final int forestgreen = 953;
        @ColorRes
        public static final int fuchsia = 954;
        @ColorRes
        public static final int gainsboro = 955;
        @ColorRes
        public static final int ghostwhite = 956;
        @ColorRes
        public static final int gold = 957;
        @ColorRes
        public static final int goldenrod = 958;
        @ColorRes
        public static final int gray = 959;
        @ColorRes
        public static final int gray_a30 = 960;
        @ColorRes
        public static final int green = 961;
        @ColorRes
        public static final int greenyellow = 962;
        @ColorRes
        public static final int grey = 963;
        @ColorRes
        public static final int highlighted_text_material_dark = 964;
        @ColorRes
        public static final int highlighted_text_material_light = 965;
        @ColorRes
        public static final int hint_foreground_material_dark = 966;
        @ColorRes
        public static final int hint_foreground_material_light = 967;
        @ColorRes
        public static final int honeydew = 968;
        @ColorRes
        public static final int hotpink = 969;
        @ColorRes
        public static final int indianred = 970;
        @ColorRes
        public static final int indigo = 971;
        @ColorRes
        public static final int ivory = 972;
        @ColorRes
        public static final int khaki = 973;
        @ColorRes
        public static final int lavender = 974;
        @ColorRes
        public static final int lavenderblush = 975;
        @ColorRes
        public static final int lawngreen = 976;
        @ColorRes
        public static final int lemonchiffon = 977;
        @ColorRes
        public static final int lightblue = 978;
        @ColorRes
        public static final int lightcoral = 979;
        @ColorRes
        public static final int lightcyan = 980;
        @ColorRes
        public static final int lightgoldenrodyellow = 981;
        @ColorRes
        public static final int lightgray = 982;
        @ColorRes
        public static final int lightgreen = 983;
        @ColorRes
        public static final int lightgrey = 984;
        @ColorRes
        public static final int lightpink = 985;
        @ColorRes
        public static final int lightsalmon = 986;
        @ColorRes
        public static final int lightseagreen = 987;
        @ColorRes
        public static final int lightskyblue = 988;
        @ColorRes
        public static final int lightslategray = 989;
        @ColorRes
        public static final int lightslategrey = 990;
        @ColorRes
        public static final int lightsteelblue = 991;
        @ColorRes
        public static final int lightyellow = 992;
        @ColorRes
        public static final int lime = 993;
        @ColorRes
        public static final int limegreen = 994;
        @ColorRes
        public static final int linen = 995;
        @ColorRes
        public static final int magenta = 996;
        @ColorRes
        public static final int maroon = 997;

        /**
         * material_grey_50 (1005) comes after material_grey_300 (1004), so the shade number does
         * not order the values.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 998;
        @ColorRes
        public static final int material_blue_grey_900 = 999;
        @ColorRes
        public static final int material_blue_grey_950 = 1000;
        @ColorRes
        public static final int material_deep_teal_200 = 1001;
        @ColorRes
        public static final int material_deep_teal_500 = 1002;
        @ColorRes
        public static final int material_grey_100 = 1003;
        @ColorRes
        public static final int material_grey_300 = 1004;
        @ColorRes
        public static final int material_grey_50 = 1005;
        @ColorRes
        public static final int material_grey_600 = 1006;
        @ColorRes
        public static final int material_grey_800 = 1007;
        @ColorRes
        public static final int material_grey_850 = 1008;
        @ColorRes
        public static final int material_grey_900 = 1009;
        @ColorRes
        public static final int mediumaquamarine = 1010;
        @ColorRes
        public static final int mediumblue = 1011;
        @ColorRes
        public static final int mediumorchid = 1012;
        @ColorRes
        public static final int mediumpurple = 1013;
        @ColorRes
        public static final int mediumseagreen = 1014;
        @ColorRes
        public static final int mediumslateblue = 1015;
        @ColorRes
        public static final int mediumspringgreen = 1016;
        @ColorRes
        public static final int mediumturquoise = 1017;
        @ColorRes
        public static final int mediumvioletred = 1018;
        @ColorRes
        public static final int midnightblue = 1019;
        @ColorRes
        public static final int mintcream = 1020;
        @ColorRes
        public static final int mistyrose = 1021;
        @ColorRes
        public static final int moccasin = 1022;

        /**
         * The mtrl_ colors take 1023 to 1048.
         */
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1023;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1024;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1025;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1026;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1027;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1028;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1029;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1030;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1031;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1032;
        @ColorRes
        public static final int mtrl_chip_background_color = 1033;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1034;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1035;
        @ColorRes
        public static final int mtrl_chip_text_color = 1036;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1037;
        @ColorRes
        public static final int mtrl_scrim_color = 1038;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1039;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1040;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1041;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1042;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1043;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1044;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1045;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1046;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1047;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1048;
        @ColorRes
        public static final int navajowhite = 1049;
        @ColorRes
        public static final int navy = 1050;

        @ColorRes
        public static final int notification_action_color_filter = 1051;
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
         * The pickerview_ colors (1067 to 1075) are color resources, separate from the
         * pickerview_wheelview styleable and attr entries.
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
        /**
         * transparency_65 (1124) and transparent (1125) are two separate colors.
         */
        @ColorRes
        public static final int transparency_65 = 1124;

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
         * viewfinder_frame (1131) and ys_viewfinder_frame (1208) are separate colors; likewise
         * viewfinder_laser (1132) and ys_viewfinder_laser (1209).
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
        /**
         * The ys_c colors follow declaration order: ys_c0 is 1155, ys_c1 1156, ys_c12 1157 and
         * ys_c2 1158.
         */
        @ColorRes
        public static final int ys_c0 = 1155;
        @ColorRes
        public static final int ys_c1 = 1156;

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

        @ColorRes
        public static final int ys_trans_white = 1205;
        @ColorRes
        public static final int ys_transparent_white = 1206;
        @ColorRes
        public static final int ys_view_line = 1207;

        @ColorRes
        public static final int ys_viewfinder_frame = 1208;
        @ColorRes
        public static final int ys_viewfinder_laser = 1209;
        @ColorRes
        public static final int ys_viewfinder_mask = 1210;
        @ColorRes
        public static final int ys_white = 1211;
        /**
         * ys_white_nav_selector is 1212, the highest color value.
         */
        @ColorRes
        public static final int ys_white_nav_selector = 1212;
    }

    /**
     * 405 constants, values 57 to 218, 566 to 808, ascending in declaration order.
     * No two share a value, so any of them may serve as case labels in one switch.
     */
    public static final class attr {
        /**
         * The attr count starts at 57, one above array.ys_weekdays_xq (56).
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
         * The awv_ attrs (111 to 119) pair with the androidWheelView_awv_ styleable entries 5451
         * higher.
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
         * Each bottom corner has a plain attr and _x and _y forms: bottomLeftRadius 141, _x 142,
         * _y 143.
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
         * collapseIcon (218) ends the low run of attr values.
         */
        @AttrRes
        public static final int collapseIcon = 218;

        /**
         * preferenceScreenStyle starts the high run at 566.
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
        /**
         * The ptr attrs (575 to 580) pair with the ysPullToRefresh styleable entries 5013 higher.
         */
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
         * These r-prefixed attrs (583 to 593) are the bare forms shared by all eight Round…
         * styleable groups.
         */
        @AttrRes
        public static final int rBottomLeftRadius = 583;
        @AttrRes
        public static final int rBottomRadius = 584;
        @AttrRes
        public static final int rBottomRightRadius = 585;
        @AttrRes
        public static final int rLeftRadius = 586;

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
        /**
         * attr.radius (595) is not YLCircleImageView_radius (5537).
         */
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
        /**
         * attr.state_above_anchor (644) differs from the styleable
         * PopupWindowBackgroundState_state_above_anchor (0x13f7 = 5111).
         */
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
        /**
         * The tb attrs (697 to 705) pair with the YsTitleBar styleable entries, 4856 higher.
         */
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
        /**
         * The time attrs (749 to 753) pair with the PlaybackHistoryTimeBar entries, 4354 higher.
         */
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

        @AttrRes
        public static final int topLeftRadius = 774;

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
        /**
         * The wheelview_ attrs (788 to 793) pair with the pickerview_wheelview styleable entries,
         * 4788 higher.
         */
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
         * ys_empty_view (806), ys_error_view (807) and ys_search_view (808) end the attr count.
         */
        @AttrRes
        public static final int ys_empty_view = 806;
        @AttrRes
        public static final int ys_error_view = 807;
        @AttrRes
        public static final int ys_search_view = 808;
    }

    /**
     * Bool resource constants on ten consecutive values, 809 to 818, between the last attr (808)
     * and the first color (819); no value repeats.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 809;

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
        /**
         * config_materialPreferenceIconSpaceReserved (817) is a bool resource id; its true or
         * false setting is not given here.
         */
        @BoolRes
        public static final int config_materialPreferenceIconSpaceReserved = 817;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 818;
    }

    /**
     * Animation resource constants on values 1 to 55, one per declaration. abc_fade_in at 1 is the
     * lowest value in R2, so no constant in any nested class equals 0.
     */
    public static final class anim {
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
        /**
         * The anim_face_ animations take 13 to 26.
         */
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
        /**
         * The btn_checkbox and btn_radio animations run 27 to 38.
         */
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
        /**
         * The pickerview_ animations (43 to 46) are anim resources; the styles
         * picker_view_scale_anim and picker_view_slide_anim are separate constants.
         */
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
        /**
         * The ys_ animations take 49 to 55; ys_slide_in_bottom (52) is not the style
         * ysBottomInOutAnim.
         */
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
     * Array resource constants: a single constant, 56, between the last anim (55) and the first
     * attr (57).
     */
    public static final class array {
        @ArrayRes
        public static final int ys_weekdays_xq = 56;
    }
}
