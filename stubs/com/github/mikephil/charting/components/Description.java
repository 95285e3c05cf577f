/* Plain stand-in for MPAndroidChart v3.1 (not served here): only what this app calls. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
