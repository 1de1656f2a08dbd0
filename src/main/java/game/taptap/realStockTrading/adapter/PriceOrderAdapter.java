/*
 * Shows a column of buy-side orders as labelled price levels, each row with a label, a price and a
 * formatted quantity. No label is stored; each one is built from the row position at bind time. A
 * tap on a row passes that position to the single registered listener. updateData swaps the list
 * without notifying the RecyclerView.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.trade.Order;

import java.util.List;

public class PriceOrderAdapter extends RecyclerView.Adapter<PriceOrderAdapter.PriceOrderViewHolder> {

    /**
     * Read on every bind and count, so it must not be null. Its order decides which row gets which
     * label.
     */
    private List<Order> orderList;
    private OnItemClickListener listener;

    public PriceOrderAdapter(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void updateData(List<Order> orderList) {
        this.orderList = orderList;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class PriceOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView priceTextView;
        public TextView numberTextView;

        public PriceOrderViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.priceOrder_name_buy);
            priceTextView = itemView.findViewById(R.id.priceOrder_price);
            numberTextView = itemView.findViewById(R.id.priceOrder_number);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }


    @Override
    public PriceOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_order_item, parent, false);
        return new PriceOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PriceOrderViewHolder holder, int position) {
        Order order = orderList.get(position);
        // Labels count from 1, with "买" meaning buy: position 0 gives "买1" and position 4 gives
        // "买5".
        String idText = "买" + (position + 1);
        holder.nameTextView.setText(idText);
        // Double.toString prints the price as it is, so 9.8 shows as "9.8" and is not padded to
        // two places.
        String price = Double.toString(order.getPrice());
        holder.priceTextView.setText(price);
        // Unlike the price, the quantity goes through MainActivity.formatNumber.
        String number = MainActivity.formatNumber(order.getNumber());
        holder.numberTextView.setText(number);
    }


    @Override
    public int getItemCount() {
        return orderList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
