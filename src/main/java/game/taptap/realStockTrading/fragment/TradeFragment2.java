/*
 * Runs the trading screen for the stock held in MainActivity.tradeStock: it shows the open buy and
 * sell orders, takes a price and a count for new buy or sell orders, and draws the price history
 * as a minute line and a K-line chart. onCreateView inflates the layout, places four child panels
 * and builds the Retrofit service interfaces. onStart then finds the form views through the
 * activity, wires the buttons, input filters and seek bars, and starts two polls on pollHandler:
 * the order list every 2 s and the stock quote every 5 s, both of which onStop cancels. A separate
 * 10 s loop, run between startPriceUpdate and stopPriceUpdate, fetches price history and K-line
 * data for the charts. The count fields and seek bars update each other, guarded by the
 * fromSeekBar and fromEditText flags, and cap counts by the user's available funds (activity.user)
 * or by the held shares (userStock). Each request first reads the Authorization token from
 * preferences and is not sent when the token is missing.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.xw.repo.BubbleSeekBar;

import game.taptap.realStockTrading.DataHelper;
import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.PriceOrderAdapter;
import game.taptap.realStockTrading.adapter.SalePriceOrderAdapter;
import game.taptap.realStockTrading.adapter.SellAdapter;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps little state of its own: the selected stock, the signed-in user and which fragment is
 * current are read from MainActivity at each use. Because of that, a change made on another screen
 * is picked up on the next poll.
 */
public class TradeFragment2 extends Fragment {
    /**
     * Both fields are copied from MainActivity in onCreateView and must be set before the service
     * interfaces are created from retrofit a few lines later there.
     */
    public SharedPreferences preferences;
    public Retrofit retrofit;
    private ApiTrade api;
    private ApiHold apiHold;
    private ApiUser apiUser;
    private ApiStock apiStock;
    /**
     * Overwritten from preferences before most requests, so it always holds the token read most
     * recently; getUserInfo and getTradeInfo read into a local instead.
     */
    private String authorization;

    /**
     * Holding of the selected stock, set by getUserStockByCode; it stays null until that reply
     * arrives. The sale filter, sale seek bar and updateSaleSeekBar read its available count as
     * the upper limit for a sale.
     */
    private UserStock userStock;

    private LineChart lineChart;
    private LineDataSet dataSet;
    private LineData lineData;

    private RecyclerView mOneRecycler;//卖方
    private RecyclerView mTwoRecycler;//买方
    LinearLayout mOneLayout;
    LinearLayout mTwoLayout;
    private RadioGroup mRadioGroup;
    private SellAdapter mOneAdapter;
    private SellAdapter mTwoAdapter;
    private PriceOrderAdapter priceOrderAdapter;
    private SalePriceOrderAdapter salePriceOrderAdapter;
    /**
     * Replaced on every order poll by updataOrderList: buy orders are those with operation 1 and
     * sale orders those with operation -1.
     */
    private List<Order> buyPriceOrders;
    private List<Order> salePriceOrders;

    private RadioButton mTabOne;
    private RadioButton mTabTwo;

    private Button buyBt;
    private Button saleBt;
    private EditText buyPriceEt;
    private EditText buyNumberEt;
    private EditText salePriceEt;
    private EditText saleNumberEt;
    private TextView buyAvailableTextView;
    private TextView saleAvailableTextView;
    private TextView buyValueTextView;
    private TextView saleValueTextView;
    private TextView currentPrice;
    private TextView currentPrice0;

    private TextView totalTV;//发行量
    private TextView founderNicknameTV;//创建者
    private TextView createTimeTV;//创建时间
    private TextView startPriceTV;//初始价格

    private TextView valueTV;//预计总价
    private TextView backPriceTV;//回购价格

    private RisefallFragment risefallFragment;
    private LinearLayout risefallLayout;
    private ImageView risefallCloseImg;
    private Button showRisefallBt;

    private UserStockRankFragment userStockRankFragment;
    private LinearLayout stockRankLayout;
    private ImageView stockRankCloseImg;
    private Button showStockRankBt;

    private StayFragment stayFragment;
    private LinearLayout stayLayout;
    private ImageView stayCloseImg;
    private Button showStayBt;

    private CancelOrderFragment cancelFragment;
    private LinearLayout orderLayout;
    private ImageView orderCloseImg;
    private Button showOrderBt;

    // 股票价格信息 折线图
    private MinuteChartView mMinuteChartView;

    // k线图控件
    KChartView mKChartView;
    /**
     * Created again by initView on every onStart; updateKChartPrice pushes each new K-line list
     * into whichever instance is current.
     */
    private KChartAdapter mAdapter;
    private Button showKButton;
    private Button showMButton;

    private TextView infoTV;//股票信息;
    private Button showInfoButton;
    private TextView stockTV;//股票信息;
    private LinearLayout infoBox;

    /**
     * Set by the tab listener: 0 while the buy form (mOneLayout) is shown, 1 while the sale form
     * (mTwoLayout) is shown.
     */
    private int check = 0;
    /**
     * Latest price-history list from getStockPrice. getKfromStockPriceList reads it to build the
     * candle for the current period, and it starts empty so that candle falls back to the stock's
     * own prices.
     */
    private List<StockPrice> stockPriceList = new ArrayList<>();

