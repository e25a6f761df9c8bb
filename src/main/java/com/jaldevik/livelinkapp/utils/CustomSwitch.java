/*
 * Adds no behaviour to SwitchCompat: each of the three constructors passes its arguments straight
 * to the matching superclass constructor, so the switch can be built in code, from layout XML, or
 * from XML with a default style attribute.
 */
package com.jaldevik.livelinkapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the machine profile, timefence and geofence screens (geofencing, timefencing,
 * arrival/departure and repeat alerts). The screens change its text appearance with its state.
 */
public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
