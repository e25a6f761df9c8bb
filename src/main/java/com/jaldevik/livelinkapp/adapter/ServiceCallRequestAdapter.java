/*
 * Renders a dynamic service-call form in a RecyclerView, one row per entry in fieldTypes, each
 * type string mapped to its own row layout and holder. onBindViewHolder fills rows from
 * fieldLabels, stored preferences and the option lists in model.getUsers(), and reports every
 * value through callback.onFieldValueChanged keyed by row position, so callback holds the form's
 * current values. Concern rows nest a RemarksAdapter that shares concernList, remarkList and the
 * remarks map, while image rows show either a picker or a grid of picked imageUris and ask
 * callback to pick images. The constructor stores the caller's lists by reference, and this
 * adapter changes some of them.
 */
package com.jaldevik.livelinkapp.adapter;

import app.adapters.DigitListAdapter;
import app.adapters.HeaderSpinnerAdapter;
import app.common.SecurePrefs;
import listeners.ItemActionListener;
import listeners.RemarkAdapterListener;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ServiceCallModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The two RemarkAdapterListener methods of the adapter itself do nothing; the listener handed to
 * RemarksAdapter is the one built in RemarksViewHolder.
 */
public class ServiceCallRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        RemarkAdapterListener {
    private final Context context;
    private List<String> fieldNames;
    ArrayList<String> fieldTypes;
    ArrayList<String> fieldLabels;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct or rows would get the wrong holder and the casts in onBindViewHolder would
     * fail.
     */
    int typeText = 0;
    int typeTextField = 1;
    int typePhone = 2;
    int typeDropdown = 3;
    int typeConcern = 4;
    int typeImage = 5;

    ArrayList<String> concerns;
    ArrayList<String> dropdownValues;
    ServiceCallModel model;
    JSONArray jsonValues;
    ItemActionListener callback;
    ArrayList<Uri> imageUris;
    ArrayList<String> imageNames;
    ArrayList<String> remarkList;
    ArrayList<String> concernList;
    String serviceType;
    /**
     * One index shared by every dropdown row: a pick in any dropdown changes the selected index
     * given to each HeaderSpinnerAdapter built after it.
     */
    int selectedIndex = 0;
    RemarkAdapterListener remarksListener;
    /**
     * Position of the most recently bound concern row, passed to RemarksAdapter.
     */
    Integer remarksPosition;
    /**
     * Handed to RemarksAdapter and replaced by the map that remarksListener receives on each add
     * or remove.
     */
    Map<Integer, String> remarks = new HashMap<>();
    private SecurePrefs session;
    private int lastPosition = -1;
    private Handler handler = new Handler();

    /**
     * Preconditions: fieldLabels needs an entry at every index of fieldTypes, and model.getUsers()
     * needs one at every phone or dropdown index, because both are read by row position.
     */
    public ServiceCallRequestAdapter(Context context, List<String> fieldNames,
                                     ArrayList<String> fieldTypes, ArrayList<String> fieldLables,
                                     ArrayList<String> imageNames, ArrayList<String> dropdownValues, JSONArray jsonValues,
                                     String serviceType, ArrayList<Uri> imageUris, ServiceCallModel model, ItemActionListener callback,
                                     ArrayList<String> concernList, ArrayList<String> remarkList) {
        this.context = context;
        this.fieldNames = fieldNames;
        this.fieldTypes = fieldTypes;
        this.fieldLabels = fieldLables;
        this.imageUris = imageUris;
        this.imageNames = imageNames;
        this.dropdownValues = dropdownValues;
        this.jsonValues = jsonValues;
        this.serviceType = serviceType;
        this.model = model;
        this.callback = callback;
        this.concernList = concernList;
        this.remarkList = remarkList;
    }

    /**
     * Empty on purpose in the sense that concern changes go through remarksListener, not through
     * the adapter.
     */
    @Override
    public void onRemoveConcern(int position, String key, ArrayList value, Map<Integer, String> remarks) {
    }

    @Override
    public void onAddConcern(int position, String key, ArrayList value, Map<Integer, String> remarks) {
    }

