/*
 * Shows a feedback form with a five-star rating, a spinner of feedback options and a free-text
 * description, and sends it to the server through JfcApiClient. The stored "scanDetail" preference
 * picks the mode: with 1 it loads the scan option list and submits brand, product and QR ids read
 * from preferences; otherwise it loads the general option list and submits the rating with the
 * remark. onAttach must supply the context before onCreate builds the loading dialog and reads
 * preferences, and onCreateView then uses scanDetail to choose which list to load. The spinner's
 * position is mapped back to an option id through the loaded list, offset by a prompt row at
 * position 0. Each network call shows the loading dialog, and its callbacks dismiss it and show
 * toasts or dialogs.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import adapters.SpinnerAdapter;

import api.JfcApiClient;

import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.feedback.FeedbackPostModel;
import com.jaldevik.livelinkapp.model.jfc.feedback.JFCFeedBackRequest;
import com.jaldevik.livelinkapp.model.jfc.feedback.JFCFeedbackData;
import com.jaldevik.livelinkapp.model.jfc.feedback.JFCFeedbackModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own spinner listener, so onItemSelected receives selections from the options
 * spinner.
 */
public class Feedback_Fragment extends Fragment implements AdapterView.OnItemSelectedListener {

    //add view elements
    @BindView(R.id.rating_bar4) ImageView star1;
    @BindView(R.id.rating_bar5) ImageView star2;
    @BindView(R.id.rating_bar6) ImageView star3;
    @BindView(R.id.rating_bar7) ImageView star4;
    @BindView(R.id.rating_bar8) ImageView star5;
    @BindView(R.id.spinner_feed_type) Spinner feedtypeview;
    @BindView(R.id.description) EditText Description;
    @BindView(R.id.emoji_selected) ImageView emoji;
    @BindView(R.id.Jcb_font) TextView Jcbfont;
    @BindView(R.id.Description_container) LinearLayout descriptioncontainer;
    @BindView(R.id.Description_text) TextView descriptiontext;
    @BindView(R.id.Feedback_text) TextView Feedtext;
    @BindView(R.id.Experience_text) TextView Experiencetext;
    @BindView(R.id.feed_type_view) LinearLayout ftypeview;
    @BindView(R.id.card_view_feed_back) CardView FeedCardlogo;
    @BindView(R.id.logo_feed_back) LinearLayout Feedlogo;

    private FirebaseAnalytics analytics;
    Unbinder unbinder;
    Context context;
    SpinnerAdapter feedTypeAdapter;
    private SecurePrefs prefs;
    /**
     * 1 selects scan mode; any other value follows the general path in onCreateView, although
     * validateInput only checks an option for 0 and 1.
     */
    int scanDetail;
    private LoadingDialog loader;
    //defaults
    int star1Selected = 1;
    int star2Selected = 0;
    int star3Selected = 0;
    int star4Selected = 0;
    int star5Selected = 0;
    /**
     * Starts at 5, the value sent when the user never touches the stars, and is reset to 5 after a
     * successful general submit.
     */
    double rating = 5d;
    /**
     * Lists as returned by the server; spinner position p above 0 maps to index p - 1 because
     * position 0 holds the prompt.
     */
    RealmList<JFCFeedbackData> scanFeedbackData = null;
    RealmList<JFCFeedbackData> feedbackData = null;
    /**
     * 0 means no option chosen; validateInput refuses to submit while the id for the current mode
     * is 0.
     */
    int selectedOptionId = 0;
    int selectedScanOptionId = 0;
    /**
     * Read from preferences in onCreate and sent only by submitQrFeedback.
     */
    int qrcodeId = 0, productId = 0;
    String qrCode = "";
    int brandId = 0;

