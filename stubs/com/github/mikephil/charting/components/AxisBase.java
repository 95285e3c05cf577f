/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mCustomAxisMax = false;
    protected boolean mCustomAxisMin = false;
    protected float mAxisMaximum = 0f;
    protected float mAxisMinimum = 0f;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected boolean mDrawGridLines = true;

    public ValueFormatter getValueFormatter() {
        // A missing formatter here becomes one that prints String.valueOf(value), unlike the
        // library, which supplies a DefaultAxisValueFormatter that uses the axis's decimal count.
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter() { };
        return mAxisValueFormatter;
    }
    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public float getSpaceMin() { return mSpaceMin; }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public float getSpaceMax() { return mSpaceMax; }
    public void setSpaceMax(float space) { mSpaceMax = space; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
}
