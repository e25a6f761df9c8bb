/*
 * Shows scan history, one row per ScanInfo, with the scanned QR code and the scan time.
 * onBindViewHolder formats scanned_on through formatScannedOn into the Asia/Kolkata zone. It also
 * makes the row's card call listener.onHistoryClick with the scan's id, QR code and index. On
 * devices below API 26 the date is shown as a dash instead.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanInfo;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import listeners.ApprovalListener;

public class DemoScanAdapter extends RecyclerView.Adapter<DemoScanAdapter.MyViewHolder> {

    private ArrayList<ScanInfo> scans;
    SecurePrefs helper;
    private Context context;
    private ApprovalListener listener;
    Fragment fragment;
    MenuFragment menuFragment;
    String label;

    public DemoScanAdapter(ArrayList<ScanInfo> scans, Context context, ApprovalListener listener, Fragment fragment, MenuFragment menuFragment, String label) {
        this.scans = scans;
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
        this.menuFragment = menuFragment;
        this.label = label;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_scan_history_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        helper = SecurePrefs.getInstance();

        String formattedDate = "";

        // java.time is only available from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A scan time that fails to parse yields an empty string here, so the row shows blank
            // text rather than the dash.
            formattedDate = formatScannedOn(scans.get(position).scanned_on);
        } else {
            formattedDate ="-";

        }


        holder.Date.setText(formattedDate);
        holder.vin.setText(scans.get(position).qr_code);


        holder.History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // listener must be non-null. It receives the position captured at bind time,
                // together with that item's id and qr_code.
                listener.onHistoryClick(scans.get(position).id, scans.get(position).qr_code, position);

            }
        });

    }

    /**
     * Static, so it can be called without an adapter. It expects ISO-8601 text with an offset or
     * zone, the default format of ZonedDateTime.parse. Null or malformed input throws inside the
     * try, and the method returns an empty string.
     */
    public static String formatScannedOn(String scanned_on) {

        String formattedDate = "";

        try {
            // The instant is kept and only the zone changes: a time of 10:00 with offset Z becomes
            // 03:30 PM, since Kolkata is UTC+05:30. The pattern uses a 12-hour clock with an AM/PM
            // marker and puts three spaces before the time.
            formattedDate = ZonedDateTime.parse(scanned_on)
                    .withZoneSameInstant(ZoneId.of("Asia/Kolkata"))

                    .format(DateTimeFormatter.ofPattern("dd/MM/yyyy   hh:mm a"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows.
        if (scans != null && scans.size() > 0)
            return scans.size();
        else
            return 0;
    }

    /**
     * Swaps the reference only; the caller must notify the adapter.
     */
    public void setScans(ArrayList<ScanInfo> scans) {
        this.scans = scans;

    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vin)
        TextView vin;
        @BindView(R.id.date)
        TextView Date;
        @BindView(R.id.viewall)
        TextView viewall;

        @BindView(R.id.history)
        CardView History;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The QR code uses the bold font, while the date and view-all text use the roman one.
            Date.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            vin.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCB_Euro_Bld.TTF"));
            viewall.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        }
    }
}
