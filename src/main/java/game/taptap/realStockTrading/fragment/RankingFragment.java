/*
 * Shows two user rankings, one fetched from the total-ranking request and one from the
 * money-ranking request, each in its own RecyclerView, and opens a dialog of a user's holdings
 * when a row is tapped. onCreateView takes the shared preferences and Retrofit client from
 * MainActivity and builds the API services, so it must run before getRank or any row click.
 * onStart links the activity's tab bar to the two list containers. getRank starts both requests
 * asynchronously, and each success goes to updataViewerTotal or updataViewerMonry. A row tap then
 * goes through getOtherUserStock to showHoldDialog.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taptap.sdk.relation.TapTapRelation;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.RankAdapter;
import game.taptap.realStockTrading.api.hold.ApiHold;
import game.taptap.realStockTrading.api.hold.UserStock;
import game.taptap.realStockTrading.api.hold.UserStockResponse;
import game.taptap.realStockTrading.api.user.ApiUser;
import game.taptap.realStockTrading.api.user.User;
import game.taptap.realStockTrading.api.user.UserListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 排行页面Fragment
 */
public class RankingFragment extends Fragment {
    /**
     * Used both as the source of shared objects and as the root for the view lookups in onStart,
     * so tab and containers are searched in the activity layout rather than in this fragment's
     * view.
     */
    private MainActivity activity;
    public SharedPreferences preferences;
    public Retrofit retrofit;
    /**
     * Re-read from preferences on every request, so a token stored after the view was created is
     * still picked up.
     */
    private String authorization;

    private RecyclerView recyclerViewRankTotal;
    private RecyclerView recyclerViewRankMoney;
    /**
     * The row click handler indexes into this field, so it is replaced together with the adapter
     * data on every successful response.
     */
    private List<User> userListTotal;
    private List<User> userListMoney;

    /**
     * Null until the first successful total response; a non-null value makes later responses reuse
     * it instead of building a new adapter.
     */
    private RankAdapter rankAdapterTotal;
    private RankAdapter rankAdapterMoney;

    private ApiUser apiUser;
    private ApiHold apiHold;

    private LinearLayout linearLayoutTotal;
    private LinearLayout linearLayoutMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        activity = (MainActivity) getActivity();
        if (activity != null) {
            // Both objects come from MainActivity, so every request here uses the same stored
            // token and the same client setup as the rest of the app.
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }

        recyclerViewRankTotal = view.findViewById(R.id.rv_rank_total);
        recyclerViewRankTotal.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerViewRankMoney = view.findViewById(R.id.rv_rank_money);
        recyclerViewRankMoney.setLayoutManager(new LinearLayoutManager(getContext()));

        // Start empty; the real lists only arrive with the first successful responses.
        userListTotal = new ArrayList<>();
        userListMoney = new ArrayList<>();

        // The services are built once per view creation and reused by every later request.
        apiUser = retrofit.create(ApiUser.class);
        apiHold = retrofit.create(ApiHold.class);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These ids are looked up in the activity, so they must already be in its view hierarchy
        // when this fragment starts.
        TabLayout tabLayout = activity.findViewById(R.id.tab_rank);
        linearLayoutTotal = activity.findViewById(R.id.ll_rank_total);
        linearLayoutMoney = activity.findViewById(R.id.ll_rank_money);

