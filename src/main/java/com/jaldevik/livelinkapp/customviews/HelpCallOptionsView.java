/*
 * A help panel that toggles between a collapsed help container and a list of calling options. On
 * every click it reads the app configuration JSON from SecurePrefs, falls back to default shared
 * preferences, and parses it with Gson. It then routes the sales, parts, service or
 * other-assistance value to openContact, which opens either a web page or the phone dialer.
 * ButterKnife binds the child views on attach and releases them on detach, so the bound fields can
 * only be used while the view is attached.
 */
package com.jaldevik.livelinkapp.customviews;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.modelV3.CallV2;
import com.jaldevik.livelinkapp.screens.FeedbackActivity;
import com.jaldevik.livelinkapp.screens.WebViewActivity;

import app.common.SecurePrefs;

import com.google.gson.Gson;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public class HelpCallOptionsView extends RelativeLayout {

    private Unbinder unbinder;

    @BindView(R.id.callService)
    LinearLayout callServiceContainer;
    @BindView(R.id.callParts)
    LinearLayout callPartsContainer;
    @BindView(R.id.callSales)
    LinearLayout callSalesContainer;
    @BindView(R.id.callOthersAssist)
    LinearLayout callOtherAssistContainer;
    @BindView(R.id.helpContainer)
    RelativeLayout helpContainer;
    @BindView(R.id.callingOptions)
    LinearLayout callingOptions;
    @BindView(R.id.closeHelp)
    ImageView closeHelp;
    @BindView(R.id.callFeedbackContainer)
    LinearLayout callFeedbackContainer;


    /**
     * Only inflates the layout with this view as parent; the child fields stay null until
     * onAttachedToWindow binds them.
     */
    public HelpCallOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.help_call_options_view, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding here fills the @BindView fields and wires every listed id to onViewClicked
        // through the generated binding class.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the fields and click listeners set at attach; the binding throws
        // IllegalStateException if unbind runs twice on the same instance.
        unbinder.unbind();
    }
    /**
     * All eight ids share this handler. The configuration is re-read and re-parsed on every tap,
     * so a newly stored config takes effect on the next click. An id without a case, such as
     * callingOptions, does nothing after parsing.
     */
    @OnClick({ R.id.callService, R.id.callParts, R.id.callSales, R.id.callOthersAssist, R.id.helpContainer, R.id.callingOptions, R.id.closeHelp, R.id.callFeedbackContainer})
    public void onViewClicked(View view) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.edit();
        Gson jsonParser=new Gson();
        // The secure store takes priority; plain preferences are consulted only when the secure
        // value is null, and default to an empty string.
        String json = SecurePrefs.getInstance().getSecureValue("appconfigDatas");

        if(json==null)
        {
            json=preferences.getString("appconfigDatas","");
        }
        // If parsing throws, this empty instance is kept, so the switch below still runs against a
        // model with no parsed data.
        AppConfigModelV2 appConfigModel = new AppConfigModelV2();
        Log.d("json1", "onSuccess: "+json);
        Type type = new TypeToken<AppConfigModelV2>() {}.getType();
        try {
            // Gson returns null for an empty string, which makes the null check below skip every
            // action, including feedback.
            appConfigModel = (AppConfigModelV2) jsonParser.fromJson(json, type);
        } catch (Exception e) {
            android.util.Log.e("Error", "Error parsing JSON: " + e.getMessage());
        }


        if(appConfigModel != null){

            CallV2 call = appConfigModel.getCall();

            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
            switch (view.getId()){
                case R.id.callSales:
                    openContact(call.sales, getResources().getString(R.string.call_sales));
                    break;

                case R.id.callParts:
                    openContact(call.parts, getResources().getString(R.string.call_parts));
                    break;

                case R.id.callService:
                    openContact(call.service, getResources().getString(R.string.call_service));
                    break;

                case R.id.callOthersAssist:
                    openContact(call.other, getResources().getString(R.string.call_other_assistance));
                    break;

                // Tapping the collapsed help container hides it and reveals the calling options;
                // closeHelp does the reverse.
                case R.id.helpContainer:
                    animation.setDuration(300);
                    view.startAnimation(animation);
                    helpContainer.setVisibility(View.GONE);
                    callingOptions.setVisibility(View.VISIBLE);
                    break;

                case R.id.closeHelp:
                    animation.setDuration(300);
                    view.startAnimation(animation);
                    helpContainer.setVisibility(View.VISIBLE);
                    callingOptions.setVisibility(View.GONE);
                    break;
                case R.id.callFeedbackContainer:
                    // Feedback does not use the call values but still only opens when a
                    // configuration model was obtained.
                    Intent feebackPage=new Intent(getContext(), FeedbackActivity.class);
                    getContext().startActivity(feebackPage);
                    break;
            }

        }


    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window is hidden while the options are showing, the panel resets to the
        // collapsed help state so it reopens collapsed.
        if(visibility ==  View.GONE && callingOptions.getVisibility() == View.VISIBLE){
            helpContainer.setVisibility(View.VISIBLE);
            callingOptions.setVisibility(View.GONE);
        }
    }


    /**
     * Puts the panel in the same collapsed state as closeHelp, without the animation.
     */
    public void showHelpContainer() {
        helpContainer.setVisibility(View.VISIBLE);
        callingOptions.setVisibility(View.GONE);
    }

    /**
     * The "http" substring test runs first, so any value containing it opens the web view even if
     * it also looks like a number. A value such as "+1 555 0100" matches Patterns.PHONE and goes
     * to the dialer. A value matching neither is ignored without feedback.
     */
    private void openContact(String value, String title) {

        if(value.contains("http")){

            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("URL", value);
            intent.putExtra("TITLE", title);
            getContext().startActivity(intent);
        }else if (Patterns.PHONE.matcher(value).matches()){
            final TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // A device with no telephony radio gets a toast instead of the dialer.
            if(tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE){
                Toast.makeText(getContext(), R.string.calling_not_supported, Toast.LENGTH_SHORT).show();
            }else{
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", value, null));
                getContext().startActivity(intent);
            }
        }
    }
}
