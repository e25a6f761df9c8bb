/*
 * Lets a user request a username reminder by choosing two questions from a server-provided list,
 * answering them, and sending them with the email and phone from the launching intent. onCreate
 * reads those extras and calls loadSecretQuestions, whose success callback fills the questions
 * list and builds both spinners. The submit button runs validateInputs, then submitAnswers, which
 * packs the chosen questions and trimmed answers into a ForgotUsernameRequest. A status 200 reply
 * shows a dialog that can only be left through OK, which returns to LoginActivity. onItemSelected
 * and submitAnswers both write the identifications in answerOne and answerTwo.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapters.SpinnerItemAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.remote.UserApiClient;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.modelV2.ForgotUsernameRequest;
import com.jaldevik.livelinkapp.model.Question;

import java.util.ArrayList;

/**
 * The activity is its own spinner selection listener and touch listener, so both spinners report
 * to onItemSelected and onTouch here.
 */
public class SecretQuestionsActivity extends LocaleBaseActivity implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
    @BindView(R.id.secretQuestionOne)
    Spinner secretQuestionOne;
    @BindView(R.id.secretQuestionAnswerOne)
    EditText secretQuestionAnswerOne;
    @BindView(R.id.secretQuestionTwo)
    Spinner secretQuestionTwo;
    @BindView(R.id.secretQuestionAnswerTwo)
    EditText secretQuestionAnswerTwo;
    @BindView(R.id.secretQuestionSubmitBtn)
    Button secretQuestionSubmitBtn;
    @BindView(R.id.secretQuestionBackText)
    TextView secretQuestionBackText;
    /**
     * After setupSpinners, index 0 holds the second placeholder and the server questions start at
     * index 1. This lets onItemSelected look up an entry by spinner position.
     */
    ArrayList<Question> questions;
    SpinnerItemAdapter questionOneAdapter, questionTwoAdapter;
    /**
     * Reused across submits: each submit clears it and refills it with answerOne and answerTwo.
     */
    ArrayList<Question> selectedQuestions = new ArrayList<>();
    String email, phone;
    private LoadingDialog progressDialog;
    /**
     * Each answer object is written in two places. onItemSelected sets its identification when a
     * choice is made, and submitAnswers overwrites the identification, question text and answer
     * just before sending.
     */
    Question answerOne = new Question();
    Question answerTwo = new Question();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_questions);
        ButterKnife.bind(this);
        // Hide the keyboard when a spinner is touched.
        secretQuestionOne.setOnTouchListener(this);
        secretQuestionTwo.setOnTouchListener(this);
        // getExtras() is dereferenced directly, so the launching intent must carry extras. email
        // and phone come back null if their keys are absent.
        email = getIntent().getExtras().getString("email");
        phone = getIntent().getExtras().getString("phone");
        // Created before loadSecretQuestions, which shows it at once.
        progressDialog = new LoadingDialog(SecretQuestionsActivity.this);
        loadSecretQuestions();
    }

    /**
     * Shows a wait dialog and fetches the question list. On either failure path the spinners get
     * no adapters.
     */
    private void loadSecretQuestions() {
        progressDialog.showWithMessage(getString(R.string.please_wait));
        new UserApiClient().getSecretQuestions(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                // The unchecked cast relies on the client returning an ArrayList of Question for
                // this call.
                questions = (ArrayList<Question>) data;
                // Both spinners are built before the wait dialog is dismissed.
                setupSpinners();
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // A server error uses error.getMessage() as the dialog text, while a thrown error
                // gets a fixed string.
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(SecretQuestionsActivity.this,error.getMessage());
            }

            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(SecretQuestionsActivity.this,getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    private void setupSpinners() {
        // An empty list leaves both spinners without adapters.
        if (questions.size()!=0) {
            questionOneAdapter = new SpinnerItemAdapter(this, R.drawable.bg_question_spinner_item, secretQuestionOne);
            secretQuestionOne.setOnItemSelectedListener(this);
            // Placeholder entry shown first in the spinner.
            Question question = new Question();
            question.setAnswer("");
            question.setQuestion(getResources().getString(R.string.select_question_one));
            question.setIdentification("0");
            // Inserting at index 0 shifts every server question up by one. Spinner position 0 is
            // therefore the placeholder, which validateInputs treats as no choice.
            questions.add(0, question);
            questionOneAdapter.addAll(questions);
            secretQuestionOne.setAdapter(questionOneAdapter);

            questionTwoAdapter = new SpinnerItemAdapter(this, R.drawable.bg_question_spinner_item, secretQuestionTwo);
            secretQuestionTwo.setOnItemSelectedListener(this);

            Question question2 = new Question();
            question2.setAnswer("");
            question2.setQuestion(getResources().getString(R.string.select_question_two));
            question2.setIdentification("0");
            // The first placeholder is swapped for the second instead of adding another, so the
            // list keeps exactly one placeholder. For example, 3 server questions give 4 entries
            // both before and after this swap.
            questions.remove(0);
            questions.add(0, question2);
            questionTwoAdapter.addAll(questions);
            secretQuestionTwo.setAdapter(questionTwoAdapter);
        }
    }

    /**
     * Both bound views share this handler and are told apart by id. The network check runs before
     * validation, so an offline user sees only the connection toast.
     */
    @OnClick({R.id.secretQuestionBackText, R.id.secretQuestionSubmitBtn})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.secretQuestionBackText) {
            finish();
        } else if (i == R.id.secretQuestionSubmitBtn) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (validateInputs()) {
                    submitAnswers();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks in this order: both spinners off position 0, both answers non-blank after trimming,
     * neither answer flagged by AppUtils.isMaliciousInput, and the two selections not equal. Every
     * failure returns false; this method shows no toast of its own for the malicious-input case.
     */
    private boolean validateInputs() {
        if (secretQuestionOne.getSelectedItemPosition() == 0 || secretQuestionTwo.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.select_both_questions, Toast.LENGTH_LONG).show();
            return false;
        } else if (secretQuestionAnswerOne.getText().toString().trim().length() >= 1 &&
                secretQuestionAnswerTwo.getText().toString().trim().length() >= 1 ) {
            // The untrimmed text is checked here, while submitAnswers sends the trimmed text.
            if (AppUtils.isMaliciousInput(secretQuestionAnswerOne.getText().toString(),SecretQuestionsActivity.this))
                return false;
            else if (AppUtils.isMaliciousInput(secretQuestionAnswerTwo.getText().toString(),SecretQuestionsActivity.this))
                return false;
            else if (secretQuestionOne.getSelectedItem() != null) {
                // Choosing the same question in both spinners is rejected here, whereas
                // onItemSelected only warns about it.
                if (secretQuestionOne.getSelectedItem().equals(secretQuestionTwo.getSelectedItem())) {
                    Toast.makeText(this, getResources().getString(R.string.questions_must_differ), Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            return true;
        } else {
            Toast.makeText(this,R.string.secret_questions_incomplete, Toast.LENGTH_LONG).show();
            return false;
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleContextWrapper before the activity uses it, so this
        // screen's resources come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Builds the request from the current spinner selections and trimmed answers. The wait dialog
     * is shown first, and each callback dismisses it.
     */
    public void submitAnswers() {
        progressDialog.showWithMessage(getString(R.string.please_wait));
        answerOne.setAnswer(secretQuestionAnswerOne.getText().toString().trim());
        // The selected item is read back as a Question, and it overwrites the identification that
        // onItemSelected stored.
        Question selectedQuestion1 = (Question) secretQuestionOne.getSelectedItem();
        if (selectedQuestion1 != null) {
            answerOne.setIdentification(selectedQuestion1.getIdentification());
            answerOne.setQuestion(selectedQuestion1.getQuestion());
        }
        // Clearing first stops a repeated submit from sending four entries.
        selectedQuestions.clear();
        selectedQuestions.add(answerOne);

        answerTwo.setAnswer(secretQuestionAnswerTwo.getText().toString().trim());
        Question selectedQuestion2 = (Question) secretQuestionTwo.getSelectedItem();
        if (selectedQuestion1 != null) {
            answerTwo.setIdentification(selectedQuestion2.getIdentification());
            answerTwo.setQuestion(selectedQuestion2.getQuestion());
        }

        selectedQuestions.add(answerTwo);

        // The request carries email, phone and the two answered questions in spinner order.
        ForgotUsernameRequest request = new ForgotUsernameRequest();
        request.setEmail(email);
        request.setMobileNumber(phone);
        request.setQuestions(selectedQuestions);

        new UserApiClient().requestUsernameReminder(request, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                progressDialog.dismissSafely();
                // Only status 200 counts as success. Any other code reaching onSuccess shows a
                // generic load-error toast, and the body is cast to Message only for 200.
                if (statusCode == 200) {
                    Message response = (Message) data;
                    showSuccessDialog(response.getMessage());
                } else {
                    Toast.makeText(SecretQuestionsActivity.this, getResources().getString(R.string.error_loading_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                // Server errors are passed to AppUtils.handleApiError together with their status
                // code.
                AppUtils.handleApiError(statusCode, error, SecretQuestionsActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(SecretQuestionsActivity.this,getResources().getString(R.string.something_went_wrong));
                progressDialog.dismissSafely();
            }
        });
    }

    public void showSuccessDialog(String message) {
        // setCancelable(false) leaves the OK button as the only way out of the dialog, and OK
        // leads to navigateToLogin.
        new AlertDialog.Builder(SecretQuestionsActivity.this, R.style.AppAlertDialogTheme)
                .setTitle(getResources().getString(R.string.alert_dialog_title))
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        navigateToLogin();
                    }
                }).setCancelable(false).show();
    }

    public void navigateToLogin() {
        // Finishes this screen and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP. If a
        // LoginActivity is already in the task, the activities above it are cleared and that
        // instance is reached.
        Intent intent = new Intent(SecretQuestionsActivity.this, LoginActivity.class);
        finish();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Called for both spinners, and it can also fire for the initial position-0 selection once an
     * adapter is set. position indexes questions directly, which lines up because both spinner
     * lists start with one placeholder.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.secretQuestionOne) {
            answerOne.setIdentification(questions.get(position).getIdentification());
        }
        if (parent.getId() == R.id.secretQuestionTwo) {
            answerTwo.setIdentification(questions.get(position).getIdentification());
        }
        if (secretQuestionOne.getSelectedItemPosition() == 0 && secretQuestionOne.getSelectedItemPosition() == 0) {
        } else {
            if (secretQuestionOne.getSelectedItemId() == secretQuestionTwo.getSelectedItemId()) {
                // This is a warning only: the selection is kept, and validateInputs rejects it on
                // submit.
                Toast.makeText(SecretQuestionsActivity.this, getResources().getString(R.string.questions_must_differ), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Nothing needs to happen when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the soft keyboard for the window of whichever spinner was touched.
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                v.getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
        );
        // Returning false lets the spinner still handle the touch and open its list.
        return false;
    }
}
