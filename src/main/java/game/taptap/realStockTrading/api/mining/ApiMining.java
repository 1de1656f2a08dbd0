/*
 * Declares Retrofit calls for mining: token-only reads of the last opened and unopened mining
 * data, plus a form post of an answer for a period.
 */
package game.taptap.realStockTrading.api.mining;

import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiMining {
    @POST("mining/getLastOpenedMiningData")
    Call<MiningDataResponse> getLastOpenedMiningData(@Header("Authorization") String token);

    @POST("mining/getLastUnOpenedMiningData")
    Call<MiningDataResponse> getLastUnOpenedMiningData(@Header("Authorization") String token);

    /**
     * The Java name drops the Argon2d suffix the path carries, so trace this request by its path.
     */
    @FormUrlEncoded
    @POST("mining/submitMiningAnswerArgon2d")
    Call<VoidResponse> submitMiningAnswer(@Header("Authorization") String token, @Field("period") int period, @Field("answer") String answer);
}
