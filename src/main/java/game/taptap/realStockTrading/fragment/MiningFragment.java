/*
 * Runs a proof-of-work puzzle screen. Once getLastUnOpenedMiningData is called, it polls the
 * server every 10 seconds for the open period's question and difficulty, and it reloads the closed
 * period when the period number rises. startMining searches on a background pool for a
 * 16-character suffix whose hash, taken over question plus suffix, starts in hex with that many
 * zeros; found answers and typed answers that pass a local Argon2d check go to submitMiningAnswer.
 * Workers increment the static hashCounter and a display thread samples it, while the static
 * executor lets stopMining interrupt the search. onStart binds the views that these network
 * callbacks write to.
 */
package game.taptap.realStockTrading.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lambdapioneer.argon2kt.Argon2Kt;
import com.lambdapioneer.argon2kt.Argon2Mode;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;
import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.mining.ApiMining;
import game.taptap.realStockTrading.api.mining.MiningData;
import game.taptap.realStockTrading.api.mining.MiningDataResponse;
import game.taptap.realStockTrading.fragment.inputFilter.InputFilterLength;
import game.taptap.realStockTrading.util.MiningUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the open period to mine, the closed period to show, and the run state that the buttons,
 * the polling callbacks and the display thread all read.
 */
public class MiningFragment extends Fragment {
    /**
     * Static, so stopMining can reach it; each search replaces it with its own new pool, and it is
     * null before the first search.
     */
    private static ExecutorService executor;
    // 挖矿算力计数器
    private static AtomicLong hashCounter = new AtomicLong(0);
    /**
     * Host activity, which supplies preferences and Retrofit; all views are also looked up through
     * it rather than through the inflated view.
     */
    private MainActivity activity;
    // 上一期数据
    private MiningData lastMiningData = null;
    // 本期数据
    private MiningData lastUnOpenedMiningData = null;
    // 用于访问API的Retrofit实例
    public Retrofit retrofit;
    /**
     * Built in onCreateView from the host's Retrofit and used by every network call here.
     */
    ApiMining apiMining;
    // 用于存储SharedPreferences的实例
    public SharedPreferences preferences;
    private String authorization;
    // 计算线程
    private boolean isRunning = false;
    /**
     * One display thread per onStart; onStop interrupts it.
     */
    private Thread calculationThread = null;
    /**
     * Kept so onStop can remove this exact listener, since every onStart adds a new one.
     */
    private TextWatcher threadWatcher;
    /**
     * getLastOpenedMiningData fetches only while this is true.
     */
    public boolean isShow = false;
    public boolean looping = false;
    // 文本
    private TextView curPeriodTv;
    private TextView curQuestionTv;
    private TextView curDifficultyTv;
    private TextView numTv;
    private TextView coreTv;
    private TextView suggestThreadTv;
    private TextView threadEt;
    private TextView lastPeriodTv;
    private TextView lastQuestionTv;
    private TextView lastDifficultyTv;
    private TextView lastAnswerTv;
    private TextView lastMinnerTv;
    private TextView lastOpenTimeTv;
    private EditText answerET;
    Button miningRuleButton;
    Button startMiningButton;
    Button stopMiningButton;
    Button submitButton;
    // 核心数
    private int cores;

