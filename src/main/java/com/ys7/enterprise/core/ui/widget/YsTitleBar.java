/*
 * A title bar view that inflates its layout into itself, binds the child views with ButterKnife,
 * and applies the title, left and right texts, sizes, colors and background taken from styled
 * attributes. The one- and two-argument constructors delegate to the three-argument one. That
 * constructor copies the attributes into fields, recycles the array and only then calls init,
 * which reads those fields. By default a tap on the back area finishes the host Activity. The
 * public setters replace texts, colors and click listeners after construction.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.R2;

public class YsTitleBar extends FrameLayout {

    /**
     * Every bound view stays null until ButterKnife.bind runs in init, so nothing may touch these
     * fields before the constructor finishes.
     */
    @BindView(R2.id.tv_nav_tittle)
    TextView tvNavTittle;
    @BindView(R2.id.iv_nav_back)
    YsTextView ivNavBack;
    @BindView(R2.id.iv_nav_right)
    YsTextView ivNavRight;

    @BindView(R2.id.rl_title_bar_root)
    RelativeLayout rlTitleBarRoot;
    @BindView(R2.id.fl_nav_back)
    FrameLayout flNavBack;
    /**
     * These are the raw attribute strings, null when neither the XML, the theme nor the default
     * style supplies them; init leaves the layout's own text in place in that case.
     */
    private String resTitle;
    private String resLeft;
    private String resRight;
    /**
     * Only the setTitle methods fill this field, so getTitle returns null until one of them is
     * called, even when tbTitle is set in XML.
     */
    private String title;
    private ColorStateList leftTextColor;
    private ColorStateList rightTextColor;
    /**
     * Zero is the "not set" marker because getColor defaults to 0, which means a fully transparent
     * color given as 0 is also ignored.
     */
    private int tbBackground;
    private int tbTitleColor;
    /**
     * getDimension has already converted these to pixels, and 0 means not set.
     */
    private float tbLeftSize;
    private float tbRightSize;

    public YsTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default style resource supplies values only for attributes that neither the XML tag
        // nor the theme sets.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YsTitleBar,
                defStyleAttr, R.style.YsTitleBar_default);
        resTitle = array.getString(R.styleable.YsTitleBar_tbTitle);
        resLeft = array.getString(R.styleable.YsTitleBar_tbLeft);
        resRight = array.getString(R.styleable.YsTitleBar_tbRight);
        rightTextColor = array.getColorStateList(R.styleable.YsTitleBar_tbRightTextColor);
        leftTextColor = array.getColorStateList(R.styleable.YsTitleBar_tbLeftTextColor);
        tbBackground = array.getColor(R.styleable.YsTitleBar_tbBackground, 0);
        tbTitleColor = array.getColor(R.styleable.YsTitleBar_tbTitleColor, 0);
        tbLeftSize = array.getDimension(R.styleable.YsTitleBar_tbLeftSize, 0);
        tbRightSize = array.getDimension(R.styleable.YsTitleBar_tbRightSize, 0);

        // The array is recycled before init because every value it needs has already been copied
        // into fields.
        array.recycle();
        init();
    }

    public YsTitleBar(Context context) {
        this(context, null);
    }

    public YsTitleBar(Context context,
            AttributeSet attrs) {
        // With defStyleAttr 0, the YsTitleBar_default style resource is what fills in the missing
        // attributes.
        this(context, attrs, 0);
    }

    private void init() {
        // Passing this as the root attaches the layout's children to this FrameLayout, and the
        // returned view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ys_title_bar_new, this);
        ButterKnife.bind(this, view);
        if (!TextUtils.isEmpty(resTitle)) {
            tvNavTittle.setText(resTitle);
        }
        if (!TextUtils.isEmpty(resLeft)) {
            ivNavBack.setText(resLeft);
        }
        if (!TextUtils.isEmpty(resRight)) {
            ivNavRight.setText(resRight);
        }
        // The unit is pixels because tbLeftSize already holds pixels; the default sp unit would
        // scale the value a second time.
        if (tbLeftSize != 0) {
            ivNavBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbLeftSize);
        }
        if (tbRightSize != 0) {
            ivNavRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbRightSize);
        }
        ivNavBack.setTextColor(leftTextColor);
        ivNavRight.setTextColor(rightTextColor);
        if (tbBackground != 0) {
            rlTitleBarRoot.setBackgroundColor(tbBackground);
        }
        if (tbTitleColor != 0) {
            tvNavTittle.setTextColor(tbTitleColor);
        }

        // This assumes the view's context is an Activity, because the cast throws on click
        // otherwise; setNavBackListener replaces this default.
        flNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public String getTitle() {
        return title;
    }

    /**
     * id is a string resource id, not a view id.
     */
    public void setNavBack(int id) {
        ivNavBack.setText(id);
    }

    /**
     * A view keeps a single click listener, so this replaces the default finish-on-click
     * behaviour.
     */
    public void setNavBackListener(OnClickListener onClickListener) {
        flNavBack.setOnClickListener(onClickListener);
    }

    public void setNavRight(int id) {
        ivNavRight.setText(id);
    }

    public void setNavRight(String text) {
        ivNavRight.setText(text);
    }

    public void setNavRightTextColor(int color) {
        ivNavRight.setTextColor(color);
    }

    public void setNavRightTextColor(ColorStateList colors) {
        ivNavRight.setTextColor(colors);
    }

    /**
     * The listener goes on the right text view itself, unlike the back listener, which goes on its
     * enclosing frame.
     */
    public void setRightClickListener(OnClickListener onClickListener) {
        ivNavRight.setOnClickListener(onClickListener);
    }

    public void setTitle(int id) {
        tvNavTittle.setText(id);
        // Storing the resolved string keeps getTitle equal to the text that is shown.
        title = getResources().getString(id);
    }

    public void setTitle(CharSequence title) {
        tvNavTittle.setText(title);
        // title must be non-null, because toString is called on it after the text is set.
        this.title = title.toString();
    }
}
