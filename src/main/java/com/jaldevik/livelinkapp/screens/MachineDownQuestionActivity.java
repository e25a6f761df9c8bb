/*
 * Screen where a user answers a list of machine-down questions fetched from the server and submits
 * them for the VIN passed in the launching intent. onCreate binds the views, creates the loading
 * dialog and the shared questions list, then sets up the toolbar, attaches that list to the
 * adapter and starts the fetch; the fetch callback appends into the same list and notifies the
 * adapter. The submit button reads the adapter's question-to-answer map, turns away an empty map
 * or one where every question is answered "Yes", and otherwise sends the answers as one text
 * block. A "success" status from the server shows a dialog whose OK button closes the screen.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.MachineDownQuestionAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.MachineDownQuestion;
import com.jaldevik.livelinkapp.model.MachineDownResponse;
import com.jaldevik.livelinkapp.model.QuestionList;
import com.jaldevik.livelinkapp.model.RequestMachineDown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;

public class MachineDownQuestionActivity extends LocaleBaseActivity {

    @BindView(R.id.machineDownQuestionsList)
    RecyclerView machineDownQuestionsList;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String vin = "";
    private String status = "";
    private LoadingDialog loadingDialog;
    MachineDownQuestionAdapter adapter;
    /**
     * The adapter is given this exact list, so the fetch must add to it rather than replace it for
     * the rows to appear.
     */
    List<QuestionList> questions;
    MachineDownQuestion question;

    private void initAdapter() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext().getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        machineDownQuestionsList.setLayoutManager(mLayoutManager);
        machineDownQuestionsList.setItemAnimator(new DefaultItemAnimator());
        adapter = new MachineDownQuestionAdapter(this.getApplicationContext(), questions);
        machineDownQuestionsList.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(machineDownQuestionsList, false);
    }

    private void loadQuestions() {

        loadingDialog.showWithMessage(getString(R.string.please_wait));

        new MachineApiClient().getMachineDownQuestion(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                question = (MachineDownQuestion) data;
                // Appending to the list the adapter already holds, then calling
                // notifyDataSetChanged, is what makes the fetched rows show; the cast expects the
                // client to deliver a MachineDownQuestion.
                questions.addAll(question.getQuestions());
                adapter.notifyDataSetChanged();
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                loadingDialog.dismissSafely();
                AppUtils.showErrorDialog(MachineDownQuestionActivity.this, error.getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingDialog.dismissSafely();
                AppUtils.showErrorDialog(MachineDownQuestionActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    private void setToolBar() {

        toolbar.setTitle(R.string.machine_down_title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_down_question);
        ButterKnife.bind(this);
        // The dialog and the list must exist before initAdapter and loadQuestions run, since both
        // use them.
        loadingDialog = new LoadingDialog(this);
        question = new MachineDownQuestion();
        questions = new ArrayList<>();
        if (getIntent().hasExtra("vin")) {
            vin = getIntent().getStringExtra("vin");
        }
        setToolBar();
        initAdapter();
        loadQuestions();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.buttonSubmit)
    public void onViewClicked() {

        String answersString = "";
        String answer = "";
        // This local shadows the questions field, which is why the all-Yes check below uses
        // this.questions to get the size of the fetched list.
        String questions = "";
        int total_yes = 0;

        // The Yes count is compared with the number of fetched questions, not with the number of
        // answers: with three questions of which two are answered, both Yes, 2 differs from 3 and
        // the answers are submitted.
        if (!adapter.getAnswers().isEmpty()) {
            Map<String, String> map = adapter.getAnswers();
            // Each entry adds a block of question, newline, answer and blank line, in the map's
            // iteration order; for example {Q1=Yes, Q2=No} yields "Q1\nYes\n\nQ2\nNo\n\n" with
            // total_yes at 1.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                questions = entry.getKey();
                answer = entry.getValue();

                // matches treats "Yes" as a regular expression over the whole string, so only an
                // exact, case-sensitive "Yes" counts.
                if (answer.matches("Yes")) {
                    total_yes++;
                }
                answersString = answersString + questions + "\n" + answer + "\n\n";
            }

            // Every question answered "Yes" is rejected with a warning instead of being submitted
            if (total_yes == this.questions.size()) {
                Toast.makeText(MachineDownQuestionActivity.this, R.string.machine_down_all_yes, Toast.LENGTH_LONG).show();
            }else
                submitAnswers(answersString);

        } else {
            // Only an empty answer map reaches this toast; a map with some questions unanswered
            // goes through the checks above.
            Toast.makeText(this, R.string.answer_all_questions, Toast.LENGTH_LONG).show();
        }
    }

    public void submitAnswers(String answers) {

        // With no network the method returns before the loading dialog is shown, so nothing is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(MachineDownQuestionActivity.this)) return;

        RequestMachineDown requestMachineDown = new RequestMachineDown();
        requestMachineDown.setVin(vin);
        requestMachineDown.setQuestionsList(answers);
        loadingDialog.showWithMessage(getString(R.string.please_wait));

        ApiCallback<MachineDownResponse> callback = new ApiCallback<MachineDownResponse>() {
            @Override
            public void onSuccess(int statusCode, MachineDownResponse data) {
                // The status is compared case-insensitively with "success"; any other status keeps
                // the answers and shows a failure toast, and the loading dialog is dismissed in
                // both cases.
                if (data.getStatus().equalsIgnoreCase("success")) {
                    showSuccessDialog();
                    // Clearing the adapter's map after a success means a further tap on submit
                    // finds an empty map and gets the answer-all-questions toast.
                    adapter.getAnswers().clear();
                } else {
                    Toast.makeText(MachineDownQuestionActivity.this, R.string.machine_down_submit_failed, Toast.LENGTH_SHORT)
                            .show();
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                // Only a 401 is passed to AppUtils.handleApiError; other error codes just close
                // the loading dialog.
                if (i == 401) {
                    AppUtils.handleApiError(i, apiError, MachineDownQuestionActivity.this);
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingDialog.dismissSafely();
                Toast.makeText(MachineDownQuestionActivity.this, throwable.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        MachineApiClient apiClient = new MachineApiClient();
        apiClient.requestMachineDown(requestMachineDown, callback);
    }

    public void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(LayoutInflater.from(MachineDownQuestionActivity.this).inflate(R.layout.alert_machine_down_submitted, null));
        builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // Skips showing the dialog once the activity is finishing, because the window it would
        // attach to is being closed.
        if (!isFinishing()) {
            builder.show();
        }
    }
}
