/*
 * Shows the player's orders in a list and lets each one be cancelled. getAllOrder fetches the
 * orders and updataViewer hands them to a CancelOrderAdapter; the first load creates the adapter
 * and its click listener, and later loads only refresh it. A click disables that row's button and
 * sends a cancel request, and on success removeOrder drops the order from the shared orderList and
 * redraws. Requests carry the Authorization token from the activity's preferences and do nothing
 * without it, and the API proxy is built in onCreateView, so loading must come after the view
 * exists.
 */
package game.taptap.realStockTrading.fragment;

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
import game.taptap.realStockTrading.adapter.CancelOrderAdapter;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.Order;
import game.taptap.realStockTrading.api.trade.OrderListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CancelOrderFragment extends Fragment {
    private RecyclerView recyclerViewOrder;
    /**
     * The list the adapter shows. Each load replaces it whole and each cancel shrinks it in place,
     * so adapter positions index into it.
     */
    private List<Order> orderList;
    public SharedPreferences preferences;
    public Retrofit retrofit;
    private MainActivity activity;
    private CancelOrderAdapter cancelOrderAdapter;
    private ApiTrade apiTrade;
    private String authorization;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cancel, container, false);
        activity = (MainActivity) getActivity();
        if(activity!=null) {

            // Preferences and the Retrofit client are borrowed from the host MainActivity, not
            // built here.
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        recyclerViewOrder = rootView.findViewById(R.id.recycler_view_order);
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        orderList = new ArrayList<>();
        apiTrade =retrofit.create(ApiTrade.class);
        return rootView;
    }
    /**
     * Only a 2xx reply with a body, code 200 and non-null data changes the list. Transport
     * failures and other codes leave the current list on screen.
     */
    public void getAllOrder() {
        authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<OrderListResponse> call = apiTrade.getAllOrder(authorization);
        call.enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                if (response.isSuccessful() && response.body()!=null) {
                    OrderListResponse orderListResponse = response.body();
                    if (orderListResponse.getCode() == 200 && orderListResponse.getData()!=null) {
                        List<Order> orderList = orderListResponse.getData();
                        updataViewer(orderList);

                    }
                }
            }
            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {

            }
        });
    }
    private void cancelOrder(Order order, Button btCancelOrder)
    {
        authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<VoidResponse> call = apiTrade.cancelOrder(authorization,order.getId());
        call.enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body()!=null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                       // The order is removed only when the server reports code 200. Every other
                       // path just re-enables the button so the user can try again.
                       removeOrder(order);
                    }else
                    {
                        btCancelOrder.setEnabled(true);
                    }
                }else
                {
                    btCancelOrder.setEnabled(true);
                }
                // Whatever the branch above, each response ends with the button enabled again.
                btCancelOrder.setEnabled(true);
            }
            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                btCancelOrder.setEnabled(true);
            }
        });

    }
    private void removeOrder(Order order)
    {
        // Matches by id rather than by object, so every entry carrying the cancelled order's id is
        // dropped.
        orderList.removeIf(removedOrder -> removedOrder.getId() == order.getId());
        cancelOrderAdapter.updateData(orderList);
        cancelOrderAdapter.notifyDataSetChanged();
    }
    /**
     * The first call creates the adapter and wires the click handler. Later calls push the new
     * list into the existing adapter, so the listener is never attached twice.
     */
    private void updataViewer(List<Order> orderList) {
        this.orderList = orderList;
        if(cancelOrderAdapter!=null)
        {
            cancelOrderAdapter.updateData(orderList);
            cancelOrderAdapter.notifyDataSetChanged();
        }else
        {
            cancelOrderAdapter = new CancelOrderAdapter(this.orderList);
            recyclerViewOrder.setAdapter(cancelOrderAdapter);
            cancelOrderAdapter.setOnItemClickListener(new CancelOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position,Button btCancelOrder) {
                    // The button stays disabled until the cancel callback answers, which blocks a
                    // second cancel for the same row while the first is in flight.
                    btCancelOrder.setEnabled(false);
                    // The position comes from the adapter and is resolved against this.orderList,
                    // so the adapter's data and this list must stay in step.
                    Order cancelOrder = CancelOrderFragment.this.orderList.get(position);
                    cancelOrder(cancelOrder,btCancelOrder);
                }
            });
        }
    }

}
