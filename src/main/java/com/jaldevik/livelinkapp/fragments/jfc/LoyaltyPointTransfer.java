/*
 * Runs a points-transfer screen with three modes, held in transferMode: 0 sends points to a typed
 * or picked phone number, 1 sends them to the brand, and 2 sends them to an approver chosen from a
 * state and retailer spinner pair. onCreateView reads the brand id and balance from SecurePrefs,
 * styles the views and calls loadBrandConnect. That response decides which mode options are shown
 * and selects one, and each select*Mode method resets the inputs, reloads remote data and toggles
 * visibility. Submit runs validateTransfer and opens a confirmation popup with this fragment
 * passed in; onProceedConfirmed then runs transferPoints, which builds the request from
 * transferMode and the approver fields set by spinner selection. Listeners and API callbacks share
 * these fields, and every call through context needs onAttach to have run first.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import adapters.SpinnerAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.CustomData.CustomInfo;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Brandconnect.BrandconnectModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Distributor.RetailerData;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Distributor.RetailerModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer.TranferResponseModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer.TransferRequest;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.LoyaltyPointModel;
import com.jaldevik.livelinkapp.model.jfc.state.StateData;
import com.jaldevik.livelinkapp.model.jfc.state.StateModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import host.HostActivity;

import base.BaseView;

import api.JfcApiClient;
import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;
import app.jfc.JfcPopupDialog;

/**
 * A single onItemSelected handles both spinners by checking which spinner fired, and BaseView
 * supplies the close and onProceedConfirmed callbacks that the popup flow uses.
 */
public class LoyaltyPointTransfer extends Fragment implements AdapterView.OnItemSelectedListener, BaseView {


