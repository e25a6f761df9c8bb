/*
 * Drives a grid of menu cards in which each cell's text label picks its icon, caption, sizing and
 * tap action. onCreateViewHolder inflates a cell sized to half the screen width. onBindViewHolder
 * matches the cell's label against fixed strings to style it, and the click listener matches the
 * same strings again to open a web page, start a club screen or log an explore event through
 * AppUtils. The club branch parses the stored token into the roleName and lastLogin fields and
 * combines the role with the approvalStatus given to the constructor to choose the next screen.
 * The context must be an Activity, since binding and clicks cast it.
 */
package com.jaldevik.livelinkapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.jfc.BrandrolerequestActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen;

import java.util.ArrayList;

import org.json.JSONObject;

import app.common.AppUtils;
import app.common.SecurePrefs;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
    /**
     * Labels of the cells in display order; they also serve as the keys for the styling and click
     * branches, so a changed string matches neither.
     */
    private  ArrayList<String> items;
    private final Context context;
    private int position = 0;
   /**
    * parseToken overwrites roleName and lastLogin on each club tap. roleName starts empty, so if
    * the first token fails to parse, the tap takes the dashboard branch.
    */
   String userToken, roleName = "",approvalStatus;int lastLogin=0;
   /**
    * Decides both the genuine shop cell's background and whether tapping it opens shopUrl.
    */
   Boolean showShopLink;
