/*
 * Declares Retrofit calls for the user account. login carries no token header, while every other
 * call sends the token as the Authorization header and posts either nothing or a small form. The
 * reward, diamond, reborn and dividend calls return an IntResponse or a BoolResponse. The
 * remaining calls cover user info, check-in, ranks, nickname changes and transfers.
 */
package game.taptap.realStockTrading.api.user;

import game.taptap.realStockTrading.api.BoolResponse;
import game.taptap.realStockTrading.api.IntResponse;
import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiUser {

    /**
     * This is the only method without an Authorization header, so it can run before a token
     * exists. All eight fields are strings, a null one is left out of the body, and the macKey
     * parameter travels under the field name mac_key.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginResponse> login(@Field("username") String username,
                                    @Field("password") String password,
                                    @Field("nickname") String nickname,
                                    @Field("userPic") String userPic,
                                    @Field("androidId") String androidId,
                                    @Field("ip") String ip,
                                    @Field("kid") String kid,
                                    @Field("mac_key") String macKey);

    @POST("user/reward")
    Call<IntResponse> reward(@Header("Authorization")String token);

    @POST("user/rewardNew")
    Call<IntResponse> rewardNew(@Header("Authorization")String token);

    /**
     * rewardBuyDiamond, adCountBuyDiamond and diamondBuyReward each post a single long count, and
     * each reply is a BoolResponse.
     */
    @FormUrlEncoded
    @POST("user/rewardBuyDiamond")
    Call<BoolResponse> rewardBuyDiamond(@Header("Authorization")String token, @Field("count")long count);

    @FormUrlEncoded
    @POST("user/adCountBuyDiamond")
    Call<BoolResponse> adCountBuyDiamond(@Header("Authorization")String token, @Field("count")long count);

    @POST("user/adCountBuyStock")
    Call<BoolResponse> adCountBuyStock(@Header("Authorization")String token);

    @FormUrlEncoded
    @POST("user/diamondBuyReward")
    Call<BoolResponse> diamondBuyReward(@Header("Authorization")String token, @Field("count")long count);

    @POST("user/reborn")
    Call<IntResponse> reborn(@Header("Authorization")String token);

    @POST("user/receiveDividend")
    Call<IntResponse> receiveDividend(@Header("Authorization")String token);

    @POST("user/userInfo")
    Call<UserResponse> userInfo(@Header("Authorization")String token);

    @POST("user/checked")
    Call<VoidResponse> checked(@Header("Authorization")String token);

    @POST("user/getRank")
    Call<UserListResponse> getRank(@Header("Authorization")String token);

    @POST("user/getRankMoney")
    Call<UserListResponse> getRankMoney(@Header("Authorization")String token);

    @FormUrlEncoded
    @POST("user/updateNickname")
    Call<VoidResponse> updateNickname(@Header("Authorization")String token, @Field("nickname")String nickname);

    /**
     * money is a double, so with Retrofit's default string conversion 10000000.0 is sent as 1.0E7.
     */
    @FormUrlEncoded
    @POST("user/transfer")
    Call<VoidResponse> transfer(@Header("Authorization")String token, @Field("openid")String openid, @Field("money")double money);

}
