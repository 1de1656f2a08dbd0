/*
 * Declares Retrofit calls for lottery and scratch features. The read calls post only the
 * Authorization token and return either a list response or a single data response. The write calls
 * are form-encoded and carry an id, a number or a multiple.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiLottery {

    @POST("lottery/getUserLotteryOrder")
    Call<LotteryOrderListResponse> getUserLotteryOrder(@Header("Authorization")String token);

    @POST("lottery/getUserScratchOrder")
    Call<ScratchOrderListResponse> getUserScratchOrder(@Header("Authorization")String token);

    @POST("lottery/getAllScratchRate")
    Call<ScratchRateListResponse> getAllScratchRate(@Header("Authorization")String token);

    @POST("lottery/getAllLotteryRate")
    Call<LotteryRateListResponse> getAllLotteryRate(@Header("Authorization")String token);

    @POST("lottery/getLastUnOpenedLotteryData")
    Call<LotteryDataResponse> getLastUnOpenedLotteryData(@Header("Authorization")String token);

    @POST("lottery/getLastOpenedLotteryData")
    Call<LotteryDataResponse> getLastOpenedLotteryData(@Header("Authorization")String token);

    /**
     * number goes as a String and multiple as a long; Retrofit writes each as text, so a multiple
     * of 5 is sent as multiple=5.
     */
    @FormUrlEncoded
    @POST("lottery/addLotteryOrder")
    Call<VoidResponse> addLotteryOrder(@Header("Authorization")String token, @Field("number") String number, @Field("multiple") long multiple);

    @FormUrlEncoded
    @POST("lottery/deleteLotteryOrder")
    Call<VoidResponse> deleteLotteryOrder(@Header("Authorization")String token, @Field("id") int id);

    /**
     * Unlike addLotteryOrder, this posts only a multiple, with no number field.
     */
    @FormUrlEncoded
    @POST("lottery/addScratchOrder")
    Call<VoidResponse> addScratchOrder(@Header("Authorization")String token, @Field("multiple") long multiple);

    /**
     * receiveLotteryMoney and receiveScratchMoney send the same int id field and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("lottery/receiveLotteryMoney")
    Call<VoidResponse> receiveLotteryMoney(@Header("Authorization")String token, @Field("id")int id);

    @FormUrlEncoded
    @POST("lottery/receiveScratchMoney")
    Call<VoidResponse> receiveScratchMoney(@Header("Authorization")String token, @Field("id")int id);
}
