/*
 * Shows brand-role requests awaiting a decision, one row per AllBrandApprovalAllDataInfo, each
 * with Approve and Reject actions. onCreateViewHolder inflates brand_approval_item, and the holder
 * binds its views and sets fonts. onBindViewHolder fills the row's text from the item at that
 * index and builds a CustomInfo describing it. A tap on Approve or Reject completes that
 * CustomInfo and opens JfcPopupDialog through the host activity's fragment manager, passing
 * callback and the row's current adapter position. The adapter also implements BaseView, but its
 * close method and the setters have empty bodies.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SecurePrefs;
import app.jfc.JfcPopupDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalAllDataInfo;
import com.jaldevik.livelinkapp.model.jfc.CustomData.CustomInfo;

import java.util.ArrayList;

import listeners.ApprovalListener;
import base.BaseView;

public class BrandApprovalAdapter extends RecyclerView.Adapter<BrandApprovalAdapter.MyViewHolder> implements BaseView {
    private ArrayList<AllBrandApprovalAllDataInfo> brandApprovals;
    SecurePrefs helper;
    private Context context;
    private ApprovalListener listener;
    /**
     * Index of the last row whose Approve or Reject was tapped, taken from the position captured
     * at bind time.
     */
    int clickedPosition;
    String title;
    Fragment fragment;
    MenuFragment menuFragment;
    /**
     * Passed to JfcPopupDialog on each Approve or Reject tap.
     */
    private BaseView callback;

    /**
     * The list is kept by reference, so later edits to the caller's list appear on the next bind.
     */
    public BrandApprovalAdapter(ArrayList<AllBrandApprovalAllDataInfo> brandApprovals, Context context, ApprovalListener listener, Fragment fragment , String title, BaseView callback) {
        this.brandApprovals = brandApprovals;
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
        this.menuFragment = menuFragment;
        this.callback = callback;
        this.title = title;
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_approval_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * This method and the next four have empty bodies, so calling them has no effect.
     */
    public void setFontLabel(String fontLabel) {

    }

    public void setApprovalName(String nameText) {

    }

    public void setRoleText(String roleText) {

    }

    public void setNameText(String name) {

    }

    public void setPoints(Boolean grants, int clickedPosition ) {
    }

    @Override
    public void close() {

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        helper = SecurePrefs.getInstance();


        // The role name must be non-null because equals is called on it. The literal PUBLIC_USER
        // is replaced by a localized label, and any other name is shown as is after the colon
        // prefix.
        if (brandApprovals.get(position).getRole_name().equals("PUBLIC_USER")) {
            holder.role.setText(" : " + context.getString(R.string.role_public_user));
        } else {
            holder.role.setText(" : " + brandApprovals.get(position).getRole_name());
        }

        holder.name.setText(" : " + brandApprovals.get(position).getName());
        holder.brandName.setText(brandApprovals.get(position).getBrandName());
        holder.phonenumber.setText(" : " + brandApprovals.get(position).getMobile());
        String level = String.valueOf(brandApprovals.get(position).getLevelCaption());
        holder.GeoUnit.setText(" : " + level);

        // One CustomInfo is created per bind and captured by both listeners. Each tap therefore
        // overwrites status, heading and button text on the same object before the dialog receives
        // it.
        CustomInfo info = new CustomInfo();
        info.setName(brandApprovals.get(position).getName());
        info.setGeo(level);
        info.setMobile(brandApprovals.get(position).getMobile());
        info.setRole(brandApprovals.get(position).getRole_name());

        holder.Approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setApprovalStatus(true);
                info.setHeading(context.getString(R.string.approve_request_heading));
                info.setConfirmButton(context.getString(R.string.approve));
                // position is fixed at bind time. The dialog instead gets getAdapterPosition,
                // which reflects later moves and is -1 (NO_POSITION) while the row is being
                // removed.
                clickedPosition = position;
                // context must be a FragmentActivity, or this cast throws ClassCastException on
                // tap.
                JfcPopupDialog.showWithPosition(((FragmentActivity) context).getSupportFragmentManager(),
                        callback, "Approval",info, holder.getAdapterPosition());
            }
        });


        holder.Reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as Approve, with status false and the reject strings.
                clickedPosition = position;
                info.setApprovalStatus(false);
                info.setConfirmButton(context.getString(R.string.reject));
                info.setHeading(context.getString(R.string.reject_request_heading));

                JfcPopupDialog.showWithPosition(((FragmentActivity) context).getSupportFragmentManager(),
                        callback, "Approval",info,holder.getAdapterPosition());

            }
        });


        // Every row shows the same placeholder icon; no per-brand image is loaded.
        holder.brandicon.setImageResource(R.drawable.ic_brand_placeholder);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until a non-null list is supplied.
        if (brandApprovals != null && brandApprovals.size() > 0)
            return brandApprovals.size();
        else
            return 0;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the list to redraw.
     */
    public void setBrandApprovals(ArrayList<AllBrandApprovalAllDataInfo> brandApprovals) {
        this.brandApprovals = brandApprovals;
    }



    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder created for row 3
        // is reused only for row 3. onCreateViewHolder ignores viewType, so every type uses the
        // same layout.
        return position;
    }

    /**
     * Non-static inner class, so the constructor can read the adapter's context for fonts and
     * drawables.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brandName)
        TextView brandName;
        @BindView(R.id.brandIcon)
        ImageView brandicon;
        @BindView(R.id.brandIconView)
        LinearLayout brandiconView;

        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.roleText)
        TextView roleText;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.nametext)
        TextView nametext;
        @BindView(R.id.phoneText)
        TextView phoneText;
        @BindView(R.id.phonenumber)
        TextView phonenumber;


        @BindView(R.id.GeoText)
        TextView GeoText;
        @BindView(R.id.GeoUnit)
        TextView GeoUnit;


        @BindView(R.id.Reject)
        TextView Reject;
        @BindView(R.id.Approve)
        TextView Approve;



        public MyViewHolder(View view) {
            super(view);
            // Binding must happen before the font calls, which dereference the bound fields.
            ButterKnife.bind(this, view);
            // Fonts are applied once when the holder is created, not on each bind.
            Approve.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            Reject.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            GeoUnit.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            GeoText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            phonenumber.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            phoneText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            nametext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            roleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            role.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            brandiconView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_brand_icon));
        }
    }
}
