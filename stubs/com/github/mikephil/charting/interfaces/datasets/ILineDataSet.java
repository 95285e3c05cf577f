/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    int getColor();
    float getLineWidth();
    float getCircleRadius();
    List<Integer> getCircleColors();
}
