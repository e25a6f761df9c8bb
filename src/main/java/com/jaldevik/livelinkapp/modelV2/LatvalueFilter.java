/*
 * Input filter for an Android text field that accepts an edit only if the resulting text parses as
 * a number with at most a set number of digits around the point and within a range. filter builds
 * the text the field would hold after the edit and checks it with perfectDecimal and isInRange.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Arrays;

public class LatvalueFilter implements InputFilter {
    private double minValue;
    private double maxValue;
    private int maxInt,minInt,max;
    public LatvalueFilter(double minValue, double maxValue,int max) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try
        {
            // Rebuilds the text the field would hold after the edit: first it cuts out the
            // replaced span, then it inserts source at dstart. For example, dest "1.5" with dstart
            // 1, dend 3 and an empty source gives "1".
            String deleteText = dest.toString().substring(0,dstart)+dest.toString().substring(dend,dest.toString().length());
            String newVal = deleteText.substring(0,dstart)+source.toString()+deleteText.substring(dstart,deleteText.length());

            // Text that does not parse, such as an empty field or a lone "-", throws and ends in
            // the catch block, which returns "" and so drops the typed characters.
            double input = Double.parseDouble(newVal );
            int value = this.max - (dest.length() - (dend - dstart));
            System.out.println("Value : "+ String.valueOf(value));
            // Arrays.asList(...).contains compares with Double.equals, so parsed text such as
            // "0.3" matches the literal 0.3 and is rejected.
            Double[] predefinedValues = { 0.1,0.2, 0.3, 0.4 };

            // The limits are fixed at two digits before the point and one after, so "12.3" passes
            // this check while "123" and "1.23" are rejected.
            if(perfectDecimal(newVal ,2,1)){
                return "";
            }
           else if (Arrays.asList(predefinedValues).contains(input)) {
                return "";
            }
            else if (isInRange(minValue,maxValue,input))
                return null;
            else if (!isInRange(minValue,maxValue, input))
                return "";
            else if (value <= 0) {
                return "";
            }

            if (value >= (end - start)) {
                return null;
            }
            // Limit the replacement text by the available length and adjust the end index accordingly
            end = start + value;

            // If the last character of the remaining string would be a part of a surrogate pair, drop it as well
            if (Character.isHighSurrogate(source.charAt(end - 1)) && --end == start) {
                return "";
            }
            return source.subSequence(start, end);

        }
        catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";

    }

    /**
     * Returns true when str breaks the limits, meaning the edit must be rejected. A leading "." is
     * first padded to "0.", and every character that is not a point and comes before one counts as
     * a digit, so "-12" counts three and fails a limit of two.
     */
    public boolean perfectDecimal(String str,final int MAX_BEFORE_POINT, final int MAX_DECIMAL){
        if(str.charAt(0) == '.') str = "0"+str;
        int max=str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0; char t;
        while(i < max){
            t = str.charAt(i);
            if(t != '.' && after == false){
                up++;
                if(up > MAX_BEFORE_POINT) return true;
            }else if(t == '.'){
                after = true;
            }else{
                decimal++;
                if(decimal > MAX_DECIMAL)
                    return true;
            }
            rFinal = rFinal + t;
            i++;
        }return false;
    }

    private boolean isInRange(double a, double b, double c) {
        // Inclusive range that accepts its bounds in either order, so isInRange(90, -90, 45) takes
        // the second branch and is true.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

}
