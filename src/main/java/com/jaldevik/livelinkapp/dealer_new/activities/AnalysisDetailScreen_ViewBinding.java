/*
 * Fills AnalysisDetailScreen's four bound views from a root view by id and clears them on unbind;
 * ButterKnife.bind in the activity's onCreate creates this binding.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class AnalysisDetailScreen_ViewBinding implements Unbinder {
    private AnalysisDetailScreen target;

    /**
     * Each lookup throws, naming the quoted field, if source lacks that id or the view has another
     * type, so the layout must contain all four.
     */
    public AnalysisDetailScreen_ViewBinding(AnalysisDetailScreen target, View source) {
        this.target = target;

        target.toolbarSpinner = Utils.findRequiredViewAsType(source, R.id.toolbarSpinner, "field 'toolbarSpinner'", Spinner.class);
        target.analysisDetailToolbar = Utils.findRequiredViewAsType(source, R.id.analysisDetailToolbar, "field 'analysisDetailToolbar'", Toolbar.class);
        target.analysisDetailTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysisDetailTabRecyclerView, "field 'analysisDetailTabRecyclerView'", RecyclerView.class);
        target.analysisDetailMachineRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysisDetailMachineRecyclerView, "field 'analysisDetailMachineRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnalysisDetailScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarSpinner = null;
        target.analysisDetailToolbar = null;
        target.analysisDetailTabRecyclerView = null;
        target.analysisDetailMachineRecyclerView = null;
    }
}
