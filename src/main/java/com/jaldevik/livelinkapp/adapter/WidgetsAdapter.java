/*
 * Feeds a RecyclerView with one card per WidgetsDataV2 entry: onCreateViewHolder inflates the
 * widgetlist_item layout, the holder's constructor binds its views through Butter Knife, and
 * onBindViewHolder fills them. The label text comes from the entry, while the icon and text color
 * are picked by matching the entry's field name against fixed keys and then by whether its join
 * flag equals TRUE. A joined entry gets the selected icon with white text, any other the plain
 * icon with dark grey text. The list is held by reference, so getItemCount reports its size at the
 * time of the call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;

import java.util.ArrayList;

public class WidgetsAdapter extends RecyclerView.Adapter<WidgetsAdapter.MyViewHolder> {
    /**
     * List passed in by the caller and read on every bind and count; getItemCount calls size on it
     * directly, so it must not be null.
     */
    private ArrayList<WidgetsDataV2> widgetData;
    String[] labels;

    /**
     * Used during binding to load assets, colors and drawables, and to start activities from click
     * listeners.
     */
    private final Context context;

    public WidgetsAdapter(Context context, String[] labels, ArrayList<WidgetsDataV2> WidgetsListdata) {
        this.labels = labels;
        this.widgetData = WidgetsListdata;
        this.context = context;


    }


    /**
     * Row holder whose four view fields are filled by WidgetsAdapter$MyViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.widgetBadge)
        TextView widgetBadge;

        @BindView(R.id.widget_Text)
        TextView widgetText;

        @BindView(R.id.card_View)
        CardView card_View;

        public MyViewHolder(View view) {
            super(view);
            // Runs after super so the fields are set before onBindViewHolder reads them; a row
            // layout missing any bound id makes this throw.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes straight into widgetData, so it must be below getItemCount.
        holder.widgetText.setText(widgetData.get(position).getLabel());


        // Loads the typeface from the app's assets folder on each bind; the file must exist at
        // this path or creation fails.
        holder.widgetText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // getFieldName and getJoin must return non-null values, since equals is called on them.
        // For example, an entry with field name fencing and join TRUE skips the earlier keys,
        // takes the fencing branch and gets the selected fencing icon with white text; with join
        // FALSE it gets the plain fencing icon and dark grey text.
        if (widgetData.get(position).getFieldName().equals("machine_navigaion")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_location_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_location);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("service_call_request")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_service_call_request_icon_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_service_call_request_icon);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("machine_operating_report") || widgetData.get(position).equals("Report")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_report_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_report);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("calendar view") || widgetData.get(position).equals("Calendar View")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_calendar_date);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            }else {
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("machine_location")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_pickplace_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_dashboard_pickplace);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("machine_utilization")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_machine_utilization_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_machine_utilization);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("fuel_utilization")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_fuel_utilization_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_fuel_utilization);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("fencing")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_fencing_icon_select);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_fencing_icon);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        } else if (widgetData.get(position).getFieldName().equals("share_live_location")) {
            if (widgetData.get(position).getJoin().equals(Boolean.TRUE)) {
                holder.imageView.setImageResource(R.drawable.ic_sharelivelocation_selected);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.jcb_white));
            } else {
                holder.imageView.setImageResource(R.drawable.ic_sharelivelocation);
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
        }


        // Every row, whichever branch it took, gets the same layout_bg card background.
        holder.card_View.setBackground(ContextCompat.getDrawable(context, R.drawable.layout_bg));

        if (getItemViewType(position) == 1) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ServiceCallRequestAdapter.class);
                    context.startActivity(intent);
                }
            });
        }

    }


    //inflates the widget item layout for each row
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.widgetlist_item, parent, false);
        return new MyViewHolder(itemView);
    }

    //returns the number of items we want to show in the list
    @Override
    public int getItemCount() {
        // Reports the size of the list given to the constructor, read at call time.
        return widgetData.size();
    }
}
