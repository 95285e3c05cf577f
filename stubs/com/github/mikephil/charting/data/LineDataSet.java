/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> mEntries;
    private int mColor = 0xFF8CEAFF;
    private ValueFormatter mValueFormatter;
    private float mLineWidth = 2.5f;
    private float mValueTextSize = 17f;
    private float mCircleRadius = 8f;
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleHoleRadius = 4f;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private boolean mHighlightEnabled = true;

    /**
     * The label is dropped in this stub, whereas the library keeps it for getLabel() and the
     * legend.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mCircleColors.add(0xFF8CEAFF);
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public Entry getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    @Override public List<Integer> getCircleColors() { return mCircleColors; }
    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }
    public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = radius; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
}
