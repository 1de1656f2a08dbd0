/*
 * Lists every stock in a RecyclerView and shows a delisting rule text that it fetches from the
 * server. onCreateView takes preferences and Retrofit from MainActivity, sets up the list layout
 * and creates the API clients. onStart wires the rule button and fetches the rule text into
 * stockBackRule. getAllStock loads the stock list, publishes it to activity.stockList and passes
 * it to updataViewer. updataViewer creates the adapter and its dividers the first time and only
 * refreshes data after that. Tapping a row stores that stock as the activity's tradeStock and
 * switches navigation to the trade tab.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.DividerWithTextItemDecoration;
import game.taptap.realStockTrading.adapter.StockAdapter;
import game.taptap.realStockTrading.api.stock.ApiStock;
import game.taptap.realStockTrading.api.stock.Stock;
import game.taptap.realStockTrading.api.stock.StockListResponse;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.StringResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StockFragment extends Fragment {
    public SharedPreferences preferences;
    public Retrofit retrofit;
    private MainActivity activity;
    private RecyclerView recyclerView;
    private StockAdapter stockAdapter;
    private List<Stock> stockList;
    private ApiStock apiStock;
    private ApiTrade apiTrade;
    private String authorization;
    private Button backRuleButton;
    /**
     * Stays empty until getInfo succeeds, so opening the dialog before then shows an empty
     * message.
     */
    public String stockBackRule="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载 Fragment 布局
        View view = inflater.inflate(R.layout.fragment_stock, container, false);
        activity = (MainActivity) getActivity();
        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty so the field is non-null before the first fetch. No adapter is attached
        // until updataViewer runs.
        stockList = new ArrayList<>(); // 初始化为空列表
        apiStock = retrofit.create(ApiStock.class);
        apiTrade = retrofit.create(ApiTrade.class);

        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Looked up through the activity, which works once the fragment's layout is attached at
        // onStart.
        backRuleButton = activity.findViewById(R.id.bt_stock_back_rule);
        backRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackRuleDialog();
            }
        });
        // Called on every onStart, so the rule text is fetched again each time the fragment
        // starts.
        getStockBackRule();
    }
    private void showBackRuleDialog(){
        String message = stockBackRule;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("退市规则")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
    /**
     * Needs a stored token. Only a reply with code 200 and a non-null message replaces
     * stockBackRule. Any other reply or failure silently keeps the previous text.
     */
    public void getStockBackRule() {
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        apiTrade.getInfo(authorization, "stock_back_rule").enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if(stringResponse.getCode()==200 && stringResponse.getMessage()!=null) {
                        try {
                            String rule = stringResponse.getMessage();
                            stockBackRule=rule;
                        } catch (Exception e) {}
                    }
                }
            }
            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
            }
        });
    }
    /**
     * Caches the token in a field. Only a successful reply with code 200 and non-null data updates
     * activity.stockList and the list view; anything else leaves both unchanged.
     */
    public void getAllStock() {
        authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        apiStock.stockList(authorization).enqueue(new Callback<StockListResponse>() {
            @Override
            public void onResponse(Call<StockListResponse> call, Response<StockListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StockListResponse stockListResponse = response.body();
                    if(stockListResponse.getCode()==200 && stockListResponse.getData() != null) {
                        List<Stock> stockList = stockListResponse.getData();
                        activity.stockList =stockList;
                        updataViewer(stockList);
                    }
                }
            }
            @Override
            public void onFailure(Call<StockListResponse> call, Throwable t) {
            }
        });
    }
    /**
     * The first call builds the adapter and adds the two labelled dividers. Later calls only swap
     * the data and notify, so the decorations are added once and not stacked on each refresh.
     */
    public void updataViewer(List<Stock> newStockList){
        stockList=newStockList;
        if(stockAdapter!=null){//更新
            stockAdapter.updateData(stockList);
            stockAdapter.notifyDataSetChanged();
        }
        else{//创建
            stockAdapter = new StockAdapter(stockList);
            recyclerView.setAdapter(stockAdapter);
            recyclerView.addItemDecoration(new DividerWithTextItemDecoration(activity, "退市市值分界线", 5));
            recyclerView.addItemDecoration(new DividerWithTextItemDecoration(activity, "上方股票不排名", 1));

            stockAdapter.setOnItemClickListener(new StockAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // This reads the stockList field at click time, not the list from creation, so
                    // after later updates the position indexes the newest list. tradeStock is set
                    // before changeNav is called.
                    activity.tradeStock=stockList.get(position);
                    activity.changeNav(activity.bt_nav_trade2);
                }
            });
        }
    }

}
