/*
 * Shows the user's holdings, one row per stock, with price, available and total quantity, market
 * value and dividend. Average cost, profit and profit percentage are worked out during binding.
 * Profit figures are red for a gain or zero and green for a loss. updateData only swaps the list
 * reference, so the caller must notify the RecyclerView. A tap anywhere on a row reaches the
 * single registered listener with the row's current adapter position.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.hold.UserStock;

import java.util.List;

public class HoldStockAdapter extends RecyclerView.Adapter<HoldStockAdapter.HoldStockViewHolder> {

    /**
     * Public and read directly in onBindViewHolder and getItemCount, so it must not be null.
     */
    public List<UserStock> userStockList;
    private OnItemClickListener listener;
    private final MainActivity activity;


    public HoldStockAdapter(List<UserStock> userStockList, MainActivity activity) {
        this.userStockList = userStockList;
        this.activity = activity;
    }

    public void updateData(List<UserStock> userStockList) {
        this.userStockList = userStockList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public class HoldStockViewHolder extends RecyclerView.ViewHolder {
        public TextView codeTextView;
        public TextView nameTextView;
        public TextView priceTextView;
        public TextView costTextView;
        public TextView valueTextView;
        public TextView availableTextView;
        public TextView numberTextView;
        public TextView profitTextView;
        public TextView profitPercentTextView;
        public TextView dividendTextView;

        public HoldStockViewHolder(View itemView) {
            super(itemView);
            codeTextView = itemView.findViewById(R.id.tv_hold_code);
            nameTextView = itemView.findViewById(R.id.tv_hold_name);
            priceTextView = itemView.findViewById(R.id.tv_hold_price);
            costTextView = itemView.findViewById(R.id.tv_hold_cost);
            availableTextView = itemView.findViewById(R.id.tv_hold_available);
            numberTextView = itemView.findViewById(R.id.tv_hold_number);
            valueTextView = itemView.findViewById(R.id.tv_hold_value);
            profitTextView = itemView.findViewById(R.id.tv_hold_profit);
            profitPercentTextView = itemView.findViewById(R.id.tv_hold_profit_percent);
            dividendTextView = itemView.findViewById(R.id.tv_hold_dividend);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps are ignored. A row at NO_POSITION is being removed or
                    // is not yet laid out, so its click is dropped.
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
    public HoldStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_hold_item, parent, false);
        return new HoldStockViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HoldStockViewHolder holder, int position) {
        UserStock userStock = userStockList.get(position);
        holder.nameTextView.setText(userStock.getName());
        holder.codeTextView.setText(userStock.getCode());
        holder.priceTextView.setText(Double.toString(userStock.getPrice()));
        holder.availableTextView.setText(Long.toString(userStock.getAvailable()));
        holder.numberTextView.setText(Long.toString(userStock.getNumber()));
        holder.valueTextView.setText(MainActivity.formatAsset(userStock.getValue()));
        holder.dividendTextView.setText(MainActivity.formatAsset(userStock.getDividend()));
        // Defaults shown when the quantity is zero: profit "0", cost "0" and a percentage made of
        // the infinity sign.
        String profitAmout = "0";
        String costPriceString = "0";
        String profitPercentage = "\u221E%";
        double expenditure = userStock.getExpenditure();
        long number = userStock.getNumber();
        if (number != 0) {
            // Average cost per share is the total spent divided by the shares held; spending 1000
            // on 100 shares gives 10.00.
            double costPrice = expenditure / number;
            // String.format without a locale uses the device default, so the decimal mark follows
            // the device setting.
            costPriceString = String.format("%.2f", costPrice);
            double price = userStock.getPrice();
            // Profit is quantity times the price change over cost. At a price of 12, a cost of 10
            // and 100 shares, profit is 200 and shown in red, and the percentage below is (12 -
            // 10) / 10 * 100 = 20.00%.
            double profit = number * (price - costPrice);
            profitAmout = MainActivity.formatAsset(profit);
            int profitColor = 0;
            if (profit >= 0.000) {
                profitColor = 0xFFFF0000;
            } else {
                profitColor = 0xFF00FF00;
            }
            holder.profitTextView.setText(profitAmout);
            holder.profitTextView.setTextColor(profitColor);
            // 防止发生除0错误
            if (costPrice > 0.00) {
                profitPercentage = String.format("%.2f%%", (price - costPrice) / costPrice * 100.000);
            }
            // A cost of zero or less leaves the percentage as the infinity sign, while the profit
            // amount still shows.
            holder.profitPercentTextView.setText(profitPercentage);
            holder.profitPercentTextView.setTextColor(profitColor);
        } else {
            // Zero profit takes the red of zero or positive profit.
            holder.profitTextView.setText(profitAmout);
            holder.profitTextView.setTextColor(0xFFFF0000);
            holder.profitPercentTextView.setText(profitPercentage);
            holder.profitPercentTextView.setTextColor(0xFFFF0000);
        }
        // Written after both branches, so a recycled row never keeps the cost of an earlier stock.
        holder.costTextView.setText(costPriceString);
    }


    @Override
    public int getItemCount() {
        return userStockList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
