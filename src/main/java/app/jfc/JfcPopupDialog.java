/*
 * Shows a modal confirmation popup whose content depends on a type string: a signup summary, an
 * approval request, a brand-role notice, or a points transfer in three variants. A static show
 * method creates the fragment, commits it, then sets the type, data and callback on the instance.
 * onCreate closes any instance that has no type. onCreateDialog inflates the layout, binds the
 * views, fills and toggles sections by type, and wires the two buttons. Both buttons end by
 * calling close() on the callback and dismissing the popup.
 */
package app.jfc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.jfc.CustomData.CustomInfo;

import base.BaseView;

public class JfcPopupDialog extends DialogFragment {
	/**
	 * Set only by the static show methods; receives the type-specific confirm call and close().
	 */
	private BaseView callback;

	/**
	 * Row index passed back with an approval confirm; stays 0 when the popup is opened with
	 * show().
	 */
	private int position;
	private CustomInfo customInfo;
	/**
	 * Selects the layout and the confirm callback: "Signup", "Approval" or "Brandrole", otherwise
	 * the points layout, where "0" and "1" pick sub-variants. It is compared with equals, so case
	 * matters.
	 */
	private String popupType;
	private TextView fontLabel,nameText, noteText,retailerLabel,retailerStateText,retailerText,cancelText,
			descriptionText,stateTextSignup,mobileLabel,mobileValue,
			infoText,mobileText, retailerDistrictText, extraText,optionalText,geoText;

	private TextView heading,roleText,statusLabel,signupDistrictText,
			 approverText, approverLabel, roleTextApproval,confirmButton,detailText;

	private TextView pointsLabel, pointsValue, brandroleLabel, brandroleStateText,
			approvalNameText;
	private LinearLayout confirmContainer,signupLayout,pointsLayout,approvalLayout,
			brandroleLayout;
	private ImageView statusImage;
	private LinearLayout cancelContainer;

