/*
 * Drives the rise-or-fall betting screen for the stock currently chosen in MainActivity: it shows
 * the open round, takes a stake and a direction, and lists the user's own bets. The fragment
 * borrows the activity's SharedPreferences and Retrofit in onCreateView and builds its two API
 * proxies there. It binds widgets and button handlers in onStart, so both steps must run before
 * any request. Every request reads the token stored under "Authorization" and does nothing when it
 * is absent. Server replies feed two pieces of shared state: lastUnOpenedRiseFallData, which gates
 * betting, and riseFallOrderList, which backs the order list.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.RiseFallOrderAdapter;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.lottery.RiseFallOrderListResponse;
import game.taptap.realStockTrading.api.risefall.ApiRisefall;
import game.taptap.realStockTrading.api.risefall.RiseFallData;
import game.taptap.realStockTrading.api.risefall.RiseFallDataResponse;
import game.taptap.realStockTrading.api.risefall.RiseFallOrder;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.StringResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RisefallFragment extends Fragment {
    private MainActivity activity;
    public SharedPreferences preferences;
    private String authorization;
    public Retrofit retrofit;
    private TextView lastCodeTv,lastDateTv,lastBetEndTimeTv,lastOpenTimeTv,lastRiseRateTv,lastFallRateTv,lastAllMoneyTv,risePercentTextView,fallPercentTextView;
    private EditText buyMoneyEditText;
    Button buyRiseButton,buyFallButton,risefallRuleButton,refreshButton;
    ApiRisefall apiRisefall;
    ApiTrade apiTrade;

    private RecyclerView recyclerViewRiseFallOrder;
    private RiseFallOrderAdapter riseFallOrderAdapter;
    /**
     * Backs the order adapter; the item click listener reads this field at tap time, so it must
     * always hold the list the adapter is showing.
     */
    private List<RiseFallOrder> riseFallOrderList = new ArrayList<>();
    /**
     * Holds the round from the last successful round query; null means no round is open or none
     * has loaded yet, and buyRiseFall refuses bets while it is null.
     */
    private RiseFallData lastUnOpenedRiseFallData=null;
    /**
     * Body text of the rule dialog; it stays empty until getRisefallRule stores the server's text.
     */
    private String ruleStr="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_risefall, container, false);
        // preferences and retrofit are copied from the host activity before the API proxies below
        // are built from retrofit.
        activity=(MainActivity)getActivity();
        if(activity!=null){
            this.preferences = this.activity.preferences;
            this.retrofit = this.activity.retrofit;
        }
        recyclerViewRiseFallOrder=view.findViewById(R.id.rc_risefall_order);
        recyclerViewRiseFallOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        riseFallOrderList=new ArrayList<>();

        // Each request method below goes through these two proxies.
        apiRisefall = this.retrofit.create(ApiRisefall.class);
        apiTrade=this.retrofit.create(ApiTrade.class);
        return view;
    }

    @Override
    public void onStart(){
        super.onStart();
        // Widgets are looked up through the activity rather than the inflated view, which finds
        // them because by onStart the fragment's layout is attached to the activity's hierarchy.
        // Each start rebinds these references and their listeners.
        lastCodeTv=activity.findViewById(R.id.tv_risefall_code);
        lastDateTv=activity.findViewById(R.id.tv_risefall_last_date);
        lastBetEndTimeTv=activity.findViewById(R.id.tv_risefall_betendtime);
        lastOpenTimeTv=activity.findViewById(R.id.tv_risefall_opentime);
        lastRiseRateTv=activity.findViewById(R.id.tv_risefall_last_rise_rate);
        lastFallRateTv=activity.findViewById(R.id.tv_risefall_last_fall_rate);
        lastAllMoneyTv=activity.findViewById(R.id.tv_risefall_last_all_money);
        risePercentTextView=activity.findViewById(R.id.tv_risefall_rise_percent);
        fallPercentTextView=activity.findViewById(R.id.tv_risefall_fall_percent);
        buyMoneyEditText=activity.findViewById(R.id.et_risefall_money);
        buyRiseButton=activity.findViewById(R.id.bt_risefall_submit_rise);
        buyFallButton=activity.findViewById(R.id.bt_risefall_submit_fall);
        risefallRuleButton=activity.findViewById(R.id.bt_risefall_rule);
        refreshButton=activity.findViewById(R.id.bt_risefall_refresh);
        // The two bet buttons share one path and differ only in the direction flag: true bets on a
        // rise, false on a fall.
        buyRiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyRiseFall(true);
            }
        });
        buyFallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyRiseFall(false);
            }
        });
        risefallRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRisefallRuleDialog();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
    }
    private void showRisefallRuleDialog(){
        // Shows ruleStr as it is at click time, so before the rule has loaded the dialog has a
        // title and an empty body.
        new AlertDialog.Builder(activity)
                .setTitle("押涨跌规则")
                .setMessage(ruleStr)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // An empty handler is enough, because AlertDialog closes itself when one of
                    // its buttons is pressed.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. An open round
     * must exist, the field must be non-empty and numeric, the stake must be at least 1000, and it
     * must not exceed available funds. For example "999.5" stops at the minimum, while "1500" with
     * 1200 available stops at the funds check. Passing every check only opens the confirmation
     * dialog; no request is sent yet.
     */
    public void buyRiseFall(boolean riseOrFall){
        if (lastUnOpenedRiseFallData==null) {
            Toast.makeText(activity, "当前无开盘信息", Toast.LENGTH_SHORT).show();
            return;
        }
        String moneyStr = buyMoneyEditText.getText().toString();
        if(moneyStr.equals("")){
            Toast.makeText(activity, "请先输入押注金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is parsed as a double, so fractional amounts pass through to the order. Text
        // that is no number, such as a lone ".", is refused like an empty field.
        double money;
        try {
            money = Double.parseDouble(moneyStr);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "请先输入押注金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if(money < 1000.0){
            Toast.makeText(activity, "押注金额不能少于1000", Toast.LENGTH_SHORT).show();
            return;
        }
        // The balance compared here is the one cached on activity.user; the server's reply toast
        // later reports the real outcome of the order.
        if(money > activity.user.getAvailable()){
            Toast.makeText(activity, "可用资金不足", Toast.LENGTH_SHORT).show();
            return;
        }
        showBuyRiseFallDialog(riseOrFall,money);
    }

    private void showBuyRiseFallDialog(boolean riseOrFall,double money){
        // The round's code and period are read now for the confirmation text. The Cancel handler
        // does nothing, so no order is sent unless the user confirms.
        String code=lastUnOpenedRiseFallData.getCode();
        String message="股票代码："+ code +"\n" +
                "期数："+ lastUnOpenedRiseFallData.getDate()+"\n" +
                "押金："+ MainActivity.formatAsset(money)+"\n" +
                "方向："+ (riseOrFall?"押涨":"押跌");
        new AlertDialog.Builder(activity)
                .setTitle("请确认押注信息")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code sent is the one read when the dialog opened, so a refresh that
                        // lands in between, even one that finds no open round, does not change it.
                        addRisefallOrder(code,riseOrFall,money);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Sends the bet. When the server answers code 200, it reloads both the round panel and the
     * order list so the new totals and the new order appear. The server's message is toasted for
     * any parsed reply, success or not. HTTP errors, empty bodies and network failures show
     * nothing.
     */
    private void addRisefallOrder(String code, boolean riseOrFall, double money){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;
        apiRisefall.addRiseFallOrder(token,code,riseOrFall,money).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    VoidResponse resp=response.body();
                    if(resp.getCode()==200){
                        refreshData();
                    }
                    Toast.makeText(activity, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {

            }
        });

    }
    /**
     * Loads the round for the stock selected in activity.tradeStock; with no token or no selected
     * stock it returns before any request. Only a reply with code 200 changes state; any other
     * reply leaves the previous round and its views as they were.
     */
    public void getLastOpenedRisefallData(){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;

        if(activity.tradeStock==null){
            return;
        }
        String code=activity.tradeStock.getCode();

        apiRisefall.getUnOpenedOrWaitRiseFallDataByCode(token,code).enqueue(new Callback<RiseFallDataResponse>() {
            @Override
            public void onResponse(Call<RiseFallDataResponse> call, Response<RiseFallDataResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    RiseFallDataResponse resp=response.body();
                    if(resp.getCode()==200){
                        // A 200 reply without data still overwrites the field with null, which
                        // both resets the panel below and blocks further bets.
                        lastUnOpenedRiseFallData=resp.getData();
                        if(lastUnOpenedRiseFallData!=null){
                            lastCodeTv.setText(lastUnOpenedRiseFallData.getCode());
                            lastDateTv.setText(lastUnOpenedRiseFallData.getDate());
                            lastBetEndTimeTv.setText(lastUnOpenedRiseFallData.getBetEndTime());
                            lastOpenTimeTv.setText(lastUnOpenedRiseFallData.getOpenTime());
                            double allRiseMoney=lastUnOpenedRiseFallData.getRiseMoney();
                            double allFallMoney=lastUnOpenedRiseFallData.getFallMoney();
                            double allMoney=lastUnOpenedRiseFallData.getAllMoney();
                            double riseRate=0.0,fallRate=0.0;
                            // Each rate is the whole pool as a multiple of one side's stake. For
                            // rise 3000, fall 1000 and a pool of 4000, riseRate is 4000/3000 ≈
                            // 1.33 and fallRate is 4000/1000 = 4.00. A side with no stake shows
                            // 0.00 instead of dividing by zero.
                            if(allRiseMoney>0){
                                riseRate=allMoney/allRiseMoney;
                            }
                            if(allFallMoney>0){
                                fallRate=allMoney/allFallMoney;
                            }
                            lastRiseRateTv.setText(MainActivity.formatAsset(riseRate));
                            lastFallRateTv.setText(MainActivity.formatAsset(fallRate));
                            lastAllMoneyTv.setText(MainActivity.formatAsset(lastUnOpenedRiseFallData.getAllMoney()));

                            // The split uses rise plus fall rather than allMoney, so the two
                            // shares sum to 100% even if the server's pool total differs from that
                            // sum. With 3000 and 1000 this gives 75.00% and 25.00%.
                            double totalRiseFallMoney = allRiseMoney + allFallMoney;
// 使用默认值防止NaN或Infinity
                            double rawRisePercent = totalRiseFallMoney > 0 ? allRiseMoney / totalRiseFallMoney : 0.5;
                            double rawFallPercent = totalRiseFallMoney > 0 ? allFallMoney / totalRiseFallMoney : 0.5;

// 设置文本
                            risePercentTextView.setText(String.format("%.2f", 100*rawRisePercent)+"%");
                            fallPercentTextView.setText(String.format("%.2f", 100*rawFallPercent)+"%");

// 更新权重
                            LinearLayout.LayoutParams paramsRiseTextView =
                                    (LinearLayout.LayoutParams) risePercentTextView.getLayoutParams();
                            // The two views share one row by weight, so their widths follow the
                            // split, 0.75 to 0.25 in the example above. The cast requires both
                            // views' parent to be a LinearLayout, otherwise it throws
                            // ClassCastException.
                            paramsRiseTextView.weight = (float) rawRisePercent;
                            risePercentTextView.setLayoutParams(paramsRiseTextView);

                            LinearLayout.LayoutParams paramsFallTextView =
                                    (LinearLayout.LayoutParams) fallPercentTextView.getLayoutParams();
                            paramsFallTextView.weight = (float) rawFallPercent;
                            fallPercentTextView.setLayoutParams(paramsFallTextView);
                        }else {
                            // With no open round, every field shows a slash and the bar returns to
                            // an even split, the same as the zero-stake default above.
                            lastCodeTv.setText("/");
                            lastDateTv.setText("/");
                            lastBetEndTimeTv.setText("/");
                            lastOpenTimeTv.setText("/");
                            lastRiseRateTv.setText("/");
                            lastFallRateTv.setText("/");
                            lastAllMoneyTv.setText("/");
                            risePercentTextView.setText("/%");
                            fallPercentTextView.setText("/%");
                            LinearLayout.LayoutParams paramsRiseTextView =
                                    (LinearLayout.LayoutParams) risePercentTextView.getLayoutParams();
                            paramsRiseTextView.weight = (float) 0.5;
                            risePercentTextView.setLayoutParams(paramsRiseTextView);

                            LinearLayout.LayoutParams paramsFallTextView =
                                    (LinearLayout.LayoutParams) fallPercentTextView.getLayoutParams();
                            paramsFallTextView.weight = (float) 0.5;
                            fallPercentTextView.setLayoutParams(paramsFallTextView);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RiseFallDataResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Loads the user's bets on the selected stock under the same token and stock guards as the
     * round query. A null list leaves the shown orders untouched, while an empty list clears them.
     */
    public void getUserRisefallOrder(){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;

        if(activity.tradeStock==null){
            return;
        }
        String code=activity.tradeStock.getCode();

        apiRisefall.getUserRiseFallOrderByCode(token,code).enqueue(new Callback<RiseFallOrderListResponse>() {
            @Override
            public void onResponse(Call<RiseFallOrderListResponse> call, Response<RiseFallOrderListResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    RiseFallOrderListResponse resp=response.body();
                    if(resp.getCode()==200){
                        if(resp.getData()!=null){
                            riseFallOrderList=resp.getData();
                            updataViewer(riseFallOrderList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RiseFallOrderListResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Claims the reward of a winning order by its id. On success only the order list reloads, and
     * the round panel is left as it is.
     */
    private void receiveRisefallMoney(int orderId){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;
        apiRisefall.receiveRiseFallReward(token,orderId).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    VoidResponse resp=response.body();
                    if(resp.getCode()==200){
                        getUserRisefallOrder();
                    }
                    Toast.makeText(activity, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Removes an order by id with the same reply handling as claiming: reload the list on 200, and
     * toast the server message for any parsed reply.
     */
    private void deleteRisefallOrder(int orderId){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;
        apiRisefall.deleteRiseFallOrder(token,orderId).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    VoidResponse resp=response.body();
                    if(resp.getCode()==200){
                        getUserRisefallOrder();
                    }
                    Toast.makeText(activity, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Chooses the action from the order's state text by substring, checked in this order. An order
     * awaiting its reward is claimed, one awaiting the draw gets no action, and a losing one is
     * deleted. Any other state does nothing.
     */
    private void clickRisefallOrderBt(RiseFallOrder riseFallOrder, Button button){
        if(riseFallOrder.getState().contains("待领奖")){
            //领取奖励
            receiveRisefallMoney(riseFallOrder.getId());
        }else if(riseFallOrder.getState().contains("待开奖")){

        }else if(riseFallOrder.getState().contains("未中奖")){
            //删除记录
            deleteRisefallOrder(riseFallOrder.getId());
        }
    }
    /**
     * The adapter and its click listener are set up once. Later calls swap the data, redraw the
     * whole list, and hand the adapter to a RecyclerView created since, which starts without one.
     */
    private void updataViewer(List<RiseFallOrder> orderList){
        // Stored first so the click listener, which reads the field when tapped, maps positions
        // onto this new list.
        this.riseFallOrderList=orderList;
        if (this.riseFallOrderAdapter != null) {
            this.riseFallOrderAdapter.updateData(this.riseFallOrderList);
            this.riseFallOrderAdapter.notifyDataSetChanged();
            if (recyclerViewRiseFallOrder.getAdapter() == null) {
                recyclerViewRiseFallOrder.setAdapter(this.riseFallOrderAdapter);
            }
        } else {
            this.riseFallOrderAdapter = new RiseFallOrderAdapter(this.riseFallOrderList);
            recyclerViewRiseFallOrder.setAdapter(this.riseFallOrderAdapter);
            this.riseFallOrderAdapter.setOnItemClickListener(new RiseFallOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Button button) {
                    // Reads the field at tap time rather than a list captured at creation, so
                    // positions keep matching what the adapter shows after later updates.
                    clickRisefallOrderBt(riseFallOrderList.get(position),button);
                }
            });
        }
    }
    /**
     * Starts both queries together. They finish independently and in no fixed order, and each one
     * updates only its own part of the screen.
     */
    public void refreshData(){
        getLastOpenedRisefallData();
        getUserRisefallOrder();
    }
    /**
     * Fetches the rule text through the general info endpoint under the key "risefall_rule"; the
     * text arrives in the reply's message field. If the request fails, ruleStr keeps its earlier
     * value, which starts empty.
     */
    public void getRisefallRule(){
        String token=this.preferences.getString("Authorization", null);
        if (token==null) return;
        apiTrade.getInfo(token,"risefall_rule").enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if(response.isSuccessful()&&response.body()!=null){
                    StringResponse resp=response.body();
                    if(resp.getCode()==200 && resp.getMessage()!=null){
                        try {
                            String rule = resp.getMessage();
                            ruleStr = rule;
                        }catch(Exception e){

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }
}
