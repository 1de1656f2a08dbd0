/*
 * Drives the holdings tab: it shows the player's asset summary and held stocks, and hosts six
 * collapsible panels (lottery, create stock, diamond store, help, exchange code, transfer), each
 * backed by a child fragment. onCreateView borrows the activity's preferences and Retrofit
 * instance, attaches the child fragments and builds the API clients. onStart then looks up views
 * through the activity and wires every button. Each server call first reads the token stored under
 * "Authorization" and sends nothing without it. getUserStock keeps the fetched holdings, which
 * feed the list, the reborn and nickname checks and the diamond store, while updataUserInfo paints
 * the summary from activity.user.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taptap.sdk.achievement.TapTapAchievement;
import com.taptap.sdk.relation.TapTapRelation;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.adapter.HoldStockAdapter;
import game.taptap.realStockTrading.api.IntResponse;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.hold.ApiHold;
import game.taptap.realStockTrading.api.hold.UserStock;
import game.taptap.realStockTrading.api.hold.UserStockResponse;
import game.taptap.realStockTrading.api.trade.ApiTrade;
import game.taptap.realStockTrading.api.trade.StringResponse;
import game.taptap.realStockTrading.api.user.ApiUser;
import game.taptap.realStockTrading.util.LevelUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PositionFragment extends Fragment {

    /**
     * Host activity, cast in onCreateView. Almost every method reads activity.user through it, so
     * the dialogs and updataUserInfo expect the user to have been loaded already.
     */
    private MainActivity activity;

    // 用户信息
    private TextView totalTv;
    private TextView profitTv;
    private TextView profitPercentTv;
    private TextView marketValueTv;
    private TextView availableTv;
    private TextView updateTimeTv;
    private TextView positionVipLevelTv;  // V等级标签
    private TextView tvPositionReputation;  // 声望值
    private EditText nicknameEt;
    private ImageButton nicknameIB;
    private ImageButton btnReputationHelp;
    private LinearLayout llPositionReputation;
    
    /**
     * Read by the ad button: while it is true a toast is shown instead of the ad dialog. This
     * class only reads the flag and never sets it.
     */
    public boolean adLoading=false;

    // recyclerView
    private HoldStockAdapter holdStockAdapter;
    /**
     * List bound to the adapter. updataViewer reassigns it to each newly fetched list, so item
     * clicks index the same list the adapter is showing.
     */
    private List<UserStock> stockList;
    private RecyclerView recyclerViewHold;

    // button:
    Button logoutBt;
    Button adBt;
    View adIndicator;  // 广告可用指示器
    Button addQQBt;
    Button receiveDividendBt;
    private Button showLotteryBt;
    private Button showCreateStockBt;
    private Button showDiamondBt;
    private Button showExchangecodeBt;
    private Button showHelpBt;
    private Button showTransferBt;
    Button showAchievementBt;  // 显示成就按钮
    Button showFriendBt;       // 显示好友按钮

    private LinearLayout lotteryLayout;
    private LinearLayout createStockLayout;
    private LinearLayout diamondLayout;
    private LinearLayout helpLayout;
    private LinearLayout exchangecodeLayout;
    private LinearLayout transferLayout;

    private ImageView lotteryCloseImg;
    private ImageView createStockCloseImg;
    private ImageView diamondCloseImg;
    private ImageView helpCloseImg;
    private ImageView exchangecodeCloseImg;
    private ImageView transferCloseImg;

    private LotteryFragment lotteryFragment;
    private CreateStockFragment createStockFragment;
    private DiamondStoreFragment diamondFragment;
    private HelpFragment helpFragment;
    private ExchangecodeFragment exchangecodeFragment;
    private TransferFragment transferFragment;

    // view
    FullScreenDialog privacyPolicyDialog;    // 隐私政策dialog

    // 数据：
    private List<UserStock> userStockList = new ArrayList<>();  // 初始化为空列表
    private String authorization;            // 本地库的token
    /**
     * Text placed at the top of both ad dialogs. getADRule replaces it with the server's rule, and
     * this default stays if that call fails or no token is stored.
     */
    private String rewardRule = "看广告后可随机获得资金奖励";  // 默认规则
    /**
     * Clients for holdings, user and trade requests, all created in onCreateView from the shared
     * Retrofit instance.
     */
    ApiHold apiHold;                          // 连接服务器
    ApiUser apiUser;
    ApiTrade apiTrade;

    // 本地库：
    public SharedPreferences preferences;


    /**
     * Taken from the activity, so every client here shares the activity's Retrofit configuration.
     */
    public Retrofit retrofit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the container is passed only so its layout
        // parameters apply.
        View view= inflater.inflate(R.layout.fragment_position, container, false);
        activity= (MainActivity) getActivity();
        // Preferences and Retrofit come from the host, so this fragment reads the same token store
        // and uses the same client setup as the activity.
        if(activity!=null){
            preferences=activity.preferences;
            retrofit=activity.retrofit;
        }
        // Each child fragment goes into its own container with replace, so running onCreateView
        // again swaps in fresh instances rather than stacking them. The fields keep references
        // that the show buttons call into later to load each panel's data.
        lotteryFragment=new LotteryFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_lottery, lotteryFragment).commit();
        createStockFragment=new CreateStockFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_create_stock, createStockFragment).commit();
        diamondFragment=new DiamondStoreFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_diamond, diamondFragment).commit();
        helpFragment=new HelpFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_help, helpFragment).commit();
        exchangecodeFragment=new ExchangecodeFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_exchangecode, exchangecodeFragment).commit();
        transferFragment=new TransferFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_hold_transfer, transferFragment).commit();
        // The recycler gets a vertical LinearLayoutManager here but no adapter yet; updataViewer
        // attaches one on the first successful holdings fetch.
        recyclerViewHold=view.findViewById(R.id.recycler_view_hold);
        recyclerViewHold.setLayoutManager(new LinearLayoutManager(getContext()));
        // Retrofit turns each interface into a client; each client's calls are enqueued later, and
        // their callbacks come back on Android's main thread, where the toasts and view updates
        // below run.
        apiHold= retrofit.create(ApiHold.class);
        apiUser=retrofit.create(ApiUser.class);
        apiTrade=retrofit.create(ApiTrade.class);
        stockList=new ArrayList<>();
        return view;
    }

    @Override
    public void onStart() {
        // Views are looked up through the activity rather than this fragment's root, so they must
        // already be in the activity's hierarchy. onStart runs each time the fragment restarts,
        // and setting a listener again replaces the previous one rather than adding a second.
        super.onStart();

        // 初始化：
        nicknameEt = new EditText(activity);
        nicknameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        nicknameEt.setHint("请输入新昵称");
        nicknameEt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        
        // The nickname button only opens the dialog; the cost checks happen when the dialog is
        // confirmed.
        nicknameIB=activity.findViewById(R.id.editNicknameIB);
        nicknameIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditNicknameDialog();
            }
        });
        
        // 声望说明按钮
        btnReputationHelp=activity.findViewById(R.id.btn_reputation_help);
        btnReputationHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReputationHelpDialog();
            }
        });
        
        // 声望区域整体点击也可以显示说明
        llPositionReputation=activity.findViewById(R.id.ll_position_reputation);
        llPositionReputation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReputationHelpDialog();
            }
        });
        
        totalTv=activity.findViewById(R.id.tv_user_total);
        profitTv=activity.findViewById(R.id.tv_user_profit);
        profitPercentTv=activity.findViewById(R.id.tv_user_profit_percent);
        availableTv=activity.findViewById(R.id.tv_user_available);
        marketValueTv=activity.findViewById(R.id.tv_user_market_value);
        updateTimeTv=activity.findViewById(R.id.tv_position_update_time);
        positionVipLevelTv=activity.findViewById(R.id.tv_position_vip_level);  // V等级标签
        tvPositionReputation=activity.findViewById(R.id.tv_position_reputation);  // 声望值

        // The privacy dialog is built once per start with the shared preferences and is shown by
        // the privacy button further down.
        privacyPolicyDialog=new FullScreenDialog(activity, preferences, true);    // 隐私政策dialog
        receiveDividendBt=activity.findViewById(R.id.bt_hold_receive_dividend);
        adBt=activity.findViewById(R.id.bt_ad);
        adIndicator=activity.findViewById(R.id.view_hold_ad_indicator);  // 广告指示器
        addQQBt=activity.findViewById(R.id.bt_hold_addQQ);
        logoutBt=activity.findViewById(R.id.bt_hold_logout);
        logoutBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        receiveDividendBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDividendDialog();
            }
        });
        adBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad dialog is skipped while the previous ad is still loading, so repeated
                // taps cannot start a second load.
                if(adLoading==true){
                    Toast.makeText(activity, "上一条广告加载中", Toast.LENGTH_SHORT).show();
                }else{
                    showADDialog();
                }

            }
        });
        addQQBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddQQDialog();
            }
        });
        
        // TapTap SDK按钮
        showAchievementBt=activity.findViewById(R.id.bt_hold_show_achievement);
        showAchievementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TapTapAchievement.showAchievements();
            }
        });
        
        showFriendBt=activity.findViewById(R.id.bt_hold_show_friend);
        showFriendBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TapTapRelation.startMessenger();
            }
        });

        activity.findViewById(R.id.bt_hold_reborn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRebornDialog();
            }
        });
        activity.findViewById(R.id.bt_hold_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicyDialog.show();
            }
        });

        //lottery
        lotteryLayout=activity.findViewById(R.id.ll_hold_box_lottery);
        lotteryCloseImg=activity.findViewById(R.id.iv_hold_lottery_close);
        // Closing the lottery panel refreshes the user's assets, since lottery actions can change
        // them.
        lotteryCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lotteryLayout.setVisibility(View.GONE);
                activity.getUserInfo(); // 更新用户资产
            }
        });
        showLotteryBt=activity.findViewById(R.id.bt_hold_show_lottery);
        showLotteryBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three-way toggle used by all panel buttons below: VISIBLE becomes GONE, GONE
                // becomes VISIBLE, and any other state (INVISIBLE) becomes GONE. Here the open
                // branch triggers six lottery loads, so the panel shows fresh data every time it
                // opens.
                if(lotteryLayout.getVisibility()==View.VISIBLE){
                    lotteryLayout.setVisibility(View.GONE);
                    activity.getUserInfo();
                }else if(lotteryLayout.getVisibility()== View.GONE){
                    lotteryLayout.setVisibility(View.VISIBLE);
                    lotteryFragment.getLastOpenedLotteryData();
                    lotteryFragment.getLastUnOpenedLotteryData();
                    lotteryFragment.getUserLotteryOrder();
                    lotteryFragment.getAllLotteryRate();
                    lotteryFragment.getUserScratchOrder();
                    lotteryFragment.getAllScratchRate();
                }else{
                    lotteryLayout.setVisibility(View.GONE);
                }
            }
        });

        //create stock
        createStockLayout=activity.findViewById(R.id.ll_hold_box_create_stock);
        createStockCloseImg=activity.findViewById(R.id.iv_hold_create_stock_close);
        // Closing the create-stock panel refreshes both the user info and the holdings list, as
        // creating a stock can change both.
        createStockCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createStockLayout.setVisibility(View.GONE);
                activity.getUserInfo();
                getUserStock();
            }
        });
        showCreateStockBt=activity.findViewById(R.id.bt_hold_show_create_stock);
        showCreateStockBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the panel shut from its button refreshes only the user info, unlike the
                // close icon, which also reloads holdings.
                if(createStockLayout.getVisibility()==View.VISIBLE){
                    createStockLayout.setVisibility(View.GONE);
                    activity.getUserInfo();
                }else if(createStockLayout.getVisibility()== View.GONE){
                    // Opening loads the money and diamond requirements for creating a stock.
                    createStockLayout.setVisibility(View.VISIBLE);
                    createStockFragment.getNeedMoneyInfo();
                    createStockFragment.getNeedDiamondInfo();
                }else{
                    createStockLayout.setVisibility(View.GONE);
                }
            }
        });

        //store
        diamondLayout=activity.findViewById(R.id.ll_hold_box_diamond);
        diamondCloseImg=activity.findViewById(R.id.iv_hold_diamond_close);
        // Closing the store refreshes the user info and the holdings, because store actions can
        // change both.
        diamondCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diamondLayout.setVisibility(View.GONE);
                activity.getUserInfo();
                getUserStock();
            }
        });
        showDiamondBt=activity.findViewById(R.id.bt_hold_diamond);
        showDiamondBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(diamondLayout.getVisibility()==View.VISIBLE){
                    diamondLayout.setVisibility(View.GONE);
                } else if (diamondLayout.getVisibility()==View.GONE) {
                    // Opening pushes the counts cached from the last holdings fetch and from
                    // activity.user; no new request is made at this point.
                    diamondLayout.setVisibility(View.VISIBLE);
                    updateStoreDiamond();
                    updateStoreReward();
                }else{
                    diamondLayout.setVisibility(View.GONE);
                }
            }
        });

        //help
        helpLayout=activity.findViewById(R.id.ll_hold_box_help);
        helpCloseImg=activity.findViewById(R.id.iv_hold_help_close);
        // The help panel has no data to load, so its close icon and toggle only change visibility.
        helpCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpLayout.setVisibility(View.GONE);
            }
        });
        showHelpBt=activity.findViewById(R.id.bt_hold_show_help);
        showHelpBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(helpLayout.getVisibility()==View.VISIBLE){
                    helpLayout.setVisibility(View.GONE);
                } else if (helpLayout.getVisibility()==View.GONE) {
                    helpLayout.setVisibility(View.VISIBLE);
                }else{
                    helpLayout.setVisibility(View.GONE);
                }
            }
        });

        //exchangecode
        exchangecodeLayout=activity.findViewById(R.id.ll_hold_box_exchangecode);
        exchangecodeCloseImg=activity.findViewById(R.id.iv_hold_exchangecode_close);
        // The exchange-code panel likewise only toggles visibility; closing it does not refresh
        // anything.
        exchangecodeCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchangecodeLayout.setVisibility(View.GONE);
            }
        });
        showExchangecodeBt=activity.findViewById(R.id.bt_hold_show_exchangecode);
        showExchangecodeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(exchangecodeLayout.getVisibility()==View.VISIBLE){
                    exchangecodeLayout.setVisibility(View.GONE);
                } else if (exchangecodeLayout.getVisibility()==View.GONE) {
                    exchangecodeLayout.setVisibility(View.VISIBLE);
                }else{
                    exchangecodeLayout.setVisibility(View.GONE);
                }
            }
        });

        //transfer
        transferLayout=activity.findViewById(R.id.ll_hold_box_transfer);
        transferCloseImg=activity.findViewById(R.id.iv_hold_transfer_close);
        transferCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the transfer panel refreshes the user's assets, since a transfer moves
                // funds.
                transferLayout.setVisibility(View.GONE);
                activity.getUserInfo(); // 更新用户资产
            }
        });
        showTransferBt=activity.findViewById(R.id.bt_hold_transfer);
        showTransferBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(transferLayout.getVisibility()==View.VISIBLE){
                    transferLayout.setVisibility(View.GONE);
                } else if (transferLayout.getVisibility()==View.GONE) {
                    // Opening the transfer panel fetches the fee and, once the user is loaded,
                    // shows the username as the player's identity code; with no user yet that
                    // label is left unchanged.
                    transferLayout.setVisibility(View.VISIBLE);
                    transferFragment.getTransferFee();
                    // 设置我的身份码
                    if(activity.user != null) {
                        transferFragment.setMyOpenidTv(activity.user.getUsername());
                    }
                }else{
                    transferLayout.setVisibility(View.GONE);
                }
            }
        });

        // 保证数据实时性：
        getADRule();
    }
    /**
     * Requests the "reward_rule" info entry and keeps its message when the response is
     * HTTP-successful, has code 200 and a non-null message. Any other outcome, including network
     * failure, is ignored silently, leaving the previous rule text in place. It runs at the end of
     * each onStart.
     */
    public void getADRule() {
        String str_authorization = preferences.getString("Authorization", null);
        if (str_authorization == null) {
            return;
        }
        apiTrade.getInfo(str_authorization, "reward_rule").enqueue(new Callback<StringResponse>() {
            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StringResponse stringResponse = response.body();
                    if (stringResponse.getCode() == 200 && stringResponse.getMessage() != null) {
                        try {
                            String rule = stringResponse.getMessage();
                            rewardRule = rule;
                        } catch (Exception e) {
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
     * Requires activity.user to be non-null. With a positive reward count it offers to play an ad;
     * otherwise it offers the diamond store. The count is read again when the play button is
     * tapped, so a change while the dialog is open is honoured, and the ad is only requested
     * through activity.loadAd when a TapTap account is present.
     */
    private void showADDialog() {
        if(activity.user.getReward()>0) {
            new AlertDialog.Builder(activity)
                    .setTitle("确定要看广告吗？")//设置对话框的标题
                    .setMessage(rewardRule + "\n12小时剩余领钱次数："+activity.user.getReward())//设置对话框的内容
                    .setPositiveButton("播放广告", new DialogInterface.OnClickListener() {//设置对话框的按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (activity.user.getReward() > 0) {
                                // TapTap SDK方式
                                if (activity.tapTapAccount != null) {
                                    activity.loadAd();
                                } else {
                                    Toast.makeText(activity, "您还未登录游戏", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, "剩余领钱次数不足", Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();//在按键响应事件中显示此对话框
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("领钱次数已用完")
                    .setMessage(rewardRule + "可前往钻石商店兑换更多领钱次数")
                    .setPositiveButton("钻石商店", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the diamond panel directly and pushes the cached diamond and
                            // reward counts, the same steps as the store toggle's open branch.
                            diamondLayout.setVisibility(View.VISIBLE);
                            updateStoreDiamond();
                            updateStoreReward();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    private void showLogoutDialog() {
        // Logging out is delegated to the activity's public logout method; per the message shown,
        // the game then closes and asks for authorisation again at the next launch.
        new AlertDialog.Builder(activity)
                .setTitle("确定退出登录吗？")//设置对话框的标题
                .setMessage("退出登录后将关闭游戏，再次启动游戏会重新发起TapTap登录授权。")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 使用public方法进行登出
                        activity.logout();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();//在按键响应事件中显示此对话框
    }

    private void showAddQQDialog(){
        // Shows a group number and copies the same string to the clipboard. A null clipboard
        // service is skipped, but the "copied" toast is shown either way.
        new AlertDialog.Builder(activity)
                .setTitle("官方QQ群")//设置对话框的标题
                .setMessage("123456789")
                .setPositiveButton("复制群号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = "123456789";
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", text);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        Toast.makeText(activity, "群号已复制", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
    
    // 显示声望说明弹窗
    private void showReputationHelpDialog() {
        // A static description of reputation; both buttons only dismiss the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("声望")
                .setMessage("每次领钱成功时声望+1，V等级=声望÷10。" +
                        "V等级可提升每次领钱次数重置时获得的领钱次数，每提升1级增加1次。" +
                        "钻石商店中，声望可用于抽奖获取注销玩家的股票、声望兑换钻石。" +
                        "声望和V等级在将来或许还会有某些用途，更多功能尽请期待。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 确认后关闭对话框
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消后关闭对话框
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
    
    /**
     * A new EditText is built for each dialog because a view already attached to an earlier dialog
     * cannot be given to a new one.
     */
    private void showEditNicknameDialog(){
        EditText nicknameEt = new EditText(activity);
        nicknameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        nicknameEt.setHint("请输入新昵称");
        nicknameEt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        new AlertDialog.Builder(activity)
                .setTitle("修改昵称")//设置对话框的标题
                .setMessage("修改昵称需消耗10000钻石+500万资金。请勿包含政治、色情、暴力、广告、侵权等违反法律法规的字样，情节严重者将封号。")//设置对话框的内容
                .setView(nicknameEt)
                //设置对话框的按钮
                .setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checks run in this order: at least 10000 available under code "000004",
                        // then at least 5,000,000 available funds, then a non-empty trimmed name.
                        // For example 12000 and 6,000,000 with input "  abc " pass and send "abc".
                        // Before the first holdings fetch the list is empty and the first check
                        // fails, and with no user loaded the funds check is skipped.
                        if(getUserStockAvailableByCode()<10000){
                            Toast.makeText(activity, "可用钻石不足", Toast.LENGTH_SHORT).show();
                        }else if(activity.user!=null && activity.user.getAvailable()<500_0000){
                            Toast.makeText(activity, "可用资金不足", Toast.LENGTH_SHORT).show();
                        }else{
                            String nickname=nicknameEt.getText().toString().trim();
                            if(nickname.length()==0){
                                Toast.makeText(activity, "昵称不能为空", Toast.LENGTH_SHORT).show();
                            }else{
                                updateNickname(nickname);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_info).show();//在按键响应事件中显示此对话框
    }

    /**
     * Linear scan that returns the available count of the first holding with code "000004", or 0
     * when there is no such holding or the list is empty.
     */
    public long getUserStockAvailableByCode(){
        for(UserStock userStock : userStockList){
            if(userStock.getCode().equals("000004")){
                return userStock.getAvailable();
            }
        }
        return 0;
    }

    /**
     * The server's message is toasted for any HTTP-successful reply with a body, whether or not
     * the change succeeded; only code 200 refreshes the user info and holdings so the spent costs
     * show.
     */
    public void updateNickname(String nickname){
        String str_authorization = preferences.getString("Authorization", null);
        authorization = str_authorization;
        if (str_authorization == null) {
            return;
        }
        apiUser.updateNickname(str_authorization, nickname).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if(response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse=response.body();
                    Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if(voidResponse.getCode()==200){
                        activity.getUserInfo();
                        getUserStock();
                    }
                }else{
                    Toast.makeText(activity, "请求出错", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                Toast.makeText(activity, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showRebornDialog(){
        // The dialog text shows the remaining reborn count as it was when the dialog opened.
        new AlertDialog.Builder(activity)
                .setTitle("确定要重生吗？")//设置对话框的标题
                .setMessage("重生后资金为10万，无股票！\n重生条件：资金小于5万且股票总量少于3万股。" +
                        "\n您今日剩余重生次数："+activity.user.getReborn())//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both the count and the conditions are re-checked at click time against
                        // the latest cached data. The share total sums number over every holding
                        // in the list. For example money 40000 with holdings of 10000 and 15000
                        // shares gives 25000 < 30000, so reborn() is sent; money 60000 fails
                        // whatever the shares.
                        if(activity.user.getReborn()>0){
                            long totalByUserstock=0;
                            for(UserStock userStock : userStockList){
                                totalByUserstock+=userStock.getNumber();
                            }
                            if(activity.user.getMoney()<50000 && totalByUserstock<30000){
                                reborn();
                            }else{
                                Toast.makeText(activity, "不满足重生条件", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(activity, "剩余重生次数不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "取消重生", Toast.LENGTH_SHORT).show();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();//在按键响应事件中显示此对话框
    }

    /**
     * Same pattern as the reborn dialog: the count shown is from when it opened, and the confirm
     * button checks it again before sending the request.
     */
    public void showDividendDialog(){
        new AlertDialog.Builder(activity)
                .setTitle("确定要领取分红吗？")//设置对话框的标题
                .setMessage("将按照当前持仓市值领取分红。\n您今日剩余领取次数："+activity.user.getDividendCount())//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(activity.user.getDividendCount()>0){
                            receiveDividend();
                        }else{
                            Toast.makeText(activity, "剩余领取次数不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "取消领取分红", Toast.LENGTH_SHORT).show();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();//在按键响应事件中显示此对话框
    }

    /**
     * Decrements the reborn count before the request so the UI reflects the spend at once, then
     * restores it on every failure path: missing token, non-200 or negative data, HTTP error and
     * network failure. On success the server's count overwrites the local one. For example 2
     * becomes 1 at once; a network error puts it back to 2.
     */
    public void reborn(){
        activity.user.setReborn(activity.user.getReborn()-1);
        String str_authorization = preferences.getString("Authorization", null);
        authorization = str_authorization;
        if (str_authorization == null) {
            activity.user.setReborn(activity.user.getReborn()+1);
            return;
        }
        apiUser.reborn(str_authorization).enqueue(new Callback<IntResponse>() {
            @Override
            public void onResponse(Call<IntResponse> call, Response<IntResponse> response) {
                if(response.isSuccessful() && response.body() != null) {
                    IntResponse intResponse=response.body();
                    // Success needs code 200 and a non-negative count; a negative value is treated
                    // as failure and the decrement is undone.
                    if(intResponse.getCode()==200 && intResponse.getData()>=0){
                        int reborn = intResponse.getData();
                        activity.user.setReborn(reborn);
                        Toast.makeText(activity, "重生成功", Toast.LENGTH_SHORT).show();
                        // After a reborn both the assets and the holdings change, so both are
                        // reloaded.
                        activity.getUserInfo();
                        getUserStock();
                    }else{
                        Toast.makeText(activity, "重生失败："+ intResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        activity.user.setReborn(activity.user.getReborn()+1);
                    }
                }else{
                    Toast.makeText(activity, "请求出错", Toast.LENGTH_SHORT).show();
                    activity.user.setReborn(activity.user.getReborn()+1);
                }
            }
            @Override
            public void onFailure(Call<IntResponse> call, Throwable t) {
                Toast.makeText(activity, "网络出错", Toast.LENGTH_SHORT).show();
                activity.user.setReborn(activity.user.getReborn()+1);
            }
        });

    }

    /**
     * Same optimistic decrement-and-restore pattern as reborn(), applied to the dividend count; on
     * success only the user info is reloaded, since the holdings list is left unchanged.
     */
    public void receiveDividend(){
        activity.user.setDividendCount(activity.user.getDividendCount()-1);
        String str_authorization = preferences.getString("Authorization", null);
        authorization = str_authorization;
        if (str_authorization == null) {
            activity.user.setDividendCount(activity.user.getDividendCount()+1);
            return;
        }
        apiUser.receiveDividend(str_authorization).enqueue(new Callback<IntResponse>() {
            @Override
            public void onResponse(Call<IntResponse> call, Response<IntResponse> response) {

                if(response.isSuccessful() && response.body() != null) {
                    IntResponse intResponse=response.body();
                    // Code 200 with a non-negative count is the only success case; the count
                    // returned replaces the one decremented above.
                    if(intResponse.getCode()==200 && intResponse.getData()>=0){
                        int dividendCount = intResponse.getData();
                        activity.user.setDividendCount(dividendCount);
                        Toast.makeText(activity, "领取成功", Toast.LENGTH_SHORT).show();
                        activity.getUserInfo();
                    }else{
                        Toast.makeText(activity, "领取失败："+ intResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        activity.user.setDividendCount(activity.user.getDividendCount()+1);
                    }
                }else{
                    Toast.makeText(activity, "请求出错", Toast.LENGTH_SHORT).show();
                    activity.user.setDividendCount(activity.user.getDividendCount()+1);
                }
            }
            @Override
            public void onFailure(Call<IntResponse> call, Throwable t) {
                Toast.makeText(activity, "网络出错", Toast.LENGTH_SHORT).show();
                activity.user.setDividendCount(activity.user.getDividendCount()+1);
            }
        });

    }

    /**
     * Replaces the cached holdings and redraws the list only on an HTTP-successful reply with code
     * 200 and non-null data. Failures leave the previous list and view untouched, and no message
     * is shown.
     */
    public void getUserStock(){
        String str_authorization = preferences.getString("Authorization", null);
        authorization = str_authorization;
        if (str_authorization == null) {
            return;
        }
        apiHold.getUserStock(str_authorization).enqueue(new Callback<UserStockResponse>() {
            @Override
            public void onResponse(Call<UserStockResponse> call, Response<UserStockResponse> response) {
                if(response.isSuccessful() && response.body() != null) {
                    UserStockResponse holdsResponse=response.body();
                    if(holdsResponse.getCode()==200 && holdsResponse.getData()!=null){
                        List<UserStock> userStockList = holdsResponse.getData();
                        // The field must be assigned, not the local list, because the reborn
                        // check, the nickname check and the store all read the field later.
                        PositionFragment.this.userStockList = userStockList;
                        updataViewer(userStockList);
                    }
                }
            }
            @Override
            public void onFailure(Call<UserStockResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same fetch and caching as getUserStock, followed by pushing the fresh diamond count into the
     * store panel.
     */
    public void getStoreDiamond(){
        String str_authorization = preferences.getString("Authorization", null);
        authorization = str_authorization;
        if (str_authorization == null) {
            return;
        }
        apiHold.getUserStock(str_authorization).enqueue(new Callback<UserStockResponse>() {
            @Override
            public void onResponse(Call<UserStockResponse> call, Response<UserStockResponse> response) {
                if(response.isSuccessful() && response.body() != null) {
                    UserStockResponse holdsResponse=response.body();
                    if(holdsResponse.getCode()==200 && holdsResponse.getData()!=null){
                        List<UserStock> userStockList = holdsResponse.getData();
                        PositionFragment.this.userStockList = userStockList;
                        updataViewer(userStockList);
                        updateStoreDiamond();
                    }
                }
            }
            @Override
            public void onFailure(Call<UserStockResponse> call, Throwable t) {

            }
        });
    }



    /**
     * An empty or null cache returns without touching the store, so it keeps whatever it showed
     * before. A non-empty list with no "000004" holding pushes 0.
     */
    public void updateStoreDiamond(){
        if(userStockList==null || userStockList.isEmpty()){
            return;
        }
        for(UserStock userStock : userStockList){
            if(userStock.getCode().equals("000004")){
                diamondFragment.updateUserDiamond(userStock.getAvailable());
                return;
            }
        }
        diamondFragment.updateUserDiamond(0);
    }

    /**
     * Pushes the reward count and the ad count from activity.user into the store; nothing is sent
     * when no user is loaded.
     */
    public void updateStoreReward(){
        if(activity.user ==null){
            return;
        }
        diamondFragment.updateUserReward(activity.user.getReward());
        diamondFragment.updateUserAdcount(activity.user.getAdCount());
    }

    /**
     * The first call builds the adapter and its click listener; later calls reuse it, handing over
     * the new list and forcing a full redraw. stockList is assigned first so the listener reads
     * the current list.
     */
    private void updataViewer(List<UserStock> userStockList){
        this.stockList=userStockList;
        if(holdStockAdapter!=null){
            holdStockAdapter.updateData(userStockList);
            holdStockAdapter.notifyDataSetChanged();
        }else{
            holdStockAdapter =new HoldStockAdapter(stockList, activity);
            recyclerViewHold.setAdapter(holdStockAdapter);
            holdStockAdapter.setOnItemClickListener(new HoldStockAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A tapped row looks up its stock by code through the activity, stores it as
                    // the stock to trade, then switches to the trade tab.
                    UserStock userStock=stockList.get(position);
                    activity.tradeStock= activity.getStockByCode(userStock.getCode());
                    activity.changeNav(activity.bt_nav_trade2);
                }
            });
        }
    }

    /**
     * Must run after onStart has found the views and after activity.user is loaded. Available is
     * shown as "available/money". Profit is total minus lastTotal: total 110000 and lastTotal
     * 100000 give 10000 and "10.00%".
     */
    public void updataUserInfo(){
        totalTv.setText(MainActivity.formatAsset(activity.user.getTotal()));
        availableTv.setText(MainActivity.formatAsset(activity.user.getAvailable()) + "/"+MainActivity.formatAsset(activity.user.getMoney()));
        marketValueTv.setText(MainActivity.formatAsset(activity.user.getMarketValue()));
        updateTimeTv.setText(activity.user.getUpdateTime());
        double profit = activity.user.getTotal() - activity.user.getLastTotal();
        profitTv.setText(MainActivity.formatAsset(profit));
        String percent_str="";
        // The percentage stays blank when lastTotal is zero or negative, which avoids dividing by
        // zero.
        if(activity.user.getLastTotal()>0){
            percent_str=String.format("%.2f%%", profit/activity.user.getLastTotal()*100);
        }
        profitPercentTv.setText(percent_str);

        int color;
        // Zero or positive profit is drawn red and losses green, and both profit labels share the
        // colour.
        if(profit>=0){
            color=Color.RED;
        }else{
            color=Color.GREEN;
        }
        profitTv.setTextColor(color);
        profitPercentTv.setTextColor(color);

        // 更新广告指示器：大于0时显示（有广告可看），为0时隐藏（没有广告可看）
        if(activity.user.getReward() > 0){
            adIndicator.setVisibility(View.VISIBLE);
        }else{
            adIndicator.setVisibility(View.GONE);
        }
        
        // 更新声望和V等级显示
        int adCount = activity.user.getAdCount();
        int vipLevel = LevelUtil.getVipLevelByReputation(adCount);
        int badgeLevel = LevelUtil.getBadgeLevelByVipLevel(vipLevel);
        // 使用 LevelUtil 获取背景
        int backgroundRes = LevelUtil.getVipBackgroundResource(badgeLevel);
        positionVipLevelTv.setBackgroundResource(backgroundRes);
        positionVipLevelTv.setText("V" + vipLevel);
        tvPositionReputation.setText(String.valueOf(adCount));
    }

}
