/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Keeps its data and settings and draws each data set as a line with dots; no zoom or scroll. */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScaleEnabled = true;
    private boolean mTouchEnabled = true;
    private float mViewX = 0f;

    public LineChart(Context context) { super(context); }

    public LineData getData() { return mData; }
    public void setData(LineData data) { mData = data; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    /**
     * This only stores the value, which onDraw never reads; the library instead moves the viewport
     * so its left edge sits at that x.
     */
    public void moveViewToX(float xValue) { mViewX = xValue; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas the library paints its no-data text.
        if (mData == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        minX -= mXAxis.getSpaceMin();
        maxX += mXAxis.getSpaceMax();
        // Only the left axis's custom bounds limit the y range. Dots are drawn without holes, and
        // no axis, grid, label, legend or description is drawn; the library draws all of these.
        if (mAxisLeft.isAxisMinCustom()) minY = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.isAxisMaxCustom()) maxY = mAxisLeft.getAxisMaximum();
        float density = getResources().getDisplayMetrics().density;
        float margin = 8f * density;
        float w = getWidth() - 2 * margin, h = getHeight() - 2 * margin;
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            Path path = new Path();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = margin + (e.getX() - minX) / spanX * w, py = margin + h - (e.getY() - minY) / spanY * h;
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            if (!set.getCircleColors().isEmpty()) mPaint.setColor(set.getCircleColors().get(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(margin + (e.getX() - minX) / spanX * w,
                        margin + h - (e.getY() - minY) / spanY * h, set.getCircleRadius() * density, mPaint);
            }
        }
    }
}
