/*
 * Lists lottery tickets, one row per ticket, with period, picked numbers, multiple, stake and
 * state. Each row also has an action button whose label and enabled flag come from the state text.
 * There are two separate listeners: one for the action button, which also receives that button so
 * the caller can change it, and one for taps on the numbers text. Both find the row by its adapter
 * position at click time. updateData only swaps the list, so the caller must notify the
 * RecyclerView afterward.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.lottery.LotteryOrder;

import java.util.List;

public class LotteryOrderAdapter extends RecyclerView.Adapter<LotteryOrderAdapter.LotteryOrderViewHolder> {

    /**
     * Public and read on every bind and count, so it must not be null.
     */
    public List<LotteryOrder> lotteryOrderList;
    private OnItemClickListener listener;
    /**
     * Kept apart from listener, so taps on the numbers text and on the action button can be
     * handled, or left unhandled, independently.
     */
    private OnItemClickListenerNumber listenerNumber;

    public LotteryOrderAdapter(List<LotteryOrder> lotteryOrderList) {
        this.lotteryOrderList = lotteryOrderList;
    }

    public void updateData(List<LotteryOrder> lotteryOrderList) {
        this.lotteryOrderList = lotteryOrderList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListenerNumber(OnItemClickListenerNumber listenerNumber) {
        this.listenerNumber = listenerNumber;
    }

    public class LotteryOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView periodTextView;
        public TextView numberTextView;
        public TextView multipleTextView;
        public TextView moneyTextView;
        public TextView stateTextView;
        public Button opButton;

        public LotteryOrderViewHolder(View itemView) {
            super(itemView);
            periodTextView = itemView.findViewById(R.id.tv_lottery_order_period);
            numberTextView = itemView.findViewById(R.id.tv_lottery_order_number);
            multipleTextView = itemView.findViewById(R.id.tv_lottery_order_multiple);
            moneyTextView = itemView.findViewById(R.id.tv_lottery_order_money);
            stateTextView = itemView.findViewById(R.id.tv_lottery_order_state);
            opButton = itemView.findViewById(R.id.bt_lottery_order_op);
            opButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // A click that arrives while the row has no adapter position, such as
                        // during removal, is dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, opButton);
                        }
                    }
                }
            });
            numberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerNumber != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listenerNumber.onItemClick(position);
                        }
                    }
                }
            });
        }
    }


    @Override
    public LotteryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_order_item, parent, false);
        return new LotteryOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LotteryOrderViewHolder holder, int position) {
        LotteryOrder lotteryOrder = lotteryOrderList.get(position);
        holder.periodTextView.setText(Integer.toString(lotteryOrder.getPeriod()));
        // The ticket's numbers are passed to setText as they are.
        holder.numberTextView.setText(lotteryOrder.getNumber());
        holder.multipleTextView.setText(Long.toString(lotteryOrder.getMultiple()));
        holder.moneyTextView.setText(MainActivity.formatAsset(lotteryOrder.getMoney()));
        // getState is called again below and contains is called on the result, so the state must
        // not be null.
        holder.stateTextView.setText(lotteryOrder.getState());
        // The checks run in this order. A state containing the prize-tier marker enables "claim
        // prize", a pending draw disables the button, and an already-claimed prize offers
        // "delete". Any other state, such as a losing ticket, shows the state on a disabled button.
        if (lotteryOrder.getState().contains("等奖")) {
            // Every branch sets both the enabled flag and the text, so a recycled button never
            // keeps the previous ticket's state.
            holder.opButton.setEnabled(true);
            holder.opButton.setText("领奖");
        } else if (lotteryOrder.getState().contains("待开奖")) {
            holder.opButton.setEnabled(false);
            holder.opButton.setText("待开奖");
        } else if (lotteryOrder.getState().contains("已领奖")) {
            holder.opButton.setEnabled(true);
            holder.opButton.setText("删除");
        } else {
            holder.opButton.setEnabled(false);
            // The fallback puts the state text itself on the disabled button.
            holder.opButton.setText(lotteryOrder.getState());
        }
    }


    @Override
    public int getItemCount() {
        return lotteryOrderList.size();
    }



    public interface OnItemClickListener {
        void onItemClick(int position, Button opButton);
    }


    public interface OnItemClickListenerNumber {
        void onItemClick(int position);
    }
}
