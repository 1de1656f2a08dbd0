/*
 * Fills order-book depth rows through BaseQuickAdapter, which calls convert once for each bound
 * Order. Each row shows the price, the quantity through MainActivity.formatNumber, a side label
 * counted from its position, and a background bar whose width is the order's share of totalAmount.
 * The side is fixed by type in the constructor. setList replaces the rows and the total together,
 * so the bar widths stay in proportion. An optional myText callback is asked for decimal counts on
 * every bind.
 */
package game.taptap.realStockTrading.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.MyApplication;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.trade.Order;

import java.math.BigDecimal;
import java.util.List;

/**
 * 盘口订单表格适配器，type 为 1 时显示买单，否则显示卖单
 */
public class SellAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * The same list object handed to the base adapter in the constructor. setList changes its
     * contents in place instead of swapping it.
     */
    List<Order> data;
    /**
     * The denominator for every depth bar. A value of 0 gives every bar zero width.
     */
    long totalAmount;
    /**
     * Set only in the constructor, so every row of one adapter belongs to the same side.
     */
    private int type;
    private myText text;
    private int priceDecimals = 2;
    private int amountDecimals = 2;

    public SellAdapter(List<Order> data, int type, long totalAmount) {
        super(R.layout.adapter_sell_layout, data);
        this.type = type;
        this.data = data;
        this.totalAmount = totalAmount;
    }

    public SellAdapter.myText getText() {
        return text;
    }

    public void setText(SellAdapter.myText text) {
        this.text = text;
    }

    public interface myText {
        //挂单数量小数位
        int amountDecimals();

        //挂单价小数位
        int priceDecimals();

    }

    /**
     * Clears before copying, so objects must not be this same list, or both would end up empty.
     * Nothing here notifies the view, so the caller has to refresh it.
     */
    public void setList(List<Order> objects, long totalAmount) {
        data.clear();
        data.addAll(objects);
        this.totalAmount = totalAmount;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order item) {
        // Read again on every bind, so a callback set later takes effect on the next row drawn.
        if (text != null) {
            priceDecimals = text.priceDecimals();
            amountDecimals = text.amountDecimals();
        }
        holder.setText(R.id.item_sell_two, Double.toString(item.getPrice()));
        long number = item.getNumber();
        holder.setText(R.id.item_sell_three, MainActivity.formatNumber(number));
        // 深度条宽度按挂单量占总量的比例，限制在0-1之间
        float rate = 0f;
        if (totalAmount != 0L) {
            // Both sides are cast to float, so 50 of 200 gives 0.25 instead of the 0 that integer
            // division would give, and the bar fills a quarter of the row.
            rate = (float) number / (float) totalAmount;
        }
        if (rate > 1) rate = 1f;
        TextView backgroundView = holder.getView(R.id.tv_back_depth);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backgroundView.getLayoutParams();
        params.matchConstraintPercentWidth = rate;
        backgroundView.setLayoutParams(params);

        // The position the base adapter binds this holder to, used only to number the label.
        int position = holder.getBindingAdapterPosition();
        // Buy rows are recoloured red here and never reset. That holds up only because type never
        // changes for this adapter, so no holder ever shows both sides.
        if (type == 1) {
            // Buy labels count up from the top, so position 0 reads 买1.
            String s = "买" + (position + 1);
            holder.setText(R.id.item_sell_one, s);
            holder.setTextColor(R.id.item_sell_two, ContextCompat.getColor(MyApplication.getApp(), R.color.typeRed));
            holder.setTextColor(R.id.item_sell_one, ContextCompat.getColor(MyApplication.getApp(), R.color.typeRed));
            holder.setBackgroundColor(R.id.tv_back_depth, ContextCompat.getColor(MyApplication.getApp(), R.color.red_back));
        } else {
            // Sell labels count down. With 5 rows, position 0 reads 卖5 and the last row reads 卖1.
            String s = "卖" + (this.data.size() - position);
            holder.setText(R.id.item_sell_one, s);
        }
    }

    private String processAmount(BigDecimal amount) {
        String s = "";
        if (amount.compareTo(BigDecimal.valueOf(0)) > 0)
            s = amount.setScale(7, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        if (amount.compareTo(new BigDecimal(10)) >= 0)
            s = amount.setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        if (amount.compareTo(new BigDecimal(100)) >= 0)
            s = amount.setScale(5, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        if (amount.compareTo(new BigDecimal(1000)) >= 0)
            s = amount.divide(new BigDecimal(1000)).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "k";
        if (amount.compareTo(new BigDecimal(1000000)) >= 0)
            s = amount.divide(new BigDecimal(1000000)).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "m";
        if (amount.compareTo(new BigDecimal(1000000000)) >= 0)
            s = amount.divide(new BigDecimal(1000000000)).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "b";
        return s;
    }

    private String processPrice(@NonNull BigDecimal price) {
        BigDecimal decimal;
        if (price.compareTo(BigDecimal.valueOf(1000000)) >= 0)
            decimal = price.setScale(0, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(100000)) >= 0)
            decimal = price.setScale(1, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(10000)) >= 0)
            decimal = price.setScale(2, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(1000)) >= 0)
            decimal = price.setScale(3, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(100)) >= 0)
            decimal = price.setScale(4, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(10)) >= 0)
            decimal = price.setScale(5, BigDecimal.ROUND_DOWN);
        else if (price.compareTo(BigDecimal.valueOf(1)) >= 0)
            decimal = price.setScale(6, BigDecimal.ROUND_DOWN);
        else
            decimal = price.setScale(7, BigDecimal.ROUND_DOWN);
        return decimal.toPlainString();
    }
}
