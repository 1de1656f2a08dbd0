/*
 * Declares a Retrofit call that posts the string str as a form field to exchangecode/exchange,
 * with the token as the Authorization header.
 */
package game.taptap.realStockTrading.api.exchangecode;

import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiExchangecode {

    @FormUrlEncoded
    @POST("exchangecode/exchange")
    Call<VoidResponse> exchange(@Header("Authorization") String token, @Field("str") String str);
}
