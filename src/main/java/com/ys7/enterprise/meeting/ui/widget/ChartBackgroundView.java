/*
 * Draws a fixed chart background: a dashed vertical axis with an arrowhead, four dashed horizontal
 * lines one grid step apart, a bottom line, and the maximum value as a label above the axis tip.
 * All geometry comes from dp values converted to pixels once when the view is built. setMaxValue
 * changes only the label text and requests a redraw.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.ui.widget.util.ViewUtil;

/**
 * 函数图背景网格的View，不支持设置xml布局属性，在代码中设置相应属性
 */
public class ChartBackgroundView extends View {

    // 每个网格Size，单位 dp
    public final static int gridSizeDp = 22;

    private Paint gridPaint;
    private Paint textPaint;
    private int strokeWidth = 2;
    private int lineColor = Color.parseColor("#FF21B2E2");

    private int maxValue = 120;

    /**
     * Field initializers run after the View super constructor and before initPaints, so
     * getContext() is already usable here. The results are pixels: 22dp is 44px at density 2.
     */
    int gridStep = ViewUtil.dp2px(getContext(), gridSizeDp);
    int topPadding = ViewUtil.dp2px(getContext(), 10);
    int leftMargin = ViewUtil.dp2px(getContext(), 20);
    int arrowWidth = ViewUtil.dp2px(getContext(), 12);
    int arrowHeight = ViewUtil.dp2px(getContext(), 6);

    private void initPaints() {
        int dashWidth = ViewUtil.dp2px(getContext(), 2);

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(lineColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        // 设置虚线，实线长度与空白线长度均为 dashWidth
        gridPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashWidth}, 0));

        // This paint has no dash effect, so it also draws the arrowhead as solid strokes.
        textPaint = new Paint();
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(lineColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ViewUtil.dp2px(getContext(), 12));
        // FILL is set last and overrides the STROKE style set above, so glyphs are filled.
        textPaint.setStyle(Paint.Style.FILL);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ChartBackgroundView(Context context) {
        super(context);
        initPaints();
    }

    public ChartBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ChartBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxes(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // 有效绘图区域宽度 = viewWidth
        // 有效绘图区域高度 = gridStep * 4
        // 绘图区域Y轴坐标起始位置 = viewHeight - gridStep * 4 - topPadding
        // 绘图区域Y轴坐标结束位置 = viewHeight

        int startY = viewHeight - gridStep * 4 - topPadding;

        // 纵轴，以及4条等间距的平行横线
        canvas.drawLine(leftMargin, startY, leftMargin, viewHeight, gridPaint);
        // With height 300, gridStep 44 and topPadding 20, startY = 300 - 176 - 20 = 104, and the
        // lines sit at y 256, 212, 168 and 124. The axis rises topPadding above the top line, and
        // the bottom line is at height - 1 so it stays inside the view's pixel rows.
        for (int i = 1; i <= 4; i++) {
            canvas.drawLine(leftMargin, viewHeight - gridStep * i, viewWidth, viewHeight - gridStep * i, gridPaint);
        }
        // 最下面一条横线
        canvas.drawLine(leftMargin, viewHeight - 1, viewWidth, viewHeight - 1, gridPaint);

        // 画箭头
        canvas.drawLine(leftMargin - arrowWidth / 2, startY + arrowHeight, leftMargin, startY, textPaint);
        // The two strokes meet at the axis tip (leftMargin, startY), each spanning half of
        // arrowWidth sideways and arrowHeight downward.
        canvas.drawLine(leftMargin, startY, leftMargin + arrowWidth / 2, startY + arrowHeight, textPaint);

        // 画文字
        String maxValueText = String.valueOf(maxValue);
        // The box runs from x 0 to 2*leftMargin - 2, so its centre x is leftMargin - 1, roughly
        // over the axis. It sits just above the tip, from startY - topPadding - 2 down to startY.
        RectF textRect = new RectF(0, startY - topPadding - 2, leftMargin * 2 - 2, startY);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This centres the text vertically in the box. With top -30 and bottom 8, baseline =
        // centerY + 19 - 8 = centerY + 11.
        float baseline = textRect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(maxValueText, textRect.centerX(), baseline, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAxes(canvas);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Triggers onDraw so the new label appears; grid spacing does not depend on the value.
        invalidate();
    }
}
