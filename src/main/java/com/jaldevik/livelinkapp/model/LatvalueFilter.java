/*
 * Restricts typed text in an Android input field to a number within a configured range and of
 * limited precision. filter builds the text as it would look after the edit, then rejects it if it
 * has more than two integer digits or one fraction digit, equals one of four listed values, fails
 * to parse, or lies outside the range.
 */
package com.jaldevik.livelinkapp.model;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Arrays;

public class LatvalueFilter implements InputFilter {

    private double maxValue;
    private double minValue;
    private int minInt, maxInt;
    private int max;

    /**
     * The bounds may be given in either order; isInRange accepts both.
     */
    public LatvalueFilter(double minVal, double maxVal,int max) {
        this.minValue = minVal;
        this.maxValue =  maxVal;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // First drop the replaced range dstart..dend from the current text, then insert the
            // new source at dstart; for example, dest "1", dstart=dend=1 and source "2" give "12".
            String newVal = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length());

            // Unparseable text such as "" or "." throws here and ends in the final "" return; for
            // a deletion the source is already empty, so clearing the field still works.
            double inputVal = Double.parseDouble(newVal);
            int setLimit=max;
            int value = setLimit -  (dest.length() - (dend-dstart) );
            System.out.println("Value : " + String.valueOf(value));

            // Example: "12.5" passes, while "123" (three integer digits) or "12.55" (two fraction
            // digits) is rejected.
            if (perfectDecimal(newVal, 2, 1 )) {
                return "";
            }
            Double[] strArray=new Double[]{0.1,0.2,0.3,0.4};
            if (Arrays.asList(strArray).contains(inputVal)){
                return "";
            }



            if(isInRange(minValue, maxValue, inputVal)) {
                return null;
            }
            else if(!isInRange(minValue, maxValue, inputVal)){
                return "";
            } else if(value <= 0)
            {
                return "";
            }else if (value >= (end-start))
            {
                //keep original
                return null;
            } else
            {
                int keep = value + (start);
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }



    // boolean to check the decimal formatting
    public boolean perfectDecimal(String str, int numberOfDigitsInt, int numberOfDigitsFraction)
    {
        // A leading "." is treated as "0.", so ".5" is checked like "0.5".
        if(str.charAt(0) == '.') str = "0" + str;

        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while(i < max)
        {
            t = str.charAt(i);
            // Every character before the point, including a sign, counts toward the integer
            // digits.
            if(t != '.' && after == false)
            {
                up++;
                if(up > numberOfDigitsInt) return true;
            }
            else if(t == '.')
            {
                after = true;
            }
            else
            {
                decimal++;
                if(decimal > numberOfDigitsFraction)
                    return true;
            }
            rFinal = rFinal + t;
            i++;}
        return false; }

    // boolean to check if value is in range and for revese of values
    private boolean isInRange(double min1, double max1, double inputVal) {

        // Example: with min 90 and max -90 the bounds are swapped here, so -45 is still in range.
        if(max1 > min1) {
            return inputVal >= min1 && inputVal <= max1;
        }
        else {
            return inputVal >= max1 && inputVal <= min1;
        }

    }
}