String shopUrl;
String labels[];
    /**
     * approvalStatus is read only when the token's role is NULL-ROLE; url is kept as shopUrl for
     * the genuine shop link.
     */
    public MenuAdapter(Context context, ArrayList<String> item,String userToken,String approvalStatus,Boolean showShopLink,String url) {
        this.labels=labels;
        this.items=item;
        this.context = context;
        this.userToken=userToken;
        this.approvalStatus=approvalStatus;
        this.showShopLink=showShopLink;
        this.shopUrl=url;

    }
    /**
     * Holds one cell's views; bgview carries the cell background and the click listener set in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lnr1)
        LinearLayout bgview;
        @BindView(R.id.View)
        LinearLayout View;

        @BindView(R.id.imgIcon)
        ImageView imageView;
        @BindView(R.id.menugridtext)
        TextView widgetText;

        @BindView(R.id.menucardview)
        CardView card_View;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_grid_display, parent, false);
        // Each cell is half the screen width in pixels, e.g. 540 on a 1080 px wide display, so two
        // cells fill one screen width; the height is a fixed 450 pixels whatever the density.
        itemView.getLayoutParams().width=getScreenWidth()/2;
        itemView.getLayoutParams().height=450;

        return new MyViewHolder(itemView);
    }
    // Reads the role name and last login from the token's payload part.
    private void parseToken(String token) {
        try {
        // Splits the token on dots, then maps the URL-safe characters '-' and '_' back to '+' and
        // '/' so the standard Base64 decoder accepts each part.
        String[] parts = token.split("\\.");
        String header = new String(android.util.Base64.decode(parts[0].replace('-', '+').replace('_', '/'), Base64.DEFAULT));
        byte[] data = android.util.Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        String middle = new String(data);

            JSONObject json = (new JSONObject(middle));
            roleName = json.getString("role_name");
            // A null last_login becomes 0. Any failure, such as fewer than two parts or no
            // role_name, jumps to the catch with both fields unchanged; a non-numeric last_login
            // fails after roleName has already been updated.
            lastLogin = json.isNull("last_login") ? 0 : json.getInt("last_login");
        } catch (Throwable t) {
            // malformed payload: keep the previous values
        }

    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells.
        return items !=null ? items.size()  : 0;
    }
    public int getScreenWidth() {
        // getSize reports the app's usable display area in pixels, which can be smaller than the
        // physical screen.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // This height is used only for the debug log.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        Log.d("deviceheight", "onBindViewHolder: "+height);
        // The raw label is shown first; the branches below replace the text, colour and icon size
        // for known labels.
        holder.widgetText.setText(items.get(position));
        holder.widgetText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        holder.widgetText.setVisibility(View.VISIBLE);
        // The club cell shows only its icon: the caption is set but hidden with GONE, so it takes
        // no space, and the background is cleared.
        if (items.get(position).equals("Acme Family Club")){
            holder.bgview.setBackground(null);
            holder.imageView.setImageResource(R.drawable.jfc_icon);
            holder.widgetText.setText(context.getString(R.string.label_membership_replaced));
            holder.widgetText.setVisibility(View.GONE);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.sixty_eight);
            holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.one_two_five);
        }
         else if (items.get(position).equals("Acme Genuine Shop")){
            // Without the shop link the cell gets the genuinebg background; with it, the
            // background is cleared as for the club cell.
            if (showShopLink)
                holder.bgview.setBackground(null);
                else
            holder.bgview.setBackground(ContextCompat.getDrawable(context,R.drawable.genuinebg));
            holder.imageView.setImageResource(R.drawable.genuineshopnew);
            holder.widgetText.setText(context.getString(R.string.label_membership_replaced));
            holder.widgetText.setVisibility(View.GONE);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.sixty_eight);
            holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.one_two_five);
        }
        else if (items.get(position).equals("Products and Brochures")){
            holder.imageView.setImageResource(R.drawable.products_icon);
            holder.widgetText.setText( context.getString(R.string.products_and_brochures));
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.one_zero_eight);
            holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.one_zero_eight);
        }
            else if (items.get(position).equals("Request a Quotation")){
                holder.imageView.setImageResource(R.drawable.request_quotation);
                holder.widgetText.setText( context.getString(R.string.request_a_quotation));
                holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.one_zero_two);
                holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.one_zero_two);
            }
        else if (items.get(position).equals("Dealer Locator")){
            holder.widgetText.setText(context.getString(R.string.dealer_locator));
            holder.imageView.setImageResource(R.drawable.map_pin);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.eighty);
            holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.eighty);
        }
        else if (items.get(position).equals("Acme India Shop")){
            // The India shop cell draws everything from its background. The icon is cleared with
            // resource 0, and the caption is made INVISIBLE, which, unlike GONE, keeps its space.
            holder.bgview.setBackground(ContextCompat.getDrawable(context,R.drawable.jcb_shop));
            holder.imageView.setImageResource(0);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.widgetText.setText("");
            holder.widgetText.setVisibility(View.INVISIBLE);
            holder.imageView.getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen.eighty);
            holder.imageView.getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen.eighty);
        }
        // Each bind sets a new listener in place of the earlier one. It captures this bind's
        // position, so a tap follows the label at that position.
        holder.bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String value = items.get(position);

                if (items.get(position).equals("Acme Family Club")) {

                    // The explore event is sent before the token check, so every club tap is
                    // logged whether or not a token exists.
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.explore_user));
                    String usertoken = SecurePrefs.getInstance().getSecureValue("Token");
                    // A missing or empty stored token sends the user to the login screen instead.
                    if(usertoken!=null&&!usertoken.equals(""))
                {
                    parseToken(usertoken);
                    // Only a NULL-ROLE token checks approvalStatus: PENDING or APPROVED leads to
                    // the dashboard, anything else to the role request screen. For example, role
                    // NULL-ROLE with status REJECTED lands on role request. Every other role goes
                    // straight to the dashboard.
                    if (roleName.equals("NULL-ROLE")) {

                        if (approvalStatus.equals("PENDING") || approvalStatus.equals("APPROVED")) {
                            Intent i = new Intent(context, JFCDashboardActivity.class);
                            context.startActivity(i);
                        } else {
                            Intent i = new Intent(context, BrandrolerequestActivity.class);
                            context.startActivity(i);
                        }

                    } else {
                        Intent i = new Intent(context, JFCDashboardActivity.class);
                        context.startActivity(i);


                    }
                }
                else
                {
                    Intent i = new Intent(context, JFCLoginScreen.class);
                    context.startActivity(i);
                }


                }
                else if (items.get(position).equals("Products and Brochures"))
                {

                    // Each web item opens its page in the app's web view, titled with the same
                    // localized string as its caption, then logs an explore event.
                    AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/request-brochure", context.getString(R.string.products_and_brochures));
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.explore_user_product_brochure));
                }
               else if (items.get(position).equals("Request a Quotation"))
                {
                    AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/quote-request", context.getString(R.string.request_a_quotation));
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.explore_user_quotation));
                }
               else if (items.get(position).equals("Dealer Locator"))
                {
                    AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/dealer-locator", context.getString(R.string.dealer_locator));
                    AppUtils.requestExplore((Activity) context, "", "", "DealerLocator");
                }
               else if (items.get(position).equals("Acme India Shop"))
                {
                    AppUtils.openWebView((Activity) context, "https://www.onlinestore.example", context.getString(R.string.jcb_indiashop));
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.explore_user_jcbshop));
                }

                else if (items.get(position).equals("Acme Genuine Shop"))
                {
                    // The explore event below is sent even when showShopLink is false and no page
                    // opens.
                    if(showShopLink)
                        AppUtils.openPartsWebView((Activity) context, shopUrl, context.getString(R.string.jcb_genuine_shop));

                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.explore_user_partshop));
                }

            }

        });

    }







}
