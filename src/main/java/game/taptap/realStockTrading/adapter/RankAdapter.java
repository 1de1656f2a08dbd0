/*
 * Shows a ranking of users, one row per user, with rank number, avatar, nickname, a figure picked
 * by the type string and a VIP badge. The rank shown is the row position plus one, so the order of
 * the list is the ranking. Avatars load through Glide bound to the activity. The badge comes from
 * a chain of LevelUtil lookups that starts at the user's ad count. A tap on a row passes its
 * adapter position to the single registered listener.
 */
package game.taptap.realStockTrading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.user.User;
import game.taptap.realStockTrading.util.LevelUtil;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {

    private List<User> userList;
    private OnItemClickListener listener;
    /**
     * Serves as the Glide context, which ties avatar loads to this activity's lifecycle.
     */
    private MainActivity activity;
    /**
     * Picks the figure shown: "total" shows the user's total and "money" their money. It must not
     * be null, because equals is called on it.
     */
    private final String type;

    public RankAdapter(List<User> userList, MainActivity activity, String type) {
        this.userList = userList;
        this.activity = activity;
        this.type = type;
    }

    public void updateData(List<User> userList) {
        this.userList = userList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView idxTextView;
        public ImageButton headImageButton;
        public TextView nicknameTextView;
        public TextView totalTextView;
        public TextView vipLevelTextView;

        public RankViewHolder(View itemView) {
            super(itemView);
            idxTextView = itemView.findViewById(R.id.tv_rank_idx);
            headImageButton = itemView.findViewById(R.id.tv_rank_head);
            nicknameTextView = itemView.findViewById(R.id.tv_rank_nickname);
            totalTextView = itemView.findViewById(R.id.tv_rank_total);
            vipLevelTextView = itemView.findViewById(R.id.tv_vip_level);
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
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new RankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        User user = userList.get(position);
        // Position 0 shows rank "1".
        holder.idxTextView.setText(Integer.toString(position + 1));
        // Glide loads the image asynchronously and cancels any earlier request on the same view,
        // so a recycled row does not end up with an older user's avatar.
        Glide.with(activity).load(user.getUserPic()).into(holder.headImageButton);
        holder.nicknameTextView.setText(user.getNickname());
        if (this.type.equals("total")) {
            holder.totalTextView.setText(MainActivity.formatAsset(user.getTotal()));
        } else if (this.type.equals("money")) {
            holder.totalTextView.setText(MainActivity.formatAsset(user.getMoney()));
        }
        // The ad count gives the VIP level, the VIP level gives the badge level, and the badge
        // level gives the background drawable. The text then reads "V" plus the level, for example
        // "V3".
        int vipLevel = LevelUtil.getVipLevelByReputation(user.getAdCount());
        int badgeLevel = LevelUtil.getBadgeLevelByVipLevel(vipLevel);
        int rid = LevelUtil.getVipBackgroundResource(badgeLevel);
        holder.vipLevelTextView.setBackgroundResource(rid);
        holder.vipLevelTextView.setText("V" + vipLevel);
    }


    @Override
    public int getItemCount() {
        return userList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
