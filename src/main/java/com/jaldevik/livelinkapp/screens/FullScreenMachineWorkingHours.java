/*
 * Shows a full-screen pie chart of machine working, idle and off hours, taken from a serialized
 * list of UtilizationGraph in the launching intent, and lets the user share a screenshot of it.
 * onCreate binds the views, builds the horizontal day list and fills the chart with totals over
 * all days. The day adapter reports taps back through onDaySelected, which redraws the chart for
 * one day or, on null, for all days again. The share menu item captures the window as a bitmap,
 * writes it as a JPEG to external or internal storage and passes a FileProvider URI to a share
 * chooser. On API 23 to 29, when write permission is missing, it asks for storage permission
 * first.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.PermissionUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.PieChartDaysAdapter;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import listeners.DayClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the DayClickListener given to PieChartDaysAdapter, so day taps in the list arrive in
 * onDaySelected. The view fields below are filled by ButterKnife in onCreate and must not be used
 * before that bind call.
 */
public class FullScreenMachineWorkingHours extends LocaleBaseActivity implements DayClickListener{

    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult; results with other codes are only passed on to the superclass.
     */
    private static final int PERMISSIONS_REQUEST_STORAGE = 101;
    /**
     * Set up by setupToolbar as the support action bar; its menu clicks are routed to
     * onOptionsItemSelected.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.date_range)
    TextView dateRange;
    /**
     * Redrawn in full by both chart update methods, each time with a new three-slice data set.
     */
    @BindView(R.id.machine_hours_pie_chart)
    PieChart machineHoursPieChart;

    @BindView(R.id.dline1)
    View dline1;
    /**
     * Shows hours rounded to two decimals; the percent field below shows that value's share of the
     * total.
     */
    @BindView(R.id.total_working_hours_value)
    TextView totalWorkingHoursValue;
    @BindView(R.id.total_working_percent_value)
    TextView totalWorkingPercentValue;

    @BindView(R.id.percent1)
    TextView percent1;

