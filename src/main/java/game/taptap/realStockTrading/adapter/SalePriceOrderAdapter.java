/*
 * Lists sell orders in a RecyclerView, one sale_price_order_item row per Order, each with a
 * numbered label, the price and the formatted quantity. A tap anywhere on a row reports its
 * position to the registered OnItemClickListener, if one is set. updateData only replaces the list
 * reference, so the caller must notify the adapter for the rows to change.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.trade.Order;

import java.util.List;

public class SalePriceOrderAdapter extends RecyclerView.Adapter<SalePriceOrderAdapter.PriceOrderViewHolder> {

    private List<Order> orderList;

    public SalePriceOrderAdapter(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void updateData(List<Order> orderList){
        this.orderList = orderList;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public PriceOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_price_order_item, parent, false);
        return new PriceOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceOrderViewHolder holder, int position) {
        Order order = orderList.get(position);
        // Labels count down from the list size. With 5 orders, position 0 reads 卖5 and position 4
        // reads 卖1.
        String s = "卖" + (orderList.size() - position);
        holder.nameTextView.setText(s);
        // Double.toString prints the raw double. 12.5 shows as 12.5, and values below 0.001 switch
        // to exponent form such as 1.0E-4.
        holder.priceTextView.setText(Double.toString(order.getPrice()));
        holder.numberTextView.setText(MainActivity.formatNumber(order.getNumber()));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class PriceOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public TextView priceTextView;
        public TextView numberTextView;

        public PriceOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.priceOrder_name_sale);
            priceTextView = itemView.findViewById(R.id.priceOrder_price_sale);
            numberTextView = itemView.findViewById(R.id.priceOrder_number_sale);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Skips NO_POSITION, which the holder reports while its row is being
                        // removed or laid out again.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
