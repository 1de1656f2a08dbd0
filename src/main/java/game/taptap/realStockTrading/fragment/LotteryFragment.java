/*
 * Runs a two-page screen, switched by a TabLayout, for buying six-digit lottery tickets and
 * scratch cards, listing the user's orders for each, claiming prizes and deleting claimed lottery
 * orders. Each purchase is checked locally, confirmed in a dialog and then sent through the
 * Retrofit ApiLottery service with the Authorization token read from SharedPreferences.
 * onCreateView builds the service and the two order lists, and onStart then finds every control
 * through the activity. Network callbacks overwrite the shared fields: the order lists, the rate
 * lists and the latest drawn and undrawn period data. The rule dialogs, the per-period order limit
 * and the list click handlers all read those fields. A successful buy, claim or delete re-fetches
 * the matching order list, and that list then replaces the adapter's data.
 */
package game.taptap.realStockTrading.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.LotteryOrderAdapter;
import game.taptap.realStockTrading.adapter.ScratchOrderAdapter;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.lottery.ApiLottery;
import game.taptap.realStockTrading.api.lottery.LotteryData;
import game.taptap.realStockTrading.api.lottery.LotteryDataResponse;
import game.taptap.realStockTrading.api.lottery.LotteryOrder;
import game.taptap.realStockTrading.api.lottery.LotteryOrderListResponse;
import game.taptap.realStockTrading.api.lottery.LotteryRate;
import game.taptap.realStockTrading.api.lottery.LotteryRateListResponse;
import game.taptap.realStockTrading.api.lottery.ScratchOrder;
import game.taptap.realStockTrading.api.lottery.ScratchOrderListResponse;
import game.taptap.realStockTrading.api.lottery.ScratchRate;
import game.taptap.realStockTrading.api.lottery.ScratchRateListResponse;
import game.taptap.realStockTrading.fragment.inputFilter.InputFilterLength;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LotteryFragment extends Fragment {
    private String authorization;
    private RecyclerView recyclerViewLotteryOrder;   //Lottery
    private RecyclerView recyclerViewScratchOrder;  // scratch order
    private LotteryOrderAdapter lotteryOrderAdapter;
    private ScratchOrderAdapter scratchOrderAdapter;
    /**
     * These start as empty lists so that the rule text and the order count can be built before any
     * response arrives; each successful fetch replaces the whole list with the server's list.
     */
    private List<LotteryOrder> lotteryOrderList = new ArrayList<>();
    private List<LotteryRate> lotteryRateList = new ArrayList<>();
    private List<ScratchOrder> scratchOrderList = new ArrayList<>();
    private List<ScratchRate> scratchRateList = new ArrayList<>();
    /**
     * Stays null until getLastOpenedLotteryData gets a 200 response with data.
     */
    private LotteryData lastLotteryData = null;
    /**
     * Stays null until getLastUnOpenedLotteryData succeeds, and getCurrentOrderCount returns 0
     * while it is null.
     */
    private LotteryData lastUnOpenedLotteryData = null ;
    private TextView lastPeriodTv;//last period
    private TextView lastNumberTv; //last lottery number
    private TextView lastTimeTv;   //last time
    private TextView nextTimeTv;   //next time
    TextView lotteryPayTextView;   //pay
    TextView scratchPayTextView;
    /**
     * The array order is the digit order: pickers[0] gives the first character of the ticket
     * number, and setNumberByOrder writes character i back into pickers[i].
     */
    NumberPicker[] pickers;
    NumberPicker numberPicker1;
    NumberPicker numberPicker2;
    NumberPicker numberPicker3;
    NumberPicker numberPicker4;
    NumberPicker numberPicker5;
    NumberPicker numberPicker6;
    Button buyLotteryButton;
    Button buyScratchButton;
    Button lotteryRuleButton;
    Button scratchRuleButton;
    Button lotteryRandomButton;
    EditText buyMultipleEditText; //buy multiple
    EditText buyScratchMultipleEditText; // multiple
    /**
     * Kept in fields so that onStop can remove exactly the instances that onStart added.
     */
    TextWatcher multipleWatcher, scratchMultipleWatcher;

    ApiLottery apiLottery;

    public SharedPreferences preferences;
    private LinearLayout linearLayoutLottery;   //Lottery page
    private LinearLayout linearLayoutScratch;   //scratch page
    public Retrofit retrofit;
    private MainActivity activity;
    /**
     * Takes preferences and retrofit from the host MainActivity rather than building its own, so
     * every request made by this fragment uses the activity's Retrofit setup and the token it
     * stores.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery, container, false);

        activity = (MainActivity) getActivity();

        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit; // API service
        }

        //Lottery
        recyclerViewLotteryOrder = view.findViewById(R.id.rc_lottery_order);
        recyclerViewLotteryOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // apiLottery is created once per view, and every request method below goes through it, so
        // those methods need onCreateView to have run first.
        apiLottery = retrofit.create(ApiLottery.class);
        // A fresh empty list is set on each view creation, so getCurrentOrderCount counts 0 until
        // getUserLotteryOrder fills it again.
        lotteryOrderList = new ArrayList<>();
        // scratch order
        recyclerViewScratchOrder = view.findViewById(R.id.rc_scratch_order);
        recyclerViewScratchOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        scratchOrderList = new ArrayList<>();
        return view;
    }

    /**
     * Views are found through activity.findViewById rather than the fragment's own view, so this
     * needs the fragment layout to be attached to the activity, which it is by onStart.
     */
    @Override
    public void onStart() {
        super.onStart();

        // These two containers are the tab pages; exactly one of them is VISIBLE at a time, both
        // here and in the tab listener.
        linearLayoutLottery = activity.findViewById(R.id.ll_lottery_old);
        linearLayoutScratch = activity.findViewById(R.id.ll_lottery_scratch);

        TabLayout tabLayout = activity.findViewById(R.id.tab_lottery);

        // init UI: the page of the tab the TabLayout shows as selected
        linearLayoutLottery.setVisibility(tabLayout.getSelectedTabPosition() == 1 ? View.GONE : View.VISIBLE);
        linearLayoutScratch.setVisibility(tabLayout.getSelectedTabPosition() == 1 ? View.VISIBLE : View.GONE);

        // add Listener; the listener of an earlier start is dropped first, so only one is registered
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 is the lottery page and position 1 is the scratch page, which matches
                // the selected-position check used for the first display above.
                if (position == 0) {
                    linearLayoutLottery.setVisibility(View.VISIBLE);
                    linearLayoutScratch.setVisibility(View.GONE);

                } else if (position == 1) {
                    linearLayoutLottery.setVisibility(View.GONE);
                    linearLayoutScratch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //last period , number and open time
        lastPeriodTv = activity.findViewById(R.id.tv_lottery_last_period);
        lastNumberTv = activity.findViewById(R.id.tv_lottery_last_number);
        lastTimeTv = activity.findViewById(R.id.tv_lottery_last_time);
        //next open time
        nextTimeTv = activity.findViewById(R.id.tv_lottery_next_open_time);
        //pay
        lotteryPayTextView = activity.findViewById(R.id.tv_lottery_pay);

        //scratch pay
        scratchPayTextView = activity.findViewById(R.id.tv_scratch_pay);
        //init number
        numberPicker1 = activity.findViewById(R.id.number_picker_1);
        numberPicker2 = activity.findViewById(R.id.number_picker_2);
        numberPicker3 = activity.findViewById(R.id.number_picker_3);
        numberPicker4 = activity.findViewById(R.id.number_picker_4);
        numberPicker5 = activity.findViewById(R.id.number_picker_5);
        numberPicker6 = activity.findViewById(R.id.number_picker_6);

        // The six pickers are kept in this array so that buying, random fill and filling from an
        // order can walk them in a fixed order.
        pickers = new NumberPicker[]{numberPicker1, numberPicker2, numberPicker3, numberPicker4, numberPicker5, numberPicker6};
        for (NumberPicker picker : pickers) {
            // A range of 0 to 9 means each picker yields exactly one digit, so getSelectedNumbers
            // always builds a six-character string such as "307192".
            picker.setMinValue(0);
            picker.setMaxValue(9);
            // With wrapping on, scrolling past 9 comes back to 0, and the reverse.
            picker.setWrapSelectorWheel(true);
        }

        //Lottery buy button
        buyLotteryButton = activity.findViewById(R.id.bt_lottery_buy);
        buyLotteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyLottery();
            }
        });

        //scartch buy button
        buyScratchButton = activity.findViewById(R.id.bt_scratch_buy);
        buyScratchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyScratch();
            }
        });



        // multiple of buy multiple
        buyMultipleEditText = activity.findViewById(R.id.et_lottery_multiple);
        InputFilter[] length = {new InputFilterLength(18)};
        buyMultipleEditText.setFilters(length);
        buyMultipleEditText.addTextChangedListener(multipleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // An empty field returns early and leaves the pay text showing its last value, so
                // Long.parseLong is never given an empty string.
                if (str.equals("")) {
                    return;
                }
                long multiple = Long.parseLong(str);
                // Zero or a negative multiple also leaves the pay text unchanged; buyLottery
                // checks these cases again and reports them with a Toast.
                if (multiple <= 0) {
                    return;
                }
                // The price is 1 per multiple, so a multiple of 250 shows a pay of 250.00.
                double pay = multiple * 1.0;
                lotteryPayTextView.setText(MainActivity.formatAsset(pay));
            }
        });

        buyScratchMultipleEditText = activity.findViewById(R.id.et_scratch_multiple);
        buyScratchMultipleEditText.addTextChangedListener(scratchMultipleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Same early return as the lottery watcher: when the field is cleared, the last
                // shown pay stays on screen.
                if (str.equals("")) {
                    return;
                }
                long multiple = Long.parseLong(str);
                if (multiple <= 0) {
                    return;
                }
                // The same pricing applies as for the lottery: a multiple of 40 shows 40.00.
                double pay = multiple * 1.0;
                // formatAsset is MainActivity's shared money formatter, so the shown pay matches
                // how the app prints asset amounts elsewhere.
                scratchPayTextView.setText(MainActivity.formatAsset(pay));
            }
        });







        // Lottery Rule
        lotteryRuleButton = activity.findViewById(R.id.bt_lottery_rule);
        lotteryRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLotteryRuleDialog();
            }
        });

        // scratch rule
        scratchRuleButton = activity.findViewById(R.id.bt_scratch_rule);
        scratchRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScratchRuleDialog();
            }
        });

        // random
        lotteryRandomButton = activity.findViewById(R.id.bt_lottery_random);
        lotteryRandomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRandomNumber();
            }
        });


    }


    private void setRandomNumber() {
        for (NumberPicker picker : pickers) {
            // nextInt(10) returns 0 to 9 inclusive, which fits the picker range, so setValue never
            // gets an out-of-range value.
            int ran = new Random().nextInt(10);
            picker.setValue(ran);
        }
    }


    //Show rules for Lottery
    private void showLotteryRuleDialog() {
        // The rule text is built at click time from lotteryRateList, so it shows whatever rates
        // the last getAllLotteryRate call stored, or only the fixed lines if none have arrived
        // yet.
        String rule = getRuleStr();
        new AlertDialog.Builder(activity)
                .setTitle("股票规则")
                .setMessage(rule)

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    // Show rules for scratch off tickets
    private void showScratchRuleDialog() {

        // Built at click time from scratchRateList in the same way as the lottery rules.
        String rule = getScratchRuleStr();
        new AlertDialog.Builder(activity)
                .setTitle("刮刮乐规则")
                .setMessage(rule)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    //Show details of Lottery rules
    private String getRuleStr() {

        String rule = "单张彩票单倍价格是1，每张可买1万倍" + "\n";
        rule += "每天开奖一期，每期最多购买100张" + "\n";
        rule += "与开奖号码相同位置数字相同则中奖" + "\n";
        rule += "按照中的位数，分为以下奖项：" + "\n";
        // Adds one line per rate, in the order the server returned them, showing its match count,
        // its name and its single-multiple prize run through formatAsset.
        for (LotteryRate r : lotteryRateList) {
            rule += "中" + r.getCount() + "位：" + r.getName() + " 单倍奖金：" + MainActivity.formatAsset(r.getMoney()) + "\n";
        }
        rule += "中奖金额=单倍奖金*购买倍数" + "\n";

        rule += "7天未领奖将自动领奖并删除订单" + "\n";

        return rule;
    }

    // Show details of scratch off ticket rules

    private String getScratchRuleStr() {
        String rule = "单张刮刮乐单倍价格是1，每张可买100万倍" + "\n";
        rule += "中奖率100%，分为以下奖项：" + "\n";
        for (ScratchRate r : scratchRateList) {
            // The probability is multiplied by 100 and printed with two decimals and a percent
            // sign, so a probability of 0.125 appears as 12.50%.
            rule += r.getName() + " 中奖率" + String.format("%.2f%%", r.getProbability() * 100) + " 单倍奖金：" + MainActivity.formatAsset(r.getMoney()) + "\n";
        }
        rule += "中奖金额=单倍奖金*购买倍数" + "\n";
        rule += "购买后自动开奖" + "\n";
        rule += "24小时未领奖将自动作废" + "\n";

        return rule;
    }

    //buy Lottery
    public void buyLottery() {
        // The numbers are read before validation, but they are only used if every check passes and
        // the user confirms the dialog.
        String selectedNumbers = getSelectedNumbers(pickers);
        String multipleStr = buyMultipleEditText.getText().toString();
        if (multipleStr.equals("")) {
            Toast.makeText(activity, "请先输入购买倍数", Toast.LENGTH_SHORT).show();
            return;
        }
        // Long.parseLong reads the multiple from the field text, so a multiple of 250 becomes
        // 250L.
        long multiple = Long.parseLong(multipleStr);
        if (multiple <= 0) {
            Toast.makeText(activity, "购买倍数必须大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pay equals the multiple at a price of 1 each, so 250 gives 250.0; this is the amount
        // compared with the user's available funds.
        double pay = multiple * 1.0;
        // activity.user holds the balance last loaded by the activity; the server handles the real
        // debit when the order is added.
        if (pay > activity.user.getAvailable()) {
            Toast.makeText(activity, "可用资金不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // The limit of 100 is counted from the locally cached orders of the current undrawn
        // period, so it only works once both lotteryOrderList and lastUnOpenedLotteryData are
        // loaded.
        int currentOrderCount = getCurrentOrderCount();
        // At 100 or more orders the buy is refused; for example, with 99 orders already in the
        // period, one more still goes through.
        if (currentOrderCount >= 100) {
            Toast.makeText(activity, "每期不能超过100单", Toast.LENGTH_SHORT).show();
            return;
        }

        showBuyLotteryDialog(selectedNumbers, multiple, pay);

    }


    // buy scratch off ticket
    public void buyScratch() {
        // Same checks as buyLottery except for the per-period count, which applies only to lottery
        // tickets.
        String multipleStr = buyScratchMultipleEditText.getText().toString();
        if (multipleStr.equals("")) {
            Toast.makeText(activity, "请先输入购买倍数", Toast.LENGTH_SHORT).show();
            return;
        }
        long multiple = Long.parseLong(multipleStr);
        if (multiple <= 0) {
            Toast.makeText(activity, "购买倍数必须大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        double pay = multiple * 1.0;
        if (pay > activity.user.getAvailable()) {
            Toast.makeText(activity, "可用资金不足", Toast.LENGTH_SHORT).show();
            return;
        }
        showBuyScratchDialog(multiple, pay);
    }

    // Get the number of orders in the current period
    private int getCurrentOrderCount() {
        // With no undrawn-period data the count is 0, so the limit in buyLottery cannot block
        // anything until that data arrives.
        if (lotteryOrderList == null || lastUnOpenedLotteryData == null) return 0;
        int count = 0;
        for (LotteryOrder order : lotteryOrderList) {
            // Periods are compared as numbers with ==; an order counts only when its period equals
            // the next draw's period, so orders from drawn periods are not counted.
            if (order.getPeriod() == lastUnOpenedLotteryData.getPeriod()) count++;
        }
        return count;
    }

    //Pop up a dialog box for Lottery purchase
    private void showBuyLotteryDialog(String selectedNumbers, long multiple, double amount) {
        // The amount is joined into the message as a raw double, so a pay of 250 shows as "250.0"
        // rather than in the formatAsset style.
        new AlertDialog.Builder(activity)
                .setTitle("请确认购买信息")
                .setMessage("号码：" + selectedNumbers + "\n" + "倍数：" + multiple + "\n" + "支付：" + amount)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The numbers and multiple were captured when the dialog was built, so
                        // moving the pickers while it is open does not change the order.
                        addLotteryOrder(selectedNumbers, multiple);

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

    // Show scratch off tickets confirmation box
    private void showBuyScratchDialog(long multiple, double amount) {
        new AlertDialog.Builder(activity)
                .setTitle("请确认购买信息")
                .setMessage("倍数：" + multiple + "\n" + "支付：" + amount)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addScratchOrder(multiple);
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

    //Order for purchasing Lottery
    private void addLotteryOrder(String selectedNumbers, long multiple) {
        // The token is read again on every call; with no stored token the method returns silently
        // and no request or Toast happens.
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.addLotteryOrder(authorization, selectedNumbers, multiple).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    // Only code 200 re-fetches the order list, and that refresh is what makes the
                    // new order appear and count toward the per-period limit.
                    if (voidResponse.getCode() == 200) {
                        getUserLotteryOrder();
                    }
                    // The server's message is shown for every parsed body, whether it reports
                    // success or refusal, so the user sees why a buy was rejected.
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures are ignored, with no Toast and no refresh.
            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
            }
        });
    }

    // order for buy scratch off ticket

    private void addScratchOrder(long multiple) {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.addScratchOrder(authorization, multiple).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                        // A successful scratch buy re-fetches the scratch orders, and the new
                        // order shows up in that list.
                        getUserScratchOrder();
                    }
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
            }
        });
    }

    // Get numbers
    private String getSelectedNumbers(NumberPicker[] pikers) {
        StringBuilder selectedNumbers = new StringBuilder();
        for (NumberPicker numberPicker : pikers) {
            // Appending the int value adds its decimal digit, so pickers showing 3,0,7,1,9,2
            // produce "307192".
            selectedNumbers.append(numberPicker.getValue());
        }
        return selectedNumbers.toString();
    }

    //Obtain the latest open information

    public void getLastOpenedLotteryData() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getLastOpenedLotteryData(authorization).enqueue(new Callback<LotteryDataResponse>() {
            @Override
            public void onResponse(Call<LotteryDataResponse> call, Response<LotteryDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LotteryDataResponse dataResponse = response.body();
                    if (dataResponse.getCode() == 200 && dataResponse.getData() != null) {
                        // Only a 200 response with data replaces the stored draw and the three
                        // text views; otherwise the previous values stay on screen.
                        lastLotteryData = dataResponse.getData();
                        // The period is an int, so it is converted with Integer.toString before
                        // setText; passing the int itself would look it up as a string resource
                        // ID.
                        lastPeriodTv.setText(Integer.toString(lastLotteryData.getPeriod()));
                        lastNumberTv.setText(lastLotteryData.getNumber());
                        lastTimeTv.setText(lastLotteryData.getOpenTime());
                    }
                }
            }

            @Override
            public void onFailure(Call<LotteryDataResponse> call, Throwable t) {
            }
        });
    }

    // Obtain the next draw information


    public void getLastUnOpenedLotteryData() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getLastUnOpenedLotteryData(authorization).enqueue(new Callback<LotteryDataResponse>() {
            @Override
            public void onResponse(Call<LotteryDataResponse> call, Response<LotteryDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LotteryDataResponse dataResponse = response.body();
                    if (dataResponse.getCode() == 200 && dataResponse.getData() != null) {
                        // This period number is the key getCurrentOrderCount uses to count the
                        // current period's orders.
                        lastUnOpenedLotteryData = dataResponse.getData();
                        nextTimeTv.setText(lastUnOpenedLotteryData.getOpenTime());
                    }
                }
            }


            @Override
            public void onFailure(Call<LotteryDataResponse> call, Throwable t) {
            }
        });
    }

    // get user's order Lottery
    public void getUserLotteryOrder() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getUserLotteryOrder(authorization).enqueue(new Callback<LotteryOrderListResponse>() {
            @Override
            public void onResponse(Call<LotteryOrderListResponse> call, Response<LotteryOrderListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LotteryOrderListResponse lotteryOrderListResponse = response.body();
                    if (lotteryOrderListResponse.getCode() == 200 && lotteryOrderListResponse.getData() != null) {
                        // The whole list is replaced rather than merged, and updataViewer is then
                        // given the same list.
                        lotteryOrderList = lotteryOrderListResponse.getData();
                        updataViewer(lotteryOrderList);
                    }
                }
            }

            @Override
            public void onFailure(Call<LotteryOrderListResponse> call, Throwable t) {
            }
        });
    }

    //  get user's order Scratch
    public void getUserScratchOrder() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getUserScratchOrder(authorization).enqueue(new Callback<ScratchOrderListResponse>() {
            @Override
            public void onResponse(Call<ScratchOrderListResponse> call, Response<ScratchOrderListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ScratchOrderListResponse scratchOrderListResponse = response.body();
                    if (scratchOrderListResponse.getCode() == 200 && scratchOrderListResponse.getData() != null) {
                        // Replaces the scratch list in full, the same way as getUserLotteryOrder
                        // does.
                        scratchOrderList = scratchOrderListResponse.getData();
                        updataScratchViewer(scratchOrderList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ScratchOrderListResponse> call, Throwable t) {
            }
        });
    }

    // obtain scartch rate
    public void getAllScratchRate() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getAllScratchRate(authorization).enqueue(new Callback<ScratchRateListResponse>() {
            @Override
            public void onResponse(Call<ScratchRateListResponse> call, Response<ScratchRateListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ScratchRateListResponse scratchRateListResponse = response.body();
                    if (scratchRateListResponse.getCode() == 200 && scratchRateListResponse.getData() != null) {
                        // The rates are only stored here; they are shown when the scratch rule
                        // dialog is next opened.
                        scratchRateList = scratchRateListResponse.getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<ScratchRateListResponse> call, Throwable t) {
            }
        });
    }

    // obtain lottery rate

    public void getAllLotteryRate() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.getAllLotteryRate(authorization).enqueue(new Callback<LotteryRateListResponse>() {
            @Override
            public void onResponse(Call<LotteryRateListResponse> call, Response<LotteryRateListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LotteryRateListResponse lotteryRateListResponse = response.body();
                    if (lotteryRateListResponse.getCode() == 200 && lotteryRateListResponse.getData() != null) {
                        // Stored for getRuleStr; nothing is shown until the rule dialog is opened.
                        lotteryRateList = lotteryRateListResponse.getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<LotteryRateListResponse> call, Throwable t) {
            }
        });
    }

    //Collect Lottery bonus
    private void receiveLotteryMoney(int orderId) {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.receiveLotteryMoney(authorization, orderId).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                        // After a successful claim the lottery orders are re-fetched, so the row's
                        // new state comes from the server.
                        getUserLotteryOrder();
                    }
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
            }
        });
    }

    // collect scratch bonus
    private void receiveScratchMoney(int orderId) {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.receiveScratchMoney(authorization, orderId).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                        // Re-fetches the scratch orders so the claimed order's state updates in
                        // the list.
                        getUserScratchOrder();
                    }
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
            }
        });
    }

    //delete Lottery order

    private void deleteLotteryOrder(int orderId) {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) return;
        apiLottery.deleteLotteryOrder(authorization, orderId).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                        // After a delete the refreshed list no longer has that order, which also
                        // lowers the period count if it was in the current period.
                        getUserLotteryOrder();
                    }
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
            }
        });
    }

    // Click on the Lottery item button
    private void clickLotteryOrderBt(LotteryOrder order, Button button) {

        // The state text is matched by substring in branch order, so a state containing the first
        // marker always claims, even if it also contains a later marker; the second marker does
        // nothing, the third deletes, and any other state is ignored.
        if (order.getState().contains("等奖")) {
            receiveLotteryMoney(order.getId());
        } else if (order.getState().contains("待开奖")) {
        } else if (order.getState().contains("已领奖")) {
            deleteLotteryOrder(order.getId());
        }
    }

    // Click on the scartch item button
    private void clickScratchOrderBt(ScratchOrder order, Button button) {
        // Only a state containing the first marker triggers a claim; every other state falls
        // through without a request.
        if (order.getState().contains("等奖")) {
            receiveScratchMoney(order.getId());
        } else if (order.getState().contains("已开奖")) {
        } else {
        }
    }

    //Fill in the lottery numbers with the value from Lottery
    private void setNumberByOrder(LotteryOrder order) {
        String number = order.getNumber();
        // The loop stops at six digits or at the string's end, so a shorter number changes only
        // the leading pickers and leaves the rest as they were.
        for (int i = 0; i < number.length() && i < 6; i++) {
            // Subtracting '0' turns a digit character into its value, so "307192" sets pickers to
            // 3,0,7,1,9,2.
            int value = number.charAt(i) - '0';
            pickers[i].setValue(value);
        }
    }

    // Update the interface.
    private void updataViewer(List<LotteryOrder> orders) {
        lotteryOrderList = orders;
        // The adapter and its listeners are created on the first call only; later calls just pass
        // the new list in and redraw everything.
        if (lotteryOrderAdapter != null) {
            lotteryOrderAdapter.updateData(orders);
            lotteryOrderAdapter.notifyDataSetChanged();
        } else {
            lotteryOrderAdapter = new LotteryOrderAdapter(lotteryOrderList);
            recyclerViewLotteryOrder.setAdapter(lotteryOrderAdapter);
            lotteryOrderAdapter.setOnItemClickListener(new LotteryOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Button button) {
                    // The listener reads the lotteryOrderList field at click time rather than a
                    // captured list, so after a refresh the position indexes the newest list.
                    clickLotteryOrderBt(lotteryOrderList.get(position), button);
                }
            });
            lotteryOrderAdapter.setOnItemClickListenerNumber(new LotteryOrderAdapter.OnItemClickListenerNumber() {
                @Override
                public void onItemClick(int position) {
                    // Tapping an order's number copies that number back into the pickers, ready to
                    // be bought again.
                    setNumberByOrder(lotteryOrderList.get(position));
                }
            });
        }
    }

    // update scratch view
    private void updataScratchViewer(List<ScratchOrder> orders) {
        scratchOrderList = orders;
        if (scratchOrderAdapter != null) {
            scratchOrderAdapter.updateData(orders);
            scratchOrderAdapter.notifyDataSetChanged();

        } else {
            scratchOrderAdapter = new ScratchOrderAdapter(scratchOrderList);
            recyclerViewScratchOrder.setAdapter(scratchOrderAdapter);
            scratchOrderAdapter.setOnItemClickListener(new ScratchOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Button button) {
                    // Like the lottery listener, this reads the current scratchOrderList field, so
                    // positions match the list most recently given to the adapter.
                    clickScratchOrderBt(scratchOrderList.get(position), button);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart adds the watchers again.
        buyMultipleEditText.removeTextChangedListener(multipleWatcher);
        buyScratchMultipleEditText.removeTextChangedListener(scratchMultipleWatcher);
    }
}
