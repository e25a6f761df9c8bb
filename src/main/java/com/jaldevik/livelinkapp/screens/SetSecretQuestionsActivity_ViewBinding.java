/*
 * Connects SetSecretQuestionsActivity's annotated fields to views under a given root and routes
 * clicks on the date field and the submit button to onViewClicked. The constructor does every
 * lookup at once and fails on a missing view or wrong type, with a message naming the field.
 * unbind reverses this, clearing the fields and both click listeners, and may run only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class SetSecretQuestionsActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; that null is how a repeat unbind is detected.
	 */
	private SetSecretQuestionsActivity target;

	/**
	 * Both click-target views are kept so unbind can detach their listeners after the activity
	 * fields are cleared.
	 */
	private View submitButtonView;
	private View dateOfBirthView;

	public SetSecretQuestionsActivity_ViewBinding( final SetSecretQuestionsActivity target, View source )
	{
		this.target = target;

		View view;
		target.setSecretQuestionLogo = Utils.findRequiredViewAsType( source, R.id.setSecretQuestionLogo, "field 'setSecretQuestionLogo'", ImageView.class );
		// Found as a plain View first, so the same reference can get a listener and also be cast
		// into the typed field.
		view = Utils.findRequiredView( source, R.id.dateOfBirthEditText, "field 'dateOfBirthEditText' and method 'onViewClicked'" );
		target.dateOfBirthEditText = Utils.castView( view, R.id.dateOfBirthEditText, "field 'dateOfBirthEditText'", EditText.class );
		dateOfBirthView = view;
		// ButterKnife's debouncing listener guards against rapid repeat clicks before forwarding
		// the click to the activity.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View clicked )
			{
				target.onViewClicked( clicked );
			}
		} );
		target.setSecretQuestionsOneSpinner = Utils.findRequiredViewAsType( source, R.id.setSecretQuestionsOneSpinner, "field 'setSecretQuestionsOneSpinner'", AppCompatSpinner.class );
		target.setSecretQuestionAnswerOne = Utils.findRequiredViewAsType( source, R.id.setSecretQuestionAnswerOne, "field 'setSecretQuestionAnswerOne'", EditText.class );
		target.setSecretQuestionTwoSpinner = Utils.findRequiredViewAsType( source, R.id.setSecretQuestionTwoSpinner, "field 'setSecretQuestionTwoSpinner'", AppCompatSpinner.class );
		target.setSecretQuestionAnswerTwo = Utils.findRequiredViewAsType( source, R.id.setSecretQuestionAnswerTwo, "field 'setSecretQuestionAnswerTwo'", EditText.class );
		view = Utils.findRequiredView( source, R.id.setSecretQuestionSubmitBtn, "field 'setSecretQuestionSubmitBtn' and method 'onViewClicked'" );
		target.setSecretQuestionSubmitBtn = Utils.castView( view, R.id.setSecretQuestionSubmitBtn, "field 'setSecretQuestionSubmitBtn'", Button.class );
		submitButtonView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View clicked )
			{
				target.onViewClicked( clicked );
			}
		} );
	}

	@Override
	public void unbind()
	{
		SetSecretQuestionsActivity target = this.target;
		// A second call throws instead of silently doing nothing.
		if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		target.setSecretQuestionLogo = null;
		target.dateOfBirthEditText = null;
		target.setSecretQuestionsOneSpinner = null;
		target.setSecretQuestionAnswerOne = null;
		target.setSecretQuestionTwoSpinner = null;
		target.setSecretQuestionAnswerTwo = null;
		target.setSecretQuestionSubmitBtn = null;

		// The listeners hold the target, so they are removed to drop that reference.
		dateOfBirthView.setOnClickListener( null );
		dateOfBirthView = null;
		submitButtonView.setOnClickListener( null );
		submitButtonView = null;
	}
}
