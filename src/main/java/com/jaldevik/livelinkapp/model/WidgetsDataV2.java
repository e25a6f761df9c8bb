/*
 * Holds one widget entry parsed by Gson: a label, a field name and the JSON isActive flag stored
 * as join. Lombok supplies the accessors and toString, while equals and hashCode are written out
 * here. Both of them read the same three fields through the getters, so objects that are equal
 * always get the same hash.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WidgetsDataV2 {
    @SerializedName("label")
    @Expose
    public   String label;
    @SerializedName("fieldName")
    @Expose
    public  String fieldName;
    /**
     * The JSON key isActive lands in this field, and it stays null when that key is absent.
     */
    @SerializedName("isActive")
    @Expose
    public  Boolean join;

    /**
     * A subclass can override this to refuse equality, and equals checks it from the other
     * object's side.
     */
    protected boolean canEqual(Object o) {
        return o instanceof WidgetsDataV2;
    }

    // equality and hash compare join first, unlike the field order used by toString
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WidgetsDataV2)) {
            return false;
        }
        WidgetsDataV2 other = (WidgetsDataV2) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Boolean thisJoin = getJoin();
        Boolean otherJoin = other.getJoin();
        if (thisJoin == null ? otherJoin != null : !thisJoin.equals(otherJoin)) {
            return false;
        }
        String thisLabel = getLabel();
        String otherLabel = other.getLabel();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            return false;
        }
        String thisFieldName = getFieldName();
        String otherFieldName = other.getFieldName();
        if (thisFieldName == null ? otherFieldName != null : !thisFieldName.equals(otherFieldName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean thisJoin = getJoin();
        // With all three fields null the result is ((43+59)*59+43)*59+43 = 357642.
        int result = (thisJoin == null ? 43 : thisJoin.hashCode()) + 59;
        String thisLabel = getLabel();
        result = result * 59 + (thisLabel == null ? 43 : thisLabel.hashCode());
        String thisFieldName = getFieldName();
        return result * 59 + (thisFieldName != null ? thisFieldName.hashCode() : 43);
    }
}
