/*
 * Runs an exchange screen where the user trades diamonds, reward counts and adcount for one
 * another, and spends adcount on a stock. Balances are cached in fields that the activity pushes
 * in through the update methods. Each exchange goes through the same steps. A text watcher shows
 * the cost as the user types. The button handler validates the entry against the cached balance. A
 * confirmation dialog asks the user to approve. A private submit method then sends the request
 * with the stored Authorization token. On a successful reply the activity is asked to reload
 * balances, so the cached fields stay as they were until it pushes the new values.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.BoolResponse;
import game.taptap.realStockTrading.api.stock.ApiStock;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.user.ApiUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fixed exchange rate of two to one: each diamond or reward count bought costs two units of the
 * other currency.
 */
public class DiamondStoreFragment extends Fragment
{

    private EditText adcountBuyDiamondCountET;

    /**
     * Cached balances for the local checks in the click handlers. They stay at 0 until an update
     * method is called, so before then every exchange is refused on the client.
     */
    long userDiamond = 0;
    long userReward = 0;
    long userAdcount = 0;
    private TextView userDiamondTv;
    private TextView diamondCostTv;
    private TextView adcountCostTv;
    private TextView userRewardTv;
    private TextView userAdcountTv;
    private TextView rewardCostTv;

    /**
     * Host activity. It supplies the preferences, Retrofit instance and refresh methods, and it is
     * the context for toasts and dialogs.
     */
    private MainActivity activity;

    private EditText buyDiamondCountET;
    private EditText buyRewardCountET;
    private TextWatcher buyDiamondWatcher, buyRewardWatcher, adcountBuyDiamondWatcher;

    Button buyDiamondButton;
    Button buyRewardButton;
    Button adcountBuyDiamondButton;
    Button adcountBuyStockButton;
    public SharedPreferences preferences;
    public Retrofit retrofit;
    ApiUser apiUser;
    ApiStock apiStock;
    ApiTrade apiTrade;

