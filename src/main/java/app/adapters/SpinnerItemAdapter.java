/*
 * Renders spinner entries as text, using a Question's question text and any other item's toString.
 * The closed view can show an icon beside the title. The drop-down highlights the row that matches
 * the current selection of the spinner passed in. The base adapter is built with a stock one-line
 * layout, but both views inflate their own row layouts.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.Question;

public class SpinnerItemAdapter<T> extends ArrayAdapter {

    private Context context;
    /**
     * Drawable id for the closed view's icon; 0 means no icon.
     */
    private int iconResource;
    private Spinner spinner;

    public SpinnerItemAdapter(Context context, int resource, Spinner spinner) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.iconResource = resource;
        this.spinner = spinner;
    }

    public void bindText(Object item, TextView textView) {
        if (item instanceof Question) {
            textView.setText(((Question) item).getQuestion());
        } else {
            textView.setText(item.toString());
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.itemTitle);
        bindText(getItem(position), textView);

        // Reused rows keep their old background, so each bind sets either the highlight or
        // transparent.
        if (position == spinner.getSelectedItemPosition()) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_selected));
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Icon setup happens only when a view is inflated; reused views already carry it because
        // iconResource never changes.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner, parent, false);
            ImageView icon = (ImageView) convertView.findViewById(R.id.spinnerIcon);
            if (iconResource == 0) {
                icon.setVisibility(View.GONE);
                TextView title = (TextView) convertView.findViewById(R.id.title);
                // Fresh wrap-content params with zero margins replace the ones from the layout, so
                // the title sits flush when the icon is hidden.
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                title.setLayoutParams(params);
            } else {
                icon.setImageResource(iconResource);
            }
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);
        bindText(getItem(position), title);
        return convertView;
    }
}