    /**
     * Reset both fields on each bind because a recycled holder may still show the field chosen for
     * another label.
     */
    private void showTextField(EditText et_1, EditText et_2) {
        et_1.setVisibility(View.VISIBLE);
        et_2.setVisibility(View.GONE);
    }

    private void showSecondField(EditText et_1, EditText et_2) {
        et_1.setVisibility(View.GONE);
        et_2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The row count comes only from fieldTypes.
        return fieldTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: "dropdown" gives 3; any unlisted string, such as "email", falls through to
        // typeTextField and renders as an editable field.
        switch (fieldTypes.get(position)) {
            case "text":
                return typeText;
            case "text_field":
                return typeTextField;
            case "phone":
                return typePhone;
            case "dropdown":
                return typeDropdown;
            case "concern":
                return typeConcern;
            case "image":
                return typeImage;
            default:
                return typeTextField;

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The session is fetched again on each bind rather than once in the constructor.
        session = SecurePrefs.getInstance();
        // Text rows show the label; for the five known labels the label is replaced by the stored
        // value and that value is reported, while any other label reports nothing.
        if (getItemViewType(position) == typeText) {
            final TextViewHolder item = (TextViewHolder) holder;
            item.label.setText(fieldLabels.get(position));
            if (fieldLabels.get(position).equals("Customer Name")) {
                item.label.setText(SecurePrefs.getInstance().getSecureValue("custname"));
                callback.onFieldValueChanged(position, item.label.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine Serial No")) {
                item.label.setText(session.getPreferences().getString("machineVin", ""));
                callback.onFieldValueChanged(position, item.label.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine HMR")) {
                item.label.setText(session.getPreferences().getString("machineHRM", ""));
                callback.onFieldValueChanged(position, item.label.getText().toString());
            } else if (fieldLabels.get(position).equals("Service Dealer Name")) {
                item.label.setText(SecurePrefs.getInstance().getSecureValue("dealerName"));
                callback.onFieldValueChanged(position, item.label.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine Location (District)")) {
                item.label.setText(session.getPreferences().getString("location", ""));
                callback.onFieldValueChanged(position, item.label.getText().toString());
            }
        } else if (getItemViewType(position) == typeTextField) {
            final EditTextViewHolder item = (EditTextViewHolder) holder;
            // The old watcher must go before setText below, or prefilling would report under the
            // position this holder was last bound to.
            if (item.textWatcher != null) {
                item.firstEditText.removeTextChangedListener(item.textWatcher);
            }
            // Restores the enabled state and hint left over from a previous binding of this
            // holder.
            item.firstEditText.setEnabled(true);
            item.firstEditText.setHint(fieldLabels.get(position));
            if (fieldLabels.get(position).equals("Customer Name")) {
                showTextField(item.firstEditText, item.secondEditText);
                item.firstEditText.setText(SecurePrefs.getInstance().getSecureValue("custname"));
                callback.onFieldValueChanged(position, item.firstEditText.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine Serial No")) {
                showTextField(item.firstEditText, item.secondEditText);
                item.firstEditText.setText(session.getPreferences().getString("machineVin", ""));
                callback.onFieldValueChanged(position, item.firstEditText.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine HMR")) {
                showTextField(item.firstEditText, item.secondEditText);
                item.firstEditText.setText(session.getPreferences().getString("machineHRM", ""));
                callback.onFieldValueChanged(position, item.firstEditText.getText().toString());
            } else if (fieldLabels.get(position).equals("Service Dealer Name")) {
                showTextField(item.firstEditText, item.secondEditText);
                item.firstEditText.setText(SecurePrefs.getInstance().getSecureValue("dealerName"));
                callback.onFieldValueChanged(position, item.firstEditText.getText().toString());
            } else if (fieldLabels.get(position).equals("Machine Location (District)")) {
                // Location goes in the second field, which is then disabled; the watcher is
                // attached only to firstEditText, so this value is reported just once, here.
                showSecondField(item.firstEditText, item.secondEditText);
                item.secondEditText.setText(session.getPreferences().getString("location", ""));
                callback.onFieldValueChanged(position, item.secondEditText.getText().toString());
                item.secondEditText.setEnabled(false);
            } else {
                showTextField(item.firstEditText, item.secondEditText);
            }
            // The new watcher captures this bind's position. Whitespace-only input is reported as
            // "", anything else untrimmed: "  " gives "", " ab " gives " ab ". Every change then
            // marks the form as edited.
            item.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (TextUtils.isEmpty(s.toString().trim())) {
                        callback.onFieldValueChanged(position, "");
                    } else {
                        callback.onFieldValueChanged(position, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    callback.setEdited(true);
                }
            };
            item.firstEditText.addTextChangedListener(item.textWatcher);
        } else if (getItemViewType(position) == typePhone) {
            // Clears the caller's dropdownValues list on every phone bind.
            dropdownValues.clear();
            ArrayList<String> values = new ArrayList<>();
            // Country-code options come from the model entry at the same position as this row.
            values = model.getUsers().get(position).getValue();
            // A one-element array lets the spinner listener update the code seen by the watcher;
            // until a selection fires, typed digits are reported with an empty code.
            final String[] selectedCode = {""};
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < values.size(); i++) {
                list.add(values.get(i));
            }
            final PhoneViewHolder item = (PhoneViewHolder) holder;
            // Removed for the same reason as the text watcher: the prefill setText below must not
            // fire a watcher left from an earlier binding.
            if (item.phoneWatcher != null) {
                item.phoneEditText.removeTextChangedListener(item.phoneWatcher);
            }

            item.codeSpinner.setAdapter(new DigitListAdapter(context, android.R.layout.simple_spinner_dropdown_item, list));

            item.codeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedCode[0] = item.codeSpinner.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The code is read right after setAdapter and needs a non-empty option list, since
            // getSelectedItem is null when the adapter has no items.
            String selectedCode_1 = item.codeSpinner.getSelectedItem().toString();
            item.phoneEditText.setHint(fieldLabels.get(position));
            // Only Customer Phone is prefilled. The code and stored number are reported joined,
            // e.g. "+1" and "5550100" give "+15550100"; the watcher is not yet attached, so this
            // call is the only report of the prefill.
            if (fieldLabels.get(position).equals("Customer Phone")) {
                item.phoneEditText.setText(session.getPreferences().getString("phone_Number_customer", ""));
                callback.onFieldValueChanged(position, selectedCode_1 + session.getPreferences().getString("phone_Number_customer", ""));
            }
            // Like the text watcher, except it prefixes the selected code and does not mark the
            // form edited.
            item.phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (TextUtils.isEmpty(s.toString().trim())) {
                        callback.onFieldValueChanged(position, "");
                    } else {
                        callback.onFieldValueChanged(position, selectedCode[0] + s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            item.phoneEditText.addTextChangedListener(item.phoneWatcher);
        } else if (getItemViewType(position) == typeDropdown) {
            // The label goes to HeaderSpinnerAdapter together with the options, and item 0 is
            // treated as the header row.
            final String label = fieldLabels.get(position);
            dropdownValues.clear();
            ArrayList<String> values = new ArrayList<>();
            values = model.getUsers().get(position).getValue();
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < values.size(); i++) {
                list.add(values.get(i));
            }
            final DropdownViewHolder item = (DropdownViewHolder) holder;
            item.dropdownSpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.border_bg_dbdddd));
            item.dropdownSpinner.setAdapter(new HeaderSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, list, label, selectedIndex));
            item.dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Item 0 is ignored as a header. On a real pick the adapter is rebuilt with
                    // the new selectedIndex, then the selected text is reported and the form
                    // marked edited.
                    if (pos != 0) {
                        selectedIndex = pos;
                        item.dropdownSpinner.setAdapter(new HeaderSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, list, label, selectedIndex));
                        String value = item.dropdownSpinner.getSelectedItem().toString();
                        callback.onFieldValueChanged(position, value);
                        callback.setEdited(true);
                        item.dropdownSpinner.setSelected(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
        } else if (getItemViewType(position) == typeConcern) {
            // Each concern bind overwrites this field, so it holds the last bound concern
            // position.
            remarksPosition = position;
            // Vertical scrolling is turned off so the nested list lays out in full inside the
            // outer list. The cast requires context to be an Activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager((Activity) this.context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            final RemarksViewHolder item = (RemarksViewHolder) holder;
            item.remarksList.setLayoutManager(layoutManager);
            item.remarksList.setItemAnimator(new DefaultItemAnimator());
            // A new RemarksAdapter is made on each bind and shares the outer lists, the remarks
            // map and the listener set when the holder was created.
            item.remarksAdapter = new RemarksAdapter(context, concerns, callback, fieldLabels, remarksPosition, remarkList, concernList, remarksListener, remarks);
            item.remarksList.setAdapter(item.remarksAdapter);
            ViewCompat.setNestedScrollingEnabled(item.remarksList, false);
        } else if (getItemViewType(position) == typeImage) {
            final ImageViewHolder item = (ImageViewHolder) holder;
            item.pickerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bg_dbdddd));
            item.addButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bg_dbdddd));
            // One to three images show the grid, with the add button; null, empty or more than
            // three show only the picker.
            if (imageUris != null && imageUris.size() != 0 && imageUris.size() <= 3) {
                item.addButton.setVisibility(View.VISIBLE);
                item.pickerLayout.setVisibility(View.GONE);
                // A four-column grid holds at most three images plus room to spare.
                item.imageAdapter = new ImageViewAdapter(context, imageUris, callback);
                item.imageList.setLayoutManager(new GridLayoutManager(context, 4));
                item.imageList.setAdapter(item.imageAdapter);
                // Assumes the list's default item animator is still set, since getItemAnimator is
                // used without a null check.
                item.imageList.getItemAnimator().setChangeDuration(20);
                // Reports the first image name, so imageNames must hold an entry whenever
                // imageUris is non-empty; the form is marked edited on every such bind.
                callback.onFieldValueChanged(position, imageNames.get(0));
                callback.setEdited(true);
            } else {
                item.addButton.setVisibility(View.GONE);
                item.pickerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // Each view type gets its own layout and holder; the null return is unreachable because
        // getItemViewType only yields these six codes.
        if (viewType == typeText) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text_edittext_view_lay, parent, false);
            TextViewHolder vh = new TextViewHolder(v);
            return vh;
        } else if (viewType == typeTextField) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_edittext_view_lay, parent, false);
            EditTextViewHolder vh = new EditTextViewHolder(v);
            return vh;
        } else if (viewType == typePhone) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_phone_view_lay, parent, false);
            PhoneViewHolder vh = new PhoneViewHolder(v);
            return vh;
        } else if (viewType == typeDropdown) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dropdown_view_lay, parent, false);
            DropdownViewHolder vh = new DropdownViewHolder(v);
            return vh;
        } else if (viewType == typeConcern) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_remarks_view_lay, parent, false);
            RemarksViewHolder vh = new RemarksViewHolder(v);
            return vh;
        } else if (viewType == typeImage) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_view_lay, parent, false);
            ImageViewHolder vh = new ImageViewHolder(v);
            return vh;
        }
        return null;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class TextViewHolder extends RecyclerView.ViewHolder {
        // each data item is just a string in this case
        private TextView label;
        private RelativeLayout container;
        private View row;

        public TextViewHolder(View v) {
            super(v);
            // Only label is used when binding; row and container are looked up but not read.
            label = (TextView) v.findViewById(R.id.tv_label);
            row = v.findViewById(R.id.v_row);
            container = (RelativeLayout) v.findViewById(R.id.rl_container);
        }
    }

    /**
     * textWatcher is kept on the holder so the next bind can remove it before attaching a new one.
     */
    public class EditTextViewHolder extends RecyclerView.ViewHolder {
        private EditText firstEditText;
        private EditText secondEditText;
        private TextWatcher textWatcher;
        private RelativeLayout container;
        private View row;

        public EditTextViewHolder(View v) {
            super(v);
            firstEditText = (EditText) v.findViewById(R.id.et_1);
            secondEditText = (EditText) v.findViewById(R.id.et_2);
            container = (RelativeLayout) v.findViewById(R.id.container);
            row = v.findViewById(R.id.row);
            ButterKnife.bind(EditTextViewHolder.this, v);
        }
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        private EditText phoneEditText;
        private LinearLayout container;
        private View row;
        private Spinner codeSpinner;
        /**
         * Kept on the holder so a rebind can remove it before prefilling.
         */
        private TextWatcher phoneWatcher;

        public PhoneViewHolder(View v) {
            super(v);
            phoneEditText = (EditText) v.findViewById(R.id.et_phone);
            container = (LinearLayout) v.findViewById(R.id.ll_phone_container);
            row = v.findViewById(R.id.v_phoneRow);
            codeSpinner = (Spinner) v.findViewById(R.id.spnr_status);
        }
    }

    public class DropdownViewHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private LinearLayout container;
        private View row;
        private Spinner dropdownSpinner;

        public DropdownViewHolder(View v) {
            super(v);
            // The same ids as PhoneViewHolder are looked up in the dropdown layout; binding uses
            // only dropdownSpinner.
            label = (TextView) v.findViewById(R.id.et_phone);
            container = (LinearLayout) v.findViewById(R.id.ll_phone_container);
            row = v.findViewById(R.id.v_phoneRow);
            dropdownSpinner = (Spinner) v.findViewById(R.id.spnr_status);
        }
    }

    public class RemarksViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView remarksList;
        RemarksAdapter remarksAdapter;

        public RemarksViewHolder(View v) {
            super(v);
            remarksList = (RecyclerView) v.findViewById(R.id.rv_remarks);


            // Each concern holder that is created inserts "" at the front of remarkList and sets
            // key 1 of remarks to "", so more than one holder adds more empty entries.
            remarkList.add(0, "");
            remarks.put(1, "");
            // Assigned to the adapter field, so the listener of the last created concern holder is
            // the one passed to every RemarksAdapter built afterwards.
            remarksListener = new RemarkAdapterListener() {
                @Override
                public void onRemoveConcern(final int position, String key, ArrayList value, Map<Integer, String> remarks) {
                    // Removal happens only with more than one concern, so one always remains. It
                    // stores the map it gets and asks callback to remove, keyed "Consern " +
                    // (position + 1): position 2 gives "Consern 3". concernList itself is not
                    // shrunk here.
                    if (concernList.size() > 1) {
                        if (concernList.size() >= 1) {
                            ServiceCallRequestAdapter.this.remarks = remarks;
                            callback.removeConcern(position, "Consern " + (position + 1));
                        }
                    }
                }

                @Override
                public void onAddConcern(final int position, String key, ArrayList value, Map<Integer, String> remarks) {
                    // Appends "consern N", where N is the new size, then notifies callback with
                    // the new last index: with two entries it adds "consern 3" and calls
                    // addConcern(2, "consern 3").
                    concernList.add(concernList.size(), "consern " + (concernList.size() + 1));
                    ServiceCallRequestAdapter.this.remarks = remarks;
                    callback.addConcern(concernList.size() - 1, "consern " + (concernList.size()));
                }
            };
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout pickerLayout;
        private RecyclerView imageList;
        private ImageView imageView;
        private TextView countText;
        private LinearLayout addButton;
        ImageViewAdapter imageAdapter;

        public ImageViewHolder(View v) {
            super(v);
            // ButterKnife.bind sets up the debounced clicks on ll_picker and l_add; the lookups
            // after it fill the fields used in onBindViewHolder.
            ButterKnife.bind(this, v);
            pickerLayout = (LinearLayout) v.findViewById(R.id.ll_picker);
            imageList = (RecyclerView) v.findViewById(R.id.rv_remarks);
            imageView = (ImageView) v.findViewById(R.id.iv_add);
            countText = (TextView) v.findViewById(R.id.tv_remarks);
            addButton = (LinearLayout) v.findViewById(R.id.l_add);
        }

        /**
         * The picker, shown when there are no images, always asks callback for an image. The add
         * button, shown with one to three images, shows a toast instead once three are picked.
         * Both pass this row's adapter position.
         */
        @OnClick({R.id.ll_picker, R.id.l_add})
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.ll_picker:
                    int position = getAdapterPosition();
                    callback.onPickImage(position);
                    break;
                case R.id.l_add:
                    if (imageUris.size() >= 3) {
                        Toast.makeText(context, "Only 3 images are allowed to upload.", Toast.LENGTH_SHORT).show();
                    } else {
                        int dealerRemarkPosition = getAdapterPosition();
                        callback.onPickImage(dealerRemarkPosition);
                    }
                    break;
            }
        }
    }
}
