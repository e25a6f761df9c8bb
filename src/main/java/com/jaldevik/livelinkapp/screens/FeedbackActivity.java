/*
 * Lets the signed-in user type feedback and send it to the server. onCreate binds the views,
 * creates the loading dialog and fills the name and login-id labels from SecurePrefs. A tap on the
 * submit button goes to onViewClicked, which rejects an empty field with a toast or else calls
 * submitFeedback. That method shows the dialog, posts a FeedBackRequest through ApiClient, and in
 * every callback dismisses the dialog before acting on the result. The toolbar is configured in
 * onResume rather than onCreate, so it is set up again each time the screen comes back to the
 * foreground.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.FeedBackRequest;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

public class FeedbackActivity extends LocaleBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inputFeedback)
    EditText inputFeedback;
    @BindView(R.id.buttonSubmitFeedback)
    Button buttonSubmitFeedback;
    @BindView(R.id.feedbackName)
    TextView feedbackName;
    @BindView(R.id.feedbackLoginId)
    TextView feedbackLoginId;
    private LoadingDialog loadingDialog;
    private SecurePrefs session;

    /**
     * Routes toolbar menu clicks through onOptionsItemSelected so they are handled like action-bar
     * items, and makes the back icon behave like the system back key. Each call replaces the
     * listeners rather than adding more, so repeated calls from onResume are harmless.
     */
    private void setToolBar() {
        toolbar.setTitle(getResources().getString(R.string.feedback_title));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return FeedbackActivity.this.onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);

        session = SecurePrefs.getInstance();
        // Missing keys fall back to "", so the labels show empty text instead of failing.
        String un = session.getPreferences().getString("username", "");
        String fn = session.getPreferences().getString("first_name", "");
        String ln = session.getPreferences().getString("last_name", "");

        feedbackLoginId.setText(un);
        feedbackName.setText(fn);
    }

    /**
     * Only a completely empty field is rejected; text made only of spaces is still sent.
     */
    @OnClick
    public void onViewClicked() {
        if (!inputFeedback.getText().toString().isEmpty()) {
            submitFeedback();
        } else {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
        }
    }

    void submitFeedback() {

        // The dialog is shown before the request starts, and each of the three callbacks dismisses
        // it, so it never stays up after the call ends.
        loadingDialog.showWithMessage(getResources().getString(R.string.please_wait));
        FeedBackRequest request = new FeedBackRequest();
        request.setUserFeedback(inputFeedback.getText().toString());
        new ApiClient().sendFeedback(request, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {

                // A status of "SUCCESS" in any letter case closes the screen; any other status
                // keeps it open. The server's message is toasted in both cases, so it still
                // appears after finish().
                StatusMessageResponse feedBackReponse = (StatusMessageResponse) data;
                loadingDialog.dismissSafely();
                if(feedBackReponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    finish();
                }
                Toast.makeText(FeedbackActivity.this, feedBackReponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, ApiError err) {
                // HTTP error responses go to AppUtils.handleApiError with the status code and
                // parsed error, leaving the user on this screen to retry.
                loadingDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, err, FeedbackActivity.this);
            }


            @Override
            public void onFailure(Throwable t) {
                // Failures with no response, such as a dropped connection, show only a generic
                // error dialog.
                loadingDialog.dismissSafely();

                AppUtils.showErrorDialog(FeedbackActivity.this, getResources().getString(R.string.error_loading_data));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolBar();
    }
}
