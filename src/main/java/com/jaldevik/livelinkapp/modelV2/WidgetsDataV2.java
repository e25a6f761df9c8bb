/*
 * Represents one widget entry from JSON with a label, a field name and a Boolean flag, and gives
 * null-safe value equality and hashing over all three.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetsDataV2 {
    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("fieldName")
    @Expose
    public String fieldName;
    /**
     * The JSON key isActive is bound to the field join, so getJoin and setJoin handle that key.
     * Because it is a Boolean, it stays null when the key is missing.
     */
    @SerializedName("isActive")
    @Expose
    public Boolean join;


    protected boolean canEqual(Object other) {
        return other instanceof WidgetsDataV2;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WidgetsDataV2)) return false;
        final WidgetsDataV2 other = (WidgetsDataV2) o;
        if (!other.canEqual((Object) this)) return false;
        // Compares join first, then label, then fieldName, the order hashCode also uses; each pair
        // matches when both are null or equal.
        final Object this$join = this.getJoin();
        final Object other$join = other.getJoin();
        if (this$join == null ? other$join != null : !this$join.equals(other$join)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$fieldName = this.getFieldName();
        final Object other$fieldName = other.getFieldName();
        if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
        return true;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public Boolean getJoin() {
        return this.join;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // With all three values null, the fold gives 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $join = this.getJoin();
        result = result * PRIME + ($join == null ? 43 : $join.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $fieldName = this.getFieldName();
        result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
        return result;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setJoin(Boolean join) {
        this.join = join;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Prints the flag under the name join, not the JSON key.
        return "WidgetsDataV2(label=" + this.getLabel() + ", fieldName=" + this.getFieldName() + ", join=" + this.getJoin() + ")";
    }
}