	/**
	 * The fields are assigned after dialog.show(). This works because show() only commits a
	 * fragment transaction, which runs onCreate and onCreateDialog later on the main thread, by
	 * which time the fields are set.
	 */
	public static void show(FragmentManager activity, BaseView view, String type,CustomInfo customInfo){
		JfcPopupDialog dialog = new JfcPopupDialog();
		dialog.show(activity,"JFCPopupDialogManually");
		dialog.callback = view;
		dialog.popupType = type;
		dialog.customInfo=customInfo;
	}
	/**
	 * Same as show() but also records the list position that is passed to onApprovalConfirmed.
	 */
	public static void showWithPosition(FragmentManager activity, BaseView view, String type,CustomInfo customInfo,int position){
		JfcPopupDialog dialog = new JfcPopupDialog();
		dialog.show(activity,"JFCPopupDialogManually");
		dialog.callback = view;
		dialog.popupType = type;
		dialog.customInfo=customInfo;
		dialog.position=position;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Recreated by the system (rotation, process restore): popupType, customInfo and callback
		// were set by show() on the lost instance, so the popup closes instead of being built.
		if (popupType == null) {
			// Turning off dialog mode before dismissing keeps onCreateDialog, which reads
			// popupType, from being called for this instance.
			setShowsDialog(false);
			dismiss();
		}
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final AlertDialog b = new AlertDialog.Builder(getActivity()).create();
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// The content root is passed only so the inflated layout gets its layout params.
		// attachToRoot is false, so the view is not added to the activity and is handed to the
		// AlertDialog at setView below.
		ViewGroup root = ((ViewGroup) getActivity().findViewById(android.R.id.content));
		View dialog = inflater.inflate(R.layout.view_jfc_popup, root, false);
		// Must run before the branches below, which use the bound fields.
		bindViews(dialog);

		// Each type shows its own section and sets the other sections GONE. The points section is
		// the fallback for any type not named here.
		if (popupType.equals("Signup")) {

			heading.setText(getString(R.string.title_signup));
			confirmButton.setText(getString(R.string.ok));
			signupLayout.setVisibility(View.VISIBLE);
			pointsLayout.setVisibility(View.GONE);
			approvalLayout.setVisibility(View.GONE);
			brandroleLayout.setVisibility(View.GONE);
			stateTextSignup.setText(customInfo.getState());
			nameText.setText(customInfo.getName());
			signupDistrictText.setText(customInfo.getDistrict());

		}else if(popupType.equals("Approval")){
			// Heading and confirm label come from the data here, while the other types use fixed
			// strings.
			heading.setText(customInfo.getHeading());
			confirmButton.setText(customInfo.getConfirmButton());
			approvalLayout.setVisibility(View.VISIBLE);
			pointsLayout.setVisibility(View.GONE);
			signupLayout.setVisibility(View.GONE);
			mobileText.setText(customInfo.getMobile());
			approvalNameText.setText(customInfo.getName());
			// The raw role PUBLIC_USER is shown as the localized customer role, and any other role
			// text is shown unchanged. A null role throws here.
			if(customInfo.getRole().equals("PUBLIC_USER")){
				roleTextApproval.setText(this.getContext().getString(R.string.customer_role));
			}else{
				roleTextApproval.setText(customInfo.getRole());
			}
			geoText.setText(customInfo.getGeo());

		}else if(popupType.equals("Brandrole")){
			heading.setText(getString(R.string.notification_title));
			confirmButton.setText(getString(R.string.ok_australia));
			brandroleLayout.setVisibility(View.VISIBLE);
			approvalLayout.setVisibility(View.GONE);
			pointsLayout.setVisibility(View.GONE);
			signupLayout.setVisibility(View.GONE);
			approverText.setText(customInfo.getApprover());
			roleText.setText(customInfo.getRole());
			brandroleStateText.setText(customInfo.getState());
		} else {
			// Proceed branch: any type other than the three above, e.g. "0", "1" or "2".
			heading.setText(getString(R.string.body_proceed_question)+" ?");
			confirmButton.setText(getString(R.string.body_proceed));
			signupLayout.setVisibility(View.GONE);
			pointsLayout.setVisibility(View.VISIBLE);
			pointsLabel.setVisibility(View.VISIBLE);
			pointsValue.setVisibility(View.VISIBLE);
			brandroleLayout.setVisibility(View.GONE);
			final String points = customInfo.getPoints();
			pointsValue.setText(points);

			// Sub-variants: "0" adds the mobile number only, "1" adds the status label and image
			// only, and any other value, e.g. "2", adds the mobile, state, retailer and district
			// lines. The points value is shown in all three.
			if (popupType.equals("0")) {
				mobileLabel.setVisibility(View.VISIBLE);
				mobileValue.setVisibility(View.VISIBLE);
				mobileValue.setText(customInfo.getMobile());

				retailerLabel.setVisibility(View.GONE);
				retailerStateText.setVisibility(View.GONE);
				retailerDistrictText.setVisibility(View.GONE);
				retailerText.setVisibility(View.GONE);

				statusLabel.setVisibility(View.GONE);
				statusImage.setVisibility(View.GONE);

			} else if (popupType.equals("1")) {
				statusLabel.setVisibility(View.VISIBLE);
				statusImage.setVisibility(View.VISIBLE);

				mobileLabel.setVisibility(View.GONE);
				mobileValue.setVisibility(View.GONE);

				retailerLabel.setVisibility(View.GONE);
				retailerStateText.setVisibility(View.GONE);
				retailerDistrictText.setVisibility(View.GONE);
				retailerText.setVisibility(View.GONE);
			}
			else {
				mobileLabel.setVisibility(View.VISIBLE);
				mobileValue.setVisibility(View.VISIBLE);
				mobileValue.setText(customInfo.getMobile());

				retailerLabel.setVisibility(View.VISIBLE);
				retailerStateText.setVisibility(View.VISIBLE);
				retailerStateText.setText(customInfo.getState());
				retailerDistrictText.setVisibility(View.VISIBLE);
				retailerText.setVisibility(View.VISIBLE);
				retailerText.setText(customInfo.getRetailer());

				statusLabel.setVisibility(View.GONE);
				statusImage.setVisibility(View.GONE);
			}
		}
		// Applies the asset font to these labels in every type, including views hidden above; each
		// call loads the font file from assets again.
		fontLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		nameText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		descriptionText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		stateTextSignup.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		noteText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		signupDistrictText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		mobileLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		mobileValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		pointsLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		pointsValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		statusLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		retailerLabel.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		retailerStateText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		retailerDistrictText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		retailerText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));
		cancelText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/JCBEuroRoman.TTF"));


		// The AlertDialog built at the top becomes the fragment's dialog, showing the inflated
		// layout.
		b.setView(dialog);
		b.setCancelable(false);

		// Confirm sends one callback per type, then calls close() and dismiss(). Approval also
		// passes the approval status from the data and the stored position, e.g. 3 when opened
		// with showWithPosition(..., 3).
		confirmContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(popupType.equals("Signup")) {
					callback.onSignupConfirmed("");
				}else if(popupType.equals("Approval")){
					callback.onApprovalConfirmed(customInfo.getApprovalStatus(),position);
				}else if(popupType.equals("Brandrole")){
					callback.onBrandroleConfirmed("");
				} else{
					callback.onProceedConfirmed("");
				}
				callback.close();
				dismiss();
			}
		});


		// Cancel skips every confirm callback and only closes and dismisses.
		cancelContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				callback.close();
				dismiss();
			}
		});

		return b;
	}

	/**
	 * Looks up each field by id in the inflated layout. Some fields are assigned twice and the
	 * later lookup wins: nameText ends bound to name_text, and statusLabel to no_text.
	 */
	private void bindViews(View root){
		confirmContainer=(LinearLayout)root.findViewById(R.id.ok_btn);
		confirmButton = root.findViewById(R.id.ok_text);
		cancelText = root.findViewById(R.id.cancel);
		cancelContainer=(LinearLayout)root.findViewById(R.id.cancel_btn);
		heading=root.findViewById(R.id.heading);
		signupLayout = root.findViewById(R.id.signup_details_container);
		pointsLayout = root.findViewById(R.id.points_container);
		approvalLayout = root.findViewById(R.id.approval_details_container);
		brandroleLayout = root.findViewById(R.id.pending_brandrole_layout);

		statusLabel = root.findViewById(R.id.status_label);
		roleText = root.findViewById(R.id.role_dialog_text);
		brandroleLabel = root.findViewById(R.id.brandrole_text);
		brandroleStateText = root.findViewById(R.id.brandrole_state_text);
		approverLabel = root.findViewById(R.id.approver_label);
		approverText = root.findViewById(R.id.approver_text);
		extraText = root.findViewById(R.id.extra_label);
		nameText = root.findViewById(R.id.user_name_text);
		infoText = root.findViewById(R.id.tax_text);
		mobileText = root.findViewById(R.id.mob_number_text);
		detailText = root.findViewById(R.id.pending_details_container);
		roleTextApproval = root.findViewById(R.id.role_text);
		optionalText = root.findViewById(R.id.tax_holder);
		geoText=root.findViewById(R.id.geo_text);
		extraText = root.findViewById(R.id.extra_label);
		// Uses the same user_name_text view as the first nameText lookup above.
		approvalNameText = root.findViewById(R.id.user_name_text);

		fontLabel=root.findViewById(R.id.font_label);
		nameText=root.findViewById(R.id.name_text);
		descriptionText = root.findViewById(R.id.dialog_description);
		stateTextSignup=root.findViewById(R.id.signup_state_text);
		noteText=root.findViewById(R.id.note_text);
		signupDistrictText=root.findViewById(R.id.signup_district_text);
		mobileLabel=root.findViewById(R.id.mobile_number_text);
		mobileValue=root.findViewById(R.id.mobile_number_value);
		pointsLabel=root.findViewById(R.id.points_text);
		pointsValue=root.findViewById(R.id.points_value);
		statusLabel=root.findViewById(R.id.no_text);
		statusImage=root.findViewById(R.id.status_image);
		retailerLabel=root.findViewById(R.id.retailer_text);
		retailerStateText=root.findViewById(R.id.retailer_state_text);
		retailerDistrictText=root.findViewById(R.id.retailer_district_text);
		retailerText=root.findViewById(R.id.retailer_id_text);


	}
}
