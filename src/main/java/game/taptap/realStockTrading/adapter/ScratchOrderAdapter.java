/*
 * Shows scratch-card orders in a RecyclerView. Each row gives the multiple, the money amount
 * through MainActivity.formatAsset, and the state text. The state picks the action button: claim
 * for a winning card, a disabled pending label, delete after claiming, or a disabled button that
 * shows the state itself. Button presses pass through the view holder to OnItemClickListener with
 * the row position and the button. updateData swaps the list reference without notifying
 * RecyclerView, so a refresh is up to the caller.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.lottery.ScratchOrder;

import java.util.List;

public class ScratchOrderAdapter extends RecyclerView.Adapter<ScratchOrderAdapter.ScratchOrderViewHolder> {

    public List<ScratchOrder> scratchOrderList;

    public ScratchOrderAdapter(List<ScratchOrder> scratchOrderList) {
        this.scratchOrderList = scratchOrderList;
    }

    public void updateData(List<ScratchOrder> scratchOrderList){
        this.scratchOrderList = scratchOrderList;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListenerNumber {
        void onItemClick(int idx);
    }

    @NonNull
    @Override
    public ScratchOrderAdapter.ScratchOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scratch_order_item, parent, false);
        return new ScratchOrderAdapter.ScratchOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchOrderViewHolder holder, int position) {
        ScratchOrder scratchOrder = scratchOrderList.get(position);
        // The multiple is printed as a plain long with no grouping, so 5 becomes "5".
        holder.multipleTextView.setText(Long.toString(scratchOrder.getMultiple()));
        holder.moneyTextView.setText(MainActivity.formatAsset(scratchOrder.getMoney()));
        holder.stateTextView.setText(scratchOrder.getState());
        // Any state containing 等奖 counts as a prize to claim. It is checked first, and neither 待开奖
        // nor 已领奖 contains it. Any other state, such as a losing card, shows on a disabled button.
        if(scratchOrder.getState().contains("等奖")){
            holder.opButton.setEnabled(true);
            holder.opButton.setText("领奖");
        } else if(scratchOrder.getState().contains("待开奖")) {
            holder.opButton.setEnabled(false);
            holder.opButton.setText("待开奖");
        } else if(scratchOrder.getState().contains("已领奖")) {
            holder.opButton.setEnabled(true);
            holder.opButton.setText("删除");
        } else {
            holder.opButton.setEnabled(false);
            holder.opButton.setText(scratchOrder.getState());
        }
    }

    @Override
    public int getItemCount() {
        return scratchOrderList.size();
    }

    public class ScratchOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView multipleTextView;
        public TextView moneyTextView;
        public TextView stateTextView;
        public Button opButton;

        public ScratchOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            multipleTextView = itemView.findViewById(R.id.tv_scratch_order_multiple);
            moneyTextView = itemView.findViewById(R.id.tv_scratch_order_money);
            stateTextView = itemView.findViewById(R.id.tv_scratch_order_state);
            opButton = itemView.findViewById(R.id.bt_scratch_order_op);
            opButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION during removal or a pending
                        // layout, so those presses are dropped rather than passed on as -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, opButton);
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the row index and the pressed button, and it is the only listener type the holder
     * calls.
     */
    public interface OnItemClickListener {
        void onItemClick(int idx, Button opButton);
    }
}
