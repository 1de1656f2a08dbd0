/*
 * Lets the user redeem a code typed or pasted into a text field. onCreateView inflates the layout,
 * takes the shared preferences and Retrofit instance from the hosting MainActivity and builds the
 * exchange API from them. onStart then wires a paste button that fills the field from the
 * clipboard, and a confirm button that checks the input length before calling exchange. exchange
 * sends the stored Authorization token with the code asynchronously; for any successful response
 * with a body it shows the body's message, and a body code of 200 also makes the activity reload
 * user info. onCreateView must run before onStart, because the listeners use activity and
 * apiExchangecode set there.
 */
package game.taptap.realStockTrading.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.exchangecode.ApiExchangecode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExchangecodeFragment extends Fragment {

    private MainActivity             activity;
    private ApiExchangecode          apiExchangecode;

    private EditText                 strEditText;
    private Button                   pasteButton;
    private Button                   confirm;


    private String                   authorization;

    public SharedPreferences preferences;
    public Retrofit          retrofit;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchangecode, container, false);

        // getActivity can return null when the fragment is not attached, so preferences and
        // retrofit are copied only from a non-null host.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }

        apiExchangecode = retrofit.create(ApiExchangecode.class);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Views are found through the activity rather than the fragment's own view, so these ids
        // must be unique within the activity's view hierarchy.
        pasteButton = activity.findViewById(R.id.bt_exchangecode_paste);
        confirm = activity.findViewById(R.id.bt_exchangecode_confirm);

        strEditText = activity.findViewById(R.id.et_exchangecode_str);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = strEditText.getText().toString();

                // Codes shorter than 10 characters are rejected locally with an error toast. For
                // example, a 9-character entry never reaches exchange, while an entry of 10 or
                // more characters is sent unchanged, including any surrounding whitespace.
                if (str.length() < 10) {
                    Toast.makeText(activity, "礼包码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                exchange(str);
            }
        });
        // 设置粘贴按钮的点击事件
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboard != null && clipboard.hasPrimaryClip()) {

                    ClipData clipData = clipboard.getPrimaryClip();

                    if (clipData != null && clipData.getItemCount() > 0) {

                        // Only the first clip item is used, and its text replaces whatever the
                        // field already held.
                        CharSequence text = clipData.getItemAt(0).getText();
                        // 非文本剪贴内容没有文本
                        if (text != null) {
                            String clipText = text.toString();

                            strEditText.setText(clipText);
                        }

                    }
                }
            }
        });


    }


    public void exchange(String str) {
        // The token is read from preferences on every call. If none has been stored, the method
        // returns silently without contacting the server or showing any feedback.
        String authorization = preferences.getString("Authorization", null);

        if (authorization == null) return;

        Call<VoidResponse> exchange = apiExchangecode.exchange(authorization, str);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers callbacks
        // on the main thread, so showing toasts and calling the activity from them is allowed.
        exchange.enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse body = response.body();
                    // HTTP success alone is not enough to refresh user info; only a body code of
                    // 200 triggers the refresh. The message toast is shown for any successful
                    // response with a body, whatever its code.
                    if (body.getCode() == 200) {
                        activity.getUserInfo();
                    }

                    Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            // Network and conversion failures are ignored, so the user sees no message in that
            // case.
            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {

            }
        });
    }
}
