/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
}
