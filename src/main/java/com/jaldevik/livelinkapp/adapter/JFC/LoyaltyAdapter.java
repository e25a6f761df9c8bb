/*
 * Feeds a RecyclerView with a list of loyalty-point transactions, and draws every row in one of
 * two layouts chosen by a single viewMode instead of by the item. Modes 1, 2 and any other value
 * give award rows held by AwardViewHolder. Modes 3 and 4 both use RedeemedViewHolder on the
 * transfer layout, filled from the receiver fields for 3 and from the sender fields for 4.
 * onCreateViewHolder inflates a layout by the type from getItemViewType. onBindViewHolder fills in
 * text, a collapsible detail panel, and a date and time converted to Asia/Kolkata. When the last
 * position is bound, it dismisses the loading dialog given by the constructor or by setData.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.allTransaction;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import host.HostActivity;

import app.common.LoadingDialog;

public class LoyaltyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The view-type ids are boxed Integers, and comparisons such as getItemViewType(position) ==
     * VIEW_TYPE_AWARD unbox them, so the int values 1, 3 and 4 are what gets compared. There is no
     * type 2: viewMode 2 maps to the award type.
     */
    public static Integer VIEW_TYPE_AWARD = 1;
    public static Integer VIEW_TYPE_REDEEMED = 3;
    public static Integer VIEW_TYPE_RECEIVED = 4;
    Fragment fragment;
    /**
     * Chooses the view type for all rows at once. The constructor sets it and setData replaces it.
     */
    int viewMode;
    private ArrayList<allTransaction> transactions;
    private HostActivity clickListener;
    MenuFragment menuFragment;
    /**
     * The dialog dismissed through dismissSafely once the last row is bound. It must be non-null
     * whenever the list has items, because onBindViewHolder calls it without a check.
     */
    private LoadingDialog pagingListener;
    private String enabledFlag = "true";


    /**
     * Holder for award rows. As an inner class it reads the adapter's context to load the font
     * asset, so the adapter must have a non-null context before any row is created.
     */
    public class AwardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.redeem)
        TextView redeemtext;
        @BindView(R.id.date_text)
        TextView datetext;
        @BindView(R.id.timetext)
        TextView timetext;

        public AwardViewHolder(View view) {
            super(view);
            // Binding must run first: the TextView fields stay null until ButterKnife fills them,
            // and the setTypeface calls below would otherwise throw NullPointerException.
            ButterKnife.bind(this, view);
            redeemtext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            timetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            datetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        }
    }


    /**
     * Holder shared by the redeemed and received row types. Both inflate
     * list_loyalty_transfer_points, so one set of fields covers both. infoData is the panel that
     * the view-more control shows or hides.
     */
    public class RedeemedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewmore)
        LinearLayout viewmore;
        @BindView(R.id.sender_name)
        TextView sender_name;
        @BindView(R.id.infoData)
        RelativeLayout infoData;
        @BindView(R.id.creditpoint_view)
        TextView points;
        @BindView(R.id.mobile_text)
        TextView mobile_text;
        @BindView(R.id.mobile_num)
        TextView mobile_num;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.transaction_text)
        TextView transaction_text;
        @BindView(R.id.transaction)
        TextView transaction;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.date_text)
        TextView datetext;
        @BindView(R.id.timetext)
        TextView timetext;
        @BindView(R.id.remark_text)
        TextView remark_text;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.viewMoreText)
        TextView viewMoreText;
        @BindView(R.id.viewMoreIcon)
        ImageView viewMoreIcon;


        public RedeemedViewHolder(View view) {
            super(view);
            // Same order as in AwardViewHolder: the fields are bound before their typefaces are
            // set.
            ButterKnife.bind(this, view);
            sender_name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            points.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            timetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            datetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            remark_text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            remarks.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            transaction.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            transaction_text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            role.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            mobile_text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            mobile_num.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            viewMoreText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        }


    }

    /**
     * Stores the list reference as given, so later changes to that list appear once the
     * RecyclerView is notified. Nothing is drawn here.
     */
    public LoyaltyAdapter(ArrayList<allTransaction> transactionList, Context cntx, HostActivity clickListener,
                          Fragment fragment, MenuFragment menuFragment, int viewMode, LoadingDialog pagingListener) {
        this.transactions = transactionList;
        this.context = cntx;
        this.clickListener = clickListener;
        this.fragment = fragment;
        this.menuFragment = menuFragment;
        this.pagingListener = pagingListener;
        this.viewMode = viewMode;
    }

    /**
     * A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder is
     * never reached with it.
     */
    @Override
    public int getItemCount() {
        if (transactions != null && transactions.size() > 0) {
            return transactions.size();
        }
        return 0;
    }

    /**
     * The position is ignored, and the type depends only on viewMode. For example, viewMode 2
     * returns VIEW_TYPE_AWARD (1), 4 returns VIEW_TYPE_RECEIVED (4), and 0 or 7 fall to the
     * default award type.
     */
    @Override
    public int getItemViewType(int position) {

        switch (viewMode) {
            case 1:
                return VIEW_TYPE_AWARD;
            case 2:
                return VIEW_TYPE_AWARD;
            case 3:
                return VIEW_TYPE_REDEEMED;
            case 4:
                return VIEW_TYPE_RECEIVED;
            default:
                return VIEW_TYPE_AWARD;
        }
    }

    /**
     * Swaps the list, mode and dialog in place but does not notify the RecyclerView. The caller
     * must call a notify method such as notifyDataSetChanged for the rows to be rebuilt with the
     * new view type.
     */
    public void setData(ArrayList<allTransaction> transactions, int viewMode, LoadingDialog pagingListener) {
        this.transactions = transactions;
        this.viewMode = viewMode;
        this.pagingListener = pagingListener;
    }

    /**
     * Holds the date string between its computation and the setText call in onBindViewHolder.
     * Because it is a field, it keeps its value across binds. Below API 26 it is never assigned,
     * so datetext receives null at first and otherwise the last date computed.
     */
    String dateText;

    /**
     * Fills one row according to the adapter-wide type. Both transfer branches reset the detail
     * panel to hidden and the toggle to its more state on every bind, because holders are recycled
     * and a reused row could otherwise open already expanded. Each bind also attaches a fresh
     * click listener, replacing the one from the row's previous use.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // the last item of the list has been reached
        if (position == transactions.size() - 1) {
            // For a 20-item list this runs at position 19, and a one-item list dismisses on its
            // first bind.
            pagingListener.dismissSafely();
        }
        if (getItemViewType(position) == VIEW_TYPE_AWARD) {
            // When zero points are awarded the text is cleared, so a recycled row does not keep
            // what it last showed.
            if (transactions.get(position).getPoint_awarded() != 0) {
                // For example, a value of 50 shows as 50 Awarded Points in a transaction.
                String points = String.valueOf(transactions.get(position).getPoint_awarded());
                ((AwardViewHolder) viewHolder).redeemtext.setText(points + " Awarded Points in a transaction");
            } else {
                ((AwardViewHolder) viewHolder).redeemtext.setText("");
            }
            // ZonedDateTime and DateTimeFormatter need API 26 (O). On older devices, timetext
            // keeps whatever text the recycled view last held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dateText = formatDate(transactions.get(position).getDate());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String time = formatTime(transactions.get(position).getDate());
                ((AwardViewHolder) viewHolder).timetext.setText(time);
            }
            ((AwardViewHolder) viewHolder).datetext.setText(dateText);
            ((AwardViewHolder) viewHolder).redeemtext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            ((AwardViewHolder) viewHolder).timetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        } else if (getItemViewType(position) == VIEW_TYPE_REDEEMED) {
            // Redeemed rows show the points redeemed and describe the receiver. The received
            // branch below mirrors this with the points received and the sender.
            String points = String.valueOf(transactions.get(position).getPoint_redeemed());
            ((RedeemedViewHolder) viewHolder).remarks.setText(transactions.get(position).getRemark());
            ((RedeemedViewHolder) viewHolder).points.setText(points);
            ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.GONE);
            ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.more_text));
            ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_expand_icon_new);
            // A receiver role of exactly -1 replaces the name, role and number with fixed text.
            // isEmpty is checked first so that a null role never reaches equals.
            if (!TextUtils.isEmpty(transactions.get(position).getReceiverRole()) && transactions.get(position).getReceiverRole().equals("-1")) {
                bindJcbDefaults(viewHolder);
            } else {
                if (!TextUtils.isEmpty(transactions.get(position).getReceiverName())) {
                    ((RedeemedViewHolder) viewHolder).sender_name.setText(transactions.get(position).getReceiverName());
                } else ((RedeemedViewHolder) viewHolder).sender_name.setText("-");
                if (!TextUtils.isEmpty(transactions.get(position).getReceiverRole())) {
                    // PUBLIC_USER is shown as the localized user string. Any other role appears
                    // unchanged inside parentheses, so ADMIN becomes ( ADMIN ).
                    if (transactions.get(position).getReceiverRole().equals("PUBLIC_USER")) {
                        ((RedeemedViewHolder) viewHolder).role.setText("( " + context.getString(R.string.user) + " )");
                    } else
                        ((RedeemedViewHolder) viewHolder).role.setText("( " + transactions.get(position).getReceiverRole() + " )");
                } else ((RedeemedViewHolder) viewHolder).role.setText("-");
                // An empty or null number shows -, as the name and role do.
                if (!TextUtils.isEmpty(transactions.get(position).getReceiverNumber())) {
                    ((RedeemedViewHolder) viewHolder).mobile_num.setText(transactions.get(position).getReceiverNumber());
                } else ((RedeemedViewHolder) viewHolder).mobile_num.setText("-");
            }
            bindTransactionRef(position, viewHolder);
            // The same API limit as the award branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dateText = formatDate(transactions.get(position).getDate());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String time = formatTime(transactions.get(position).getDate());
                ((RedeemedViewHolder) viewHolder).timetext.setText(time);
            }
            ((RedeemedViewHolder) viewHolder).viewmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the panel's current visibility rather than a stored flag, so it
                    // stays in step with the reset at the start of each bind. A first tap shows
                    // the panel and switches to the less text and collapse icon, and a second tap
                    // hides it again.
                    if (((RedeemedViewHolder) viewHolder).infoData.getVisibility() == View.VISIBLE) {
                        ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.GONE);
                        ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.more_text));
                        ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_expand_icon_new);
                    } else {
                        ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.VISIBLE);
                        ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.less_text));
                        ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_collapse_icon_new);
                    }
                }
            });
            ((RedeemedViewHolder) viewHolder).datetext.setText(dateText);
            ((RedeemedViewHolder) viewHolder).timetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        } else if (getItemViewType(position) == VIEW_TYPE_RECEIVED) {
            // Received rows follow the same steps as the redeemed branch, but use the points
            // received and the sender's name, role and number.
            String points = String.valueOf(transactions.get(position).getPoint_received());
            ((RedeemedViewHolder) viewHolder).remarks.setText(transactions.get(position).getRemark());
            ((RedeemedViewHolder) viewHolder).points.setText(points);
            ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.GONE);
            ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.more_text));
            ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_expand_icon_new);
            // Same -1 rule as the redeemed branch, applied to the sender role.
            if (!TextUtils.isEmpty(transactions.get(position).getSenderRole()) && transactions.get(position).getSenderRole().equals("-1")) {
                bindJcbDefaults(viewHolder);
            } else {
                if (!TextUtils.isEmpty(transactions.get(position).getSenderName())) {
                    ((RedeemedViewHolder) viewHolder).sender_name.setText(transactions.get(position).getSenderName());
                } else ((RedeemedViewHolder) viewHolder).sender_name.setText("-");
                if (!TextUtils.isEmpty(transactions.get(position).getSenderRole())) {
                    if (transactions.get(position).getSenderRole().equals("PUBLIC_USER")) {
                        ((RedeemedViewHolder) viewHolder).role.setText("( " + context.getString(R.string.user) + " )");
                    } else
                        ((RedeemedViewHolder) viewHolder).role.setText("( " + transactions.get(position).getSenderRole() + " )");
                } else ((RedeemedViewHolder) viewHolder).role.setText("-");
                if (!TextUtils.isEmpty(transactions.get(position).getSenderNumber())) {
                    ((RedeemedViewHolder) viewHolder).mobile_num.setText(transactions.get(position).getSenderNumber());
                } else ((RedeemedViewHolder) viewHolder).mobile_num.setText("-");
            }
            bindTransactionRef(position, viewHolder);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dateText = formatDate(transactions.get(position).getDate());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String time = formatTime(transactions.get(position).getDate());
                ((RedeemedViewHolder) viewHolder).timetext.setText(time);
            }

            ((RedeemedViewHolder) viewHolder).viewmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((RedeemedViewHolder) viewHolder).infoData.getVisibility() == View.VISIBLE) {
                        ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.GONE);
                        ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.more_text));
                        ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_expand_icon_new);
                    } else {
                        ((RedeemedViewHolder) viewHolder).infoData.setVisibility(View.VISIBLE);
                        ((RedeemedViewHolder) viewHolder).viewMoreText.setText(context.getString(R.string.less_text));
                        ((RedeemedViewHolder) viewHolder).viewMoreIcon.setImageResource(R.drawable.ic_collapse_icon_new);
                    }
                }
            });
            ((RedeemedViewHolder) viewHolder).datetext.setText(dateText);
            ((RedeemedViewHolder) viewHolder).timetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        }

    }

    // shown when the counterpart's role is "-1"
    private void bindJcbDefaults(RecyclerView.ViewHolder viewHolder) {
        ((RedeemedViewHolder) viewHolder).sender_name.setText("JCB");
        ((RedeemedViewHolder) viewHolder).role.setText("( " + "JCB" + " )");
        ((RedeemedViewHolder) viewHolder).mobile_num.setText("JCB");
    }

    /**
     * Shows the transfer reference as a decimal number, or - when it is 0: 1024 gives 1024 and 0
     * gives -. It casts to RedeemedViewHolder, so it serves only the two transfer types.
     */
    private void bindTransactionRef(int position, RecyclerView.ViewHolder viewHolder) {
        if (transactions.get(position).getTransferTxnRef() != 0) {
            ((RedeemedViewHolder) viewHolder).transaction.setText(String.valueOf(transactions.get(position).getTransferTxnRef()));
        } else
            ((RedeemedViewHolder) viewHolder).transaction.setText("-");
    }


    /**
     * Inflates with attachToRoot set to false because the RecyclerView attaches the row itself.
     * The redeemed and received types share one layout and holder, and differ only in how
     * onBindViewHolder fills them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == VIEW_TYPE_AWARD) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_loyalty_awards_point, viewGroup, false);
            return new AwardViewHolder(v);
        } else if (viewType == VIEW_TYPE_REDEEMED) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_loyalty_transfer_points, viewGroup, false);
            return new RedeemedViewHolder(v);
        } else if (viewType == VIEW_TYPE_RECEIVED) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_loyalty_transfer_points, viewGroup, false);
            return new RedeemedViewHolder(v);
        }

        // Reached only if viewType matches none of the three constants, which getItemViewType does
        // not produce.
        return null;
    }

    /**
     * Parses an ISO-8601 string carrying an offset or zone, as ZonedDateTime.parse accepts. It
     * then moves the same instant to Asia/Kolkata at UTC+05:30 and prints day/month/year. For
     * example, an instant at 20:00 UTC falls at 01:30 the next day in Kolkata, so the printed date
     * is one day later than the UTC date.
     */
    public static String formatDate(String dateString) {
        String date = "";
        try {
            ZonedDateTime utcDateTime = ZonedDateTime.parse(dateString);
            ZonedDateTime indianDateTime = utcDateTime.withZoneSameInstant(ZoneId.of("Asia/Kolkata"));
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            date = indianDateTime.format(formatter);
        } catch (Exception e) {
            // Any failure, such as a null or unparsable string, is only logged, so the method
            // returns the empty string instead of throwing.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same conversion as formatDate, printed as a 12-hour clock with the locale's AM/PM marker:
     * 20:00 UTC becomes 01:30 AM, and 06:30 UTC becomes 12:00 PM. On any failure it returns the
     * empty string.
     */
    public static String formatTime(String dateString) {
        String time = "";
        try {
            ZonedDateTime utcDateTime = ZonedDateTime.parse(dateString);
            ZonedDateTime indianDateTime = utcDateTime.withZoneSameInstant(ZoneId.of("Asia/Kolkata"));
            // hh is the 1 to 12 hour, so midnight in Kolkata prints as 12 followed by the AM
            // marker.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a");
            time = indianDateTime.format(formatter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


}
