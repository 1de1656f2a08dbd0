/*
 * Drives the trading screen for the stock held in the activity's tradeStock. It places buy and
 * sell orders, keeps the order book, price header and two charts current by polling, and sizes
 * orders from sliders over the user's funds or holding. onCreateView takes Retrofit and
 * preferences from MainActivity, builds the service interfaces and mounts two child fragments.
 * onStart binds views through the activity, wires listeners and input filters, and starts three
 * Handler loops that onStop ends. Replies update activity.user, activity.tradeStock or this
 * fragment's userStock, then redraw the matching panel, and buy and sell share one wait flag.
 */
package game.taptap.realStockTrading.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.tifezh.kchartlib.chart.BaseKChartView;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.MinuteChartView;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import game.taptap.realStockTrading.DataHelper;
import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.PriceOrderAdapter;
import game.taptap.realStockTrading.adapter.SalePriceOrderAdapter;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.hold.ApiHold;
import game.taptap.realStockTrading.api.hold.UserStock;
import game.taptap.realStockTrading.api.hold.UserStockOneResponse;
import game.taptap.realStockTrading.api.stock.ApiStock;
import game.taptap.realStockTrading.api.stock.KLineEntityListResponse;
import game.taptap.realStockTrading.api.stock.Stock;
import game.taptap.realStockTrading.api.stock.StockPrice;
import game.taptap.realStockTrading.api.stock.StockPriceListResponse;
import game.taptap.realStockTrading.api.stock.StockResponse;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.Order;
import game.taptap.realStockTrading.api.trade.OrderListResponse;
import game.taptap.realStockTrading.api.trade.StringResponse;
import game.taptap.realStockTrading.api.user.ApiUser;
import game.taptap.realStockTrading.api.user.UserResponse;
import game.taptap.realStockTrading.chart.KChartAdapter;
import game.taptap.realStockTrading.chart.KLineEntity;
import game.taptap.realStockTrading.chart.MinuteLineEntity;
import game.taptap.realStockTrading.util.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TradeFragment extends Fragment {

    /**
     * Set in onCreateView; onStart and the order and polling methods dereference it without a
     * check, reading tradeStock, user and cur_fragment from it.
     */
    private MainActivity activity;
    private ApiTrade api;

    private ApiUser apiUser;

    private ApiStock apiStock;

    private ApiHold apiHold;

    /**
     * Re-read from preferences before each order or poll instead of being cached, so a changed
     * token takes effect on the next request.
     */
    private String authorization;

    private TextView currentPrice0;
    private TextView currentPrice;
    private TextView founderNicknameTV;
    private TextView createTimeTV;
    private TextView startPriceTV;
    private TextView valueTV;
    private TextView backPriceTV;
    private TextView dividendTV;
    private TextView totalTV;
    private TextView infoTV;

    private EditText buyPriceEt;
    private EditText buyNumberEt;

    private EditText salePriceEt;
    private EditText saleNumberEt;

    private Button buyBt;
    private Button saleBt;

    private Button showInfoButton;

    private TextView stockTV;
    private LinearLayout infoBox;

    private TextView buyAvailableTextView;
    private TextView buyValueTextView;
    private SeekBar buySeekBar;

    private TextView saleAvailableTextView;
    private TextView saleValueTextView;
    private SeekBar saleSeekBar;

    /**
     * The user's holding of tradeStock, set by getUserStockByCode; while null the sale slider does
     * nothing and the sale panel shows 0 available.
     */
    private UserStock userStock;

    private Button showOrderBt;
    private LinearLayout orderLayout;
    private ImageView orderCloseImg;
    private CancelOrderFragment cancelFragment;

    private Button showStockRankBt;
    private LinearLayout stockRankLayout;
    private ImageView stockRankCloseImg;
    private UserStockRankFragment userStockRankFragment;

    private PriceOrderAdapter priceOrderAdapter;
    /**
     * Rebuilt on every order-book poll; the buy adapter's click listener indexes this field, so a
     * click maps into the list most recently handed to the adapter.
     */
    private List<Order> buyPriceOrders;
    private RecyclerView recyclerView_buy;


    private SalePriceOrderAdapter salePriceOrderAdapter;
    private List<Order> salePriceOrders;
    private RecyclerView recyclerView_sale;


    private LineChart lineChart;

    private LineDataSet dataSet;

    private LineData lineData;

    /**
     * Shared by addOrderBuy and addOrderSale: set just before the request and cleared in either
     * callback, so tapping either button while an order is pending only shows a toast.
     */
    private boolean wait = false;

    // Runs the three polling loops while the fragment is started; see waitForNextRequestPriceOrder.
    private final Handler handler = new Handler();
    /**
     * Set true in onStart before the loops begin and false in onStop; removing the handler's
     * callbacks drops runs already posted, and this flag stops the ones a late reply would post.
     */
    private boolean polling = false;

    /**
     * Replaced with a fresh adapter by initView on every start; updateKChartPrice writes into
     * whichever adapter is current.
     */
    private KChartAdapter mAdapter;

    KChartView mKChartView;

    private Button showKButton;
    private MinuteChartView mMinuteChartView;
    private Button showMButton;
    /**
     * Latest minute price list from getStockPrice; it starts empty, so getKfromStockPriceList
     * builds a flat candle until the first reply lands.
     */
    private List<StockPrice> stockPriceList = new ArrayList<>();


    public Retrofit retrofit;

    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_trade, container, false);


        // Preferences and Retrofit are shared from MainActivity, not built here.
        activity=(MainActivity) getActivity();
        if (activity!=null){
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }

        // This child lives in the order box; showOrderBt calls its getAllOrder each time the box
        // opens.
        cancelFragment = new CancelOrderFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.replace(R.id.fl_trade_order, cancelFragment);

        transaction.commit();

        // Mounted in the rank box and asked to load through getUserStockRankByCode when that box
        // opens.
        userStockRankFragment = new UserStockRankFragment();

        FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();

        transaction2.replace(R.id.fl_stock_rank, userStockRankFragment);

        transaction2.commit();

        recyclerView_buy = view.findViewById(R.id.recycler_priceOrder);

        recyclerView_buy.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView_sale = view.findViewById(R.id.recycler_priceOrder_sale);

        recyclerView_sale.setLayoutManager(new LinearLayoutManager(getContext()));

        mKChartView = view.findViewById(R.id.kchart_view);

        mMinuteChartView = view.findViewById(R.id.minutechart_view);

        buyPriceOrders = new ArrayList<>();

        salePriceOrders = new ArrayList<>();

        // All four service interfaces come from the activity's Retrofit instance, so they share
        // its configuration.
        api = retrofit.create(ApiTrade.class);
        apiHold = retrofit.create(ApiHold.class);

        apiUser = retrofit.create(ApiUser.class);

        apiStock = retrofit.create(ApiStock.class);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the flag, then drops every pending Runnable and message on the handler, ending
        // all three loops until the next onStart.
        polling = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks the buy form and sends a buy order for tradeStock. The price must lie inside the band
     * MainActivity derives from the last price, and the count must parse as a positive long. Empty
     * fields, a count that does not parse, non-positive values and a missing token return
     * silently, while a pending order or a price outside the band shows a toast. On success the
     * user is re-fetched so the buy panel shows the new available funds.
     */
    private void addOrderBuy(){

        if (wait){
            Toast.makeText(activity,"操作失败：操作频率太高",Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.tradeStock==null)
            return;

        String priceString = buyPriceEt.getText().toString();

        String numberString = buyNumberEt.getText().toString();

        if (priceString.equals("") || numberString.equals(""))
            return;

        // The limits follow getLastPrice, which getStock refreshes every 5 s, so the band can
        // shift between two taps.
        double topPrice = MainActivity.getTopPrice(activity.tradeStock.getLastPrice());

        double bottomPrice = MainActivity.getBottomPrice(activity.tradeStock.getLastPrice());

        double price = Double.parseDouble(priceString);

        // If the band ran from 9.00 to 11.00, a price of 8.99 stops here and 11.01 stops at the
        // next check.
        if (price < bottomPrice){
            Toast.makeText(activity,"不能低于跌停价",Toast.LENGTH_SHORT).show();
            return;
        }

        if (price > topPrice){
            Toast.makeText(activity,"不能高于涨停价",Toast.LENGTH_SHORT).show();
            return;
        }

        long number;
        try {
            number = Long.parseLong(numberString);
        } catch (NumberFormatException e) {
            // The number filter also lets through counts past the long range; like an empty
            // field, they send nothing.
            return;
        }

        // A zero price or a count of 0, e.g. from the slider at position 0, ends here without a
        // message.
        if (price<=0 || number<=0)
            return;

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        // Set only after every local check passes, so a rejected form never blocks the next
        // attempt.
        wait = true;

        // The final argument 1 marks a buy; addOrderSale sends -1 and updataOrderList splits the
        // book by the same two values.
        api.addOrder(authorization,activity.tradeStock.getCode(),number,price,1).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                wait = false;
                // The server's message is shown as it comes; only a non-2xx status or an empty
                // body counts as failure here.
                if (response.isSuccessful() && response.body()!=null){
                    String msg = response.body().getMessage();
                    getUserInfo();
                    Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity,"请求失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                wait = false;
                // Network or conversion failures show the throwable's own message.
                Toast.makeText(activity,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors addOrderBuy with the sale fields and operation -1; on success it re-fetches the
     * holding instead of the user, so the sale slider and available count are redrawn from the
     * server's figures.
     */
    private void addOrderSale(){
        if (wait){
            Toast.makeText(activity,"操作失败：操作频率太高",Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.tradeStock==null)
            return;

        String priceString = salePriceEt.getText().toString();

        String numberString = saleNumberEt.getText().toString();

        if (priceString.equals("") || numberString.equals(""))
            return;

        double topPrice = MainActivity.getTopPrice(activity.tradeStock.getLastPrice());

        double bottomPrice = MainActivity.getBottomPrice(activity.tradeStock.getLastPrice());

        double price = Double.parseDouble(priceString);

        if (price < bottomPrice){
            Toast.makeText(activity,"不能低于跌停价",Toast.LENGTH_SHORT).show();
            return;
        }

        if (price > topPrice){
            Toast.makeText(activity,"不能高于涨停价",Toast.LENGTH_SHORT).show();
            return;
        }

        long number;
        try {
            number = Long.parseLong(numberString);
        } catch (NumberFormatException e) {
            // The number filter also lets through counts past the long range; like an empty
            // field, they send nothing.
            return;
        }

        if (price<=0 || number<=0)
            return;

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        wait = true;

        api.addOrder(authorization,activity.tradeStock.getCode(),number,price,-1).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                wait = false;
                if (response.isSuccessful() && response.body()!=null){
                    String msg = response.body().getMessage();
                    getUserStockByCode();
                    Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity,"请求失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                wait = false;
                Toast.makeText(activity,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Views are found through the activity, which by this point contains the fragment's view.
     * Every start registers the listeners again and starts the three polling loops, which onStop
     * ends.
     */
    @Override
    public void onStart() {
        super.onStart();

        buyBt=activity.findViewById(R.id.trade_bt_buy);
        saleBt=activity.findViewById(R.id.trade_bt_sale);
        buyPriceEt=activity.findViewById(R.id.trade_price_buy);
        buyNumberEt=activity.findViewById(R.id.trade_number_buy);
        salePriceEt=activity.findViewById(R.id.trade_price_sale);
        saleNumberEt=activity.findViewById(R.id.trade_number_sale);

        buySeekBar = activity.findViewById(R.id.sb_trade_buy);
        saleSeekBar = activity.findViewById(R.id.sb_trade_sale);

        saleAvailableTextView = activity.findViewById(R.id.tv_trade_sale_available);
        buyAvailableTextView = activity.findViewById(R.id.tv_trade_buy_available);

        saleValueTextView = activity.findViewById(R.id.tv_trade_sale_value);
        buyValueTextView = activity.findViewById(R.id.tv_trade_buy_value);

        totalTV=activity.findViewById(R.id.tv_trade_stock_all_number);
        founderNicknameTV=activity.findViewById(R.id.tv_trade_founder_nickname);
        createTimeTV=activity.findViewById(R.id.tv_trade_create_time);
        startPriceTV=activity.findViewById(R.id.tv_trade_start_price);
        valueTV=activity.findViewById(R.id.tv_trade_value);
        backPriceTV=activity.findViewById(R.id.tv_trade_back_price);

        infoTV = activity.findViewById(R.id.tv_trade_info);

        stockTV = activity.findViewById(R.id.tv_stock_info);
        infoBox = activity.findViewById(R.id.box_stock_info);

        infoBox.setVisibility(View.GONE);
        showInfoButton = activity.findViewById(R.id.bt_show_stock_info);

        showKButton = activity.findViewById(R.id.bt_trade_show_k);
        showMButton = activity.findViewById(R.id.bt_trade_show_m);

        currentPrice0 = activity.findViewById(R.id.tv_trade_current_price0);

        currentPrice = activity.findViewById(R.id.tv_trade_current_price);

        // Maps slider progress to a share count: available times progress percent, truncated.
        // Example: 7 available at 50 gives 3.5, cast to 3, and at a price of 2.0 the expected
        // income is 6.0 before formatAsset.
        saleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (userStock==null)
                    return;
                long available = userStock.getAvailable();

                long value = (long)((double) available*(progress/100.0f));

                saleNumberEt.setText(Long.toString(value));

                String priceString = salePriceEt.getText().toString();
                double price;
                if (priceString.equals("")) {
                    // The default is written back so the field matches the income shown; "0.0"
                    // passes the money filter.
                    salePriceEt.setText(Double.toString(0));
                    price = 0;
                }
                else
                    price = Double.parseDouble(priceString);

                double p = value*price;

                saleValueTextView.setText("预计收入："+MainActivity.formatAsset(p));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Sizes a buy from the user's available funds. The slider picks a share of the funds,
        // which is divided by the price and truncated to whole shares, and the cost is then
        // recomputed from that count. Example: 1000 funds at 25 gives 250; at price 3.3 that is
        // 75.75, so 75 shares costing 247.5.
        buySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (activity.user==null)
                    return;
                double available = activity.user.getAvailable();

                double value= available*(progress/100.0f);

                String priceString = buyPriceEt.getText().toString();
                double price;
                if (priceString.equals("")) {
                    // An empty price becomes 1.0 so the division has a positive divisor, and the
                    // default is written into the field as on the sale side.
                    buyPriceEt.setText(Double.toString(1.0));
                    price = 1.0;
                }
                else
                    price = Double.parseDouble(priceString);

                // A price of 0 buys no whole count, so the quantity is 0 instead of Long.MAX_VALUE.
                long number = price > 0 ? (long)(value/price) : 0;

                buyNumberEt.setText(Long.toString(number));

                // Recomputed from the truncated count, so the shown cost is at most the funds
                // picked on the slider.
                value = number * price;

                buyValueTextView.setText("预计支出："+MainActivity.formatAsset(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Checks the text the field would hold after the edit, not just the typed characters:
        // digits with an optional point and at most two decimals. Example: "12.3" and then "12.34"
        // are accepted, a third decimal is refused, and "." typed into an empty field matches the
        // pattern but fails parseDouble, so it is refused. Returning null keeps the edit;
        // returning "" replaces the inserted text with nothing.
        InputFilter moneyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 创建一个StringBuilder来构建新的文本
                StringBuilder stringBuilder = new StringBuilder(dest);

                // 用输入内容替换选中区域的文本
                    stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString());

                // 得到输入框中的文本
                String inputText = stringBuilder.toString();

                // 如果文本匹配我们的货币格式，则继续检查
                if (inputText.matches("^\\d*(\\.\\d{0,2})?$")) {
                    // 尝试将字符串转换为Double，以检查它是否是一个有效的数字
                    double number;
                    try {
                        number = Double.parseDouble(inputText);
                    } catch (NumberFormatException e) {
                        // 如果转换失败，字符串不是一个有效的数字
                        return "";
                    }

                    // 如果number是负数，则返回空字符串，拒绝输入
                    if (number < 0) {
                        return "";
                    }

                    return null;
                }

                // 否则返回空字符串，拒绝输入
                return "";
            }
        };

// 然后为buyPriceEt设置过滤器
        buyPriceEt.setFilters(new InputFilter[]{moneyFilter});

// 同样的过滤器也可以为salePriceEt使用
        salePriceEt.setFilters(new InputFilter[]{moneyFilter});

// numberFilter用于buyNumberEt和saleNumberEt
        InputFilter numberFilter = new InputFilter() {
            // Unlike the money filter there is no pattern: any text Double.parseDouble accepts
            // passes, so "2.5" can be typed into a count field, after which Long.parseLong in the
            // order methods fails and nothing is sent. A lone minus sign does not parse, so a
            // negative count cannot be started. When a deletion empties the field, the empty text
            // fails to parse and "" is returned, which for a deletion inserts nothing, so the
            // field can still be cleared.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 创建一个StringBuilder来构建新的文本
                StringBuilder stringBuilder = new StringBuilder(dest);

                // 用输入内容替换选中区域的文本
                stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString());

                // 得到输入框中的文本
                String inputText = stringBuilder.toString();

                // 尝试将字符串转换为Double，以检查它是否是一个有效的数字
                double number;
                try {
                    number = Double.parseDouble(inputText);
                } catch (NumberFormatException e) {
                    // 如果转换失败，字符串不是一个有效的数字
                    return "";
                }

                // 如果number是负数，则返回空字符串，拒绝输入
                if (number < 0) {
                    return "";
                }

                return null;
            }
        };
// 为buyNumberEt设置过滤器
        buyNumberEt.setFilters(new InputFilter[]{numberFilter});

// 为saleNumberEt设置过滤器
        saleNumberEt.setFilters(new InputFilter[]{numberFilter});

        // Listeners are set again on every start; setOnClickListener replaces the previous
        // listener, so they do not pile up.
        buyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrderBuy();
            }
        });

        saleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrderSale();
            }
        });

        showInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VISIBLE hides, GONE shows, and the remaining state, INVISIBLE, is also hidden as
                // GONE.
                if (infoBox.getVisibility()==View.VISIBLE)
                    infoBox.setVisibility(View.GONE);
                else if (infoBox.getVisibility()==View.GONE)
                    infoBox.setVisibility(View.VISIBLE);
                else
                    infoBox.setVisibility(View.GONE);
            }
        });

        // The K-line and minute charts take turns: each button shows one and hides the other.
        showKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKChartView.setVisibility(View.VISIBLE);
                mMinuteChartView.setVisibility(View.GONE);
            }
        });

        showMButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKChartView.setVisibility(View.GONE);
                mMinuteChartView.setVisibility(View.VISIBLE);
            }
        });

        // The MPAndroidChart data set and LineData built here are the objects updataStockPriceList
        // refills, with values drawn to two decimals.
        List<Entry> entries = new ArrayList<>();


        dataSet = new LineDataSet(entries, "Stock Prices");
        dataSet.setColor(Color.LTGRAY); // 设置线的颜色
        dataSet.setValueTextColor(Color.WHITE); // 设置值文本颜色
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 保留两位小数
                return String.format("%.2f", value);
            }
        });

        lineData = new LineData(dataSet);

        Description description = new Description();
        description.setText("今日股价走势");

        // The flag must be set before the wait calls, which return at once while it is false. The
        // first runs come after 2, 10 and 5 seconds, while initView below runs right away on this
        // thread, so the K-line adapter exists before the price loop writes to it.
        polling = true;
        waitForNextRequestPriceOrder();

        waitForNextRequestStockPrice();

        waitForNextRequestStock();

        initView();

        orderLayout = activity.findViewById(R.id.ll_trade_box);

        orderCloseImg = activity.findViewById(R.id.iv_order_close);
        // Closing the order box re-fetches funds and holding so both sliders are redrawn with
        // current figures.
        orderCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderLayout.setVisibility(View.GONE);
                getUserInfo();
                getUserStockByCode();
            }
        });

        // Toggles the order box: opening it makes the child fragment load all orders, and closing
        // it refreshes funds and holding as the close icon does.
        showOrderBt = activity.findViewById(R.id.trade_bt_show_order);
        showOrderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderLayout.getVisibility()== View.VISIBLE){
                    orderLayout.setVisibility(View.GONE);
                    getUserInfo();
                    getUserStockByCode();
                }
                else if (orderLayout.getVisibility()==View.GONE) {
                    orderLayout.setVisibility(View.VISIBLE);

                    cancelFragment.getAllOrder();
                }
                else
                    orderLayout.setVisibility(View.GONE);
            }
        });

        stockRankLayout = activity.findViewById(R.id.ll_stock_rank_box);
        stockRankCloseImg = activity.findViewById(R.id.iv_stock_rank_close);
        stockRankCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stockRankLayout.setVisibility(View.GONE);
            }
        });

        // Toggles the rank box; only opening it asks the child fragment to load.
        showStockRankBt = activity.findViewById(R.id.bt_trade_show_stock_rank);
        showStockRankBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockRankLayout.getVisibility()== View.VISIBLE){
                    stockRankLayout.setVisibility(View.GONE);
                }
                else if (stockRankLayout.getVisibility()==View.GONE) {
                    stockRankLayout.setVisibility(View.VISIBLE);

                    userStockRankFragment.getUserStockRankByCode();
                }
                else
                    stockRankLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds a new KChartAdapter with a 4×4 grid; selecting a candle only logs its index and close
     * price.
     */
    private void initView() {
        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                KLineEntity data = (KLineEntity) point;
                Log.i("onSelectedChanged", "index:" + index + " closePrice:" + data.getClosePrice());
            }
        });
    }

    /**
     * Loads the bundled asset ibm.json in one read sized by available(), parses it with Gson into
     * K-line entities, runs DataHelper.calculate on them and appends them to the chart before
     * animating. An IOException is rethrown unchecked.
     */
    private void initData() {
        try {
            InputStream is = activity.getResources().getAssets().open("ibm.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer, 0, size, "UTF-8");
            Type type = new TypeToken<List<KLineEntity>>() {
            }.getType();
            List<KLineEntity> datas = new Gson().fromJson(json, type);
            DataHelper.calculate(datas);
            mAdapter.addFooterData(datas);
            mKChartView.startAnimation();
            mKChartView.refreshEnd();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Fetches the logged-in user and, on a 200 code with data, stores it in activity.user and
     * redraws the buy panel from the new funds. Failures are ignored and the previous user object
     * stays.
     */
    public void getUserInfo(){
        String authorization;

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        apiUser.userInfo(authorization).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    UserResponse userResponse = response.body();
                    if (userResponse.getCode()==200 && userResponse.getData()!=null){
                        activity.user = userResponse.getData();
                        updateBuySlider();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

//    获取财务信息
    public void getTradeInfo(){
        // Asks for the fixed category "dividend" and shows the server's message in infoTV when the
        // code is 200; a failure leaves the text as it was.
        String authorization;

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        String category = "dividend";

        api.getInfo(authorization,category).enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode()==200 && stringResponse.getMessage()!=null){
                        infoTV.setText(stringResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Same sizing as the buy slider listener, driven by the slider's current position, so fresh
     * funds recompute count and cost without the user touching the slider. It also refreshes the
     * available-funds label, which the listener does not.
     */
    private void updateBuySlider(){
        if (activity.tradeStock==null)
            return;

        if (activity.user==null)
            return;

        double available = activity.user.getAvailable();

        buyAvailableTextView.setText("可用资金："+MainActivity.formatAsset(available));

        double value= available*(buySeekBar.getProgress()/100.0f);

        String priceString = buyPriceEt.getText().toString();
        double price;
        if (priceString.equals("")) {
            buyPriceEt.setText(Double.toString(1.0));
            price = 1.0;
        }
        else
            price = Double.parseDouble(priceString);

        // A typed price of 0 gives a count of 0 instead of Long.MAX_VALUE from casting an infinite
        // quotient.
        long number = price > 0 ? (long)(value/price) : 0;

        buyNumberEt.setText(Long.toString(number));

        value = number * price;

        buyValueTextView.setText("预计支出："+MainActivity.formatAsset(value));
    }

    /**
     * Copies tradeStock's descriptive fields into the info panel; market value is price times
     * total, e.g. 2.5 × 1000 = 2500 before formatAsset. Without a trade stock nothing changes.
     */
    public void setDividend(){
        if (activity.tradeStock!=null){
            totalTV.setText(Long.toString(activity.tradeStock.getTotal()));

            stockTV.setText(activity.tradeStock.getInfo());

            founderNicknameTV.setText(activity.tradeStock.getFounderNickname());

            createTimeTV.setText(activity.tradeStock.getCreateTime());

            startPriceTV.setText(Double.toString(activity.tradeStock.getStartPrice()));

            double value = activity.tradeStock.getPrice() * activity.tradeStock.getTotal();

            valueTV.setText(MainActivity.formatAsset(value));

            double backPrice = activity.tradeStock.getBackPrice();

            backPriceTV.setText(Double.toString(backPrice));
        }
    }

    /**
     * Fetches the user's holding of tradeStock and redraws the sale panel. On a 200 code the data
     * is stored even when it is null, which clears userStock and shows 0 available.
     */
    public void getUserStockByCode(){
        if (activity.tradeStock==null)
            return;

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        String stockCode = activity.tradeStock.getCode();

        apiHold.getUserStockByCode(authorization,stockCode).enqueue(new Callback<UserStockOneResponse>() {
            @Override
            public void onResponse(Call<UserStockOneResponse> call, Response<UserStockOneResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    UserStockOneResponse userStockOneResponse = response.body();
                    if (userStockOneResponse.getCode()==200){
                        UserStock userStock = userStockOneResponse.getData();
                        TradeFragment.this.userStock = userStock;
                        updateSaleSlider();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStockOneResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The available label is set before the null check, so a missing holding still shows 0; count
     * and income then follow the same truncation as the sale slider listener.
     */
    private void updateSaleSlider(){
        long available=0;
        if (userStock!=null)
            available = userStock.getAvailable();

        saleAvailableTextView.setText("可用数量："+available);

        if (userStock==null)
            return;

        long value = (long)((double) available*(saleSeekBar.getProgress()/100.0f));

        saleNumberEt.setText(Long.toString(value));

        String priceString = salePriceEt.getText().toString();
        double price;
        if (priceString.equals("")) {
            salePriceEt.setText(Double.toString(0.0));
            price = 0.0;
        }
        else
            price = Double.parseDouble(priceString);

        double p = value*price;

        saleValueTextView.setText("预计收入："+MainActivity.formatAsset(p));
    }

    /**
     * Each polling getter calls its wait method again after every response or failure, so the loop
     * keeps going. The order book polls every 2 seconds, prices and K-lines every 10, and the
     * stock every 5. While the fragment is stopped nothing is scheduled, so a reply that comes
     * after onStop ends its loop.
     */
    public void waitForNextRequestPriceOrder(){
        if (!polling) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPriceOrder();
            }
        }, 2000);
    }

    public void waitForNextRequestStockPrice(){
        if (!polling) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getStockPrice();
            }
        }, 10000);
    }

    public void waitForNextRequestStock(){
        if (!polling) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getStock();
            }
        }, 5000);
    }

    /**
     * While another fragment is showing it skips the request but keeps the 5 s loop alive. On a
     * 200 reply the fresh Stock replaces activity.tradeStock, which the other methods read for the
     * code and the price band, and the price header is redrawn.
     */
    public void getStock(){
        if (activity.cur_fragment!=this){
            waitForNextRequestStock();
            return;
        }

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        if (authorization == null || activity.tradeStock==null){
            waitForNextRequestStock();
            return;
        }

        String stockCode = activity.tradeStock.getCode();

        apiStock.getOneStock(authorization,stockCode).enqueue(new Callback<StockResponse>() {
            @Override
            public void onResponse(Call<StockResponse> call, Response<StockResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    StockResponse stockResponse = response.body();
                    if (stockResponse.getCode()==200){
                        Stock stock = stockResponse.getData();
                        activity.tradeStock = stock;
                        updatePrice(stock);
                    }
                }

                // Rescheduled after any reply, successful or not, so a server error does not end
                // polling.
                waitForNextRequestStock();
            }

            @Override
            public void onFailure(Call<StockResponse> call, Throwable t) {
                waitForNextRequestStock();
            }
        });
    }

    /**
     * Polls the order book for tradeStock every 2 s while this fragment is current and hands a 200
     * reply with data to updataOrderList; other replies just schedule the next run.
     */
    public void getPriceOrder(){
        if (activity.cur_fragment!=this){
            waitForNextRequestPriceOrder();
            return;
        }

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        if (authorization == null || activity.tradeStock==null){
            waitForNextRequestPriceOrder();
            return;
        }

        api.getOrderList(authorization,activity.tradeStock.getCode()).enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    OrderListResponse orderListResponse = response.body();
                    if (orderListResponse.getCode()==200 && orderListResponse.getData()!=null){
                        List<Order> orders = orderListResponse.getData();

                        updataOrderList(orders);
                    }
                }

                waitForNextRequestPriceOrder();
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
                waitForNextRequestPriceOrder();
            }
        });
    }

    /**
     * Sends two requests at once, the minute price list and the K-line list, and only the K-line
     * callbacks reschedule, so the 10 s loop follows that reply. updateKChartPrice reads whatever
     * minute list the field holds when the K-line reply lands, which is the previous round's list
     * if that reply comes first.
     */
    public void getStockPrice(){
        if (activity.cur_fragment!=this){
            waitForNextRequestStockPrice();
            return;
        }

        authorization = preferences.getString("Authorization",null);

        if (authorization==null) return;

        if (authorization == null || activity.tradeStock==null){
            waitForNextRequestStockPrice();
            return;
        }

        apiStock.getStockPriceByCode(authorization,activity.tradeStock.getCode()).enqueue(new Callback<StockPriceListResponse>() {
            @Override
            public void onResponse(Call<StockPriceListResponse> call, Response<StockPriceListResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    StockPriceListResponse stockPriceListResponse = response.body();
                    if (stockPriceListResponse.getCode()==200){
                        List<StockPrice> stockPriceList = stockPriceListResponse.getData();
                        TradeFragment.this.stockPriceList = stockPriceList;
                        try {
                            // A timestamp the pattern in updateMinuteChart cannot read raises
                            // ParseException, rethrown here unchecked.
                            updateMinuteChart(stockPriceList);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StockPriceListResponse> call, Throwable t) {
            }
        });

        apiStock.getKLineByCode(authorization,activity.tradeStock.getCode()).enqueue(new Callback<KLineEntityListResponse>() {
            @Override
            public void onResponse(Call<KLineEntityListResponse> call, Response<KLineEntityListResponse> response) {
                if (response.isSuccessful() && response.body()!=null){
                    KLineEntityListResponse kLineEntityListResponse = response.body();
                    if (kLineEntityListResponse.getCode()==200){
                        List<KLineEntity> kLineEntityList = kLineEntityListResponse.getData();
                        try {
                            updateKChartPrice(kLineEntityList);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                waitForNextRequestStockPrice();
            }

            @Override
            public void onFailure(Call<KLineEntityListResponse> call, Throwable t) {
                waitForNextRequestStockPrice();
            }
        });
    }

    /**
     * Charts the minute list over a one-hour window starting at the first timestamp, e.g. a first
     * point at 10:15:00 gives a window up to 11:15:00. Each point keeps its price, parsed time and
     * volume, and the first point's price is passed as initData's last argument. A null or empty
     * list leaves the chart unchanged.
     */
    private void updateMinuteChart(List<StockPrice> stockPriceList) throws ParseException {
        if (stockPriceList==null || stockPriceList.isEmpty())
            return;
        StockPrice firstStockPrice = stockPriceList.get(0);
        StockPrice lastStockPrice = stockPriceList.get(stockPriceList.size()-1);

        // The pattern has no zone, so times are read in the device's default zone, and parse stops
        // after the seconds, so any trailing fraction is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date fromTime = sdf.parse(firstStockPrice.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromTime);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        Date toTime = calendar.getTime();

        List<MinuteLineEntity> minuteLineEntities = new ArrayList<>();

        for (int i = 0; i < stockPriceList.size() ; i++) {
            StockPrice stockPrice = stockPriceList.get(i);
            MinuteLineEntity minuteLineEntity = new MinuteLineEntity();

            minuteLineEntity.price = stockPrice.getPrice();
            minuteLineEntity.time = sdf.parse(stockPrice.getTime());
            minuteLineEntity.volume = stockPrice.getVolume();

            minuteLineEntities.add(minuteLineEntity);
        }

        mMinuteChartView.initData(minuteLineEntities,
                fromTime, toTime, null,
                    null, minuteLineEntities.get(0).getPrice());
    }
    /**
     * Groups prices into hourly candles keyed by their yyyy-MM-dd'T'HH prefix. Within an hour,
     * open is the first price in list order, close the last, and high and low the extremes; e.g.
     * 5, 7, 6 gives open 5, high 7, low 5, close 6. HashMap iteration order is unspecified, hence
     * the sort before returning; Volume is left unset.
     */
    public static List<KLineEntity> convertToKLineData(List<StockPrice> stockPriceList) throws ParseException {
        Map<String, List<StockPrice>> hourlyData = new HashMap<>();
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH");

        for (StockPrice stockPrice : stockPriceList) {
            Date date = fullFormat.parse(stockPrice.getTime());
            String hourKey = hourFormat.format(date);
            hourlyData.computeIfAbsent(hourKey, k -> new ArrayList<>()).add(stockPrice);
        }

        List<KLineEntity> kLineDataList = new ArrayList<>();

        for (Map.Entry<String, List<StockPrice>> entry : hourlyData.entrySet()) {
            List<StockPrice> stockPrices = entry.getValue();
            double open = stockPrices.get(0).getPrice();
            double close = stockPrices.get(stockPrices.size() - 1).getPrice();
            double high = open;
            double low = open;

            for (StockPrice stockPrice : stockPrices) {
                if (stockPrice.getPrice() > high) high = stockPrice.getPrice();
                if (stockPrice.getPrice() < low) low = stockPrice.getPrice();
            }

            KLineEntity kLineData = new KLineEntity();
            kLineData.Date = entry.getKey();
            kLineData.Open = open;
            kLineData.High = high;
            kLineData.Low = low;
            kLineData.Close = close;

            kLineDataList.add(kLineData);
        }
        sortByDate(kLineDataList);
        return kLineDataList;
    }
    /**
     * Sorts in place by parsing each Date with the hourly pattern; a date that fails to parse is
     * logged and compared as equal to the other.
     */
    public static void sortByDate(List<KLineEntity> kLineDataList) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH");
        Collections.sort(kLineDataList, new Comparator<KLineEntity>() {
            @Override
            public int compare(KLineEntity o1,KLineEntity o2) {
                Date date1 = null;
                try {
                    date1 = sdf.parse(o1.Date);
                    Date date2 = sdf.parse(o2.Date);
                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * Appends one live candle built from the stored minute list after the server's candles, reruns
     * DataHelper.calculate over the whole list including it, and replaces the adapter's data. An
     * empty server list gets no live candle.
     */
    private void updateKChartPrice(List<KLineEntity> kLineEntityList) throws ParseException {
        if (!kLineEntityList.isEmpty())
            kLineEntityList.add(getKfromStockPriceList(stockPriceList,kLineEntityList.get(kLineEntityList.size()-1)));
        DataHelper.calculate(kLineEntityList);

        mAdapter.updateData(kLineEntityList);
    }

    private KLineEntity getKfromStockPriceList(List<StockPrice> stockPriceList,KLineEntity lastKLineEntity){
        KLineEntity kLineEntity = new KLineEntity();
        // Falls back to a flat candle when there is no minute data or the stored list's first
        // entry is for another stock, as right after tradeStock changes and before the next price
        // reply. Example: a last Close of 12.5 gives open, high, low and close all 12.5, with the
        // last candle's Date and no volume.
        if (stockPriceList == null || stockPriceList.isEmpty() || !stockPriceList.get(0).getCode().equals(activity.tradeStock.getCode())){
            kLineEntity.Date = lastKLineEntity.Date;
            kLineEntity.Open = lastKLineEntity.Close;
            kLineEntity.Close = lastKLineEntity.Close;
            kLineEntity.High = lastKLineEntity.Close;
            kLineEntity.Low = lastKLineEntity.Close;
            return kLineEntity;
        }
        double open = stockPriceList.get(0).getPrice();
        double close = stockPriceList.get(stockPriceList.size() - 1).getPrice();
        double high = open;
        double low = open;
        long volume = 0;

        for (StockPrice stockPrice : stockPriceList) {
            if (stockPrice.getPrice() > high) high = stockPrice.getPrice();
            if (stockPrice.getPrice() < low) low = stockPrice.getPrice();
            volume+=stockPrice.getVolume();
        }
        // The date comes from the middle sample, e.g. index 2 of 5 or index 3 of 6.
        String date = stockPriceList.get(stockPriceList.size()/2).getTime();

        kLineEntity.Date = date;
        kLineEntity.Open = open;
        kLineEntity.High = high;
        kLineEntity.Low = low;
        kLineEntity.Close = close;
        kLineEntity.Volume = volume;

        return kLineEntity;
    }

    /**
     * Turns each price into a chart Entry whose x is TimeUtils.convertTimeToFloat of its time and
     * whose y is the price as a float. It then replaces the data set's values and notifies both
     * data objects; a null list empties the set.
     */
    private void updataStockPriceList(List<StockPrice> stockPriceList){
        List<Entry> stockPriceData = new ArrayList<>();

        if (stockPriceList!=null){
            for (StockPrice stockPrice:stockPriceList) {
                long time = TimeUtils.convertTimeToFloat(stockPrice.getTime());

                Log.d("stockPriceData",stockPrice.getCode()+" "+stockPrice.getPrice()+" "+stockPrice.getTime());
                stockPriceData.add(new Entry(time,(float)stockPrice.getPrice()));
            }
        }
        dataSet.clear();
        dataSet.setValues(stockPriceData);

        List<Entry> values = dataSet.getValues();
        for (Entry entry : values) {
            float xValue = entry.getX();
            // 打印或记录以检查值
            Log.d("ChartData", "X Value: " + xValue);
        }

        dataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
    }

    /**
     * Measures change against the last price: with a last price of 10.00, a current 10.50 shows
     * "5.00%" in red and 9.50 shows "-5.00%" in green, and no change counts as red. The second
     * line shows the last price and the band limits to two decimals.
     */
    private void updatePrice(Stock stock){
        double currentPriceNumber = stock.getPrice();
        double openPriceNumber = stock.getLastPrice();
        double topPriceNumber = MainActivity.getTopPrice(stock.getLastPrice());
        double bottomPriceNumber = MainActivity.getBottomPrice(stock.getLastPrice());

        double ratio = (currentPriceNumber-openPriceNumber)/openPriceNumber;
        String ratioString = String.format("%.2f%%", ratio * 100);
        String currentPrice0String = currentPriceNumber+"    "+ratioString;
        String openPriceString = stock.getLastPrice()+"";
        currentPrice0.setText(currentPrice0String);
        currentPrice.setText("开盘:"+openPriceString+"  涨停:"+String.format("%.2f", topPriceNumber)+"  跌停:"+String.format("%.2f", bottomPriceNumber));

        int color;
        if (ratio >=0)
            color = Color.RED;
        else
            color = Color.GREEN;
        currentPrice0.setTextColor(color);
    }

    /**
     * Splits the book by operation, 1 into the buy list and -1 into the sale list, dropping any
     * other value. Adapters are created on the first reply and only updated afterwards, so each
     * click listener is registered once. Clicking an order on either side copies its price into
     * both price fields.
     */
    private void updataOrderList(List<Order> orders){
        buyPriceOrders = orders.stream()
                .filter(order -> order.getOperation() == 1)
                .collect(Collectors.toList());

        salePriceOrders = orders.stream()
                .filter(order -> order.getOperation() == -1)
                .collect(Collectors.toList());

        if (priceOrderAdapter != null){
            priceOrderAdapter.updateData(buyPriceOrders);
            priceOrderAdapter.notifyDataSetChanged();
        } else {
            priceOrderAdapter = new PriceOrderAdapter(buyPriceOrders);
            recyclerView_buy.setAdapter(priceOrderAdapter);

            priceOrderAdapter.setOnItemClickListener(new PriceOrderAdapter.OnItemClickListener() {
                public void onItemClick(int position){
                    // 处理点击事件
                    Order order = buyPriceOrders.get(position);
                    buyPriceEt.setText(Double.toString(order.getPrice()));
                    salePriceEt.setText(Double.toString(order.getPrice()));
                }
            });
        }

        if (salePriceOrderAdapter != null){
            salePriceOrderAdapter.updateData(salePriceOrders);
            salePriceOrderAdapter.notifyDataSetChanged();
        } else {
            salePriceOrderAdapter = new SalePriceOrderAdapter(salePriceOrders);
            recyclerView_sale.setAdapter(salePriceOrderAdapter);

            salePriceOrderAdapter.setOnItemClickListener(new SalePriceOrderAdapter.OnItemClickListener() {
                public void onItemClick(int position){
                    // 处理点击事件
                    Order order = salePriceOrders.get(position);
                    salePriceEt.setText(Double.toString(order.getPrice()));
                    buyPriceEt.setText(Double.toString(order.getPrice()));
                }
            });
        }

        // 滚动到最后一项
        int lastIndex = salePriceOrderAdapter.getItemCount() - 1;
        // After each poll the sale list scrolls to its last row, e.g. row 4 of 5.
        recyclerView_sale.scrollToPosition(lastIndex);
    }
}