    /**
     * Inflates the layout and takes preferences and Retrofit from the host; the views are bound
     * later, in onStart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mining, container, false);

        // 获取MainActivity和Retrofit实例
        activity = (MainActivity) getActivity();
        if (activity != null) {
            preferences = activity.preferences;
            retrofit = activity.retrofit;
        }
        // 初始化Retrofit的API接口
        apiMining = retrofit.create(ApiMining.class);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // 获取CPU核心数
        cores = Runtime.getRuntime().availableProcessors();
        // Keeps the count at one or more, so the suggested thread count and the shown core count
        // stay meaningful.
        cores = Math.max(cores, 1);
        System.out.println("CPU核心数: " + cores);
        // Half the cores, but at least one: 8 cores suggest 4, and 1 core gives 0, which is raised
        // to 1.
        int suggestThreads = Math.max(cores / 2, 1);

        // Views are looked up again on every onStart, so the fields always point at the activity's
        // current views.
        curPeriodTv = activity.findViewById(R.id.tv_mining_this_period);
        curQuestionTv = activity.findViewById(R.id.tv_mining_this_question);
        curDifficultyTv = activity.findViewById(R.id.tv_mining_this_difficulty);
        numTv = activity.findViewById(R.id.tv_mining_num);
        coreTv = activity.findViewById(R.id.tv_mining_core);
        suggestThreadTv = activity.findViewById(R.id.tv_mining_suggest_thread);
        threadEt = activity.findViewById(R.id.et_mining_thread);
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilterLength(2);
        coreTv.setText(Integer.toString(cores));
        suggestThreadTv.setText(Integer.toString(suggestThreads));
        threadEt.setFilters(inputFilters);
        // Any non-positive value typed into the thread field is reset to "1" here, so startMining
        // normally sees a positive count.
        threadEt.addTextChangedListener(threadWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Empty text is let through so the user can clear the field and retype;
                // startMining rejects it if it is still empty at start.
                if(str.equals("")) return;
                long data = Long.parseLong(str);
                // Typing "0" becomes "1"; the setText call fires this watcher again with "1",
                // which passes without change.
                if(data <= 0) {
                    threadEt.setText("1");
                }
            }
        });
        
        lastPeriodTv = activity.findViewById(R.id.tv_mining_last_period);
        lastQuestionTv = activity.findViewById(R.id.tv_mining_last_question);
        lastDifficultyTv = activity.findViewById(R.id.tv_mining_last_difficulty);
        lastAnswerTv = activity.findViewById(R.id.tv_mining_last_answer);
        lastMinnerTv = activity.findViewById(R.id.tv_mining_minner);
        lastOpenTimeTv = activity.findViewById(R.id.tv_mining_last_open_time);

        // 规则
        miningRuleButton = activity.findViewById(R.id.bt_mining_rule);
        miningRuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMiningRuleDialog();
            }
        });

        // 开始挖矿
        startMiningButton = activity.findViewById(R.id.bt_mining_start);
        startMiningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMining();
            }
        });

        // 停止挖矿
        stopMiningButton = activity.findViewById(R.id.bt_mining_stop);
        stopMiningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMining();
            }
        });

        answerET = activity.findViewById(R.id.et_mining_answer);
        submitButton = activity.findViewById(R.id.bt_mining_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked or submitted until polling has loaded an open period.
                if(lastUnOpenedMiningData == null) {
                    return;
                }

                String answer = answerET.getText().toString();
                if(answer.equals("")) {
                    return;
                }
                // Answers longer than 32 characters are turned away before the slow hash check
                // runs.
                if(answer.length() > 32) {
                    Toast.makeText(activity, "不能大于32位", Toast.LENGTH_SHORT).show();
                    return;
                }

                lastUnOpenedMiningData.setAnswer(answer);
                // The answer is stored on the current data before the check and stays there when
                // the check fails. The local Argon2d check spares a network call for a wrong
                // answer; it takes seconds, so it runs off the main thread and posts the result.
                MiningData miningData = lastUnOpenedMiningData;
                // The Handler is bound to the main looper, because the toast and the submit must
                // run on the UI thread after the check finishes on the worker thread.
                Handler handler = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    boolean right = MiningUtil.checkMiningDataArgon2d(miningData);
                    handler.post(() -> {
                        if(!right) {
                            Toast.makeText(activity, "答案错误", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        submitMiningAnswer(answer);
                    });
                }).start();
            }
        });

        // 每秒刷新算力显示
        final Handler handler = new Handler(Looper.getMainLooper());
        // This thread samples the counter across a one-second sleep, so the shown value is hashes
        // per second. For example, 3 hashes during the sleep are passed as 3 to formatHashRate.
        // When not mining it writes "0" every 500 ms. onStop interrupts it and onStart starts a new one.
        calculationThread = new Thread(() -> {
            // The loop ends only when the thread is interrupted while sleeping, which happens in
            // onStop.
            while (true) {
                if (isRunning) {
                    long beforeHashCount = hashCounter.get();

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt(); // 恢复中断
                        break;
                    }

                    long hashCount = hashCounter.get() - beforeHashCount;
                    String formattedHashCount = MiningUtil.formatHashRate(hashCount);

                    handler.post(() -> numTv.setText(formattedHashCount));
                } else {
                    try {
                        Thread.sleep(500); // 暂停更新UI
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt(); // 恢复中断
                        break;
                    }
                    handler.post(() -> numTv.setText("0")); // 显示0
                }
            }
        });
        calculationThread.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the display thread ends here; the mining pool is left alone, so a running search
        // keeps going.
        calculationThread.interrupt();
        // Removing the listener stops watchers from piling up, since onStart registers a new one
        // each time.
        threadEt.removeTextChangedListener(threadWatcher);
    }


    //-----------挖矿相关-----------------------
    private void stopMining(){
        // 已经停止
        if(!isRunning) {
            return;
        }
        // The executor is null until the first search has started.
        if(executor != null) {
            // shutdownNow interrupts the worker, so the search thread started by startMining gets
            // null back and submits nothing.
            executor.shutdownNow();
        }
        // Clearing the flag also switches the display thread to showing "0".
        isRunning = false;
        startMiningButton.setEnabled(true);
        stopMiningButton.setEnabled(false);
        numTv.setText("0");
    }
    private void startMining() {
        // 已经在挖了
        if(isRunning) {
            return;
        }

        // 还没有开始任务
        if(lastUnOpenedMiningData == null) {
            Toast.makeText(activity, "暂无任务", Toast.LENGTH_SHORT).show();
            return;
        }

        // 获取线程
        String numText = threadEt.getText().toString();
        if (numText.equals("")) {
            Toast.makeText(activity, "线程数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The watcher normally keeps the field positive; the check below still covers "0" if it is
        // present when mining starts.
        int num = Integer.parseInt(numText);
        if(num <= 0) {
            threadEt.setText("1");
            num = 1;
        }

        // 开始挖矿
        isRunning = true;
        // 按钮状态
        startMiningButton.setEnabled(false);
        stopMiningButton.setEnabled(true);
        // The counter is reset so the first rate sample is not inflated by an earlier run.
        hashCounter.set(0);

        Handler handler = new Handler(Looper.getMainLooper()); // 获取Handler用于主线程中的UI更新
        int finalNum = num;
        // The period is captured at start and compared after the search, so an answer found for a
        // period that has since been replaced is dropped.
        MiningData miningData = lastUnOpenedMiningData;

        // This thread blocks in findAnswerArgon2 until an answer is found or the pool is shut
        // down. isRunning stays true after a success, so a later period change restarts mining.
        new Thread(() -> {
            // 耗时操作 - 查找答案
            String answer = findAnswerArgon2(miningData.getQuestion(), miningData.getDifficulty(), finalNum);
            // 返回主线程
            handler.post(() -> {
                // A null answer means the search was stopped or failed, and an answer to a period
                // that polling has replaced since is stale. Nothing is submitted in either case.
                if (answer != null && miningData == lastUnOpenedMiningData) {
                    // 提交答案
                    submitMiningAnswer(answer);
                    // This runs before the submit response arrives; submitMiningAnswer clears the
                    // field later if the server returns code 200.
                    answerET.setText(answer);
                    Toast.makeText(activity, "挖矿成功，正在提交答案", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
    
    // 答案搜索算法 argon2 单线程
    private String findAnswerArgon2(String question, int difficulty, int num) {
        // The salt and the Argon2 settings below match those listed in getRuleStr; a change to one
        // must go with a change to the other.
        byte[] salt = "ZhenShiChaoGuSal".getBytes();
        StringBuilder builder = new StringBuilder();
        // Builds the required hex prefix, so difficulty 3 gives "000"; difficulty 0 gives an empty
        // prefix that every hash matches, so the first try wins.
        for (int i = 0; i < difficulty; i++) {
            builder.append("0");
        }
        String difficultyStr = builder.toString();//难度字符串

        // Argon2d with memory 131072 (KiB per the rule text), 6 passes and parallelism 16.
        final Argon2Mode mode = Argon2Mode.ARGON2_D;
        final int m = 131072; // 内存
        final int t = 6; // 时间
        final int par = 16; // 线程数


        // The pool is kept in a static field so that stopMining can reach it. Its shutdownNow
        // interrupts the worker, which then returns null, and no answer is submitted. The local
        // of the same name keeps this search to its own pool, so finishing it after a restart
        // does not shut down the new search's pool.
        ExecutorService executor = MiningFragment.executor = Executors.newFixedThreadPool(1); // 只启动一个线程
        CompletionService<String> completionService = new ExecutorCompletionService<>(executor);

        // 提交单个任务
        completionService.submit(() -> {
            // Each pass picks a random 16-character suffix, hashes question plus suffix, counts
            // the hash, then tests the prefix.
            try {
                Argon2Kt argon2 = new Argon2Kt();
                while (true) {
                    String newString = MiningUtil.generateRandomString(16);
                    String hashInput = question.concat(newString);
                    String answerHex = argon2.hash(mode, hashInput.getBytes(), salt, t, m, par).rawHashAsHexadecimal(false);
                    hashCounter.incrementAndGet(); // 每进行一次哈希复算增加计数器

                    if (answerHex.startsWith(difficultyStr)) {
                        return newString;
                    }

                    // The interrupt is checked only after each hash completes and after the match
                    // test, so a stop takes effect one hash late, and a match found on that last
                    // hash is still returned.
                    if (Thread.currentThread().isInterrupted()) {
                        return null; // 如果线程被中断，退出并返回 null
                    }
                }
            } catch (Exception e) {
                // Any failure is wrapped, so future.get throws ExecutionException, which is caught
                // below and leaves the answer null.
                throw new RuntimeException(e);
            }
        });

        String answer = null;
        try {
            // The single task is the only one that can complete, so take waits for either its
            // result or its failure.
            Future<String> future = completionService.take(); // 等待第一个任务完成
            answer = future.get(); // 获取结果
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        } catch (InterruptedException | ExecutionException e) {
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        }finally {
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        }

        // Returns the suffix alone, not question plus suffix; null means the search was stopped or
        // failed.
        return answer;
    }

    /**
     * 查找答案的方法（多线程）。
     * @param question 问题
     * @param difficulty 难度
     * @param num 线程数量
     * @return 答案
     */
    public static String findAnswerMult(String question, int difficulty, int num) {
        // Uses SHA-256 with num parallel workers; num must be at least 1, since newFixedThreadPool
        // rejects zero.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < difficulty; i++) {
            builder.append("0");
        }
        String difficultyStr = builder.toString();//难度字符串

