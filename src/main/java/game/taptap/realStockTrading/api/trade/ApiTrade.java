/*
 * Declares Retrofit calls for trading orders: a keyed info lookup, per-code and full order lists,
 * adding and cancelling orders, and a per-code holder ranking.
 */
package game.taptap.realStockTrading.api.trade;

import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiTrade {

    @FormUrlEncoded
    @POST("trade/getInfo")
    Call<StringResponse> getInfo(@Header("Authorization") String token, @Field("key") String key);

    /**
     * The Java name getOrderList maps to the path trade/priceList.
     */
    @FormUrlEncoded
    @POST("trade/priceList")
    Call<OrderListResponse> getOrderList(@Header("Authorization") String token, @Field("code") String code);

    @POST("trade/getAllOrder")
    Call<OrderListResponse> getAllOrder(@Header("Authorization") String token);

    /**
     * operation is sent as a plain int; this interface puts no limit on it, on number or on price.
     */
    @FormUrlEncoded
    @POST("trade/addOrder")
    Call<VoidResponse> addOrder(@Header("Authorization") String token,
                           @Field("code") String code,
                           @Field("number") long number,
                           @Field("price") double price,
                           @Field("operation") int operation);

    @FormUrlEncoded
    @POST("trade/cancelOrder")
    Call<VoidResponse> cancelOrder(@Header("Authorization") String token,
                                @Field("id") int id);

    /**
     * Although it is declared in this interface, this call goes to a stock/ path rather than a
     * trade/ path.
     */
    @FormUrlEncoded
    @POST("stock/getUserStockRankByCode")
    Call<UserStockSimpleListResponse> getUserStockRankByCode(@Header("Authorization") String token, @Field("code") String code);


}
