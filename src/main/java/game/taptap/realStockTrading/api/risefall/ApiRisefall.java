/*
 * Declares Retrofit calls for rise/fall betting on a stock code. They read the current round,
 * place, delete and claim orders, and list the caller's orders for a code. Each call is authorized
 * by the token header.
 */
package game.taptap.realStockTrading.api.risefall;

import game.taptap.realStockTrading.api.VoidResponse;
import game.taptap.realStockTrading.api.lottery.RiseFallOrderListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiRisefall {

    @FormUrlEncoded
    @POST("riseFall/getUnOpenedOrWaitRiseFallDataByCode")
    Call<RiseFallDataResponse> getUnOpenedOrWaitRiseFallDataByCode(@Header("Authorization") String token, @Field("code") String code);

    /**
     * The boolean goes under the field name betResult, not result, and Retrofit writes it as the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("riseFall/addRiseFallOrder")
    Call<VoidResponse> addRiseFallOrder(@Header("Authorization") String token, @Field("code")String code, @Field("betResult")boolean result, @Field("money")double money);

    @FormUrlEncoded
    @POST("riseFall/receiveRiseFallReward")
    Call<VoidResponse> receiveRiseFallReward(@Header("Authorization") String token, @Field("id")int id);

    /**
     * This call's list response type is imported from the lottery package.
     */
    @FormUrlEncoded
    @POST("riseFall/getUserRiseFallOrderByCode")
    Call<RiseFallOrderListResponse> getUserRiseFallOrderByCode(@Header("Authorization") String token, @Field("code")String code);

    @FormUrlEncoded
    @POST("riseFall/deleteRiseFallOrder")
    Call<VoidResponse> deleteRiseFallOrder(@Header("Authorization") String token, @Field("id")int id);

}