        // 启动n个并发线程; the local keeps this search to its own pool, as in findAnswerArgon2
        ExecutorService executor = MiningFragment.executor = Executors.newFixedThreadPool(num); //ExecutorService是线程池
        CompletionService<String> completionService = new ExecutorCompletionService<>(executor);

        for(int i = 0; i < num; i++) {//多线程挖矿
            completionService.submit(() -> {
                try {
                    // Each worker gets its own MessageDigest, because one instance must not be
                    // shared across threads.
                    MessageDigest md = MessageDigest.getInstance("SHA-256");//返回实现指定摘要算法的对象(SHA-256),摘要是一种将任意大小数据映射为固定足迹的技术
                    String newString = null;
                    while(true) {//一直挖矿，直到成功或线程被中断

                        // 1. 获取String
                        // 2. SHA-256(String) 3. hashCounter++ 4. 检验
                        //耗时操作
                        newString = MiningUtil.generateRandomString(16);
                        String hashInput = question.concat(newString);
                        String answerHex = MiningUtil.bytesToHex(md.digest(hashInput.getBytes()));// hashInput字节数组是UTF-8编码
                        hashCounter.incrementAndGet(); // 每进行一次哈希复算增加计数器

                        // On a match the loop breaks and the suffix is returned.
                        if(answerHex.startsWith(difficultyStr)) {//前缀形式
                            break;
                        }

                        if (Thread.currentThread().isInterrupted()) {//比如有人挖到矿，则关闭所有线程
                            return null;
                        }
                    }

                    return newString;
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            });
        }
        String answer = null;
        try {
            // The first task to finish decides the result. The others are interrupted by the
            // shutdown below and end after their current hash; a task that fails first leaves the
            // result null.
            Future<String> future = completionService.take(); // 等待第一个任务完成
            answer = future.get(); // 获取结果
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        } catch (InterruptedException | ExecutionException e) {
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        }finally {
            if(executor != null) {
                executor.shutdownNow(); // 关闭线程池
            }
        }

        return answer;
    }

