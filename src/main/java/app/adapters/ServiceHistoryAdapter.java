/*
 * Lists service history entries in rows showing the job id, service date and service name. Rows
 * read the list given to the constructor directly, and getCount uses its size because the items
 * are never passed to ArrayAdapter.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.AlertHistory;

import java.util.List;

public class ServiceHistoryAdapter extends ArrayAdapter<AlertHistory> {

    private Context context;
    private List<AlertHistory> alerts;

    public ServiceHistoryAdapter(Context context, int resourceId, List<AlertHistory> items) {
        super(context, resourceId);
        this.context = context;
        alerts = items;
    }

    @Override
    public int getCount() {
        return alerts.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A recycled row is reused, and only its three texts are overwritten.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.service_history_item, null);
        }

        TextView severity = rowView.findViewById(R.id.severity_text);
        // severity_text shows the service job id and desc_text the service date, whatever their
        // ids suggest.
        severity.setText(alerts.get(position).getServiceJobId());

        TextView description = rowView.findViewById(R.id.desc_text);
        description.setText(alerts.get(position).getServiceDate());

        TextView type = rowView.findViewById(R.id.type_text);
        type.setText(alerts.get(position).getServiceName());
        return rowView;
    }

}
