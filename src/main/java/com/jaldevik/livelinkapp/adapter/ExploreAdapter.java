/*
 * Shows the Explore tiles in a RecyclerView, one tile per label string, each a third of the screen
 * wide. onCreateViewHolder inflates a tile, and onBindViewHolder picks its logo, text, background
 * and sizes by matching the label exactly. The same match in the tile's click listener chooses
 * where to go: a web view for most labels, or the parts web view for the Genuine Shop when it is
 * enabled. For the Family Club it is a login, role request or dashboard screen, chosen from the
 * stored token through storeToken. Each matched click also records an explore event through
 * AppUtils.requestExplore.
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

import app.common.AppUtils;
import app.common.SecurePrefs;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.MyViewHolder> {

    /**
     * Each bind and each click compares the string at a position against fixed labels, so spelling
     * and case must match exactly. A null list counts as empty, so nothing is bound.
     */
    private ArrayList<String> items; // list of strings to display
    /**
     * Must be an Activity: binding casts it to read display metrics, and clicks cast it to open
     * screens and web views.
     */
    private final Context context;
    /**
     * Set in onCreateViewHolder to a fifth of the parent's measured height; 0 means it has not
     * been computed yet.
     */
    private int itemHeight = 0;
    String[] split_string;


    /**
     * Starts empty rather than null, so the NULL-ROLE comparison on click cannot throw before a
     * token has been decoded. It keeps the last decoded role across clicks, so a token that fails
     * to decode leaves the previous role in place.
     */
    String roleName = "";
    String roleStatus;
    int lastLogin = 0;
    /**
     * Unboxed when a Genuine Shop tile is bound or clicked, so it must not be null.
     */
    Boolean genuineShopFlag;
    String shopUrl;

    String userToken;

    // Reads the role name and last login from the token's payload part
    private void storeToken(String jcbRmaAccessToken){
        // Any failure is swallowed here, a token without a dot included. roleName is set before
        // last_login is read, so a bad last_login still keeps the new role.
        try {
            String[] split_string = jcbRmaAccessToken.split("\\.");
            String base64EncodedHeader = split_string[0];
            String base64EncodedBody = split_string[1];
            // Swapping '-' for '+' and '_' for '/' turns the URL-safe alphabet of a token segment
            // into the standard one that Base64.DEFAULT reads; a segment "ab-_" is decoded as
            // "ab+/".
            String header = new String(Base64.decode(base64EncodedHeader.replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            String body = new String(Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            // The body must decode to a JSON object with a role_name key; otherwise the exception
            // leaves both fields as they were.
            JSONObject jwtObject = new JSONObject(body);
            roleName = jwtObject.getString("role_name");
            // isNull is true both for a missing key and for JSON null, and either case gives 0.
            lastLogin = !jwtObject.isNull("last_login") ? jwtObject.getInt("last_login") : 0;
        } catch (Throwable t) {
        }
    }

    public ExploreAdapter(Context context, ArrayList<String> items, String userToken, String roleStatus,Boolean genuineShopFlag, String shopUrl) {
       split_string = split_string;
        this.items = items;
        this.context = context;
        this.userToken = userToken;
        this.roleStatus = roleStatus;
        this.genuineShopFlag = genuineShopFlag;
        this.shopUrl = shopUrl;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles rather than throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * Returns the default display's width in pixels, so that three tiles fill the screen across; a
     * 1080-pixel-wide display gives each tile 360.
     */
    public int getScreenWidth() {
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
      DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.d("deviceheight", "onBindViewHolder: "+metrics.heightPixels);
        // On displays taller than 2100 pixels, the tile's inner View is set to a sixth of the
        // height, so 2400 becomes 400. On shorter displays its height stays as inflated.
        if (metrics.heightPixels >2100){
            int height = metrics.heightPixels;
          holder.View.getLayoutParams().height= height/6;
            Log.d("deviceheight1", "onBindViewHolder: "+ metrics.heightPixels);
        }
        holder.widgetText.setText(items.get(position));
        // The font is loaded from assets on every bind and applied before the label branches,
        // which may then hide the text.
        Typeface fontStyle = Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF");
        holder.widgetText.setTypeface(fontStyle);
        // Visibility is reset on each bind because the branches below hide the text for some
        // labels, and holders are recycled between positions.
        holder.widgetText.setVisibility(View.VISIBLE);
        // A label that matches none of these branches shows its own text, with the image,
        // background and sizes the view already had.
        if(items.get(position).equals("JCB Family Club")){
            holder.bgview.setBackground(null);
            holder.imageView.setImageResource(R.drawable.ic_jtpl_logo);
            holder.widgetText.setText(context.getString(R.string.brand_darkFontcolor));
            holder.widgetText.setVisibility(View.GONE);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageEight);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.exploreImageSixteen);
        }else if(items.get(position).equals("JCB Genuine Shop")){
            // With the shop enabled the tile has no background; otherwise it gets the black
            // background, and clicking it opens nothing.
            if(genuineShopFlag)
                holder.bgview.setBackground(null);
            else
                holder.bgview.setBackground(ContextCompat.getDrawable(context, R.drawable.background_black));
            holder.imageView.setImageResource(R.drawable.jpl_parts_logo);
            holder.widgetText.setText(context.getString(R.string.brand_darkFontcolor));
            holder.widgetText.setVisibility(View.GONE);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageEight);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.explore_image_width);
        }else if(items.get(position).equals("Products and Brochures")){
            holder.imageView.setImageResource(R.drawable.ic_products_brochure_logo);
            holder.widgetText.setText(context.getString(R.string.explore_Products_and_with_white));
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageSix);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.exploreImageSix);
        }else if(items.get(position).equals("Request a Quotation")){
            holder.imageView.setImageResource(R.drawable.request_a_qothtion);
            holder.widgetText.setText(context.getString(R.string.explore_Request_Quotation_with_white));
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageSeven);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.exploreImageSeven);
        }else if(items.get(position).equals("Dealer Locator")){
            holder.widgetText.setText(context.getString(R.string.explore_Dealer_Locator));
            holder.imageView.setImageResource(R.drawable.dealer_locator_logo);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageNine);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.exploreImageNine);
        }else if(items.get(position).equals("JCB India Shop")){
            holder.bgview.setBackground(ContextCompat.getDrawable(context, R.drawable.background_white));
            // Resource 0 clears the image, and INVISIBLE hides the text while keeping its space,
            // unlike the GONE used for the logo-only tiles.
            holder.imageView.setImageResource(0);
            holder.widgetText.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.widgetText.setText("");
            holder.widgetText.setVisibility(View.INVISIBLE);
            holder.imageView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.exploreImageNine);
            holder.imageView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.exploreImageNine);
        }
        // A new listener replaces the previous one on each bind. The position from this bind is
        // captured, so the click looks up whatever label sits at that index in items when it is
        // clicked.
        holder.bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String itemString = items.get(position);
                if (items.get(position).equals("JCB Family Club")){
                     AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.cleverTap_DASHBOARDTILE_JFC_BUTTON_CLICKED));
                    // A null or empty stored token leads to the login screen. Otherwise the role
                    // decoded from the token decides between the role request screen and the
                    // dashboard.
                    String token = SecurePrefs.getInstance().getSecureValue("Token");
                    if(token!= null && !token.equals("")){
                        storeToken(token);
                        // Only a NULL-ROLE user whose roleStatus is neither PENDING nor APPROVED
                        // is sent to request a role; roleStatus must be non-null here. For
                        // example, NULL-ROLE with PENDING goes to the dashboard.
                        if(roleName.equals("NULL-ROLE")){
                            if(!roleStatus.equals("PENDING")&& !roleStatus.equals("APPROVED")){
                                Intent intent = new Intent(context, BrandrolerequestActivity.class);
                                context.startActivity(intent);
                            }else {
                                Intent intent = new Intent(context, JFCDashboardActivity.class);
                                context.startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(context, JFCDashboardActivity.class);
                            context.startActivity(intent);
                        }
                    }else{
                        Intent intent = new Intent(context, JFCLoginScreen.class);
                        context.startActivity(intent);
                    }


                }
                else if (items.get(position).equals("Products and Brochures")){
                    AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/request-brochure", context.getString(R.string.explore_Products_and_with_white));
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.cleverTap_EXPLORE_REQUESTBROCHURE_BUTTON_CLICKED));
                }
                else if (items.get(position).equals("Request a Quotation")) {
                     AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/quote-request", context.getString(R.string.explore_Request_Quotation_with_white));
                     AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.cleverTap_EXPLORE_REQUESTQUOTATION_BUTTON_CLICKED));
                }
                else if (items.get(position).equals("Dealer Locator")) {
                    AppUtils.openWebView((Activity) context, "https://www.brand.example/en-in/dealer-locator", context.getString(R.string.explore_Dealer_Locator));
                    AppUtils.requestExplore((Activity) context, "", "", "DealerLocator");
                }
                else if (items.get(position).equals("JCB India Shop")) {
                     AppUtils.openWebView((Activity) context, "https://www.onlinestore.example", context.getString(R.string.explore_JCB_india_shop));
                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.cleverTap_EXPLORE_JCBINDIASHOP_BUTTON_CLICKED));
                }
                else if (items.get(position).equals("JCB Genuine Shop")){
                    // With the shop disabled, the click only records the event.
                    if(genuineShopFlag)
                        AppUtils.openPartsWebView((Activity) context, shopUrl, context.getString(R.string.explore_JCB_Genuine));

                    AppUtils.requestExplore((Activity) context, "", "", context.getString(R.string.cleverTap_EXPLORE_GENUINESHOP_BUTTON_CLICKED));
                }
            }
        });
    }
    /**
     * Its fields are assigned directly by ExploreAdapter$MyViewHolder_ViewBinding, so they must
     * stay visible within the package and keep these ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
       ImageView imageView;
        @BindView(R.id.widget_text)
        TextView widgetText;
        @BindView(R.id.widget_bgview)
        LinearLayout bgview;
    @BindView(R.id.View)
    LinearLayout View;
    @BindView(R.id.cardView)
    CardView card_View;

        public MyViewHolder(View newView) {
            super(newView);
            // Fills the fields from newView; a layout missing any of these ids fails here.
            ButterKnife.bind(this, newView);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the view layout params, which the
        // next line and onBindViewHolder resize.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.explore_widget_view, viewGroup, false);
        view.getLayoutParams().width = getScreenWidth() / 3;
        // Computed only while it is still 0. If the parent has not been measured yet, its height
        // is 0, so the result stays 0 and is tried again on the next creation; a 1500-pixel parent
        // gives 300.
        if (ExploreAdapter.this.itemHeight == 0) {
            ExploreAdapter.this.itemHeight = (int) (viewGroup.getMeasuredHeight() * 0.2);
        }

        return new MyViewHolder(view);
    }

}