    /**
     * Set in onCreateView and read by almost every method for tradeStock, user, cur_fragment and
     * view lookups, so onCreateView must run before any of them.
     */
    private MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_trade_3, container, false);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }

        // 引入Fragment
        cancelFragment = new CancelOrderFragment();
        // Each child panel goes into its own container through the child manager. commit is
        // asynchronous, so these fragments get their views later; the show buttons in onStart call
        // into them only after a tap.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_trade_order, cancelFragment).commit();

        // 引入Fragment
        userStockRankFragment = new UserStockRankFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_stock_rank, userStockRankFragment).commit();

        // 引入Fragment
        stayFragment = new StayFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_stay, stayFragment).commit();

        // 引入Fragment
        risefallFragment = new RisefallFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_trade_risefall, risefallFragment).commit();

        buyPriceOrders = new ArrayList<>();
        salePriceOrders = new ArrayList<>();
        // All four service interfaces come from the activity's shared Retrofit instance, so they
        // share its base URL and converters.
        api = retrofit.create(ApiTrade.class);
        apiHold = retrofit.create(ApiHold.class);
        apiUser = retrofit.create(ApiUser.class);
        apiStock = retrofit.create(ApiStock.class);

        mOneRecycler = root.findViewById(R.id.recyclerOne);
        mTwoRecycler = root.findViewById(R.id.recyclerTwo);
        mOneLayout = root.findViewById(R.id.mOneLayout);
        mTwoLayout = root.findViewById(R.id.mTwoLayout);
        mRadioGroup = root.findViewById(R.id.mRadioGroup);
        // The group is checked before its listener is attached, so the listener does not fire for
        // this first selection; that is why the selected state of tab one is set by hand below and
        // check keeps its start value 0.
        mRadioGroup.check(R.id.mTabOne);
        mTabOne = root.findViewById(R.id.mTabOne);
        mTabTwo = root.findViewById(R.id.mTabTwo);
        mTabOne.setSelected(true);

        mOneSeekBar = root.findViewById(R.id.mOneSeekBar);
        mTwoSeekBar = root.findViewById(R.id.mTwoSeekBar);
        mOneAdd = root.findViewById(R.id.mOneAdd);
        mOneSub = root.findViewById(R.id.mOneSub);
        mTwoAdd = root.findViewById(R.id.mTwoAdd);
        mTwoSub = root.findViewById(R.id.mTwoSub);

        // Switches between the buy form and the sale form and keeps each radio button's selected
        // state in step with the checked one, so selector styling follows the tab.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.mTabOne) {

                    check = 0;
                    mOneLayout.setVisibility(View.VISIBLE);
                    mTwoLayout.setVisibility(View.GONE);
                    mTabOne.setSelected(true);
                    mTabTwo.setSelected(false);

                } else if (group.getCheckedRadioButtonId() == R.id.mTabTwo) {

                    check = 1;
                    mOneLayout.setVisibility(View.GONE);
                    mTwoLayout.setVisibility(View.VISIBLE);
                    mTabOne.setSelected(false);
                    mTabTwo.setSelected(true);
                }
            }
        });

        // The chart views come from this fragment's own root view, unlike the form views, which
        // onStart finds through the activity.
        mKChartView = root.findViewById(R.id.kchart_view);
        mMinuteChartView = root.findViewById(R.id.minutechart_view);

        api = retrofit.create(ApiTrade.class);
        apiHold = retrofit.create(ApiHold.class);
        apiUser = retrofit.create(ApiUser.class);
        apiStock = retrofit.create(ApiStock.class);

        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        // polling is cleared before the pending posts are dropped. A request already in flight
        // then hits the polling check in its reschedule call and stops the chain. Only pollHandler
        // is cleared here; the 10 s chart loop on handler is left to stopPriceUpdate.
        polling = false;
        pollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * View lookups and listeners are set up on every start through activity.findViewById, so these
     * views must be in the attached hierarchy by then. The method ends by starting the 2 s
     * order-book poll and the 5 s stock poll, which onStop ends.
     */
    @Override
    public void onStart() {
        super.onStart();

        // 买入 卖出
        mOneRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTwoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 底部按钮区域
        buyBt = activity.findViewById(R.id.btnOneBuy);
        saleBt = activity.findViewById(R.id.btnTwoPost);
        buyPriceEt = activity.findViewById(R.id.mOnePrice);
        buyNumberEt = activity.findViewById(R.id.mOneTCP);
        salePriceEt = activity.findViewById(R.id.mTwoPrice);
        saleNumberEt = activity.findViewById(R.id.mTwoTCP);
        saleAvailableTextView = activity.findViewById(R.id.mTwoYuE);
        buyAvailableTextView = activity.findViewById(R.id.mOneYuE);
        saleValueTextView = activity.findViewById(R.id.mTwoDeal);
        buyValueTextView = activity.findViewById(R.id.mOneDeal);

        totalTV = activity.findViewById(R.id.tv_trade_stock_all_number);
        founderNicknameTV = activity.findViewById(R.id.tv_trade_founder_nickname);
        createTimeTV = activity.findViewById(R.id.tv_trade_create_time);
        startPriceTV = activity.findViewById(R.id.tv_trade_start_price);

        valueTV = activity.findViewById(R.id.tv_trade_value);
        backPriceTV = activity.findViewById(R.id.tv_trade_back_price);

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

        // Price filter. It builds the text as it would read after the edit and rejects the edit by
        // returning "" or accepts it by returning null. "12.3" plus "4" gives "12.34", which is
        // accepted; "12.345" fails the pattern. Typing "." into an empty field passes the pattern
        // but fails parseDouble, so it is rejected. Deleting down to an empty field also fails
        // parseDouble, but a deletion's source is already empty, so returning "" still lets the
        // deletion through.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder(dest);
                sb.replace(dstart, dend, source.subSequence(start, end).toString());

                if (!sb.toString().matches("^\\d*(\\.\\d{0,2})?$")) {
                    return "";
                }
                double value;
                try {
                    String s = sb.toString();
                    value = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    return "";
                }
                if (value < 0)
                    return "";
                return null;
            }
        };
        buyPriceEt.setFilters(new InputFilter[]{filter});
        salePriceEt.setFilters(new InputFilter[]{filter});

        // Buy-count filter. It is skipped while the seek bar writes the field, so a bar-driven
        // count is not recalculated here. A non-digit or a number too large for a long fails
        // parseLong and is rejected, and clearing the field passes for the same reason as in the
        // price filter.
        InputFilter buyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (fromSeekBar) return null;

                StringBuilder sb = new StringBuilder(dest);
                sb.replace(dstart, dend, source.subSequence(start, end).toString());
                long value;
                try {
                    String s = sb.toString();
                    value = Long.parseLong(s);

                    if (value < 0) {
                        return "";
                    }
                    // Until the user record loads, funds default to 0.01, so any count at a price
                    // of 1 or more is cut to 0.
                    double availableFunds = 0.01;
                    if (activity.user != null) {
                        availableFunds = activity.user.getAvailable();
                    }
                    String priceString = buyPriceEt.getText().toString();
                    double price;
                    // An empty price field is filled with 1.0 here as a side effect, so the count
                    // is never costed against a missing price.
                    if (priceString.equals("")) {
                        price = 1.0;
                        buyPriceEt.setText(Double.toString(price));
                    } else {
                        price = Double.parseDouble(priceString);
                    }

                    // The count is cut to the most whole shares the funds cover. With funds 100, a
                    // price of 3 and a typed 50: 150 exceeds 100, so the count becomes (long) 33.3
                    // = 33, the count field is written with 33 and the value shows 99.
                    if (value * price > availableFunds) {
                        value = (long) (availableFunds / price);
                        buyNumberEt.setText(Long.toString(value));
                    }

                    double valuePrice = value * price;

                    buyValueTextView.setText(MainActivity.formatAsset(valuePrice));

                    // fromEditText is held true while the bar moves, so the seek bar listener,
                    // which checks it, does not write a count back into this field.
                    fromEditText = true;
                    updateBuySeekBar(value);
                    fromEditText = false;
                } catch (NumberFormatException e) {
                    return "";
                }
                return null;
            }
        };
        buyNumberEt.setFilters(new InputFilter[]{buyFilter});

        // Sale-count filter. It works like the buy filter, but the upper limit is the held
        // available shares instead of funds.
        InputFilter saleFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (fromSeekBar) return null;

                StringBuilder sb = new StringBuilder(dest);
                sb.replace(dstart, dend, source.subSequence(start, end).toString());
                long value;
                try {
                    String s = sb.toString();
                    value = Long.parseLong(s);

                    if (value < 0) {
                        return "";
                    }

                    // Before the holding loads the limit is 0, so any positive count is written
                    // back as 0. With 40 held and 55 typed, the field is set to 40 and the value
                    // is priced at 40 shares.
                    long availableShares = 0;
                    if (userStock != null) {
                        availableShares = userStock.getAvailable();
                    }

                    if (value > availableShares) {
                        saleNumberEt.setText(Long.toString(availableShares));
                        value = availableShares;
                    }
                    String priceString = salePriceEt.getText().toString();
                    double price;
                    // An empty price is filled with 1.0 only to compute the displayed value; the
                    // count check above does not depend on the price.
                    if (priceString.equals("")) {
                        price = 1.0;
                        salePriceEt.setText(Double.toString(price));
                    } else {
                        price = Double.parseDouble(priceString);
                    }

                    double valuePrice = value * price;
                    saleValueTextView.setText(MainActivity.formatAsset(valuePrice));

                    fromEditText = true;
                    updateSaleSeekBar(value);
                    fromEditText = false;
                } catch (NumberFormatException e) {
                    return "";
                }
                return null;
            }
        };
        saleNumberEt.setFilters(new InputFilter[]{saleFilter});

        // 账号信息
        infoTV = activity.findViewById(R.id.tv_trade_info);
        stockTV = activity.findViewById(R.id.tv_stock_info);
        infoBox = activity.findViewById(R.id.box_stock_info);
        infoBox.setVisibility(View.GONE);
        showInfoButton = activity.findViewById(R.id.bt_show_stock_info);

        showKButton = activity.findViewById(R.id.bt_trade_show_k);
        showMButton = activity.findViewById(R.id.bt_trade_show_m);
        currentPrice = activity.findViewById(R.id.tv_trade_current_price);
        currentPrice0 = activity.findViewById(R.id.tv_trade_current_price0);

        // Toggles the stock info box; any state other than VISIBLE or GONE, such as INVISIBLE,
        // ends hidden.
        showInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoBox.getVisibility() == View.VISIBLE) {
                    infoBox.setVisibility(View.GONE);
                } else if (infoBox.getVisibility() == View.GONE) {
                    infoBox.setVisibility(View.VISIBLE);
                } else {
                    infoBox.setVisibility(View.GONE);
                }
            }
        });
        // The two buttons show one chart and hide the other, so exactly one of the K-line and
        // minute charts is visible after either tap.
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

        // 股票信息折线图
        List<Entry> entries = new ArrayList<>();
        // The data set starts with no entries; its value labels use two decimals, formatted in the
        // default locale.
        dataSet = new LineDataSet(entries, "Stock Prices");
        dataSet.setColor(Color.LTGRAY);
        dataSet.setValueTextColor(Color.WHITE); // Set the value text color to white
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.2f", value);
            }
        });
        lineData = new LineData(dataSet);

        Description description = new Description();
        description.setText("今日股价走势");


        // k线图
        initView();

        orderLayout = activity.findViewById(R.id.ll_trade_box);
        orderCloseImg = activity.findViewById(R.id.iv_order_close);
        // Closing the order panel reloads funds and holding, so the available figures match
        // whatever changed while the panel was open.
        orderCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderLayout.setVisibility(View.GONE);
                getUserInfo();
                getUserStockByCode();
            }
        });
        showOrderBt = activity.findViewById(R.id.trade_bt_show_order);
        // Opening the order panel loads all orders into the child fragment, and hiding it reloads
        // funds and holding as the close icon does.
        showOrderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderLayout.getVisibility() == View.VISIBLE) {
                    orderLayout.setVisibility(View.GONE);
                    getUserInfo();
                    getUserStockByCode();
                } else if (orderLayout.getVisibility() == View.GONE) {
                    orderLayout.setVisibility(View.VISIBLE);
                    cancelFragment.getAllOrder();
                } else {
                    orderLayout.setVisibility(View.GONE);
                }
            }
        });

        risefallLayout = activity.findViewById(R.id.ll_trade_risefall_box);
        risefallCloseImg = activity.findViewById(R.id.iv_risefall_close);
        // Closing the rise/fall panel reloads only the user's funds, not the holding.
        risefallCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                risefallLayout.setVisibility(View.GONE);
                getUserInfo();
            }
        });
        showRisefallBt = activity.findViewById(R.id.bt_trade_show_risefall);
        // Opening the rise/fall panel asks the child fragment to reload both its data and its rule
        // before the user sees it.
        showRisefallBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risefallLayout.getVisibility() == View.VISIBLE) {
                    risefallLayout.setVisibility(View.GONE);
                    getUserInfo();
                } else if (risefallLayout.getVisibility() == View.GONE) {
                    risefallLayout.setVisibility(View.VISIBLE);
                    risefallFragment.refreshData();
                    risefallFragment.getRisefallRule();
                } else {
                    risefallLayout.setVisibility(View.GONE);
                }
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
        showStockRankBt = activity.findViewById(R.id.bt_trade_show_stock_rank);
        // Opening the rank panel asks the child fragment to load the ranking for the selected
        // stock.
        showStockRankBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockRankLayout.getVisibility() == View.VISIBLE) {
                    stockRankLayout.setVisibility(View.GONE);
                } else if (stockRankLayout.getVisibility() == View.GONE) {
                    stockRankLayout.setVisibility(View.VISIBLE);
                    userStockRankFragment.getUserStockRankByCode();
                } else {
                    stockRankLayout.setVisibility(View.GONE);
                }
            }
        });

        stayLayout = activity.findViewById(R.id.ll_stay_box);
        stayCloseImg = activity.findViewById(R.id.iv_stay_close);
        stayCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayLayout.setVisibility(View.GONE);
            }
        });
        showStayBt = activity.findViewById(R.id.bt_trade_show_stay);
        // The stay panel needs a selected stock. Without one, a toast is shown and the panel stays
        // hidden, and it is handed the stock each time it opens.
        showStayBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stayLayout.getVisibility() == View.VISIBLE) {
                    stayLayout.setVisibility(View.GONE);
                } else if (stayLayout.getVisibility() == View.GONE) {
                    if (activity.tradeStock == null) {
                        Toast.makeText(activity, "未选择股票", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    stayFragment.setStock(activity.tradeStock);
                    stayLayout.setVisibility(View.VISIBLE);
                } else {
                    stayLayout.setVisibility(View.GONE);
                }
            }
        });

        // The seek bar is a percentage from 0 to 100 of the available funds. At 50% with funds of
        // 1000 and price 3: 500 / 3 gives 166 shares, total 498. It acts only when fromUser is set
        // and the change did not come from a filter. Nothing happens until the user record has
        // loaded.
        mOneSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressOffset, boolean fromUser) {
                if (!fromEditText && fromUser) {
                    // The base call runs only for user-driven changes that no filter caused,
                    // matching the guard around it.
                    super.onProgressChanged(bubbleSeekBar, progress, progressOffset, fromUser);
                    if (activity.user == null) return;
                    // The buy bar is driven by progressOffset as a percentage; the integer
                    // progress argument is not used.
                    double fraction = progressOffset / 100f;
                    double availableFunds = activity.user.getAvailable();
                    double fundsToSpend = availableFunds * fraction;

                    double pricePerShare;
                    String priceString = buyPriceEt.getText().toString();
                    if (priceString.equals("")) {
                        pricePerShare = 1.0;
                        buyPriceEt.setText(Double.toString(pricePerShare));
                    } else {
                        pricePerShare = Double.parseDouble(priceString);
                    }

                    // A price of 0 buys no whole count, so the count is 0 instead of Long.MAX_VALUE.
                    long numberToBuy = pricePerShare > 0 ? (long) (fundsToSpend / pricePerShare) : 0;
                    double valuePrice = numberToBuy * pricePerShare;
                    buyValueTextView.setText(MainActivity.formatAsset(valuePrice));

                    // fromSeekBar is set while the field is written, so buyFilter returns at once
                    // and neither caps the count again nor moves the bar back.
                    fromSeekBar = true;
                    buyNumberEt.setText(Long.toString(numberToBuy));
                    fromSeekBar = false;
                }
            }
        });
        // Sale bar: the share count is the held available shares times the bar's fraction, rounded
        // down. At 30% of 250 that is 75; at 33% of 10 it is 3.3, so 3. It acts only on user
        // changes not caused by a filter, and nothing happens until the holding has loaded.
        mTwoSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressOffset, boolean fromUser) {
                if (!fromEditText && fromUser) {
                    super.onProgressChanged(bubbleSeekBar, progress, progressOffset, fromUser);
                    if (userStock == null) return;
                    double fraction = progressOffset / 100f;
                    double maxSharesAvailable = userStock.getAvailable();
                    long sharesToSell = (long) (maxSharesAvailable * fraction);

                    double pricePerShare;
                    String priceString = salePriceEt.getText().toString();
                    // Unlike the buy bar, an empty sale price defaults to 0, so the displayed
                    // value is 0 until a price is entered.
                    if (priceString.equals("")) {
                        pricePerShare = 0;
                        salePriceEt.setText(Double.toString(pricePerShare));
                    } else {
                        pricePerShare = Double.parseDouble(priceString);
                    }

                    double valuePrice = sharesToSell * pricePerShare;
                    saleValueTextView.setText(MainActivity.formatAsset(valuePrice));

                    // Same guard as on the buy side: the sale filter skips its cap and bar update
                    // while this write runs.
                    fromSeekBar = true;
                    saleNumberEt.setText(Long.toString(sharesToSell));
                    fromSeekBar = false;
                }
            }
        });
        // Raises the buy price by 0.01. An empty field is first set to 1.0 and then to 1.01.
        // Formatting with Locale.US keeps a dot separator, which the price filter's pattern
        // requires, and %.2f rounds away the binary error of the addition.
        mOneAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = buyPriceEt.getText().toString();
                double price;
                if (s.equals("")) {
                    price = 1;
                    buyPriceEt.setText(Double.toString(price));
                } else {
                    price = Double.parseDouble(s);
                }
                buyPriceEt.setText(String.format(Locale.US, "%.2f", price + 0.01));
            }
        });
        // Same step for the sale price: the value is formatted with a dot and two decimals so the
        // price filter accepts it.
        mTwoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = salePriceEt.getText().toString();
                double price;
                if (s.equals("")) {
                    price = 1;
                    salePriceEt.setText(Double.toString(price));
                } else {
                    price = Double.parseDouble(s);
                }
                salePriceEt.setText(String.format(Locale.US, "%.2f", price + 0.01));
            }
        });
        // Lowers the buy price by 0.01 but not below 0.01. From 0.01 the result 0.0 is under the
        // limit, so the method returns and the field is left unchanged.
        mOneSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = buyPriceEt.getText().toString();
                double price;
                if (s.equals("")) {
                    price = 1;
                    buyPriceEt.setText(Double.toString(price));
                } else {
                    price = Double.parseDouble(s);
                }
                price = price - 0.01;
                if (price < 0.01) {
                    return;
                }
                buyPriceEt.setText(String.format(Locale.US, "%.2f", price));
            }
        });
        // Same lower limit for the sale price: at 0.01 a press does nothing.
        mTwoSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = salePriceEt.getText().toString();
                double price;
                if (s.equals("")) {
                    price = 1;
                    salePriceEt.setText(Double.toString(price));
                } else {
                    price = Double.parseDouble(s);
                }
                price = price - 0.01;
                if (price < 0.01) {
                    return;
                }
                salePriceEt.setText(String.format(Locale.US, "%.2f", price));
            }
        });

        // polling must be true before the first schedule, because both wait methods return at once
        // while it is false.
        polling = true;
        waitForNextRequestPriceOrder();
        waitForNextRequestStock();
    }

    /**
     * Places a buy order. It needs a selected stock, both fields filled, a price inside the band
     * MainActivity derives from the stock's last price, a positive price and count, and a stored
     * token; any failed check returns, and only the two band checks show a toast. Operation 1 is
     * the same code updataOrderList uses to pick buy orders. On success it refreshes funds, since
     * the order reserves them.
     */
    private void addOrderBuy() {
        if (activity.tradeStock == null) return;

        String priceString = buyPriceEt.getText().toString();
        String numberString = buyNumberEt.getText().toString();

        if (priceString.equals("") || numberString.equals("")) return;

        double topPrice = MainActivity.getTopPrice(activity.tradeStock.getLastPrice());
        double bottomPrice = MainActivity.getBottomPrice(activity.tradeStock.getLastPrice());
        double pricePerShare = Double.parseDouble(priceString);
        if (pricePerShare < bottomPrice) {
            Toast.makeText(activity, "不能低于跌停价", Toast.LENGTH_SHORT).show();
            return;
        } else if (pricePerShare > topPrice) {
            Toast.makeText(activity, "不能高于涨停价", Toast.LENGTH_SHORT).show();
            return;
        }

        long number = Long.parseLong(numberString);

        // A count of 0, which the bars and filters can produce, stops here without a message.
        if (pricePerShare <= 0 || number <= 0) return;

        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }

        api.addOrder(authorization, activity.tradeStock.getCode(), number, pricePerShare, 1).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    // A server message containing "成功" is replaced with the fixed "挂单成功"; any
                    // other message, including null, is shown unchanged.
                    if (message != null && message.contains("成功")) {
                        message = "挂单成功";
                    }
                    getUserInfo();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Places a sale order with the same checks as addOrderBuy. Operation -1 marks a sale, the code
     * updataOrderList uses for sale orders, and success refreshes the holding rather than funds.
     */
    private void addOrderSale() {
        if (activity.tradeStock == null) return;

        String priceString = salePriceEt.getText().toString();
        String numberString = saleNumberEt.getText().toString();

        if (priceString.equals("") || numberString.equals("")) return;

        double topPrice = MainActivity.getTopPrice(activity.tradeStock.getLastPrice());
        double bottomPrice = MainActivity.getBottomPrice(activity.tradeStock.getLastPrice());
        double pricePerShare = Double.parseDouble(priceString);
        if (pricePerShare < bottomPrice) {
            Toast.makeText(activity, "不能低于跌停价", Toast.LENGTH_SHORT).show();
            return;
        } else if (pricePerShare > topPrice) {
            Toast.makeText(activity, "不能高于涨停价", Toast.LENGTH_SHORT).show();
            return;
        }

        long number = Long.parseLong(numberString);

        if (pricePerShare <= 0 || number <= 0) return;

        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }

        api.addOrder(authorization, activity.tradeStock.getCode(), number, pricePerShare, -1).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    if (message != null && message.contains("成功")) {
                        message = "挂单成功";
                    }
                    getUserStockByCode();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Recomputes the buy count against current funds and moves the bar; the field text itself is
     * not rewritten here. getUserInfo calls it once the user loads. With funds 50, price 2 and a
     * field of 40: the cost 80 exceeds 50, so the count becomes 25 and the bar is set to 25 × 2 /
     * 50 × 100 = 100. An empty price field is filled with 1.0 first.
     */
    public void updateBuyNumber() {
        String numberString = buyNumberEt.getText().toString();
        if (numberString.equals("")) return;
        long numberToBuy = Long.parseLong(numberString);
        double availableFunds = 0.01;
        if (activity.user != null) {
            availableFunds = activity.user.getAvailable();
        }

        double pricePerShare;
        String priceString = buyPriceEt.getText().toString();
        if (priceString.equals("")) {
            pricePerShare = 1.0;
            buyPriceEt.setText(Double.toString(pricePerShare));
        } else {
            pricePerShare = Double.parseDouble(priceString);
        }
        double valuePrice = numberToBuy * pricePerShare;

        if (valuePrice > availableFunds) {
            numberToBuy = (long) (availableFunds / pricePerShare);
        }


        updateBuySeekBar(numberToBuy);
    }

    /**
     * Sets the buy bar to the order's cost as a percentage of available funds, capped at 100. For
     * 166 shares at 3 with funds 1000, 498 / 1000 × 100 = 49.8. Before the user loads, funds
     * default to 0.01, so any cost of 0.01 or more pins the bar at 100. It does nothing while the
     * price field is empty.
     */
    public void updateBuySeekBar(long numberToBuy) {
        String priceString = buyPriceEt.getText().toString();
        if (priceString.equals("")) return;

        double pricePerShare = Double.parseDouble(priceString);
        double totalCost = numberToBuy * pricePerShare;
        double availableFunds = 0.01;
        if (activity.user != null) {
            availableFunds = activity.user.getAvailable();
        }
        float progressOffset = (float) ((totalCost / availableFunds) * 100);

        if (progressOffset > 100) progressOffset = 100;

        mOneSeekBar.setProgress(progressOffset);
    }


    /**
     * Caps the typed sale count at the held available shares and moves the sale bar. Before the
     * holding loads the limit defaults to 1, so the count passed on is at most 1.
     */
    public void updateSaleNumber() {
        String numberString = saleNumberEt.getText().toString();
        if (numberString.equals("")) return;

        long sharesToSell = Long.parseLong(numberString);
        long maxSharesAvailable = 1;
        if (userStock != null) {
            maxSharesAvailable = userStock.getAvailable();
        }
        if (sharesToSell > maxSharesAvailable) {
            sharesToSell = maxSharesAvailable;
        }

        updateSaleSeekBar(sharesToSell);
    }

    /**
     * Progress is the share count as a percentage of held available shares: 100 of 250 gives 40.
     * The divisor defaults to 1 before the holding loads. With 0 held, the float division gives
     * Infinity for any positive count, which is then pinned to 100, and NaN for a count of 0,
     * which becomes 0.
     */
    public void updateSaleSeekBar(long sharesToSell) {
        long maxSharesAvailable = 1;
        if (userStock != null) {
            maxSharesAvailable = userStock.getAvailable();
        }
        float progressOffset = (float) sharesToSell / maxSharesAvailable * 100;
        if (progressOffset > 100) progressOffset = 100;
        if (Float.isNaN(progressOffset)) progressOffset = 0;
        mTwoSeekBar.setProgress(progressOffset);
    }


    /**
     * Both polls post to pollHandler, which onStop clears. While the fragment is stopped nothing is
     * scheduled, so a reply that comes after onStop ends its loop.
     */
    public void waitForNextRequestStock() {
        if (!polling) return;
        pollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getStock();
            }
        }, 5000);
    }

    /**
     * One round of the 5 s quote poll. While another fragment is current, or without a token or a
     * stock, it only schedules the next round, so the chain keeps ticking without network use. A
     * 200 reply with data replaces activity.tradeStock, shared with other screens, and refreshes
     * the price header.
     */
    public void getStock() {
        if (activity.cur_fragment != this) {
            waitForNextRequestStock();
            return;
        }
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            waitForNextRequestStock();
            return;
        }
        if (authorization != null && activity.tradeStock != null) {
            apiStock.getOneStock(authorization, activity.tradeStock.getCode()).enqueue(new Callback<StockResponse>() {
                @Override
                public void onResponse(Call<StockResponse> call, Response<StockResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        StockResponse r = response.body();
                        if (r.getCode() == 200) {
                            Stock stock = r.getData();
                            if (stock == null) return;
                            activity.tradeStock = stock;
                            updatePrice(stock);
                        }
                    }
                    // 继续请求
                    waitForNextRequestStock();
                }

                @Override
                public void onFailure(Call<StockResponse> call, Throwable t) {
                    // 继续请求
                    waitForNextRequestStock();
                }
            });
        } else {
            waitForNextRequestStock();
        }
    }

    /**
     * Shows the price change against the stock's last price, which the header labels as the
     * opening price. Price 10.5 against 10 gives 5.00%, shown in red, and red is used for any
     * ratio of 0 or more, green for a fall. A last price of 0 makes the ratio Infinity or NaN,
     * which are formatted as such, and NaN is shown in green. The limit prices come from
     * MainActivity and are shown with two decimals.
     */
    public void updatePrice(Stock stock) {
        if (stock == null) return;
        double ratio = (stock.getPrice() - stock.getLastPrice()) / stock.getLastPrice();
        String riseRate = String.format("%.2f%%", ratio * 100);
        double topPrice = MainActivity.getTopPrice(stock.getLastPrice());
        double bottomPrice = MainActivity.getBottomPrice(stock.getLastPrice());
        currentPrice0.setText(stock.getPrice() + "    " + riseRate);
        currentPrice.setText("开盘:" + stock.getLastPrice() + "  涨停:" + String.format("%.2f", topPrice) + "  跌停:" + String.format("%.2f", bottomPrice));
        int color = Color.RED;
        if (ratio >= 0) {
            color = Color.RED;
        } else {
            color = Color.GREEN;
        }
        currentPrice0.setTextColor(color);
    }

    /**
     * Resets both forms to the stock's current price with zero counts. The prices are written
     * before the counts, so the count filters that run on setText("0") already read the new price;
     * they compute a value of 0 and move the bars to 0, and the bars are then set to 0 directly as
     * well.
     */
    public void initBuySalePriceNumber(Stock stock) {
        if (stock == null) return;
        buyPriceEt.setText(String.format(Locale.US, "%.2f", stock.getPrice()));
        salePriceEt.setText(String.format(Locale.US, "%.2f", stock.getPrice()));
        buyNumberEt.setText("0");
        saleNumberEt.setText("0");
        mOneSeekBar.setProgress(0);
        mTwoSeekBar.setProgress(0);
    }

    /**
     * Loads the user's holding of the selected stock. A 200 reply replaces userStock even when its
     * data is null, and the available label then shows 0. Failures are ignored, so the last known
     * holding stays.
     */
    public void getUserStockByCode() {
        if (activity.tradeStock == null) return;
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        String code = activity.tradeStock.getCode();
        apiHold.getUserStockByCode(authorization, code).enqueue(new Callback<UserStockOneResponse>() {
            @Override
            public void onResponse(Call<UserStockOneResponse> call, Response<UserStockOneResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserStockOneResponse r = response.body();
                    if (r.getCode() == 200) {
                        UserStock userStock = r.getData();
                        TradeFragment2.this.userStock = userStock;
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
     * Writes only the available-share label; the sale bar itself is moved elsewhere.
     */
    private void updateSaleSlider() {
        long availableShares = (userStock != null) ? userStock.getAvailable() : 0;
        saleAvailableTextView.setText(availableShares + "");
    }

    // 最新stockPrice列表
    public void getStockPrice() {
        // Sends two requests at once, price history and K-line, and does nothing while another
        // fragment is current. Their replies can arrive in either order, so the candle for the
        // current period may be built from the previous round's stockPriceList. On the first round
        // that list is empty and the fallback candle is used.
        if (activity.cur_fragment != this) return;

        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }

        if (activity.tradeStock == null) return;
        apiStock.getStockPriceByCode(authorization, activity.tradeStock.getCode()).enqueue(new Callback<StockPriceListResponse>() {
            @Override
            public void onResponse(Call<StockPriceListResponse> call, Response<StockPriceListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StockPriceListResponse r = response.body();
                    if (r.getCode() == 200) {
                        List<StockPrice> stockPriceList = r.getData();
                        if (stockPriceList == null) return;
                        TradeFragment2.this.stockPriceList = stockPriceList;
                        try {
                            updateMinuteChart(stockPriceList);
                        } catch (ParseException e) {
                            // A time string that doesn't fit the parse pattern surfaces as an
                            // unchecked exception from the callback instead of being dropped.
                            throw new RuntimeException(e);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<StockPriceListResponse> call, Throwable t) {
            }
        });

        // 最新stockPriceList列表 最后一个元素KChartView控件
        // kchart数据
        String code = activity.tradeStock.getCode();
        apiStock.getKLineByCode(authorization, code).enqueue(new Callback<KLineEntityListResponse>() {
            @Override
            public void onResponse(Call<KLineEntityListResponse> call, Response<KLineEntityListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    KLineEntityListResponse r = response.body();
                    if (r.getCode() == 200) {
                        List<KLineEntity> data = r.getData();
                        if (data == null) return;
                        try {
                            updateKChartPrice(data, code);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KLineEntityListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Drops a reply for a stock that is no longer selected. Otherwise it appends the
     * current-period candle to the server's list in place, runs DataHelper.calculate over the
     * whole list including that candle, and hands the list to the chart adapter.
     */
    private void updateKChartPrice(List<KLineEntity> data, String code) throws ParseException {
        if (activity.tradeStock != null && !activity.tradeStock.getCode().equals(code)) return;

        KLineEntity entityFromStockPriceList = getKfromStockPriceList(stockPriceList);
        data.add(entityFromStockPriceList);
        DataHelper.calculate(data);
        mAdapter.updateData(data);
    }

    /**
     * Builds one candle from the latest price history. For a list of five prices 10, 12, 9, 11,
     * 10.5, the candle is open 10, high 12, low 9 and close 10.5, with the volumes summed. Its
     * date is the time of the entry at index size / 2, which is index 2 for both five and four
     * entries.
     */
    private KLineEntity getKfromStockPriceList(List<StockPrice> stockPriceList) {
        String currentDate = timeFormat.format(new Date());

        // The fallback covers an empty or null list and a list that belongs to another stock, such
        // as one left from before a switch. It is dated now at hour precision, with open at the
        // last price and close at the current price; last 10 and current 10.4 give high 10.4, low
        // 10 and volume 0.
        if (stockPriceList == null || stockPriceList.isEmpty() || !stockPriceList.get(0).getCode().equals(activity.tradeStock.getCode())) {
            KLineEntity kLineEntity = new KLineEntity();
            kLineEntity.Date = currentDate;
            kLineEntity.Volume = 0;
            kLineEntity.Open = activity.tradeStock.getLastPrice();
            kLineEntity.Close = activity.tradeStock.getPrice();
            kLineEntity.High = Math.max(kLineEntity.Open, kLineEntity.Close);
            kLineEntity.Low = Math.min(kLineEntity.Open, kLineEntity.Close);
            return kLineEntity;
        }

        double Open = stockPriceList.get(0).getPrice();
        double Close = stockPriceList.get(stockPriceList.size() - 1).getPrice();
        double High = Open;
        double Low = Open;
        long Volume = 0;

        for (StockPrice stockPrice : stockPriceList) {
            if (stockPrice.getPrice() > High) {
                High = stockPrice.getPrice();
            }
            if (stockPrice.getPrice() < Low) {
                Low = stockPrice.getPrice();
            }
            Volume += stockPrice.getVolume();
        }
        String date = stockPriceList.get(stockPriceList.size() / 2).getTime();

        KLineEntity kLineEntity = new KLineEntity();
        kLineEntity.Date = date;
        kLineEntity.Open = Open;
        kLineEntity.High = High;
        kLineEntity.Low = Low;
        kLineEntity.Close = Close;
        kLineEntity.Volume = Volume;
        return kLineEntity;
    }

    /**
     * Feeds the minute chart. Each entry copies price, parsed time and volume, and the first
     * entry's price is passed as the base price. The time window runs from the first entry's time
     * to one hour later, so a first time of 09:30:00 gives an end of 10:30:00. Times are parsed in
     * the default time zone with seconds precision, and an empty or null list leaves the chart as
     * it was.
     */
    private void updateMinuteChart(List<StockPrice> stockPriceList) throws ParseException {
        if (stockPriceList == null || stockPriceList.isEmpty()) {
            return;
        }
        // 将StockPrice对象转换为MinuteLineEntity对象
        StockPrice firstStockPrice = stockPriceList.get(0);
        StockPrice lastStockPrice = stockPriceList.get(stockPriceList.size() - 1);


        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date firstStartTime = null;
        firstStartTime = originalFormat.parse(firstStockPrice.getTime());
        // 创建一个新的Calendar实例，并设置其时间为 startTime
        Calendar c = Calendar.getInstance();
        c.setTime(firstStartTime);

        // 加一个小时
        c.add(Calendar.HOUR_OF_DAY, 1);

        // 获取加一个小时后的时间
        Date lastStartTime = c.getTime();

        List<MinuteLineEntity> minuteLineEntities = new ArrayList<>();
        for (int i = 0; i < stockPriceList.size(); i++) {
            StockPrice stockPrice = stockPriceList.get(i);
            MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
            minuteLineEntity.price = stockPrice.getPrice();
            minuteLineEntity.time = originalFormat.parse(stockPrice.getTime());
            minuteLineEntity.volume = stockPrice.getVolume();
            minuteLineEntities.add(minuteLineEntity);
        }
        // 初始化数据
        mMinuteChartView.initData(
                minuteLineEntities,
                firstStartTime,
                lastStartTime,
                null,
                null,
                minuteLineEntities.get(0).getPrice());
    }


    /**
     * Hour-precision pattern used only to date the fallback candle in getKfromStockPriceList.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH");
    /**
     * The bars and the plus and minus buttons are found in onCreateView; their listeners are
     * attached in onStart.
     */
    BubbleSeekBar mOneSeekBar;
    BubbleSeekBar mTwoSeekBar;
    TextView mOneAdd;
    TextView mOneSub;
    TextView mTwoAdd;
    TextView mTwoSub;
    /**
     * The two flags break the loop between bars and count fields: the bar listener sets
     * fromSeekBar while it writes a count, so the filter skips, and the filters set fromEditText
     * while they move a bar, so the listener skips. All writers run on the main thread, so plain
     * fields suffice.
     */
    boolean fromSeekBar = false;
    boolean fromEditText = false;

    /**
     * Carries only priceTask, so stopPriceUpdate can cancel the chart loop without touching the
     * polls, and onStop does not cancel it.
     */
    private Handler handler = new Handler();
    private Runnable priceTask = null;
    // The order-book and stock polls, kept apart from priceTask, run only while started.
    private final Handler pollHandler = new Handler();
    private boolean polling = false;

    /**
     * Stopping first means repeated calls never stack two chart loops. It fetches once at once,
     * then the task re-posts itself through `this` every 10 s. getStockPrice returns early while
     * another fragment is current, but the loop keeps re-posting until stopPriceUpdate.
     */
    public void startPriceUpdate() {
        // 确保在更新前停止之前的任务
        stopPriceUpdate();

        // 立即更新一次
        getStockPrice();

        // 设置定时任务
        priceTask = new Runnable() {
            @Override
            public void run() {
                getStockPrice();
                handler.postDelayed(this, 10000); // 10秒后再次运行
            }
        };

        handler.postDelayed(priceTask, 10000); // 首次延迟10秒执行
    }

    /**
     * Clearing priceTask makes a second call a no-op and lets startPriceUpdate call it
     * unconditionally.
     */
    public void stopPriceUpdate() {
        if (priceTask != null) {
            handler.removeCallbacks(priceTask);
            priceTask = null;
        }
    }

    /**
     * Sets up the K-line chart with a 4 × 4 grid and date labels. The selection listener casts
     * each point to KLineEntity, which holds because the adapter is only ever fed KLineEntity
     * lists by updateKChartPrice; it only logs the index and close price.
     */
    private void initView() {
        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        // 设置选择事件监听器
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {

            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                KLineEntity data = (KLineEntity) point;
                Log.i("onSelectedChanged", "index:" + index + " closePrice:" + data.getClosePrice());
            }
        });


    }


    //等待请求
    public void waitForNextRequestPriceOrder() {
        // getPriceOrder schedules the next round on each of its paths, failures included, so the 2
        // s chain continues until onStop clears polling.
        if (!polling) return;
        pollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPriceOrder();
            }
        }, 2000);
    }

    /**
     * Reloads the signed-in user into activity.user, which other screens share. It then refreshes
     * the funds label and rechecks the typed buy count and bar against the new funds. It uses its
     * own local token and leaves the authorization field untouched.
     */
    public void getUserInfo() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }

        apiUser.userInfo(authorization).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserResponse r = response.body();
                    if (r.getCode() == 200 && r.getData() != null) {
                        activity.user = r.getData();

                        updateBuySlider();
                        updateBuyNumber();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The funds label is written only when both a stock and a user are present; otherwise it keeps
     * its old text.
     */
    private void updateBuySlider() {
        if (activity.tradeStock == null) return;
        if (activity.user == null) return;

        double availableFunds = activity.user.getAvailable();
        buyAvailableTextView.setText(MainActivity.formatAsset(availableFunds));
    }


    /**
     * One round of the 2 s order-book poll. While another fragment is current, or without a token
     * or a selected stock, it only schedules the next round. A 200 reply with data rebuilds both
     * order lists, and success and failure both reschedule.
     */
    public void getPriceOrder() {
        if (activity.cur_fragment != this) {
            waitForNextRequestPriceOrder();
            return;
        }
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            waitForNextRequestPriceOrder();
            return;
        }
        if (activity.tradeStock == null) {
            waitForNextRequestPriceOrder();
            return;
        }
        api.getOrderList(authorization, activity.tradeStock.getCode()).enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    OrderListResponse r = response.body();
                    if (r.getCode() == 200 && r.getData() != null) {
                        List<Order> orders = r.getData();
                        updataOrderList(orders);
                    }
                }
                // 继续请求
                waitForNextRequestPriceOrder();
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
                // 继续请求
                waitForNextRequestPriceOrder();
            }
        });
    }

    /**
     * Splits the orders by operation: 1 goes to the buy list, shown in mTwoRecycler, and -1 to the
     * sale list, shown in mOneRecycler; any other value appears in neither. Collectors.toList
     * makes no promise about the list type, so each result is copied into an ArrayList. The
     * adapters receive the count of both sides together; with buys of 100 and 50 and a sale of 30,
     * each gets 180.
     */
    private void updataOrderList(List<Order> orders) {
        buyPriceOrders = orders.stream()
                .filter(order -> order.getOperation() == 1)
                .collect(Collectors.toList());
        buyPriceOrders = new ArrayList<>(buyPriceOrders);//转ArrayList

        salePriceOrders = orders.stream()
                .filter(order -> order.getOperation() == -1)
                .collect(Collectors.toList());
        salePriceOrders = new ArrayList<>(salePriceOrders);
        long totalNumber = 0;
        for (Order o : buyPriceOrders) {
            totalNumber += o.getNumber();
        }
        for (Order o : salePriceOrders) {
            totalNumber += o.getNumber();
        }
        if (mTwoAdapter != null) {
            mTwoAdapter.setList(buyPriceOrders, totalNumber);
            mTwoAdapter.notifyDataSetChanged();
        } else {
            // The adapter is created on the first reply only, with 1 marking the buy side; later
            // replies replace its list and notify. Tapping a row copies that order's price into
            // both price fields, so the next order of either kind starts at that price.
            mTwoAdapter = new SellAdapter(buyPriceOrders, 1, totalNumber);
            mTwoRecycler.setAdapter(mTwoAdapter);
            // Set up item click listener
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Order order = (Order) adapter.getData().get(position);
                    buyPriceEt.setText(Double.toString(order.getPrice()));
                    salePriceEt.setText(Double.toString(order.getPrice()));
                }
            };
            mTwoAdapter.setOnItemClickListener(onItemClickListener);

        }
        if (mOneAdapter != null) {
            mOneAdapter.setList(salePriceOrders, totalNumber);
            mOneAdapter.notifyDataSetChanged();
        } else {
            // The sale-side adapter is created the same way, marked with 0, and uses the same row
            // tap that fills both price fields.
            mOneAdapter = new SellAdapter(salePriceOrders, 0, totalNumber);
            mOneRecycler.setAdapter(mOneAdapter);
            // Set up item click listener
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Order order = (Order) adapter.getData().get(position);
                    buyPriceEt.setText(Double.toString(order.getPrice()));
                    salePriceEt.setText(Double.toString(order.getPrice()));
                }
            };
            mOneAdapter.setOnItemClickListener(onItemClickListener);
        }
        // Scroll to the bottom of the list
        int lastItemPosition = mOneAdapter.getItemCount() - 1;
        mOneRecycler.scrollToPosition(lastItemPosition);
    }

    /**
     * Fills the stock info panel from the selected stock and does nothing without one. The
     * estimated total value is price × issued amount: 2.5 × 10000 gives 25000, formatted by
     * MainActivity.formatAsset.
     */
    public void setDividend() {
        if (activity.tradeStock != null) {
            totalTV.setText(Long.toString(activity.tradeStock.getTotal()));
            stockTV.setText(activity.tradeStock.getInfo());
            founderNicknameTV.setText(activity.tradeStock.getFounderNickname());
            createTimeTV.setText(activity.tradeStock.getCreateTime());
            startPriceTV.setText(Double.toString(activity.tradeStock.getStartPrice()));
            double stockPrice = activity.tradeStock.getPrice();
            double stockAll = activity.tradeStock.getTotal();
            double valuePrice = stockPrice * stockAll;
            valueTV.setText(MainActivity.formatAsset(valuePrice));
            double backPrice = activity.tradeStock.getBackPrice();
            backPriceTV.setText(Double.toString(backPrice));

        }
    }

    /**
     * Fetches the text stored under the "dividend" key and shows the reply's message. A reply that
     * is not 200, a null message or a failure leaves the label as it was.
     */
    public void getTradeInfo() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        api.getInfo(authorization, "dividend").enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse r = response.body();
                    if (r.getCode() == 200 && r.getMessage() != null) {
                        infoTV.setText(r.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
            }
        });
    }
}
