/*
 * Renders spinner rows for a list of strings. Each row shows its string cut down to its digits,
 * with a leading plus sign, in grey text, and the row's image is hidden. The constructor loads the
 * strings into the adapter's own item list, and getView reads from that list through getItem.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;
import java.util.List;

public class DigitListAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> data;
    private String label;


    public DigitListAdapter(Context context, int resource, List<String> objects) {
        super(context, resource);
        this.context = context;
        // Keeps a separate copy of the strings; getView reads the adapter's list filled by the
        // addAll call below, not this one.
        data = new ArrayList<>();
        data.addAll(objects);
        addAll(objects);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_row, null);

        TextView textView = convertView.findViewById(R.id.spinner_text);
        textView.setTextColor(context.getResources().getColor(R.color.greyText));

        View imageView = convertView.findViewById(R.id.spinner_image);

        imageView.setVisibility(View.GONE);

        final String temp = getItem(position);

        StringBuilder number = new StringBuilder();

        // Keeps only characters that Character.isDigit accepts, so "IN (91)" yields "91" and the
        // row reads "+91 "; a string with no digits shows just "+ ".
        for(int i=0;i <temp.length();i++) {
            if(Character.isDigit(temp.charAt(i))) {
                number.append(temp.charAt(i));
                System.out.println(temp.charAt(i)+" is a digit.");
            } else {
                System.out.println(temp.charAt(i)+" not a digit.");
            }
        }

        textView.setText("+" + number.toString() +" ");

        return convertView;
    }

}
