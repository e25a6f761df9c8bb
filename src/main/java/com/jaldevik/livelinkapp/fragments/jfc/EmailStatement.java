/*
 * Lets the user request a statement by email for a chosen date range. The start picker must be
 * confirmed before the end picker opens, which dateMode tracks, and sendemail validates the form
 * before posting an EmailRequest through JfcApiClient. The two picker dialogs share minDate (the
 * chosen start) and selectedDate (the chosen end), and only their Done buttons turn these into
 * dd/MM/yyyy labels and the yyyy-MM-dd strings startDate and endDate. The request also carries
 * brandId, read from SecurePrefs in onCreateView. The context from onAttach and the views bound in
 * onCreateView must exist before any picker, validation or request runs.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.EmailModel.EmailModel;
import com.jaldevik.livelinkapp.model.jfc.EmailModel.EmailRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.JfcApiClient;
import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import host.HostActivity;

public class EmailStatement extends Fragment {

    private View rootView;
    private LoadingDialog loader;
    private SecurePrefs session;
    private FirebaseAnalytics analytics;
    private HostActivity navigationHost;

    /**
     * Set in onAttach; every dialog, toast, colour and font lookup below reads it, so those run
     * only while attached.
     */
    Context context;
    /**
     * 0 until a start picker's Done is pressed, then 1; enddate opens the end picker only at 1.
     * The constructor, onCreate and onCreateView each set it back to 0.
     */
    int dateMode;
    /**
     * startDate and endDate hold the yyyy-MM-dd text sent in the request; emailPattern is the
     * address regex used by validateInput.
     */
    String startDate, endDate,emailPattern;
    @BindView(R.id.StartDatetext)
    TextView StartDatetext;
    @BindView(R.id.EndDatetext)
    TextView EndDatetext;
    @BindView(R.id.email_id)
    EditText emailid;
    @BindView(R.id.Email_text)
    TextView emailtext;
    @BindView(R.id.fromtext)
    TextView fromtext;
    @BindView(R.id.endtext)
    TextView endtext;
    @BindView(R.id.email_container)
    LinearLayout emailcontainer;
    @BindView(R.id.from_container)
    LinearLayout fromcontainer;
    @BindView(R.id.end_container)
    LinearLayout endcontainer;
    Unbinder unbinder;

    /**
     * Lower bound last applied to a picker with setMinDate; the pickers and their listeners
     * overwrite it.
     */
    private long startMillis = System.currentTimeMillis();
    private long minMillis = System.currentTimeMillis();
    private long maxMillis = System.currentTimeMillis();

    /**
     * endDay receives the day picked in the start picker and startDay the day picked in the end
     * picker.
     */
    private Integer startDay, endDay;

    private Calendar startCalendar, endCalendar;
    /**
     * minDate is the picked start and selectedDate the picked end; each stays null until the user
     * moves a picker or a Done fills in a default.
     */
    private Date selectedDate, minDate;

    /**
     * Written by the start picker's listener through EmailStatement.this, because the picker
     * methods declare locals with the same names.
     */
    private int startMonth, startYear;
    private int pickerMode = 1;

    /**
     * displayFormat builds the visible labels and apiFormat the request strings; both are used
     * only from dialog and picker callbacks on the UI thread.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    private SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Filled from preferences in onCreateView, with 0 when no brand_id is stored.
     */
    private int brandId=0;
    public EmailStatement() {
         dateMode=0;emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    }

    /**
     * ***************************************************************************
     * Error dialog display
     * ****************************************************************************
     */
    private void showErrorDialog() {

        // Shown when the end date is tapped before a start date was confirmed; it cannot be
        // cancelled, so only a button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);

        builder.setTitle(getResources().getString(R.string.warning))
                .setMessage(context.getString(R.string.enter) + " " + context.getString(R.string.end_date_message))
                .setPositiveButton(getResources().getString(R.string.ok),(DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false).setNegativeButton("",(DialogInterface.OnClickListener) (dialogInterface, i) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns buttons only after show(), so this must follow dialog.show().
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

    }

    /**
     * Builds a fresh yyyy-MM-dd formatter on each call, giving the same text as apiFormat.
     */
    private String formatApiDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }


    /**
     * Shows the shared picker layout in end-date mode: only the fixed picker and its header are
     * visible, limited to dates from the chosen start up to today.
     */
    private void showEndDatePicker(TextView endDatetxt) {
        View dialogView = getLayoutInflater().inflate(R.layout.date_picker_layout, null);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.done, (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();

            endCalendar = Calendar.getInstance();

            // If no start was confirmed, the start falls back to today so the range has both ends.
            if (minDate == null) {
                minDate = Calendar.getInstance().getTime();
                startDate = formatApiDate(minDate);

                formatApiDate(selectedDate);
               }

            // selectedDate is set only when the user moves the picker, so pressing Done on an
            // untouched picker makes the end today.
            if (selectedDate == null) {
                selectedDate = new Date(System.currentTimeMillis());
                formatApiDate(minDate);
                endDate = formatApiDate(selectedDate);
           }

            // Labels and request strings change only with a network connection; offline, just the
            // toast shows, though defaults set above remain in minDate and selectedDate.
            if (NetworkUtils.isNetworkAvailable(context)) {
                StartDatetext.setText(" " + displayFormat.format(minDate) + " ");
                endDatetxt.setText(" " + displayFormat.format(selectedDate) + " ");

                // Replaces any default strings with the confirmed dates, so endDate and startDate
                // always match the labels after this branch.
                endDate = apiFormat.format(selectedDate);
                startDate = apiFormat.format(minDate);

                endDatetxt.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                StartDatetext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

            } else {
                Toast.makeText(context, R.string.nointernet, Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel only closes the dialog; a date scrolled to before cancelling is already in
        // selectedDate.
        builder.setNegativeButton(context.getString(R.string.cancel), (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();

        // Both modes share one layout, so end mode hides the start header and start picker and
        // shows the end ones.
        TextView fromHeader = dialogView.findViewById(R.id.startDateText);
        TextView fixedEndDate = dialogView.findViewById(R.id.endDateText);
        fixedEndDate.setText(context.getString(R.string.EndDatepicker));
        fromHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_blue));
        fromHeader.setVisibility(View.GONE);
        fixedEndDate.setVisibility(View.VISIBLE);

        DatePicker fromDatePicker = dialogView.findViewById(R.id.fromDatePicker);
        DatePicker fixedDatePicker = dialogView.findViewById(R.id.fixedDatePicker);

        fromDatePicker.setVisibility(View.GONE);
        fixedDatePicker.setVisibility(View.VISIBLE);

        fromDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        fixedDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Date startMinDate = new Date();
        Calendar cal1 = Calendar.getInstance();
        // The lower bound is the chosen start, so the end can never come before it; with no start
        // it reaches 3200 days back, a little under nine years.
        if (minDate == null) {
            cal1.add(Calendar.DATE, -3200);
        } else {
            cal1.setTime(minDate);
        }
        startMillis = cal1.getTime().getTime();
        fromDatePicker.setMinDate(startMillis);
        fixedDatePicker.setMinDate(startMillis);

        Calendar getTodaysdate = Calendar.getInstance();
        getTodaysdate.add(Calendar.DATE, 0);
        fixedDatePicker.setMaxDate(getTodaysdate.getTime().getTime());

        minMillis = startMillis;

        // Opens on the previously chosen end date, or on today if none.
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        // init sets the first date without calling the listener, so only user changes reach
        // selectedDate.
        fixedDatePicker.init(startYear, startMonth, startDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month,
                                      int day) {

                // The captured calendar is changed in place, so selectedDate keeps the time of day
                // at which the dialog opened.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                selectedDate = calendar.getTime();
                minMillis = selectedDate.getTime();
                startMillis = selectedDate.getTime();
                // Qualified because a local startDay shadows the field.
                EmailStatement.this.startDay = day;

                if (startDate != null) {
                    String currentEndDate = endDate;
                }
            }
        });
        if (minDate != null) {
            fromDatePicker.setVisibility(View.GONE);
            fixedDatePicker.setVisibility(View.VISIBLE);
        }
    }


        /**
         * Opens the shared picker layout in start-date mode, limited to the last 3200 days up to
         * today.
         */
        private void showStartDatePicker(TextView startDateText) {
            // Clearing the end here means the start Done always finds it null and resets the end
            // to today, so the user has to pick the end again.
            selectedDate = null;
            View dialogView = getLayoutInflater().inflate(R.layout.date_picker_layout, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);
            builder.setPositiveButton(R.string.done, (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();

                // Set before the network check, so the end picker unlocks even when offline.
                dateMode=1;

                startCalendar = Calendar.getInstance();

                // An untouched start picker leaves minDate null, so the start defaults to today.
                if (minDate == null) {
                    minDate = Calendar.getInstance().getTime();
                    startDate = formatApiDate(minDate);
                }

                if (selectedDate == null) {
                    selectedDate = new Date(System.currentTimeMillis());
                    formatApiDate(minDate);
                    endDate = formatApiDate(selectedDate);
                }

                if (NetworkUtils.isNetworkAvailable(context)) {

                    // The end label is rewritten too, because the end was just reset to today.
                    startDateText.setText(" " + displayFormat.format(minDate) + " ");
                    EndDatetext.setText(" " + displayFormat.format(selectedDate) + " ");
                    EndDatetext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

                    startDate = apiFormat.format(minDate);

                    startDateText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));


                    if (startDate != null && endDate != null) {
                        // Replaces the padded label set above with the plain date.
                        startDateText.setText(displayFormat.format(minDate));

                        startDateText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        EndDatetext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

                    }
                  } else {
                        Toast.makeText(context, R.string.nointernet, Toast.LENGTH_SHORT).show();
                    }
            });

            // Cancel closes only the dialog; minDate may already hold the scrolled date, and
            // selectedDate was cleared when the dialog opened.
            builder.setNegativeButton(context.getString(R.string.cancel),(DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
              });

            AlertDialog dialog = builder.create();
            dialog.show();
            // Start mode shows the start header and start picker and hides the end ones.
            TextView fromHeader = dialogView.findViewById(R.id.startDateText);
            TextView fixedEndDate = dialogView.findViewById(R.id.endDateText);

            fromHeader.setText(context.getString(R.string.start_date));
            fromHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_blue));
            fromHeader.setVisibility(View.VISIBLE);
            fixedEndDate.setVisibility(View.GONE);

            DatePicker fromDatePicker = dialogView.findViewById(R.id.fromDatePicker);
            DatePicker fixedDatePicker = dialogView.findViewById(R.id.fixedDatePicker);

            fromDatePicker.setVisibility(View.VISIBLE);
            fixedDatePicker.setVisibility(View.GONE);

            fromDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
            fixedDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

            Date startMinDate = new Date();
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(startMinDate);

            // The start's lower bound is always 3200 days before today, whatever was chosen
            // before.
            cal1.add(Calendar.DATE, -3200);
            startMillis = cal1.getTime().getTime();

            fixedDatePicker.setMinDate(startMillis);
            fromDatePicker.setMinDate(startMillis);

            Calendar getTodaysdate = Calendar.getInstance();
            getTodaysdate.add(Calendar.DATE, 0);
            fromDatePicker.setMaxDate(getTodaysdate.getTime().getTime());

            minMillis = startMillis;

            // Opens on the previously chosen start, or on today if none.
            Calendar calendar = Calendar.getInstance();
            if (minDate != null) {
                calendar.setTime(minDate);
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis());
            }

            int startYear = calendar.get(Calendar.YEAR);
            int startMonth = calendar.get(Calendar.MONTH);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Each change stores the new start in minDate at once, before Done is pressed.
            fromDatePicker.init(startYear, startMonth, startDay, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int day) {

                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, day);

                    // Qualified to reach the fields that the locals of the same names shadow.
                    EmailStatement.this.startMonth = month;
                    EmailStatement.this.startYear = year;
                    minDate = calendar.getTime();
                    minMillis = minDate.getTime();
                    maxMillis = minDate.getTime();
                    EmailStatement.this.endDay = day;
                    if (startDate != null) {
                        String currentEndDate = endDate;
                    }
                }
            });
            if (selectedDate != null) {
                fromDatePicker.setVisibility(View.VISIBLE);
                fixedDatePicker.setVisibility(View.GONE);
            }
        }


    /**
     * Checks run in order and stop at the first failure, which returns false and, except for the
     * injection check, shows a toast. The dates are judged by the label text, not by startDate or
     * endDate: a label shorter than three characters counts as no date.
     */
    private boolean validateInput() {
         // Trimmed text under three characters counts as empty, for example "a@" fails here before
         // the pattern check.
         if (emailid.getText().toString().trim().length() < 3) {
            Toast.makeText(context, context.getString(R.string.enter) + " " + context.getString(R.string.emailids), Toast.LENGTH_SHORT).show();
            return false;
        }
         if (!emailid.getText().toString().trim().matches(emailPattern))
        {
            Toast.makeText(context, context.getString(R.string.enter) + " " + context.getString(R.string.emailids), Toast.LENGTH_SHORT).show();
            return false;
        }
        // No toast is shown here when AppUtils.containsXssPayload reports a match; any message is
        // left to that helper.
        if (AppUtils.containsXssPayload(emailid.getText().toString(), context)) {
            return false;
        }

       else if (StartDatetext.getText() != null && StartDatetext.getText().toString().trim().length() < 3) {
            Toast.makeText(context, context.getString(R.string.datereq), Toast.LENGTH_SHORT).show();
            return false;
        }
         // Checked only after the email and start-date checks have passed.
         if (EndDatetext.getText() != null && EndDatetext.getText().toString().trim().length() < 3) {
            Toast.makeText(context, context.getString(R.string.please_select) + " End date", Toast.LENGTH_SHORT).show();
            return false;
        }
      return true;
    }

    /**
     * Shows the loader, builds the request from the email field, the confirmed date strings and
     * brandId, and sends it. Each callback path dismisses the loader.
     */
    public void submitEmailRequest() {
        loader.showWithMessage(getString(R.string.loading));
        // A new client is created for each request.
        JfcApiClient jfcApiClient = new JfcApiClient();


        EmailRequest request = new EmailRequest();

        request.setUserEmail(emailid.getText().toString());
        // Both dates come from the last Done of a picker, not from the label text.
        request.setStart_date(startDate);


        request.setEnd_date(endDate);



        request.setBrand_id(brandId);


        jfcApiClient.sendEmail(request, new JfcApiCallback() {


            @Override
            public void onSuccess(int statusCode, Object response) {
                // Assumes the client passes an EmailModel for this call.
                EmailModel model = (EmailModel) response;

                // The status read here comes from the response body, separate from the HTTP
                // status. On 200 the labels and email are reset, but minDate, selectedDate, the
                // date strings and dateMode keep their values.
                if (model.getStatus() == 200) {
                    AppUtils.showCustomDialog(getActivity(), model.getData());
                    StartDatetext.setTextColor(context.getResources().getColor(R.color.md_amber_500));
                    StartDatetext.setText(context.getResources().getString(R.string.select_dates));
                    EndDatetext.setText(context.getResources().getString(R.string.select_dates));
                    EndDatetext.setTextColor(context.getResources().getColor(R.color.md_amber_500));
                    emailid.getText().clear();
                } else if (model.error != null) {
                    AppUtils.showCustomDialog(getActivity(), model.error.getMessage());
                }
                loader.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorResponse) {
                // 401 goes to the shared handler, 409 logs the user out to guest mode, and
                // anything else shows the server's message or a generic one.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorResponse, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again", "fragment");

                } else if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, errorResponse.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.something_went_wrong));
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // Reached when the call itself fails, for example with no connection; it shows a
                // generic message.
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.apimessage));
            }
        });


    }

    /**
     * **************************************************************************
     * Date onClick Functions
     * **************************************************************************
     */

    @OnClick
    public void sendemail() {
          // The request is sent only when every check passes.
          if(validateInput()){
             submitEmailRequest();}

    }

    @OnClick
    public void startdate() {
         showStartDatePicker(StartDatetext);
    }

    @OnClick
    public void enddate() {
       // Only a confirmed start date, which sets dateMode to 1, opens the end picker; otherwise a
       // warning is shown.
       if (dateMode==1) {
           showEndDatePicker(EndDatetext);
        } else {
            showErrorDialog();
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved for all later lookups, since the fragment reads this field rather than calling
        // requireContext.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment instance starts locked, so a start date must be confirmed first.
        dateMode=0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.email_statement, null);

        setHasOptionsMenu(true);
        // Must run before any bound field is touched below.
        unbinder = ButterKnife.bind(this, rootView);

        // Assumes the hosting activity is a HostActivity; any other host fails this cast.
        navigationHost = ((HostActivity) getActivity());

        session = SecurePrefs.getInstance();
        // The loader is tied to the attached context and shared by all requests from this view.
        loader = new LoadingDialog(context);

        emailid.getText().clear();
        emailid.setHint(context.getString(R.string.enter) + " " + context.getString(R.string.emailids));
        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Logs one analytics event each time the view is created.
        Bundle params = new Bundle();
        params.putString("method", "email_statement");
        analytics.logEvent("email_statement", params);

        // Read once per view creation; a brand change while this view is shown is not seen until
        // it is recreated.
        brandId = session.getPreferences().getInt("brand_id",0);

        emailcontainer.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent_gradient));
        fromcontainer.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent_gradient));
        endcontainer.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent_gradient));
        // Each label gets the same font from assets, loaded again for each view.
        StartDatetext.setTypeface(Typeface.createFromAsset(
                context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        emailtext.setTypeface(Typeface.createFromAsset(
                context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        EndDatetext.setTypeface(Typeface.createFromAsset(
                context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        endtext.setTypeface(Typeface.createFromAsset(
                context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        fromtext.setTypeface(Typeface.createFromAsset(
                context.getAssets(), "fonts/JCBEuroRoman.TTF"));
         emailid.getText().clear();
          // A recreated view is locked again, while the picked dates in the fields are kept.
          dateMode=0;
        return rootView;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the host's menu items and sets the action bar title while this screen is shown.
        menu.clear();
        emailid.getText().clear();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle("Profile");

        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public void onDestroyView() {
        // Clears the typed address before the view is destroyed, so it does not come back when the
        // view is recreated.
        emailid.setText("");
        emailid.setOnFocusChangeListener(null);
        super.onDestroyView();
    }
}