    @BindView(R.id.legend1)
    LinearLayout legend1;

    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.total_idle_hours_value)
    TextView totalIdleHoursValue;
    @BindView(R.id.total_idle_percent_value)
    TextView totalIdlePercentValue;

    @BindView(R.id.percent2)
    TextView percent2;

    @BindView(R.id.legend2)
    LinearLayout legend2;

    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.total_off_hours_value)
    TextView totalOffHoursValue;
    @BindView(R.id.total_off_percent_value)
    TextView totalOffPercentValue;
    @BindView(R.id.percent3)
    TextView percent3;

    /**
     * Horizontal strip of day items, configured in initAdapter.
     */
    @BindView(R.id.daysRecyclerView)
    RecyclerView daysRecyclerView;


    /**
     * Its root view is what gets captured for the screenshot, and onCreate checks it before any
     * chart setup.
     */
    @BindView(R.id.pie_chart_container)
    RelativeLayout pieChartContainer;

    /**
     * Per-day utilization values from the intent extra, shared by the day adapter and the all-days
     * totals. It is null when the extra is absent, and then no adapter or chart is set up.
     */
    private List<UtilizationGraph> machineHours;

    /**
     * Lays the day list out horizontally with a vertical divider drawable between items. The
     * adapter gets the same machineHours list and this activity as its click listener. onCreate
     * calls this only when machineHours is non-null.
     */
    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dayDivider = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL);
        dayDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_drawer));
        daysRecyclerView.addItemDecoration(dayDivider);

        PieChartDaysAdapter pieChartDaysAdapter = new PieChartDaysAdapter(this, machineHours, this);
        daysRecyclerView.setAdapter(pieChartDaysAdapter);
    }

    /**
     * Collects only the camera and write-storage permissions not yet held and requests them
     * together under PERMISSIONS_REQUEST_STORAGE. The answer arrives later in
     * onRequestPermissionsResult. requestPermissions exists from API 23, and the only caller gets
     * here only on API 23 to 29.
     */
    private void requestCameraAndStoragePermissions() {
        List<String> permissionList = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA, this)) {
            permissionList.add(Manifest.permission.CAMERA);
        }

        if(!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        requestPermissions(permissionList.toArray(new String[permissionList.size()]),
                PERMISSIONS_REQUEST_STORAGE);
    }

    /**
     * Encodes the bitmap to JPEG in memory, picks a storage location, writes the bytes to a new
     * file, announces the file to the media scanner and opens the share chooser for it. Failures
     * are reported with a toast instead of being thrown, so the screen stays open.
     */
    private void saveScreenshot(Bitmap screenBitmap) {
        File file = null;

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The current time in milliseconds makes the name distinct for shares that are not in
            // the same millisecond.
            String feedback_id = "Screenshot" + new Timestamp(System.currentTimeMillis()).getTime();
            // Quality 40 of 100 keeps the file small. Compressing before the location is chosen
            // means the bytes are ready whichever branch is taken.
            screenBitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes);

            //save images in internal storage if external storage is not  available
            if (("mounted").equals(Environment.getExternalStorageState())
                    || ("mounted_ro").equals(Environment.getExternalStorageState())) {

                // save in external storage
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Uses the app-specific external directory; the Screenshots subfolder is
                    // created on first use.
                    File fileDirectory = new File(this.getExternalFilesDir(null).getAbsolutePath()
                            + File.separator + "Screenshots");
                    if (!fileDirectory.exists()) {
                        fileDirectory.mkdirs();
                    }

                    file = new File(this.getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots"
                            + File.separator + feedback_id + ".jpg");
                } else {
                    // save in the root of shared external storage on older versions
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + feedback_id + ".jpg");
                }
            } else {
                // save in internal storage
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                // getDir creates this private directory if it does not exist yet, so this branch
                // needs no mkdirs.
                File directory = cw.getDir("JCB", Context.MODE_PRIVATE);
                file = new File(directory, feedback_id + ".jpg");
            }

            // Creates the empty file, then the stream fills it with the whole in-memory JPEG
            // buffer in one write.
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(bytes.toByteArray());
            outputStream.close();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The authority must match a FileProvider declared as the package name plus .provider,
            // with paths that cover the chosen directory. Otherwise getUriForFile throws
            // IllegalArgumentException, which the generic catch below shows as a toast.
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            shareImage(contentUri);

        } catch (IOException e) {
            e.printStackTrace();
            // IOException messages that contain "Permission" are mapped to the localized
            // storage-permission hint; any other message is shown as it is.
            if (e.getMessage().contains("Permission")) {
                Toast.makeText(this, getString(R.string.pref_storage_permission), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Capture the full screenshot of the screen
    private Bitmap captureRootViewBitmap() {
        // Uses the root of the window that holds the chart container, so the toolbar, date range
        // and day list are in the picture too. Enabling the drawing cache lets getDrawingCache
        // return the rendered bitmap of that view tree.
        View rootView = findViewById(R.id.pie_chart_container).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Redraws the chart and the three value rows for a single day, with null working, idle or off
     * values counted as zero. Slices are added in the order working, idle, off, which matches the
     * order of the three colors below, since the data set assigns colors by index.
     */
    private void updateChartFromGraph(UtilizationGraph graph){
        Format df = new DecimalFormat("#.##");
        ArrayList<PieEntry> valueSet = new ArrayList<>();
        float working = graph.getWorking() != null ? graph.getWorking() : 0;
        float idle = graph.getIdle() != null ? graph.getIdle() : 0;
        float off = graph.getOff() != null ? graph.getOff() : 0;
        double total = working + idle + off;
        PieEntry entry = null;

        entry = new PieEntry(working);
        valueSet.add(entry);
        entry = new PieEntry(idle);
        valueSet.add(entry);
        entry = new PieEntry(off);
        valueSet.add(entry);
        // Rounds hours to two decimals, e.g. 7.456 becomes round(745.6) = 746, then 7.46. #.##
        // drops trailing zeros, so 7.0 shows as 7.
        totalWorkingHoursValue.setText(df.format((double) Math.round(working * 100.0) / 100));
        totalIdleHoursValue.setText(df.format((double) Math.round(idle * 100.0) / 100));
        totalOffHoursValue.setText(df.format((double) Math.round(off * 100.0) / 100));
        if (total != 0){
            // Share of the total, e.g. working 3, idle 1, off 0 gives round(300) / 4 = 75, shown
            // as 75. Only the numerator is rounded, so 1 of 3 gives 100 / 3, shown as 33.33 by
            // #.##.
            totalWorkingPercentValue.setText(df.format((double) Math.round(working * 100.0) / total));
            totalIdlePercentValue.setText(df.format((double) Math.round(idle * 100.0) / total));
            totalOffPercentValue.setText(df.format((double) Math.round(off * 100.0) / total));
        }else {
            totalWorkingPercentValue.setText("0");
            totalIdlePercentValue.setText("0");
            totalOffPercentValue.setText("0");
            // Show % section
            percent1.setVisibility(View.VISIBLE);
            percent2.setVisibility(View.VISIBLE);
            percent3.setVisibility(View.VISIBLE);
        }



        PieDataSet dataSet = new PieDataSet(valueSet, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueTextSize(12f);
        // Slice values are drawn on the chart. Entry labels, the legend and the description are
        // turned off below, so only the numbers appear.
        dataSet.setDrawValues(true);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(this, R.color.lightBlue));
        colors.add(ContextCompat.getColor(this, R.color.orange));
        colors.add(ContextCompat.getColor(this, R.color.lightGreen));


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        machineHoursPieChart.setData(data);

        Description description = machineHoursPieChart.getDescription();
        description.setEnabled(false);
        Legend legend = machineHoursPieChart.getLegend();
        legend.setEnabled(false);
        // Keeps the drawn values in hours instead of letting the chart convert them to
        // percentages.
        machineHoursPieChart.setUsePercentValues(false);
        machineHoursPieChart.setDrawEntryLabels(false);

        final NumberFormat format = new DecimalFormat(".##");

        machineHoursPieChart.setCenterTextSize(getResources().getDimension(R.dimen.text_regular));
        // The centre shows working plus idle hours, with off left out, e.g. working 6 and idle 2.5
        // put 8.5 into the hours_value string.
        machineHoursPieChart.setCenterText(getString(R.string.hours_value, format.format(working + idle)));
        machineHoursPieChart.setDrawCenterText(true);
        machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(this,R.color.black));

        // Clears any highlight left from the previous data; invalidate then forces the redraw with
        // the new set.
        machineHoursPieChart.highlightValues(null);
        machineHoursPieChart.setHoleRadius(60f);
        machineHoursPieChart.setTransparentCircleRadius(65f);
        machineHoursPieChart.invalidate();
    }

    /**
     * Same display as updateChartFromGraph, but working, idle and off are summed over every day in
     * machineHours, with nulls counted as zero. machineHours must be non-null: onCreate calls this
     * only then, and onDaySelected is reached only through the adapter created in that same
     * branch. An empty list leaves total at 0 and takes the zero branch.
     */
    private void updateChartFromAllGraphs(){
        Format df = new DecimalFormat("#.##");
        ArrayList<PieEntry> valueSet = new ArrayList<>();
        float working = 0;
        float idle = 0;
        float off = 0;
        double total = 0;
        for (int i = 0; i < machineHours.size(); i++) {
            working += machineHours.get(i).getWorking() != null ? machineHours.get(i).getWorking() : 0;
            idle += machineHours.get(i).getIdle() != null ? machineHours.get(i).getIdle() : 0;
            off += machineHours.get(i).getOff() != null ? machineHours.get(i).getOff() : 0;
            // Recomputed on each pass, so after the loop it holds the grand total, e.g. days (2,
            // 1, 0) and (3, 0, 1) give 5, 1, 1 and total 7.
            total = working + idle + off;
        }
        PieEntry entry = null;

        entry = new PieEntry(working);
        valueSet.add(entry);
        entry = new PieEntry(idle);
        valueSet.add(entry);
        entry = new PieEntry(off);
        valueSet.add(entry);
        totalWorkingHoursValue.setText(df.format((double) Math.round(working * 100.0) / 100));
        totalIdleHoursValue.setText(df.format((double) Math.round(idle * 100.0) / 100));
        totalOffHoursValue.setText(df.format((double) Math.round(off * 100.0) / 100));
        if (total != 0){
            totalWorkingPercentValue.setText(df.format((double) Math.round(working * 100.0) / total));
            totalIdlePercentValue.setText(df.format((double) Math.round(idle * 100.0) / total));
            totalOffPercentValue.setText(df.format((double) Math.round(off * 100.0) / total));
        }else {
            totalWorkingPercentValue.setText("0");
            totalIdlePercentValue.setText("0");
            totalOffPercentValue.setText("0");
            // Show % section
            percent1.setVisibility(View.VISIBLE);
            percent2.setVisibility(View.VISIBLE);
            percent3.setVisibility(View.VISIBLE);
        }



        PieDataSet dataSet = new PieDataSet(valueSet, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueTextSize(12f);
        dataSet.setDrawValues(true);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(this, R.color.lightBlue));
        colors.add(ContextCompat.getColor(this, R.color.orange));
        colors.add(ContextCompat.getColor(this, R.color.lightGreen));


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        machineHoursPieChart.setData(data);

        Description description = machineHoursPieChart.getDescription();
        description.setEnabled(false);
        Legend legend = machineHoursPieChart.getLegend();
        legend.setEnabled(false);
        machineHoursPieChart.setUsePercentValues(false);
        machineHoursPieChart.setDrawEntryLabels(false);

        final NumberFormat format = new DecimalFormat(".##");

        machineHoursPieChart.setCenterTextSize(getResources().getDimension(R.dimen.text_regular));
        // Working plus idle over all days.
        machineHoursPieChart.setCenterText(getString(R.string.hours_value, format.format(working + idle)));
        machineHoursPieChart.setDrawCenterText(true);
        machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(this,R.color.black));

        machineHoursPieChart.highlightValues(null);
        machineHoursPieChart.setHoleRadius(60f);
        machineHoursPieChart.setTransparentCircleRadius(65f);
        machineHoursPieChart.invalidate();
    }

    /* Captures the screen and saves the screenshot, then offers it for sharing
     */
    private void captureAndSaveScreenshot() {
        saveScreenshot(captureRootViewBitmap());
    }

    /**
     * Installs the toolbar as the support action bar with the share menu. Toolbar menu clicks go
     * to onOptionsItemSelected, so they take the same path as action bar items, and the back icon
     * acts like the system back button.
     */
    private void setupToolbar(String heading) {
        setTitle(heading);
        toolbar.inflateMenu(R.menu.menu_action_bar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_back);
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
        setContentView(R.layout.activity_full_screen_machine_working_hours);
        // Injects every @BindView field through the generated binding class. It must follow
        // setContentView so the views already exist.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Unchecked cast: the extra must hold a serializable List of UtilizationGraph, and it is
        // null when absent.
        machineHours =(List<UtilizationGraph>) getIntent().getSerializableExtra("machineHoursGraphs");

        String dateRangeString = intent.getStringExtra("date_range");
        intent.getStringExtra("vin");

        if(dateRangeString != null) {
            dateRange.setText(dateRangeString);
        }

        if (pieChartContainer == null) {
            return;
        }

        // Toolbar, day list and chart are set up only when graph data was passed; otherwise only
        // the date range may be filled.
        if (machineHours != null) {
            setupToolbar(getString(R.string.machine_hours));
            initAdapter();
            updateChartFromAllGraphs();
        }
    }

    @Override
    public void onDaySelected(UtilizationGraph graph) {
       if (graph != null){
           updateChartFromGraph(graph);
       }else {
           updateChartFromAllGraphs();
       }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item from this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_action_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                captureAndSaveScreenshot();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the screenshot goes to app-specific storage, so no permission is requested
                captureAndSaveScreenshot();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestCameraAndStoragePermissions();
            }
        }
        return true;
    }

    private void shareImage(Uri uri) {
        // Intent to share the screenshot image file
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);

        // The chooser lets the user pick any app that accepts ACTION_SEND for the file URI, with
        // the share string as title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_STORAGE) {
            if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                captureAndSaveScreenshot();
            }

            // grantResults can be empty when the request is interrupted, hence the length check.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.pref_storage_permission, Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
