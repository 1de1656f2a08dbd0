/*
 * Shows the shell-protection fundraising state of one stock and lets the user donate money,
 * adcount or diamonds toward it. onCreateView takes the shared preferences and Retrofit instance
 * from the hosting MainActivity and builds the API clients. onStart looks up the views and wires
 * the buttons. setStock then fills in the figures and remembers the current stock. Each pay button
 * validates its own field and passes exactly one non-zero amount to showPayForStayDialog. That
 * method checks the stock, asks for confirmation and hands off to submitPayForStay, which posts
 * the donation and toasts the server's reply.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.BoolResponse;
import game.taptap.realStockTrading.api.stock.ApiStock;
import game.taptap.realStockTrading.api.stock.Stock;
import game.taptap.realStockTrading.api.trade.ApiTrade;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StayFragment extends Fragment {
    /**
     * Borrowed from the activity; only the "Authorization" token is read from it, once per
     * donation.
     */
    public SharedPreferences preferences;
    public Retrofit retrofit;
    /**
     * Built from the activity's Retrofit in onCreateView; only payForStay is called on it here.
     */
    ApiStock apiStock;
    ApiTrade apiTrade;
    private MainActivity activity;
    // UI组件
    private TextView stayStateTv;
    private TextView stayMoneyTv;
    private TextView stayAdcountTv;
    private TextView stayDiamondTv;
    private TextView stayCodeTv;

    private EditText payMoneyET;
    private EditText payAdcountET;
    private EditText payDiamondET;
    Button stayRuleButton;
    Button payMoneyButton;
    Button payAdcountButton;
    Button payDiamondButton;

    /**
     * Null until setStock runs; showPayForStayDialog refuses to continue while it is null, and
     * submitPayForStay uses its code as the request target.
     */
    public Stock stock=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载 Fragment 布局
        View view = inflater.inflate(R.layout.fragment_stay, container, false);
        // getActivity() can be null if the fragment is detached, so preferences and retrofit are
        // only copied when the host exists.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        apiStock = retrofit.create(ApiStock.class);
        apiTrade = retrofit.create(ApiTrade.class);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Views are found through the activity rather than the inflated view, which works because
        // by onStart the fragment's layout is attached to the activity's window.
        stayStateTv = activity.findViewById(R.id.tv_stay_state);
        stayMoneyTv = activity.findViewById(R.id.tv_stay_money);
        stayAdcountTv = activity.findViewById(R.id.tv_stay_adcount);
        stayDiamondTv = activity.findViewById(R.id.tv_stay_diamond);
        stayCodeTv = activity.findViewById(R.id.tv_stay_code);
        payMoneyET=activity.findViewById(R.id.tv_stay_pay_money);
        payAdcountET=activity.findViewById(R.id.tv_stay_pay_adcount);
        payDiamondET=activity.findViewById(R.id.tv_stay_pay_diamond);

        stayRuleButton=activity.findViewById(R.id.bt_stay_rule);
        stayRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStayRuleDialog();
            }
        });
        payMoneyButton=activity.findViewById(R.id.btn_stay_pay_money);
        payMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, "12.5" becomes 12.5 and goes on, "abc" is caught below and gets the
                // same prompt as an empty field, and "0" or "-3" are stopped by the positive
                // check.
                String payMoneyStr=payMoneyET.getText().toString();
                if(payMoneyStr.isEmpty()) {
                    Toast.makeText(activity, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                double realPayMoney;
                try {
                    realPayMoney=Double.parseDouble(payMoneyStr);
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(realPayMoney<=0) {
                    Toast.makeText(activity, "金额必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Money is the only non-zero amount, so the confirmation text lists only money and
                // the request carries zero adcount and diamonds.
                showPayForStayDialog(realPayMoney,0,0);
            }
        });
        payAdcountButton=activity.findViewById(R.id.btn_stay_pay_adcount);
        payAdcountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payAdcountStr=payAdcountET.getText().toString();
                if(payAdcountStr.isEmpty()) {
                    Toast.makeText(activity, "请输入声望", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Parsed as an int, so the accepted range is that of Integer.
                int realPayAdcount=Integer.parseInt(payAdcountStr);
                if(realPayAdcount<=0) {
                    Toast.makeText(activity, "声望必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only adcount is non-zero in this request.
                showPayForStayDialog(0,realPayAdcount,0);
            }
        });
        payDiamondButton=activity.findViewById(R.id.btn_stay_pay_diamond);
        payDiamondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payDiamondStr=payDiamondET.getText().toString();
                if(payDiamondStr.isEmpty()) {
                    Toast.makeText(activity, "请输入钻石", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Diamonds are parsed as a long, a wider range than adcount.
                long realPayDiamond=Long.parseLong(payDiamondStr);
                if(realPayDiamond<=0) {
                    Toast.makeText(activity, "钻石必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                showPayForStayDialog(0,0,realPayDiamond);
            }
        });

    }
    /**
     * Must run after onStart, because the TextView fields it writes are only assigned there. It
     * also makes showPayForStayDialog use this stock from then on.
     */
    public void setStock(Stock nowStock) {
        stock=nowStock;
        stayCodeTv.setText(nowStock.getCode());
        stayMoneyTv.setText(MainActivity.formatAsset(nowStock.getStayMoney()));
        stayAdcountTv.setText(MainActivity.formatNumber(nowStock.getStayAdcount()));
        stayDiamondTv.setText(MainActivity.formatNumber(nowStock.getStayDiamond()));
        // The protected flag alone picks which of the two status labels is shown.
        String stay = nowStock.isStay()?"已保壳":"未保壳";
        stayStateTv.setText(stay);
    }
    /**
     * Returns silently when no token is stored. stock is non-null here because the only caller,
     * the confirm button, is reached only after showPayForStayDialog has checked it.
     */
    private void submitPayForStay(double payMoney, int payAdcount, long payDiamond){
        String authorization = preferences.getString("Authorization", null);
        if (authorization == null) {
            return;
        }
        apiStock.payForStay(authorization,stock.getCode(),payMoney,payAdcount,payDiamond).
                enqueue(new Callback<BoolResponse>() {
                    @Override
                    public void onResponse(Call<BoolResponse> call, Response<BoolResponse> response) {
                        // Whether data is true or false, the server's own message is shown. Only
                        // an HTTP error or an empty body falls back to the generic failure text.
                        if (response.isSuccessful() && response.body() != null) {
                            BoolResponse boolResponse = response.body();
                            if (boolResponse.getData()) {
                                Toast.makeText(activity, boolResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, boolResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BoolResponse> call, Throwable t) {
                        // Reached on transport errors such as no connection, as opposed to an
                        // error status from the server.
                        Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Shows the fixed donation rules. The button has no action beyond closing the dialog.
     */
    private void showStayRuleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("保壳规则")
                .setMessage("保壳券可以免除1次退市。保壳券价格：20000钻石+100声望+4000万资金。所有玩家可为公司募捐资金、钻石、声望购买保壳券。募集足够后自动获得保壳标志，已募集的资金、声望、钻石销毁。如果退市时募集不够，已募集的资金、声望、钻石销毁不退还。周五不能募捐。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
    /**
     * Stops if no stock is set or the stock is already protected. Otherwise it builds a summary of
     * the positive amounts. For example, payAdcount=100 with the others 0 yields the code line,
     * then only the adcount item with formatNumber(100), then the reminder to read the rules.
     */
    private void showPayForStayDialog(double payMoney, int payAdcount, long payDiamond) {
        if(stock==null){
            Toast.makeText(activity, "股票代码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(stock.isStay()){
            Toast.makeText(activity, "该股票已保壳，无需再捐献", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code comes from the TextView, which setStock fills from the same stock object.
        String message="股票代码"+stayCodeTv.getText().toString()+"\n您将消耗";
        // Zero amounts are skipped, so each pay button's single non-zero value is the only item
        // listed.
        if(payMoney>0)
            message+=" 资金"+MainActivity.formatAsset(payMoney);
        if(payAdcount>0)
            message+=" 声望"+MainActivity.formatNumber(payAdcount);
        if(payDiamond>0)
            message+=" 钻石"+MainActivity.formatNumber(payDiamond);
        message+="。募捐前请先仔细阅读保壳规则";

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("确定募捐吗")
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The network call happens only on confirmation. The negative button just
                        // closes the dialog.
                        submitPayForStay(payMoney,payAdcount,payDiamond);
                    }
                })
                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

}
