/*
 * Hosts the trading game's main screen: four tab fragments swapped by bottom buttons, a title bar,
 * a direction overlay, and the network, login and reward-ad plumbing those tabs rely on. Startup
 * runs in a fixed chain: onCreate builds the Retrofit client, checkUpdate asks the server for the
 * latest version code, and only an up-to-date build moves on to tapLogin and then loginWithIP. A
 * successful login stores the server token under "Authorization" in the "config" preferences, and
 * every later request (reward, user info, check-in) reads it from there. A 401 on any request
 * clears that token and starts the login again. Static helpers at the end format large amounts
 * with Chinese ten-thousand units and compute price limits of plus or minus ten percent.
 */
package game.taptap.realStockTrading;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bumptech.glide.Glide;
import com.taptap.sdk.achievement.TapAchievementCallback;
import com.taptap.sdk.achievement.TapTapAchievement;
import com.taptap.sdk.achievement.TapTapAchievementResult;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.relation.TapTapRelation;
import com.taptap.sdk.relation.TapTapRelationCallback;
import com.taptap.sdk.update.TapTapUpdate;
import com.taptap.sdk.update.TapTapUpdateCallback;

import game.taptap.realStockTrading.api.IntResponse;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.stock.Stock;
import game.taptap.realStockTrading.api.user.ApiUser;
import game.taptap.realStockTrading.api.user.LoginResponse;
import game.taptap.realStockTrading.api.user.User;
import game.taptap.realStockTrading.api.user.UserResponse;
import game.taptap.realStockTrading.api.version.ApiVersion;
import game.taptap.realStockTrading.api.version.Version;
import game.taptap.realStockTrading.api.version.VersionResponse;
import game.taptap.realStockTrading.fragment.DirectionFragment;
import game.taptap.realStockTrading.fragment.PositionFragment;
import game.taptap.realStockTrading.fragment.RankingFragment;
import game.taptap.realStockTrading.fragment.StockFragment;
import game.taptap.realStockTrading.fragment.TradeFragment2;
import game.taptap.realStockTrading.util.PasswordUtil;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {
    public Button selected_bt;
    /**
     * Id of the active nav button; it starts on the stock tab to match selected_bt and
     * cur_fragment set in onCreate, and the click handlers compare against it so tapping the
     * active tab does nothing.
     */
    public int selected = R.id.bt_nav_stock;
    private StockFragment stockFragment;
    public TradeFragment2 tradeFragment2;
    private PositionFragment holdingsFragment;
    private RankingFragment rankingFragment;
    /**
     * Fragment currently shown in R.id.container; changeNav hides it before showing the next one,
     * so it must always be one of the four fragments added in onCreate.
     */
    public Fragment cur_fragment;
    public Button bt_nav_stock, bt_nav_trade2, bt_nav_holdings, bt_nav_ranking, bt_nav_lottery;

    private ActionBar actionBar;

    /**
     * Built once in onCreate; apiUser and apiVersion are created from it, so every call shares the
     * same base URL and 401 interceptor.
     */
    public Retrofit retrofit;
    public ApiUser apiUser;
    public ApiVersion apiVersion;
    /**
     * Private "config" store holding the server token ("Authorization"), the TapTap "kid" and
     * "mac_key", and an optional "baseUrl" override read when Retrofit is built.
     */
    public SharedPreferences preferences;

    /**
     * Replaced as a whole by loginWithIP, getUserInfo and updateUserReward whenever the server
     * returns fresh user data.
     */
    public User user;
    public Version version;
    public TapTapAccount tapTapAccount = null; // 将 tapTapAccount 保存为全局变量
    /**
     * Set to true once a version or login response with a body arrives, whether or not its code
     * was 200.
     */
    public boolean logined = false;
    private boolean checked = false;

    public boolean isFragmentDisplayed = false; // 用于跟踪Fragment是否已显示

    private ProgressDialog progressDialog;
    private TextView tvTitle;

    /**
     * Stock shown on the trade tab; when it is still null, changeNav falls back to the first entry
     * of stockList.
     */
    public Stock tradeStock;
    public List<Stock> stockList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);


        // 创建Fragment实例并保存到成员变量中
        stockFragment = new StockFragment();
        // Each fragment is created once and reused for the lifetime of the activity; tab switches
        // only hide and show them.
        tradeFragment2 = new TradeFragment2();
        holdingsFragment = new PositionFragment();
        rankingFragment = new RankingFragment();
        cur_fragment = stockFragment;

        this.bt_nav_stock = this.findViewById(R.id.bt_nav_stock);
        this.bt_nav_trade2 = this.findViewById(R.id.bt_nav_trade2);
        this.bt_nav_holdings = this.findViewById(R.id.bt_nav_holdings);
        this.bt_nav_ranking = this.findViewById(R.id.bt_nav_ranking);
        // Must point at the same button as selected so the first changeNav resets the right
        // background.
        this.selected_bt = this.bt_nav_stock;

        // 自定义 ActionBar 视图
        actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.abs_layout);

        tvTitle = findViewById(R.id.tvTitle);




        bt_nav_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击后切换到股票页面
                if (selected != R.id.bt_nav_stock) {
                    changeNav(bt_nav_stock);
                }
            }
        });

        bt_nav_trade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 同样的逻辑用于其他按钮
                if (selected != R.id.bt_nav_trade2) {
                    changeNav(bt_nav_trade2);
                }
            }
        });

        bt_nav_holdings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 同样的逻辑用于其他按钮
                if (selected != R.id.bt_nav_holdings) {
                    changeNav(bt_nav_holdings);
                }
            }
        });

        bt_nav_ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 同样的逻辑用于其他按钮
                if (selected != R.id.bt_nav_ranking) {
                    changeNav(bt_nav_ranking);
                }
            }
        });


        // Has to be loaded before Retrofit is built, because the base URL is read from it.
        this.preferences = this.getSharedPreferences("config", MODE_PRIVATE);

        // The client ignores any system proxy, and the interceptor checks the status of every
        // response from both APIs.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());

                        // 检查是否返回了401 Unauthorized
                        if (response.code() == 401) {
                            // 切换到主线程执行 UI 更新
                            new Handler(Looper.getMainLooper()).post(() -> {
                                handleUnauthorizedError();  // 执行登出逻辑和重新登录
                            });
                        }

                        return response;
                    }
                });

        // A "baseUrl" saved in preferences overrides the default address; Gson turns the JSON
        // bodies into the response classes.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(preferences.getString("baseUrl", "https://203.0.113.10:8443/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build()) // 使用自定义的 OkHttpClient
                .build();

        this.apiUser = retrofit.create(ApiUser.class);
        this.apiVersion = retrofit.create(ApiVersion.class);

        // 预先添加所有Fragment，只显示股票页面，切换时通过hide/show完成
        FragmentManager fragmentManager = getSupportFragmentManager();
        // All four fragments go in one transaction: three are added hidden and the stock fragment
        // is added last and left visible, matching cur_fragment, so later tab switches keep each
        // fragment's state.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, tradeFragment2);
        transaction.add(R.id.container, holdingsFragment);
        transaction.add(R.id.container, rankingFragment);
        transaction.hide(tradeFragment2);
        transaction.hide(holdingsFragment);
        transaction.hide(rankingFragment);
        transaction.add(R.id.container, stockFragment);
        transaction.commit();

        // The compliance callback is registered before checkUpdate, because a successful login
        // ends in startTapCompliance, whose results need that callback in place.
        setFullScreen();
        // 注册taptap合规认证
        registerTapCompliance();
        // 检查更新，并登录
        checkUpdate();
        // 初始化激励视频广告
        initRewardVideoAd();

    }

    // 定义退出登录并重新登录的函数
    private void handleUnauthorizedError() {
        try{
            // commit writes synchronously, so the old token is gone before tapLogin leads to
            // loginWithIP storing a new one.
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("Authorization"); // 清除已有的Authorization token
            editor.commit();

            Toast.makeText(MainActivity.this, "登录已过期，正在重新登录", Toast.LENGTH_SHORT).show();

            // 执行重新登录操作
            tapLogin();  // 调用TapTap登录的方法
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void openDirectionFragment() {
        // The overlay container is made visible before the fragment is placed in it;
        // closeDirectionFragment sets it back to GONE.
        View container = findViewById(R.id.fl_main_dir);
        container.setVisibility(View.VISIBLE);
        // A clickable container consumes taps, so touches on the overlay are not passed to the tab
        // views underneath.
        container.setClickable(true); // 允许点击

        DirectionFragment directionFragment = new DirectionFragment(); // 创建Fragment的新实例
        // The tag is how closeDirectionFragment finds this instance again; replace clears any
        // earlier direction fragment from the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main_dir, directionFragment, "DIRECTION_FRAGMENT") // 替换容器中的内容
                .addToBackStack(null)
                .commit();

        // onBackPressed reads this flag to close the overlay instead of leaving the app.
        isFragmentDisplayed = true; // 设置标志为true，表示Fragment已显示

    }

    public void closeDirectionFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // 通过Fragment标签找到对应的Fragment
        Fragment fragment = fragmentManager.findFragmentByTag("DIRECTION_FRAGMENT");
        if (fragment != null) {
            // 开始一个新的FragmentTransaction
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 移除找到的Fragment
            transaction.remove(fragment);
            // 提交事务
            transaction.commit();
            // Runs the removal at once, so the fragment is gone before its container is hidden.
            fragmentManager.executePendingTransactions();

            // 隐藏Fragment所在的容器视图
            View container = findViewById(R.id.fl_main_dir);
            container.setVisibility(View.GONE);

        }

        // Cleared even when no tagged fragment was found, so a back press never stays stuck on
        // closing a missing overlay.
        isFragmentDisplayed = false; // 设置标志为false，表示Fragment已关闭

    }

    private void setFullScreen() {
        // Hides the status and navigation bars; with the sticky immersive flag a swipe shows them
        // only for a moment, and they hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // 隐藏底部导航栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN |       // 隐藏状态栏
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    /**
     * Starts the startup chain: the version response decides between the update dialog and
     * tapLogin, so no login happens until this request succeeds.
     */
    public void checkUpdate() {
        // 检查更新
        this.apiVersion.getVersion().enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, retrofit2.Response<VersionResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VersionResponse versionResponse = response.body();

                    if (versionResponse.getCode() == 200 && versionResponse.getData() != null) {

                        // 获取服务器的最新版本信息
                        version = versionResponse.getData();

                        // 获取当前APP的版本号
                        int currentVersionCode = Integer.MAX_VALUE;
                        try {
                            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        // 如果当前版本号小于服务器的最新版本号，提示用户更新
                        if (currentVersionCode < version.getVersionCode()) {
                            Toast.makeText(MainActivity.this, "当前游戏版本较低", Toast.LENGTH_SHORT).show();
                            showUpdateDialog();
                        } else {
                            tapLogin();  // 版本已是最新，进行登录
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "获取版本失败：" + versionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // Reached for any response with a body, including a non-200 code, so the
                    // loading dialog is dismissed in both cases.
                    logined = true;
                    hideLoadingDialog();
                } else {
                    Toast.makeText(MainActivity.this, "获取版本失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
                Toast.makeText(MainActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Set as soon as the request is queued, before any response arrives.
        checked = true;
    }


    private void showUpdateDialog() {
        // Reads version, which checkUpdate assigns before calling this method.
        String message = "最新版本号：" + version.getVersionName() + "\n更新内容：" + version.getUpdateNotes() + "\n点击确认前往TapTap更新";
        // Cannot be dismissed from outside, so only the two buttons close it; neither of them
        // calls tapLogin.
        new AlertDialog.Builder(this)
                .setTitle("当前游戏版本较低")
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 用户点击确认按钮
                        tapUpdate();  // 调用TapTap更新
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 用户点击取消按钮
                        Toast.makeText(MainActivity.this, "用户取消更新", Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelable(false)  // 禁止用户点击外部区域取消弹窗
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void tapUpdate(){
        // The TapTap SDK handles the update flow itself; a cancel from that flow is ignored here.
        TapTapUpdate.updateGame(this, new TapTapUpdateCallback() {
            @Override
            public void onCancel() {
                // 已取消更新
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    public void registerTapCompliance(){
        // The numeric result codes are handled as the SDK sends them: 1001 runs the full logout
        // (compliance exit and closing every activity), while 1000, 1030 and 1050 only clear
        // credentials and the TapTap session; any other code is ignored.
        TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
            @Override
            public void onComplianceResult(int i, Map<String, ?> map) {
                switch(i) {
                    case 1000:
                        logoutNoExit();
                        break;
                    case 1001:
                        logout();
                        break;
                    case 1030:
                        logoutNoExit();
                        break;
                    case 1050:
                        logoutNoExit();
                        break;
                }
            }
        });
    }

    /**
     * Assigned only by initRewardVideoAdAuto.
     */
    ATRewardVideoAutoEventListener autoEventListener;
    // 第1步：实例化ATRewardVideoAd
    ATRewardVideoAd mRewardVideoAd;
    /**
     * Creates the single manual reward-video ad object. Every load, play, close, click and reward
     * callback resets holdingsFragment.adLoading, so the positions tab's loading flag ends with
     * whichever event comes last.
     */
    public void initRewardVideoAd(){
        // 第2步：初始化RewardVideo对象
        mRewardVideoAd = new ATRewardVideoAd(this, "YOUR_PLACEMENT_ID");
        // Revenue events for this ad go to AdRevenueListenerImpl.
        mRewardVideoAd.setAdRevenueListener(new AdRevenueListenerImpl());
        // 第3步：设置广告状态监听器
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            //视频广告加载成功。
            @Override
            public void onRewardedVideoAdLoaded() {
                // The ad is shown the moment it finishes loading, so a single loadAd call runs
                // load, then this callback, then showAd.
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
                showAd();
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainRewardFailed(ATAdInfo atAdInfo) {

            }

            //视频广告加载失败。
            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                // The platform's error message is shown, and the flag is cleared so another load
                // can start.
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
                Toast.makeText(MainActivity.this, "广告加载失败：" + errorCode.getPlatformMSG(), Toast.LENGTH_SHORT).show();
            }
            //视频广告开始播放。
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }
            //视频广告播放结束。
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }
            //视频广告播放失败。
            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "广告播放失败：" + errorCode.getPlatformMSG(), Toast.LENGTH_SHORT).show();
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }
            //视频广告关闭。
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }
            //视频广告被点击。
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }
            //用户完成了广告内的奖励行为。
            @Override
            public void onReward(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "奖励开始发放，可关闭广告", Toast.LENGTH_SHORT).show();
                // Asks the server to credit the reward through reward(), which needs a stored
                // token.
                reward();
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }

            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "服务端验证失败", Toast.LENGTH_SHORT).show();
                // reward() is also called when the ad's server-side verification fails, so the
                // game server's rewardNew response alone decides whether anything is credited.
                reward();
                if(holdingsFragment != null) holdingsFragment.adLoading = false;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }
        });
    }

    /**
     * Used by the auto-loading ad set up in initRewardVideoAdAuto; each time a placement finishes
     * loading, its local extra data is refreshed.
     */
    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {
        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            initPlacementIdLocalExtra(placementId);
        }

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError errorCode) {
            Toast.makeText(MainActivity.this, "onRewardVideoAutoLoadFail", Toast.LENGTH_SHORT).show();
        }
    };

    // 加载广告
    public void loadAd() {
        // The loading flag is raised only while the positions tab is visible; every listener
        // callback in initRewardVideoAd lowers it again.
        if(cur_fragment == holdingsFragment) holdingsFragment.adLoading = true;
        // The TapTap openId is sent as the ad user id when an account is available.
        String user_id = tapTapAccount != null ? tapTapAccount.getOpenId() : "";
        // 设置激励视频广告的额外信息
        Map<String, Object> extra_data = new HashMap<>();
        extra_data.put("user_id", user_id);
        extra_data.put("user_custom_data", "");
        Toast.makeText(this, "加载中，请稍等...", Toast.LENGTH_SHORT).show();
        // The extras are set before load so they go with this ad request.
        mRewardVideoAd.setLocalExtra(extra_data);
        // 加载完成后在回调中展示
        mRewardVideoAd.load();
    }

    // 展示广告
    public void showAd() {
        // Shows the ad loaded by mRewardVideoAd on top of this activity.
        mRewardVideoAd.show(MainActivity.this );
    }

    /**
     * Attaches extra data to one auto-load placement; the custom data combines the placement id
     * with the current time in milliseconds. Example: placement P at time T gives
     * "test_userdata_001_P_T", so every call produces a different value.
     */
    public static void initPlacementIdLocalExtra(String placementId) {
        String user_id = "test_userid_001";
        String user_customer_data = "test_userdata_001_" + placementId + "_" + System.currentTimeMillis();

        Map<String, Object> extra_data = new HashMap<>();
        //定制化您的userId 如果您有userId可以传入设置
        extra_data.put("user_id", user_id);
        //定制化您的custom_data
        extra_data.put("user_custom_data", user_customer_data);


        ATRewardVideoAutoAd.setLocalExtra(placementId, extra_data);

    }

    /**
     * Sets up the auto-loading reward video: the event listener only shows the name of each
     * callback as a Toast, and init registers the placement with autoLoadListener.
     */
    private void initRewardVideoAdAuto() {
        autoEventListener = new ATRewardVideoAutoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdPlayStart", Toast.LENGTH_SHORT).show();
            }
            //视频广告播放结束。
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdPlayEnd", Toast.LENGTH_SHORT).show();
            }
            //视频广告播放失败。
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdPlayFailed", Toast.LENGTH_SHORT).show();
                Toast.makeText(MainActivity.this, "onRewardedVideoAdPlayFailed", Toast.LENGTH_SHORT).show();

            }
            //视频广告关闭。
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();

            }
            //视频广告被点击。
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdPlayClicked", Toast.LENGTH_SHORT).show();

            }
            //视频广告已发放奖励
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onReward", Toast.LENGTH_SHORT).show();

            }
            //奖励发放失败。
            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {
                Toast.makeText(MainActivity.this, "onRewardFailed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                Toast.makeText(MainActivity.this, "onDeeplinkCallback", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                Toast.makeText(MainActivity.this, "onDownloadConfirm", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdAgainPlayStart", Toast.LENGTH_SHORT).show();
            }

            //您的广告二次播放结束回调
            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdAgainPlayEnd", Toast.LENGTH_SHORT).show();
            }

            //您的广告二次播放失败回调
            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdAgainPlayFailed", Toast.LENGTH_SHORT).show();
            }

            //您的广告二次播放被点击回调
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onRewardedVideoAdAgainPlayClicked", Toast.LENGTH_SHORT).show();
            }

            //您的广告二次播放获得奖励回调
            @Override
            public void onAgainReward(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onAgainReward", Toast.LENGTH_SHORT).show();
            }

            //您的广告二次播放获得失败回调
            @Override
            public void onAgainRewardFailed(ATAdInfo entity) {
                Toast.makeText(MainActivity.this, "onAgainRewardFailed", Toast.LENGTH_SHORT).show();
            }
        };

        // The placement list passed here is the one whose loads are reported to autoLoadListener.
        ATRewardVideoAutoAd.init(this, new String[]{"YOUR_PLACEMENT_ID"}, autoLoadListener);
    }

    /**
     * Builds the show options: a scenario id plus a custom extension string for the ad show.
     */
    private ATShowConfig getATShowConfig() {
        //设置展示的场景 Id
        //设置一个可以传递的参数
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("reward_video_ad_show_1");
        builder.showCustomExt("reward_video_ad_show_custom_ext");

        return builder.build();
    }


    /**
     * Asks the server to credit an ad reward and then refreshes the user. Without a stored token
     * it returns silently and no request is sent.
     */
    public void reward() {
        String token = preferences.getString("Authorization", null);
        if (token == null) return;

        this.apiUser.rewardNew(token).enqueue(new Callback<IntResponse>() {
            @Override
            public void onResponse(Call<IntResponse> call, retrofit2.Response<IntResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    IntResponse updateResponse = response.body();
                    if (updateResponse.getCode() == 200) {
                        int reward = updateResponse.getData();  // 服务器返回的奖励数据
                        // A negative value is treated as a refusal and its message is shown; zero
                        // or more is stored on user, and getUserInfo then reloads the full
                        // profile.
                        if (reward >= 0) {
                            user.setReward(reward);  // 更新本地的奖励数据
                            getUserInfo();  // 重新获取更新后的用户信息
                        } else {
                            Toast.makeText(MainActivity.this, "领奖失败：" + updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "领奖失败：" + updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "请求出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IntResponse> call, Throwable t) {
                Toast.makeText(MainActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Logs in with the cached TapTap account when one exists; otherwise it opens TapTap
     * authorization with the public_profile scope. Both paths end in login().
     */
    public void tapLogin() {
        // 首先尝试获取当前的 TapTap 账户，检查是否已经登录过
        tapTapAccount = TapTapLogin.getCurrentTapAccount();

        // 如果当前有缓存的 TapTap 账户，直接使用该账户进行应用登录
        if (tapTapAccount != null) {
            // The cached path sends whatever kid and mac_key the preferences already hold from an
            // earlier authorization.
            login(tapTapAccount);
        } else {
            // 如果没有缓存的账户，调用 TapTap SDK 登录界面，获取用户授权
            TapTapLogin.loginWithScopes(MainActivity.this, new String[]{"public_profile"}, new TapTapCallback<TapTapAccount>() {
                @Override
                public void onSuccess(TapTapAccount userData) {

                    // Keeps the account returned by the SDK long enough to read its access token.
                    tapTapAccount = userData;

                    // 获取 AccessToken，这将用于服务器端验证
                    AccessToken accessToken = tapTapAccount.getAccessToken();

                    // 登录成功后显示成功消息
                    Toast.makeText(MainActivity.this, "TapTap认证成功", Toast.LENGTH_SHORT).show();

                    // 再次获取最新的 TapTap 账户信息
                    tapTapAccount = TapTapLogin.getCurrentTapAccount();

                    // 保存 MAC 密钥和密钥 ID 以供后续使用
                    SharedPreferences.Editor editor = preferences.edit();
                    // Committed before login() runs, because loginWithIP reads kid and mac_key
                    // back from preferences.
                    editor.putString("kid", accessToken.getKid());
                    editor.putString("mac_key", accessToken.getMacKey());
                    editor.commit();

                    // 调用登录方法，使用 TapTap 账户信息进行后续登录操作
                    login(tapTapAccount);
                }

                @Override
                public void onFail(TapTapException exception) {
                    // 登录失败，显示错误消息
                    Toast.makeText(MainActivity.this, "TapTap认证失败: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                    // 用户取消登录，显示取消消息
                    Toast.makeText(MainActivity.this, "TapTap认证被取消", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Always passes a null IP. Any exception thrown while the request is built or queued ends the
     * TapTap session instead of reaching the caller.
     */
    public void login(TapTapAccount tapTapAccount){
        // 调用带有 IP 地址的登录方法
        try {
            loginWithIP(tapTapAccount, null);
        } catch (Exception e) {
            // 异常处理
            TapTapLogin.logout();
        }

    }

    /**
     * Sends the TapTap identity, the device's Android ID and the saved kid/mac_key to the game
     * server. On success it stores the token and starts the post-login setup; on any failure it
     * clears all stored credentials and logs out of TapTap.
     */
    public void loginWithIP(TapTapAccount tapTapAccount, String ip) {
        // 获取 Android ID
        String androidId = getAndroidID(MainActivity.this);

        // 获取用户信息，包括 openId、用户名、头像
        String openId = tapTapAccount.getOpenId();
        // The openId is used as the server username, and the password is derived from it through
        // PasswordUtil rather than entered by the user.
        String username = openId;
        String password = PasswordUtil.usernameToPassword(username);

        // 从 SharedPreferences 中获取之前保存的 TapTap 登录信息
        String kid = preferences.getString("kid", null);
        // Either value is null if it was never saved or was cleared by a logout, and it is sent to
        // the server as it is.
        String macKey = preferences.getString("mac_key", null);

        // 发起登录请求，将用户信息发送到服务器
        apiUser.login(
                username,
                password,
                tapTapAccount.getName(),
                tapTapAccount.getAvatar(),
                androidId,
                ip,
                kid,
                macKey
        ).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
                // 服务器响应成功正常
                if (response.isSuccessful() && response.body() != null) {
                    LoginResponse loginResponse = response.body();

                    // 判断登录是否成功
                    if (loginResponse.getCode() == 200 && loginResponse.getData() != null) {
                        user = loginResponse.getData();  // 获取用户信息并更新到本地
                        Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                        // 将Authorization字段保存到SharedPreferences
                        SharedPreferences.Editor editor = preferences.edit();
                        // The token arrives in the message field of a successful login response;
                        // reward, getUserInfo, updateUserReward and userChecked all read it back
                        // under this key.
                        editor.putString("Authorization", loginResponse.getMessage());
                        editor.commit();

                        // 更新 UI 中的用户名和头像信息
                        setNameAndHead(user);

                        // 调用服务器端获取股票信息
                        stockFragment.getAllStock();

                        // 初始化成就系统和其他 SDK
                        initTapAchievement();
                        // Achievements, relations and compliance are started only after a
                        // successful server login; startTapCompliance relies on the SDK's current
                        // account.
                        initTapRelation();
                        startTapCompliance();

                    } else {
                        // 登录失败，显示错误信息
                        Toast.makeText(MainActivity.this, "登录失败：" + loginResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        // 清除 token 和 TapTap 信息，并注销
                        SharedPreferences.Editor editor = preferences.edit();
                        // Clearing kid, mac_key and the TapTap session means the next tapLogin
                        // finds no cached account and asks for authorization again.
                        editor.remove("Authorization"); // 清除无效的 token
                        editor.remove("kid");
                        editor.remove("mac_key");
                        editor.commit();

                        TapTapLogin.logout();  // 注销 TapTap 登录信息
                    }

                    // 登录请求结束，更新状态
                    logined = true;
                    hideLoadingDialog();  // 隐藏进度条
                } else {
                    // 服务器返回错误状态码，清除并注销
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("Authorization"); // 清除无效的 token
                    editor.remove("kid");
                    editor.remove("mac_key");
                    editor.commit();

                    TapTapLogin.logout();  // 注销 TapTap 登录信息
                    Toast.makeText(MainActivity.this, "登录请求出错,请重启游戏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // 网络请求失败，清除并注销
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("Authorization"); // 清除无效的 token
                editor.remove("kid");
                editor.remove("mac_key");
                editor.commit();

                TapTapLogin.logout();  // 注销 TapTap 登录信息
                Toast.makeText(MainActivity.this, "网络请求失败，请检查网络后重启游戏", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Full logout: clears stored credentials, ends compliance and the TapTap session, then closes
     * every activity in this task.
     */
    public void logout(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("Authorization"); // 清除token
        editor.remove("kid"); // 清除保存的密钥 ID
        editor.remove("mac_key"); // 清除保存的 MAC 密钥
        editor.commit();
        TapTapCompliance.exit();
        TapTapLogin.logout();
        this.finishAffinity();
    }

    /**
     * Same credential and TapTap cleanup as logout, but compliance keeps running and the app stays
     * open.
     */
    public void logoutNoExit(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("Authorization"); // 清除token
        editor.remove("kid"); // 清除保存的密钥 ID
        editor.remove("mac_key"); // 清除保存的 MAC 密钥
        editor.commit();
        TapTapLogin.logout();
    }

    public void initTapRelation(){
        TapTapRelation.registerRelationCallback(new TapTapRelationCallback() {
            @Override
            public void onMessengerCodeResult(int i) {

            }

            @Override
            public void onNewFansCountChanged(int i, int i1) {

            }

            @Override
            public void onUnreadMessageCountChanged(int i, int i1) {

            }
        });

        // prepare runs after the callback is registered; all relation callbacks are currently
        // empty.
        TapTapRelation.prepare();
    }

    public void startTapCompliance(){
        // Reads the SDK's current account rather than the tapTapAccount field, and needs its
        // openId to start compliance.
        TapTapAccount tapTapAccount = TapTapLogin.getCurrentTapAccount();
        if(tapTapAccount != null){
            TapTapCompliance.startup(this,tapTapAccount.getOpenId());
        }
        else {
            Toast.makeText(this, "获取TapTap账号失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void initTapAchievement(){
        // Only registers a callback whose results are ignored; unlocking happens in
        // checkTotalAchievement.
        TapTapAchievement.registerCallback(new TapAchievementCallback() {
            @Override
            public void onAchievementSuccess(int code, TapTapAchievementResult achievementResult) {

            }

            @Override
            public void onAchievementFailure(String achievementId, int code, String message) {

            }
        });
    }

    // 更新个人信息
    public void getUserInfo() {
        // 从 SharedPreferences 中获取 Authorization token
        String token = preferences.getString("Authorization", null);
        // Without a stored token there is nothing to authorize, so no request is made.
        if (token == null) return;  // 如果没有找到 token，直接返回

        // 向服务器请求最新的用户信息
        this.apiUser.userInfo(token).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
                // A 200 code with data replaces user, refreshes the header, updates the positions
                // tab if it is visible and re-checks achievements.
                if (response.isSuccessful() && response.body() != null) {  // 如果服务器返回成功且包含用户数据
                    UserResponse updateResponse = response.body();  // 获取响应的用户数据

                    if (updateResponse.getCode() == 200 && updateResponse.getData() != null) {
                        user = updateResponse.getData();  // 更新本地用户信息
                        setNameAndHead(user);  // 更新 UI 中的用户名和头像

                        // 更新持仓信息fragment
                        if (cur_fragment == holdingsFragment)  {
                            // Only the visible positions tab is refreshed here; updateUserReward
                            // refreshes it whether or not it is shown.
                            holdingsFragment.updataUserInfo();
                        }

                        // 检查并解锁成就
                        checkTotalAchievement();
                    }
                } else if (response.code() == 401) {
                    // 如果返回 401，表示 token 过期或未授权
                    Toast.makeText(MainActivity.this, "登录过期，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // 如果请求失败，忽略错误信息
            }
        });
    }


    /**
     * Checks the user's total against each threshold separately, so one call can unlock several
     * achievements. Example: a total of 1,500,000 unlocks the 200k, 500k and 1m achievements;
     * 150,000 unlocks only the below-200k one. Unlocking an achievement again is left to the SDK.
     */
    public void checkTotalAchievement(){
        if (this.user != null){
            // 更新成就状态
            if(this.user.getTotal() < 200000)TapTapAchievement.unlock("ac_total_less_200k");
            if(this.user.getTotal() >= 200000)TapTapAchievement.unlock("ac_total_200k");
            if(this.user.getTotal() >= 500000)TapTapAchievement.unlock("ac_total_500k");
            if(this.user.getTotal() >= 1000000)TapTapAchievement.unlock("ac_total_1m");
            if(this.user.getTotal() >= 10000000)TapTapAchievement.unlock("ac_total_10m");
            if(this.user.getTotal() >= 100000000)TapTapAchievement.unlock("ac_total_100m");
            if(this.user.getTotal() >= 1000000000)TapTapAchievement.unlock("ac_total_1b");
            // From ten billion on, the limits use long literals because those values do not fit in
            // an int.
            if(this.user.getTotal() >= 10000000000L)TapTapAchievement.unlock("ac_total_10b");
            if(this.user.getTotal() >= 100000000000L)TapTapAchievement.unlock("ac_total_100b");
        }
    }

    /**
     * Sends the check-in request and shows the server's message, whatever its code; HTTP errors
     * and failures are ignored.
     */
    public void userChecked() {
        String token = preferences.getString("Authorization", null);
        if (token == null) return;

        this.apiUser.checked(token).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, retrofit2.Response<VoidResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse updateResponse = response.body();

                    Toast.makeText(MainActivity.this, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                // 失败时不做处理
            }
        });
    }

    /**
     * 更新用户信息(用户名+头像)
     */

    public void setNameAndHead(User user) {
        // 显示用户名
        TextView nameTV = findViewById(R.id.userNameTV);
        // Each view is checked for null because findViewById returns null when the view is not in
        // the current layout.
        if (nameTV != null) nameTV.setText(user.getNickname());

        // 显示用户头像
        ImageButton headBt = findViewById(R.id.headImgTV);
        // Glide loads the avatar URL into the image button.
        if (headBt != null)
            Glide.with(this)
                    .load(user.getUserPic())
                    .into(headBt);
    }


    // 刷新当前页面的股票列表
    public void updateStockList(){
        // Refreshes the stock tab's list even when another tab is visible.
        if (this.stockFragment != null) stockFragment.getAllStock();
    }

    // 获取用户最新的钻石数量
    public void updateUserDiamond(){
        // Forwards the refresh to the positions fragment whether or not it is shown.
        if (this.holdingsFragment != null) holdingsFragment.getStoreDiamond();
    }

    /**
     * Like getUserInfo, but it always refreshes the positions fragment's user info and stored
     * reward, and it does not re-check achievements.
     */
    public void updateUserReward(){
        // 从本地存储中获取Authorization令牌
        String token = preferences.getString("Authorization", null);
        if (token == null) return;

        // 调用后端API，获取用户最新信息
        this.apiUser.userInfo(token).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserResponse updateResponse = response.body();

                    if (updateResponse.getCode() == 200 && updateResponse.getData() != null) {
                        user = updateResponse.getData();

                        // 更新当前用户的信息
                        setNameAndHead(user);


                        // 如果holdingsFragment不为空，更新持有页面的数据
                        if (holdingsFragment != null) {
                            // Updates the fragment even while it is hidden, so its values are
                            // current when the user opens it.
                            holdingsFragment.updataUserInfo();
                            holdingsFragment.updateStoreReward();
                        }

                    }
                } else if (response.code() == 401) {
                    // 如果返回401，表示登录过期
                    Toast.makeText(MainActivity.this, "登录过期，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // 失败时不做处理
            }
        });
    }

    /**
     * Switches tabs: restyles the buttons, refreshes the chosen fragment's data, sets the title,
     * swaps the visible fragment and starts price polling only for the trade tab.
     */
    public void changeNav(Button bt) {
        Fragment fragment = null;
        Drawable bt_un = getDrawable(R.drawable.bt_unselected);
        Drawable bt_se = getDrawable(R.drawable.bt_selected);
        // The old button's background is reset before selected_bt is reassigned; reversing these
        // steps would leave two buttons highlighted.
        this.selected_bt.setBackground(bt_un);
        bt.setBackground(bt_se);
        this.selected = bt.getId();
        this.selected_bt = bt;
        if (this.selected == R.id.bt_nav_stock) {
            fragment = this.stockFragment;
            stockFragment.getAllStock();
            setMyTitle(getResources().getString(R.string.stock));
        } else if (this.selected == R.id.bt_nav_trade2) {
            fragment = this.tradeFragment2;
            String title;
            // The title is the stock's name and code, e.g. name "ABC" with code "001" gives "ABC
            // 001", with a delisting-settlement marker added when isBack() is true.
            if(this.tradeStock!=null) {
                title = this.tradeStock.getName()+" "+this.tradeStock.getCode();
                if(this.tradeStock.isBack()) title+="(退市结算中)";
            }else{
                if(this.stockList!=null&&!this.stockList.isEmpty()) {
                    // With nothing chosen yet, the first stock in the loaded list becomes the
                    // trade stock.
                    this.tradeStock = this.stockList.get(0);
                    title = this.tradeStock.getName()+" "+this.tradeStock.getCode();
                    if(this.tradeStock.isBack()) title+="(退市结算中)";
                }else title = "请先选择股票";
            }
            // The trade fragment reloads its dividend, position, user info and trade info, then
            // prices and buy/sell inputs for tradeStock.
            tradeFragment2.setDividend();
            tradeFragment2.getUserStockByCode();
            tradeFragment2.getUserInfo();
            tradeFragment2.getTradeInfo();
            tradeFragment2.updatePrice(this.tradeStock);
            tradeFragment2.initBuySalePriceNumber(this.tradeStock);
            setMyTitle(title);
        } else if (this.selected == R.id.bt_nav_holdings) {
            fragment = this.holdingsFragment;
            getUserInfo();
            holdingsFragment.getUserStock();
            setMyTitle(getResources().getString(R.string.holdings));
        } else if (this.selected == R.id.bt_nav_ranking) {
            fragment = this.rankingFragment;
            rankingFragment.getRank();
            setMyTitle(getResources().getString(R.string.ranking));
        }



        // 隐藏当前Fragment并显示选中的Fragment
        FragmentTransaction transaction  = getSupportFragmentManager().beginTransaction();
        // The old fragment is hidden before cur_fragment moves to the new one, so both changes go
        // in one transaction.
        transaction.hide(this.cur_fragment);
        this.cur_fragment = fragment;
        transaction.show(this.cur_fragment);
        transaction.commit();


        // Price updates run only while the trade tab is selected; every other tab stops them.
        if(this.tradeFragment2!=null){
            if(this.selected == R.id.bt_nav_trade2){
                tradeFragment2.startPriceUpdate();
            }
            else{
                tradeFragment2.stopPriceUpdate();
            }
        }

    }

    /**
     * 隐藏加载对话框
     */
    private void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a repeated call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    // 方法：设置标题
    public void setMyTitle(String title) {
        // Title text lives in the custom action bar view set in onCreate.
        tvTitle.setText(title);
    }

    public Stock getStockByCode(String code){
        // Returns the first stock whose code matches, or null; stockList must already be loaded
        // and code must be non-null.
        return this.stockList.stream()
                .filter(stock -> code.equals(stock.getCode()))
                .findFirst() // 使用findFirst()，因为我们假设code是唯一的
                .orElse(null); // 如果找不到，则返回null
    }

    /**
     * Formats a signed amount with Chinese units that step by ten thousand. The sign is handled
     * apart from the value, so -25000 becomes "-2.50万".
     */
    public static String formatAsset(double number) {
        String[] units = new String[11];

        units[0] = "";
        units[1] = "万";
        units[2] = "亿";
        units[3] = "万亿";
        units[4] = "亿亿";
        units[5] = "万亿亿";
        units[6] = "亿亿亿";
        units[7] = "万亿亿亿";
        units[8] = "亿亿亿亿";
        units[9] = "万亿亿亿亿";
        units[10] = "亿亿亿亿亿";
        // 定义一个变量来跟踪负号
        boolean isNegative = number < 0;
        // 获取绝对值进行处理
        double absNumber = Math.abs(number);

        // 循环处理绝对值
        int index = 0;
        // Example: 123456789 divides to 12345.6789 and then 1.23456789, giving index 2 and
        // "1.23亿"; at the last unit the loop stops, so larger values simply show more digits.
        // String.format here uses the default locale for the decimal separator.
        while (absNumber >= 10000 && index < units.length - 1) {
            absNumber /= 10000;
            index++;
        }
        String sign = isNegative ? "-" : "";
        // 四舍五入到两位小数并格式化输出
        return String.format("%s%.2f%s", sign, absNumber, units[index]);
    }


    // 参数是整数，按万进位换算成带中文单位的字符串
    public static String formatNumber(long number) {
        // 定义单位
        String[] units = new String[11];
        // Integer version of formatAsset: the same ten-thousand unit steps, but values under ten
        // thousand print without decimals.
        units[0] = "";
        units[1] = "万";
        units[2] = "亿";
        units[3] = "万亿";
        units[4] = "亿亿";
        units[5] = "万亿亿";
        units[6] = "亿亿亿";
        units[7] = "万亿亿亿";
        units[8] = "亿亿亿亿";
        units[9] = "万亿亿亿亿";
        units[10] = "亿亿亿亿亿";
        // 定义一个变量来跟踪负号
        boolean isNegative = number < 0;
        // 获取绝对值进行处理
        double absNumber = Math.abs(number);
        // 循环处理绝对值
        int index = 0;
        // Example: 9999 stays at index 0 and prints as "9999", while 10000 divides once to 1.0 and
        // prints as "1.00万".
        while (absNumber >= 10000 && index < units.length - 1) {
            absNumber /= 10000;
            index++;
        }
        String sign = isNegative ? "-" : "";
        // 不足一万时不显示小数点
        if (index == 0){
            // Index 0 means no division happened, so the value is still a whole number and needs
            // no decimals.
            return String.format("%s%.0f%s", sign, absNumber, units[index]);
        }
        else {
            // 四舍五入到两位小数并格式化输出
            return String.format("%s%.2f%s", sign, absNumber, units[index]);
        }
    }

    /**
     * Upper price limit: ten percent above the base, rounded to cents. Example: 10.00 gives
     * "11.00", so 11.0.
     */
    public static double getTopPrice(double initial_price){
        double ret = Double.parseDouble(getTopPriceStr(initial_price));
        // When rounding cancels the rise, the limit is pushed up one cent. Example: 0.01 times 1.1
        // is 0.011, which rounds to "0.01" and equals the base, so 0.02 is returned.
        if(ret == initial_price) return initial_price + 0.01;
        return ret;
    }
    /**
     * Locale.US keeps a dot as the decimal separator, so Double.parseDouble can always read the
     * string back.
     */
    public static String getTopPriceStr(double initial_price){
        double top_price = initial_price * 1.1;
        return String.format(Locale.US, "%.2f",top_price);
    }
    /**
     * Lower price limit: ten percent below the base, rounded to cents and never under 0.01.
     * Example: 10.00 gives 9.00.
     */
    public static double getBottomPrice(double initial_price){
        double ret = Double.parseDouble(getBottomPriceStr(initial_price));
        if(ret == initial_price) ret = initial_price - 0.01;
        // Example: base 0.01 gives 0.009, clamped to "0.01"; that equals the base, so a cent is
        // subtracted to 0.0, and this clamp lifts it back to 0.01.
        if(ret<0.01) ret = 0.01;
        return ret;
    }

    /**
     * The 0.01 floor is applied before formatting, so the string never reads "0.00".
     */
    public static String getBottomPriceStr(double initial_price){
        double bottom_price = initial_price * 0.9;
        if(bottom_price<0.01) bottom_price = 0.01;
        return String.format(Locale.US, "%.2f", bottom_price);
    }

    /**
     * The back key first closes the direction overlay; otherwise it closes the whole app rather
     * than popping fragments.
     */
    @Override
    public void onBackPressed() {
        // 方向检测界面显示时，返回键只关闭它
        if (isFragmentDisplayed) {
            // Returning here keeps super.onBackPressed from also popping the overlay's back-stack
            // entry.
            closeDirectionFragment();
            return;
        }
        // finishAffinity after the default handling closes every activity in this task, not just
        // this one.
        super.onBackPressed();
        // 当用户按下返回键时，调用finishAffinity()来关闭当前活动及其所有父活动
        finishAffinity();
    }

}