    /**
     * Each ButterKnife-bound field below is null until ButterKnife.bind runs in onCreateView, so
     * no method that touches a view may run before that.
     */
    @BindView(R.id.mobile_no)
    EditText mobileNo;

    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.statespinner)
    Spinner statespinner;

    @BindView(R.id.retailerspinner)
    Spinner retailerspinner;
    @BindView(R.id.brand_radio)
    ImageView brand_radio;

    @BindView(R.id.user_radio)
    ImageView user_radio;

    @BindView(R.id.mobile_radio)
    ImageView mobile_radio;

    @BindView(R.id.mobile_item)
    LinearLayout mobile_item;

    @BindView(R.id.brand_item)
    LinearLayout brand_item;

    @BindView(R.id.user_item)
    LinearLayout user_item;

    @BindView(R.id.state)
    TextView state;

    @BindView(R.id.brandname)
    TextView brandname;

    @BindView(R.id.brand_logo)
    ImageView brand_logo;


    @BindView(R.id.brandtext)
    TextView Brand_text;

    @BindView(R.id.Mobiletext)
    TextView Mobiletext;

    @BindView(R.id.description_text)
    TextView description_text;

    @BindView(R.id.Loyaltynotes)
    TextView loyaltynotes;

    @BindView(R.id.stateview)
    LinearLayout stateview;

    @BindView(R.id.pointstext)
    TextView Pointstext;


    @BindView(R.id.transfer_view)
    LinearLayout transfer_view;

    @BindView(R.id.notes_text)
    TextView notes_text;

    @BindView(R.id.pointscontainer)
    LinearLayout pointscontainer;

    @BindView(R.id.Mobilecontainer)
    LinearLayout Mobilecontainer;

    @BindView(R.id.descriptioncontainer)
    LinearLayout descriptioncontainer;

    @BindView(R.id.retailerview)
    LinearLayout retailerview;

    @BindView(R.id.retailertext)
    TextView retailertext;

    @BindView(R.id.selectuser)
    TextView selectuser;

    @BindView(R.id.mobile)
    TextView mobile;


    @BindView(R.id.transferto)
    TextView Transferto;


    @BindView(R.id.totalpoint)
    TextView totalpoint;

    @BindView(R.id.points)
    EditText Points;

    @BindView(R.id.submitbotton)
    Button Submitbotton;

    /**
     * Holds the last brand-connect response; onSuccess reads it once to choose the mode layout.
     */
    BrandconnectModel brandConnectModel;
    StateModel stateModel;
    RetailerModel retailerModel;
    SpinnerAdapter retailerAdapter;
    SpinnerAdapter stateAdapter;
    Unbinder unbinder;
    /**
     * Index 0 is always a prompt entry, so spinner position p maps to stateDataList index p-1;
     * retailerNames follows the same rule with retailerDataList.
     */
    List<String> stateNames=new ArrayList<>();
    List<String> retailerNames=new ArrayList<>();
    RealmList<StateData> stateDataList=null;
    /**
     * Zero means no state picked. selectUserMode sets it to 0, a state selection sets a real id,
     * and both the retailerview click and validateTransfer refuse to go on while it is 0.
     */
    int stateId=1;
    String stateName="";


    RealmList<RetailerData> retailerDataList=null;
    /**
     * Zero means no retailer picked. Only a retailer selection sets it, and it is reset by a state
     * pick and by selectUserMode, so mode 2 cannot submit with a retailer left over from another
     * state.
     */
    int approverRoleId=0;
    /**
     * Filled from the brand-connect transfer-to-user role_to value or from a retailer pick,
     * whichever ran last. transferPoints sends it as the redeem target in mode 2.
     */
    int approverId=0;
    String approverName="";
    String approverMobile="";
    int brandId=0;
    /**
     * Starts as the balance cached in preferences and is replaced by the server total whenever
     * loadLoyaltyPoints succeeds; validateTransfer compares against it.
     */
    int totalPoints=0;
    Context context;
    /**
     * 0 means mobile, 1 means brand and 2 means user or approver. The value picks the popup tag in
     * onClick, the extra checks in validateTransfer and the target fields in transferPoints.
     */
    int transferMode=0;
    /**
     * Parsed value of the Points field, kept current by its text watcher; it stays 0 while the
     * field holds fewer than three characters.
     */
    int enteredPoints=0;

    private FirebaseAnalytics analytics;
    private SecurePrefs preferences;
    private LoadingDialog progressDialog;

    private HostActivity hostListener;

    /**
     * Argument keys read in onCreate; fragmentParam1 and fragmentParam2 stay null when the
     * fragment is created without arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String fragmentParam1;
    private String fragmentParam2;


    public LoyaltyPointTransfer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional, so both params keep their null default when no bundle was
        // supplied.
        if (getArguments() != null) {
            fragmentParam1 = getArguments().getString(ARG_PARAM1);
            fragmentParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent the root view's layout params from XML are not resolved against a
        // container; the view is attached by the fragment framework after return.
        View view = inflater.inflate(R.layout.fragment_redeem_transfer, null);
        // Binding has to come first, because every bound field below is read in this method; the
        // Unbinder is kept in a field.
        unbinder = ButterKnife.bind(this, view);

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HostActivity.
        hostListener = (HostActivity) getActivity();
        setHasOptionsMenu(true);
        preferences = SecurePrefs.getInstance();
        // Relies on context, which onAttach has already stored because the fragment lifecycle runs
        // onAttach before onCreateView.
        progressDialog=new LoadingDialog(context);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("method", "loyalty_point_transfer");
        analytics.logEvent("loyalty_point_transfer", bundle);

        // Both values default to 0 when missing. A 0 balance fails the first check in
        // validateTransfer until a loadLoyaltyPoints call returns the real total.
        brandId=preferences.getPreferences().getInt("brand_id",0);
        totalPoints=preferences.getPreferences().getInt("points",0);
        // The form and submit button stay hidden until a loadBrandConnect success makes them
        // visible; on a failed call they remain hidden.
        transfer_view.setVisibility(View.GONE);
        Submitbotton.setVisibility(View.GONE);
        totalpoint.setText(String.valueOf(totalPoints));
        Mobilecontainer.setBackground(ContextCompat.getDrawable(context,R.drawable.pref_round_primarylight500));
        descriptioncontainer.setBackground(ContextCompat.getDrawable(context,R.drawable.pref_round_primarylight500));
        pointscontainer.setBackground(ContextCompat.getDrawable(context,R.drawable.pref_round_primarylight500));
        stateview.setBackground(ContextCompat.getDrawable(context,R.drawable.pref_round_primarylight500));
        retailerview.setBackground(ContextCompat.getDrawable(context,R.drawable.pref_round_primarylight500));
        // Each of these calls builds a new Typeface from the same asset path and applies it to one
        // view.
        Transferto.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        Pointstext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        Points.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        Mobiletext.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        loyaltynotes.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        mobileNo.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        mobileNo.setHint(context.getResources().getString(R.string.select)+" "+context.getResources().getString(R.string.mobileno));
        remarks.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/JCBEuroRoman.TTF"));
        // Both adapters start empty and are filled only by loadStates and loadRetailers.
        stateAdapter = new SpinnerAdapter<>(context,R.drawable.bg_spinner_item,statespinner,1);
        retailerAdapter = new SpinnerAdapter<>(context,R.drawable.bg_spinner_item,retailerspinner,1);
        // Both spinners share this fragment as listener, and onItemSelected tells them apart by
        // reference.
        statespinner.setOnItemSelectedListener(this);
        retailerspinner.setOnItemSelectedListener(this);
        // Stores 1 under the key class in shared preferences; nothing in this class reads it back.
        preferences.getPreferences().edit().putInt("class", 1).apply();
        Points.setHint(context.getResources().getString(R.string.points)+" "+context.getResources().getString(R.string.compulsory));
        // The call is asynchronous. Its success handler calls a select*Mode method, which in turn
        // starts the states, retailers and balance loads.
        loadBrandConnect();
        mobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("TAG", "onTextChanged: ");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Keeps enteredPoints in step with the Points field so that validateTransfer can compare
        // numbers without parsing again.
        Points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only texts of three or more characters are parsed: "99" sets 0, while "1000"
                // sets 1000. Text too large for an int, such as "99999999999", throws
                // NumberFormatException, which is swallowed, so enteredPoints keeps its earlier
                // value.
                if (editable.length()>=3){
                  String pointS=Points.getText().toString();
                  try {
                      int points=Integer.valueOf(pointS);
                     enteredPoints=points;
                  }catch (NumberFormatException e){

                  }
                }else{
                    enteredPoints=0;
                }
            }
        });


        // Treats a tap on the field's right-hand compound drawable as a request to pick a phone
        // number from the contacts app.
        mobileNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns the left, top, right and bottom drawables in that
                // order, so index 2 is the right-hand icon.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as an icon tap when the raw X lies within one icon width of
                    // the field's right edge. For example, with a right edge of 1000 and an icon
                    // 60 wide, any rawX of 940 or more matches.
                    if(event.getRawX() >= (mobileNo.getRight() - mobileNo.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        // Invoke standard "Pick a contact" UI, wait for the result (see onActivityResult)
                        // to extract the phone number.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        // Request code 1 is the value onActivityResult checks before reading the
                        // picked contact.
                        startActivityForResult(intent, 1);

                        // Returning true consumes the release, so the EditText does not also
                        // handle this tap as normal focus or cursor input.
                        return true;
                    }
                }
                // Every other touch is left to the EditText's own handling.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // A cancelled or failed pick returns without touching the field.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Extract the phone number from the result.
       if (reqCode == 1 && data != null) {
            Uri uri = data.getData();
            // Looks up the picked contact row. Any exception from this lookup, including one from
            // a null cursor or a missing column, is caught below and only printed.
            Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    // If the contact does not have a phone number, proceed no further.
                    String contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    // HAS_PHONE_NUMBER is "1" when the contact has at least one phone number;
                    // other values leave the field unchanged.
                    String hasPhone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    if (hasPhone.equalsIgnoreCase("1")) {
                        // Queries the phone table for rows of this contact id and reads the first
                        // row only, so for a contact with several numbers the one used is
                        // whichever the provider returns first.
                        Cursor phones = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactID}, null);
                        phones.moveToFirst();
                        String phoneNumber = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Log.i("phoneNUmber","The phone number is "+phoneNumber);

                        // An empty number leaves the mobile field as it was.
                        if (TextUtils.isEmpty(phoneNumber)) {
                            return;
                        }
                          String number="";
                          // Normalizes to bare digits, dropping a leading +91. For example, "+91
                          // 12345 67890" becomes "911234567890" through digitsOnly, and
                          // substring(2) then gives "1234567890". Any other plus-prefixed number
                          // or an unprefixed number keeps all its digits.
                          if (phoneNumber.startsWith("+")){
                             String input="+91";
                              if (phoneNumber.startsWith(input)){
                                 String noPlus=digitsOnly(phoneNumber);
                                 String noTwo=noPlus.substring(2);
                                 number=noTwo;
                              }else{
                                  number=digitsOnly(phoneNumber);
                              }
                          }else{
                              number=digitsOnly(phoneNumber);
                          }


                        // Writes the normalized number; transferPoints adds the +91 prefix back
                        // when it builds a mode 0 request.
                        mobileNo.setText(number);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Because "[^0-9]" removes every character other than an ASCII digit, the result holds only
     * digits after the first replacement. For example, "(012) 345-6789" becomes "0123456789".
     */
    private String digitsOnly(String mobile){
        String mobileNo=mobile.replaceAll("[^0-9]", "");
        String noSpace=mobileNo.replaceAll("\u00A0","");
        String nolLine=noSpace.replaceAll("\\n","");
        String noSpace2=nolLine.replaceAll(" ","");
        String noSpace3=noSpace2.replaceAll("\\s","");
        return noSpace3;
    }

    /**
     * ButterKnife routes clicks on these ids here; each case dispatches on the clicked view's id.
     */
    @OnClick({R.id.brand_item, R.id.user_item,R.id.mobile_item,R.id.Submitbotton,R.id.retailerview})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand_item:
                // The mode buttons clear the inputs before switching, and each select*Mode method
                // clears them again along with resetting enteredPoints.
                clearInputs();
                selectBrandMode();
                break;
            case R.id.user_item:
                clearInputs();
                selectUserMode();
                break;
            // Retailerview only gets clicks while no retailers are listed, because loadRetailers
            // makes it clickable only when the list holds just the prompt. The toast tells the
            // user to pick a state first, or that the chosen state has no retailers.
            case R.id.retailerview:
                if (stateId == 0) {
                    Toast.makeText(context, context.getResources().getString(R.string.please_select) + " " + context.getResources().getString(R.string.state), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (retailerNames.size() <= 1) {
                    Toast.makeText(context, context.getResources().getString(R.string.no_retailers_for_state), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.Submitbotton:

                // CustomInfo carries the values the confirmation popup shows; the heading is the
                // transfer text followed by "?".
                CustomInfo info = new CustomInfo();
                info.setHeading(context.getResources().getString(R.string.transfertext)+" "+"?");
                info.setPoints(Points.getText().toString());

                // The mode number is passed to the popup as "0", "1" or "2". Modes 0 and 1 show
                // the mobile field text, which is empty in brand mode because that field is hidden
                // and cleared. Mode 2 shows the state, retailer name and mobile taken from the
                // spinner selection.
                if (transferMode == 0) {
                    info.setMobile(mobileNo.getText().toString());
                    if (validateTransfer()){
                        // The cast works because context is the host activity stored in onAttach;
                        // the popup opens only when validateTransfer returns true.
                        JfcPopupDialog.show(((FragmentActivity) context).getSupportFragmentManager(), this, "0",info);
                    }
                } else if (transferMode == 1) {
                    info.setMobile(mobileNo.getText().toString());
                    if (validateTransfer()){
                        JfcPopupDialog.show(((FragmentActivity) context).getSupportFragmentManager(), this, "1",info);
                    }
                } else {
                    info.setState(stateName);
                    info.setRetailer(approverName);
                    info.setMobile(approverMobile);
                    if (validateTransfer()){
                        JfcPopupDialog.show(((FragmentActivity) context).getSupportFragmentManager(), this, "2",info);

                    }
                }

                break;
            case R.id.mobile_item:
                clearInputs();
                selectMobileMode();
                break;
        }

    }

    /**
     * Shows the loading dialog and asks the server for the point balance. On success it updates
     * both the totalpoint label and totalPoints, so later validation uses the fresh figure.
     */
    public void loadLoyaltyPoints(int page, int pageSize, int sort, int brandId, String day) {
        progressDialog.showWithMessage(context.getResources().getString(R.string.loading_text));
        JfcApiClient jfcApiClient = new JfcApiClient();
        jfcApiClient.getLoyaltyPoints(page, pageSize, 1, brandId, "U", new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context,context.getResources().getString(R.string.customdialogg));

            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                // Failure handling shared by every request in this class: 401 goes to
                // handleJfcApiError, 409 logs out to guest, and anything else shows the server
                // message if present or a generic error. The loading dialog is dismissed in every
                // branch.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                }else if (statusCode==409){
                    AppUtils.logoutToGuest((Activity) context,"Session expired. Please login again","fragment");
                }else if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                }
                else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.error));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                LoyaltyPointModel model = (LoyaltyPointModel) response;
                // Reads the balance through a chain of getters; a null anywhere in the chain
                // throws inside the callback, before the dialog is dismissed.
                totalpoint.setText(String.valueOf(model.getData().getLoyaltyData().getAllBalance().getTotal_balance()));
                totalPoints=model.getData().getLoyaltyData().getAllBalance().getTotal_balance();
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Asks the server which transfer targets the brand allows, and uses the answer to choose the
     * mode options shown and the starting mode.
     */
    public void loadBrandConnect() {
        progressDialog.showWithMessage(context.getResources().getString(R.string.loading_text));
        JfcApiClient jfcApiClient = new JfcApiClient();
        jfcApiClient.getBrandConnect(brandId, new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context,context.getResources().getString(R.string.customdialogg));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                }else if (statusCode==409){
                    AppUtils.logoutToGuest((Activity) context,"Session expired. Please login again","fragment");
                }else if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.error));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                brandConnectModel = (BrandconnectModel) response;
                // A non-empty brand-transfer list shows only the brand option and starts in brand
                // mode. Otherwise the user and mobile options are shown and mobile mode starts.
                // When a transfer-to-user entry is present, its role_to value is also stored in
                // approverId first.
                if (brandConnectModel.getBrandConnectData().getBrandTransfer()!=null && brandConnectModel.getBrandConnectData().getBrandTransfer().size()!=0) {
                    brand_radio.setEnabled(true);
                    user_radio.setEnabled(false);
                    mobile_radio.setEnabled(false);
                    brand_item.setVisibility(View.VISIBLE);
                    mobile_item.setVisibility(View.GONE);
                    user_item.setVisibility(View.GONE);
                    transfer_view.setVisibility(View.VISIBLE);
                    Submitbotton.setVisibility(View.VISIBLE);
                    selectBrandMode();
                }else if (brandConnectModel.getBrandConnectData().getTransferToUser()!=null){
                    // This value stays in approverId until a retailer selection in user mode
                    // overwrites it.
                    approverId=brandConnectModel.getBrandConnectData().getTransferToUser().getRole_to();
                    brand_radio.setEnabled(false);
                    transfer_view.setVisibility(View.VISIBLE);
                    Submitbotton.setVisibility(View.VISIBLE);
                    brand_item.setVisibility(View.GONE);
                    user_item.setVisibility(View.VISIBLE);
                    mobile_item.setVisibility(View.VISIBLE);
                    selectMobileMode();
                }else{
                    brand_radio.setEnabled(false);
                    transfer_view.setVisibility(View.VISIBLE);
                    Submitbotton.setVisibility(View.VISIBLE);
                    brand_item.setVisibility(View.GONE);
                    user_item.setVisibility(View.VISIBLE);
                    mobile_item.setVisibility(View.VISIBLE);
                    selectMobileMode();
                }

                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Fetches the state list and rebuilds the state spinner with a prompt entry at position 0
     * followed by the state names in server order.
     */
    public void loadStates() {
        progressDialog.showWithMessage(getString(R.string.loading_text));
        JfcApiClient jfcApiClient = new JfcApiClient();
        jfcApiClient.getState(new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context,context.getResources().getString(R.string.customdialogg));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                }else if (statusCode==409){
                    AppUtils.logoutToGuest((Activity) context,"Session expired. Please login again","fragment");
                }else if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.error));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                stateModel = (StateModel) response;
                stateAdapter.clear();
                stateDataList=stateModel.getStateData();
                stateNames=new ArrayList<>();
                stateNames.add(context.getResources().getString(R.string.select)+" "+context.getResources().getString(R.string.state));
                // A null state list leaves the spinner with only the prompt entry.
                int size=stateDataList!=null?stateDataList.size():0;

                for(int i=0;i<size;i++){
                    stateNames.add(stateDataList.get(i).name);
                }
                // The adapter is filled and attached only while the statespinner field is
                // non-null; the loading dialog is dismissed either way.
                if (statespinner != null) {
                    stateAdapter.addAll(stateNames);
                    statespinner.setAdapter(stateAdapter);
                    stateAdapter.notifyDataSetChanged();
                }
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Fetches approvers for the given ids into the retailer spinner. Flag 0 shows error dialogs
     * for failures other than 401 and 409, while flag 1 stays silent. On any server failure the
     * list is reset to the prompt alone, so a stale retailer cannot stay selectable.
     */
    public void loadRetailers(int stateId, int approverRole, int flag) {
        progressDialog.showWithMessage(context.getResources().getString(R.string.loading_text));
        JfcApiClient jfcApiClient = new JfcApiClient();
        jfcApiClient.getRetailers(stateId, approverRole, new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context,context.getResources().getString(R.string.customdialogg));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                }else if (statusCode==409){
                    AppUtils.logoutToGuest((Activity) context,"Session expired. Please login again","fragment");
                }else if (flag==0) {
                    if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.error));
                    }
                }
                retailerAdapter.clear();
                retailerNames=new ArrayList<>();
                retailerNames.add(context.getResources().getString(R.string.select));
                if (retailerspinner != null) {
                    // In the failure path the list always holds just the prompt, so retailerview
                    // takes the taps and shows its no-retailers toast instead of opening an empty
                    // spinner.
                    if (retailerNames.size()<=1){
                        retailerview.setClickable(true);
                        retailerspinner.setClickable(false);
                    }else{
                        retailerview.setClickable(false);
                        retailerspinner.setClickable(true);
                    }
                    retailerAdapter.addAll(retailerNames);
                    retailerspinner.setAdapter(retailerAdapter);
                    retailerAdapter.notifyDataSetChanged();
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                retailerModel = (RetailerModel) response;
                retailerAdapter.clear();
                retailerNames=new ArrayList<>();
                retailerNames.add(context.getResources().getString(R.string.select));
                retailerDataList=retailerModel.getRetailerData();
                // Names are appended in server order, which keeps spinner position p aligned with
                // retailerDataList index p-1.
                if (retailerDataList!=null) {
                    for (int i = 0; i < retailerDataList.size(); i++) {
                        retailerNames.add(retailerDataList.get(i).getApprover_name());
                    }
                }
                if (retailerspinner != null) {
                    // With only the prompt listed, taps go to retailerview and its toast. With one
                    // or more retailers, the spinner itself becomes clickable.
                    if (retailerNames.size()<=1){
                        retailerview.setClickable(true);
                        retailerspinner.setClickable(false);
                    }else{
                        retailerview.setClickable(false);
                        retailerspinner.setClickable(true);
                    }
                    retailerAdapter.addAll(retailerNames);
                    retailerspinner.setAdapter(retailerAdapter);
                    retailerAdapter.notifyDataSetChanged();
                }
                progressDialog.dismissSafely();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because this listener is set only on the two Spinner fields.
        Spinner spinner = (Spinner) parent;
        if (spinner == statespinner) { // the bound spinners (their layout ids are state_spinner, retailer_spinner)
            // Position 0 is the prompt entry, so selecting it changes nothing.
            if(position>0){
                int finalPosition=position-1;
                // Removes the prompt offset; for example, position 3 reads stateDataList index 2.
                stateId=stateDataList.get(finalPosition).id;
                stateName=stateDataList.get(finalPosition).name;
                // Clearing the role forces a new retailer pick after any state change, which
                // validateTransfer enforces in mode 2.
                approverRoleId=0;

                // Flag 0 makes a failed load visible to the user, unlike the silent reloads made
                // by the mode switches.
                loadRetailers(brandId,stateId,0);
            }
        }else if (spinner == retailerspinner) {
            // The list is null until a retailer load succeeds, and the prompt at position 0 is
            // skipped as with states.
            if (retailerDataList!=null && retailerDataList.size()>0) {
                if (position > 0) {
                    int finalPosition = position - 1;
                    // The name, role, id and mobile read here feed the mode 2 confirmation popup
                    // and the transfer request.
                    approverName = retailerDataList.get(finalPosition).getApprover_name();
                    approverRoleId = retailerDataList.get(finalPosition).getRole_id();
                    approverId = retailerDataList.get(finalPosition).getApprover_id();
                    approverMobile=retailerDataList.get(finalPosition).getApprover_mobile();
                }
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            int length = grantResults.length;
        }
    }

    @Override
    public void close() {

    }

    /**
     * Runs the transfer for any action value the popup reports.
     */
    @Override
    public void onProceedConfirmed(String action) {
        transferPoints();
    }

    public void onNegativeClick(String action) {

    }

    public void onNeutralClick(String action) {

    }

    public void onOptionClick(String action) {

    }

    public void onStatusChange(Boolean status, int id) {

    }

    /**
     * Switches to brand mode (1). It clears the inputs, reloads the balance, shows the brand logo
     * and points entry, and hides the state, retailer and mobile sections.
     */
    public void selectBrandMode(){
        transferMode=1;
        mobile_radio.setImageResource(R.drawable.radio_off);
        brand_radio.setImageResource(R.drawable.radio_on);
        user_radio.setImageResource(R.drawable.radio_off);
        mobileNo.getText().clear();
        remarks.getText().clear();
        Points.getText().clear();
        enteredPoints=0;
        loadLoyaltyPoints(1, 10, 1, brandId, "U");
        selectuser.setTextColor(ContextCompat.getColor(context,R.color.grey));
        mobile.setTextColor(ContextCompat.getColor(context,R.color.grey));
        brandname.setTextColor(ContextCompat.getColor(context,R.color.colorPrimarydark500));
        brand_logo.setVisibility(View.VISIBLE);
        Brand_text.setVisibility(View.VISIBLE);
        state.setVisibility(View.GONE);
        stateview.setVisibility(View.GONE);
        retailertext.setVisibility(View.GONE);
        retailerview.setVisibility(View.GONE);
        Pointstext.setVisibility(View.VISIBLE);
        Points.setVisibility(View.VISIBLE);
        Mobiletext.setVisibility(View.GONE);
        mobileNo.setVisibility(View.GONE);
        Mobilecontainer.setVisibility(View.GONE);
        descriptioncontainer.setVisibility(View.VISIBLE);
        description_text.setVisibility(View.VISIBLE);
        notes_text.setVisibility(View.VISIBLE);

    }
    /**
     * Switches to user mode (2). stateId and approverRoleId are zeroed so validation demands a
     * fresh state and retailer pick. The states, retailers and balance requests then start
     * together and share the single loading dialog.
     */
    public void selectUserMode(){
        transferMode=2;
        stateId=0;
        approverRoleId=0;
        user_radio.setImageResource(R.drawable.radio_on);
        brand_radio.setImageResource(R.drawable.radio_off);
        mobile_radio.setImageResource(R.drawable.radio_off);
        mobileNo.getText().clear();
        remarks.getText().clear();
        Points.getText().clear();
        enteredPoints=0;
        loadStates();
        // Loads the retailers with flag 1, so a failure here resets the list without showing an
        // error dialog.
        loadRetailers(brandId, 1, 1);
        loadLoyaltyPoints(1, 10, 1, brandId, "U");
        selectuser.setTextColor(ContextCompat.getColor(context,R.color.colorPrimarydark500));
        mobile.setTextColor(ContextCompat.getColor(context,R.color.colorPrimarydark500));
        brandname.setTextColor(ContextCompat.getColor(context,R.color.grey));
        brand_logo.setVisibility(View.GONE);
        Brand_text.setVisibility(View.GONE);
        state.setVisibility(View.VISIBLE);
        stateview.setVisibility(View.VISIBLE);
        retailertext.setVisibility(View.VISIBLE);
        retailerview.setVisibility(View.VISIBLE);
        Pointstext.setVisibility(View.VISIBLE);
        Points.setVisibility(View.VISIBLE);
        Mobiletext.setVisibility(View.GONE);
        mobileNo.setVisibility(View.GONE);
        Mobilecontainer.setVisibility(View.GONE);
        descriptioncontainer.setVisibility(View.VISIBLE);
        description_text.setVisibility(View.VISIBLE);
        notes_text.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to mobile mode (0). Only the mobile, points and description sections are shown, and
     * the states, retailers and balance are still reloaded.
     */
    public void selectMobileMode(){

        transferMode=0;
        mobile_radio.setImageResource(R.drawable.radio_on);
        brand_radio.setImageResource(R.drawable.radio_off);
        user_radio.setImageResource(R.drawable.radio_off);
        mobileNo.getText().clear();
        remarks.getText().clear();
        Points.getText().clear();
        enteredPoints=0;
        loadStates();
        loadRetailers(brandId,1,1);
        loadLoyaltyPoints(1, 10, 1, brandId, "U");

        selectuser.setTextColor(ContextCompat.getColor(context,R.color.colorPrimarydark500));
        mobile.setTextColor(ContextCompat.getColor(context,R.color.colorPrimarydark500));
        brandname.setTextColor(ContextCompat.getColor(context,R.color.grey));
        brand_logo.setVisibility(View.GONE);
        Brand_text.setVisibility(View.GONE);
        state.setVisibility(View.GONE);
        stateview.setVisibility(View.GONE);

        retailertext.setVisibility(View.GONE);
        retailerview.setVisibility(View.GONE);
        Pointstext.setVisibility(View.VISIBLE);
        Points.setVisibility(View.VISIBLE);

        Mobiletext.setVisibility(View.VISIBLE);
        mobileNo.setVisibility(View.VISIBLE);
        Mobilecontainer.setVisibility(View.VISIBLE);
        descriptioncontainer.setVisibility(View.VISIBLE);
        description_text.setVisibility(View.VISIBLE);
        notes_text.setVisibility(View.VISIBLE);

    }

    /**
     * Clears only the three text fields; enteredPoints is reset by the select*Mode method that
     * follows each call.
     */
    private void clearInputs(){
        Points.getText().clear();
        remarks.getText().clear();
        mobileNo.getText().clear();

    }

    /**
     * Builds and sends the transfer request. It relies on validateTransfer having passed, because
     * parseInt on an empty or non-numeric Points text throws NumberFormatException before any
     * request is made.
     */
    public void transferPoints(){
        progressDialog.showWithMessage(context.getResources().getString(R.string.loading_text));
        JfcApiClient jfcApiClient=new JfcApiClient();
        TransferRequest request=new TransferRequest();
        request.setPoints(Integer.parseInt(Points.getText().toString()));
        request.setBrand_id(brandId);
        request.setRemark(remarks.getText().toString());
        // Mode 0 sends a phone number with the +91 prefix, added unless already present, so
        // "1234567890" becomes "+911234567890". Both account-target fields are 0.
        if (transferMode==0){
            request.setRemark(remarks.getText().toString());
            if (mobileNo.getText().toString().startsWith("+91")){
                request.setMobileNumber(mobileNo.getText().toString());
            }else {
                request.setMobileNumber("+91"+mobileNo.getText().toString());
            }
            request.setRedeemAccountToRoleId(0);
            request.setRedeemAccountTo(0);
        }else if (transferMode==1){
            request.setRemark(remarks.getText().toString());
            request.setMobileNumber("");
            // Mode 1 marks the brand as target with -1 in both account-target fields and an empty
            // mobile number.
            request.setRedeemAccountToRoleId(-1);
            request.setRedeemAccountTo(-1);
        }else if (transferMode==2){
            // Mode 2 targets the approver chosen in the retailer spinner; the remark was already
            // set above for every mode.
            request.setRedeemAccountToRoleId(approverRoleId);
            request.setRedeemAccountTo(approverId);
            request.setMobileNumber("");
        }
        jfcApiClient.transferRedeem(request, new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context,context.getResources().getString(R.string.customdialogg));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                }else if (statusCode==409){
                    AppUtils.logoutToGuest((Activity) context,"Session expired. Please login again","fragment");
                }else if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.error));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                // A response carrying an error shows its message, clears the form and reloads the
                // states and retailers without refreshing the balance. A response with
                // transferResponse text toasts it, clears the form, reloads the same lists and
                // also refreshes the balance.
                TranferResponseModel model=(TranferResponseModel) response;
                if (model.getError()!=null){
                    AppUtils.showCustomDialog(context,model.getError().getMessage());
                    mobileNo.getText().clear();
                    remarks.getText().clear();
                    Points.getText().clear();
                    enteredPoints=0;
                    loadStates();
                    loadRetailers(brandId, 1, 1);
                    progressDialog.dismissSafely();
                    return;

                }else {
                    if (model.getTransferResponse() != null) {
                        Toast.makeText(context, model.getTransferResponse(), Toast.LENGTH_SHORT).show();
                        mobileNo.getText().clear();
                        remarks.getText().clear();
                        Points.getText().clear();
                        enteredPoints=0;
                        loadStates();
                        loadRetailers(brandId, 1, 1);

                        loadLoyaltyPoints(1, 10, 1, brandId, "U");
                    }
                }
                progressDialog.dismissSafely();

            }

        });
    }

    /**
     * Runs whenever the options menu is built, which setHasOptionsMenu(true) enables. It clears
     * the form and both spinner adapters, and menu.clear removes every item, so the screen shows
     * an empty menu.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        mobileNo.getText().clear();
        remarks.getText().clear();
        Points.getText().clear();
        stateAdapter.clear();
        retailerAdapter.clear();
        menu.clear();
    }

    /**
     * Stores the host context that every toast, resource lookup, dialog and request in this class
     * uses.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its toast. Example: with a
     * balance of 1000, entering 750 passes the balance, length, minimum and multiple-of-250
     * checks; 600 fails the multiple check; and any entry fails when the balance is below 250.
     */
    private boolean validateTransfer(){
        // A balance below 250 blocks every transfer; the zero case is already covered by the
        // second comparison.
        if(totalPoints==0 || totalPoints<250){
            Toast.makeText(context,context.getResources().getString(R.string.youhavenotenoughpoints),Toast.LENGTH_SHORT).show();
            return false;
        }else if(totalPoints<enteredPoints){
            Toast.makeText(context,context.getResources().getString(R.string.nopointserror),Toast.LENGTH_SHORT).show();
            return false;
        }
        // The three-character minimum matches the text watcher's parsing threshold, so
        // enteredPoints is a parsed value from here on.
        if (Points.getText().toString().trim().length() < 3) {
            Toast.makeText(context, context.getResources().getString(R.string.enter_at_least_three_digits) + " " + context.getResources().getString(R.string.compulsory) , Toast.LENGTH_SHORT).show();
            return false;
        }
        if (enteredPoints<250){
            Toast.makeText(context,context.getResources().getString(R.string.pointshouldbeabove),Toast.LENGTH_SHORT).show();
            return false;

        }
        // Points must be a multiple of 250: 500 passes, while 600 leaves a remainder of 100 and is
        // rejected.
        if (enteredPoints%250!=0){
            Toast.makeText(context,context.getResources().getString(R.string.pointsshouldbeincrementtodif),Toast.LENGTH_SHORT).show();
            return false;
        }
        // Mode 2 also needs both a state and a retailer picked since the last reset.
        if (transferMode==2){
            if (stateId==0){
                Toast.makeText(context, context.getResources().getString(R.string.please_select) + " " + context.getResources().getString(R.string.state) , Toast.LENGTH_SHORT).show();
                return false;
            }
            // approverRoleId is set only by a retailer selection, so 0 here means no retailer has
            // been picked since the last user-mode switch or state pick.
            if (approverRoleId==0){
                Toast.makeText(context, context.getResources().getString(R.string.enter_at_least_three_digits) + " " + context.getResources().getString(R.string.role) , Toast.LENGTH_SHORT).show();
                return false;
            }

        }

         // Mode 0 needs at least three non-space characters in the mobile field.
         if (transferMode==0)
        {
            if (mobileNo.getText().toString().trim().length() < 3) {
                Toast.makeText(context, context.getResources().getString(R.string.enter_at_least_three_digits) + " " + context.getResources().getString(R.string.mobileno) , Toast.LENGTH_SHORT).show();
                return false;
            }

        }
         // Remarks are required in every mode and need at least three characters after trimming.
         if (remarks.getText()!=null) {
             if (remarks.getText().toString().trim().length()< 3) {
                 Toast.makeText(context, context.getResources().getString(R.string.remarkserror), Toast.LENGTH_SHORT).show();
                 return false;
             }
         }
        if (remarks.getText()!=null) {
            // Blocks submission when AppUtils.isMaliciousInput flags the remark; no toast is shown
            // from this method in that case.
            if (AppUtils.isMaliciousInput(remarks.getText().toString(),context)){
                return false;
            }
        }
            return true;
    }
}
