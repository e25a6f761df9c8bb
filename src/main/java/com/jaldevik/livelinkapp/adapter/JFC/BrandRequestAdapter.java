/*
 * Lists brand role requests, one row per AllBrandRolesData, showing brand name, role and a status
 * icon, with no click handling. The holder binds its views and sets fonts once when created.
 * onBindViewHolder derives role visibility, role text and the icon from the item's status string.
 * Status is tested as literal.equals(status), so a null status does not throw: it falls through to
 * a visible role row showing getRolename and the approved icon.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;

import java.util.ArrayList;

import listeners.ApprovalListener;

public class BrandRequestAdapter extends RecyclerView.Adapter<BrandRequestAdapter.MyViewHolder> {

    private ArrayList<AllBrandRolesData> roles;
    SecurePrefs helper;
    private Context context;
    private ApprovalListener listener;
    Fragment fragment;
    MenuFragment menuFragment;
    String label;

    /**
     * The list is stored by reference; changes reach the screen only after a rebind.
     */
    public BrandRequestAdapter(ArrayList<AllBrandRolesData> roles, Context context, Fragment fragment, MenuFragment menuFragment, String label) {
        this.roles = roles;
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
        this.menuFragment = menuFragment;
        this.label = label;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_request_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        helper = SecurePrefs.getInstance();

        holder.brandName.setText(roles.get(position).getBrandname());

        // Only the literal text "null" hides the role row.
        if ("null".equals(roles.get(position).getStatus())) {
            holder.roleText.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);

        } else {
            // Unlike the approval adapter, the PUBLIC_USER check here reads the status, not the
            // role name, and shows the request-specific label.
            if ("PUBLIC_USER".equals(roles.get(position).getStatus())) {
                holder.roleText.setVisibility(View.VISIBLE);
                holder.role.setVisibility(View.VISIBLE);
                holder.role.setText(" : " + context.getString(R.string.role_public_user_request));
            } else {
                holder.roleText.setVisibility(View.VISIBLE);
                holder.role.setVisibility(View.VISIBLE);
                holder.role.setText(" : " + roles.get(position).getRolename());
            }
        }

        // Only PENDING and REJECTED get their own icons; every other status, including null or the
        // text null, shows the approved icon.
        if ("PENDING".equals(roles.get(position).getStatus())) {
            holder.approvalicon.setImageResource(R.drawable.ic_approval_pending_orange);

        } else{
            if ("REJECTED".equals(roles.get(position).getStatus())) {
                holder.approvalicon.setImageResource(R.drawable.ic_approval_rejected_red);

            } else {
                holder.approvalicon.setImageResource(R.drawable.ic_approval_approved_green);

            }
        }
        holder.brandicon.setImageResource(R.drawable.ic_brand_placeholder);
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows.
        if (roles != null && roles.size() > 0)
            return roles.size();
        else
            return 0;
    }

    /**
     * Swaps the reference only; the caller must notify the adapter.
     */
    public void setRoles(ArrayList<AllBrandRolesData> roles) {
        this.roles = roles;

    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    /**
     * Inner class, so the constructor can reach the adapter's context for the font asset.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brandName)
        TextView brandName;
        @BindView(R.id.brandIcon)
        ImageView brandicon;
        @BindView(R.id.roleText)
        TextView roleText;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.approvalIcon)
        ImageView approvalicon;

        public MyViewHolder(View view) {
            super(view);
            // Must precede the font calls, which use the bound fields.
            ButterKnife.bind(this, view);
            roleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            role.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            brandName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        }
    }
}
