/*
 * Declares Retrofit calls for stock holdings and loans. Each method returns an unexecuted Call,
 * which the caller must execute or enqueue. Each sends its token argument as the Authorization
 * header and posts to a path relative to the client's base URL.
 */
package game.taptap.realStockTrading.api.hold;

import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiHold {

    @FormUrlEncoded
    @POST("stock/getOtherUserStockByUsername")
    Call<UserStockResponse> getOtherUserStockByUsername(@Header("Authorization") String token, @Field("username")String username);

    /**
     * Without form encoding this call sends no fields, so only the Authorization header identifies
     * whose holdings come back.
     */
    @POST("stock/getUserStock")
    Call<UserStockResponse> getUserStock(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("stock/getUserStockByCode")
    Call<UserStockOneResponse> getUserStockByCode(@Header("Authorization") String token, @Field("code")String code);

    @POST("loan/getUserLoan")
    Call<UserLoanResponse> getUserLoan(@Header("Authorization") String token);

    @POST("loan/getUserShort")
    Call<UserShortResponse> getUserShort(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("loan/borrow")
    Call<VoidResponse> borrow(@Header("Authorization") String token,
                           @Field("money") double money);

    /**
     * Retrofit turns the long number into decimal text, and it leaves a null code out of the body
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("loan/borrowStock")
    Call<VoidResponse> borrowStock(@Header("Authorization") String token,
                              @Field("code") String code,
                              @Field("number") long number);



    /**
     * repay and returnShort send no amount or code, only the token header.
     */
    @POST("loan/returnShort")
    Call<VoidResponse> returnShort(@Header("Authorization") String token);

    @POST("loan/repay")
    Call<VoidResponse> repay(@Header("Authorization") String token);
}