    /**
     * Only builds the view and the API proxies here. Widgets are wired in onStart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_diamond_store, container, false);

        // The shared preferences and Retrofit instance come from the activity, so the
        // Authorization token read later is whatever the activity stored under that key.
        activity = (MainActivity) getActivity();
        if(activity != null){
            this.preferences = activity.preferences;
            this.retrofit = activity.retrofit;
        }
        // Turns the Retrofit interfaces into proxies. Only apiUser is called by the methods below.
        this.apiStock = retrofit.create(ApiStock.class);
        this.apiTrade = retrofit.create(ApiTrade.class);
        this.apiUser = retrofit.create(ApiUser.class);

        return root;
    }


    /**
     * Widgets are looked up through the activity rather than the inflated root; this works because
     * by onStart the fragment view is attached to the activity's hierarchy. This runs on every
     * start, so the text watchers added here are removed again in onStop. The click listeners need
     * no removal, since setOnClickListener replaces the previous one.
     */
    @Override
    public void onStart()
    {
        super.onStart();
            userDiamondTv = activity.findViewById(R.id.tv_user_diamond);
            userRewardTv = activity.findViewById(R.id.tv_user_reward);
            userAdcountTv = activity.findViewById(R.id.tv_user_adcount);

            rewardCostTv = activity.findViewById(R.id.tv_reward_cost);
            diamondCostTv = activity.findViewById(R.id.tv_diamond_cost);
            adcountCostTv = activity.findViewById(R.id.tv_adcount_cost);

            buyDiamondCountET = activity.findViewById(R.id.et_buy_diamond_count);
            buyRewardCountET = activity.findViewById(R.id.et_buy_reward_count);
            adcountBuyDiamondCountET = activity.findViewById(R.id.et_adcount_buy_diamond_count);


            // The diamond field is priced in reward counts. Typing 5 shows 10 in the reward cost
            // label.
            buyDiamondCountET.addTextChangedListener(buyDiamondWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // Empty or non-positive input returns early and leaves the label unchanged, so
                    // it keeps the last valid cost.
                    if(str.equals(""))
                    {
                        return;
                    }
                    long num = Long.parseLong(str);
                    if(num <= 0){
                        return;
                    }
                    rewardCostTv.setText(Long.toString(num*2));
                }
            });
            // The reward field is priced in diamonds, so it updates the diamond cost label. Typing
            // 3 shows 6.
            buyRewardCountET.addTextChangedListener(buyRewardWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    if(str.equals(""))
                    {
                        return;
                    }
                    long num = Long.parseLong(str);
                    if(num <= 0){
                        return;
                    }
                    diamondCostTv.setText(Long.toString(num*2));
                }
            });
            // The field for buying diamonds with adcount updates the adcount cost label, at the
            // same factor of two.
            adcountBuyDiamondCountET.addTextChangedListener(adcountBuyDiamondWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    if(str.equals(""))
                    {
                        return;
                    }
                    long num = Long.parseLong(str);
                    if(num <= 0){
                        return;
                    }
                    adcountCostTv.setText(Long.toString(num*2));
                }
            });

            buyDiamondButton = activity.findViewById(R.id.bt_buy_diamond);

            // Checks run in order: empty entry, then non-positive count, then balance. The first
            // failure shows a toast and stops, and the dialog opens only when all three pass.
            buyDiamondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String buyDiamonds = buyDiamondCountET.getText().toString();
                    if(buyDiamonds.equals(""))
                    {
                        Toast.makeText(activity, "请输入兑换钻石数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    long num = Long.parseLong(buyDiamonds);
                    if(num <= 0){
                        Toast.makeText(activity, "兑换钻石数量必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Recomputed here rather than read from the label, which may be stale. With 4
                    // diamonds and userReward 7, the cost is 8, which is greater than 7, so the
                    // request is refused.
                    long cost = num * 2;
                    if(cost > userReward){
                        Toast.makeText(activity, "领钱次数不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Nothing is sent yet; submission happens only if the user confirms in the
                    // dialog.
                    showBuyDiamondDialog(num, cost);
                }
            });
            buyRewardButton = activity.findViewById(R.id.bt_buy_reward);
            buyRewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String buyRewards = buyRewardCountET.getText().toString();
                    if(buyRewards.equals(""))
                    {
                        Toast.makeText(activity, "请输入兑换领钱次数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    long num = Long.parseLong(buyRewards);
                    if(num <= 0){
                        Toast.makeText(activity, "兑换领钱次数必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Buying 10 reward counts costs 20 diamonds and needs userDiamond of at least
                    // 20.
                    long cost = num * 2;

                    if(cost > userDiamond){
                        Toast.makeText(activity, "可用钻石不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showBuyRewardDialog(num, cost);
                }
            });

        // Same validation as the reward-based purchase, but checked against userAdcount.
        adcountBuyDiamondButton = activity.findViewById(R.id.bt_adcount_buy_diamond);

        adcountBuyDiamondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String buyDiamonds = adcountBuyDiamondCountET.getText().toString();
                if(buyDiamonds.equals(""))
                {
                    Toast.makeText(activity, "请输入兑换钻石数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                long num = Long.parseLong(buyDiamonds);
                if(num <= 0){
                    Toast.makeText(activity, "兑换钻石数量必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                long cost = num * 2;
                // With userAdcount 5, asking for 3 diamonds costs 6 and is refused; asking for 2
                // costs 4 and goes to the dialog.
                if(cost > userAdcount){
                    Toast.makeText(activity, "声望不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                showAdcountBuyDiamondDialog(num, cost);
            }
        });

        adcountBuyStockButton = activity.findViewById(R.id.bt_adcount_buy_stock);
        adcountBuyStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock purchase has a flat local cost of one adcount and no count field. It
                // skips the dialog and submits directly.
                long cost = 1;
                if(cost > userAdcount){
                    Toast.makeText(activity, "声望不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitAdcountBuyStock();
            }
        });
    }

    /**
     * Called to push a fresh balance in. The null check covers calls that arrive before onStart
     * has looked up the label; the field is still stored, so later checks use it.
     */
    public void updateUserDiamond(long userDiamond){
        this.userDiamond = userDiamond;
        if(userDiamondTv != null){
            userDiamondTv.setText(Long.toString(userDiamond));
        }
    }
    /**
     * Same pattern for the reward count that the diamond purchase is checked against.
     */
    public void updateUserReward(long userReward){
        this.userReward = userReward;
        if(userRewardTv != null){
            userRewardTv.setText(Long.toString(userReward));
        }

    }

    /**
     * Same pattern for adcount, which gates both adcount purchases.
     */
    public void updateUserAdcount(long userAdcount){
        this.userAdcount = userAdcount;
        if(userAdcountTv != null){
            userAdcountTv.setText(Long.toString(userAdcount));
        }
    }

    /**
     * Sends the reward-to-diamond exchange. Only the count is sent, so the cost is worked out by
     * the server.
     */
    private void submitBuyDiamond(long buyDiamonds){
        String token = preferences.getString("Authorization",null);
        // With no stored token, the method returns without a request or a toast.
        if(token == null){
            return;
        }
        Call<BoolResponse> call = apiUser.rewardBuyDiamond(token, buyDiamonds);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so toasts can be shown directly.
        call.enqueue(new Callback<BoolResponse>() {
            public void onResponse(Call<BoolResponse> call, Response<BoolResponse> response) {
                // A non-2xx status or an empty body counts as a network failure. Otherwise the
                // server's message is shown whatever the data flag says.
                if (response.isSuccessful() && response.body() != null) {
                    BoolResponse respBody = response.body();
                    // Balances are reloaded through the activity only when the server reports the
                    // exchange as done.
                    if(respBody.getData()){
                        activity.updateUserDiamond();
                        activity.updateUserReward();
                    }
                    Toast.makeText( activity, respBody.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            // Covers transport errors such as no connection, with the same toast as a bad
            // response.
            public void onFailure(Call<BoolResponse> call, Throwable t) {
                Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the adcount-to-diamond exchange and handles the reply the same way as
     * submitBuyDiamond.
     */
    private void submitAdcountBuyDiamond(long buyDiamonds){
        String token = preferences.getString("Authorization",null);
        if(token == null){
            return;
        }
        Call<BoolResponse> call = apiUser.adCountBuyDiamond(token, buyDiamonds);
        call.enqueue(new Callback<BoolResponse>() {
            public void onResponse(Call<BoolResponse> call, Response<BoolResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BoolResponse respBody = response.body();
                    // On success this reloads diamonds and rewards through the activity;
                    // userAdcount changes only when the activity pushes a new value.
                    if(respBody.getData()){
                        activity.updateUserDiamond();
                        activity.updateUserReward();
                    }
                    Toast.makeText( activity, respBody.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<BoolResponse> call, Throwable t) {
                Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the diamond-to-reward exchange, with the same token handling and reply handling as the
     * other submit methods.
     */
    private void submitBuyReward(long buyRewards){
        String token = preferences.getString("Authorization",null);
        if(token == null){
            return;
        }
        Call<BoolResponse> call = apiUser.diamondBuyReward(token, buyRewards);
        call.enqueue(new Callback<BoolResponse>() {
            public void onResponse(Call<BoolResponse> call, Response<BoolResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BoolResponse respBody = response.body();
                    if(respBody.getData()){
                        activity.updateUserDiamond();
                        activity.updateUserReward();
                    }
                    Toast.makeText( activity, respBody.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<BoolResponse> call, Throwable t) {
                Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The dialog message shows both the count and the cost computed by the click handler. Only the
     * count goes on to the request.
     */
    private void showBuyDiamondDialog(long buyDiamondCount, long cost){
        String message = "兑换" + buyDiamondCount + "钻石，消耗" + cost + "领钱次数";
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(activity);
        normalDialog.setTitle("请确认信息");
        normalDialog.setMessage(message);
        normalDialog.setPositiveButton("确认兑换",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is made only from the confirm button.
                        submitBuyDiamond(buyDiamondCount);
                    }
                });
        // The cancel button has an empty listener, so the dialog simply closes and nothing is
        // sent.
        normalDialog.setNegativeButton("我再想想",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.setIcon(android.R.drawable.ic_dialog_alert);
        normalDialog.show();
    }

    /**
     * Same confirmation flow, with the cost expressed in adcount.
     */
    private void showAdcountBuyDiamondDialog(long buyDiamondCount, long cost){
        String message = "兑换" + buyDiamondCount + "钻石，消耗" + cost + "声望";
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(activity);
        normalDialog.setTitle("请确认信息");
        normalDialog.setMessage(message);
        normalDialog.setPositiveButton("确认兑换",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitAdcountBuyDiamond(buyDiamondCount);
                    }
                });
        normalDialog.setNegativeButton("我再想想",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.setIcon(android.R.drawable.ic_dialog_alert);
        normalDialog.show();

    }

    /**
     * No count parameter: the request carries only the token, and the server decides what is
     * bought.
     */
    private void submitAdcountBuyStock() {
        String token = preferences.getString("Authorization",null);
        if(token == null){
            return;
        }
        Call<BoolResponse> call = apiUser.adCountBuyStock(token);
        call.enqueue(new Callback<BoolResponse>() {
            public void onResponse(Call<BoolResponse> call, Response<BoolResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BoolResponse respBody = response.body();
                    if(respBody.getData()){
                        activity.updateUserDiamond();
                        activity.updateUserReward();
                    }
                    Toast.makeText( activity, respBody.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<BoolResponse> call, Throwable t) {
                Toast.makeText( activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Adds a second paragraph about reward-count resets and ad availability, so the user sees it
     * before spending diamonds.
     */
    private void showBuyRewardDialog(long buyRewards, long cost){
        String message = "兑换" + buyRewards + "领钱次数，消耗" + cost + "钻石。\n";
        message+= "领钱次数在每日0点和12点重置，未使用的次数作废。广告是否加载成功取决于广告平台，同一设备/网络/账号连续观看大量广告可能导致被广告平台屏蔽，屏蔽时间几小时~几天。建议根据自身情况酌情兑换。";
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(activity);
        normalDialog.setTitle("请确认信息");
        normalDialog.setMessage(message);
        normalDialog.setPositiveButton("确认兑换",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitBuyReward(buyRewards);
                    }
                });
        normalDialog.setNegativeButton("我再想想",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.setIcon(android.R.drawable.ic_dialog_alert);
        normalDialog.show();
    }

    @Override
    public void onStop() {
        // Removing the watchers is paired with onStart adding them; without this, each restart
        // would stack another copy of every watcher on the same field.
        super.onStop();
        // onStart adds the watchers again.
        buyDiamondCountET.removeTextChangedListener(buyDiamondWatcher);
        buyRewardCountET.removeTextChangedListener(buyRewardWatcher);
        adcountBuyDiamondCountET.removeTextChangedListener(adcountBuyDiamondWatcher);
    }
}
