/*
 * Collects a date of birth and two secret questions with their answers, then saves them for the
 * logged-in user and moves on to the password change screen. onCreate binds the views and, when a
 * network is available, loads the question list. The success callback of that load fills both
 * spinners from one shared list. A click on the date field opens a picker that writes dd/MM/yyyy
 * text. A click on submit runs validateInputs before submitSecretQuestions builds and sends the
 * request, and only a successful save reaches navigateToChangePassword, which finishes this
 * screen.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Question;
import com.jaldevik.livelinkapp.modelV2.SetSecretQuestionsRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.adapters.SpinnerItemAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import app.remote.UserApiClient;

public class SetSecretQuestionsActivity extends LocaleBaseActivity implements AdapterView.OnItemSelectedListener{

	@BindView(R.id.setSecretQuestionLogo)
	ImageView setSecretQuestionLogo;
	@BindView(R.id.dateOfBirthEditText)
	EditText dateOfBirthEditText;
	@BindView(R.id.setSecretQuestionsOneSpinner)
	AppCompatSpinner setSecretQuestionsOneSpinner;
	@BindView(R.id.setSecretQuestionAnswerOne)
	EditText setSecretQuestionAnswerOne;
	@BindView(R.id.setSecretQuestionTwoSpinner)
	AppCompatSpinner setSecretQuestionTwoSpinner;
	@BindView(R.id.setSecretQuestionAnswerTwo)
	EditText setSecretQuestionAnswerTwo;
	@BindView(R.id.setSecretQuestionSubmitBtn)
	Button setSecretQuestionSubmitBtn;

	private LoadingDialog progressDialog;
	/**
	 * Server questions; after buildSpinners it also holds a placeholder at index 0, so its size is
	 * the response size plus one and position 0 is never a real question.
	 */
	private ArrayList<Question> questions;

	private SpinnerItemAdapter firstSpinnerAdapter;
	private SpinnerItemAdapter secondSpinnerAdapter;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_set_secret_questions );
		ButterKnife.bind( this );

		setUpToolbar();
		// Created before the fetch so that every fetch and submit callback can dismiss it.
		progressDialog = new LoadingDialog( this );
		// Offline, the spinners get no adapters, so validation keeps rejecting the question choice
		// until the screen is reopened with a network.
		if(NetworkUtils.isNetworkAvailable(this)){
			fetchSecretQuestions();
		}else{
			Toast.makeText(SetSecretQuestionsActivity.this, this.getString(R.string.error_no_network),Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick( { R.id.setSecretQuestionSubmitBtn, R.id.dateOfBirthEditText } )
	public void onViewClicked( View view )
	{
		switch( view.getId() )
		{
			case R.id.setSecretQuestionSubmitBtn:
				// Validation runs before the network check, so input errors are reported even
				// offline.
				if(validateInputs()){
					if(NetworkUtils.isNetworkAvailable(this)){
						submitSecretQuestions();
					}else{
						Toast.makeText(SetSecretQuestionsActivity.this, this.getString(R.string.error_no_network),Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.dateOfBirthEditText:
				showDatePicker();;
				break;
		}
	}

	public void showDatePicker()
	{
		// The same pattern reads the field and writes the picked date, so a value written here
		// parses back on the next open.
		final DateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy", Locale.ENGLISH );
		final Calendar calendar = Calendar.getInstance();
		try
		{
			// An empty or unparsable field throws ParseException and leaves the calendar on the
			// current date, which then seeds the picker.
			calendar.setTime( dateFormat.parse( dateOfBirthEditText.getText().toString() ) );
		} catch( ParseException e )
		{
			e.printStackTrace();
		}
		int    year          = calendar.get( Calendar.YEAR );
		int    month         = calendar.get( Calendar.MONTH );
		int    dayOfMonth    = calendar.get( Calendar.DAY_OF_MONTH );
		final DatePickerDialog datePickerDialog = new DatePickerDialog( this, new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth )
			{
				// monthOfYear is zero-based, hence the +1; 5 March 2020 arrives as (2020, 2, 5)
				// and builds "5/3/2020".
				String dateString = String.valueOf( dayOfMonth ) + "/" + String.valueOf( monthOfYear+1 ) + "/" + String.valueOf( year );
				try
				{
					// Parsing and re-formatting pads day and month to two digits, turning
					// "5/3/2020" into "05/03/2020".
					dateString = dateFormat.format( dateFormat.parse( dateString ) );
				} catch( ParseException e )
				{
					e.printStackTrace();
				}
				dateOfBirthEditText.setText( dateString );
			}
		}, year, month, dayOfMonth );
		datePickerDialog.setTitle( getString( R.string.title_choose_a_date ) );
		// DatePickerDialog is itself a DialogInterface.OnClickListener, so OK and Cancel go
		// through its own handling, and OK ends in onDateSet.
		datePickerDialog.setButton( DialogInterface.BUTTON_POSITIVE, getString( R.string.ok ), datePickerDialog );
		datePickerDialog.setButton( DialogInterface.BUTTON_NEGATIVE, getString( R.string.cancel ), datePickerDialog );
		// Caps the picker at the current moment, so a future birth date can't be chosen.
		datePickerDialog.getDatePicker().setMaxDate( Calendar.getInstance().getTimeInMillis() );
		datePickerDialog.show();
	}

	private void fetchSecretQuestions(){
		progressDialog.showWithMessage(getString(R.string.authenticating));
		UserApiClient filterApi = new UserApiClient();
		filterApi.getSecretQuestions(new ApiCallback() {
			@Override
			public void onFailure(int statusCode, ApiError error) {
				progressDialog.dismissSafely();
				AppUtils.handleApiError(statusCode, error, SetSecretQuestionsActivity.this);
			}

			@Override
			public void onSuccess(int statusCode, Object responseObject) {
				// Unchecked cast; relies on the client delivering an ArrayList of Question for
				// this call.
				questions = (ArrayList<Question>) responseObject;
				// The spinners are filled before the dialog is dismissed.
				buildSpinners();
				progressDialog.dismissSafely();
			}

			@Override
			public void onFailure(Throwable throwable) {
				progressDialog.dismissSafely();
				AppUtils.showErrorDialog(SetSecretQuestionsActivity.this, getResources().getString(R.string.unable_to_authenticate));
			}
		});
	}

	private void buildSpinners(){
		// An empty response leaves both spinners without adapters, which validateInputs then
		// rejects.
		if(questions.size()!=0){
			firstSpinnerAdapter = new SpinnerItemAdapter(this, R.drawable.bg_question_spinner_item, setSecretQuestionsOneSpinner);
			setSecretQuestionsOneSpinner.setOnItemSelectedListener(this);
			Question obj = new Question();
			obj.setAnswer("");
			obj.setQuestion(getResources().getString(R.string.question1));
			obj.setIdentification("0");
			// The placeholder has id "0" and sits at position 0, which validateInputs treats as no
			// choice.
			questions.add(0, obj);
			firstSpinnerAdapter.addAll(questions);
			setSecretQuestionsOneSpinner.setAdapter(firstSpinnerAdapter);

			secondSpinnerAdapter = new SpinnerItemAdapter(this, R.drawable.bg_question_spinner_item, setSecretQuestionTwoSpinner);
			setSecretQuestionTwoSpinner.setOnItemSelectedListener(this);
			Question obj2 = new Question();
			obj2.setAnswer("");
			obj2.setQuestion(getResources().getString(R.string.question2));
			obj2.setIdentification("0");
			// Swaps the first placeholder for the second in the same list, so the server questions
			// keep positions 1..n in both spinners; with 3 questions each spinner is given 4
			// entries.
			questions.remove(0);
			questions.add(0, obj2);
			secondSpinnerAdapter.addAll(questions);
			setSecretQuestionTwoSpinner.setAdapter(secondSpinnerAdapter);
		}
	}

	/**
	 * Left empty: the selections are read when the user submits, not tracked here.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
	}

	private void setUpToolbar()
	{
		Toolbar mToolbar = findViewById( R.id.getMachineToolBar );
		setTitle( getResources().getString( R.string.choose_secret_questions ) );
		setSupportActionBar( mToolbar );
		// Zero elevation removes the toolbar shadow.
		mToolbar.setElevation( 0.0F );
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Checks run in order and stop at the first failure, each showing its own toast except the two
	 * malicious-input checks, which return false without a toast here; true only when every check
	 * passes.
	 */
	private boolean validateInputs(){
		if(dateOfBirthEditText.getText().toString().trim().length()<1){
			Toast.makeText(SetSecretQuestionsActivity.this, R.string.date_of_birth_validation_msg,Toast.LENGTH_LONG).show();
			return false;
		}else if(setSecretQuestionsOneSpinner.getSelectedItemPosition()<=0 || setSecretQuestionTwoSpinner.getSelectedItemPosition()<=0){
			Toast.makeText(SetSecretQuestionsActivity.this, R.string.select_question_validation_msg,Toast.LENGTH_LONG).show();
			return false;
		}else if(setSecretQuestionAnswerOne.getText().toString().trim().length()<1 || setSecretQuestionAnswerTwo.getText().toString().trim().length()<1){
			Toast.makeText(SetSecretQuestionsActivity.this, R.string.answer_validation_msg,Toast.LENGTH_LONG).show();
			return false;
		}else if(AppUtils.isMaliciousInput(setSecretQuestionAnswerOne.getText().toString(), this)) {
			return false;
		} else if(AppUtils.isMaliciousInput(setSecretQuestionAnswerTwo.getText().toString(), this)) {
			return false;
		} else if(setSecretQuestionsOneSpinner.getSelectedItem() != null && setSecretQuestionsOneSpinner.getSelectedItem().equals(setSecretQuestionTwoSpinner.getSelectedItem())){
			Toast.makeText(SetSecretQuestionsActivity.this, getResources().getString(R.string.same_question),Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	/**
	 * Finishing before starting the next screen means Back from the password screen won't return
	 * here; FirstTimeLogin is passed as true.
	 */
	public void navigateToChangePassword(){
		AppUtils.hideKeyboard(this);
		Intent changePassScreen = new Intent(SetSecretQuestionsActivity.this, ChangePasswordActivity.class);
		changePassScreen.putExtra("FirstTimeLogin", true);
		finish();
		startActivity(changePassScreen);
	}

	public void submitSecretQuestions(){

		progressDialog.showWithMessage(getString(R.string.authenticating));
		SetSecretQuestionsRequest secretQuestionsRequest = new SetSecretQuestionsRequest();
		// The login id comes from the stored "username" value, not from any field on this screen.
		secretQuestionsRequest.setLoginId(SecurePrefs.getInstance().getSecureValue("username"));
		// The date of birth is sent as the dd/MM/yyyy text shown in the field.
		secretQuestionsRequest.setDob(dateOfBirthEditText.getText().toString());

		Question firstQuestion = new Question();
		// Answers are trimmed before sending; validation has already ensured they aren't blank.
		firstQuestion.setAnswer(setSecretQuestionAnswerOne.getText().toString().trim());

		Question firstSelectedQuestion = (Question) setSecretQuestionsOneSpinner.getSelectedItem();
		// Id and text are copied separately, each only when present, so a missing part stays unset
		// on the request.
		if(firstSelectedQuestion != null && firstSelectedQuestion.getIdentification() !=null){
			firstQuestion.setIdentification(firstSelectedQuestion.getIdentification());
		}
		if(firstSelectedQuestion != null && firstSelectedQuestion.getQuestion() !=null){
			firstQuestion.setQuestion(firstSelectedQuestion.getQuestion());
		}
		secretQuestionsRequest.setFirstQuestion(firstQuestion);

		Question secondQuestion = new Question();
		secondQuestion.setAnswer(setSecretQuestionAnswerTwo.getText().toString().trim());

		Question secondSelectedQuestion = (Question) setSecretQuestionTwoSpinner.getSelectedItem();
		if(secondSelectedQuestion != null && secondSelectedQuestion.getIdentification() !=null){
			secondQuestion.setIdentification(secondSelectedQuestion.getIdentification());
		}
		if(secondSelectedQuestion != null && secondSelectedQuestion.getQuestion() !=null){
			secondQuestion.setQuestion(secondSelectedQuestion.getQuestion());
		}
		secretQuestionsRequest.setSecondQuestion(secondQuestion);


		UserApiClient filterApi = new UserApiClient();
		filterApi.setSecretQuestions(secretQuestionsRequest, new ApiCallback() {
			@Override
			public void onFailure(int statusCode, ApiError error) {
				progressDialog.dismissSafely();
				AppUtils.handleApiError(statusCode, error, SetSecretQuestionsActivity.this);
			}

			@Override
			public void onSuccess(int statusCode, Object responseObject) {
				// Navigation happens only on success; both failure paths keep the user on this
				// screen with the inputs intact.
				progressDialog.dismissSafely();
				navigateToChangePassword();
			}

			@Override
			public void onFailure(Throwable throwable) {
				AppUtils.showErrorDialog(SetSecretQuestionsActivity.this, getResources().getString(R.string.unable_to_authenticate));
				progressDialog.dismissSafely();
			}
		});
	}
}
