/*
 * Shows a list of orders, one row per order, with code, name, price, quantity, a colored buy or
 * sell label and a cancel button. The adapter holds the list reference and reads it on each bind
 * and count. updateData only swaps that reference and does not notify the RecyclerView, so the
 * caller must trigger the redraw. Cancel clicks go through the view holder to the single
 * registered listener, which gets the row's current adapter position and the pressed button.
 */
package game.taptap.realStockTrading.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.trade.Order;

import java.util.List;

public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.CancelOrderViewHolder> {


    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<Order> orderList;
    /**
     * Optional; while it is null, cancel clicks are ignored.
     */
    private OnItemClickListener listener;


    public CancelOrderAdapter(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void updateData(List<Order> orderList) {
        this.orderList = orderList;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class CancelOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView codeTextView;
        public TextView nameTextView;
        public TextView priceTextView;
        public TextView numberTextView;
        public TextView operationTextView;
        public Button cancelButton;

        public CancelOrderViewHolder(View itemView) {
            super(itemView);
            codeTextView = itemView.findViewById(R.id.tv_order_code);
            nameTextView = itemView.findViewById(R.id.tv_order_name);
            priceTextView = itemView.findViewById(R.id.tv_order_price);
            numberTextView = itemView.findViewById(R.id.tv_order_number);
            operationTextView = itemView.findViewById(R.id.tv_order_operation);
            cancelButton = itemView.findViewById(R.id.bt_order_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the click happens, not captured at bind, so it
                        // stays correct after rows move. NO_POSITION marks a row that is being
                        // removed or is not yet laid out, and such a click is dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, cancelButton);
                        }
                    }
                }
            });
        }
    }


    @Override
    public CancelOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_order_item, parent, false);
        return new CancelOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CancelOrderViewHolder holder, int position) {
        Order order = orderList.get(position);
        String operationString;
        String color;
        int operation = order.getOperation();
        // Operation 1 is a buy ("买入") shown in red; every other value counts as a sell ("卖出")
        // shown in green.
        if (operation == 1) {
            operationString = "买入";
            color = "#FF0000";
        } else {
            operationString = "卖出";
            color = "#00FF00";
        }

        holder.codeTextView.setText(order.getCode());
        holder.nameTextView.setText(order.getName());
        // Double.toString prints the price with no fixed decimals, so 12.5 shows as "12.5".
        holder.priceTextView.setText(Double.toString(order.getPrice()));
        holder.numberTextView.setText(Long.toString(order.getNumber()));
        holder.operationTextView.setText(operationString);
        holder.operationTextView.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Button button);
    }
}
