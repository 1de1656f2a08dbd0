/*
 * Shows a ranked list of users' holdings for the stock the activity currently has selected for
 * trading. Setup in onCreateView gets the Retrofit instance and preferences from MainActivity and
 * attaches a vertical layout manager. Callers fetch through getUserStockRankByCode, which reads
 * activity.tradeStock, queries the server with that stock's code and passes the list to
 * updataViewer. Errors and non-200 replies are ignored, so the list keeps its last contents.
 */
package game.taptap.realStockTrading.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.UserStockRankAdapter;
import game.taptap.realStockTrading.api.stock.Stock;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.UserStockSimple;
import game.taptap.realStockTrading.api.trade.UserStockSimpleListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserStockRankFragment extends Fragment {

    private RecyclerView recyclerViewOrder;
    private UserStockRankAdapter userStockRankAdapter;

    private MainActivity activity;
    public SharedPreferences preferences;
    public Retrofit retrofit;


    /**
     * Holds the list most recently given to the adapter. It starts empty until the first reply
     * arrives.
     */
    private List<UserStockSimple> userStockSimpleList;
    private ApiTrade apiTrade;
    private String authorization;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_stock_rank, container, false);
        activity = (MainActivity) getActivity();
        if(activity != null){
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        recyclerViewOrder = view.findViewById(R.id.recycler_view_stock_rank);
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        userStockSimpleList = new ArrayList<>();
        apiTrade = retrofit.create(ApiTrade.class);
        return view;
    }

    /**
     * Does nothing without a saved token or a selected trade stock, and the token read here is
     * kept in a field.
     */
    public void getUserStockRankByCode(){
        authorization = preferences.getString("Authorization", null);
        if(authorization==null){
            return;
        }
        Stock tradeStock = activity.tradeStock;
        if(tradeStock==null){
            return;
        }

        apiTrade.getUserStockRankByCode(authorization,tradeStock.getCode()).enqueue(new Callback<UserStockSimpleListResponse>() {
            @Override
            public void onResponse(Call<UserStockSimpleListResponse> call, Response<UserStockSimpleListResponse> response) {
                if(response.isSuccessful() && response.body()!=null){
                    UserStockSimpleListResponse body = response.body();
                    // Only a 200 code with non-null data reaches the view, and an empty list still
                    // replaces the shown rows.
                    if(body.getCode()==200 && body.getData()!=null){
                        List<UserStockSimple> userStockSimpleList = body.getData();
                        updataViewer(userStockSimpleList);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStockSimpleListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The adapter is created on the first call and attached to the RecyclerView. Later calls hand
     * the new list to the same adapter and redraw every row, since no finer change notification is
     * sent.
     */
    private void updataViewer(List<UserStockSimple> userStockSimpleList){
        this.userStockSimpleList = userStockSimpleList;
        if(userStockRankAdapter !=null){
            userStockRankAdapter.updateData(userStockSimpleList);
            userStockRankAdapter.notifyDataSetChanged();
        }else{
            userStockRankAdapter = new UserStockRankAdapter(this.userStockSimpleList);
            recyclerViewOrder.setAdapter(userStockRankAdapter);
        }
    }
}