        // Every start shows the list of the tab the TabLayout itself shows as selected.
        linearLayoutTotal.setVisibility(tabLayout.getSelectedTabPosition() == 1 ? View.GONE : View.VISIBLE);
        linearLayoutMoney.setVisibility(tabLayout.getSelectedTabPosition() == 1 ? View.VISIBLE : View.GONE);
        // Only positions 0 and 1 switch lists; any other tab leaves visibility unchanged. The
        // listener of an earlier start is dropped first, so only one is registered.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the total list and position 1 shows the money list.
                switch (tab.getPosition()) {
                    case 0:
                        linearLayoutTotal.setVisibility(View.VISIBLE);
                        linearLayoutMoney.setVisibility(View.GONE);
                        break;
                    case 1:
                        linearLayoutTotal.setVisibility(View.GONE);
                        linearLayoutMoney.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 获取排行榜统计数据
     */
    public void getRank() {
        // Without a stored token no request is sent, and both lists keep whatever they showed
        // before.
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        // The two requests run independently: either may finish first, and a failure of one does
        // not affect the other.
        apiUser.getRank(authorization).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                // Only an HTTP success with a body, an in-body code of 200 and non-null data
                // updates the list; any other outcome leaves it unchanged and shows nothing.
                if (response.isSuccessful() && response.body() != null) {
                    UserListResponse userListResponse = response.body();
                    if (userListResponse.getCode() == 200) {
                        if (userListResponse.getData() != null) {
                            List<User> userList = userListResponse.getData();
                            updataViewerTotal(userList);
                        }
                    }
                }
            }

            // Network errors are dropped without any message, so the list simply keeps its
            // previous rows.
            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
            }
        });

        apiUser.getRankMoney(authorization).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserListResponse userListResponse = response.body();
                    if (userListResponse.getCode() == 200) {
                        if (userListResponse.getData() != null) {
                            List<User> userList = userListResponse.getData();
                            updataViewerMonry(userList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Asks the server for the holdings of the tapped user and, on success, shows them in a dialog;
     * otherwise nothing happens.
     */
    private void getOtherUserStock(User targetUser) {
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        // The username, not the nickname, is the key sent to the server.
        apiHold.getOtherUserStockByUsername(authorization, targetUser.getUsername()).enqueue(new Callback<UserStockResponse>() {
            @Override
            public void onResponse(Call<UserStockResponse> call, Response<UserStockResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserStockResponse userStockResponse = response.body();
                    if (userStockResponse.getCode() == 200) {
                        if (userStockResponse.getData() != null) {
                            List<UserStock> userStockList = userStockResponse.getData();
                            // A successful reply with an empty list still opens the dialog, just
                            // with an empty message.
                            showHoldDialog(targetUser, userStockList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStockResponse> call, Throwable t) {
            }
        });
    }

    private void showHoldDialog(User targetUser, List<UserStock> userStockList) {
        // Builds one line per holding as name, a space, then the number; for example two holdings
        // give "A 100\nB 50\n".
        String text = "";
        for (UserStock userStock : userStockList) {
            text = text + userStock.getName() + " " + userStock.getNumber() + "\n";
        }
        new AlertDialog.Builder(activity)
                .setTitle(targetUser.getNickname() + "的持仓信息")
                .setMessage(text)
                .setNeutralButton("关闭", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("查看资料", (dialog, which) -> {
                    TapTapRelation.showTapUserProfile(targetUser.getUsername());
                })
                .show();
    }

    /**
     * 同时更新用户列表和数据源
     *
     * @param userListTotal 从服务器获取的最新用户列表
     */
    private void updataViewerTotal(List<User> userListTotal) {
        // 更新数据源
        this.userListTotal = userListTotal;

        // 通知Adapter更新数据
        if (this.rankAdapterTotal != null) {
            // The new list is handed to the existing adapter, and all rows are redrawn rather than
            // only the ones that changed.
            this.rankAdapterTotal.updateData(userListTotal);
            this.rankAdapterTotal.notifyDataSetChanged();
        } else {
            // 初始化
            this.rankAdapterTotal = new RankAdapter(this.userListTotal, activity, "total");
            recyclerViewRankTotal.setAdapter(this.rankAdapterTotal);

            // 为每个项目设置点击事件
            this.rankAdapterTotal.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position is read from the fragment field, which was replaced at the top
                    // of this method, so it points into the same list the adapter was last given.
                    User user = RankingFragment.this.userListTotal.get(position);
                    getOtherUserStock(user);
                }
            });
        }
    }

    /**
     * 同时更新用户列表和数据源
     *
     * @param userListMoney 从服务器获取的最新用户列表
     */
    private void updataViewerMonry(List<User> userListMoney) {
        // 更新数据源
        this.userListMoney = userListMoney;

        // 通知Adapter更新数据
        if (this.rankAdapterMoney != null) {
            this.rankAdapterMoney.updateData(userListMoney);
            this.rankAdapterMoney.notifyDataSetChanged();
        } else {
            // 初始化
            this.rankAdapterMoney = new RankAdapter(this.userListMoney, activity, "money");
            recyclerViewRankMoney.setAdapter(this.rankAdapterMoney);

            this.rankAdapterMoney.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Indexes the money list just replaced above, so a tap opens the holdings of
                    // the user shown in that row.
                    User user = RankingFragment.this.userListMoney.get(position);
                    getOtherUserStock(user);
                }
            });
        }
    }

}
