/*
 * Shows a paged list of loyalty transactions for one of four tabs along with point totals, and
 * opens the transfer and email statement screens. onCreateView reads the brand id and page size
 * from preferences. It then adds a scroll listener that requests the next page when the scroll
 * view reaches its bottom, builds the adapter over the shared transactions list, and loads page 1
 * of tab 1. A tab click resets the page to 1, empties the list and reloads. Every load goes
 * through loadLoyaltyPoints, whose success callback appends rows, updates hasMore and refreshes
 * the totals. The fields page, tabType, hasMore and transactions are shared by the scroll
 * listener, the tab handlers and that callback.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.JFC.LoyaltyAdapter;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.LoyaltyPointModel;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.allTransaction;

import api.JfcApiClient;

import app.api.JfcApiCallback;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import io.realm.RealmList;

import java.util.ArrayList;

import host.HostActivity;

public class LoyaltyPoints extends Fragment {

    /**
     * These child screens are created once with this fragment. The same instances go to the
     * adapter or to the host each time they are opened.
     */
    MenuFragment menuFragment = new MenuFragment();
    /**
     * Rows of the last page received. It is null until the first successful response.
     */
    RealmList<allTransaction> realmTransactions;
    LoyaltyDetail detailFragment = new LoyaltyDetail();
    LoyaltyPointTransfer transferFragment = new LoyaltyPointTransfer();
    EmailStatement emailStatementFragment = new EmailStatement();
    @BindView(R.id.homeScrollView)
    NestedScrollView homeScrollView;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    @BindView(R.id.totalptstext)
    TextView totalptstext;
    @BindView(R.id.Awardstext)
    TextView Awardstext;
    @BindView(R.id.Transactiontext)
    TextView Transactiontext;
    @BindView(R.id.loyaltynotes)
    TextView loyaltynotes;
    @BindView(R.id.redeemedpoints)
    TextView redeemedpoints;
    @BindView(R.id.awardpoints)
    TextView awardpoints;
    @BindView(R.id.Bonustext)
    TextView Bonustext;
    @BindView(R.id.redeemedpointsView)
    LinearLayout redeemedpointsView;
    @BindView(R.id.redeemedtext)
    TextView redeemedtext;
    @BindView(R.id.AwardpointsView)
    LinearLayout AwardpointsView;
    @BindView(R.id.TransferpointsView)
    LinearLayout TransferpointsView;
    @BindView(R.id.Transfertext)
    TextView Transfertext;
    @BindView(R.id.Transferpoints)
    TextView Transferpoints;
    @BindView(R.id.bonuspoints)
    TextView bonuspoints;
    @BindView(R.id.bonuspointsView)
    LinearLayout bonuspointsView;
    @BindView(R.id.redeem)
    Button redeem;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    @BindView(R.id.machine_recycler_view)
    RecyclerView machineRecyclerView;
    Unbinder unbinder;
    SecurePrefs preferences;
    private LoyaltyAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared by reference with the adapter. Each page's rows are appended, so it
     * holds pages 1 through page of the current tab.
     */
    private ArrayList<allTransaction> transactions = new ArrayList<>();
    /**
     * 1-based number of the last requested page. The scroll listener raises it, and tab changes
     * set it back to 1.
     */
    private int page = 1;
    /**
     * Gate for the scroll listener. The success callback clears it once the list holds at least
     * the server's total count.
     */
    private boolean hasMore = true;
    /**
     * The list being shown: 1 for Awardstext, 2 for Bonustext, 3 for redeemedtext, 4 for
     * Transfertext. It is also passed to the adapter.
     */
    private int tabType = 1;
    /**
     * onCreateView overwrites this default and the one below from preferences, where a missing key
     * gives 0.
     */
    private int brandId = 1;
    private int pageLimit = 10;
    private View rootView;
    private HostActivity callbacks;
    private LoadingDialog progressDialog;
    private FirebaseAnalytics analytics;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items left by other fragments so only this fragment's menu shows. Requires the
        // host to be an AppCompatActivity with a support action bar.
        menu.clear();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle("Profile");
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root element's layout params are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.fragment_loyalty_points, null);
        setHasOptionsMenu(true);
        // The dialog must exist before resetAndReload below, because every load shows it.
        progressDialog = new LoadingDialog(getContext());
        // Binding must come before any use of the @BindView fields in this method. onDestroyView
        // releases the returned Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        // The host must be a HostActivity. It opens the transfer and statement screens.
        callbacks = (HostActivity) getActivity();
        preferences = SecurePrefs.getInstance();
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "loyalty_points");
        analytics.logEvent("loyalty_point_transfer", bundle);
        // A missing key gives 0 for both values, and those values are sent to the API unchanged.
        brandId = preferences.getPreferences().getInt("brand_id", 0);
        pageLimit = preferences.getPreferences().getInt("limit", 0);

        //Custom font for the text views of this fragment
        redeemedtext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        // Each line loads the asset font again. The context field is already set here, because
        // onAttach runs before onCreateView.
        totalptstext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Awardstext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Transactiontext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        loyaltynotes.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Transfertext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        nodatatext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        redeem.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // Load the next page when the list is scrolled to the bottom
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The scroll view's last child is its content, and diff is how far that child's
                // bottom lies below the visible bottom edge. For example, a child bottom of 2400,
                // a height of 800 and a scrollY of 1600 give 0, which is the exact bottom.
                View view = homeScrollView.getChildAt(homeScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (homeScrollView.getHeight() + homeScrollView
                        .getScrollY()));
                // Only an exact 0 counts as the bottom. hasMore stops further requests once the
                // server's total has been reached.
                if (diff == 0 && hasMore) {
                    // Raised before the call because the request sends this field's value as the
                    // page.
                    page++;
                    loadLoyaltyPoints(tabType, pageLimit, page, brandId, "U");
                }
            }
        };
        homeScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // The adapter must exist before resetAndReload, whose success callback calls
        // adapter.setData.
        initAdapter();

        resetAndReload();

        return rootView;
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Fonts, colours, dialogs and casts throughout this class read this field.
        context = activity;
    }

    @Override
    public void onDestroyView() {
        // The view has already left the window here, so its own observer is a new, empty one. The
        // listener went into the window's observer when the view was attached, and the decor view
        // still returns that one.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        // Nulls every @BindView field. The success callback's getView() check keeps a late
        // response from touching them.
        unbinder.unbind();
        super.onDestroyView();
    }


    private void initAdapter() {
        callbacks = (HostActivity) getActivity();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Nested scrolling is off, so the list scrolls with homeScrollView. Paging depends on that
        // scroll view's position, not on the RecyclerView's.
        machineRecyclerView.setNestedScrollingEnabled(false);

        // The adapter gets the same transactions list, so later clear and addAll calls change its
        // rows directly.
        adapter = new LoyaltyAdapter(transactions, getActivity(), callbacks, detailFragment, menuFragment, 1, progressDialog);

        machineRecyclerView.setAdapter(adapter);
    }

        /**
         * Handles four tab labels and two buttons. Every id listed must exist in the bound layout,
         * or binding fails.
         */
        @OnClick({R.id.Awardstext, R.id.Bonustext, R.id.redeemedtext,R.id.Transfertext,R.id.redeem, R.id.Submitbotton})
        public void onViewClicked(View view) {
        switch (view.getId()) {

            // Reuses resetAndReload, which restores the default styling and tab 1. clearList first
            // notifies the adapter of the removed rows, which resetAndReload's own clear does not
            // do.
            case R.id.Awardstext:
                clearList();
                resetAndReload();

                break;
            // Each tab case clears the other tabs' highlight, colours its own label, then sets
            // tabType and page 1 before loading, so paging restarts on the new tab.
            case R.id.Bonustext:

                redeemedpointsView.setBackground(null);
                AwardpointsView.setBackground(null);
                TransferpointsView.setBackground(null);
                Awardstext.setTextColor(context.getResources().getColor(R.color.points_text));
                Bonustext.setTextColor(context.getResources().getColor(R.color.black));
                redeemedtext.setTextColor(context.getResources().getColor(R.color.points_text));
                Transfertext.setTextColor(context.getResources().getColor(R.color.points_text));
                bonuspointsView.setBackground(ContextCompat.getDrawable(context, R.drawable.fragmentlayout));
                tabType = 2;
                page=1;
                // clearList tells the adapter rows were removed before the new page is loaded.
                clearList();
                loadLoyaltyPoints(tabType, pageLimit, page, brandId, "U");

                break;

            case R.id.redeemedtext:

                redeemedpointsView.setBackground(ContextCompat.getDrawable(context, R.drawable.roundscolor));
                bonuspointsView.setBackground(null);
                Awardstext.setTextColor(context.getResources().getColor(R.color.points_text));
                Bonustext.setTextColor(context.getResources().getColor(R.color.points_text));
                redeemedtext.setTextColor(context.getResources().getColor(R.color.black1));
                Transfertext.setTextColor(context.getResources().getColor(R.color.points_text));
                TransferpointsView.setBackground(null);
                AwardpointsView.setBackground(null);
                // Hides the empty-data view before loading. The success callback shows it again if
                // the server's count is 0.
                nodataview.setVisibility(View.GONE);

                tabType = 3;
                page=1;
                clearList();
                loadLoyaltyPoints(tabType, pageLimit, page, brandId, "U");

                break;
            case R.id.Transfertext:
                TransferpointsView.setBackground(ContextCompat.getDrawable(context, R.drawable.roundscolor2));
                Awardstext.setTextColor(context.getResources().getColor(R.color.points_text));
                Bonustext.setTextColor(context.getResources().getColor(R.color.points_text));
                redeemedtext.setTextColor(context.getResources().getColor(R.color.points_text));
                Transfertext.setTextColor(context.getResources().getColor(R.color.mobil_color));
                redeemedpointsView.setBackground(null);
                AwardpointsView.setBackground(null);
                bonuspointsView.setBackground(null);
                nodataview.setVisibility(View.GONE);

                tabType = 4;
                page=1;
                clearList();
                loadLoyaltyPoints(tabType, pageLimit, page, brandId, "U");

                break;
            case R.id.redeem:
                // Opens the transfer screen through the host, with its title string.
                callbacks.onPageOpen(transferFragment, context.getString(R.string.points_transferred));
                break;

                case R.id.Submitbotton:
                callbacks.onPageOpen(emailStatementFragment, context.getString(R.string.email_statement));

               break;

        }
    }

    private void resetAndReload() {
        AwardpointsView.setBackground(ContextCompat.getDrawable(context, R.drawable.fragmentlayout));
        Awardstext.setTextColor(context.getResources().getColor(R.color.black));
        Bonustext.setTextColor(context.getResources().getColor(R.color.points_text));
        redeemedtext.setTextColor(context.getResources().getColor(R.color.points_text));
        Transfertext.setTextColor(context.getResources().getColor(R.color.points_text));
        redeemedpointsView.setBackground(null);
        bonuspointsView.setBackground(null);
        TransferpointsView.setBackground(null);
        nodataview.setVisibility(View.GONE);

        // Back to tab 1, page 1. The list is cleared without notifying the adapter, and the
        // notifyDataSetChanged in the success callback brings the adapter up to date.
        tabType = 1;
        page=1;
        transactions.clear();
        loadLoyaltyPoints(tabType, pageLimit, page, brandId, "U");

    }

    private void clearList() {
        // The size is read before clearing because the removal notice needs the old count. An
        // empty list gives a range of 0.
        int size = transactions.size();
        transactions.clear();
        adapter.notifyItemRangeRemoved(0, size);
    }


    /**
     * Shows the blocking dialog and requests one page of transactions for the tab and brand. The
     * callback updates the shared list, hasMore and the totals.
     */
    public void loadLoyaltyPoints(final int id, final int pageLimit, final int page, final int brandId, final String sortBy) {
        progressDialog.showWithMessage(getString(R.string.getRecentTransaction));
        new JfcApiClient().getLoyaltyPoints(id, pageLimit, LoyaltyPoints.this.page, brandId, "U", new JfcApiCallback() {

            @Override
            public void onJfcFailure(int code, ApiErrorJFC model) {
                // A 401 goes to the shared API error handler and a 409 logs the user out to guest
                // mode. Any other code shows the server's message when all three levels of it are
                // present, and otherwise shows the generic API error text.
                if (code == 401) {
                    AppUtils.handleJfcApiError(code, model, getActivity());
                } else if (code == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again", "fragment"
                    );
                } else if (model != null && model.getError() != null && model.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, model.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.api_error));

                }

                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure without any response: the dialog is dismissed first, then the network
                // error dialog is shown.
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.networkError));
            }

            @Override
            public void onSuccess(int code, Object receivedModel) {
                // A response that arrives after onDestroyView would find the bound views nulled,
                // so it is dropped after dismissing the dialog.
                if (getView() == null) {
                    progressDialog.dismissSafely();
                    return;
                }
                LoyaltyPointModel machineModel = (LoyaltyPointModel) receivedModel;
                // On a page-1 response, the rows already held are dropped so the new tab's rows do
                // not follow the old ones. On the very first load realmTransactions is still null,
                // so this step is skipped.
                if (LoyaltyPoints.this.page == 1 && transactions != null && realmTransactions != null) {
                    transactions.clear();
                    realmTransactions.clear();
                }
                // The new page is appended, so after page 3 with a limit of 10 the list holds up
                // to 30 rows.
                realmTransactions = machineModel.getData().loyaltyData.allTransaction;
                transactions.addAll(realmTransactions);
                adapter.setData(transactions, tabType, progressDialog);
                adapter.notifyDataSetChanged();
                // Together the two tests leave hasMore true only while the list is shorter than
                // the total. With a total of 25, 20 rows keeps it true and 30 rows clears it. At
                // exactly 25 both tests match, and the second one wins.
                if (transactions.size() <= machineModel.getData().getLoyaltyData().getTotalTransactionHistoryCount()) {
                    hasMore = true;
                }
                if (transactions.size() >= machineModel.getData().getLoyaltyData().getTotalTransactionHistoryCount()) {
                    hasMore = false;
                }
                String totalpts = String.valueOf(machineModel.getData().loyaltyData.allBalance.total_balance);
                // Besides being shown below, the total balance is saved in preferences under
                // "points".
                preferences.getPreferences().edit().putInt("points",machineModel.getData().loyaltyData.allBalance.total_balance).apply();
                String redeemedpts = String.valueOf(machineModel.getData().loyaltyData.allBalance.total_redeemed);
                String awardpts = String.valueOf(machineModel.getData().loyaltyData.allBalance.total_earned);
                String bonuspts = String.valueOf(machineModel.getData().loyaltyData.allBalance.total_bonus);
                String transferpts = String.valueOf(machineModel.getData().loyaltyData.allBalance.total_received);
                redeemedpoints.setText(redeemedpts);
                awardpoints.setText(awardpts);
                bonuspoints.setText(bonuspts);
                Transferpoints.setText(transferpts);
                totalptstext.setText(totalpts);

                // The empty view follows the server's total count, not the rows in hand. A tab
                // with no transactions at all hides the list.
                if (machineModel.getData().getLoyaltyData().getTotalTransactionHistoryCount()==0) {
                    nodataview.setVisibility(View.VISIBLE);
                    progressDialog.dismissSafely();
                    machineRecyclerView.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    machineRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
