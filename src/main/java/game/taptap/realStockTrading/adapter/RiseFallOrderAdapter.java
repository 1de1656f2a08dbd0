/*
 * Shows rise/fall bet orders in a RecyclerView, one risefall_order_item row per RiseFallOrder.
 * Binding fills in the code and date, the chosen direction and the drawn result as 涨 or 跌 (red for
 * rise, green for fall), three money amounts through MainActivity.formatAsset, and the state text.
 * It then sets the action button's label and enabled flag from the state. A press on that button
 * goes through the view holder to the registered OnItemClickListener with the row position. The
 * adapter reads the list by reference, so whoever calls updateData decides when the rows are
 * redrawn.
 */
package game.taptap.realStockTrading.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.risefall.RiseFallOrder;

import java.util.List;

public class RiseFallOrderAdapter extends RecyclerView.Adapter<RiseFallOrderAdapter.RiseFallOrderViewHolder> {

    /**
     * Public and held by reference, so code outside the adapter can read or change the rows.
     * getItemCount and binding both read it, so it must not be null.
     */
    public List<RiseFallOrder> riseFallOrderList;

    public RiseFallOrderAdapter(List<RiseFallOrder> riseFallOrderList) {
        this.riseFallOrderList = riseFallOrderList;
    }

    /**
     * Only swaps the reference and tells RecyclerView nothing, so the caller must call a notify
     * method afterwards for the rows to redraw.
     */
    public void updateData(List<RiseFallOrder> riseFallOrderList){
        this.riseFallOrderList = riseFallOrderList;
    }

    /**
     * Stays null until setOnItemClickListener is called, and button presses are ignored until
     * then.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListenerNumber {
        void onItemClick(int idx);
    }

    @NonNull
    @Override
    public RiseFallOrderAdapter.RiseFallOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.risefall_order_item, parent, false);
        return new RiseFallOrderAdapter.RiseFallOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RiseFallOrderViewHolder holder, int position) {
        RiseFallOrder riseFallOrder = riseFallOrderList.get(position);
        holder.codeTextView.setText(riseFallOrder.getCode());
        holder.dateTextView.setText(riseFallOrder.getDate());
        // An exact match on the pending state hides the result, because no draw has happened yet.
        // getState must not return null, or this call throws.
        if(riseFallOrder.getState().equals("待开奖")){
            holder.resultTextView.setText("未知");
            holder.resultTextView.setTextColor(Color.GRAY);
        } else {
            // Once the draw has happened, isResult true shows 涨 in red and false shows 跌 in green.
            holder.resultTextView.setText(riseFallOrder.isResult() ? "涨" : "跌");
            int resultColor = riseFallOrder.isResult() ? Color.RED : Color.GREEN;
            holder.resultTextView.setTextColor(resultColor);
        }
        // The bet side is shown and coloured the same way in every state, so a pending order still
        // shows which direction was chosen.
        holder.betTextView.setText(riseFallOrder.isBetResult() ? "涨" : "跌");
        holder.allMoneyTextView.setText(MainActivity.formatAsset(riseFallOrder.getAllMoney()));
        holder.moneyTextView.setText(MainActivity.formatAsset(riseFallOrder.getMoney()));
        holder.rewardTextView.setText(MainActivity.formatAsset(riseFallOrder.getReward()));
        holder.stateTextView.setText(riseFallOrder.getState());
        int betColor = riseFallOrder.isBetResult() ? Color.RED : Color.GREEN;
        holder.betTextView.setTextColor(betColor);
        // Branches are tried in order and the first match sets the button. Claim and delete stay
        // enabled, while a pending draw or any other state, such as a claimed prize, disables it.
        if(riseFallOrder.getState().contains("待领奖")){
            holder.opButton.setEnabled(true);
            holder.opButton.setText("领奖");
        } else if(riseFallOrder.getState().contains("待开奖")) {
            holder.opButton.setEnabled(false);
            holder.opButton.setText("待开奖");
        } else if(riseFallOrder.getState().contains("未中奖")) {
            holder.opButton.setEnabled(true);
            holder.opButton.setText("删除");
        } else {
            holder.opButton.setEnabled(false);
            holder.opButton.setText(riseFallOrder.getState());
        }

    }

    @Override
    public int getItemCount() {
        return riseFallOrderList.size();
    }

    public class RiseFallOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView codeTextView;
        public TextView dateTextView;
        public TextView betTextView;
        public TextView resultTextView;
        public TextView allMoneyTextView;
        public TextView moneyTextView;
        public TextView rewardTextView;
        public TextView stateTextView;
        public Button opButton;

        public RiseFallOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            codeTextView = itemView.findViewById(R.id.tv_risefall_order_code);
            dateTextView = itemView.findViewById(R.id.tv_risefall_order_date);
            betTextView = itemView.findViewById(R.id.tv_risefall_order_bet_result);
            resultTextView = itemView.findViewById(R.id.tv_risefall_order_result);
            allMoneyTextView = itemView.findViewById(R.id.tv_risefall_order_all_money);
            moneyTextView = itemView.findViewById(R.id.tv_risefall_order_money);
            rewardTextView = itemView.findViewById(R.id.tv_risefall_order_reward);
            stateTextView = itemView.findViewById(R.id.tv_risefall_order_state);
            opButton = itemView.findViewById(R.id.bt_risefall_order_op);
            opButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position can be NO_POSITION while the row is being removed or a
                        // layout is pending, so this check keeps -1 from reaching the listener.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Hands over the pressed button along with the index, so the listener
                            // works on the same view the row shows.
                            listener.onItemClick(position, opButton);
                        }
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int idx, Button opButton);
    }
}
