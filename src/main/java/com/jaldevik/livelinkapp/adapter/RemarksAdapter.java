/*
 * Shows an editable list of numbered "Concern" remarks. Their text lives in remarkMap under
 * 1-based keys (row position plus one), while remarkItems decides how many rows exist. Typing in a
 * row stores the text under its key and reports it through ItemActionListener. The plus icon adds
 * an empty row and entry, and the minus icon deletes one and renumbers the rest from 1. Both icons
 * pass the updated list and map to RemarkAdapterListener and rebind every row.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import listeners.ItemActionListener;
import listeners.RemarkAdapterListener;

public class RemarksAdapter extends RecyclerView.Adapter<RemarksAdapter.ViewHolder> {

    Context context;
    ItemActionListener changeListener;
    int currentPosition;
    private ArrayList secondaryList = new ArrayList();
    ArrayList keyList = new ArrayList();
    ArrayList valueList = new ArrayList();
    Integer selectedId;
    Map<Integer, String> remarkMap = new HashMap<Integer, String>();
    int lastIndex = 0;
    ArrayList remarkExtras = new ArrayList();
    private ArrayList remarksList;
    RemarkAdapterListener adapterListener;
    ArrayList remarkItems = new ArrayList();

    public RemarksAdapter(Context context, ArrayList remarksList, ItemActionListener concernListener, ArrayList secondaryList, Integer selectedId, ArrayList remarkItems, ArrayList remarkExtras, RemarkAdapterListener adapterListener, Map<Integer, String> remarkMap) {
        this.context = context;
        this.remarksList = remarksList;
        this.changeListener = concernListener;
        this.secondaryList = secondaryList;
        this.selectedId = selectedId;
        this.remarkItems = remarkItems;
        this.remarkExtras = remarkExtras;
        this.remarkMap = remarkMap;
        this.adapterListener = adapterListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_remarks, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        int k = position;
        k++;
        currentPosition = k;
        String key = String.valueOf(k);
        String ky = "Concern " + k;
        holder.remarks.setText(ky);
        String value = holder.remarks.getText().toString();
        // The old watcher is detached before the stored text is written in, so a rebind does not
        // fire onTextChanged and report the same text back as an edit.
        if (holder.remarkWatcher != null) {
            holder.remarkeditText.removeTextChangedListener(holder.remarkWatcher);
        }
        holder.remarkeditText.setText(remarkMap.get(currentPosition));
        holder.remarkView.setBackground(ContextCompat.getDrawable(context, R.drawable.frame_border_white_background));

        // With one map entry, row 0 shows only plus. With two entries, row 1 shows both icons and
        // row 0 only minus. With three or more entries, every row shows only minus.
        int listSize = remarkMap.size() - 1;
        if (position == 0 && listSize == 0) {
            holder.plus.setVisibility(View.VISIBLE);
            holder.minus.setVisibility(View.GONE);
        } else if (position == 1 && remarkMap.size() == 2) {
            lastIndex = 0;
            holder.minus.setVisibility(View.VISIBLE);
            holder.plus.setVisibility(View.VISIBLE);
        } else {
            holder.minus.setVisibility(View.VISIBLE);
            holder.plus.setVisibility(View.GONE);

        }

        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty text is stored and reported like any other text.

                    int keyValue = holder.getAdapterPosition() + 1;
                    // The key comes from the holder's current position rather than the one
                    // captured at bind, so it stays correct after rows above are removed;
                    // onConcernChanged still receives the captured position.
                    remarkMap.put(keyValue, charSequence.toString());
                    // Lists every stored remark in the map's iteration order, which is key order
                    // once a removal has replaced the map with a TreeMap.
                    final ArrayList valueList = new ArrayList();
                    for (final String name : remarkMap.values()) {
                        valueList.add(name);
                        java.lang.System.out.println(name);
                    }

                    // Blank or whitespace-only text is reported as an empty string and does not
                    // set the remark-entered flag; any other text is reported as typed and sets
                    // it.
                    if (TextUtils.isEmpty(charSequence.toString().trim())) {
                        changeListener.onRemarkTextChanged(selectedId, "");
                    } else {
                        changeListener.onRemarkTextChanged(selectedId, charSequence.toString());
                        changeListener.setRemarkEntered(true);
                    }

                    changeListener.onConcernChanged(position, holder.remarks.getText().toString(), charSequence.toString(), selectedId, valueList, remarkMap);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.remarkeditText.addTextChangedListener(holder.remarkWatcher);


    }

    @Override
    public int getItemCount() {
        // Row count follows remarkItems, not remarkMap, so the icon handlers change both together.
        return remarkItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_remarks)
        TextView remarks;

        @BindView(R.id.et_remarks)
        EditText remarkeditText;

        @BindView(R.id.ll_remark_view)
        LinearLayout remarkView;

        @BindView(R.id.iv_plus)
        ImageView plus;

        @BindView(R.id.iv_minus)
        ImageView minus;

        TextWatcher remarkWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_plus, R.id.iv_minus})
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.iv_minus:


                    // Row position p owns map key p+1; the row leaves the list by position and the
                    // map by key.
                    int mapKey = getAdapterPosition();
                    mapKey++;
                    remarkItems.remove(getAdapterPosition());
                    remarkMap.remove(mapKey);


                    // Sorting by key before the renumbering below keeps remarks in row order; for
                    // example, {1:a, 2:b, 3:c} with row 1 removed becomes {1:a, 3:c} and then
                    // {1:a, 2:c}. From here on, the field points to this new map.
                    Map<Integer, String> sorted = new TreeMap<Integer, String>(new Comparator<Integer>() {
                        @Override
                        public int compare(final Integer o1, final Integer o2) {
                            return o1.compareTo(o2);
                        }
                    });
                    sorted.putAll(remarkMap);
                    remarkMap = sorted;
                    keyList.clear();
                    valueList.clear();
                    for (final String name : remarkMap.values()) {
                        valueList.add(name);
                        System.out.println(name);
                    }

                    for (final Integer name : remarkMap.keySet()) {
                        keyList.add(name);
                    }
                    // renumber the remaining remarks starting from 1
                    remarkMap.clear();
                    for (int i = 0; i < keyList.size(); i++) {
                        remarkMap.put(i + 1, valueList.get(i).toString());
                    }

                    adapterListener.onRemarkRemoved(mapKey, "", remarkItems, remarkMap);

                    notifyDataSetChanged();
                    break;
                case R.id.iv_plus:
                    int currentposition = getAdapterPosition();

                    int remarkSize = remarkItems.size();
                    remarkSize++;
                    int changePosition = currentposition + 1;
                    // Plus shows only on the last row while there are one or two entries, so the
                    // empty row is added last. When the list and map are the same size, its key
                    // remarkSize equals its position plus one; for example, with two rows, plus on
                    // row 1 adds row 2 under key 3.
                    remarkItems.add(changePosition, "");
                    remarkMap.put(remarkSize, "");
                    adapterListener.onRemarkAdded(currentposition, "", remarkItems, remarkMap);
                    notifyItemChanged(changePosition);
                    // A full rebind recomputes every row's plus and minus visibility, which
                    // depends on the new map size.
                    notifyDataSetChanged();

                    break;
            }
        }
    }
}
