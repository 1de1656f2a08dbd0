/*
 * Retrofit interface: POST to version/getVersion, answered as a VersionResponse.
 */
package game.taptap.realStockTrading.api.version;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ApiVersion {
    @POST("version/getVersion")
    Call<VersionResponse> getVersion();
}
