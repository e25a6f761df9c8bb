/*
 * Shows the result of a successful product scan. When its view is created, it logs a qr_success
 * analytics event and reads a ProductInfo JSON stored under productInfo, checking SecurePrefs
 * first and then the default SharedPreferences. It fills in brand, product number, MRP,
 * manufacturing date and credit points, then applies one asset font to the text views. The
 * feedback row is hidden on this screen. It also reads the scanDetail flag that QRSuccessDetail
 * writes into the same SecurePrefs preferences.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.jfc.Demoscan.ProductInfo;

import com.google.common.reflect.TypeToken;

import com.google.gson.Gson;

import host.HostActivity;

import app.common.SecurePrefs;
import app.common.AppUtils;

public class QRSuccess extends Fragment {
@BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.product_no)
    TextView productNo;
    @BindView(R.id.product_no_data)
    TextView productNoData;
    @BindView(R.id.product_mrp)
    TextView productMRP;
    @BindView(R.id.product_mrp_text)
    TextView productMRPtext;
    @BindView(R.id.product_date)
    TextView productDate;
    @BindView(R.id.batch_no)
    TextView batchNo;
    @BindView(R.id.congrats_text)
    TextView congrattext;
    @BindView(R.id.genuine_text)
    TextView genuinetext;
    @BindView(R.id.credit_text)
    TextView credittext;
    @BindView(R.id.batch_text)
    TextView batchtext;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.feedback_view)
    LinearLayout feedbackview;
    @BindView(R.id.creditpoint_view)
    CardView creditpointView;
    @BindView(R.id.loyalty_notes)
    TextView loyaltynotes;
    @BindView(R.id.date_text)
    TextView datetext;

    Unbinder unbinder;
    /**
     * Set in onAttach, which Android calls before onCreateView. loadProductInfo relies on it for
     * preferences, strings and assets.
     */
    Context context;
    ScanFailure fragScanFailure = new ScanFailure();
    Feedback_Fragment feedback_fragment = new Feedback_Fragment();
    int scanDetailMode = 0;
    private SecurePrefs sessionStore;
    private HostActivity listener;
    private FirebaseAnalytics analytics;
 /**
  * Keeps its value between calls. Below API 26, loadProductInfo never assigns it, so the date view
  * gets whatever it holds, which is null at first.
  */
 String manufactureDate;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        sessionStore = SecurePrefs.getInstance();
        // Reads the flag that QRSuccessDetail.onCreate stores as 1. It is 0 if that key was never
        // written.
        scanDetailMode = sessionStore.getPreferences().getInt("scanDetail", 0);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes any menu items already added before the action bar title is set to Profile.
        menu.clear();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, menuInflater);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.qr_detail_success_fragment, null);
        // Binding must come before loadProductInfo, which writes to the bound views. Called
        // earlier, they are null and the setText calls throw NullPointerException.
        unbinder=ButterKnife.bind(this,v);
        // The host must be a HostActivity, or this cast throws ClassCastException. The reference
        // is used later to open the feedback page.
        listener=(HostActivity)getActivity();

        this.analytics=FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("method", "qr_success");
        // Logged on every onCreateView, so each time the view is re-created, the event is logged
        // again.
        this.analytics.logEvent("qr_success", bundle);

        loadProductInfo();

        // Hidden here, and a GONE view gets no clicks, so onViewClicked cannot fire from this
        // screen.
        feedbackview.setVisibility(View.GONE);
        return  v;
    }

    private void loadProductInfo() {
        ProductInfo productInfo = new ProductInfo();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        Gson parser = new Gson();
        String productInfoStr;

        // Prefer the secure store, fall back to the default preferences
        productInfoStr = SecurePrefs.getInstance().getSecureValue("productInfo");
        // If getSecureValue returns null, the lookup falls back to the default preferences, where
        // a missing key gives an empty string.
        if (productInfoStr == null) {
            productInfoStr = sharedPreferences.getString("productInfo", "");
        }
        // Gson returns null for an empty string, so with no saved data productInfo is null and
        // every field below keeps its layout text. Malformed JSON makes fromJson throw instead.
        // The Guava TypeToken only supplies the Type object that Gson takes.
        productInfo = parser.fromJson(productInfoStr, new TypeToken<ProductInfo>() {}.getType());

        if(productInfo!=null){

            // A null or empty name is shown as a dash.
            if(productInfo.getProductName()!=null && !productInfo.getProductName().equals(""))
                brandName.setText(productInfo.getProductName());
            else
                brandName.setText("-");

            // Zero points hides both the notes and the points card, but still sets "0", two
            // spaces, then the credit string. With 25 points, both views are shown and the text
            // becomes "25" plus two spaces and the credit string.
            if(productInfo.getPoints()==0) {
                loyaltynotes.setVisibility(View.GONE);
                creditpointView.setVisibility(View.GONE);
                credittext.setText("0" + "  " + context.getString(R.string.credit));
            }
            else{

            loyaltynotes.setVisibility(View.VISIBLE);
            creditpointView.setVisibility(View.VISIBLE);
                String eachPrice = String.valueOf(productInfo.getPoints());
                credittext.setText(eachPrice + "  " + context.getString(R.string.credit));
            }



            // Only null becomes a dash; an empty product number is shown as it is.
            if(productInfo.getProductNumber()==null)
                productNoData.setText("-");
            else
                productNoData.setText(productInfo.getProductNumber());

            productMRP.setText(productInfo.getProductMRP());
            // formatDateIst runs only on API 26 and above. Older devices skip it, and productDate
            // gets the field's current value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                 manufactureDate = AppUtils.formatDateIst(productInfo.getDateManufacturing());
            productDate.setText(manufactureDate);
        }

        // The fonts are applied even when productInfo is null. Each call loads the asset again,
        // and createFromAsset throws if the file is missing from assets.
        brandName.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        productNo.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        productNoData.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        productMRP.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        productDate.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        batchNo.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        congrattext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        genuinetext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));

        credittext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));

        batchtext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        datetext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));

        productMRPtext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
    }

    /**
     * Only feedback_view is handled. The same Feedback_Fragment instance, created along with this
     * fragment, is passed to onPageOpen on every click.
     */
    @OnClick({R.id.feedback_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.feedback_view:
                listener.onPageOpen(feedback_fragment, "Feedback");
                break;
        }
    }
}
