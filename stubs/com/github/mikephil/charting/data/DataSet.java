// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its x/y range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues;
    protected float mYMax;
    protected float mYMin;
    protected float mXMax;
    protected float mXMin;

    public DataSet(List<T> values, String label) {
        super(label);
        mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    /** Recomputes the range; an empty set has the range 0..0. */
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) continue;
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, entryMinY(e));
            mYMax = Math.max(mYMax, entryMaxY(e));
        }
        // The library keeps the ±Float.MAX_VALUE starting values when no entry is counted, instead
        // of zeroing them as this stub does.
        if (mXMin > mXMax) {
            mXMin = mXMax = mYMin = mYMax = 0f;
        }
    }

    protected float entryMinY(T e) {
        return e.getY();
    }

    protected float entryMaxY(T e) {
        return e.getY();
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public List<T> getValues() {
        return mValues;
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