    @Override
    public  void onAttach(Context context) {
        super.onAttach(context);
        // Stored for toasts, dialogs, fonts and resource strings; onCreate's LoadingDialog needs
        // it, which is why it is set here before onCreate runs.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        prefs = SecurePrefs.getInstance();
        loader = new LoadingDialog(context);
        selectedOptionId = 0;
        selectedScanOptionId = 0;
        // Missing keys fall back to 0 or an empty string, so with no stored scanDetail the
        // fragment runs in general mode.
        scanDetail = prefs.getPreferences().getInt("scanDetail", 0);
        brandId = prefs.getPreferences().getInt("brand_id", 0);
        qrcodeId = prefs.getPreferences().getInt("qrcode_id", 0);
        productId = prefs.getPreferences().getInt("product_id", 0);
        qrCode = prefs.getPreferences().getString("qrcode", "");
        prefs.getPreferences().edit().putInt("class", 3).apply();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the description each time the menu is built and touches bound views, so it
        // depends on the binding made in onCreateView.
        Description.getText().clear();
        if (scanDetail == 1) {
            // In scan mode the flag is written back as 1 and the menu is emptied, so no menu items
            // show on this screen.
            prefs.getPreferences().edit().putInt("scanDetail", 1).apply();
            menu.clear();
        } else {
            Feedlogo.setVisibility(View.GONE);
            FeedCardlogo.setVisibility(View.VISIBLE);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
                "Profile"
        );
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params declared on the root of the layout are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_feedback, null);
        // The unbinder returned here is the handle for releasing these bound views.
        unbinder = ButterKnife.bind(this, view);

