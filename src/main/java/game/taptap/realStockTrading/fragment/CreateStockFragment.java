/*
 * Lets the player found a new stock. It reads name, code, total shares and issue price from a
 * form, checks them locally, asks for confirmation and then sends a create request to the server.
 * When started it wires the form widgets found through the host activity and fires five
 * independent requests. These fetch the founding cost in money and diamonds, the listing and
 * delisting rule texts, and the founder share ratio. Their replies overwrite defaults held in
 * fields, so the dialogs and the founder-share preview use whichever value has arrived by then.
 * Every request carries the Authorization token from the activity's preferences and is skipped
 * when none is stored.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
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
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.mining.MiningData;
import game.taptap.realStockTrading.api.stock.ApiStock;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.StringResponse;
import game.taptap.realStockTrading.util.StockNameUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreateStockFragment extends Fragment {
    private MainActivity activity;
    public SharedPreferences preferences;
    public Retrofit retrofit;
    private String authorization;
    private TextView founderNumberTv;
    private TextView needMoneyTv;
    private TextView needDiamondTv;

    private EditText nameET;
    private EditText codeET;
    private EditText priceET;
    private EditText totalET;
    private TextWatcher totalWatcher;

    private TextView lastMinnerTv;
    private TextView lastQuestionTv;
    private TextView lastDifficultyTv;
    private TextView lastAnswerTv;
    private TextView lastPeriodTv;

    private TextView lastOpenTimeTv;

    private MiningData lastMiningData = null;
    private MiningData lastUnOpenedMiningData = null;

    Button upRuleButton;
    Button backRuleButton;
    Button submitButton;
    ApiStock apiStock;
    ApiTrade apiTrade;
    /**
     * Founding cost in money. getNeedMoneyInfo replaces it with the server value and is the only
     * code that writes the cost to needMoneyTv.
     */
    double createStockMoney = 100000000;
    /**
     * Founding cost in diamonds. getNeedDiamondInfo replaces it and is the only code that shows it
     * in needDiamondTv.
     */
    long createStockdiamond = 1000;
    /**
     * Rule texts start empty and are filled by getStockUpRule and getStockBackRule. A dialog
     * opened before the reply arrives shows an empty message.
     */
    String stockUpRule = "";
    String stockBackRule = "";
    /**
     * The founder's share of the total, used here only for the live preview under the total field.
     * getFounderStockRatio replaces it with the server value.
     */
    double founderStockRatio = 0.1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_stock, container, false);
        activity = (MainActivity) getActivity();
        if(activity!=null) {

            preferences = activity.preferences;
            retrofit = activity.retrofit;

        }
        // Both API proxies are made here, so every request method needs onCreateView to have run
        // first.
        apiStock = retrofit.create(ApiStock.class);
        apiTrade = retrofit.create(ApiTrade.class);
        return rootView;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Widgets are looked up through the activity, not the fragment's root view. This relies on
        // the fragment's view already being in the activity's hierarchy when onStart runs.
        needMoneyTv = activity.findViewById(R.id.tv_create_stock_need_money);
        needDiamondTv = activity.findViewById(R.id.tv_create_stock_need_diamond);
        founderNumberTv = activity.findViewById(R.id.tv_create_stock_founder_number);

        nameET = activity.findViewById(R.id.tv_create_stock_name);
        codeET = activity.findViewById(R.id.tv_create_stock_code);
        priceET = activity.findViewById(R.id.tv_create_stock_price);
        totalET = activity.findViewById(R.id.tv_create_stock_total);
        // The watcher is kept in a field so onStop can detach it. Each edit recomputes the
        // founder's share as total times founderStockRatio, and the long cast truncates it:
        // 1,000,005 shares at 0.1 give 100,000. Empty text and non-positive totals leave the
        // previous preview in place.
        totalET.addTextChangedListener(totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 这个方法在文本改变之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 这个方法在文本改变时调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 这个方法在文本改变之后调用
                String text = s.toString();
                if(text.equals(""))return;
                long totalStock = Long.parseLong(text);
                if(totalStock<=0)return;
                long founderStock = (long)(totalStock * founderStockRatio);
                founderNumberTv.setText(Long.toString(founderStock));
            }
        });


        // Checks the text the field would hold after an edit, not just the typed characters, so
        // pasting, inserting mid-text and deleting are all judged by the final value.
        InputFilter priceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 获取当前输入框的值
                StringBuilder sb = new StringBuilder(dest);
                // Splices the incoming text into the current text over the replaced range dstart
                // to dend, which yields the would-be field content.
                sb.replace(dstart, dend, source.subSequence(start, end).toString());
                String newValue = sb.toString();
                // With "12.3" in the field, typing "4" gives "12.34" and is kept. A further "5"
                // gives "12.345", which fails the two-decimal pattern and is dropped by returning
                // an empty replacement.
                if (!newValue.matches("^\\d*(\\.\\d{0,2})?$")) { //检查输入是否为最多两位小数的非负数
                    return "";
                }
                try {
                    // The pattern also accepts "" and a lone ".", which parseDouble rejects.
                    // Typing "." into an empty field is therefore blocked, while a deletion that
                    // leaves "" or "." still goes through because its own replacement text is
                    // already empty.
                    double newPrice = Double.parseDouble(newValue);
                    if (newPrice < 0) {
                        return "";//控制价格 不能为负数
                    }
                } catch (NumberFormatException e) {
                    return ""; // 非法数字
                }
                // Returning null keeps the source text as typed.
                return null;
            }
        };
        // setFilters replaces the whole filter array, so calling onStart again does not stack
        // filters the way the text watcher would.
        priceET.setFilters(new InputFilter[]{priceFilter});

        upRuleButton =activity.findViewById(R.id.bt_create_stock_up_rule);
        // setOnClickListener replaces any earlier listener, so re-running onStart leaves one
        // handler per button.
        upRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpRuleDialog();
            }
        });
        backRuleButton =activity.findViewById(R.id.bt_create_stock_back_rule);
        backRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackRuleDialog();
            }
        });
        submitButton =activity.findViewById(R.id.bt_create_stock_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first failure, which shows a toast and
                // sends nothing.
                String name = nameET.getText().toString();
                if(name.equals("")){
                    Toast.makeText(activity,"请输入公司名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length counts Java chars, so the name must be 2 to 5 of them. Within that range
                // StockNameUtil must return true, or the name is refused.
                if(name.length()>=2&&name.length()<=5) {
                    if (!StockNameUtil.containsNoLettersDigitsOrSymbolsBlank(name)) {
                        Toast.makeText(activity, "公司名称不能包含英文字母、数字、特殊符号、空格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else
                {
                    Toast.makeText(activity, "公司名称必须2~5个字", Toast.LENGTH_SHORT).show();
                    return;
                }


                String code = codeET.getText().toString();
                // Only the length of the code is checked here, which must be exactly 6.
                if(code.length()!=6)
                {
                    Toast.makeText(activity,"股票代码必须是6位数字",Toast.LENGTH_SHORT).show();
                    return;
                }
                String totalStr = totalET.getText().toString();
                if(totalStr.equals("")){
                    Toast.makeText(activity,"请输入总股本",Toast.LENGTH_SHORT).show();
                    return;
                }
                long total = Long.parseLong(totalStr);
                // Both bounds are inclusive: 100,000 and 1,000,000,000,000 shares pass, while
                // 99,999 is refused.
                if(total<100000||total>1000000000000L){
                    Toast.makeText(activity,"总股本必须在10万股~1万亿股之间",Toast.LENGTH_SHORT).show();
                    return;
                }

                String priceStr = priceET.getText().toString();
                if(priceStr.equals("")){
                    Toast.makeText(activity,"请输入发行价",Toast.LENGTH_SHORT).show();
                    return;
                }
                double price;
                try {
                    price = Double.parseDouble(priceStr);
                } catch (NumberFormatException e) {
                    // Deleting the digits can leave a lone point, which is no price.
                    Toast.makeText(activity,"请输入发行价",Toast.LENGTH_SHORT).show();
                    return;
                }
                // With the two-decimal filter, the smallest price accepted is 0.10; 0.09 is
                // refused.
                if(price<0.1)
                {
                    Toast.makeText(activity,"发行价不能低于0.1元",Toast.LENGTH_SHORT).show();
                    return;
                }
                //弹出确认框
                showSubmitDialog(name, code, total, price);
            }
        });
        // These five fetches run independently each time the fragment starts, and their replies
        // may land in any order.
        getNeedMoneyInfo();
        getNeedDiamondInfo();
        getStockUpRule();
        getStockBackRule();
        getFounderStockRatio();
    }
    /**
     * Sends the checked values with the stored token. createStock takes the code before the name,
     * unlike this method's parameters.
     */
    private void submit(String name, String code, long total, double price){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<VoidResponse> call = apiStock.createStock(authorization,code,name,total,price);
        call.enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                // Any 2xx reply with a body has its message shown and refreshes the activity's
                // stock list, whatever its code field says.
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    Toast.makeText(activity,voidResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    activity.updateStockList();
                } else {
                    // An error status or empty body gets the same generic toast as a transport
                    // failure.
                    Toast.makeText(activity,"网络请求失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                Toast.makeText(activity,"网络请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Shows stockUpRule as it stands when clicked. The button only closes the dialog.
     */
    private void showUpRuleDialog() {
        String message = stockUpRule;
        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("上市规则") // 设置标题
                .setMessage(message) // 设置消息内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() { // 点击确定按钮时执行的操作
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击确定，这里可以添加执行的代码
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert) // 设置对话框图标
                .show(); // 显示对话框
    }
    /**
     * Shows stockBackRule as it stands when clicked. The button only closes the dialog.
     */
    private void showBackRuleDialog() {
        String message = stockBackRule;
        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("退市规则") // 设置标题
                .setMessage(message) // 设置消息内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() { // 点击确定按钮时执行的操作
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击确定，这里可以添加执行的代码
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert) // 设置对话框图标
                .show(); // 显示对话框
    }
    /**
     * Only the positive button calls submit, with the values already checked in the click handler.
     * The negative button just dismisses.
     */
    private void showSubmitDialog(String name, String code, long total, double price) {
        String message = getCheckStr(name, code, total, price);
        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请确认信息") // 设置标题
                .setMessage(message) // 设置消息内容
                .setPositiveButton("确认发行股票", new DialogInterface.OnClickListener() { // 点击确定按钮时执行的操作
                    public void onClick(DialogInterface dialog, int id) {
                        submit( name,  code,  total,  price);
                    }
                })
                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() { // 点击取消按钮时不做任何操作
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert) // 设置对话框图标
                .show(); // 显示对话框
    }
    /**
     * Builds the confirmation text, one field per line. The price prints through double's
     * toString, so 12.5 shows as "12.5" and 10 as "10.0".
     */
    private String getCheckStr(String name, String code, long total, double price)
    {
        String ans="";
        ans+="公司名称:"+name+"\n";
        ans+="股票代码:"+code+"\n";
        ans+="总股本:"+total+"\n";
        ans+="发行价:"+price+"\n";
        ans+="发行股票前请先仔细阅读上市规则和退市规则";

        return ans;
    }
    /**
     * Fetches the founding money cost by the key "create_stock_money" and shows it formatted by
     * MainActivity.formatAsset.
     */
    public void getNeedMoneyInfo(){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<StringResponse> call = apiTrade.getInfo(authorization,"create_stock_money");
        call.enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200) {
                        if(stringResponse.getMessage()!=null)
                        {
                            try
                            {
                                // A message that does not parse as a double is swallowed, so the
                                // old cost is kept and the view is left unchanged.
                                double stockMoney =Double.parseDouble(stringResponse.getMessage());
                                createStockMoney = stockMoney;
                                String needMoneyStr = MainActivity.formatAsset(createStockMoney);
                                needMoneyTv.setText(needMoneyStr);
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Fetches the founding diamond cost by the key "create_stock_diamond".
     */
    public void getNeedDiamondInfo(){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<StringResponse> call = apiTrade.getInfo(authorization,"create_stock_diamond");
        call.enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200) {
                        if(stringResponse.getMessage()!=null)
                        {
                            try
                            {
                                // Parsed as a long, so a message like "1000.5" fails. The
                                // exception is swallowed and the previous value and view stay.
                                long stockdiamond =Long.parseLong(stringResponse.getMessage());
                                createStockdiamond = stockdiamond;
                                String stockDimaond = MainActivity.formatNumber(createStockdiamond);
                                needDiamondTv.setText(stockDimaond);
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Stores the listing rule text from the key "stock_up_rule" for showUpRuleDialog. Non-200
     * codes and null messages leave it unchanged.
     */
    public void getStockUpRule(){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<StringResponse> call = apiTrade.getInfo(authorization,"stock_up_rule");
        call.enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200) {
                        if(stringResponse.getMessage()!=null)
                        {
                            try
                            {
                                String up_rule =stringResponse.getMessage();
                                stockUpRule = up_rule;
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Stores the delisting rule text from the key "stock_back_rule" for showBackRuleDialog.
     * Non-200 codes and null messages leave it unchanged.
     */
    public void getStockBackRule(){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<StringResponse> call = apiTrade.getInfo(authorization,"stock_back_rule");
        call.enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200) {
                        if(stringResponse.getMessage()!=null)
                        {
                            try
                            {
                                String back_rule =stringResponse.getMessage();
                                stockBackRule = back_rule;
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Fetches the founder ratio by the key "founder_stock_ratio". The preview is not recomputed
     * when it arrives, so the new ratio applies from the next edit of the total.
     */
    public void getFounderStockRatio(){
        String authorization = preferences.getString("Authorization",null);
        if(authorization==null)return;
        Call<StringResponse> call = apiTrade.getInfo(authorization,"founder_stock_ratio");
        call.enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200) {
                        if(stringResponse.getMessage()!=null)
                        {
                            try
                            {
                                double founderStockRatio =Double.parseDouble(stringResponse.getMessage());
                                CreateStockFragment.this.founderStockRatio = founderStockRatio;
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart adds the watcher again.
        totalET.removeTextChangedListener(totalWatcher);
    }
}
