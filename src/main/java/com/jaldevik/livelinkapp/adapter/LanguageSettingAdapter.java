/*
 * Shows a list of language names and switches the app's locale when one is tapped. Each row shows
 * one name from the list, and the first row is drawn blue with a tick once the first-launch
 * language step is over. A tap reads the row's name and maps it through a switch to a two-letter
 * code. When that code differs from the one it is compared against, the code is stored with
 * LocaleContextWrapper and the screens are relaunched. The held context is cast to Activity to
 * finish screens, so the adapter must be built with an Activity.
 */
package com.jaldevik.livelinkapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;

import java.util.List;

import app.common.AppUtils;
import app.common.LanguageUtils;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

public class LanguageSettingAdapter extends RecyclerView.Adapter<LanguageSettingAdapter.MyViewHolder> {
    String userType;
    SecurePrefs preferences;
    private List<String> languages;
    private Context context;

    /**
     * The list is kept by reference, so later changes to it appear only after the caller notifies
     * the adapter.
     */
    public LanguageSettingAdapter(List<String> languages, Context context) {
        this.languages = languages;
        this.context = context;
    }

    /**
     * Restarts the language settings screen after a change and finishes the current activity. On
     * the first-launch path it then also starts the guest menu in a cleared task and finishes the
     * current activity together with those below it of the same affinity. That leaves the guest
     * menu as the screen the user sees.
     */
    private void relaunchScreens() {
        if (AppUtils.isFirstTimeLaunchLanguage(context)) {
            //Redirect back to language settings screen
            final Intent intent = new Intent(context, LanguageSettings.class);
            context.startActivity(intent);
            ((Activity) context).finish();

            //Launch JCF guest menu in a fresh task
            final Intent intentFMB = new Intent(context, JCFGuestMenu.class);
            // NEW_TASK is required for CLEAR_TASK to take effect; together they empty the task the
            // guest menu launches into before it starts.
            intentFMB.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentFMB);

            ((Activity) context).finishAffinity();

        } else {
            Intent intent = new Intent(context, LanguageSettings.class);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never asked for a row before a list is
        // supplied.
        if (languages != null && languages.size() > 0) {
            return languages.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        preferences = SecurePrefs.getInstance();
        userType = SecurePrefs.getInstance().getSecureValue("userType");

        String defaultLanguage = preferences.getPreferences().getString("DefaultLanguage", "");

        // The highlight goes by position, not by the stored language, so the list order decides
        // which row shows the tick. No row is highlighted on the first-launch path. Both branches
        // set the colour and the drawable, so a holder never keeps another row's look.
        if (position == 0 && !AppUtils.isFirstTimeLaunchLanguage(context)) {
            holder.settingtext.setTextColor(ContextCompat.getColor(context, R.color.blue));
            holder.settingtext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_small_tick, 0);
        } else {
            holder.settingtext.setTextColor(ContextCompat.getColor(context, R.color.color_black));
            holder.settingtext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The displayed text is exactly the string the click handler later switches on, so list
        // entries must match the case labels character for character.
        String language = languages.get(position);
        holder.settingtext.setText(language);
        holder.textdivider.setVisibility(View.VISIBLE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language_settings, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands a
        // holder from one position to another; the cost is a separate holder per row.
        return position;
    }

    /**
     * Not static, so onClick can read the adapter's list and context and call relaunchScreens.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private boolean busy;
        private String languageCode;

        @BindView(R.id.settingtext_LangSettingItemView)
        TextView settingtext;

        @BindView(R.id.divider_text)
        View textdivider;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.settingtext_LangSettingItemView, R.id.card_view})
        public void onClick(View view) {


            // The position is read at click time rather than captured at bind, so it reflects the
            // row's current place in the adapter.
            int position = getAdapterPosition();

            String language = languages.get(position);

            if (!busy) {
                // Matching is on the exact display string; a name with no case does nothing. For
                // example, a tap on "தமிழ்" compares "ta" case-insensitively with
                // LanguageUtils.getLanguageCode(context). If the current code is already "ta"
                // nothing happens; otherwise "ta" is saved and the screens restart.
                switch (language) {
                    case "English":
                        if (!"en".equalsIgnoreCase(languageCode)) {
                            // The code is stored before relaunchScreens, so the restarted screens
                            // start after the new language has been saved.
                            LocaleContextWrapper.setDefaultLanguage(context, "en");
                            relaunchScreens();
                        }

                        break;

                    case "मराठी":
                        if (!"mr".equalsIgnoreCase(languageCode)) {
                            LocaleContextWrapper.setDefaultLanguage(context, "mr");
                            relaunchScreens();
                        }

                        break;
                    case "বাংলা":
                        if (!"bn".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "bn");
                            relaunchScreens();
                        }

                        break;
                    case "ਪੰਜਾਬੀ":
                        if (!"pa".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "pa");
                            relaunchScreens();
                        }
                        break;
                    case "ಕನ್ನಡ":
                        if (!"kn".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "kn");
                            relaunchScreens();
                        }
                        break;
                    case "ગુજરાતી":
                        if (!"gu".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "gu");
                            relaunchScreens();
                        }
                        break;
                    case "हिंदी":
                        if (!"hi".equalsIgnoreCase(languageCode)) {
                            LocaleContextWrapper.setDefaultLanguage(context, "hi");
                            relaunchScreens();
                        }


                        break;


                    case "தமிழ்":
                        if (!"ta".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "ta");
                            relaunchScreens();
                        }
                        break;
                    case "മലയാളം":
                        if (!"ml".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "ml");
                            relaunchScreens();
                        }
                        break;
                    case "తెలుగు":
                        if (!"te".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "te");
                            relaunchScreens();
                        }
                        break;
                    case "ଓଡିଆ":
                        if (!"or".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "or");
                            relaunchScreens();
                        }
                        break;
                    case "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be":

                        if (!"as".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "as");
                            relaunchScreens();
                        }

                        break;
                    case "नेपाली":
                        if (!"ne".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "ne");
                            relaunchScreens();
                        }
                        break;
                    case "ဗမာ":
                        if (!"bu".equalsIgnoreCase(LanguageUtils.getLanguageCode(context))) {
                            LocaleContextWrapper.setDefaultLanguage(context, "bu");
                            relaunchScreens();
                        }
                        break;

                }
            }
            // busy is reset after every click, whether or not a case matched.
            busy = false;

        }
    }


}
