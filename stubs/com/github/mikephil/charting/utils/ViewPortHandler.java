// Stand-in for MPAndroidChart's ViewPortHandler: value formatters receive one; the app's formatters
// do not read it, so it carries nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
