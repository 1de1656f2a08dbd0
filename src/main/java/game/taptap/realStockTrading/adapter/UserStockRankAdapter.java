/*
 * Shows a ranking of players' holdings in a RecyclerView, one stock_rank_item row per
 * UserStockSimple. Each row has a rank, a nickname, a share count and a VIP tag. The tag's text
 * and background both come from LevelUtil, which turns the user's ad count into a VIP level and
 * then into a badge level that picks the background. Rows are read in list order, so the ranks
 * follow the list's sort, and updateData only swaps the reference.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.trade.UserStockSimple;
import game.taptap.realStockTrading.util.LevelUtil;

import java.util.List;

public class UserStockRankAdapter extends RecyclerView.Adapter<UserStockRankAdapter.UserStockRankViewHolder> {

    private List<UserStockSimple> userStockSimpleList;

    public UserStockRankAdapter(List<UserStockSimple> userStockSimpleList) {
        this.userStockSimpleList = userStockSimpleList;
    }

    public void updateData(List<UserStockSimple> userStockSimpleList){
        this.userStockSimpleList = userStockSimpleList;
    }


    @NonNull
    @Override
    public UserStockRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_rank_item, parent, false);
        return new UserStockRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserStockRankViewHolder holder, int position) {
        UserStockSimple userStockSimple = userStockSimpleList.get(position);
        // The rank is the 1-based position, so the list must already be sorted; position 0 shows
        // 1.
        holder.idxTextView.setText(Integer.toString(position + 1));
        holder.nameTextView.setText(userStockSimple.getNickname());
        // Printed as a plain long without formatting, so 12000 shows as 12000.
        holder.numberTextView.setText(Long.toString(userStockSimple.getNumber()));
        //获取vip等级
        int vipLevel = LevelUtil.getVipLevelByReputation(userStockSimple.getAdCount());
        // The background comes from the badge level, which is derived from the VIP level, while
        // the text below shows the VIP level itself, for example V3.
        int level = LevelUtil.getBadgeLevelByVipLevel(vipLevel);
        int backgroundResource = LevelUtil.getVipBackgroundResource(level);
        holder.levelTextView.setBackgroundResource(backgroundResource);
        holder.levelTextView.setText("V" + vipLevel);
    }

    @Override
    public int getItemCount() {
        return userStockSimpleList.size();
    }

    public class UserStockRankViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public TextView numberTextView;
        public TextView idxTextView;
        public TextView levelTextView;

        /**
         * Rows get no click handling; the holder only caches the four text views.
         */
        public UserStockRankViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.tv_stock_rank_nickname);
            numberTextView = itemView.findViewById(R.id.tv_stock_rank_number);
            idxTextView = itemView.findViewById(R.id.tv_stock_rank_idx);
            levelTextView = itemView.findViewById(R.id.tv_stock_rank_level);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int idx, Button opButton);
    }
}
