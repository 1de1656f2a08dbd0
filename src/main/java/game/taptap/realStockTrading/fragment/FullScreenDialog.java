/*
 * Shows the privacy policy in a dialog stretched to fill the window, with a confirm button, a
 * refuse button and an optional close icon. The constructor stores the preferences and whether the
 * close icon is shown. onCreate inflates the layout, fills the text view with a fixed policy
 * string and attaches the listeners. Confirm and close only dismiss the dialog, while refuse
 * records false under AgreePrivacyPolicy and leaves the dialog open. The public button fields stay
 * null until onCreate has run.
 */
package game.taptap.realStockTrading.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import game.taptap.realStockTrading.R;

public class FullScreenDialog extends Dialog {

    /**
     * The refuse listener writes to this preferences object, so it must be non-null by the time
     * refuse is tapped.
     */
    public SharedPreferences preferences;


    public Button confirmButton;
    public Button refuseButton;
    ImageView closeIv;
    TextView dialogContent;

    /**
     * Set once at construction. When it is false, onCreate hides the close icon so it cannot be
     * used to dismiss the dialog.
     */
    private boolean showClose;

    public FullScreenDialog(@NonNull Context context, SharedPreferences preferences, boolean showClose) {
        super(context);
        this.preferences = preferences;
        this.showClose = showClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen);
        // Setting the layout after setContentView replaces the window's default dialog size, so
        // the dialog matches its parent in both directions. getWindow is checked first because it
        // can return null.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialogContent = findViewById(R.id.dialog_content);
        // The policy text is built in code rather than loaded from resources, so changing the
        // wording means editing this string. Sections are separated by blank lines, and the text
        // view shows the string exactly as given.
        String content = "本应用（以下简称“我们”或“我们的”)尊重并保护所有使用本应用用户的个人隐私。为了给您提供更好的服务，我们收集和使用您的个人信息。" +
                        "在您使用本应用前，请您仔细阅读并充分理解本隐私政策的内容。如您不同意本隐私政策，请不要使用本应用。一旦您开始使用本应用，即表示您已同意并接受本隐私政策的全部内容。\n" +
                        "\n" +
                        "一、我们如何收集和使用您的个人信息\n" +
                        "\n" +
                        "当您第一次本应用时，我们会请求访问您的手机存储权限，以便存储相关游戏数据。\n" +
                        "\n" +
                        "当您使用本应用时，我们由于需要获取股票数据和上传、获取排行榜的即时信息，所以会访问您的手机网络。\n" +
                        "\n" +
                        "我们会收集您的设备型号、操作系统版本和设备类型信息，以便为您提供个性化的服务和优化用户体验。\n" +
                        "\n" +
                        "我们会收集您设备的Android ID、IP地址，以便我们进行反作弊与防机器人校验。\n" +
                        "\n" +
                        "二、第三方SDK\n" +
                        "\n" +
                        "第三方SDK名称: Tap SDK (com.tds.common)\n" +
                        "\n" +
                        "应用场景:游戏登录、数据分析、实时语音、防沉迷、内嵌动态、游戏好友、正版验证。\n" +
                        "\n" +
                        "可能收集的个人信息的类型:读写存储权限、读取电话状态、IMSI、网络设备制造商、Android lD、bssid设备应用列表、WiFi 信息、设备版本、手机样式、系统版本、任务列表、录音、传感器信息。\n" +
                        "\n" +
                        "第三方SDK提供方:易玩(上海)网络科技有限公司\n" +
                        "\n" +
                        "隐私政策链接: https:/ldeveloper.taptap.com/docs/sdk/start/agreement/\n"+
                        "\n" + "\n" + "\n" +
                        "第三方SDK名称: 穿山甲广告SDK\n" +
                        "\n" +
                        "应用场景:播放广告。\n" +
                        "\n" +
                        "可能收集的个人信息的类型:Android ID、OAID、MAC地址、应用安装列表。\n" +
                        "\n" +
                        "目的：广告投放、广告反作弊、广告监测归因。\n" +
                        "\n" + "\n" + "\n" +
                        "第三方SDK名称:MSA移动安全联盟SDK\n" +
                        "\n" +
                        "应用场景:播放广告。\n" +
                        "\n" +
                        "可能收集的个人信息的类型:OAID。\n" +
                        "\n" +
                        "目的：广告投放、广告反作弊、广告监测归因。\n" +
                        "\n" + "\n" + "\n" +
                        "第三方SDK名称:TopOn  SDK\n" +
                        "\n" +
                        "应用场景:播放广告。\n" +
                        "\n" +
                        "可能收集的个人信息的类型:Android ID、SSID、OAID、IP地址、MAC地址、应用安装列表。\n" +
                        "\n" +
                        "目的：广告投放、广告反作弊、广告监测归因。\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "第三方SDK名称:优量汇SDK\n" +
                        "\n" +
                        "应用场景:播放广告。\n" +
                        "\n" +
                        "可能收集的个人信息的类型:Android ID、IP地址、传感器信息、应用安装列表。\n" +
                        "\n" +
                        "目的：广告投放、广告反作弊、广告监测归因。\n" +
                        "\n" +
                        "三、我们如何共享、转让和公开披露您的个人信息\n" +
                        "\n" +
                        "我们不会向第三方共享、转让或公开披露您的个人信息，除非得到您的明确同意或根据法律法规的规定。\n" +
                        "\n" +
                        "为了向您提供更好的服务，我们可能会与合作伙伴（如广告商、服务提供商等)共享您的部分信息，但我们会要求他们严格遵守本隐私政策的规定，保护您的个人信息安全。\n" +
                        "\n" +
                        "当我们被法律要求或依法需要披露您的个人信息时，我们将依据法律法规的规定及时披露。\n" +
                        "\n" +
                        "四、我们如何保护您的个人信息\n" +
                        "\n" +
                        "我们会采取合理的安全措施来保护您的个人信息，防止信息的丢失、泄露、篡改等风险。\n" +
                        "\n" +
                        "五、您的权利\n" +
                        "\n" +
                        "您有权随时访问、更正、删除您在本应用中的个人信息。\n" +
                        "\n" +
                        "您有权拒绝或撤回您对本隐私政策的同意。\n" +
                        "\n" +
                        "如果您对我们的隐私政策有任何疑问或建议，请随时联系我们。\n" +
                        "\n" +
                        "六、本隐私政策的更新和通知\n" +
                        "\n" +
                        "我们可能会不时更新本隐私政策。如有重大变更，我们会通过在本应用中发布公告的方式通知您。请您定期查看本隐私政策，以确保您了解我们如何保护您的个人信息。\n" +
                        "\n" +
                        "七、联系我们\n" +
                        "\n" +
                        "如果您对本隐私政策有任何疑问或建议，请通过以下方式联系我们:\n" +
                        "\n" +
                        "电子邮件:contact@studio.example\n" +
                        "\n" +
                        "本隐私政策跟新日期（生效日期）：2024年8月11日\n";
        dialogContent.setText(content);


        closeIv = findViewById(R.id.iv_privacy_close);

        // INVISIBLE keeps the icon's space in the layout, so the rest of the dialog does not
        // shift. The listener below is still attached, but an invisible view receives no taps.
        if (!showClose) {
            closeIv.setVisibility(View.INVISIBLE);
        }

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton = findViewById(R.id.confirm_button);
        // Confirming only dismisses the dialog and writes no AgreePrivacyPolicy value.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        refuseButton = findViewById(R.id.refuse_button);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes synchronously on the calling thread and returns whether it
                // succeeded, unlike apply, which writes in the background. The dialog stays open
                // afterwards because dismiss is not called.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("AgreePrivacyPolicy", false);
                editor.commit();


            }
        });


    }

    /**
     * Only defers to Dialog.onStart, so nothing extra happens when the dialog becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

}
