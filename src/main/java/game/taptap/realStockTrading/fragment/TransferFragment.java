/*
 * Runs the screen for sending money to another player: it lets the user copy their own id, paste a
 * recipient id, type an amount, see a preview of what arrives after the fee, confirm in a dialog
 * and then call the transfer endpoint. The Retrofit instance and preferences come from the hosting
 * MainActivity in onCreateView. Views and listeners are bound later, in onStart, through the
 * activity's view tree. The fee rate held in transferFee is shared by the preview watcher and
 * getTransferFee, which can overwrite it from the server. The flow runs from the submit listener
 * through validation to showSubmitDialog, then submit on confirm, and ends with a toast and
 * activity.updateStockList().
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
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
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.StringResponse;
import game.taptap.realStockTrading.api.user.ApiUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransferFragment extends Fragment {
    private MainActivity activity;
    Button submitButton;
    private TextView myOpenidTv;
    private EditText openidET;
    private EditText moneyET;
    private TextWatcher moneyWatcher;
    public SharedPreferences preferences;
    public Retrofit retrofit;
    ApiUser apiUser;
    ApiTrade apiTrade;
    private TextView feeTv;
    private Button copyMyOpenidBtn;
    Button pasteOpenidBtn;
    private TextView receiveMoneyTv;
    /**
     * Fee as a fraction of the amount sent, so 0.01 means one percent. getTransferFee replaces it
     * only when the server returns a parseable value, and the watcher reads it on every edit.
     */
    double transferFee = 0.01;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transfer, container, false);
        // preferences and retrofit are copied only when the fragment is attached, and both API
        // services are built from that shared Retrofit instance.
        activity = (MainActivity) getActivity();
        if(activity != null){
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        apiUser = retrofit.create(ApiUser.class);
        apiTrade = retrofit.create(ApiTrade.class);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These lookups go through the activity, not the inflated view, so they need the
        // fragment's layout to be in the activity hierarchy, which holds by onStart.
        myOpenidTv = activity.findViewById(R.id.tv_transfer_my_openid);
        openidET = activity.findViewById(R.id.et_transfer_openid);
        moneyET = activity.findViewById(R.id.et_transfer_money);
        feeTv = activity.findViewById(R.id.tv_transfer_fee);
        receiveMoneyTv = activity.findViewById(R.id.tv_transfer_receive_money);

        copyMyOpenidBtn = activity.findViewById(R.id.bt_transfer_copy_openid);
        copyMyOpenidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the current user's username from the activity, and the toast
                // calls it the user's openid.
                ClipData clip = ClipData.newPlainText("label",activity.user.getUsername());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, "我的openid已复制到剪贴板", Toast.LENGTH_SHORT).show();
                }
            }
        });

        pasteOpenidBtn = activity.findViewById(R.id.bt_transfer_paste);
        pasteOpenidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clip = clipboard.getPrimaryClip();
                    // Only the first clip item is used, and only when it has text, so non-text
                    // clips such as URIs or intents leave the field as it was.
                    if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                        ClipData.Item item = clip.getItemAt(0);
                        String pastedText = item.getText().toString();
                        // 在这里处理粘贴后的文本
                        openidET.setText(pastedText);
                    }
                }
            }
        });

        submitButton =activity.findViewById(R.id.bt_transfer_submit);
        // The watcher is kept in a field so onStop can remove this exact instance.
        moneyET.addTextChangedListener(moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field resets the preview to 0. Zero or negative amounts, and text
                // that is not yet a number such as a lone point, leave the last preview unchanged.
                String moneyStr = editable.toString();
                if(moneyStr.equals("")){
                    receiveMoneyTv.setText("0");
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(moneyStr);
                } catch (NumberFormatException e) {
                    return;
                }
                if(money<=0){
                    return;
                }
                // The preview deducts the fee from the amount, so 20000 at a rate of 0.01 gives
                // 20000 - 200 = 19800. A later change to transferFee shows up only on the next
                // edit.
                double receiveMoney =money-money*transferFee;
                String receiveMoneyStr = MainActivity.formatAsset(receiveMoney);
                receiveMoneyTv.setText(receiveMoneyStr);
            }
        });

        submitButton =activity.findViewById(R.id.bt_transfer_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // empty id, id shorter than 10 characters, empty amount, unparseable amount,
                // amount below 10000.
                String openid = openidET.getText().toString();
                if(openid.equals("")){
                    Toast.makeText(activity, "请输入对方openid", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(openid.length()<10){
                    Toast.makeText(activity, "openid格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                String strMoney = moneyET.getText().toString();
                if(strMoney.equals("")){
                    Toast.makeText(activity, "请输入转账金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(strMoney);
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "请输入转账金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Negative and zero amounts also fail here, so the server only ever receives
                // amounts of at least 10000.
                if(money<10000){
                    Toast.makeText(activity, "转账金额不能小于10000", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Nothing is sent yet, because the request goes out only from the dialog's confirm
                // button.
                showSubmitDialog(openid,money);
            }
        });
    }

    /**
     * myOpenidTv is set in onStart, so calling this earlier hits a null view.
     */
    public void setMyOpenidTv(String openid){
        myOpenidTv.setText(openid);
    }

    private void submit(String openid,double money){
        // Without a saved token the transfer is dropped without any message to the user.
        String authorization = preferences.getString("Authorization", null);
        if(authorization==null){
            return;
        }
        apiUser.transfer(authorization,openid,money).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                // Any successful HTTP response with a body counts as done. The server's message is
                // shown whatever code the body holds, then the activity refreshes its stock list.
                if(response.isSuccessful() && response.body()!=null){
                    VoidResponse body = response.body();
                    Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                    activity.updateStockList();
                    return;
                }
                Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The dialog shows the recipient and the formatted amount. Only the positive button calls
     * submit, and the negative button just closes the dialog.
     */
    private void showSubmitDialog(String openid,double money){
        String str = getCheckStr(openid,money);
        new AlertDialog.Builder(activity)
                .setTitle("请确认信息")
                .setMessage(str)
                .setPositiveButton("确认转账", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        submit(openid,money);
                    }
                })
                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private String getCheckStr(String openid,double money){
        String str = "";
        str += "对方openid:"+openid+"\n";
        str += "转账金额:"+MainActivity.formatAsset(money)+"\n";
        return str;
    }

    /**
     * Fetches the "transfer_fee" setting and shows it as a percentage. On a missing token, a
     * network failure, a non-200 code or text that is not a number, the current fee and label stay
     * unchanged.
     */
    public void getTransferFee(){
        String authorization = preferences.getString("Authorization", null);
        if(authorization==null){
            return;
        }
        apiTrade.getInfo(authorization,"transfer_fee").enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if(response.isSuccessful() && response.body()!=null){
                    StringResponse body = response.body();
                    if(body.getCode()==200 && body.getMessage()!=null){
                        try{
                            double fee = Double.parseDouble(body.getMessage());
                            transferFee = fee;
                            // The fraction is shown as a percentage with two decimals, so 0.01
                            // becomes "1.00%".
                            String feeStr = String.format("%.2f%%", fee * 100);
                            feeTv.setText(feeStr);
                        }catch (Exception e){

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
     * Without this removal, each stop and start cycle would add one more watcher to the field.
     */
    @Override
    public void onStop() {
        super.onStop();
        // onStart adds the watcher again.
        moneyET.removeTextChangedListener(moneyWatcher);
    }
}