    // 提交答案-----------------
    private void submitMiningAnswer(String answer) {
        // With no stored token the answer is dropped without any message.
        String authorization = preferences.getString("Authorization", null);
        if(authorization == null) {
            return;
        }

        // 提交挖矿答案
        Call<VoidResponse> call = apiMining.submitMiningAnswer(authorization, lastUnOpenedMiningData.getPeriod(), answer);
        // Retrofit on Android delivers these callbacks on the main thread, so they may touch views
        // directly. The period sent is read from lastUnOpenedMiningData at call time, and both
        // callers ensure it is not null.
        call.enqueue(new retrofit2.Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                // Success needs an HTTP success, a body, and code 200 inside that body; an
                // HTTP-level failure gets only the generic message.
                if (response.isSuccessful() && response.body() != null) {
                    VoidResponse voidResponse = response.body();
                    if (voidResponse.getCode() == 200) {
                        // 提交成功
                        answerET.setText("");
                        Toast.makeText(activity, voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // 提交失败，显示错误信息
                        Toast.makeText(activity, "提交失败：" + voidResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // 提交失败
                    Toast.makeText(activity, "提交失败" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                // Transport errors such as no connection end up here.
                Toast.makeText(activity, "提交失败：网络错误" , Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Dialog--------------
    private void showMiningRuleDialog() {
        // Shows getRuleStr in a dialog; the button needs no action because AlertDialog buttons
        // dismiss the dialog.
        String rule = getRuleStr();
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle("挖矿规则")
                .setMessage(rule)
                .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The rule text names the same hash settings that findAnswerArgon2 uses.
     */
    private String getRuleStr() {
        String str = "挖矿可以获得钻石。每期产出1颗钻石，由获胜矿工获得，然后开始下一期。获胜矿工：最先提交正确答案的矿工。挖矿规则：每期会给出一个题目q和难度k,矿工需要找到答案x，使得argon2d(q+x)=00000******"
                +"(前缀是k个0，16进制表示)。argon2d是一种哈希算法，挖矿就是找出合适的答案x使得(q+x)的哈希值开头有k个0。(游戏使用的argon2d参数是 salt：ZhenShiChaoGuSal，Memory：131072kb，Time：6，Parallelism：16，Argon2Version：19)。"
                +"挖矿会消耗设备的电量进行计算，不断尝试寻找答案，直到找到答案并提交，或者被人抢先一步，开始下一轮争夺。全服总算力越高，题目难度越大，以保持钻石的产出速度恒定。";
        return str;
    }

    //-----------挖矿信息-----------------------

    // 获取挖矿信息------------
    public void getLastOpenedMiningData() {
        // Fetches only while isShow is true; getLastUnOpenedMiningData calls this on each period
        // change.
        if(!isShow) {
            return;
        }

        String authorization = preferences.getString("Authorization", null);
        if(authorization == null) {
            return;
        }

        // 获取最近一期已开奖的挖矿信息
        Call<MiningDataResponse> call = apiMining.getLastOpenedMiningData(authorization);
        call.enqueue(new retrofit2.Callback<MiningDataResponse>() {
            @Override
            public void onResponse(Call<MiningDataResponse> call, Response<MiningDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MiningDataResponse miningDataResponse = response.body();
                    if (miningDataResponse.getCode() == 200 && miningDataResponse.getData() != null) {
                        // 更新上期信息
                        lastMiningData = miningDataResponse.getData();
                        lastPeriodTv.setText(Integer.toString(lastMiningData.getPeriod()));
                        lastQuestionTv.setText(lastMiningData.getQuestion());
                        lastDifficultyTv.setText(Integer.toString(lastMiningData.getDifficulty()));
                        lastAnswerTv.setText(lastMiningData.getAnswer());
                        lastMinnerTv.setText(lastMiningData.getNickname());
                        lastOpenTimeTv.setText(lastMiningData.getOpenTime());
                    }
                }
            }

            @Override
            public void onFailure(Call<MiningDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * new Handler() with no argument uses the calling thread's looper; the Retrofit callbacks that
     * call this run on the main thread. Each call queues one more fetch after 10 seconds.
     */
    public void waitForNextRequestUnOpenedMiningData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLastUnOpenedMiningData(); // 10秒后再次请求最新一期未开奖的挖矿信息
            }
        }, 10000L);
    }

    /**
     * Each response or failure schedules the next fetch, so one call starts an endless 10-second
     * chain; every extra direct call starts another chain.
     */
    public void getLastUnOpenedMiningData() {
        String authorization = preferences.getString("Authorization", null);
        // Without a token the method returns before rescheduling, so the polling chain stops here.
        if(authorization == null) {
            return;
        }

        Call<MiningDataResponse> call = apiMining.getLastUnOpenedMiningData(authorization);
        call.enqueue(new retrofit2.Callback<MiningDataResponse>() {
            @Override
            public void onResponse(Call<MiningDataResponse> call, Response<MiningDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MiningDataResponse miningDataResponse = response.body();
                    if (miningDataResponse.getCode() == 200 && miningDataResponse.getData() != null) {
                        // The first load only fills the current views and does not fetch the
                        // closed period.
                        if(lastUnOpenedMiningData == null) {
                            // 更新信息
                            lastUnOpenedMiningData = miningDataResponse.getData();
                            curPeriodTv.setText(Integer.toString(lastUnOpenedMiningData.getPeriod()));
                            curQuestionTv.setText(lastUnOpenedMiningData.getQuestion());
                            curDifficultyTv.setText(Integer.toString(lastUnOpenedMiningData.getDifficulty()));
                        } else if(lastUnOpenedMiningData.getPeriod() < miningDataResponse.getData().getPeriod()){
                            // A new period means the previous one has closed, so the closed-period
                            // views are refreshed.
                            getLastOpenedMiningData();

                            // 更新信息
                            lastUnOpenedMiningData = miningDataResponse.getData();
                            curPeriodTv.setText(Integer.toString(lastUnOpenedMiningData.getPeriod()));
                            curQuestionTv.setText(lastUnOpenedMiningData.getQuestion());
                            curDifficultyTv.setText(Integer.toString(lastUnOpenedMiningData.getDifficulty()));

                            // 如果正在挖，停下再开始
                            if(isRunning) {
                                stopMining();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startMining(); // 延迟1秒后再次开始挖
                                    }
                                }, 1000L);
                            }
                        }
                    }
                }

                // Reschedules after every response, whether or not it held new data.
                waitForNextRequestUnOpenedMiningData();
            }

            @Override
            public void onFailure(Call<MiningDataResponse> call, Throwable t) {
                waitForNextRequestUnOpenedMiningData();
            }
        });
    }
}
