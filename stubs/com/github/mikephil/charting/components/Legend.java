// Stand-in for MPAndroidChart's Legend: the app only switches the chart legend on or off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
