/*
 * Declares Retrofit calls for stock data and stock actions. A GET fetches the full list. Form
 * posts fetch one stock, its K-line entries or its price list by code, and further form posts
 * cover payForStay and createStock.
 */
package game.taptap.realStockTrading.api.stock;

import game.taptap.realStockTrading.api.BoolResponse;
import game.taptap.realStockTrading.api.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiStock {

    @GET("stock/list")
    Call<StockListResponse> stockList(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("stock/getOneStock")
    Call<StockResponse> getOneStock(@Header("Authorization") String token, @Field("code") String code);

    @FormUrlEncoded
    @POST("stock/getKLineByCode")
    Call<KLineEntityListResponse> getKLineByCode(@Header("Authorization") String token, @Field("code") String code);

    @FormUrlEncoded
    @POST("stock/getStockPriceByCode")
    Call<StockPriceListResponse> getStockPriceByCode(@Header("Authorization") String token, @Field("code") String code);

    /**
     * Four form fields go with the code, and the reply is a BoolResponse rather than a
     * VoidResponse.
     */
    @FormUrlEncoded
    @POST("stock/payForStay")
    Call<BoolResponse> payForStay(@Header("Authorization") String token, @Field("code") String code, @Field("money") double money, @Field("adcount") int adcount, @Field("diamond")long diamond);

    /**
     * total and startPrice are sent as given; this interface sets no bounds on either.
     */
    @FormUrlEncoded
    @POST("stock/createStock")
    Call<VoidResponse> createStock(@Header("Authorization") String token,
                           @Field("code") String code,
                           @Field("name") String name,
                           @Field("total") long total,
                           @Field("startPrice") double startPrice);

}