        ftypeview.setBackground(ContextCompat.getDrawable(context, R.drawable.drop_down));
        descriptioncontainer.setBackground(ContextCompat.getDrawable(context, R.drawable.drop_down));
        // Typeface.createFromAsset throws if the asset path is not present in the app's assets.
        Experiencetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Feedtext.setTypeface((Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF")));
        Description.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        descriptiontext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Jcbfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // The adapter starts empty; loadFeedbackOptions or loadScanFeedbackOptions fill it when
        // their request succeeds.
        feedTypeAdapter = new SpinnerAdapter<String>(context, R.drawable.bg_spinner_item, feedtypeview, 3);
        feedtypeview.setOnItemSelectedListener(this);

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // analytics event
        Bundle dictionaryMethod = new Bundle();
        // Logs a "feedback" analytics event with the method name each time the view is created.
        dictionaryMethod.putString("method", "feedback");
        prefs.getPreferences().edit().putInt("class", 3).apply();
        analytics.logEvent("feedback", dictionaryMethod);

        // Scan mode shows the plain logo and hides the card logo; general mode does the reverse
        // and also stores 4 under "profile".
        if (scanDetail == 1) {
            Feedlogo.setVisibility(View.VISIBLE);
            FeedCardlogo.setVisibility(View.GONE);
        } else {
            prefs.getPreferences().edit().putInt("profile", 4).apply();
            Feedlogo.setVisibility(View.GONE);
            FeedCardlogo.setVisibility(View.VISIBLE);
        }

        descriptiontext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Only one list is requested per view creation, matching the option id that validateInput
        // and submit will use.
        if (scanDetail == 1) {
            loadScanFeedbackOptions();
        } else {
            loadFeedbackOptions();
        }
        return view;
    }

    @OnClick({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5, R.id.submit})
    public void onClick(View v) {
        // Star n sets rating to n when its flag is 0 and to n - 1 when its flag is 1, then clears
        // the other flags, fills the stars below it and empties those above. Example: tap star 3
        // gives rating 3, stars 1-3 filled, smile emoji; tapping it again finds flag 1, gives
        // rating 2, empties star 3 and shows the neutral emoji; a third tap sets 3 again.
        switch (v.getId()) {
            case R.id.star_1:
                if (star1Selected == 0) {
                    star1Selected = 1;
                    rating = 1d;
                    star1.setImageResource(R.drawable.rating_fill);
                } else if (star1Selected == 1) {
                    star1Selected = 0;
                    rating = 0d;
                    star1.setImageResource(R.drawable.rating_unfill);
                }

                // Whatever branch ran, stars 2 to 5 are emptied and the sad emoji shown, so star 1
                // yields rating 1 or 0.
                star2Selected = 0;
                star2.setImageResource(R.drawable.rating_unfill);
                star3.setImageResource(R.drawable.rating_unfill);
                star4.setImageResource(R.drawable.rating_unfill);
                star5.setImageResource(R.drawable.rating_unfill);
                emoji.setImageResource(R.drawable.sad);
                break;

            case R.id.star_2:
                if (star2Selected == 0) {
                    star2Selected = 1;
                    rating = 2d;
                    star2.setImageResource(R.drawable.rating_fill);
                    emoji.setImageResource(R.drawable.nuetral);
                } else if (star2Selected == 1) {
                    star2Selected = 0;
                    rating = 1d;
                    star2.setImageResource(R.drawable.rating_unfill);
                    emoji.setImageResource(R.drawable.sad);
                }

                // A rating of 2 or more implies the lower stars, so they are drawn filled while
                // their flags are reset to 0.
                star1Selected = 0;
                star1.setImageResource(R.drawable.rating_fill);
                star3Selected = 0;
                star4Selected = 0;
                star5Selected = 0;
                star3.setImageResource(R.drawable.rating_unfill);
                star4.setImageResource(R.drawable.rating_unfill);
                star5.setImageResource(R.drawable.rating_unfill);
                break;

            case R.id.star_3:
                if (star3Selected == 0) {
                    star3Selected = 1;
                    rating = 3d;
                    star3.setImageResource(R.drawable.rating_fill);
                    emoji.setImageResource(R.drawable.smile);
                } else if (star3Selected == 1) {
                    rating = 2d;
                    star3Selected = 0;
                    star3.setImageResource(R.drawable.rating_unfill);
                    emoji.setImageResource(R.drawable.nuetral);
                }

                star1Selected = 0;
                star1.setImageResource(R.drawable.rating_fill);
                star2Selected = 0;
                star2.setImageResource(R.drawable.rating_fill);
                star4Selected = 0;
                star5Selected = 0;
                star4.setImageResource(R.drawable.rating_unfill);
                star5.setImageResource(R.drawable.rating_unfill);
                break;

            case R.id.star_4:
                if (star4Selected == 0) {
                    rating = 4d;
                    star4Selected = 1;
                    star4.setImageResource(R.drawable.rating_fill);
                    emoji.setImageResource(R.drawable.happy);
                } else if (star4Selected == 1) {
                    rating = 3d;
                    star4Selected = 0;
                    star4.setImageResource(R.drawable.rating_unfill);
                    emoji.setImageResource(R.drawable.smile);
                }

                star1Selected = 0;
                star1.setImageResource(R.drawable.rating_fill);
                star2Selected = 0;
                star2.setImageResource(R.drawable.rating_fill);
                star3Selected = 0;
                star3.setImageResource(R.drawable.rating_fill);
                star5Selected = 0;
                star5.setImageResource(R.drawable.rating_unfill);
                break;

            case R.id.star_5:
                if (star5Selected == 0) {
                    rating = 5d;
                    star5Selected = 1;
                    star5.setImageResource(R.drawable.rating_fill);
                    emoji.setImageResource(R.drawable.ic_emoji_excellent);
                } else if (star5Selected == 1) {
                    rating = 4d;
                    star5Selected = 0;
                    star5.setImageResource(R.drawable.rating_unfill);
                    emoji.setImageResource(R.drawable.happy);
                }

                star1Selected = 0;
                star1.setImageResource(R.drawable.rating_fill);
                star2Selected = 0;
                star2.setImageResource(R.drawable.rating_fill);
                star3Selected = 0;
                star3.setImageResource(R.drawable.rating_fill);
                star4Selected = 0;
                star4.setImageResource(R.drawable.rating_fill);
                break;

            case R.id.submit:
                // Both paths submit only after validateInput passes; scan mode sends the stored
                // ids and the scan option, general mode sends the option and rating.
                if (scanDetail == 1) {
                    if (validateInput())
                        submitQrFeedback(brandId, selectedScanOptionId, productId, qrcodeId, Description.getText().toString(), qrCode);
                } else {
                    if (validateInput())
                        submitFeedback(selectedOptionId, Description.getText().toString(), rating);
                }

                break;
        }
    }

    private boolean validateInput() {
        // Only reachable by toggling star 1 off, since every other star leaves at least 1.
        if (rating == 0) {
            Toast.makeText(context, context.getString(R.string.rating_error), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (scanDetail == 1) {
            if (selectedScanOptionId == 0) {
                Toast.makeText(context, context.getString(R.string.please_select) + " " + context.getString(R.string.feedback_), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (scanDetail == 0) {
            if (selectedOptionId == 0) {
                Toast.makeText(context, context.getString(R.string.please_select) + " " + context.getString(R.string.feedback_), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The text is trimmed before counting, so "  ok  " trims to "ok" with length 2 and is
        // rejected.
        if (Description.getText().toString().trim().length() < 3) {
            Toast.makeText(context, context.getString(R.string.details_error), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Submission stops whenever AppUtils.isMaliciousInput flags the description text.
        if (AppUtils.isMaliciousInput(Description.getText().toString(), context)) {
            return false;
        }

        return !AppUtils.isMaliciousInput(Description.getText().toString(), context);
    }

    // loads the feedback options into the spinner
    public void loadFeedbackOptions() {

        // The dialog is dismissed by whichever callback runs: success, server error or transport
        // failure.
        loader.showWithMessage(getString(R.string.loading));
        JfcApiClient client = new JfcApiClient();
        client.getFeedbacks(new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                JFCFeedbackModel feedbackModel = (JFCFeedbackModel) response;

                // The previous list and the adapter are emptied before the new response replaces
                // them.
                if (feedbackData != null) feedbackData.clear();
                feedTypeAdapter.clear();

                feedbackData = feedbackModel.getFeedbackData();

                List<String> listFeedbackData = new ArrayList<String>();
                // The prompt goes first so server item i sits at spinner position i + 1, which
                // onItemSelected undoes by subtracting 1.
                listFeedbackData.add(context.getString(R.string.select_feedback));
                for (int i = 0; i < feedbackData.size(); i++) {
                    listFeedbackData.add(feedbackData.get(i).name);
                }

                // The spinner update is skipped when the bound spinner field is null.
                if (feedtypeview != null) {
                    feedTypeAdapter.addAll(listFeedbackData);
                    feedtypeview.setAdapter((feedTypeAdapter));
                    feedTypeAdapter.notifyDataSetChanged();
                }

                loader.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {

                // 401 goes to AppUtils.handleJfcApiError, 409 logs out to guest mode, and any
                // other status shows the server's message or, if absent, the generic unavailable
                // text.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                } else if (statusCode == 409) {
                    // The context is the host activity from onAttach, which logoutToGuest needs as
                    // an Activity.
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again","fragment");
                } else {
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.server_unavailable));
                    }
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                // onFailure covers requests that got no server answer, shown with the maintenance
                // message instead of an error dialog.
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.maintenance));
            }
        });
    }

    // loads the feedback options used when the screen was opened from a scan
    public void loadScanFeedbackOptions() {

        loader.showWithMessage(getString(R.string.loading));
        JfcApiClient client = new JfcApiClient();
        client.getFeedbackList(new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                JFCFeedbackModel feedbackModel = (JFCFeedbackModel) response;

                // Unlike the general loader this one tolerates a null list, leaving only the
                // prompt in the spinner.
                if (scanFeedbackData != null) scanFeedbackData.clear();

                scanFeedbackData = feedbackModel.getFeedbackData();

                feedTypeAdapter.clear();
                List<String> listFeedbackData = new ArrayList<String>();
                listFeedbackData.add(context.getString(R.string.select_feedback));
                if (scanFeedbackData != null) {
                    for (int i = 0; i < scanFeedbackData.size(); i++) {
                        listFeedbackData.add(scanFeedbackData.get(i).name);
                    }
                }

                if (feedtypeview != null) {
                    // The adapter is cleared again right before filling, so it holds only this
                    // response's names plus the prompt.
                    feedTypeAdapter.clear();
                    feedTypeAdapter.addAll(listFeedbackData);
                    feedtypeview.setAdapter((feedTypeAdapter));
                    feedTypeAdapter.notifyDataSetChanged();
                }

                loader.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {

                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again","fragment");
                } else {
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.server_unavailable));
                    }
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.maintenance));
            }
        });
    }

    // submits the rating and remark
    public void submitFeedback(int id, String remark, Double rating) {
        loader.showWithMessage(getString(R.string.loading));
        JfcApiClient client = new JfcApiClient();

        // The rating sent is the field rather than the parameter; the only call site, in onClick,
        // passes that same field.
        JFCFeedBackRequest feedback = new JFCFeedBackRequest();
        feedback.setOption_id(id);
        feedback.setRemark(remark);
        feedback.setRating(this.rating);

        client.postFeedback(feedback, new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                FeedbackPostModel feedbackPostModel = (FeedbackPostModel) response;

                // An error object in the body takes priority even on the success callback; it is
                // shown and nothing is reset.
                if (feedbackPostModel.getError() != null) {
                    AppUtils.showCustomDialog(context, feedbackPostModel.getError().getMessage());
                    loader.dismissSafely();
                    return;
                }

                // Only status 201 resets the form: options reloaded with the spinner back on the
                // prompt, option id 0, text cleared, rating 5 with all stars filled and the
                // excellent emoji; other statuses just dismiss the dialog.
                if (feedbackPostModel.getStatus() == 201) {
                    Toast.makeText(context, context.getString(R.string.thank_you), Toast.LENGTH_SHORT).show();
                    Description.getText().clear();
                    loadFeedbackOptions();
                    star1Selected = 5;
                    Feedback_Fragment.this.rating = 5d;
                    selectedOptionId = 0;
                    Description.getText().clear();
                    emoji.setImageResource(R.drawable.ic_emoji_excellent);
                    star1.setImageResource(R.drawable.rating_fill);
                    star2.setImageResource(R.drawable.rating_fill);
                    star3.setImageResource(R.drawable.rating_fill);
                    star4.setImageResource(R.drawable.rating_fill);
                    star5.setImageResource(R.drawable.rating_fill);
                }

                loader.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {

                // Same status handling as the loaders: 401 to the shared handler, 409 to guest
                // logout, otherwise the server message or fallback text.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again","fragment");
                } else {
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.server_unavailable));
                    }
                    loader.dismissSafely();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed request leaves the form as filled so it can be sent again.
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.maintenance));
            }
        });
    }

    // submits feedback for a scanned QR code
    public void submitQrFeedback(int brandId, int optionId, int productId, int qrId, String remark, String qrCode) {
        loader.showWithMessage(getString(R.string.loading));
        JfcApiClient client = new JfcApiClient();

        // Scan feedback carries brand, option, product, QR id and code plus the remark, and sets
        // no rating.
        JFCFeedBackRequest feedback = new JFCFeedBackRequest();
        feedback.setBrand_id(brandId);
        feedback.setOption_id(optionId);
        feedback.setProduct_id(productId);
        feedback.setQr_id(qrId);
        feedback.setQr_code(qrCode);
        // The remark is read from the text field directly; at the call site in onClick it is the
        // same text passed as remark.
        feedback.setRemark(Description.getText().toString());

        client.submitFeedback(feedback, new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                FeedbackPostModel qrFeedbackPostModel = (FeedbackPostModel) response;

                // On an error in the body the chosen option and text are cleared, so the user has
                // to choose and type again before resubmitting.
                if (qrFeedbackPostModel.getError() != null) {
                    AppUtils.showCustomDialog(context, qrFeedbackPostModel.getError().getMessage());
                    selectedScanOptionId = 0;
                    Description.getText().clear();
                    loader.dismissSafely();
                    return;
                }

                // After a 201 the scan options are reloaded, which puts the spinner back on the
                // prompt, so the chosen option goes back to 0 with it.
                if (qrFeedbackPostModel.getStatus() == 201) {
                    Toast.makeText(context, context.getString(R.string.thank_you), Toast.LENGTH_SHORT).show();
                    selectedScanOptionId = 0;
                    Description.getText().clear();
                    loadScanFeedbackOptions();
                }

                loader.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {

                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again","fragment");
                } else {
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.server_unavailable));
                    }
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.maintenance));
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        // Position 0 is the prompt and leaves the stored id as it was. Example: position 2 picks
        // list index 1 and stores that item's id.
        switch (spinner.getId()) {
            case R.id.Experience_Spinner: // the id the spinner is bound under (see Feedback_Fragment_ViewBinding)

                if (scanDetail == 1) {
                    // The mode decides which list and which id field are used, so each submit path
                    // reads the id its own list produced.
                    if (scanFeedbackData != null && scanFeedbackData.size() > 0 && position > 0) {
                        selectedScanOptionId = scanFeedbackData.get((position - 1)).getId();
                    }
                } else {
                    if (feedbackData != null && feedbackData.size() > 0 && position > 0) {
                        selectedOptionId = feedbackData.get((position - 1)).getId();
                    }
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
