/*
 * An ArrayAdapter that lists its items in the platform's plain drop-down row. It also carries
 * three values for the code that reads it back: an icon resource id, the Spinner it fills and a
 * field-type number.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Items of a loyalty form spinner, shown as text. It keeps the spinner it fills, the icon
 * resource of the closed spinner and the form field it belongs to.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    private final int iconResource;
    private final Spinner spinner;
    private final int fieldType;

    public SpinnerAdapter(Context context, int iconResource, Spinner spinner, int fieldType) {
        // Only a layout id is given, so the list starts empty until items are added, and each item
        // shows as its toString text.
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.iconResource = iconResource;
        this.spinner = spinner;
        this.fieldType = fieldType;
    }

    public int getIconResource() {
        return iconResource;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public int getFieldType() {
        return fieldType;
    }
}
