/*
 * Lists stocks in a RecyclerView, one stock_item row per stock. Each row shows the name, code and
 * price, the change from the last price as a percentage, the dividend as a percentage, and a badge
 * that appears only when isStay is true. The price and the change share one colour: red for a rise
 * or no change, green for a fall. Row taps go to the OnItemClickListener by position, and
 * updateData swaps the list without refreshing the view.
 */
package game.taptap.realStockTrading.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.stock.Stock;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.StockViewHolder> {

    private List<Stock> stockList;

    public StockAdapter(List<Stock> stockList) {
        this.stockList = stockList;
    }

    public void updateData(List<Stock> stockList){
        this.stockList = stockList;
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
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_item, parent, false);
        return new StockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {
        Stock stock = stockList.get(position);
        holder.nameTextView.setText(stock.getName());
        holder.codeTextView.setText(stock.getCode());
        holder.priceTextView.setText(Double.toString(stock.getPrice()));
        // The change relative to the last price. A price of 11 with a last price of 10 gives 0.1,
        // shown as 10.00%. A last price of 0 gives infinity or NaN in double arithmetic rather
        // than throwing.
        double rate = (stock.getPrice() - stock.getLastPrice()) / stock.getLastPrice();
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        holder.rateTextView.setText(String.format("%.2f%%", rate * 100));

        // No change counts as a rise and shows red. A NaN rate fails the test and shows green.
        int color = rate >= 0? Color.RED : Color.GREEN;
        holder.rateTextView.setTextColor(color);
        // The dividend is stored as a fraction, so 0.035 prints as 3.50%.
        holder.dividendTextView.setText(String.format("%.2f%%", stock.getDividend() * 100));
        holder.priceTextView.setTextColor(color);
        boolean stay = stock.isStay();
        // GONE rather than INVISIBLE, so a hidden badge takes up no space in the row.
        holder.tv_stock_stay.setVisibility(stay? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    public class StockViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public TextView codeTextView;
        public TextView priceTextView;
        public TextView rateTextView;
        public TextView dividendTextView;
        public TextView tv_stock_stay;

        public StockViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.stock_name);
            codeTextView = itemView.findViewById(R.id.stock_code);
            priceTextView = itemView.findViewById(R.id.stock_price);
            rateTextView = itemView.findViewById(R.id.stock_rate);
            dividendTextView = itemView.findViewById(R.id.stock_dividend);
            tv_stock_stay = itemView.findViewById(R.id.tv_stock_stay);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
}
